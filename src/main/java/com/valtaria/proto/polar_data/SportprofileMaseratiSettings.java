/*
 * Holds four optional sport-profile settings, two enum choices and two booleans, as an immutable
 * protobuf-lite message that is changed through its Builder. Each field's presence is one bit in
 * bitField0_: the private setters set it, the clear methods clear it, and writeTo and
 * getSerializedSize read it so that only set fields are serialized. Builder setters first make a
 * mutable copy through copyOnWrite and then call those private setters. Parsing runs through the
 * MERGE_FROM_STREAM case of dynamicMethod, which moves enum numbers it does not recognise into
 * unknown fields so that writeTo writes them back out. The two nested enums map wire numbers 1 to
 * 4 to constants and return null for any other number.
 */
package com.valtaria.proto.polar_data;

public final class SportprofileMaseratiSettings {
  private SportprofileMaseratiSettings() {}
  /**
   * Empty body: no extensions are declared here, so nothing is added to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the message and its Builder, so code can read presence and values
   * from either one without knowing which it holds.
   */
  public interface PbMaseratiSportProfileSettingsOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbMaseratiSportProfileSettings)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
     */
    boolean hasHeartTouch();
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
     */
    com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbHeartTouch getHeartTouch();

    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
     */
    boolean hasTapButtonAction();
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
     */
    com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbTapButtonAction getTapButtonAction();

    /**
     * <code>optional bool vibration = 3 [default = false];</code>
     */
    boolean hasVibration();
    /**
     * <code>optional bool vibration = 3 [default = false];</code>
     */
    boolean getVibration();

    /**
     * <code>optional bool auto_start = 4 [default = false];</code>
     */
    boolean hasAutoStart();
    /**
     * <code>optional bool auto_start = 4 [default = false];</code>
     */
    boolean getAutoStart();
  }
  /**
   * Protobuf type {@code PbMaseratiSportProfileSettings}
   */
  public  static final class PbMaseratiSportProfileSettings extends
      com.google.protobuf.GeneratedMessageLite<
          PbMaseratiSportProfileSettings, PbMaseratiSportProfileSettings.Builder> implements
      // @@protoc_insertion_point(message_implements:PbMaseratiSportProfileSettings)
      PbMaseratiSportProfileSettingsOrBuilder {
    /**
     * Both enum fields start at wire number 1, the OFF constant of each enum, so an unset field
     * reads as its declared default; the boolean fields start at Java's default of false.
     */
    private PbMaseratiSportProfileSettings() {
      heartTouch_ = 1;
      tapButtonAction_ = 1;
    }
    /**
     * Protobuf enum {@code PbMaseratiSportProfileSettings.PbHeartTouch}
     */
    public enum PbHeartTouch
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>HEART_TOUCH_OFF = 1;</code>
       */
      HEART_TOUCH_OFF(1),
      /**
       * <code>HEART_TOUCH_ACTIVATE_BACKLIGHT = 2;</code>
       */
      HEART_TOUCH_ACTIVATE_BACKLIGHT(2),
      /**
       * <code>HEART_TOUCH_SHOW_PREVIOUS_LAP = 3;</code>
       */
      HEART_TOUCH_SHOW_PREVIOUS_LAP(3),
      /**
       * <code>HEART_TOUCH_SHOW_TIME_OF_DAY = 4;</code>
       */
      HEART_TOUCH_SHOW_TIME_OF_DAY(4),
      ;

      /**
       * <code>HEART_TOUCH_OFF = 1;</code>
       */
      public static final int HEART_TOUCH_OFF_VALUE = 1;
      /**
       * <code>HEART_TOUCH_ACTIVATE_BACKLIGHT = 2;</code>
       */
      public static final int HEART_TOUCH_ACTIVATE_BACKLIGHT_VALUE = 2;
      /**
       * <code>HEART_TOUCH_SHOW_PREVIOUS_LAP = 3;</code>
       */
      public static final int HEART_TOUCH_SHOW_PREVIOUS_LAP_VALUE = 3;
      /**
       * <code>HEART_TOUCH_SHOW_TIME_OF_DAY = 4;</code>
       */
      public static final int HEART_TOUCH_SHOW_TIME_OF_DAY_VALUE = 4;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PbHeartTouch valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Maps a wire number to its constant; any number outside 1 to 4, including 0 and negatives,
       * gives null, and callers treat that as unknown rather than as an error. Example:
       * forNumber(3) gives HEART_TOUCH_SHOW_PREVIOUS_LAP, while forNumber(5) gives null.
       */
      public static PbHeartTouch forNumber(int value) {
        switch (value) {
          case 1: return HEART_TOUCH_OFF;
          case 2: return HEART_TOUCH_ACTIVATE_BACKLIGHT;
          case 3: return HEART_TOUCH_SHOW_PREVIOUS_LAP;
          case 4: return HEART_TOUCH_SHOW_TIME_OF_DAY;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbHeartTouch>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Lookup object the protobuf runtime can use to resolve numbers; it delegates to forNumber,
       * so both lookup paths always agree.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbHeartTouch> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbHeartTouch>() {
              @java.lang.Override
              public PbHeartTouch findValueByNumber(int number) {
                return PbHeartTouch.forNumber(number);
              }
            };

      /**
       * Wire number used by getNumber and writeEnum; it is kept apart from the ordinal, because
       * the ordinal starts at 0 while the numbers start at 1.
       */
      private final int value;

      private PbHeartTouch(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:PbMaseratiSportProfileSettings.PbHeartTouch)
    }

    /**
     * Protobuf enum {@code PbMaseratiSportProfileSettings.PbTapButtonAction}
     */
    public enum PbTapButtonAction
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>TAP_BUTTON_OFF = 1;</code>
       */
      TAP_BUTTON_OFF(1),
      /**
       * <code>TAP_BUTTON_TAKE_LAP = 2;</code>
       */
      TAP_BUTTON_TAKE_LAP(2),
      /**
       * <code>TAP_BUTTON_CHANGE_TRAINING_VIEW = 3;</code>
       */
      TAP_BUTTON_CHANGE_TRAINING_VIEW(3),
      /**
       * <code>TAP_BUTTON_ACTIVATE_BACKLIGHT = 4;</code>
       */
      TAP_BUTTON_ACTIVATE_BACKLIGHT(4),
      ;

      /**
       * <code>TAP_BUTTON_OFF = 1;</code>
       */
      public static final int TAP_BUTTON_OFF_VALUE = 1;
      /**
       * <code>TAP_BUTTON_TAKE_LAP = 2;</code>
       */
      public static final int TAP_BUTTON_TAKE_LAP_VALUE = 2;
      /**
       * <code>TAP_BUTTON_CHANGE_TRAINING_VIEW = 3;</code>
       */
      public static final int TAP_BUTTON_CHANGE_TRAINING_VIEW_VALUE = 3;
      /**
       * <code>TAP_BUTTON_ACTIVATE_BACKLIGHT = 4;</code>
       */
      public static final int TAP_BUTTON_ACTIVATE_BACKLIGHT_VALUE = 4;


      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PbTapButtonAction valueOf(int value) {
        return forNumber(value);
      }

      /**
       * Same scheme as the other enum: 1 to 4 map to constants and any other number returns null.
       * Example: forNumber(2) gives TAP_BUTTON_TAKE_LAP.
       */
      public static PbTapButtonAction forNumber(int value) {
        switch (value) {
          case 1: return TAP_BUTTON_OFF;
          case 2: return TAP_BUTTON_TAKE_LAP;
          case 3: return TAP_BUTTON_CHANGE_TRAINING_VIEW;
          case 4: return TAP_BUTTON_ACTIVATE_BACKLIGHT;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbTapButtonAction>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbTapButtonAction> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbTapButtonAction>() {
              @java.lang.Override
              public PbTapButtonAction findValueByNumber(int number) {
                return PbTapButtonAction.forNumber(number);
              }
            };

      /**
       * Wire number, not the ordinal: TAP_BUTTON_OFF has ordinal 0 but number 1.
       */
      private final int value;

      private PbTapButtonAction(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:PbMaseratiSportProfileSettings.PbTapButtonAction)
    }

    /**
     * Presence bits, one per field: 0x1 heart_touch, 0x2 tap_button_action, 0x4 vibration, 0x8
     * auto_start. A field whose bit is clear is left out by writeTo and getSerializedSize.
     * Example: after setting only vibration and auto_start, the value is 0xC.
     */
    private int bitField0_;
    public static final int HEART_TOUCH_FIELD_NUMBER = 1;
    /**
     * Stores the raw wire number rather than an enum reference; the parser stores only numbers
     * that forNumber recognises, and setHeartTouch stores value.getNumber().
     */
    private int heartTouch_;
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
     */
    public boolean hasHeartTouch() {
      // Checks bit 0x1 only, so it stays false after parsing an enum number outside 1 to 4,
      // because that number goes to unknown fields instead.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
     */
    public com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbHeartTouch getHeartTouch() {
      // Converts the stored number on each read; if forNumber gives null, the getter falls back to
      // HEART_TOUCH_OFF, so it never returns null.
      com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbHeartTouch result = com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbHeartTouch.forNumber(heartTouch_);
      return result == null ? com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbHeartTouch.HEART_TOUCH_OFF : result;
    }
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
     */
    private void setHeartTouch(com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbHeartTouch value) {
      // Null is rejected before the presence bit is set, so a failed call leaves the message
      // unchanged.
      if (value == null) {
        throw new NullPointerException();
      }
      // Marks the field present; without this bit, writeTo would drop the value.
      bitField0_ |= 0x00000001;
      heartTouch_ = value.getNumber();
    }
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
     */
    private void clearHeartTouch() {
      // Clears both the bit and the value to restore the constructor state, so hasHeartTouch and
      // getHeartTouch match those of a fresh message.
      bitField0_ = (bitField0_ & ~0x00000001);
      heartTouch_ = 1;
    }

    public static final int TAP_BUTTON_ACTION_FIELD_NUMBER = 2;
    private int tapButtonAction_;
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
     */
    public boolean hasTapButtonAction() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
     */
    public com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbTapButtonAction getTapButtonAction() {
      // Same fallback as getHeartTouch: a number that forNumber does not recognise reads as
      // TAP_BUTTON_OFF.
      com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbTapButtonAction result = com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbTapButtonAction.forNumber(tapButtonAction_);
      return result == null ? com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbTapButtonAction.TAP_BUTTON_OFF : result;
    }
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
     */
    private void setTapButtonAction(com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbTapButtonAction value) {
      // As with the other enum setter, null is refused before any state changes.
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 0x00000002;
      tapButtonAction_ = value.getNumber();
    }
    /**
     * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
     */
    private void clearTapButtonAction() {
      bitField0_ = (bitField0_ & ~0x00000002);
      tapButtonAction_ = 1;
    }

    public static final int VIBRATION_FIELD_NUMBER = 3;
    /**
     * Holds a meaningful value only when bit 0x4 is set; getVibration returns this raw value
     * without checking presence, so an unset field reads as false.
     */
    private boolean vibration_;
    /**
     * <code>optional bool vibration = 3 [default = false];</code>
     */
    public boolean hasVibration() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional bool vibration = 3 [default = false];</code>
     */
    public boolean getVibration() {
      return vibration_;
    }
    /**
     * <code>optional bool vibration = 3 [default = false];</code>
     */
    private void setVibration(boolean value) {
      bitField0_ |= 0x00000004;
      vibration_ = value;
    }
    /**
     * <code>optional bool vibration = 3 [default = false];</code>
     */
    private void clearVibration() {
      bitField0_ = (bitField0_ & ~0x00000004);
      vibration_ = false;
    }

    public static final int AUTO_START_FIELD_NUMBER = 4;
    private boolean autoStart_;
    /**
     * <code>optional bool auto_start = 4 [default = false];</code>
     */
    public boolean hasAutoStart() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional bool auto_start = 4 [default = false];</code>
     */
    public boolean getAutoStart() {
      return autoStart_;
    }
    /**
     * <code>optional bool auto_start = 4 [default = false];</code>
     */
    private void setAutoStart(boolean value) {
      bitField0_ |= 0x00000008;
      autoStart_ = value;
    }
    /**
     * <code>optional bool auto_start = 4 [default = false];</code>
     */
    private void clearAutoStart() {
      bitField0_ = (bitField0_ & ~0x00000008);
      autoStart_ = false;
    }

    /**
     * Writes fields in ascending field-number order, each only if its presence bit is set, then
     * appends the preserved unknown fields, which include enum numbers the parser did not
     * recognise. A message with no set fields and no unknown fields writes zero bytes.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, heartTouch_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, tapButtonAction_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeBool(3, vibration_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeBool(4, autoStart_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // The result is cached in memoizedSerializedSize, where -1 means not yet computed; later
      // calls return the cached value without recounting.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each set field costs one tag byte plus its varint value. Example: heart_touch set to 2 and
      // vibration set gives 2 + 2 = 4 bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, heartTouch_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, tapButtonAction_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(3, vibration_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(4, autoStart_);
      }
      // Unknown fields are counted so that the size matches what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parse overload passes DEFAULT_INSTANCE to the runtime as the template for a new
     * mutable message, which is then filled by the MERGE_FROM_STREAM case of dynamicMethod.
     */
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and then that many bytes as one message, so several
     * messages can follow one another on a stream.
     */
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the default instance, so every field begins unset.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype over the defaults through mergeFrom; fields unset in the prototype stay
     * unset in the builder.
     */
    public static Builder newBuilder(com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbMaseratiSportProfileSettings}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:PbMaseratiSportProfileSettings)
        com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettingsOrBuilder {
      // Construct using com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.newBuilder()
      private Builder() {
        // The builder wraps an instance that copyOnWrite replaces with a mutable copy before the
        // first change.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
       */
      public boolean hasHeartTouch() {
        return instance.hasHeartTouch();
      }
      /**
       * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
       */
      public com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbHeartTouch getHeartTouch() {
        return instance.getHeartTouch();
      }
      /**
       * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
       */
      public Builder setHeartTouch(com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbHeartTouch value) {
        // Called before each change so that a message already returned by build is not altered by
        // later setter calls.
        copyOnWrite();
        // The null check runs inside the message setter, so setHeartTouch(null) throws
        // NullPointerException only after the copy is made.
        instance.setHeartTouch(value);
        return this;
      }
      /**
       * <code>optional .PbMaseratiSportProfileSettings.PbHeartTouch heart_touch = 1 [default = HEART_TOUCH_OFF];</code>
       */
      public Builder clearHeartTouch() {
        copyOnWrite();
        instance.clearHeartTouch();
        return this;
      }

      /**
       * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
       */
      public boolean hasTapButtonAction() {
        return instance.hasTapButtonAction();
      }
      /**
       * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
       */
      public com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbTapButtonAction getTapButtonAction() {
        return instance.getTapButtonAction();
      }
      /**
       * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
       */
      public Builder setTapButtonAction(com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbTapButtonAction value) {
        copyOnWrite();
        instance.setTapButtonAction(value);
        return this;
      }
      /**
       * <code>optional .PbMaseratiSportProfileSettings.PbTapButtonAction tap_button_action = 2 [default = TAP_BUTTON_OFF];</code>
       */
      public Builder clearTapButtonAction() {
        copyOnWrite();
        instance.clearTapButtonAction();
        return this;
      }

      /**
       * <code>optional bool vibration = 3 [default = false];</code>
       */
      public boolean hasVibration() {
        return instance.hasVibration();
      }
      /**
       * <code>optional bool vibration = 3 [default = false];</code>
       */
      public boolean getVibration() {
        return instance.getVibration();
      }
      /**
       * <code>optional bool vibration = 3 [default = false];</code>
       */
      public Builder setVibration(boolean value) {
        copyOnWrite();
        instance.setVibration(value);
        return this;
      }
      /**
       * <code>optional bool vibration = 3 [default = false];</code>
       */
      public Builder clearVibration() {
        copyOnWrite();
        instance.clearVibration();
        return this;
      }

      /**
       * <code>optional bool auto_start = 4 [default = false];</code>
       */
      public boolean hasAutoStart() {
        return instance.hasAutoStart();
      }
      /**
       * <code>optional bool auto_start = 4 [default = false];</code>
       */
      public boolean getAutoStart() {
        return instance.getAutoStart();
      }
      /**
       * <code>optional bool auto_start = 4 [default = false];</code>
       */
      public Builder setAutoStart(boolean value) {
        copyOnWrite();
        instance.setAutoStart(value);
        return this;
      }
      /**
       * <code>optional bool auto_start = 4 [default = false];</code>
       */
      public Builder clearAutoStart() {
        copyOnWrite();
        instance.clearAutoStart();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbMaseratiSportProfileSettings)
    }
    /**
     * Single dispatch point the protobuf-lite runtime calls for construction, merging, parsing and
     * lookup of the default instance and parser; any operation not listed throws
     * UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings();
        }
        // A non-null result reports the message as initialized; every field is optional, so this
        // holds for each instance.
        case IS_INITIALIZED: {
          return DEFAULT_INSTANCE;
        }
        // Nothing needs freezing, because all fields are primitives.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each visit call passes both sides' presence and value, and the visitor picks the result,
        // so the same code serves merging and comparison. Example during a merge: if only other
        // has vibration set to true, vibration_ becomes true.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings other = (com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings) arg1;
          heartTouch_= visitor.visitInt(
              hasHeartTouch(), heartTouch_,
              other.hasHeartTouch(), other.heartTouch_);
          tapButtonAction_= visitor.visitInt(
              hasTapButtonAction(), tapButtonAction_,
              other.hasTapButtonAction(), other.tapButtonAction_);
          vibration_= visitor.visitBoolean(
              hasVibration(), vibration_,
              other.hasVibration(), other.vibration_);
          autoStart_= visitor.visitBoolean(
              hasAutoStart(), autoStart_,
              other.hasAutoStart(), other.autoStart_);
          // Presence bits are combined only during a merge, so a field set on either side is set
          // afterwards. Example: 0x1 | 0x6 gives 0x7.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag packs the field number times 8 plus the wire type; all four fields are
              // varints (type 0), so their tags are 8, 16, 24 and 32. A tag of 0 marks the end of
              // input.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Fields with any other tag are kept as unknown fields; parseUnknownField returns
                // false on an end-group tag, and that also stops the loop.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // An enum number outside 1 to 4 is stored as an unknown varint for field 1 and its
                // presence bit stays clear, so hasHeartTouch reports false but writeTo still
                // writes the number out. Example: a raw value of 7 goes to unknown fields.
                case 8: {
                  int rawValue = input.readEnum();
                  if (com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbHeartTouch.forNumber(rawValue) == null) {
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    heartTouch_ = rawValue;
                  }
                  break;
                }
                // Same handling as field 1: an unrecognised number becomes an unknown varint for
                // field 2.
                case 16: {
                  int rawValue = input.readEnum();
                  if (com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.PbTapButtonAction.forNumber(rawValue) == null) {
                    super.mergeVarintField(2, rawValue);
                  } else {
                    bitField0_ |= 0x00000002;
                    tapButtonAction_ = rawValue;
                  }
                  break;
                }
                // Any nonzero varint reads as true; if the field appears again in the stream, the
                // later value overwrites the earlier one.
                case 24: {
                  bitField0_ |= 0x00000004;
                  vibration_ = input.readBool();
                  break;
                }
                case 32: {
                  bitField0_ |= 0x00000008;
                  autoStart_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly filled message is attached through setUnfinishedMessage; a plain
            // IOException is first wrapped in InvalidProtocolBufferException, so both paths throw
            // the same shape of exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return of its own: when its loop ends, control falls into this
        // case and returns DEFAULT_INSTANCE, while the parsed data stays in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so the first check skips the lock once the
          // parser is set, and the second check inside the lock keeps two threads from each
          // creating a parser.
          if (PARSER == null) {    synchronized (com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbMaseratiSportProfileSettings)
    private static final com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings DEFAULT_INSTANCE;
    static {
      // Created once when the class loads and frozen with makeImmutable; parsing and newBuilder
      // both start from it.
      DEFAULT_INSTANCE = new PbMaseratiSportProfileSettings();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.SportprofileMaseratiSettings.PbMaseratiSportProfileSettings getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbMaseratiSportProfileSettings> PARSER;

    /**
     * Returns the parser that the GET_PARSER case builds lazily, reached through getParserForType.
     */
    public static com.google.protobuf.Parser<PbMaseratiSportProfileSettings> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
