/*
 * Defines five protobuf lite message types that describe a list of exercise phases, plus the enums
 * they use. PbPhases holds an ordered list of PbPhase. Each PbPhase needs a name, a change type, a
 * PbPhaseGoal and a PbPhaseIntensity, and a PbPhaseIntensity may carry up to three IntensityZone
 * ranges. Every message with singular fields records which fields are present in a bit mask. It
 * writes only the fields whose bit is set, in field-number order, and parses by switching on wire
 * tags. Built instances are not changed afterwards: edits go through a nested Builder, which
 * copies its instance before calling the private setters, while the lite runtime reaches creation,
 * required-field checks, merging, parsing and the shared parser through dynamicMethod.
 */
package com.valtaria.proto.polar_data;

/**
 * Holder type only: everything useful is a nested static type, and the private constructor on the
 * next line keeps the holder itself from being created.
 */
public final class ExercisePhases {
  private ExercisePhases() {}
  /**
   * Left empty because none of the message types held here declare extensions, so there is nothing
   * to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by PbPhaseIntensity and its Builder, so code that only reads can take
   * either one. Each has method reports a presence bit. Each get method returns a default (the
   * FREE type or an empty zone) when the field is absent, so only the has method tells an unset
   * field from a default one.
   */
  public interface PbPhaseIntensityOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbPhaseIntensity)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
     */
    boolean hasIntensityType();
    /**
     * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
     */
    com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.PhaseIntensityType getIntensityType();

    /**
     * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
     */
    boolean hasHeartRateZone();
    /**
     * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
     */
    com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getHeartRateZone();

    /**
     * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
     */
    boolean hasSpeedZone();
    /**
     * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
     */
    com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getSpeedZone();

    /**
     * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
     */
    boolean hasPowerZone();
    /**
     * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
     */
    com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getPowerZone();
  }
  /**
   * Protobuf type {@code PbPhaseIntensity}
   */
  public  static final class PbPhaseIntensity extends
      com.google.protobuf.GeneratedMessageLite<
          PbPhaseIntensity, PbPhaseIntensity.Builder> implements
      // @@protoc_insertion_point(message_implements:PbPhaseIntensity)
      PbPhaseIntensityOrBuilder {
    /**
     * Private so that instances come only from the default instance, a builder or the parser. A
     * new instance starts with every field zero or null and no presence bit set.
     */
    private PbPhaseIntensity() {
    }
    /**
     * Protobuf enum {@code PbPhaseIntensity.PhaseIntensityType}
     */
    public enum PhaseIntensityType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>PHASE_INTENSITY_FREE = 0;</code>
       */
      PHASE_INTENSITY_FREE(0),
      /**
       * <code>PHASE_INTENSITY_SPORTZONE = 1;</code>
       */
      PHASE_INTENSITY_SPORTZONE(1),
      /**
       * <code>PHASE_INTENSITY_SPEED_ZONE = 2;</code>
       */
      PHASE_INTENSITY_SPEED_ZONE(2),
      /**
       * <code>PHASE_INTENSITY_POWER_ZONE = 3;</code>
       */
      PHASE_INTENSITY_POWER_ZONE(3),
      /**
       * Each constant carries the number used on the wire. The matching _VALUE int constants below
       * repeat those numbers for places that need a compile-time constant, such as switch labels.
       */
      ;

      /**
       * <code>PHASE_INTENSITY_FREE = 0;</code>
       */
      public static final int PHASE_INTENSITY_FREE_VALUE = 0;
      /**
       * <code>PHASE_INTENSITY_SPORTZONE = 1;</code>
       */
      public static final int PHASE_INTENSITY_SPORTZONE_VALUE = 1;
      /**
       * <code>PHASE_INTENSITY_SPEED_ZONE = 2;</code>
       */
      public static final int PHASE_INTENSITY_SPEED_ZONE_VALUE = 2;
      /**
       * <code>PHASE_INTENSITY_POWER_ZONE = 3;</code>
       */
      public static final int PHASE_INTENSITY_POWER_ZONE_VALUE = 3;


      /**
       * Returns the wire number passed to the constructor. The message stores this number rather
       * than the constant, and the writers emit it unchanged.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PhaseIntensityType valueOf(int value) {
        // Same lookup as forNumber under an older name. It returns null for an unknown number
        // instead of throwing.
        return forNumber(value);
      }

      /**
       * Maps a wire number back to a constant. Only 0 to 3 are known: for example 2 gives
       * PHASE_INTENSITY_SPEED_ZONE, while 7 gives null, which the parser takes as a sign to keep
       * the value among the unknown fields.
       */
      public static PhaseIntensityType forNumber(int value) {
        switch (value) {
          case 0: return PHASE_INTENSITY_FREE;
          case 1: return PHASE_INTENSITY_SPORTZONE;
          case 2: return PHASE_INTENSITY_SPEED_ZONE;
          case 3: return PHASE_INTENSITY_POWER_ZONE;
          default: return null;
        }
      }

      /**
       * Hands out the number-to-constant lookup as an EnumLiteMap, so library code can resolve
       * numbers without naming this enum type.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<PhaseIntensityType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * One stateless lookup object shared by all callers. It delegates to forNumber, so both
       * lookup paths agree on which numbers are known.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PhaseIntensityType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PhaseIntensityType>() {
              public PhaseIntensityType findValueByNumber(int number) {
                return PhaseIntensityType.forNumber(number);
              }
            };


      // @@protoc_insertion_point(enum_scope:PbPhaseIntensity.PhaseIntensityType)
      private final int value;

      /**
       * Keeps the wire number in the final value field that getNumber returns.
       */
      private PhaseIntensityType(int value) {
        this.value = value;
      }
    }

    /**
     * Read view of one zone, a pair of required unsigned 32-bit bounds. getLower and getUpper
     * return 0 when unset, so hasLower and hasUpper are the only way to tell a missing bound from
     * a real zero.
     */
    public interface IntensityZoneOrBuilder extends
        // @@protoc_insertion_point(interface_extends:PbPhaseIntensity.IntensityZone)
        com.google.protobuf.MessageLiteOrBuilder {

      /**
       * required uint32 lower = 1;
       */
      boolean hasLower();
      /**
       * required uint32 lower = 1;
       */
      int getLower();

      /**
       * required uint32 upper = 2;
       */
      boolean hasUpper();
      /**
       * required uint32 upper = 2;
       */
      int getUpper();
    }
    /**
     * Protobuf type {@code PbPhaseIntensity.IntensityZone}
     */
    public  static final class IntensityZone extends
        com.google.protobuf.GeneratedMessageLite<
            IntensityZone, IntensityZone.Builder> implements
        // @@protoc_insertion_point(message_implements:PbPhaseIntensity.IntensityZone)
        IntensityZoneOrBuilder {
      /**
       * Starts with both bounds 0 and no presence bits. The zone counts as initialized only after
       * both setters, or parsing, have marked them.
       */
      private IntensityZone() {
      }
      /**
       * Presence mask for the zone: bit 0x1 marks lower and 0x2 marks upper. writeTo,
       * getSerializedSize and the IS_INITIALIZED check read these bits, not the stored values.
       */
      private int bitField0_;
      /**
       * Cached outcome of the required-field check: -1 means not yet computed, 0 means a bound is
       * missing and 1 means both are present.
       */
      private byte memoizedIsInitialized = -1;
      /**
       * Field numbers are what go on the wire, combined with the wire type into the tag.
       * Renumbering a field breaks reading data written before the change.
       */
      public static final int LOWER_FIELD_NUMBER = 1;
      /**
       * Holds a uint32 in a signed Java int, so wire values above 2147483647 read back negative.
       * For example 4000000000 arrives as -294967296; Integer.toUnsignedLong recovers the full
       * value.
       */
      private int lower_;
      /**
       * required uint32 lower = 1;
       */
      @java.lang.Override
      public boolean hasLower() {
        // Tests only the presence bit. A lower explicitly set to 0 reports true, while a never-set
        // lower, which also reads 0, reports false.
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * required uint32 lower = 1;
       */
      @java.lang.Override
      public int getLower() {
        return lower_;
      }
      /**
       * required uint32 lower = 1;
       */
      private void setLower(int value) {
        // Sets the presence bit and the value together. Being private, it is reached from outside
        // only through Builder.setLower, after copyOnWrite.
        bitField0_ |= 0x00000001;
        lower_ = value;
      }
      /**
       * required uint32 lower = 1;
       */
      private void clearLower() {
        // Clears the bit and resets the value to 0, so the bound is neither written by writeTo nor
        // counted by getSerializedSize, and the zone stops passing IS_INITIALIZED.
        bitField0_ = (bitField0_ & ~0x00000001);
        lower_ = 0;
      }

      public static final int UPPER_FIELD_NUMBER = 2;
      private int upper_;
      /**
       * required uint32 upper = 2;
       */
      @java.lang.Override
      public boolean hasUpper() {
        // Bit 0x2 is tested here. It is independent of lower's bit, so each bound can be present
        // or absent on its own.
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      /**
       * required uint32 upper = 2;
       */
      @java.lang.Override
      public int getUpper() {
        return upper_;
      }
      /**
       * required uint32 upper = 2;
       */
      private void setUpper(int value) {
        // Takes any int, negative ones included; writeUInt32 later treats the bits as unsigned.
        bitField0_ |= 0x00000002;
        upper_ = value;
      }
      /**
       * required uint32 upper = 2;
       */
      private void clearUpper() {
        bitField0_ = (bitField0_ & ~0x00000002);
        upper_ = 0;
      }

      @java.lang.Override
      public void writeTo(com.google.protobuf.CodedOutputStream output)
                          throws java.io.IOException {
        // Bounds are written as field 1 and field 2 varints, each only when its bit is set, so an
        // unset bound takes no bytes at all.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          output.writeUInt32(1, lower_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          output.writeUInt32(2, upper_);
        }
        // Unknown fields kept from parsing are appended last, so a record from a newer schema
        // survives a parse and write round trip.
        unknownFields.writeTo(output);
      }

      @java.lang.Override
      public int getSerializedSize() {
        // Returns the cached size when it is not -1. The private setters here do not reset this
        // cache, so it assumes the instance is not changed after the first call, which builders
        // ensure by copying first.
        int size = memoizedSerializedSize;
        if (size != -1) return size;

        size = 0;
        // For lower=100 and upper=140: field 1 takes one tag byte plus one varint byte (2 bytes),
        // field 2 takes one tag byte plus two varint bytes because 140 is above 127 (3 bytes), so
        // the total is 5 before unknown fields.
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(1, lower_);
        }
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          size += com.google.protobuf.CodedOutputStream
            .computeUInt32Size(2, upper_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSerializedSize = size;
        return size;
      }

      /**
       * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime. The runtime makes a fresh
       * instance through NEW_MUTABLE_INSTANCE, fills it through MERGE_FROM_STREAM, and throws
       * InvalidProtocolBufferException if the result is missing lower or upper.
       */
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      /**
       * The registry is forwarded to the stream merge, but this zone's parsing never consults it
       * because the zone has no extension fields.
       */
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix, then parses exactly that many bytes. Several zones written
       * one after another can therefore be read back in turn, and the runtime returns null when
       * the stream is already at its end.
       */
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      /**
       * Continues from the CodedInputStream's current position and consumes the rest of its
       * current limit, which is how a zone is read while inside an enclosing message.
       */
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      /**
       * Starts from the frozen default instance. The builder's first write copies it, so the
       * shared default is never altered.
       */
      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Copies into a fresh builder only the fields whose presence bits are set in the prototype;
       * unset bounds stay unset rather than becoming 0.
       */
      public static Builder newBuilder(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone prototype) {
        return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * Protobuf type {@code PbPhaseIntensity.IntensityZone}
       */
      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone, Builder>
          implements
          // @@protoc_insertion_point(builder_implements:PbPhaseIntensity.IntensityZone)
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZoneOrBuilder {
        // Construct using com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.newBuilder()
        private Builder() {
          // The builder begins by sharing DEFAULT_INSTANCE as its instance. copyOnWrite in each
          // setter swaps in a private copy before the first change.
          super(DEFAULT_INSTANCE);
        }


        /**
         * required uint32 lower = 1;
         */
        @java.lang.Override
        public boolean hasLower() {
          // Builder reads go straight to the current instance and never copy. A has check costs
          // the same before and after build().
          return instance.hasLower();
        }
        /**
         * required uint32 lower = 1;
         */
        @java.lang.Override
        public int getLower() {
          return instance.getLower();
        }
        /**
         * required uint32 lower = 1;
         */
        public Builder setLower(int value) {
          // copyOnWrite must run before the write. After build() the built message may share this
          // instance, and writing without copying would change a message already handed out.
          copyOnWrite();
          instance.setLower(value);
          return this;
        }
        /**
         * required uint32 lower = 1;
         */
        public Builder clearLower() {
          // Clearing also copies first, for the same reason as setting. The builder then reports
          // hasLower false until lower is set again.
          copyOnWrite();
          instance.clearLower();
          return this;
        }

        /**
         * required uint32 upper = 2;
         */
        @java.lang.Override
        public boolean hasUpper() {
          return instance.hasUpper();
        }
        /**
         * required uint32 upper = 2;
         */
        @java.lang.Override
        public int getUpper() {
          return instance.getUpper();
        }
        /**
         * required uint32 upper = 2;
         */
        public Builder setUpper(int value) {
          // Same copy-then-write order as setLower, applied to bit 0x2 and upper_.
          copyOnWrite();
          instance.setUpper(value);
          return this;
        }
        /**
         * required uint32 upper = 2;
         */
        public Builder clearUpper() {
          copyOnWrite();
          instance.clearUpper();
          return this;
        }

        // @@protoc_insertion_point(builder_scope:PbPhaseIntensity.IntensityZone)
      }
      /**
       * Single entry point the lite runtime calls for generic operations, chosen by
       * MethodToInvoke. arg0 and arg1 mean different things per case and are cast inside each
       * case, for example the visitor and the other message for VISIT.
       */
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            // Gives builders and the parser a blank instance to fill. It is not the default
            // instance, whose state never changes.
            return new com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone();
          }
          case IS_INITIALIZED: {
            // A non-null result means initialized and null means not. A cached 1 or 0 answers at
            // once without re-checking the bounds.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return DEFAULT_INSTANCE;
            if (isInitialized == 0) return null;

            // arg0 says whether to store the outcome. When it is false, the answer is returned but
            // memoizedIsInitialized stays as it was.
            boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
            // Both bounds are required. A zone with only lower=100 fails here and returns null
            // before upper is even looked at.
            if (!hasLower()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (!hasUpper()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
            if (shouldMemoize) {
              memoizedIsInitialized = 1;
            }
            return DEFAULT_INSTANCE;
          }
          // There is nothing to freeze: the zone holds only ints and a bit mask, with no list or
          // map fields.
          case MAKE_IMMUTABLE: {
            return null;
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          // Passes each bound to the runtime visitor together with both sides' presence bits, so
          // the visitor can pick which value to keep.
          case VISIT: {
            Visitor visitor = (Visitor) arg0;
            com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone other = (com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone) arg1;
            lower_ = visitor.visitInt(hasLower(), lower_,
                other.hasLower(), other.lower_);
            upper_ = visitor.visitInt(hasUpper(), upper_,
                other.hasUpper(), other.upper_);
            // Only a merge ORs in the other message's bits. If this zone has lower only (0x1) and
            // the other has upper only (0x2), the result has 0x3 and carries both values.
            if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                .INSTANCE) {
              bitField0_ |= other.bitField0_;
            }
            return this;
          }
          // Reads tags until tag 0 (end of input) or until parseUnknownField signals the end. A
          // bound seen twice keeps the value read last.
          case MERGE_FROM_STREAM: {
            com.google.protobuf.CodedInputStream input =
                (com.google.protobuf.CodedInputStream) arg0;
            com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                (com.google.protobuf.ExtensionRegistryLite) arg1;
            try {
              boolean done = false;
              while (!done) {
                // A tag packs (field number << 3) | wire type, so 8 is field 1 as a varint and 16
                // is field 2 as a varint.
                int tag = input.readTag();
                switch (tag) {
                  case 0:
                    done = true;
                    break;
                  // Any other tag, including a known field number arriving with an unexpected wire
                  // type, is kept in unknownFields by parseUnknownField. Its false result for an
                  // end-group tag stops the loop.
                  default: {
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                  case 8: {
                    // The bit is set before the read. If readUInt32 throws, the partial message
                    // still reports lower as present.
                    bitField0_ |= 0x00000001;
                    lower_ = input.readUInt32();
                    break;
                  }
                  case 16: {
                    bitField0_ |= 0x00000002;
                    upper_ = input.readUInt32();
                    break;
                  }
                }
              }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
              // dynamicMethod declares no checked exceptions, so a parse error travels wrapped in
              // RuntimeException. setUnfinishedMessage attaches the partly filled zone so the
              // runtime can rethrow the original InvalidProtocolBufferException with it.
              throw new RuntimeException(e.setUnfinishedMessage(this));
            } catch (java.io.IOException e) {
              // A plain IOException from the stream is first turned into an
              // InvalidProtocolBufferException carrying the same message and the unfinished zone,
              // then wrapped the same way.
              throw new RuntimeException(
                  new com.google.protobuf.InvalidProtocolBufferException(
                      e.getMessage()).setUnfinishedMessage(this));
            } finally {
            }
          }
          // The stream case has no return of its own and falls through to here once the loop ends,
          // so a finished merge also returns DEFAULT_INSTANCE; the parsed data is already in this
          // instance.
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          // Lazily builds one parser per type with double-checked locking. The volatile read skips
          // the lock once PARSER is set, and the re-read inside the lock keeps two threads from
          // each creating one.
          case GET_PARSER: {
            com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone> parser = PARSER;
            if (parser == null) {
              synchronized (com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.class) {
                parser = PARSER;
                if (parser == null) {
                  PARSER =
                      parser =
                          new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone>(
                      DEFAULT_INSTANCE);
                }
              }
            }
            return parser;
          }
      }
        // Reached only for a MethodToInvoke value that no case above handles.
        throw new UnsupportedOperationException();
      }


      // @@protoc_insertion_point(class_scope:PbPhaseIntensity.IntensityZone)
      private static final com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone DEFAULT_INSTANCE;
      static {
        // The default is created once at class load and frozen by makeImmutable. Getters for
        // absent zones return it, and every new builder starts from it.
        IntensityZone defaultInstance = new IntensityZone();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.makeImmutable();
      }

      public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Volatile so that a parser published inside the synchronized block is seen whole by threads
       * that read it without locking.
       */
      private static volatile com.google.protobuf.Parser<IntensityZone> PARSER;

      /**
       * Goes through getParserForType, which ends in the GET_PARSER case, so every caller shares
       * the same lazily built parser.
       */
      public static com.google.protobuf.Parser<IntensityZone> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }
    /**
     * Presence mask for PbPhaseIntensity: 0x1 intensity_type, 0x2 heart_rate_zone, 0x4 speed_zone
     * and 0x8 power_zone. For the zone fields, the bit rather than a non-null reference decides
     * has and writeTo.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int INTENSITY_TYPE_FIELD_NUMBER = 1;
    /**
     * Stored as the enum's wire number so it can be written with writeEnum and compared as an int.
     * getIntensityType turns it back into a constant.
     */
    private int intensityType_;
    /**
     * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
     */
    @java.lang.Override
    public boolean hasIntensityType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
     */
    @java.lang.Override
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.PhaseIntensityType getIntensityType() {
      // Converts the stored number through forNumber and falls back to PHASE_INTENSITY_FREE on
      // null. An unset field also reads FREE because its number is 0, so hasIntensityType is
      // needed to tell the two apart.
      com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.PhaseIntensityType result = com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.PhaseIntensityType.forNumber(intensityType_);
      return result == null ? com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.PhaseIntensityType.PHASE_INTENSITY_FREE : result;
    }
    /**
     * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
     */
    private void setIntensityType(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.PhaseIntensityType value) {
      // value.getNumber() dereferences the argument, so a null type throws NullPointerException
      // before the presence bit is set.
      intensityType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
     */
    private void clearIntensityType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Resetting to 0 makes the getter return FREE again, matching a message that never had the
      // field.
      intensityType_ = 0;
    }

    public static final int HEART_RATE_ZONE_FIELD_NUMBER = 2;
    /**
     * Null until first set. getHeartRateZone substitutes the shared empty zone, so readers never
     * receive null.
     */
    private com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone heartRateZone_;
    /**
     * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
     */
    @java.lang.Override
    public boolean hasHeartRateZone() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
     */
    @java.lang.Override
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getHeartRateZone() {
      // When the field is absent, the returned default zone has neither bound set, so checking its
      // isInitialized would report false.
      return heartRateZone_ == null ? com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.getDefaultInstance() : heartRateZone_;
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
     */
    private void setHeartRateZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
      // getClass on a null reference throws NullPointerException, so this line works as a null
      // check before the zone is stored and its bit set.
      value.getClass();
      heartRateZone_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
     */
    private void setHeartRateZone(
        com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.Builder builderForValue) {
      // build() on the zone builder throws if lower or upper is missing. Only complete zones reach
      // the field by this path, unlike mergeHeartRateZone, which uses buildPartial.
      heartRateZone_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
     */
    private void mergeHeartRateZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
      // When a real zone is already stored, the bounds set in value overwrite the stored ones and
      // the rest are kept. For example, stored lower=100 upper=140 merged with upper=150 gives
      // lower=100 upper=150. buildPartial lets an incomplete result through without throwing.
      if (heartRateZone_ != null &&
          heartRateZone_ != com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.getDefaultInstance()) {
        heartRateZone_ =
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.newBuilder(heartRateZone_).mergeFrom(value).buildPartial();
      } else {
        // With nothing stored yet, or only the shared default, the incoming zone is taken as it
        // is, since merging into an empty zone would give the same fields.
        heartRateZone_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
     */
    private void clearHeartRateZone() {  heartRateZone_ = null;
      // Dropping the reference and the bit together keeps has and get consistent: the getter goes
      // back to returning the default zone.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SPEED_ZONE_FIELD_NUMBER = 3;
    private com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone speedZone_;
    /**
     * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
     */
    @java.lang.Override
    public boolean hasSpeedZone() {
      // Bit 0x4 marks speed_zone, independent of the other two zones, so any combination of zones
      // can be present.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
     */
    @java.lang.Override
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getSpeedZone() {
      return speedZone_ == null ? com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.getDefaultInstance() : speedZone_;
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
     */
    private void setSpeedZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
      // Same null check as for the heart-rate zone: a null speed zone throws before anything is
      // stored.
      value.getClass();
      speedZone_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
     */
    private void setSpeedZone(
        com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.Builder builderForValue) {
      // As with the heart-rate zone, build() throws here for a zone missing a bound.
      speedZone_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
     */
    private void mergeSpeedZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
      // Speed-zone merge works like the heart-rate one. Stored lower=8 upper=12 merged with a zone
      // carrying only lower=9 gives lower=9 upper=12.
      if (speedZone_ != null &&
          speedZone_ != com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.getDefaultInstance()) {
        speedZone_ =
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.newBuilder(speedZone_).mergeFrom(value).buildPartial();
      } else {
        speedZone_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
     */
    private void clearSpeedZone() {  speedZone_ = null;
      // Clearing leaves heart_rate_zone and power_zone untouched, since only bit 0x4 is masked
      // off.
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int POWER_ZONE_FIELD_NUMBER = 4;
    private com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone powerZone_;
    /**
     * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
     */
    @java.lang.Override
    public boolean hasPowerZone() {
      // Bit 0x8 marks power_zone, the last of the four presence bits used by this message.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
     */
    @java.lang.Override
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getPowerZone() {
      return powerZone_ == null ? com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.getDefaultInstance() : powerZone_;
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
     */
    private void setPowerZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
      // Null check through getClass, as for the other two zone setters.
      value.getClass();
      powerZone_ = value;
      bitField0_ |= 0x00000008;
      }
    /**
     * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
     */
    private void setPowerZone(
        com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.Builder builderForValue) {
      powerZone_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
     */
    private void mergePowerZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
      // Power-zone merge follows the same rule. A stored zone is combined bound by bound, and an
      // empty or default slot simply takes the incoming zone.
      if (powerZone_ != null &&
          powerZone_ != com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.getDefaultInstance()) {
        powerZone_ =
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.newBuilder(powerZone_).mergeFrom(value).buildPartial();
      } else {
        powerZone_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
     */
    private void clearPowerZone() {  powerZone_ = null;
      // Masks off only bit 0x8, so intensity_type and the other zones keep their presence.
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    /**
     * Fields go out in number order 1 to 4, each guarded by its bit. The zones are written
     * length-prefixed by writeMessage, which uses each zone's own serialized size.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeEnum emits the stored number as a varint, so a type of PHASE_INTENSITY_POWER_ZONE
        // costs one tag byte plus one value byte.
        output.writeEnum(1, intensityType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // Writes through the getter, which never returns null, so the writer always has a zone
        // object to serialize.
        output.writeMessage(2, getHeartRateZone());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getSpeedZone());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getPowerZone());
      }
      // Unknown fields, including any intensity_type value the parser did not recognise, are
      // re-emitted after the known fields.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size when present. writeTo relies on the same numbers when it nests
      // this message inside a PbPhase.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, intensityType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // A zone field costs one tag byte, a length varint and the zone's own size. A 5-byte zone
        // therefore adds 1 + 1 + 5 = 7.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getHeartRateZone());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getSpeedZone());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getPowerZone());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parsed result must have intensity_type set, and any zone present must have both bounds;
     * otherwise the runtime throws InvalidProtocolBufferException.
     */
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix and then one PbPhaseIntensity of that length, so records written one
     * after another with writeDelimitedTo can be read in turn.
     */
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A fresh builder has no intensity type and no zones, so build() on it fails until
     * setIntensityType is called.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's present fields into a new builder. A zone set in the prototype is
     * taken over by reference, since zones are not changed after building.
     */
    public static Builder newBuilder(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbPhaseIntensity}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:PbPhaseIntensity)
        com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensityOrBuilder {
      // Construct using com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.newBuilder()
      private Builder() {
        // Shares the default instance until the first setter runs copyOnWrite.
        super(DEFAULT_INSTANCE);
      }


      /**
       * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
       */
      @java.lang.Override
      public boolean hasIntensityType() {
        // Reads the presence bit of the builder's current instance without copying anything.
        return instance.hasIntensityType();
      }
      /**
       * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
       */
      @java.lang.Override
      public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.PhaseIntensityType getIntensityType() {
        return instance.getIntensityType();
      }
      /**
       * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
       */
      public Builder setIntensityType(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.PhaseIntensityType value) {
        // Copies first, then stores the enum's number. Passing null throws from getNumber inside
        // the private setter.
        copyOnWrite();
        instance.setIntensityType(value);
        return this;
      }
      /**
       * required .PbPhaseIntensity.PhaseIntensityType intensity_type = 1;
       */
      public Builder clearIntensityType() {
        copyOnWrite();
        instance.clearIntensityType();
        return this;
      }

      /**
       * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
       */
      @java.lang.Override
      public boolean hasHeartRateZone() {
        // Reports bit 0x2 of the builder's instance, which a clear or merge changes.
        return instance.hasHeartRateZone();
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
       */
      @java.lang.Override
      public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getHeartRateZone() {
        return instance.getHeartRateZone();
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
       */
      public Builder setHeartRateZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
        // Copies first. The private setter then null-checks the zone and marks it present.
        copyOnWrite();
        instance.setHeartRateZone(value);
        return this;
        }
      /**
       * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
       */
      public Builder setHeartRateZone(
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.Builder builderForValue) {
        // The nested builder is built immediately, so later changes to builderForValue do not
        // reach this message.
        copyOnWrite();
        instance.setHeartRateZone(builderForValue);
        return this;
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
       */
      public Builder mergeHeartRateZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
        // Merges into whatever zone the builder already holds, after copyOnWrite. The private
        // mergeHeartRateZone decides whether bounds combine or the zone is replaced.
        copyOnWrite();
        instance.mergeHeartRateZone(value);
        return this;
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone heart_rate_zone = 2;
       */
      public Builder clearHeartRateZone() {  copyOnWrite();
        // Runs after copyOnWrite on the same line above, so an already built message keeps its
        // zone.
        instance.clearHeartRateZone();
        return this;
      }

      /**
       * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
       */
      @java.lang.Override
      public boolean hasSpeedZone() {
        return instance.hasSpeedZone();
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
       */
      @java.lang.Override
      public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getSpeedZone() {
        return instance.getSpeedZone();
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
       */
      public Builder setSpeedZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
        // Same copy-then-set order as for the heart-rate zone, but the setter marks bit 0x4.
        copyOnWrite();
        instance.setSpeedZone(value);
        return this;
        }
      /**
       * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
       */
      public Builder setSpeedZone(
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.Builder builderForValue) {
        copyOnWrite();
        instance.setSpeedZone(builderForValue);
        return this;
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
       */
      public Builder mergeSpeedZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
        // Combines with an existing speed zone rather than replacing it; call clearSpeedZone first
        // to replace it outright.
        copyOnWrite();
        instance.mergeSpeedZone(value);
        return this;
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone speed_zone = 3;
       */
      public Builder clearSpeedZone() {  copyOnWrite();
        instance.clearSpeedZone();
        return this;
      }

      /**
       * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
       */
      @java.lang.Override
      public boolean hasPowerZone() {
        return instance.hasPowerZone();
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
       */
      @java.lang.Override
      public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone getPowerZone() {
        return instance.getPowerZone();
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
       */
      public Builder setPowerZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
        // Copy-then-set for the power zone, marking bit 0x8.
        copyOnWrite();
        instance.setPowerZone(value);
        return this;
        }
      /**
       * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
       */
      public Builder setPowerZone(
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.Builder builderForValue) {
        copyOnWrite();
        instance.setPowerZone(builderForValue);
        return this;
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
       */
      public Builder mergePowerZone(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone value) {
        // Merges bound by bound into an existing power zone, as described for the private merge
        // method.
        copyOnWrite();
        instance.mergePowerZone(value);
        return this;
      }
      /**
       * optional .PbPhaseIntensity.IntensityZone power_zone = 4;
       */
      public Builder clearPowerZone() {  copyOnWrite();
        instance.clearPowerZone();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbPhaseIntensity)
    }
    /**
     * Entry point for the runtime's generic operations on PbPhaseIntensity. The cases mirror the
     * zone's, but with nested messages to check and merge.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity();
        }
        // Only intensity_type is required at this level. Each zone is checked only when its bit is
        // set, and then it must have both bounds.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          // A missing type fails at once and returns null before any zone is looked at.
          if (!hasIntensityType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // An absent zone passes. With only heart_rate_zone set to lower=120 and no upper, the
          // message fails; with no zones at all it passes as long as the type is set.
          if (hasHeartRateZone()) {
            if (!getHeartRateZone().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasSpeedZone()) {
            if (!getSpeedZone().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasPowerZone()) {
            if (!getPowerZone().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // The positive answer is cached only after every present zone passed, so a cached 1
          // covers the nested checks too.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // No list or map fields here. The held values are an enum number and zone references, so
        // nothing needs freezing.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // The enum goes through visitInt with both presence flags. Zones go through visitMessage
        // by reference, where null means absent.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity other = (com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity) arg1;
          intensityType_ = visitor.visitInt(hasIntensityType(), intensityType_,
              other.hasIntensityType(), other.intensityType_);
          // During a merge, visitMessage combines two present zones through a builder rather than
          // letting one replace the other. If only one side has a zone, that zone is kept.
          heartRateZone_ = visitor.visitMessage(heartRateZone_, other.heartRateZone_);
          speedZone_ = visitor.visitMessage(speedZone_, other.speedZone_);
          powerZone_ = visitor.visitMessage(powerZone_, other.powerZone_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // ORing the bits marks a zone present when either side had it, which matches the zone
            // references chosen just above.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Parses fields in whatever order they arrive. Tag 0 or an end signal from
        // parseUnknownField ends the loop.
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
                // Tag 8 is field 1 as a varint, the intensity type.
                case 8: {
                  int rawValue = input.readEnum();
                    // An unknown number such as 9 is kept through mergeVarintField so it is
                    // written back unchanged, and the presence bit stays clear. A message whose
                    // only type value was unknown therefore fails the required check.
                    if (com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.PhaseIntensityType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 0x00000001;
                      intensityType_ = rawValue;
                    }
                  break;
                }
                // Tag 18 is (2 << 3) | 2, field 2 length-delimited, the heart-rate zone.
                case 18: {
                  com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.Builder subBuilder = null;
                  // If a heart-rate zone was already read, the new occurrence is merged onto it
                  // rather than replacing it, which is how repeated occurrences of a singular
                  // message field combine.
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = heartRateZone_.toBuilder();
                  }
                  // readMessage reads the length prefix and parses exactly that many bytes with
                  // the zone parser, leaving the outer stream just after the zone.
                  heartRateZone_ = input.readMessage(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(heartRateZone_);
                    // buildPartial rather than build, so a zone missing a bound does not abort
                    // parsing here. The required check runs later over the whole message.
                    heartRateZone_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 26 is field 3 length-delimited, the speed zone, handled the same way as the
                // heart-rate zone.
                case 26: {
                  com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = speedZone_.toBuilder();
                  }
                  speedZone_ = input.readMessage(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(speedZone_);
                    speedZone_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 34 is field 4 length-delimited, the power zone. Repeated occurrences merge
                // onto the stored zone.
                case 34: {
                  com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = powerZone_.toBuilder();
                  }
                  powerZone_ = input.readMessage(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.IntensityZone.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(powerZone_);
                    powerZone_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The wrapped exception carries this partly parsed PbPhaseIntensity; the runtime
            // unwraps it for the caller.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // One parser per message type, created on first use under the class lock, as for
        // IntensityZone.
        case GET_PARSER: {
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
      }
    }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbPhaseIntensity)
    private static final com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity DEFAULT_INSTANCE;
    static {
      // Frozen default with no type and no zones. getIntensity on a PbPhase without intensity
      // returns it.
      PbPhaseIntensity defaultInstance = new PbPhaseIntensity();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhaseIntensity> PARSER;

    /**
     * Shared parser for PbPhaseIntensity. PbPhase's stream parsing uses it for field 4.
     */
    public static com.google.protobuf.Parser<PbPhaseIntensity> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of a phase goal: a required goal type plus optional duration, distance and
   * heart-rate values. Each getter returns a default when its field is unset.
   */
  public interface PbPhaseGoalOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbPhaseGoal)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
     */
    boolean hasGoalType();
    /**
     * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
     */
    com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.PhaseGoalType getGoalType();

    /**
     * optional .PbDuration duration = 2;
     */
    boolean hasDuration();
    /**
     * optional .PbDuration duration = 2;
     */
    com.valtaria.proto.Types.PbDuration getDuration();

    /**
     * optional float distance = 3;
     */
    boolean hasDistance();
    /**
     * optional float distance = 3;
     */
    float getDistance();

    /**
     * optional uint32 heart_rate = 4;
     */
    boolean hasHeartRate();
    /**
     * optional uint32 heart_rate = 4;
     */
    int getHeartRate();
  }
  /**
   * Protobuf type {@code PbPhaseGoal}
   */
  public  static final class PbPhaseGoal extends
      com.google.protobuf.GeneratedMessageLite<
          PbPhaseGoal, PbPhaseGoal.Builder> implements
      // @@protoc_insertion_point(message_implements:PbPhaseGoal)
      PbPhaseGoalOrBuilder {
    /**
     * Starts with no goal type set, so the instance fails IS_INITIALIZED until one is provided.
     */
    private PbPhaseGoal() {
    }
    /**
     * Protobuf enum {@code PbPhaseGoal.PhaseGoalType}
     */
    public enum PhaseGoalType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>PHASE_GOAL_OFF = 0;</code>
       */
      PHASE_GOAL_OFF(0),
      /**
       * <code>PHASE_GOAL_TIME = 1;</code>
       */
      PHASE_GOAL_TIME(1),
      /**
       * <code>PHASE_GOAL_DISTANCE = 2;</code>
       */
      PHASE_GOAL_DISTANCE(2),
      /**
       * <code>PHASE_GOAL_INCREASING_HR = 3;</code>
       */
      PHASE_GOAL_INCREASING_HR(3),
      /**
       * <code>PHASE_GOAL_DECREASING_HR = 4;</code>
       */
      PHASE_GOAL_DECREASING_HR(4),
      /**
       * <code>PHASE_GOAL_RACE_PACE = 5;</code>
       */
      PHASE_GOAL_RACE_PACE(5),
      /**
       * Six known numbers, 0 to 5. Any other number read from the wire is kept among the unknown
       * fields.
       */
      ;

      /**
       * <code>PHASE_GOAL_OFF = 0;</code>
       */
      public static final int PHASE_GOAL_OFF_VALUE = 0;
      /**
       * <code>PHASE_GOAL_TIME = 1;</code>
       */
      public static final int PHASE_GOAL_TIME_VALUE = 1;
      /**
       * <code>PHASE_GOAL_DISTANCE = 2;</code>
       */
      public static final int PHASE_GOAL_DISTANCE_VALUE = 2;
      /**
       * <code>PHASE_GOAL_INCREASING_HR = 3;</code>
       */
      public static final int PHASE_GOAL_INCREASING_HR_VALUE = 3;
      /**
       * <code>PHASE_GOAL_DECREASING_HR = 4;</code>
       */
      public static final int PHASE_GOAL_DECREASING_HR_VALUE = 4;
      /**
       * <code>PHASE_GOAL_RACE_PACE = 5;</code>
       */
      public static final int PHASE_GOAL_RACE_PACE_VALUE = 5;


      /**
       * The number returned here is what setGoalType stores and writeTo emits.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PhaseGoalType valueOf(int value) {
        // Older name for forNumber, returning null for numbers outside 0 to 5.
        return forNumber(value);
      }

      /**
       * Known numbers are 0 to 5: for example 5 gives PHASE_GOAL_RACE_PACE, and 6 gives null.
       */
      public static PhaseGoalType forNumber(int value) {
        switch (value) {
          case 0: return PHASE_GOAL_OFF;
          case 1: return PHASE_GOAL_TIME;
          case 2: return PHASE_GOAL_DISTANCE;
          case 3: return PHASE_GOAL_INCREASING_HR;
          case 4: return PHASE_GOAL_DECREASING_HR;
          case 5: return PHASE_GOAL_RACE_PACE;
          default: return null;
        }
      }

      /**
       * Exposes forNumber as an EnumLiteMap for library code that resolves numbers generically.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<PhaseGoalType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PhaseGoalType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PhaseGoalType>() {
              public PhaseGoalType findValueByNumber(int number) {
                return PhaseGoalType.forNumber(number);
              }
            };


      // @@protoc_insertion_point(enum_scope:PbPhaseGoal.PhaseGoalType)
      private final int value;

      /**
       * Keeps the wire number for getNumber.
       */
      private PhaseGoalType(int value) {
        this.value = value;
      }
    }

    /**
     * Presence mask for PbPhaseGoal: 0x1 goal_type, 0x2 duration, 0x4 distance and 0x8 heart_rate.
     */
    private int bitField0_;
    /**
     * Cached required-field result: -1 unknown, 0 failed, 1 passed.
     */
    private byte memoizedIsInitialized = -1;
    public static final int GOAL_TYPE_FIELD_NUMBER = 1;
    /**
     * Holds the goal type as its wire number. The getter converts it and falls back to
     * PHASE_GOAL_OFF.
     */
    private int goalType_;
    /**
     * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
     */
    @java.lang.Override
    public boolean hasGoalType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
     */
    @java.lang.Override
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.PhaseGoalType getGoalType() {
      // An unset goal reads PHASE_GOAL_OFF because its number is 0, the same as an explicit OFF.
      // hasGoalType separates the two.
      com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.PhaseGoalType result = com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.PhaseGoalType.forNumber(goalType_);
      return result == null ? com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.PhaseGoalType.PHASE_GOAL_OFF : result;
    }
    /**
     * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
     */
    private void setGoalType(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.PhaseGoalType value) {
      // A null argument throws NullPointerException from getNumber before any state changes.
      goalType_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
     */
    private void clearGoalType() {
      // Clearing resets the number to 0 and drops the bit, after which the message fails the
      // required check.
      bitField0_ = (bitField0_ & ~0x00000001);
      goalType_ = 0;
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    /**
     * Null until set. getDuration returns PbDuration's default instance instead of null.
     */
    private com.valtaria.proto.Types.PbDuration duration_;
    /**
     * optional .PbDuration duration = 2;
     */
    @java.lang.Override
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * optional .PbDuration duration = 2;
     */
    @java.lang.Override
    public com.valtaria.proto.Types.PbDuration getDuration() {
      // The default PbDuration returned for an absent field is shared and cannot be changed.
      return duration_ == null ? com.valtaria.proto.Types.PbDuration.getDefaultInstance() : duration_;
    }
    /**
     * optional .PbDuration duration = 2;
     */
    private void setDuration(com.valtaria.proto.Types.PbDuration value) {
      // Null check by getClass: a null duration throws before the field or its bit is touched.
      value.getClass();
      duration_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * optional .PbDuration duration = 2;
     */
    private void setDuration(
        com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
      // build() on the PbDuration builder throws if PbDuration has missing required fields, which
      // this path does not catch.
      duration_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * optional .PbDuration duration = 2;
     */
    private void mergeDuration(com.valtaria.proto.Types.PbDuration value) {
      // A real stored duration is combined with value through a builder, with fields set in value
      // overwriting. An empty slot or the default simply takes value. buildPartial keeps an
      // incomplete result from throwing.
      if (duration_ != null &&
          duration_ != com.valtaria.proto.Types.PbDuration.getDefaultInstance()) {
        duration_ =
          com.valtaria.proto.Types.PbDuration.newBuilder(duration_).mergeFrom(value).buildPartial();
      } else {
        duration_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * optional .PbDuration duration = 2;
     */
    private void clearDuration() {  duration_ = null;
      // Only bit 0x2 is masked off, so the other goal fields keep their presence.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int DISTANCE_FIELD_NUMBER = 3;
    /**
     * A float whose presence is tracked by bit 0x4. hasDistance is the only way to tell an unset
     * distance from an explicit 0.0F.
     */
    private float distance_;
    /**
     * optional float distance = 3;
     */
    @java.lang.Override
    public boolean hasDistance() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * optional float distance = 3;
     */
    @java.lang.Override
    public float getDistance() {
      return distance_;
    }
    /**
     * optional float distance = 3;
     */
    private void setDistance(float value) {
      // Any float is stored as given, including NaN and negative values. No range is enforced
      // here.
      bitField0_ |= 0x00000004;
      distance_ = value;
    }
    /**
     * optional float distance = 3;
     */
    private void clearDistance() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Resets to 0F and clears the bit, so the distance is omitted from output.
      distance_ = 0F;
    }

    public static final int HEART_RATE_FIELD_NUMBER = 4;
    /**
     * A uint32 held in an int. Values above 2147483647 appear negative in Java but go back on the
     * wire with their original unsigned bits.
     */
    private int heartRate_;
    /**
     * optional uint32 heart_rate = 4;
     */
    @java.lang.Override
    public boolean hasHeartRate() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * optional uint32 heart_rate = 4;
     */
    @java.lang.Override
    public int getHeartRate() {
      // Returns 0 when unset. Only hasHeartRate says whether the 0 was sent.
      return heartRate_;
    }
    /**
     * optional uint32 heart_rate = 4;
     */
    private void setHeartRate(int value) {
      // Bit 0x8 is set before the value is stored; both happen without any range check.
      bitField0_ |= 0x00000008;
      heartRate_ = value;
    }
    /**
     * optional uint32 heart_rate = 4;
     */
    private void clearHeartRate() {
      bitField0_ = (bitField0_ & ~0x00000008);
      heartRate_ = 0;
    }

    /**
     * goal_type is written as a varint, duration length-prefixed, distance as 4 fixed bytes and
     * heart_rate as a varint, each only when its bit is set.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeEnum(1, goalType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getDuration());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // writeFloat emits the raw IEEE 754 bits, always 4 bytes after the tag whatever the value.
        output.writeFloat(3, distance_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // writeUInt32 treats the int as unsigned, so -1 goes out as 4294967295 in five varint
        // bytes.
        output.writeUInt32(4, heartRate_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * For goal_type=PHASE_GOAL_TIME (2 bytes), a distance (1 + 4 = 5 bytes) and heart_rate=150 (1
     * tag + 2 varint = 3 bytes), the total is 10 before duration and unknown fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, goalType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getDuration());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // computeFloatSize is fixed at the tag size plus 4, independent of the value.
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(3, distance_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, heartRate_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parsed goal must carry goal_type, or the runtime throws InvalidProtocolBufferException.
     * The optional fields do not affect acceptance.
     */
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed goal, and returns null if the stream is already at its end.
     */
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A fresh goal builder has no goal type, so build() fails until setGoalType is called.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbPhaseGoal}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:PbPhaseGoal)
        com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoalOrBuilder {
      // Construct using com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.newBuilder()
      private Builder() {
        // Shares the default goal until the first setter copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
       */
      @java.lang.Override
      public boolean hasGoalType() {
        return instance.hasGoalType();
      }
      /**
       * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
       */
      @java.lang.Override
      public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.PhaseGoalType getGoalType() {
        return instance.getGoalType();
      }
      /**
       * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
       */
      public Builder setGoalType(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.PhaseGoalType value) {
        // Copies first, then stores the goal type's number and marks bit 0x1.
        copyOnWrite();
        instance.setGoalType(value);
        return this;
      }
      /**
       * required .PbPhaseGoal.PhaseGoalType goal_type = 1;
       */
      public Builder clearGoalType() {
        copyOnWrite();
        instance.clearGoalType();
        return this;
      }

      /**
       * optional .PbDuration duration = 2;
       */
      @java.lang.Override
      public boolean hasDuration() {
        return instance.hasDuration();
      }
      /**
       * optional .PbDuration duration = 2;
       */
      @java.lang.Override
      public com.valtaria.proto.Types.PbDuration getDuration() {
        return instance.getDuration();
      }
      /**
       * optional .PbDuration duration = 2;
       */
      public Builder setDuration(com.valtaria.proto.Types.PbDuration value) {
        // Copies, then null-checks and stores the duration, replacing any earlier one.
        copyOnWrite();
        instance.setDuration(value);
        return this;
        }
      /**
       * optional .PbDuration duration = 2;
       */
      public Builder setDuration(
          com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setDuration(builderForValue);
        return this;
      }
      /**
       * optional .PbDuration duration = 2;
       */
      public Builder mergeDuration(com.valtaria.proto.Types.PbDuration value) {
        // Combines with any stored duration instead of replacing it.
        copyOnWrite();
        instance.mergeDuration(value);
        return this;
      }
      /**
       * optional .PbDuration duration = 2;
       */
      public Builder clearDuration() {  copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * optional float distance = 3;
       */
      @java.lang.Override
      public boolean hasDistance() {
        return instance.hasDistance();
      }
      /**
       * optional float distance = 3;
       */
      @java.lang.Override
      public float getDistance() {
        return instance.getDistance();
      }
      /**
       * optional float distance = 3;
       */
      public Builder setDistance(float value) {
        // Copies, then stores any float, NaN included, and marks distance present.
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      /**
       * optional float distance = 3;
       */
      public Builder clearDistance() {
        copyOnWrite();
        instance.clearDistance();
        return this;
      }

      /**
       * optional uint32 heart_rate = 4;
       */
      @java.lang.Override
      public boolean hasHeartRate() {
        return instance.hasHeartRate();
      }
      /**
       * optional uint32 heart_rate = 4;
       */
      @java.lang.Override
      public int getHeartRate() {
        return instance.getHeartRate();
      }
      /**
       * optional uint32 heart_rate = 4;
       */
      public Builder setHeartRate(int value) {
        // Any int is accepted. Negative values are written as large unsigned numbers, as
        // writeUInt32 does.
        copyOnWrite();
        instance.setHeartRate(value);
        return this;
      }
      /**
       * optional uint32 heart_rate = 4;
       */
      public Builder clearHeartRate() {
        copyOnWrite();
        instance.clearHeartRate();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbPhaseGoal)
    }
    /**
     * Entry point for the runtime's generic operations on PbPhaseGoal.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal();
        }
        // Only the goal_type bit decides the outcome here. The optional fields, duration included,
        // are not examined.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          if (!hasGoalType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // goal_type and heart_rate go through visitInt and distance through visitFloat, each with
        // both presence flags; duration is visited by reference, where null means absent.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal other = (com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal) arg1;
          goalType_ = visitor.visitInt(hasGoalType(), goalType_,
              other.hasGoalType(), other.goalType_);
          duration_ = visitor.visitMessage(duration_, other.duration_);
          distance_ = visitor.visitFloat(hasDistance(), distance_,
              other.hasDistance(), other.distance_);
          heartRate_ = visitor.visitInt(hasHeartRate(), heartRate_,
              other.hasHeartRate(), other.heartRate_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // ORing marks each field present in the merged goal if either side had it.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Parses goal fields in any order and stops at tag 0 or at the end signal from
        // parseUnknownField.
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
                case 8: {
                  int rawValue = input.readEnum();
                    // An unknown goal type such as 8 is kept as an unknown varint, and bit 0x1
                    // stays clear, so the goal then fails IS_INITIALIZED.
                    if (com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.PhaseGoalType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                      bitField0_ |= 0x00000001;
                      goalType_ = rawValue;
                    }
                  break;
                }
                // Tag 18 is field 2 length-delimited. A second duration record merges onto the
                // first through a PbDuration builder.
                case 18: {
                  com.valtaria.proto.Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = duration_.toBuilder();
                  }
                  duration_ = input.readMessage(com.valtaria.proto.Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(duration_);
                    // buildPartial keeps an incomplete PbDuration from aborting the parse.
                    duration_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 29 is (3 << 3) | 5, field 3 as fixed 32-bit, which is how a float arrives. A
                // distance sent with another wire type falls to the default case and is kept as
                // unknown.
                case 29: {
                  bitField0_ |= 0x00000004;
                  distance_ = input.readFloat();
                  break;
                }
                // Tag 32 is (4 << 3) | 0, heart_rate as a varint.
                case 32: {
                  bitField0_ |= 0x00000008;
                  heartRate_ = input.readUInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the parse error with this partly built goal attached, for the runtime to
            // unwrap.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the shared goal parser under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal>(
                    DEFAULT_INSTANCE);
                }
            }
          }
          return parser;
      }
    }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbPhaseGoal)
    private static final com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal DEFAULT_INSTANCE;
    static {
      // Frozen default goal with no fields set. getGoal on a PbPhase without a goal returns it.
      PbPhaseGoal defaultInstance = new PbPhaseGoal();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhaseGoal> PARSER;

    /**
     * Shared goal parser. PbPhase's stream parsing uses it for field 3.
     */
    public static com.google.protobuf.Parser<PbPhaseGoal> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of an ordered list of phases. getPhase throws IndexOutOfBoundsException for an index
   * outside 0 to getPhaseCount() - 1.
   */
  public interface PbPhasesOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbPhases)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * repeated .PbPhase phase = 1;
     */
    java.util.List<com.valtaria.proto.polar_data.ExercisePhases.PbPhase> 
        getPhaseList();
    /**
     * repeated .PbPhase phase = 1;
     */
    com.valtaria.proto.polar_data.ExercisePhases.PbPhase getPhase(int index);
    /**
     * repeated .PbPhase phase = 1;
     */
    int getPhaseCount();
  }
  /**
   * Protobuf type {@code PbPhases}
   */
  public  static final class PbPhases extends
      com.google.protobuf.GeneratedMessageLite<
          PbPhases, PbPhases.Builder> implements
      // @@protoc_insertion_point(message_implements:PbPhases)
      PbPhasesOrBuilder {
    /**
     * Starts with the shared empty list, which cannot be modified. The first mutation replaces it
     * through ensurePhaseIsMutable.
     */
    private PbPhases() {
      phase_ = emptyProtobufList();
    }
    /**
     * Cached result of checking every contained phase: -1 unknown, 0 some phase failed, 1 all
     * passed.
     */
    private byte memoizedIsInitialized = -1;
    public static final int PHASE_FIELD_NUMBER = 1;
    /**
     * Holds the phases in wire order. A repeated field needs no presence bit, so this message has
     * no bitField0_.
     */
    private com.google.protobuf.Internal.ProtobufList<com.valtaria.proto.polar_data.ExercisePhases.PbPhase> phase_;
    /**
     * repeated .PbPhase phase = 1;
     */
    @java.lang.Override
    public java.util.List<com.valtaria.proto.polar_data.ExercisePhases.PbPhase> getPhaseList() {
      // Returns the internal list itself, not a copy. On a built or parsed message it has been
      // frozen by MAKE_IMMUTABLE.
      return phase_;
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    public java.util.List<? extends com.valtaria.proto.polar_data.ExercisePhases.PbPhaseOrBuilder> 
        getPhaseOrBuilderList() {
      // Same list as getPhaseList, typed as the read-only interface.
      return phase_;
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    @java.lang.Override
    public int getPhaseCount() {
      return phase_.size();
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    @java.lang.Override
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhase getPhase(int index) {
      return phase_.get(index);
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseOrBuilder getPhaseOrBuilder(
        int index) {
      return phase_.get(index);
    }
    /**
     * Copies the list only when it is frozen or is the shared empty list. A run of adds on one
     * instance therefore copies once, and every private list mutator calls this first.
     */
    private void ensurePhaseIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.valtaria.proto.polar_data.ExercisePhases.PbPhase> tmp = phase_;
      if (!tmp.isModifiable()) {
        phase_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * repeated .PbPhase phase = 1;
     */
    private void setPhase(
        int index, com.valtaria.proto.polar_data.ExercisePhases.PbPhase value) {
      // Null-checks value before any copy, so a null phase leaves the list untouched. An index
      // outside the list throws from set.
      value.getClass();
  ensurePhaseIsMutable();
      phase_.set(index, value);
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    private void setPhase(
        int index, com.valtaria.proto.polar_data.ExercisePhases.PbPhase.Builder builderForValue) {
      // The builder is built immediately; build() throws if the phase lacks a required field.
      ensurePhaseIsMutable();
      phase_.set(index, builderForValue.build());
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    private void addPhase(com.valtaria.proto.polar_data.ExercisePhases.PbPhase value) {
      // Appends at the end after the null check.
      value.getClass();
  ensurePhaseIsMutable();
      phase_.add(value);
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    private void addPhase(
        int index, com.valtaria.proto.polar_data.ExercisePhases.PbPhase value) {
      value.getClass();
  ensurePhaseIsMutable();
      // Inserts before the element now at index and shifts the rest. index may equal the size,
      // which appends.
      phase_.add(index, value);
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    private void addPhase(
        com.valtaria.proto.polar_data.ExercisePhases.PbPhase.Builder builderForValue) {
      // Builds the phase and appends it; an incomplete phase makes build() throw before anything
      // is added.
      ensurePhaseIsMutable();
      phase_.add(builderForValue.build());
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    private void addPhase(
        int index, com.valtaria.proto.polar_data.ExercisePhases.PbPhase.Builder builderForValue) {
      ensurePhaseIsMutable();
      phase_.add(index, builderForValue.build());
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    private void addAllPhase(
        java.lang.Iterable<? extends com.valtaria.proto.polar_data.ExercisePhases.PbPhase> values) {
      // AbstractMessageLite.addAll appends every value in iteration order to the now-mutable list.
      ensurePhaseIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, phase_);
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    private void clearPhase() {
      // Swaps in the shared empty list instead of clearing in place, so a frozen list still held
      // by another message is left alone.
      phase_ = emptyProtobufList();
    }
    /**
     * repeated .PbPhase phase = 1;
     */
    private void removePhase(int index) {
      // Removes and shifts later phases down by one. An index outside the list throws from remove.
      ensurePhaseIsMutable();
      phase_.remove(index);
    }

    /**
     * Each phase is written as its own field-1 record in list order, so the order survives
     * parsing. An empty list writes only the unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      for (int i = 0; i < phase_.size(); i++) {
        output.writeMessage(1, phase_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Three phases of 20 bytes each cost 3 × (1 tag + 1 length + 20) = 66 bytes, plus unknown
     * fields.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each phase's own size is computed and cached on that phase, so writeTo can reuse it when
      // nesting.
      for (int i = 0; i < phase_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, phase_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parsed list is accepted only if every phase has its required fields. Otherwise the
     * runtime throws InvalidProtocolBufferException.
     */
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed list of phases; null when the stream is already exhausted.
     */
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A fresh builder has an empty list, which is already initialized since nothing is required at
     * this level.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.ExercisePhases.PbPhases prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbPhases}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.ExercisePhases.PbPhases, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:PbPhases)
        com.valtaria.proto.polar_data.ExercisePhases.PbPhasesOrBuilder {
      // Construct using com.valtaria.proto.polar_data.ExercisePhases.PbPhases.newBuilder()
      private Builder() {
        // Shares the default list message until the first edit copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * repeated .PbPhase phase = 1;
       */
      @java.lang.Override
      public java.util.List<com.valtaria.proto.polar_data.ExercisePhases.PbPhase> getPhaseList() {
        // Wrapped as unmodifiable because the builder's own list may be mutable. Edits must go
        // through the builder methods so copyOnWrite runs.
        return java.util.Collections.unmodifiableList(
            instance.getPhaseList());
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      @java.lang.Override
      public int getPhaseCount() {
        // Counts the phases in the builder's current instance.
        return instance.getPhaseCount();
      }/**
       * repeated .PbPhase phase = 1;
       */
      @java.lang.Override
      public com.valtaria.proto.polar_data.ExercisePhases.PbPhase getPhase(int index) {
        return instance.getPhase(index);
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      public Builder setPhase(
          int index, com.valtaria.proto.polar_data.ExercisePhases.PbPhase value) {
        // Copies the message first; the private setter then copies the list if it is frozen before
        // replacing the element.
        copyOnWrite();
        instance.setPhase(index, value);
        return this;
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      public Builder setPhase(
          int index, com.valtaria.proto.polar_data.ExercisePhases.PbPhase.Builder builderForValue) {
        copyOnWrite();
        instance.setPhase(index, builderForValue);
        return this;
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      public Builder addPhase(com.valtaria.proto.polar_data.ExercisePhases.PbPhase value) {
        // Two copies can happen on the first add, the message by copyOnWrite and then the list by
        // ensurePhaseIsMutable. Later adds copy neither.
        copyOnWrite();
        instance.addPhase(value);
        return this;
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      public Builder addPhase(
          int index, com.valtaria.proto.polar_data.ExercisePhases.PbPhase value) {
        // Inserts at index after copying. Indexes follow List.add(int, E) rules.
        copyOnWrite();
        instance.addPhase(index, value);
        return this;
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      public Builder addPhase(
          com.valtaria.proto.polar_data.ExercisePhases.PbPhase.Builder builderForValue) {
        copyOnWrite();
        instance.addPhase(builderForValue);
        return this;
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      public Builder addPhase(
          int index, com.valtaria.proto.polar_data.ExercisePhases.PbPhase.Builder builderForValue) {
        copyOnWrite();
        instance.addPhase(index, builderForValue);
        return this;
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      public Builder addAllPhase(
          java.lang.Iterable<? extends com.valtaria.proto.polar_data.ExercisePhases.PbPhase> values) {
        // Appends all values after copying. Nothing already in the list is replaced.
        copyOnWrite();
        instance.addAllPhase(values);
        return this;
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      public Builder clearPhase() {
        // Copies the message, then points it at the shared empty list.
        copyOnWrite();
        instance.clearPhase();
        return this;
      }
      /**
       * repeated .PbPhase phase = 1;
       */
      public Builder removePhase(int index) {
        // Copies, then removes by position, shifting later phases.
        copyOnWrite();
        instance.removePhase(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbPhases)
    }
    /**
     * Entry point for the runtime's generic operations on PbPhases.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.ExercisePhases.PbPhases();
        }
        // The list itself has no required fields. Phases are checked in order, stopping at the
        // first failure: with three phases where the second lacks a goal, null is returned without
        // checking the third. An empty list passes.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          for (int i = 0; i < getPhaseCount(); i++) {
            if (!getPhase(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so a built or parsed message cannot be changed through getPhaseList.
          // Later builder edits copy it first.
          phase_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.ExercisePhases.PbPhases other = (com.valtaria.proto.polar_data.ExercisePhases.PbPhases) arg1;
          // During a merge, visitList appends the other list to this one. Merging [A, B] with [C]
          // gives [A, B, C], without combining phases at equal positions.
          phase_= visitor.visitList(phase_, other.phase_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
          }
          return this;
        }
        // Each phase record read from the stream is appended, so the list order matches the order
        // on the wire.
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
                // Tag 10 is (1 << 3) | 2, field 1 length-delimited. The list is copied to a
                // mutable one before the first append, in case it is the shared empty list.
                case 10: {
                  if (!phase_.isModifiable()) {
                    phase_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(phase_);
                  }
                  // Each phase is parsed with PbPhase's parser. A phase lacking required fields is
                  // still appended here and is caught by the required check afterwards.
                  phase_.add(
                      input.readMessage(com.valtaria.proto.polar_data.ExercisePhases.PbPhase.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the error with the partly filled list attached; phases already appended stay
            // in it.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the shared parser for PbPhases under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExercisePhases.PbPhases> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.ExercisePhases.PbPhases.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExercisePhases.PbPhases>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return parser;
      }
    }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbPhases)
    private static final com.valtaria.proto.polar_data.ExercisePhases.PbPhases DEFAULT_INSTANCE;
    static {
      // Frozen default with an empty, frozen list.
      PbPhases defaultInstance = new PbPhases();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhases getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhases> PARSER;

    /**
     * Shared parser for PbPhases, the outermost message held here.
     */
    public static com.google.protobuf.Parser<PbPhases> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view of one phase: four required parts (name, change, goal and intensity) and two
   * optional counters, repeat_count and jump_index.
   */
  public interface PbPhaseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbPhase)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * required .PbOneLineText name = 1;
     */
    boolean hasName();
    /**
     * required .PbOneLineText name = 1;
     */
    com.valtaria.proto.Structures.PbOneLineText getName();

    /**
     * required .PbPhase.PbPhaseChangeType change = 2;
     */
    boolean hasChange();
    /**
     * required .PbPhase.PbPhaseChangeType change = 2;
     */
    com.valtaria.proto.polar_data.ExercisePhases.PbPhase.PbPhaseChangeType getChange();

    /**
     * required .PbPhaseGoal goal = 3;
     */
    boolean hasGoal();
    /**
     * required .PbPhaseGoal goal = 3;
     */
    com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal getGoal();

    /**
     * required .PbPhaseIntensity intensity = 4;
     */
    boolean hasIntensity();
    /**
     * required .PbPhaseIntensity intensity = 4;
     */
    com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity getIntensity();

    /**
     * optional uint32 repeat_count = 5;
     */
    boolean hasRepeatCount();
    /**
     * optional uint32 repeat_count = 5;
     */
    int getRepeatCount();

    /**
     * optional uint32 jump_index = 6;
     */
    boolean hasJumpIndex();
    /**
     * optional uint32 jump_index = 6;
     */
    int getJumpIndex();
  }
  /**
   * Protobuf type {@code PbPhase}
   */
  public  static final class PbPhase extends
      com.google.protobuf.GeneratedMessageLite<
          PbPhase, PbPhase.Builder> implements
      // @@protoc_insertion_point(message_implements:PbPhase)
      PbPhaseOrBuilder {
    /**
     * Starts with none of the four required fields set, so the phase is not initialized until all
     * are supplied.
     */
    private PbPhase() {
    }
    /**
     * Protobuf enum {@code PbPhase.PbPhaseChangeType}
     */
    public enum PbPhaseChangeType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>CHANGE_MANUAL = 0;</code>
       */
      CHANGE_MANUAL(0),
      /**
       * <code>CHANGE_AUTOMATIC = 1;</code>
       */
      CHANGE_AUTOMATIC(1),
      /**
       * Two known numbers, 0 and 1. Anything else read from the wire goes to the unknown fields.
       */
      ;

      /**
       * <code>CHANGE_MANUAL = 0;</code>
       */
      public static final int CHANGE_MANUAL_VALUE = 0;
      /**
       * <code>CHANGE_AUTOMATIC = 1;</code>
       */
      public static final int CHANGE_AUTOMATIC_VALUE = 1;


      /**
       * The number stored in change_ and written by writeEnum.
       */
      public final int getNumber() {
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PbPhaseChangeType valueOf(int value) {
        // Older name for forNumber, giving null for anything but 0 or 1.
        return forNumber(value);
      }

      /**
       * Only 0 and 1 are known: 1 gives CHANGE_AUTOMATIC, and 2 gives null.
       */
      public static PbPhaseChangeType forNumber(int value) {
        switch (value) {
          case 0: return CHANGE_MANUAL;
          case 1: return CHANGE_AUTOMATIC;
          default: return null;
        }
      }

      /**
       * Exposes forNumber as an EnumLiteMap for generic lookups.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<PbPhaseChangeType>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbPhaseChangeType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbPhaseChangeType>() {
              public PbPhaseChangeType findValueByNumber(int number) {
                return PbPhaseChangeType.forNumber(number);
              }
            };


      // @@protoc_insertion_point(enum_scope:PbPhase.PbPhaseChangeType)
      private final int value;

      /**
       * Keeps the wire number for getNumber.
       */
      private PbPhaseChangeType(int value) {
        this.value = value;
      }
    }

    /**
     * Presence mask for PbPhase: 0x1 name, 0x2 change, 0x4 goal, 0x8 intensity, 0x10 repeat_count
     * and 0x20 jump_index.
     */
    private int bitField0_;
    /**
     * Cached required-field result for the phase, nested checks included: -1 unknown, 0 failed, 1
     * passed.
     */
    private byte memoizedIsInitialized = -1;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Null until set. getName returns PbOneLineText's default instance instead.
     */
    private com.valtaria.proto.Structures.PbOneLineText name_;
    /**
     * required .PbOneLineText name = 1;
     */
    @java.lang.Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * required .PbOneLineText name = 1;
     */
    @java.lang.Override
    public com.valtaria.proto.Structures.PbOneLineText getName() {
      // The substituted default is what IS_INITIALIZED would inspect if the presence check had not
      // already failed.
      return name_ == null ? com.valtaria.proto.Structures.PbOneLineText.getDefaultInstance() : name_;
    }
    /**
     * required .PbOneLineText name = 1;
     */
    private void setName(com.valtaria.proto.Structures.PbOneLineText value) {
      // Null check by getClass before the name and bit 0x1 are stored.
      value.getClass();
      name_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * required .PbOneLineText name = 1;
     */
    private void setName(
        com.valtaria.proto.Structures.PbOneLineText.Builder builderForValue) {
      // build() on the text builder throws if it lacks required fields.
      name_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * required .PbOneLineText name = 1;
     */
    private void mergeName(com.valtaria.proto.Structures.PbOneLineText value) {
      // A real stored name is merged with value, value's set fields winning. An empty slot or the
      // default takes value directly, and buildPartial avoids throwing on an incomplete result.
      if (name_ != null &&
          name_ != com.valtaria.proto.Structures.PbOneLineText.getDefaultInstance()) {
        name_ =
          com.valtaria.proto.Structures.PbOneLineText.newBuilder(name_).mergeFrom(value).buildPartial();
      } else {
        name_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * required .PbOneLineText name = 1;
     */
    private void clearName() {  name_ = null;
      // Dropping the name and its bit makes the phase fail IS_INITIALIZED until a name is set
      // again.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CHANGE_FIELD_NUMBER = 2;
    /**
     * Holds the change type's wire number. getChange converts it, falling back to CHANGE_MANUAL.
     */
    private int change_;
    /**
     * required .PbPhase.PbPhaseChangeType change = 2;
     */
    @java.lang.Override
    public boolean hasChange() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * required .PbPhase.PbPhaseChangeType change = 2;
     */
    @java.lang.Override
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhase.PbPhaseChangeType getChange() {
      // An unset change reads CHANGE_MANUAL because its number is 0, the same as an explicit
      // manual change. hasChange separates them.
      com.valtaria.proto.polar_data.ExercisePhases.PbPhase.PbPhaseChangeType result = com.valtaria.proto.polar_data.ExercisePhases.PbPhase.PbPhaseChangeType.forNumber(change_);
      return result == null ? com.valtaria.proto.polar_data.ExercisePhases.PbPhase.PbPhaseChangeType.CHANGE_MANUAL : result;
    }
    /**
     * required .PbPhase.PbPhaseChangeType change = 2;
     */
    private void setChange(com.valtaria.proto.polar_data.ExercisePhases.PbPhase.PbPhaseChangeType value) {
      // getNumber on a null argument throws before the bit is set.
      change_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    /**
     * required .PbPhase.PbPhaseChangeType change = 2;
     */
    private void clearChange() {
      // Clearing makes the phase fail the required check, since change is required.
      bitField0_ = (bitField0_ & ~0x00000002);
      change_ = 0;
    }

    public static final int GOAL_FIELD_NUMBER = 3;
    /**
     * Null until set. getGoal returns PbPhaseGoal's default instance.
     */
    private com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal goal_;
    /**
     * required .PbPhaseGoal goal = 3;
     */
    @java.lang.Override
    public boolean hasGoal() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * required .PbPhaseGoal goal = 3;
     */
    @java.lang.Override
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal getGoal() {
      // The default goal has no goal type, so it would fail its own initialization check.
      return goal_ == null ? com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.getDefaultInstance() : goal_;
    }
    /**
     * required .PbPhaseGoal goal = 3;
     */
    private void setGoal(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal value) {
      // Null check by getClass, then the goal is stored and marked present.
      value.getClass();
      goal_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * required .PbPhaseGoal goal = 3;
     */
    private void setGoal(
        com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.Builder builderForValue) {
      // build() throws if the goal builder has no goal type, so only complete goals reach the
      // phase this way.
      goal_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * required .PbPhaseGoal goal = 3;
     */
    private void mergeGoal(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal value) {
      // Combines goals field by field. A stored goal of type TIME with a duration, merged with a
      // goal of type DISTANCE carrying a distance, gives type DISTANCE with both duration and
      // distance set.
      if (goal_ != null &&
          goal_ != com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.getDefaultInstance()) {
        goal_ =
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.newBuilder(goal_).mergeFrom(value).buildPartial();
      } else {
        // With no real goal stored yet, the incoming goal is kept as it is.
        goal_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * required .PbPhaseGoal goal = 3;
     */
    private void clearGoal() {  goal_ = null;
      // Drops the goal and bit 0x4; the phase then fails IS_INITIALIZED.
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int INTENSITY_FIELD_NUMBER = 4;
    /**
     * Null until set. getIntensity returns PbPhaseIntensity's default instance.
     */
    private com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity intensity_;
    /**
     * required .PbPhaseIntensity intensity = 4;
     */
    @java.lang.Override
    public boolean hasIntensity() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * required .PbPhaseIntensity intensity = 4;
     */
    @java.lang.Override
    public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity getIntensity() {
      // The default intensity has no type set, so it would fail its own check.
      return intensity_ == null ? com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.getDefaultInstance() : intensity_;
    }
    /**
     * required .PbPhaseIntensity intensity = 4;
     */
    private void setIntensity(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity value) {
      // Null check by getClass before the intensity is stored.
      value.getClass();
      intensity_ = value;
      bitField0_ |= 0x00000008;
      }
    /**
     * required .PbPhaseIntensity intensity = 4;
     */
    private void setIntensity(
        com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.Builder builderForValue) {
      // build() throws unless the intensity has its type and every present zone has both bounds.
      intensity_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    /**
     * required .PbPhaseIntensity intensity = 4;
     */
    private void mergeIntensity(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity value) {
      // Merging goes down through the zones: a stored intensity with heart_rate_zone 100 to 140,
      // merged with one whose heart_rate_zone has only upper=150, ends with 100 to 150.
      if (intensity_ != null &&
          intensity_ != com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.getDefaultInstance()) {
        intensity_ =
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.newBuilder(intensity_).mergeFrom(value).buildPartial();
      } else {
        intensity_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * required .PbPhaseIntensity intensity = 4;
     */
    private void clearIntensity() {  intensity_ = null;
      // Clearing drops intensity and bit 0x8, after which the phase fails the required check.
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int REPEAT_COUNT_FIELD_NUMBER = 5;
    /**
     * Optional uint32 in an int; above 2147483647 it reads negative.
     */
    private int repeatCount_;
    /**
     * optional uint32 repeat_count = 5;
     */
    @java.lang.Override
    public boolean hasRepeatCount() {
      // Only bit 0x10 says whether repeat_count was given, since an unset count also reads 0.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * optional uint32 repeat_count = 5;
     */
    @java.lang.Override
    public int getRepeatCount() {
      return repeatCount_;
    }
    /**
     * optional uint32 repeat_count = 5;
     */
    private void setRepeatCount(int value) {
      // Stores any int without a range check and marks the field present.
      bitField0_ |= 0x00000010;
      repeatCount_ = value;
    }
    /**
     * optional uint32 repeat_count = 5;
     */
    private void clearRepeatCount() {
      // Clears bit 0x10 and resets the count, so it is left out of the output.
      bitField0_ = (bitField0_ & ~0x00000010);
      repeatCount_ = 0;
    }

    public static final int JUMP_INDEX_FIELD_NUMBER = 6;
    /**
     * Optional uint32 in an int. hasJumpIndex tells an explicit 0 from unset.
     */
    private int jumpIndex_;
    /**
     * optional uint32 jump_index = 6;
     */
    @java.lang.Override
    public boolean hasJumpIndex() {
      // Bit 0x20 is the highest bit used by this message.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * optional uint32 jump_index = 6;
     */
    @java.lang.Override
    public int getJumpIndex() {
      return jumpIndex_;
    }
    /**
     * optional uint32 jump_index = 6;
     */
    private void setJumpIndex(int value) {
      // Stores the value as given and marks the field present.
      bitField0_ |= 0x00000020;
      jumpIndex_ = value;
    }
    /**
     * optional uint32 jump_index = 6;
     */
    private void clearJumpIndex() {
      // Clears bit 0x20, so the index is omitted from output.
      bitField0_ = (bitField0_ & ~0x00000020);
      jumpIndex_ = 0;
    }

    /**
     * Fields go out in number order 1 to 6, each only when its bit is set, followed by unknown
     * fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The name is written length-prefixed through the getter, which never yields null.
        output.writeMessage(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The change type goes out as a single varint number.
        output.writeEnum(2, change_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Goal and intensity are nested length-prefixed messages, each sized by its own cached
        // getSerializedSize.
        output.writeMessage(3, getGoal());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getIntensity());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // The optional counters are plain varints, omitted entirely when unset.
        output.writeUInt32(5, repeatCount_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeUInt32(6, jumpIndex_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Returns the cached size when present. PbPhases relies on it when sizing its list.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // A name field costs one tag byte, a length varint and the text message's size.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getName());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(2, change_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getGoal());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getIntensity());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, repeatCount_);
      }
      // A jump_index of 3 adds 2 bytes, one tag and one varint byte.
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, jumpIndex_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The parsed phase must have all four required parts, each nested part must pass its own
     * check, or the runtime throws InvalidProtocolBufferException.
     */
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed phase, and returns null when the stream is already at its end.
     */
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * A fresh phase builder has none of the required parts, so build() fails until name, change,
     * goal and intensity are all set.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.ExercisePhases.PbPhase prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbPhase}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.ExercisePhases.PbPhase, Builder>
        implements
        // @@protoc_insertion_point(builder_implements:PbPhase)
        com.valtaria.proto.polar_data.ExercisePhases.PbPhaseOrBuilder {
      // Construct using com.valtaria.proto.polar_data.ExercisePhases.PbPhase.newBuilder()
      private Builder() {
        // Shares the default phase until the first setter copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * required .PbOneLineText name = 1;
       */
      @java.lang.Override
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * required .PbOneLineText name = 1;
       */
      @java.lang.Override
      public com.valtaria.proto.Structures.PbOneLineText getName() {
        return instance.getName();
      }
      /**
       * required .PbOneLineText name = 1;
       */
      public Builder setName(com.valtaria.proto.Structures.PbOneLineText value) {
        // Copies, then null-checks and stores the name.
        copyOnWrite();
        instance.setName(value);
        return this;
        }
      /**
       * required .PbOneLineText name = 1;
       */
      public Builder setName(
          com.valtaria.proto.Structures.PbOneLineText.Builder builderForValue) {
        // The text builder is built at once, so later edits to it do not reach this phase.
        copyOnWrite();
        instance.setName(builderForValue);
        return this;
      }
      /**
       * required .PbOneLineText name = 1;
       */
      public Builder mergeName(com.valtaria.proto.Structures.PbOneLineText value) {
        // Combines with an existing name rather than replacing it.
        copyOnWrite();
        instance.mergeName(value);
        return this;
      }
      /**
       * required .PbOneLineText name = 1;
       */
      public Builder clearName() {  copyOnWrite();
        instance.clearName();
        return this;
      }

      /**
       * required .PbPhase.PbPhaseChangeType change = 2;
       */
      @java.lang.Override
      public boolean hasChange() {
        return instance.hasChange();
      }
      /**
       * required .PbPhase.PbPhaseChangeType change = 2;
       */
      @java.lang.Override
      public com.valtaria.proto.polar_data.ExercisePhases.PbPhase.PbPhaseChangeType getChange() {
        return instance.getChange();
      }
      /**
       * required .PbPhase.PbPhaseChangeType change = 2;
       */
      public Builder setChange(com.valtaria.proto.polar_data.ExercisePhases.PbPhase.PbPhaseChangeType value) {
        // Copies, then stores the change type's number.
        copyOnWrite();
        instance.setChange(value);
        return this;
      }
      /**
       * required .PbPhase.PbPhaseChangeType change = 2;
       */
      public Builder clearChange() {
        copyOnWrite();
        instance.clearChange();
        return this;
      }

      /**
       * required .PbPhaseGoal goal = 3;
       */
      @java.lang.Override
      public boolean hasGoal() {
        return instance.hasGoal();
      }
      /**
       * required .PbPhaseGoal goal = 3;
       */
      @java.lang.Override
      public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal getGoal() {
        return instance.getGoal();
      }
      /**
       * required .PbPhaseGoal goal = 3;
       */
      public Builder setGoal(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal value) {
        // Copies, then null-checks and stores the goal, replacing any earlier one.
        copyOnWrite();
        instance.setGoal(value);
        return this;
        }
      /**
       * required .PbPhaseGoal goal = 3;
       */
      public Builder setGoal(
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.Builder builderForValue) {
        copyOnWrite();
        instance.setGoal(builderForValue);
        return this;
      }
      /**
       * required .PbPhaseGoal goal = 3;
       */
      public Builder mergeGoal(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal value) {
        // Merges into the stored goal field by field, as described for the private mergeGoal.
        copyOnWrite();
        instance.mergeGoal(value);
        return this;
      }
      /**
       * required .PbPhaseGoal goal = 3;
       */
      public Builder clearGoal() {  copyOnWrite();
        instance.clearGoal();
        return this;
      }

      /**
       * required .PbPhaseIntensity intensity = 4;
       */
      @java.lang.Override
      public boolean hasIntensity() {
        return instance.hasIntensity();
      }
      /**
       * required .PbPhaseIntensity intensity = 4;
       */
      @java.lang.Override
      public com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity getIntensity() {
        return instance.getIntensity();
      }
      /**
       * required .PbPhaseIntensity intensity = 4;
       */
      public Builder setIntensity(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity value) {
        // Copies, then null-checks and stores the intensity.
        copyOnWrite();
        instance.setIntensity(value);
        return this;
        }
      /**
       * required .PbPhaseIntensity intensity = 4;
       */
      public Builder setIntensity(
          com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.Builder builderForValue) {
        copyOnWrite();
        instance.setIntensity(builderForValue);
        return this;
      }
      /**
       * required .PbPhaseIntensity intensity = 4;
       */
      public Builder mergeIntensity(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity value) {
        // Merges into the stored intensity, zones included.
        copyOnWrite();
        instance.mergeIntensity(value);
        return this;
      }
      /**
       * required .PbPhaseIntensity intensity = 4;
       */
      public Builder clearIntensity() {  copyOnWrite();
        instance.clearIntensity();
        return this;
      }

      /**
       * optional uint32 repeat_count = 5;
       */
      @java.lang.Override
      public boolean hasRepeatCount() {
        return instance.hasRepeatCount();
      }
      /**
       * optional uint32 repeat_count = 5;
       */
      @java.lang.Override
      public int getRepeatCount() {
        return instance.getRepeatCount();
      }
      /**
       * optional uint32 repeat_count = 5;
       */
      public Builder setRepeatCount(int value) {
        // Copies, then stores the count with no range check.
        copyOnWrite();
        instance.setRepeatCount(value);
        return this;
      }
      /**
       * optional uint32 repeat_count = 5;
       */
      public Builder clearRepeatCount() {
        copyOnWrite();
        instance.clearRepeatCount();
        return this;
      }

      /**
       * optional uint32 jump_index = 6;
       */
      @java.lang.Override
      public boolean hasJumpIndex() {
        return instance.hasJumpIndex();
      }
      /**
       * optional uint32 jump_index = 6;
       */
      @java.lang.Override
      public int getJumpIndex() {
        return instance.getJumpIndex();
      }
      /**
       * optional uint32 jump_index = 6;
       */
      public Builder setJumpIndex(int value) {
        // Copies, then stores the index with no range check.
        copyOnWrite();
        instance.setJumpIndex(value);
        return this;
      }
      /**
       * optional uint32 jump_index = 6;
       */
      public Builder clearJumpIndex() {
        copyOnWrite();
        instance.clearJumpIndex();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbPhase)
    }
    /**
     * Entry point for the runtime's generic operations on PbPhase.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.ExercisePhases.PbPhase();
        }
        // All four presence bits are checked first, then the three nested messages. change gets no
        // nested check because it is only an enum number.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          // A phase missing its name fails here, before change, goal or intensity are examined.
          if (!hasName()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasChange()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasGoal()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasIntensity()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Nested checks run only after every presence check passed, so the getters here return
          // the stored parts rather than defaults.
          if (!getName().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getGoal().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // The intensity check descends into its present zones, so a zone missing a bound makes
          // the whole phase uninitialized.
          if (!getIntensity().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Caches 1 only after every presence and nested check passed.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // No list or map fields, so nothing is frozen. The held parts are references and ints.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Message parts go through visitMessage by reference. change, repeat_count and jump_index
        // go through visitInt with both presence flags.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.ExercisePhases.PbPhase other = (com.valtaria.proto.polar_data.ExercisePhases.PbPhase) arg1;
          name_ = visitor.visitMessage(name_, other.name_);
          change_ = visitor.visitInt(hasChange(), change_,
              other.hasChange(), other.change_);
          goal_ = visitor.visitMessage(goal_, other.goal_);
          intensity_ = visitor.visitMessage(intensity_, other.intensity_);
          repeatCount_ = visitor.visitInt(hasRepeatCount(), repeatCount_,
              other.hasRepeatCount(), other.repeatCount_);
          jumpIndex_ = visitor.visitInt(hasJumpIndex(), jumpIndex_,
              other.hasJumpIndex(), other.jumpIndex_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // ORing marks each field present in the merged phase if either side had it.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Parses phase fields in any order until tag 0 or the end signal from parseUnknownField.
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
                // Tag 10 is field 1 length-delimited, the name. A repeated name record merges onto
                // the earlier one.
                case 10: {
                  com.valtaria.proto.Structures.PbOneLineText.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = name_.toBuilder();
                  }
                  name_ = input.readMessage(com.valtaria.proto.Structures.PbOneLineText.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(name_);
                    // buildPartial keeps an incomplete name from aborting the parse.
                    name_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 16 is (2 << 3) | 0, the change type as a varint.
                case 16: {
                  int rawValue = input.readEnum();
                    // An unknown change number such as 2 is kept as an unknown varint and bit 0x2
                    // stays clear, so the phase then fails IS_INITIALIZED.
                    if (com.valtaria.proto.polar_data.ExercisePhases.PbPhase.PbPhaseChangeType.forNumber(rawValue) == null) {
                      super.mergeVarintField(2, rawValue);
                    } else {
                      bitField0_ |= 0x00000002;
                      change_ = rawValue;
                    }
                  break;
                }
                // Tag 26 is field 3 length-delimited, the goal. A second goal record merges onto
                // the first.
                case 26: {
                  com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = goal_.toBuilder();
                  }
                  goal_ = input.readMessage(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseGoal.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(goal_);
                    goal_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 34 is field 4 length-delimited, the intensity. A repeated record merges,
                // down into the zones.
                case 34: {
                  com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = intensity_.toBuilder();
                  }
                  intensity_ = input.readMessage(com.valtaria.proto.polar_data.ExercisePhases.PbPhaseIntensity.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(intensity_);
                    intensity_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                // Tag 40 is (5 << 3) | 0, repeat_count as a varint.
                case 40: {
                  bitField0_ |= 0x00000010;
                  repeatCount_ = input.readUInt32();
                  break;
                }
                // Tag 48 is (6 << 3) | 0, jump_index as a varint.
                case 48: {
                  bitField0_ |= 0x00000020;
                  jumpIndex_ = input.readUInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the parse error with this partly built phase attached, for the runtime to
            // unwrap.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the shared phase parser under the class lock.
        case GET_PARSER: {
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExercisePhases.PbPhase> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.ExercisePhases.PbPhase.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExercisePhases.PbPhase>(
                    DEFAULT_INSTANCE);
                }
            }
          }
          return parser;
      }
    }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbPhase)
    private static final com.valtaria.proto.polar_data.ExercisePhases.PbPhase DEFAULT_INSTANCE;
    static {
      // Frozen default phase with no parts set. It fails IS_INITIALIZED, so it cannot pass as a
      // complete phase.
      PbPhase defaultInstance = new PbPhase();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.ExercisePhases.PbPhase getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPhase> PARSER;

    /**
     * Shared phase parser. PbPhases uses it for each list entry.
     */
    public static com.google.protobuf.Parser<PbPhase> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
