/*
 * Defines four protobuf lite message types for user preferences: training settings, localization
 * settings, an activity-goal visibility flag, and a general container that nests the other three
 * beside a required last_modified timestamp. Each message keeps its values in private fields and
 * records presence in bits of bitField0_; getters read them, and changes go only through the
 * nested Builder, which calls copyOnWrite and then the message's private setter. Serialization
 * runs through writeTo and getSerializedSize in field-number order. Parsing enters the lite
 * runtime through the static parseFrom overloads, which calls back into dynamicMethod to create,
 * fill, check and freeze an instance. Enum numbers that the enum type does not recognise are kept
 * as unknown fields, so they survive a parse and re-serialize cycle.
 */
package com.valtaria.proto.polar_data;

import com.valtaria.proto.Structures;
import com.valtaria.proto.Types;

/**
 * Holder for the nested message, builder and view types only; the private constructor keeps it
 * from being instantiated.
 */
public  final class UserPrefs {
  private UserPrefs() {}
  /**
   * Declares no extensions, so the body adds nothing to the registry passed in.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by PbTrainingPreferences and its Builder, so code that only reads the
   * two fields can take either one.
   */
  public interface PbTrainingPreferencesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * @deprecated
     * </pre>
     *
     * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
     */
    boolean hasOBSOLETEHeartRateZoneLock();
    /**
     * <pre>
     * @deprecated
     * </pre>
     *
     * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
     */
    int getOBSOLETEHeartRateZoneLock();

    /**
     * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
     */
    boolean hasHeartRateView();
    /**
     * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
     */
    Types.PbHeartRateView getHeartRateView();
  }
  /**
   * Message with two optional fields and no required ones, which is why its IS_INITIALIZED case
   * below succeeds unconditionally.
   */
  public static final class PbTrainingPreferences extends
      com.google.protobuf.GeneratedMessageLite<
          PbTrainingPreferences, PbTrainingPreferences.Builder> implements
      PbTrainingPreferencesOrBuilder {
    /**
     * Starts heart_rate_view at raw number 1, the same number clearHeartRateView writes back, so a
     * fresh instance and a cleared field hold the same value; the has-bit stays clear, so writeTo
     * emits nothing for it.
     */
    private PbTrainingPreferences() {
      heartRateView_ = 1;
    }
    /**
     * Presence bits: 0x1 for field 1 and 0x2 for field 2. Presence is judged by these bits rather
     * than by the values, so a field set explicitly to 0 still counts as present and is written.
     */
    private int bitField0_;
    public static final int OBSOLETE_HEART_RATE_ZONE_LOCK_FIELD_NUMBER = 1;
    /**
     * Holds a uint32 in a Java int. A wire value above 2147483647 reads back negative here but is
     * still written as unsigned by writeUInt32, so a round trip keeps the original bits.
     */
    private int oBSOLETEHeartRateZoneLock_;
    /**
     * <pre>
     * @deprecated
     * </pre>
     *
     * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
     */
    public boolean hasOBSOLETEHeartRateZoneLock() {
      // True only after a setter or the parser has stored a value; clearOBSOLETEHeartRateZoneLock
      // and a fresh instance both leave it false.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * @deprecated
     * </pre>
     *
     * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
     */
    public int getOBSOLETEHeartRateZoneLock() {
      // Returns 0 both when unset and when explicitly set to 0; only hasOBSOLETEHeartRateZoneLock
      // tells the two apart.
      return oBSOLETEHeartRateZoneLock_;
    }
    /**
     * <pre>
     * @deprecated
     * </pre>
     *
     * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
     */
    private void setOBSOLETEHeartRateZoneLock(int value) {
      // Private and reached only through Builder, which runs copyOnWrite first, so an instance
      // that build() has already returned is never changed here.
      bitField0_ |= 0x00000001;
      oBSOLETEHeartRateZoneLock_ = value;
    }
    /**
     * <pre>
     * @deprecated
     * </pre>
     *
     * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
     */
    private void clearOBSOLETEHeartRateZoneLock() {
      // Clears the bit and zeroes the value together, so writeTo skips the field and the getter
      // reads 0, exactly as on a fresh instance.
      bitField0_ = (bitField0_ & ~0x00000001);
      oBSOLETEHeartRateZoneLock_ = 0;
    }

    public static final int HEART_RATE_VIEW_FIELD_NUMBER = 2;
    /**
     * Stores the raw enum number rather than the enum object, so the parser can assign a
     * recognised number directly and the getter converts it on each read.
     */
    private int heartRateView_;
    /**
     * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
     */
    public boolean hasHeartRateView() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
     */
    public Types.PbHeartRateView getHeartRateView() {
      // forNumber returns null for any number the enum does not define, and the next line
      // substitutes HEART_RATE_VIEW_BPM, so this getter never returns null.
      Types.PbHeartRateView result = Types.PbHeartRateView.forNumber(heartRateView_);
      return result == null ? Types.PbHeartRateView.HEART_RATE_VIEW_BPM : result;
    }
    /**
     * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
     */
    private void setHeartRateView(Types.PbHeartRateView value) {
      // getClass() throws NullPointerException on a null argument before the bit is set, so a
      // failed call leaves both the bit and the stored number untouched.
      value.getClass();
      bitField0_ |= 0x00000002;
      // Keeps only the number; getHeartRateView maps it back through forNumber.
      heartRateView_ = value.getNumber();
    }
    /**
     * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
     */
    private void clearHeartRateView() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Restores the constructor's starting number 1 so a cleared field matches a fresh instance.
      heartRateView_ = 1;
    }

    /**
     * Writes only fields whose bit is set, in ascending field number, then any unknown fields kept
     * by the parser, including enum numbers it did not recognise. The output length must match
     * getSerializedSize exactly, so a change to one needs the same change to the other.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag byte is 8, that is field 1 shifted left by three with varint wire type 0.
        output.writeUInt32(1, oBSOLETEHeartRateZoneLock_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeEnum(2, heartRateView_);
      }
      // Re-emits fields this class does not model, so data it cannot read is still passed through
      // unchanged.
      unknownFields.writeTo(output);
    }

    /**
     * Size is cached in memoizedSerializedSize, where -1 means not yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size. The cache stays valid because a message is not changed after
      // build() hands it out; builder edits go through copyOnWrite.
      if (size != -1) return size;

      size = 0;
      // Each present field adds its tag plus value length. Example: with only heart_rate_view set
      // to raw 1, computeEnumSize(2, 1) is one tag byte plus one value byte, so the total is 2
      // bytes plus any unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, oBSOLETEHeartRateZoneLock_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, heartRateView_);
      }
      size += unknownFields.getSerializedSize();
      // Caches the result so later calls, including the length prefix written when this message is
      // nested, skip the recount.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload hands DEFAULT_INSTANCE to the lite runtime, which asks it for a new
     * mutable instance, fills it through MERGE_FROM_STREAM, freezes it and checks initialization
     * before returning it. The overloads differ only in input form and in whether an extension
     * registry is passed.
     */
    public static PbTrainingPreferences parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbTrainingPreferences parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbTrainingPreferences parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbTrainingPreferences parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbTrainingPreferences parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbTrainingPreferences parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can
     * follow one another on one stream; the runtime returns null when the stream is already at its
     * end.
     */
    public static PbTrainingPreferences parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbTrainingPreferences parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads from a CodedInputStream the caller already holds, leaving that stream positioned after
     * this message.
     */
    public static PbTrainingPreferences parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbTrainingPreferences parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts a builder over the default instance; the first setter call copies before writing, so
     * DEFAULT_INSTANCE itself is never changed.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype into a new builder by merging it over defaults; fields unset in the
     * prototype keep their defaults, and their bits stay clear.
     */
    public static Builder newBuilder(PbTrainingPreferences prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for PbTrainingPreferences. Getters read the wrapped instance directly; each
     * setter or clear first calls copyOnWrite and then the message's private method, and returns
     * this so calls can be chained.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbTrainingPreferences, Builder> implements
        PbTrainingPreferencesOrBuilder {
      /**
       * The base builder obtains its first mutable instance from DEFAULT_INSTANCE through
       * NEW_MUTABLE_INSTANCE.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <pre>
       * @deprecated
       * </pre>
       *
       * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
       */
      @Override
      public boolean hasOBSOLETEHeartRateZoneLock() {
        // Reads the builder's current instance, so the result reflects every edit made so far.
        return instance.hasOBSOLETEHeartRateZoneLock();
      }
      /**
       * <pre>
       * @deprecated
       * </pre>
       *
       * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
       */
      @Override
      public int getOBSOLETEHeartRateZoneLock() {
        return instance.getOBSOLETEHeartRateZoneLock();
      }
      /**
       * <pre>
       * @deprecated
       * </pre>
       *
       * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
       */
      public Builder setOBSOLETEHeartRateZoneLock(int value) {
        // copyOnWrite comes first so a message already returned by build() keeps its values.
        copyOnWrite();
        instance.setOBSOLETEHeartRateZoneLock(value);
        return this;
      }
      /**
       * <pre>
       * @deprecated
       * </pre>
       *
       * <code>optional uint32 OBSOLETE_heart_rate_zone_lock = 1;</code>
       */
      public Builder clearOBSOLETEHeartRateZoneLock() {
        // Same copy-before-write order as the setter, and for the same reason.
        copyOnWrite();
        instance.clearOBSOLETEHeartRateZoneLock();
        return this;
      }

      /**
       * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
       */
      @Override
      public boolean hasHeartRateView() {
        return instance.hasHeartRateView();
      }
      /**
       * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
       */
      @Override
      public Types.PbHeartRateView getHeartRateView() {
        return instance.getHeartRateView();
      }
      /**
       * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
       */
      public Builder setHeartRateView(Types.PbHeartRateView value) {
        // A null value makes the private setter throw NullPointerException after the copy but
        // before any field changes.
        copyOnWrite();
        instance.setHeartRateView(value);
        return this;
      }
      /**
       * <code>optional .data.PbHeartRateView heart_rate_view = 2 [default = HEART_RATE_VIEW_BPM];</code>
       */
      public Builder clearHeartRateView() {
        // Resets the field to raw 1 and clears its bit in the builder's copy.
        copyOnWrite();
        instance.clearHeartRateView();
        return this;
      }

    }
    /**
     * Single dispatch point the lite runtime calls to create instances, check initialization,
     * freeze, merge, parse and fetch the parser. arg0 and arg1 mean different things in each case,
     * so each case casts them to what that case expects.
     */
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh instance with constructor defaults; used by builders and by parsing as the
          // object to fill.
          return new PbTrainingPreferences();
        }
        case IS_INITIALIZED: {
          // A non-null result means initialized; with no required fields there is nothing to
          // check, so the default instance is returned as the success marker.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Holds only scalar fields, so there is no list or map to lock here; returning null is
          // the whole step.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Used both for merging and for comparing; the visitor passed in decides which.
          Visitor visitor = (Visitor) arg0;
          PbTrainingPreferences other = (PbTrainingPreferences) arg1;
          // With the merge visitor, a value present in other replaces this one. Example: this
          // holds 5 with its bit set and other holds 7 with its bit set, giving 7; if other's bit
          // is clear, 5 stays.
          oBSOLETEHeartRateZoneLock_ = visitor.visitInt(
              hasOBSOLETEHeartRateZoneLock(), oBSOLETEHeartRateZoneLock_,
              other.hasOBSOLETEHeartRateZoneLock(), other.oBSOLETEHeartRateZoneLock_);
          heartRateView_ = visitor.visitInt(
              hasHeartRateView(), heartRateView_,
              other.hasHeartRateView(), other.heartRateView_);
          // Only a merge may add presence; OR-ing the bits makes every field other had present
          // here. Other visitors must leave the bits alone.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads fields until the input ends, storing each known one and setting its bit; a
        // repeated field on the wire overwrites the earlier value.
        case MERGE_FROM_STREAM: {
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // A tag is the field number shifted left by three, OR'd with the wire type.
              int tag = input.readTag();
              switch (tag) {
                // readTag returns 0 at the end of the input or at the end of a length-limited
                // nested message, which stops the loop.
                case 0:
                  done = true;
                  break;
                default: {
                  // Stores an unmodelled field in unknownFields; it returns false for an end-group
                  // tag, which also ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with varint wire type 0.
                case 8: {
                  bitField0_ |= 0x00000001;
                  oBSOLETEHeartRateZoneLock_ = input.readUInt32();
                  break;
                }
                case 16: {
                  // Tag 16 is field 2 with varint wire type 0.
                  int rawValue = input.readEnum();
                  if (Types.PbHeartRateView.forNumber(rawValue) == null) {
                    // An unrecognised number is kept as an unknown varint under field 2 with its
                    // bit left clear, so getHeartRateView reports the default while writeTo still
                    // emits the original number through unknownFields.
                    super.mergeVarintField(2, rawValue);
                  } else {
                    bitField0_ |= 0x00000002;
                    // Stores only numbers forNumber accepts, so heartRateView_ with its bit set
                    // always maps to a real enum constant.
                    heartRateView_ = rawValue;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so the parse error is wrapped;
            // setUnfinishedMessage attaches this partly filled instance for callers who want what
            // was read.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures become an InvalidProtocolBufferException carrying the same
            // message and the partial instance, so callers see one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // falls through: parsing ends by returning the default instance
        }
        // Also the end of a successful MERGE_FROM_STREAM; the runtime uses the filled instance it
        // passed in and ignores this return value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates one shared parser with double-checked locking; PARSER is volatile so
          // another thread never sees a half-built parser, and the second read inside the lock
          // stops two threads from both creating one.
          com.google.protobuf.Parser<PbTrainingPreferences> parser = PARSER;
          if (parser == null) {
            synchronized (PbTrainingPreferences.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbTrainingPreferences>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          // Every call after the first returns the same parser object.
          return parser;
      }
      default: {
        // Any other MethodToInvoke value is not handled by this message.
        throw new UnsupportedOperationException();
      }
      }
    }


    /**
     * Built once at class load with constructor defaults and then frozen. Parent getters return it
     * when their field is null, builders start from it, and parsing asks it for new instances.
     */
    private static final PbTrainingPreferences DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbTrainingPreferences();
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Always the same frozen object, so callers may compare against it by reference, as the merge
     * methods in PbGeneralPreferences do.
     */
    public static PbTrainingPreferences getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Filled on first use by the GET_PARSER case; null until then.
     */
    private static volatile com.google.protobuf.Parser<PbTrainingPreferences> PARSER;

    /**
     * Goes through getParserForType, which reaches the GET_PARSER case and so shares the lazily
     * created parser.
     */
    public static com.google.protobuf.Parser<PbTrainingPreferences> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by PbLocalizationPreferences and its Builder, so readers can accept
   * either one.
   */
  public interface PbLocalizationPreferencesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .data.PbLanguageId language = 1;</code>
     */
    boolean hasLanguage();
    /**
     * <code>optional .data.PbLanguageId language = 1;</code>
     */
    Structures.PbLanguageId getLanguage();

    /**
     * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
     */
    boolean hasUnitSystem();
    /**
     * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
     */
    Types.PbUnitSystem getUnitSystem();

    /**
     * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
     */
    boolean hasTimeFormat();
    /**
     * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
     */
    Types.PbTimeFormat getTimeFormat();

    /**
     * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
     */
    boolean hasTimeFormatSeparator();
    /**
     * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
     */
    Types.PbTimeFormatSeparator getTimeFormatSeparator();

    /**
     * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
     */
    boolean hasDateFormat();
    /**
     * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
     */
    Types.PbDateFormat getDateFormat();

    /**
     * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
     */
    boolean hasDateFormatSeparator();
    /**
     * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
     */
    Types.PbDateFormatSeparator getDateFormatSeparator();

    /**
     * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
     */
    boolean hasFirstdayOfWeek();
    /**
     * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
     */
    Types.PbStartDayOfWeek getFirstdayOfWeek();
  }
  /**
   * Message with one nested PbLanguageId and six enum fields stored as raw numbers. Only the
   * nested language can make it uninitialized, through its own check.
   */
  public static final class PbLocalizationPreferences extends
      com.google.protobuf.GeneratedMessageLite<
          PbLocalizationPreferences, PbLocalizationPreferences.Builder> implements
      PbLocalizationPreferencesOrBuilder {
    /**
     * Gives each enum field the raw number 1, the same number its clear method restores; language_
     * stays null and getLanguage substitutes the default instance.
     */
    private PbLocalizationPreferences() {
      unitSystem_ = 1;
      timeFormat_ = 1;
      timeFormatSeparator_ = 1;
      dateFormat_ = 1;
      dateFormatSeparator_ = 1;
      firstdayOfWeek_ = 1;
    }
    /**
     * Presence bits follow field order: 0x1 language, 0x2 unit system, 0x4 time format, 0x8 time
     * separator, 0x10 date format, 0x20 date separator, 0x40 first day of week.
     */
    private int bitField0_;
    public static final int LANGUAGE_FIELD_NUMBER = 1;
    /**
     * Null when never set or after clearLanguage; the bit, not this reference, decides presence
     * for writeTo.
     */
    private Structures.PbLanguageId language_;
    /**
     * <code>optional .data.PbLanguageId language = 1;</code>
     */
    public boolean hasLanguage() {
      // Tests bit 0x1 rather than language_ != null, which matters after mergeLanguage stores a
      // default instance: the field then counts as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .data.PbLanguageId language = 1;</code>
     */
    public Structures.PbLanguageId getLanguage() {
      // Never returns null, so callers and writeTo can use the result without a null check.
      return language_ == null ? Structures.PbLanguageId.getDefaultInstance() : language_;
    }
    /**
     * <code>optional .data.PbLanguageId language = 1;</code>
     */
    private void setLanguage(Structures.PbLanguageId value) {
      // getClass() throws NullPointerException for null before the reference or the bit changes.
      value.getClass();
  language_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional .data.PbLanguageId language = 1;</code>
     */
    private void setLanguage(
        Structures.PbLanguageId.Builder builderForValue) {
      // build() throws if the builder's PbLanguageId fails its initialization check; the
      // assignment and bit come after it, so this message stays unchanged on that failure.
      language_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .data.PbLanguageId language = 1;</code>
     */
    private void mergeLanguage(Structures.PbLanguageId value) {
      // With a real existing value, the incoming one is merged field by field into a copy of it;
      // buildPartial skips the initialization check so a partly filled language can still be
      // merged.
      if (language_ != null &&
          language_ != Structures.PbLanguageId.getDefaultInstance()) {
        language_ =
          Structures.PbLanguageId.newBuilder(language_).mergeFrom(value).buildPartial();
      } else {
        // When nothing is stored yet, or only the shared default, the incoming object is used as
        // is rather than copied.
        language_ = value;
      }
      // The bit is set whatever was merged, even when value is the default instance.
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .data.PbLanguageId language = 1;</code>
     */
    private void clearLanguage() {  language_ = null;
      // Drops the reference and clears the bit; getLanguage then returns the default instance
      // again.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int UNIT_SYSTEM_FIELD_NUMBER = 2;
    /**
     * Raw number for unit_system; any number forNumber rejects reads as METRIC.
     */
    private int unitSystem_;
    /**
     * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
     */
    public boolean hasUnitSystem() {
      // Bit 0x2 covers field 2; a value set to the default still counts as present and is written.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
     */
    public Types.PbUnitSystem getUnitSystem() {
      // forNumber returns null for an undefined number, and the next line falls back to METRIC, so
      // the getter never returns null.
      Types.PbUnitSystem result = Types.PbUnitSystem.forNumber(unitSystem_);
      return result == null ? Types.PbUnitSystem.METRIC : result;
    }
    /**
     * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
     */
    private void setUnitSystem(Types.PbUnitSystem value) {
      // A null value throws before the bit is set; the same pattern holds for every enum setter in
      // this class.
      value.getClass();
      bitField0_ |= 0x00000002;
      unitSystem_ = value.getNumber();
    }
    /**
     * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
     */
    private void clearUnitSystem() {
      // Clearing the bit means writeTo omits the field, and resetting to 1 makes it match a fresh
      // instance.
      bitField0_ = (bitField0_ & ~0x00000002);
      unitSystem_ = 1;
    }

    public static final int TIME_FORMAT_FIELD_NUMBER = 3;
    /**
     * Raw number for time_format under bit 0x4; numbers forNumber rejects read as TIME_FORMAT_24H.
     */
    private int timeFormat_;
    /**
     * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
     */
    public boolean hasTimeFormat() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
     */
    public Types.PbTimeFormat getTimeFormat() {
      // Same lookup-then-default pattern as getUnitSystem, with TIME_FORMAT_24H as the fallback.
      Types.PbTimeFormat result = Types.PbTimeFormat.forNumber(timeFormat_);
      return result == null ? Types.PbTimeFormat.TIME_FORMAT_24H : result;
    }
    /**
     * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
     */
    private void setTimeFormat(Types.PbTimeFormat value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      timeFormat_ = value.getNumber();
    }
    /**
     * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
     */
    private void clearTimeFormat() {
      // Restores the starting number 1 and clears bit 0x4.
      bitField0_ = (bitField0_ & ~0x00000004);
      timeFormat_ = 1;
    }

    public static final int TIME_FORMAT_SEPARATOR_FIELD_NUMBER = 4;
    /**
     * Raw number for time_format_separator under bit 0x8; numbers forNumber rejects read as
     * TIME_FORMAT_SEPARATOR_DOT.
     */
    private int timeFormatSeparator_;
    /**
     * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
     */
    public boolean hasTimeFormatSeparator() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
     */
    public Types.PbTimeFormatSeparator getTimeFormatSeparator() {
      // Looks up the stored number; a null lookup falls back to TIME_FORMAT_SEPARATOR_DOT.
      Types.PbTimeFormatSeparator result = Types.PbTimeFormatSeparator.forNumber(timeFormatSeparator_);
      return result == null ? Types.PbTimeFormatSeparator.TIME_FORMAT_SEPARATOR_DOT : result;
    }
    /**
     * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
     */
    private void setTimeFormatSeparator(Types.PbTimeFormatSeparator value) {
      value.getClass();
      bitField0_ |= 0x00000008;
      timeFormatSeparator_ = value.getNumber();
    }
    /**
     * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
     */
    private void clearTimeFormatSeparator() {
      bitField0_ = (bitField0_ & ~0x00000008);
      timeFormatSeparator_ = 1;
    }

    public static final int DATE_FORMAT_FIELD_NUMBER = 5;
    /**
     * Raw number for date_format under bit 0x10; numbers forNumber rejects read as DD_MM_YYYY.
     */
    private int dateFormat_;
    /**
     * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
     */
    public boolean hasDateFormat() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
     */
    public Types.PbDateFormat getDateFormat() {
      // A null lookup falls back to DD_MM_YYYY.
      Types.PbDateFormat result = Types.PbDateFormat.forNumber(dateFormat_);
      return result == null ? Types.PbDateFormat.DD_MM_YYYY : result;
    }
    /**
     * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
     */
    private void setDateFormat(Types.PbDateFormat value) {
      value.getClass();
      bitField0_ |= 0x00000010;
      dateFormat_ = value.getNumber();
    }
    /**
     * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
     */
    private void clearDateFormat() {
      bitField0_ = (bitField0_ & ~0x00000010);
      dateFormat_ = 1;
    }

    public static final int DATE_FORMAT_SEPARATOR_FIELD_NUMBER = 6;
    /**
     * Raw number for date_format_separator under bit 0x20; numbers forNumber rejects read as DOT.
     */
    private int dateFormatSeparator_;
    /**
     * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
     */
    public boolean hasDateFormatSeparator() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
     */
    public Types.PbDateFormatSeparator getDateFormatSeparator() {
      // A null lookup falls back to DOT.
      Types.PbDateFormatSeparator result = Types.PbDateFormatSeparator.forNumber(dateFormatSeparator_);
      return result == null ? Types.PbDateFormatSeparator.DOT : result;
    }
    /**
     * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
     */
    private void setDateFormatSeparator(Types.PbDateFormatSeparator value) {
      value.getClass();
      bitField0_ |= 0x00000020;
      dateFormatSeparator_ = value.getNumber();
    }
    /**
     * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
     */
    private void clearDateFormatSeparator() {
      bitField0_ = (bitField0_ & ~0x00000020);
      dateFormatSeparator_ = 1;
    }

    public static final int FIRSTDAY_OF_WEEK_FIELD_NUMBER = 7;
    /**
     * Raw number for firstday_of_week under bit 0x40, the highest bit this message uses; numbers
     * forNumber rejects read as MONDAY.
     */
    private int firstdayOfWeek_;
    /**
     * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
     */
    public boolean hasFirstdayOfWeek() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
     */
    public Types.PbStartDayOfWeek getFirstdayOfWeek() {
      // A null lookup falls back to MONDAY.
      Types.PbStartDayOfWeek result = Types.PbStartDayOfWeek.forNumber(firstdayOfWeek_);
      return result == null ? Types.PbStartDayOfWeek.MONDAY : result;
    }
    /**
     * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
     */
    private void setFirstdayOfWeek(Types.PbStartDayOfWeek value) {
      value.getClass();
      bitField0_ |= 0x00000040;
      firstdayOfWeek_ = value.getNumber();
    }
    /**
     * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
     */
    private void clearFirstdayOfWeek() {
      bitField0_ = (bitField0_ & ~0x00000040);
      firstdayOfWeek_ = 1;
    }

    /**
     * Cached result of the initialization check: -1 not yet computed, 0 failed, 1 passed. It is
     * written only when the caller asks for caching.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Fields are written in ascending field number, each only when its bit is set, followed by
     * unknown fields. Language goes out length-delimited, with its size taken from its own
     * getSerializedSize.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // getLanguage rather than language_ is used so a set bit with a null reference still
        // writes the default instance instead of failing.
        output.writeMessage(1, getLanguage());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Each enum goes out as its raw number; only numbers forNumber accepted can be here with
        // the bit set, and rejected ones were kept in unknownFields instead.
        output.writeEnum(2, unitSystem_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, timeFormat_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, timeFormatSeparator_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeEnum(5, dateFormat_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeEnum(6, dateFormatSeparator_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeEnum(7, firstdayOfWeek_);
      }
      // Unrecognised enum numbers and unmodelled fields are written last, after the known fields.
      unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo field by field and caches the result; the two must stay in step.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts the tag, the length varint and the nested size. Example: with
        // only the six enum fields set to 1 and no language, each costs 2 bytes, for 12 in total.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getLanguage());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, unitSystem_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, timeFormat_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, timeFormatSeparator_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(5, dateFormat_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(6, dateFormatSeparator_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(7, firstdayOfWeek_);
      }
      // Unknown fields add their stored bytes, so enum numbers rejected during parsing still count
      // toward the size.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The runtime checks initialization after parsing, so input whose language fails its own check
     * raises InvalidProtocolBufferException rather than returning a message.
     */
    public static PbLocalizationPreferences parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbLocalizationPreferences parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbLocalizationPreferences parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbLocalizationPreferences parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbLocalizationPreferences parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbLocalizationPreferences parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix and then exactly that many bytes; the runtime returns null when the
     * stream is already at its end.
     */
    public static PbLocalizationPreferences parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbLocalizationPreferences parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbLocalizationPreferences parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbLocalizationPreferences parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder over the shared default; the first write triggers the copy.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype over defaults; its language is taken by reference unless a language is
     * already present in the builder.
     */
    public static Builder newBuilder(PbLocalizationPreferences prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for PbLocalizationPreferences; each setter calls copyOnWrite and then the
     * private setter of the same name, and returns this for chaining.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbLocalizationPreferences, Builder> implements
        PbLocalizationPreferencesOrBuilder {
      /**
       * The base builder gets its first mutable instance from DEFAULT_INSTANCE through
       * NEW_MUTABLE_INSTANCE.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .data.PbLanguageId language = 1;</code>
       */
      @Override
      public boolean hasLanguage() {
        return instance.hasLanguage();
      }
      /**
       * <code>optional .data.PbLanguageId language = 1;</code>
       */
      @Override
      public Structures.PbLanguageId getLanguage() {
        // Like the message getter, returns the default PbLanguageId rather than null when no
        // language is set.
        return instance.getLanguage();
      }
      /**
       * <code>optional .data.PbLanguageId language = 1;</code>
       */
      public Builder setLanguage(Structures.PbLanguageId value) {
        // Copies before writing so a built message keeps its language; a null argument throws
        // without changing the field.
        copyOnWrite();
        instance.setLanguage(value);
        return this;
        }
      /**
       * <code>optional .data.PbLanguageId language = 1;</code>
       */
      public Builder setLanguage(
          Structures.PbLanguageId.Builder builderForValue) {
        // The given builder is built at this point, so later edits to it do not reach this
        // message.
        copyOnWrite();
        instance.setLanguage(builderForValue);
        return this;
      }
      /**
       * <code>optional .data.PbLanguageId language = 1;</code>
       */
      public Builder mergeLanguage(Structures.PbLanguageId value) {
        // Merges into any language already set instead of replacing it; see the private
        // mergeLanguage for how a default or absent value is handled.
        copyOnWrite();
        instance.mergeLanguage(value);
        return this;
      }
      /**
       * <code>optional .data.PbLanguageId language = 1;</code>
       */
      public Builder clearLanguage() { copyOnWrite();
        // Runs after copyOnWrite, which the line above calls, so the clear only affects the
        // builder's own copy.
        instance.clearLanguage();
        return this;
      }
      /**
       * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
       */
      @Override
      public boolean hasUnitSystem() {
        return instance.hasUnitSystem();
      }
      /**
       * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
       */
      @Override
      public Types.PbUnitSystem getUnitSystem() {
        return instance.getUnitSystem();
      }
      /**
       * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
       */
      public Builder setUnitSystem(Types.PbUnitSystem value) {
        // Stores the enum's number and sets bit 0x2 on the builder's copy.
        copyOnWrite();
        instance.setUnitSystem(value);
        return this;
      }
      /**
       * <code>optional .data.PbUnitSystem unit_system = 2 [default = METRIC];</code>
       */
      public Builder clearUnitSystem() {
        copyOnWrite();
        instance.clearUnitSystem();
        return this;
      }

      /**
       * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
       */
      @Override
      public boolean hasTimeFormat() {
        return instance.hasTimeFormat();
      }
      /**
       * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
       */
      @Override
      public Types.PbTimeFormat getTimeFormat() {
        return instance.getTimeFormat();
      }
      /**
       * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
       */
      public Builder setTimeFormat(Types.PbTimeFormat value) {
        // Same copy-then-set order, with bit 0x4.
        copyOnWrite();
        instance.setTimeFormat(value);
        return this;
      }
      /**
       * <code>optional .data.PbTimeFormat time_format = 3 [default = TIME_FORMAT_24H];</code>
       */
      public Builder clearTimeFormat() {
        copyOnWrite();
        instance.clearTimeFormat();
        return this;
      }

      /**
       * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
       */
      @Override
      public boolean hasTimeFormatSeparator() {
        return instance.hasTimeFormatSeparator();
      }
      /**
       * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
       */
      @Override
      public Types.PbTimeFormatSeparator getTimeFormatSeparator() {
        return instance.getTimeFormatSeparator();
      }
      /**
       * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
       */
      public Builder setTimeFormatSeparator(Types.PbTimeFormatSeparator value) {
        // Same copy-then-set order, with bit 0x8.
        copyOnWrite();
        instance.setTimeFormatSeparator(value);
        return this;
      }
      /**
       * <code>optional .data.PbTimeFormatSeparator time_format_separator = 4 [default = TIME_FORMAT_SEPARATOR_DOT];</code>
       */
      public Builder clearTimeFormatSeparator() {
        copyOnWrite();
        instance.clearTimeFormatSeparator();
        return this;
      }

      /**
       * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
       */
      @Override
      public boolean hasDateFormat() {
        return instance.hasDateFormat();
      }
      /**
       * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
       */
      @Override
      public Types.PbDateFormat getDateFormat() {
        return instance.getDateFormat();
      }
      /**
       * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
       */
      public Builder setDateFormat(Types.PbDateFormat value) {
        // Same copy-then-set order, with bit 0x10.
        copyOnWrite();
        instance.setDateFormat(value);
        return this;
      }
      /**
       * <code>optional .data.PbDateFormat date_format = 5 [default = DD_MM_YYYY];</code>
       */
      public Builder clearDateFormat() {
        copyOnWrite();
        instance.clearDateFormat();
        return this;
      }

      /**
       * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
       */
      @Override
      public boolean hasDateFormatSeparator() {
        return instance.hasDateFormatSeparator();
      }
      /**
       * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
       */
      @Override
      public Types.PbDateFormatSeparator getDateFormatSeparator() {
        return instance.getDateFormatSeparator();
      }
      /**
       * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
       */
      public Builder setDateFormatSeparator(Types.PbDateFormatSeparator value) {
        // Same copy-then-set order, with bit 0x20.
        copyOnWrite();
        instance.setDateFormatSeparator(value);
        return this;
      }
      /**
       * <code>optional .data.PbDateFormatSeparator date_format_separator = 6 [default = DOT];</code>
       */
      public Builder clearDateFormatSeparator() {
        copyOnWrite();
        instance.clearDateFormatSeparator();
        return this;
      }

      /**
       * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
       */
      @Override
      public boolean hasFirstdayOfWeek() {
        return instance.hasFirstdayOfWeek();
      }
      /**
       * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
       */
      @Override
      public Types.PbStartDayOfWeek getFirstdayOfWeek() {
        return instance.getFirstdayOfWeek();
      }
      /**
       * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
       */
      public Builder setFirstdayOfWeek(Types.PbStartDayOfWeek value) {
        // Same copy-then-set order, with bit 0x40.
        copyOnWrite();
        instance.setFirstdayOfWeek(value);
        return this;
      }
      /**
       * <code>optional .data.PbStartDayOfWeek firstday_of_week = 7 [default = MONDAY];</code>
       */
      public Builder clearFirstdayOfWeek() {
        copyOnWrite();
        instance.clearFirstdayOfWeek();
        return this;
      }

    }
    /**
     * Dispatch point the lite runtime calls for instance creation, initialization checks,
     * freezing, merging and parsing of PbLocalizationPreferences.
     */
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // New instance with the six enum fields at 1 and no language.
          return new PbLocalizationPreferences();
        }
        case IS_INITIALIZED: {
          // A cached 1 or 0 answers at once without walking into the nested language.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 carries whether the answer may be cached; when false, the check is recomputed on
          // every call.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only a present language can fail; an absent one is not checked, because every other
          // field here is an optional enum.
          if (hasLanguage() && !getLanguage().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Reaching here means no field failed; a non-null return signals success to the runtime.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing to lock beyond what the base class handles; the nested language is already an
          // immutable message.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbLocalizationPreferences other = (PbLocalizationPreferences) arg1;
          // Message fields are passed without has-flags; with the merge visitor a language present
          // in other is combined with this one rather than replacing it outright.
          language_ = visitor.visitMessage(language_, other.language_);
          // Each enum follows the visitInt rule: other's value wins when other has it, otherwise
          // this one's stays.
          unitSystem_ = visitor.visitInt(
              hasUnitSystem(), unitSystem_,
              other.hasUnitSystem(), other.unitSystem_);
          timeFormat_ = visitor.visitInt(
              hasTimeFormat(), timeFormat_,
              other.hasTimeFormat(), other.timeFormat_);
          timeFormatSeparator_ = visitor.visitInt(
              hasTimeFormatSeparator(), timeFormatSeparator_,
              other.hasTimeFormatSeparator(), other.timeFormatSeparator_);
          dateFormat_ = visitor.visitInt(
              hasDateFormat(), dateFormat_,
              other.hasDateFormat(), other.dateFormat_);
          dateFormatSeparator_ = visitor.visitInt(
              hasDateFormatSeparator(), dateFormatSeparator_,
              other.hasDateFormatSeparator(), other.dateFormatSeparator_);
          firstdayOfWeek_ = visitor.visitInt(
              hasFirstdayOfWeek(), firstdayOfWeek_,
              other.hasFirstdayOfWeek(), other.firstdayOfWeek_);
          // Presence from other is added only during a merge, after the values have been copied.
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
              // Field numbers and wire types decoded from this tag select the case below.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with length-delimited wire type 2.
                case 10: {
                  Structures.PbLanguageId.Builder subBuilder = null;
                  // The existing language is captured before readMessage overwrites language_, so
                  // a second occurrence on the wire merges into the first instead of replacing it.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = language_.toBuilder();
                  }
                  // Reads a length prefix and parses exactly that many bytes as PbLanguageId,
                  // passing the registry down.
                  language_ = input.readMessage(Structures.PbLanguageId.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // The newly read values are merged over the earlier ones; buildPartial keeps
                    // an incomplete language instead of throwing mid-parse.
                    subBuilder.mergeFrom(language_);
                    language_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 16 is field 2, varint. Each enum case below follows the same rule: a number
                // forNumber accepts is stored with its bit, and any other is kept as an unknown
                // varint.
                case 16: {
                  int rawValue = input.readEnum();
                  if (Types.PbUnitSystem.forNumber(rawValue) == null) {
                    super.mergeVarintField(2, rawValue);
                  } else {
                    bitField0_ |= 0x00000002;
                    unitSystem_ = rawValue;
                  }
                  break;
                }
                // Tag 24 is field 3, varint.
                case 24: {
                  int rawValue = input.readEnum();
                  if (Types.PbTimeFormat.forNumber(rawValue) == null) {
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000004;
                    timeFormat_ = rawValue;
                  }
                  break;
                }
                // Tag 32 is field 4, varint.
                case 32: {
                  int rawValue = input.readEnum();
                  if (Types.PbTimeFormatSeparator.forNumber(rawValue) == null) {
                    super.mergeVarintField(4, rawValue);
                  } else {
                    bitField0_ |= 0x00000008;
                    timeFormatSeparator_ = rawValue;
                  }
                  break;
                }
                // Tag 40 is field 5, varint.
                case 40: {
                  int rawValue = input.readEnum();
                  if (Types.PbDateFormat.forNumber(rawValue) == null) {
                    super.mergeVarintField(5, rawValue);
                  } else {
                    bitField0_ |= 0x00000010;
                    dateFormat_ = rawValue;
                  }
                  break;
                }
                // Tag 48 is field 6, varint.
                case 48: {
                  int rawValue = input.readEnum();
                  if (Types.PbDateFormatSeparator.forNumber(rawValue) == null) {
                    super.mergeVarintField(6, rawValue);
                  } else {
                    bitField0_ |= 0x00000020;
                    dateFormatSeparator_ = rawValue;
                  }
                  break;
                }
                // Tag 56 is field 7, varint.
                case 56: {
                  int rawValue = input.readEnum();
                  if (Types.PbStartDayOfWeek.forNumber(rawValue) == null) {
                    super.mergeVarintField(7, rawValue);
                  } else {
                    bitField0_ |= 0x00000040;
                    firstdayOfWeek_ = rawValue;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions; the partial instance
            // is attached for inspection.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are reported as InvalidProtocolBufferException with the same
            // message and the partial instance.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // falls through: parsing ends by returning the default instance
        }
        // Also reached after a finished parse; the runtime keeps the instance it filled, not this
        // return value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked lazy creation as the other messages; volatile PARSER keeps
          // publication safe across threads.
          com.google.protobuf.Parser<PbLocalizationPreferences> parser = PARSER;
          if (parser == null) {
            synchronized (PbLocalizationPreferences.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbLocalizationPreferences>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      default: {
        // Method kinds not listed above are not supported by this message.
        throw new UnsupportedOperationException();
      }
      }
    }


    /**
     * Frozen instance with all defaults; PbGeneralPreferences.getLocalizationPreferences returns
     * it when its field is unset.
     */
    private static final PbLocalizationPreferences DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbLocalizationPreferences();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbLocalizationPreferences getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbLocalizationPreferences> PARSER;

    /**
     * Reaches the GET_PARSER case, so every caller shares one parser.
     */
    public static com.google.protobuf.Parser<PbLocalizationPreferences> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by PbGeneralPreferences and its Builder.
   */
  public interface PbGeneralPreferencesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
     */
    boolean hasLocalizationPreferences();
    /**
     * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
     */
    PbLocalizationPreferences getLocalizationPreferences();

    /**
     * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
     */
    boolean hasTrainingPreferences();
    /**
     * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
     */
    PbTrainingPreferences getTrainingPreferences();

    /**
     * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
     */
    boolean hasActivityGoalPreferences();
    /**
     * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
     */
    PbActivityGoalPreferences getActivityGoalPreferences();

    /**
     * <code>required .data.PbSystemDateTime last_modified = 101;</code>
     */
    boolean hasLastModified();
    /**
     * <code>required .data.PbSystemDateTime last_modified = 101;</code>
     */
    Types.PbSystemDateTime getLastModified();
  }
  /**
   * Top-level preferences message: three optional nested messages under fields 1 to 3 and a
   * required timestamp under field 101. Parsing or build() fails unless last_modified is present
   * and the nested messages that are present pass their own checks.
   */
  public static final class PbGeneralPreferences extends
      com.google.protobuf.GeneratedMessageLite<
          PbGeneralPreferences, PbGeneralPreferences.Builder> implements
      PbGeneralPreferencesOrBuilder {
    /**
     * All four references start null; each getter substitutes the matching default instance.
     */
    private PbGeneralPreferences() {
    }
    /**
     * Bits follow declaration order, not field number: 0x1 localization, 0x2 training, 0x4
     * activity goal, 0x8 last_modified even though its field number is 101.
     */
    private int bitField0_;
    public static final int LOCALIZATION_PREFERENCES_FIELD_NUMBER = 1;
    /**
     * Null until set, parsed or merged, and again after clearLocalizationPreferences.
     */
    private PbLocalizationPreferences localizationPreferences_;
    /**
     * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
     */
    public boolean hasLocalizationPreferences() {
      // Presence comes from bit 0x1, which mergeLocalizationPreferences sets even when it stores
      // the default instance.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
     */
    public PbLocalizationPreferences getLocalizationPreferences() {
      // Never returns null; callers can read nested fields directly.
      return localizationPreferences_ == null ? PbLocalizationPreferences.getDefaultInstance() : localizationPreferences_;
    }
    /**
     * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
     */
    private void setLocalizationPreferences(PbLocalizationPreferences value) {
      // Rejects null with NullPointerException before the reference or the bit changes.
      value.getClass();
  localizationPreferences_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
     */
    private void setLocalizationPreferences(
        PbLocalizationPreferences.Builder builderForValue) {
      // The nested builder is built now, so build() throws if its message fails initialization;
      // PbLocalizationPreferences fails only through its language.
      localizationPreferences_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
     */
    private void mergeLocalizationPreferences(PbLocalizationPreferences value) {
      // An existing real value is copied and has the incoming one merged over it, which leaves the
      // stored message itself untouched; buildPartial skips the initialization check.
      if (localizationPreferences_ != null &&
          localizationPreferences_ != PbLocalizationPreferences.getDefaultInstance()) {
        localizationPreferences_ =
          PbLocalizationPreferences.newBuilder(localizationPreferences_).mergeFrom(value).buildPartial();
      } else {
        // With nothing stored, or only the shared default, the incoming object is stored by
        // reference.
        localizationPreferences_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
     */
    private void clearLocalizationPreferences() {  localizationPreferences_ = null;
      // Drops the reference and clears bit 0x1; the getter falls back to the default again.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TRAINING_PREFERENCES_FIELD_NUMBER = 2;
    /**
     * Null until set; PbTrainingPreferences has no required fields, so this field is never part of
     * the initialization check.
     */
    private PbTrainingPreferences trainingPreferences_;
    /**
     * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
     */
    public boolean hasTrainingPreferences() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
     */
    public PbTrainingPreferences getTrainingPreferences() {
      // Returns PbTrainingPreferences.getDefaultInstance() when unset, whose fields read as 0 and
      // the heart-rate default.
      return trainingPreferences_ == null ? PbTrainingPreferences.getDefaultInstance() : trainingPreferences_;
    }
    /**
     * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
     */
    private void setTrainingPreferences(PbTrainingPreferences value) {
      // A null value throws before any state changes.
      value.getClass();
  trainingPreferences_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
     */
    private void setTrainingPreferences(
        PbTrainingPreferences.Builder builderForValue) {
      // Builds the nested builder at call time; later edits to that builder are not seen here.
      trainingPreferences_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
     */
    private void mergeTrainingPreferences(PbTrainingPreferences value) {
      // Merges into a real existing value through a copy; otherwise stores the incoming object as
      // is.
      if (trainingPreferences_ != null &&
          trainingPreferences_ != PbTrainingPreferences.getDefaultInstance()) {
        trainingPreferences_ =
          PbTrainingPreferences.newBuilder(trainingPreferences_).mergeFrom(value).buildPartial();
      } else {
        trainingPreferences_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
     */
    private void clearTrainingPreferences() {  trainingPreferences_ = null;
      // Clears bit 0x2 after dropping the reference.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int ACTIVITY_GOAL_PREFERENCES_FIELD_NUMBER = 3;
    /**
     * Null until set; when present, its own check requires visible to be set, and that check is
     * consulted below.
     */
    private PbActivityGoalPreferences activityGoalPreferences_;
    /**
     * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
     */
    public boolean hasActivityGoalPreferences() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
     */
    public PbActivityGoalPreferences getActivityGoalPreferences() {
      // Falls back to the shared PbActivityGoalPreferences default, whose visible reads false.
      return activityGoalPreferences_ == null ? PbActivityGoalPreferences.getDefaultInstance() : activityGoalPreferences_;
    }
    /**
     * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
     */
    private void setActivityGoalPreferences(PbActivityGoalPreferences value) {
      // A null value throws before any state changes.
      value.getClass();
  activityGoalPreferences_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
     */
    private void setActivityGoalPreferences(
        PbActivityGoalPreferences.Builder builderForValue) {
      // build() on the nested builder throws if visible was never set there, because that
      // message's initialization check requires it.
      activityGoalPreferences_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
     */
    private void mergeActivityGoalPreferences(PbActivityGoalPreferences value) {
      // A real existing value is combined with the incoming one; a missing or default one is
      // simply replaced.
      if (activityGoalPreferences_ != null &&
          activityGoalPreferences_ != PbActivityGoalPreferences.getDefaultInstance()) {
        activityGoalPreferences_ =
          PbActivityGoalPreferences.newBuilder(activityGoalPreferences_).mergeFrom(value).buildPartial();
      } else {
        activityGoalPreferences_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
     */
    private void clearActivityGoalPreferences() {  activityGoalPreferences_ = null;
      // Clears bit 0x4; the initialization check then skips this field.
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int LAST_MODIFIED_FIELD_NUMBER = 101;
    /**
     * Required field: until it is set, this message fails initialization, so build() and parseFrom
     * reject it.
     */
    private Types.PbSystemDateTime lastModified_;
    /**
     * <code>required .data.PbSystemDateTime last_modified = 101;</code>
     */
    public boolean hasLastModified() {
      // The first condition IS_INITIALIZED tests.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>required .data.PbSystemDateTime last_modified = 101;</code>
     */
    public Types.PbSystemDateTime getLastModified() {
      // Returns the default PbSystemDateTime when unset, so reads never hit null even on an
      // incomplete message.
      return lastModified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
    }
    /**
     * <code>required .data.PbSystemDateTime last_modified = 101;</code>
     */
    private void setLastModified(Types.PbSystemDateTime value) {
      // A null value throws before the required bit can be set.
      value.getClass();
  lastModified_ = value;
      bitField0_ |= 0x00000008;
      }
    /**
     * <code>required .data.PbSystemDateTime last_modified = 101;</code>
     */
    private void setLastModified(
        Types.PbSystemDateTime.Builder builderForValue) {
      // Builds the nested builder now, so it throws if that timestamp fails its own initialization
      // check.
      lastModified_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>required .data.PbSystemDateTime last_modified = 101;</code>
     */
    private void mergeLastModified(Types.PbSystemDateTime value) {
      // Merges into a real existing timestamp through a copy; otherwise stores the incoming
      // object.
      if (lastModified_ != null &&
          lastModified_ != Types.PbSystemDateTime.getDefaultInstance()) {
        lastModified_ =
          Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
      } else {
        lastModified_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>required .data.PbSystemDateTime last_modified = 101;</code>
     */
    private void clearLastModified() {  lastModified_ = null;
      // Clearing makes the message uninitialized again, because the required bit goes away.
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    /**
     * Cached initialization result: -1 unknown, 0 failed, 1 passed.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Writes the present nested messages in field order 1, 2, 3, 101 and then unknown fields; each
     * nested message is length-prefixed using its own cached size.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getLocalizationPreferences());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getTrainingPreferences());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getActivityGoalPreferences());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Tag for field 101 is 810, (101 << 3) | 2, which needs two varint bytes because it
        // exceeds 127.
        output.writeMessage(101, getLastModified());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo field for field and caches the total.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each nested size includes its tag, its length varint and its own serialized size, which
        // that message caches separately.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getLocalizationPreferences());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTrainingPreferences());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getActivityGoalPreferences());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // Example: a last_modified body of 10 bytes costs 2 tag bytes, 1 length byte and 10 body
        // bytes, 13 in total.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(101, getLastModified());
      }
      // Unknown fields are counted last, matching their position in writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The runtime runs the initialization check after reading, so input without last_modified, or
     * with a failing nested message, raises InvalidProtocolBufferException.
     */
    public static PbGeneralPreferences parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbGeneralPreferences parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbGeneralPreferences parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbGeneralPreferences parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbGeneralPreferences parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbGeneralPreferences parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix and then that many bytes; the runtime returns null when the stream is
     * already at its end.
     */
    public static PbGeneralPreferences parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbGeneralPreferences parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbGeneralPreferences parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbGeneralPreferences parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting from all-null fields; build() on it fails until last_modified is set, while
     * buildPartial does not check.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype over defaults, nested message by nested message.
     */
    public static Builder newBuilder(PbGeneralPreferences prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for PbGeneralPreferences; setters, merges and clears each call copyOnWrite
     * before touching the wrapped instance.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbGeneralPreferences, Builder> implements
        PbGeneralPreferencesOrBuilder {
      /**
       * The base builder gets its first mutable instance from DEFAULT_INSTANCE.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
       */
      @Override
      public boolean hasLocalizationPreferences() {
        return instance.hasLocalizationPreferences();
      }
      /**
       * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
       */
      @Override
      public PbLocalizationPreferences getLocalizationPreferences() {
        // Reads through to the wrapped instance, returning a default rather than null when unset.
        return instance.getLocalizationPreferences();
      }
      /**
       * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
       */
      public Builder setLocalizationPreferences(PbLocalizationPreferences value) {
        // Copies before writing, so a message already built keeps its old nested value.
        copyOnWrite();
        instance.setLocalizationPreferences(value);
        return this;
        }
      /**
       * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
       */
      public Builder setLocalizationPreferences(
          PbLocalizationPreferences.Builder builderForValue) {
        // The nested builder is built at call time and may throw if its language fails
        // initialization.
        copyOnWrite();
        instance.setLocalizationPreferences(builderForValue);
        return this;
      }
      /**
       * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
       */
      public Builder mergeLocalizationPreferences(PbLocalizationPreferences value) {
        // Combines with any localization already present instead of replacing it.
        copyOnWrite();
        instance.mergeLocalizationPreferences(value);
        return this;
      }
      /**
       * <code>optional .data.PbLocalizationPreferences localization_preferences = 1;</code>
       */
      public Builder clearLocalizationPreferences() { copyOnWrite();
        // Runs after the copy made on the line above, so only the builder's own instance loses the
        // field.
        instance.clearLocalizationPreferences();
        return this;
      }
      /**
       * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
       */
      @Override
      public boolean hasTrainingPreferences() {
        return instance.hasTrainingPreferences();
      }
      /**
       * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
       */
      @Override
      public PbTrainingPreferences getTrainingPreferences() {
        return instance.getTrainingPreferences();
      }
      /**
       * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
       */
      public Builder setTrainingPreferences(PbTrainingPreferences value) {
        copyOnWrite();
        // Stores the given training message by reference with bit 0x2 set.
        instance.setTrainingPreferences(value);
        return this;
        }
      /**
       * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
       */
      public Builder setTrainingPreferences(
          PbTrainingPreferences.Builder builderForValue) {
        copyOnWrite();
        instance.setTrainingPreferences(builderForValue);
        return this;
      }
      /**
       * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
       */
      public Builder mergeTrainingPreferences(PbTrainingPreferences value) {
        copyOnWrite();
        // Combines with any training preferences already present.
        instance.mergeTrainingPreferences(value);
        return this;
      }
      /**
       * <code>optional .data.PbTrainingPreferences training_preferences = 2;</code>
       */
      public Builder clearTrainingPreferences() { copyOnWrite();
        instance.clearTrainingPreferences();
        return this;
      }
      /**
       * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
       */
      @Override
      public boolean hasActivityGoalPreferences() {
        return instance.hasActivityGoalPreferences();
      }
      /**
       * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
       */
      @Override
      public PbActivityGoalPreferences getActivityGoalPreferences() {
        return instance.getActivityGoalPreferences();
      }
      /**
       * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
       */
      public Builder setActivityGoalPreferences(PbActivityGoalPreferences value) {
        copyOnWrite();
        // Stores the given message by reference; the nested visible requirement is checked only
        // when this message is built or parsed.
        instance.setActivityGoalPreferences(value);
        return this;
        }
      /**
       * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
       */
      public Builder setActivityGoalPreferences(
          PbActivityGoalPreferences.Builder builderForValue) {
        copyOnWrite();
        // Throws at this call if the nested builder has no visible value, because that builder's
        // build() runs its check.
        instance.setActivityGoalPreferences(builderForValue);
        return this;
      }
      /**
       * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
       */
      public Builder mergeActivityGoalPreferences(PbActivityGoalPreferences value) {
        copyOnWrite();
        // Combines with any activity-goal preferences already present.
        instance.mergeActivityGoalPreferences(value);
        return this;
      }
      /**
       * <code>optional .data.PbActivityGoalPreferences activity_goal_preferences = 3;</code>
       */
      public Builder clearActivityGoalPreferences() { copyOnWrite();
        instance.clearActivityGoalPreferences();
        return this;
      }
      /**
       * <code>required .data.PbSystemDateTime last_modified = 101;</code>
       */
      @Override
      public boolean hasLastModified() {
        return instance.hasLastModified();
      }
      /**
       * <code>required .data.PbSystemDateTime last_modified = 101;</code>
       */
      @Override
      public Types.PbSystemDateTime getLastModified() {
        return instance.getLastModified();
      }
      /**
       * <code>required .data.PbSystemDateTime last_modified = 101;</code>
       */
      public Builder setLastModified(Types.PbSystemDateTime value) {
        copyOnWrite();
        // Setting the timestamp is what lets build() succeed, provided the nested messages also
        // pass.
        instance.setLastModified(value);
        return this;
        }
      /**
       * <code>required .data.PbSystemDateTime last_modified = 101;</code>
       */
      public Builder setLastModified(
          Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        // The timestamp builder is built at call time, so later changes to it are not seen here.
        instance.setLastModified(builderForValue);
        return this;
      }
      /**
       * <code>required .data.PbSystemDateTime last_modified = 101;</code>
       */
      public Builder mergeLastModified(Types.PbSystemDateTime value) {
        copyOnWrite();
        // Combines with an existing timestamp instead of replacing it.
        instance.mergeLastModified(value);
        return this;
      }
      /**
       * <code>required .data.PbSystemDateTime last_modified = 101;</code>
       */
      public Builder clearLastModified() { copyOnWrite();
        // Clearing the required field makes build() fail again until it is set.
        instance.clearLastModified();
        return this;
      }

    }
    /**
     * Dispatch point the lite runtime calls for PbGeneralPreferences; the IS_INITIALIZED case here
     * carries the required-field rules.
     */
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // New instance with every nested reference null.
          return new PbGeneralPreferences();
        }
        case IS_INITIALIZED: {
          // A cached answer skips the walk into nested messages.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether a computed answer may be stored in memoizedIsInitialized.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The cheapest test, presence of the required timestamp, comes first.
          if (!hasLastModified()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Nested checks run only for present fields; absent optional messages cannot make this
          // one fail.
          if (hasLocalizationPreferences() && !getLocalizationPreferences().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // A present activity-goal message fails when its visible field was never set, so that
          // failure reaches up to here.
          if (hasActivityGoalPreferences() && !getActivityGoalPreferences().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // last_modified is known to be present here, so this checks the real timestamp and not
          // the default.
          if (!getLastModified().isInitialized()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Every check passed; the non-null return marks success.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // All fields are references to immutable messages, so there is nothing further to lock
          // here.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbGeneralPreferences other = (PbGeneralPreferences) arg1;
          // With the merge visitor, a nested message present on both sides is combined, and one
          // present on only one side is kept from that side.
          localizationPreferences_ = visitor.visitMessage(localizationPreferences_, other.localizationPreferences_);
          trainingPreferences_ = visitor.visitMessage(trainingPreferences_, other.trainingPreferences_);
          activityGoalPreferences_ = visitor.visitMessage(activityGoalPreferences_, other.activityGoalPreferences_);
          lastModified_ = visitor.visitMessage(lastModified_, other.lastModified_);
          // Presence bits are added only during a merge, so comparing visitors leave both
          // instances unchanged.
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
              // The tag selects one of the four nested fields below; anything else goes to
              // unknownFields.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1, length-delimited.
                case 10: {
                  PbLocalizationPreferences.Builder subBuilder = null;
                  // The earlier value is captured before readMessage replaces it, so a repeated
                  // occurrence merges instead of overwriting.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = localizationPreferences_.toBuilder();
                  }
                  localizationPreferences_ = input.readMessage(PbLocalizationPreferences.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(localizationPreferences_);
                    localizationPreferences_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is (2 << 3) | 2, field 2 length-delimited; handled with the same
                // capture-then-merge order.
                case 18: {
                  PbTrainingPreferences.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = trainingPreferences_.toBuilder();
                  }
                  trainingPreferences_ = input.readMessage(PbTrainingPreferences.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(trainingPreferences_);
                    trainingPreferences_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 26 is (3 << 3) | 2, field 3 length-delimited.
                case 26: {
                  PbActivityGoalPreferences.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = activityGoalPreferences_.toBuilder();
                  }
                  activityGoalPreferences_ = input.readMessage(PbActivityGoalPreferences.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(activityGoalPreferences_);
                    activityGoalPreferences_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 810 is (101 << 3) | 2, field 101 length-delimited.
                case 810: {
                  Types.PbSystemDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = lastModified_.toBuilder();
                  }
                  lastModified_ = input.readMessage(Types.PbSystemDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(lastModified_);
                    // buildPartial keeps an incomplete timestamp during parsing; the
                    // initialization check after parsing decides whether the whole message is
                    // accepted.
                    lastModified_ = subBuilder.buildPartial();
                  }
                  // Sets the required bit, which is what lets hasLastModified pass later.
                  bitField0_ |= 0x00000008;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions; the partial instance
            // travels with the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are converted to InvalidProtocolBufferException, keeping their
            // message and the partial instance.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // falls through: parsing ends by returning the default instance
        }
        case GET_DEFAULT_INSTANCE: {
          // Also reached after parsing; the runtime keeps the instance it filled.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // One parser per class, created once under the class lock and published through the
          // volatile PARSER.
          com.google.protobuf.Parser<PbGeneralPreferences> parser = PARSER;
          if (parser == null) {
            synchronized (PbGeneralPreferences.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbGeneralPreferences>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      default: {
        // Any unhandled method kind is rejected.
        throw new UnsupportedOperationException();
      }
      }
    }


    /**
     * Frozen default with every field null; it fails initialization because last_modified is
     * absent, but it is still usable as a prototype for builders and parsing.
     */
    private static final PbGeneralPreferences DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbGeneralPreferences();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbGeneralPreferences getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbGeneralPreferences> PARSER;

    /**
     * Goes through GET_PARSER and so shares the one lazily created parser.
     */
    public static com.google.protobuf.Parser<PbGeneralPreferences> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by PbActivityGoalPreferences and its Builder.
   */
  public interface PbActivityGoalPreferencesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>optional bool visible = 1;</code>
     */
    boolean hasVisible();
    /**
     * <code>optional bool visible = 1;</code>
     */
    boolean getVisible();
  }
  /**
   * Message with a single boolean field. Its initialization check requires visible to be set, so
   * building or parsing one without it fails, and that failure carries up through
   * PbGeneralPreferences.
   */
  public static final class PbActivityGoalPreferences extends
      com.google.protobuf.GeneratedMessageLite<
          PbActivityGoalPreferences, PbActivityGoalPreferences.Builder> implements
      PbActivityGoalPreferencesOrBuilder {
    /**
     * Leaves visible_ false with its bit clear, which does not pass the initialization check.
     */
    private PbActivityGoalPreferences() {
    }
    /**
     * Bit 0x1 records whether visible was set; it is the only bit this message uses.
     */
    private int bitField0_;
    public static final int VISIBLE_FIELD_NUMBER = 1;
    /**
     * False both when unset and when set to false; hasVisible distinguishes the two.
     */
    private boolean visible_;
    /**
     * <code>optional bool visible = 1;</code>
     */
    public boolean hasVisible() {
      // Also the whole of this message's initialization check.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional bool visible = 1;</code>
     */
    public boolean getVisible() {
      // Returns false when unset, so callers that need to know whether the value was given must
      // call hasVisible.
      return visible_;
    }
    /**
     * <code>optional bool visible = 1;</code>
     */
    private void setVisible(boolean value) {
      // Setting even false marks the field present, which satisfies the initialization check and
      // makes writeTo emit it.
      bitField0_ |= 0x00000001;
      visible_ = value;
    }
    /**
     * <code>optional bool visible = 1;</code>
     */
    private void clearVisible() {
      // Clearing the bit makes the message fail initialization again.
      bitField0_ = (bitField0_ & ~0x00000001);
      visible_ = false;
    }

    /**
     * Cached check result: -1 unknown, 0 failed, 1 passed.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Writes visible whenever its bit is set, including the value false, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBool(1, visible_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: with visible set, computeBoolSize(1, value) is one tag byte plus one value
        // byte, so the size is 2 plus any unknown fields.
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(1, visible_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Input without field 1 fails the runtime's initialization check after parsing and raises
     * InvalidProtocolBufferException.
     */
    public static PbActivityGoalPreferences parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbActivityGoalPreferences parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbActivityGoalPreferences parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbActivityGoalPreferences parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbActivityGoalPreferences parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbActivityGoalPreferences parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix and then that many bytes; the runtime returns null when the stream is
     * already at its end.
     */
    public static PbActivityGoalPreferences parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbActivityGoalPreferences parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbActivityGoalPreferences parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbActivityGoalPreferences parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A builder from this starts with visible unset, so build() fails until setVisible is called.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's visible and its presence bit, since the merge adds other's bits.
     */
    public static Builder newBuilder(PbActivityGoalPreferences prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for PbActivityGoalPreferences; setVisible and clearVisible each copy before
     * writing and return this.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbActivityGoalPreferences, Builder> implements
        PbActivityGoalPreferencesOrBuilder {
      /**
       * The base builder gets its first mutable instance from DEFAULT_INSTANCE.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>optional bool visible = 1;</code>
       */
      @Override
      public boolean hasVisible() {
        return instance.hasVisible();
      }
      /**
       * <code>optional bool visible = 1;</code>
       */
      @Override
      public boolean getVisible() {
        return instance.getVisible();
      }
      /**
       * <code>optional bool visible = 1;</code>
       */
      public Builder setVisible(boolean value) {
        // Copies before writing, so a message already built keeps its old value.
        copyOnWrite();
        instance.setVisible(value);
        return this;
      }
      /**
       * <code>optional bool visible = 1;</code>
       */
      public Builder clearVisible() {
        // After clearing, build() throws again because visible is required by the initialization
        // check.
        copyOnWrite();
        instance.clearVisible();
        return this;
      }

    }
    /**
     * Dispatch point the lite runtime calls for PbActivityGoalPreferences.
     */
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    @java.lang.Override
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbActivityGoalPreferences();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // A cached answer is returned without testing the bit again.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The only rule: visible must have been set, whatever its value.
          if (!hasVisible()) {
            if (shouldMemoize) memoizedIsInitialized = 0;
            return null;
          }
          // Records a pass when caching is allowed and returns the non-null success marker.
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbActivityGoalPreferences other = (PbActivityGoalPreferences) arg1;
          // With the merge visitor, other's value wins when other has it set; otherwise this one's
          // stays.
          visible_ = visitor.visitBoolean(
              hasVisible(), visible_,
              other.hasVisible(), other.visible_);
          // Presence from other is added only during a merge.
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
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1, varint; a repeated occurrence overwrites the earlier value.
                case 8: {
                  bitField0_ |= 0x00000001;
                  // readBool treats any non-zero varint as true.
                  visible_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped because dynamicMethod declares no checked exceptions; the partial instance
            // is attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are reported as InvalidProtocolBufferException with their
            // message.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
          // falls through: parsing ends by returning the default instance
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates one shared parser under the class lock; the volatile field keeps its
          // publication visible to every thread.
          com.google.protobuf.Parser<PbActivityGoalPreferences> parser = PARSER;
          if (parser == null) {
            synchronized (PbActivityGoalPreferences.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbActivityGoalPreferences>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
      }
      default: {
        throw new UnsupportedOperationException();
      }
      }
    }


    /**
     * Frozen default with visible unset; it fails initialization but still serves as
     * getActivityGoalPreferences' fallback and as the builders' starting point.
     */
    private static final PbActivityGoalPreferences DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbActivityGoalPreferences();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbActivityGoalPreferences getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbActivityGoalPreferences> PARSER;

    /**
     * Reaches the GET_PARSER case, so every caller shares one parser instance.
     */
    public static com.google.protobuf.Parser<PbActivityGoalPreferences> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
