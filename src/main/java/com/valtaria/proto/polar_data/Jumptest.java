/*
 * Defines two protocol-buffer lite message types for jump measurements. PbJump holds two optional
 * duration submessages. PbJumpTest holds a test-type enum, a start date-time, a repeated list of
 * PbJump entries and one more duration. Callers build a message through its Builder, whose
 * mutators copy the shared instance before changing it, then read fields through has/get pairs
 * whose presence is tracked in a per-message bit field. Bytes come in through the static parseFrom
 * overloads, which reach dynamicMethod's stream-merge case by way of the static default instance
 * and its lazily created parser; output goes through writeTo and the cached getSerializedSize.
 */
package com.valtaria.proto.polar_data;

import com.valtaria.proto.Types;

public final class Jumptest {
  /**
   * Private constructor: the outer class only groups the nested types and is never instantiated.
   */
  private Jumptest() {}
  /**
   * Empty body: these types declare no extensions, so the registry passed in is left exactly as it
   * was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by the immutable PbJump and its Builder, so code that only reads can
   * accept either one.
   */
  public interface PbJumpOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the flightTime field is set.
     */
    boolean hasFlightTime();
    /**
     * @return The flightTime.
     */
    Types.PbDuration getFlightTime();

    /**
     * @return Whether the contactTime field is set.
     */
    boolean hasContactTime();
    /**
     * @return The contactTime.
     */
    Types.PbDuration getContactTime();
  }
  /**
   * Immutable jump record with two optional duration fields; its only state changes go through the
   * private mutators that the Builder calls after copyOnWrite.
   */
  public static final class PbJump extends
      com.google.protobuf.GeneratedMessageLite<
          PbJump, PbJump.Builder> implements
      PbJumpOrBuilder {
    private PbJump() {}
    /**
     * Presence bits: 0x1 marks flightTime and 0x2 marks contactTime. A set bit makes has...() true
     * even when the stored duration equals the default instance.
     */
    private int bitField0_;
    public static final int FLIGHT_TIME_FIELD_NUMBER = 1;
    /**
     * Null until set or parsed; getFlightTime substitutes the shared default duration, so readers
     * never receive null from the getter.
     */
    private Types.PbDuration flightTime_;
    /**
     * Three-state cache for the completeness check: -1 not yet checked, 0 found incomplete, 1
     * found complete. It is only written when IS_INITIALIZED is asked to memoize.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public boolean hasFlightTime() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public Types.PbDuration getFlightTime() {
      return flightTime_ == null ? Types.PbDuration.getDefaultInstance() : flightTime_;
    }
    private void setFlightTime(Types.PbDuration value) {
      // getClass() throws NullPointerException for a null argument before the field or bit is
      // touched, so a rejected set leaves the message unchanged.
      value.getClass();
    flightTime_ = value;
      bitField0_ |= 0x00000001;
    }
    private void setFlightTime(
        Types.PbDuration.Builder builderForValue) {
      // Uses build() rather than buildPartial(), so the library's completeness check on the
      // duration runs here, before the field is assigned.
      flightTime_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeFlightTime(Types.PbDuration value) {
  // Merges field by field only when a real, non-default duration is already held; the reference
  // comparison with the default instance is deliberate, hence the suppression. Otherwise the
  // incoming value replaces the field outright; for example, the first merge into an empty message
  // simply stores value.
  if (flightTime_ != null &&
        flightTime_ != Types.PbDuration.getDefaultInstance()) {
      flightTime_ =
        Types.PbDuration.newBuilder(flightTime_).mergeFrom(value).buildPartial();
    } else {
      flightTime_ = value;
    }
      // The bit is set on both paths, so after any merge hasFlightTime() is true even if value was
      // the default duration.
      bitField0_ |= 0x00000001;
    }
    /**
     * Resetting to null makes getFlightTime fall back to the default instance, and clearing bit
     * 0x1 makes hasFlightTime false again.
     */
    private void clearFlightTime() {  flightTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CONTACT_TIME_FIELD_NUMBER = 2;
    private Types.PbDuration contactTime_;
    @Override
    public boolean hasContactTime() {
      // Same pattern as flightTime, using bit 0x2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public Types.PbDuration getContactTime() {
      return contactTime_ == null ? Types.PbDuration.getDefaultInstance() : contactTime_;
    }
    private void setContactTime(Types.PbDuration value) {
      // Null argument fails here, before contactTime_ or the bit changes.
      value.getClass();
    contactTime_ = value;
      bitField0_ |= 0x00000002;
    }
    private void setContactTime(
        Types.PbDuration.Builder builderForValue) {
      contactTime_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeContactTime(Types.PbDuration value) {
  // Same replace-or-merge rule as mergeFlightTime: field-by-field merge only into a held,
  // non-default value.
  if (contactTime_ != null &&
        contactTime_ != Types.PbDuration.getDefaultInstance()) {
      contactTime_ =
        Types.PbDuration.newBuilder(contactTime_).mergeFrom(value).buildPartial();
    } else {
      contactTime_ = value;
    }
      bitField0_ |= 0x00000002;
    }
    /**
     * Back to null and bit 0x2 cleared, so the getter again returns the default duration.
     */
    private void clearContactTime() {  contactTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fields are written in field-number order and only when their presence bit is set; an unset
      // field costs no bytes.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getFlightTime());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getContactTime());
      }
      // Unknown fields kept from parsing are appended last, so data this type does not recognise
      // survives a parse-then-write round trip.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // The result is cached in the inherited memoizedSerializedSize, where -1 means not yet
      // computed. Later calls return the cached number without re-reading the fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // computeMessageSize counts the tag, the length prefix and the nested message body; for
        // field 1 the tag takes one byte.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getFlightTime());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getContactTime());
      }
      // Unknown fields are counted too, so this total matches exactly what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE as the prototype to the library. The library
     * parses into a fresh instance and throws InvalidProtocolBufferException on malformed bytes or
     * when the required flightTime is missing.
     */
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Delimited form: a varint length prefix is read first, and then only that many bytes are
     * parsed, so several messages can follow one another on one stream.
     */
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJump parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the default instance, so a new builder has every field unset and no presence
      // bits.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.Jumptest.PbJump prototype) {
      // Copies every field that is present in prototype onto a fresh builder, using the same merge
      // rules as the VISIT case.
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front end for PbJump. Each mutator calls copyOnWrite so that messages already built
     * from this builder are not altered, delegates to the message's private mutator, and returns
     * this for chaining.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.Jumptest.PbJump, Builder> implements
        com.valtaria.proto.polar_data.Jumptest.PbJumpOrBuilder {
      // Construct using com.valtaria.proto.polar_data.Jumptest.PbJump.newBuilder()
      private Builder() {
        // The library derives the builder's working instance from DEFAULT_INSTANCE rather than
        // changing the shared default itself.
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasFlightTime() {
        // Reads go straight to the current working instance, so they reflect every earlier set,
        // merge or clear on this builder.
        return instance.hasFlightTime();
      }
      @Override
      public Types.PbDuration getFlightTime() {
        return instance.getFlightTime();
      }
      public Builder setFlightTime(Types.PbDuration value) {
        // Must come before the mutation: without it, a message returned by an earlier build()
        // could change under its holder.
        copyOnWrite();
        instance.setFlightTime(value);
        return this;
        }
      public Builder setFlightTime(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setFlightTime(builderForValue);
        return this;
      }
      public Builder mergeFlightTime(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeFlightTime(value);
        return this;
      }
      /**
       * After this call hasFlightTime() is false on the builder, and a later build() fails the
       * completeness check until a flight time is set again.
       */
      public Builder clearFlightTime() {  copyOnWrite();
        instance.clearFlightTime();
        return this;
      }

      @Override
      public boolean hasContactTime() {
        return instance.hasContactTime();
      }
      @Override
      public Types.PbDuration getContactTime() {
        return instance.getContactTime();
      }
      public Builder setContactTime(Types.PbDuration value) {
        copyOnWrite();
        instance.setContactTime(value);
        return this;
        }
      public Builder setContactTime(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setContactTime(builderForValue);
        return this;
      }
      public Builder mergeContactTime(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeContactTime(value);
        return this;
      }
      public Builder clearContactTime() {  copyOnWrite();
        instance.clearContactTime();
        return this;
      }

    }
    /**
     * Dispatch point the library calls for creation, completeness checks, freezing, merging,
     * parsing and parser lookup; arg0 and arg1 mean different things in each case.
     */
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh, empty, mutable message; the builder and the parser both start from one of
          // these.
          return new com.valtaria.proto.polar_data.Jumptest.PbJump();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          // A non-null return means complete, and DEFAULT_INSTANCE serves only as that marker; a
          // cached 0 answers null without re-checking.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 is a Boolean telling whether the answer may be cached in memoizedIsInitialized.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // flightTime is the only field whose presence is required. contactTime is never checked,
          // and flightTime's own completeness is not examined here.
          if (!hasFlightTime()) {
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
          // No repeated fields, so there is nothing to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Field-by-field merge or comparison with other, depending on which visitor the library
          // passes; the visitor decides what each visitMessage returns.
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.Jumptest.PbJump other = (com.valtaria.proto.polar_data.Jumptest.PbJump) arg1;
          flightTime_ = visitor.visitMessage(flightTime_, other.flightTime_);
          contactTime_ = visitor.visitMessage(contactTime_, other.contactTime_);
          // Presence bits are combined only when merging, so other visitors leave them alone.
          // Example: this holds 0x1 and other holds 0x2, giving 0x3 after the merge.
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
            // Reads tag by tag until tag 0 (end of input or end of a length-limited sub-message)
            // or an end-group tag ends the message.
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10 is (1 << 3) | 2, meaning field 1 with a length-delimited payload.
                case 10: {
                  Types.PbDuration.Builder subBuilder = null;
                  // When flightTime already appeared earlier in the same input, the new occurrence
                  // is merged into the old one instead of replacing it. For example, two field-1
                  // entries each carrying different duration fields end up combined.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = flightTime_.toBuilder();
                  }
                  flightTime_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(flightTime_);
                    flightTime_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is (2 << 3) | 2, meaning field 2, length-delimited; it follows the same
                // merge-on-repeat rule as flight time.
                case 18: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = contactTime_.toBuilder();
                  }
                  contactTime_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(contactTime_);
                    contactTime_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                default: {
                  // Unrecognised tags are kept as unknown fields; a false return means an
                  // end-group tag was read, which ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped as RuntimeException because dynamicMethod declares no checked exceptions;
            // the partly parsed message travels with it for the library to unwrap.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is turned into an InvalidProtocolBufferException first, so
            // every parse failure has the same type once unwrapped.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also reached by falling through from MERGE_FROM_STREAM after its loop ends, which makes
        // a successful stream merge return DEFAULT_INSTANCE as its non-null result.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy creation with double-checked locking; PARSER is volatile, so a thread that sees
          // it non-null also sees a fully constructed parser.
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_data.Jumptest.PbJump.class) {
              if (PARSER == null) {
                // This parser creates each new message through NEW_MUTABLE_INSTANCE and fills it
                // through MERGE_FROM_STREAM.
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
    // Reached only for a MethodToInvoke value not handled above.
    throw new UnsupportedOperationException();
  }


    private static final com.valtaria.proto.polar_data.Jumptest.PbJump DEFAULT_INSTANCE;
    static {
      PbJump defaultInstance = new PbJump();
      DEFAULT_INSTANCE = defaultInstance;
      // Freezes the shared default, so the builders and the parser that start from it cannot
      // change it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.Jumptest.PbJump getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbJump> PARSER;

    public static com.google.protobuf.Parser<PbJump> parser() {
      // getParserForType goes through the GET_PARSER case, so the first call here creates the
      // shared parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by PbJumpTest and its Builder, covering the enum, the start time, the
   * repeated jump list and the duration.
   */
  public interface PbJumpTestOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the testType field is set.
     */
    boolean hasTestType();
    /**
     * @return The testType.
     */
    PbJumpTest.PbJumpTestType getTestType();

    /**
     * @return Whether the startTime field is set.
     */
    boolean hasStartTime();
    /**
     * @return The startTime.
     */
    Types.PbLocalDateTime getStartTime();

    java.util.List<com.valtaria.proto.polar_data.Jumptest.PbJump> 
        getJumpList();
    com.valtaria.proto.polar_data.Jumptest.PbJump getJump(int index);
    int getJumpCount();

    /**
     * @return Whether the contJumpDuration field is set.
     */
    boolean hasContJumpDuration();
    /**
     * @return The contJumpDuration.
     */
    Types.PbDuration getContJumpDuration();
  }
  /**
   * Immutable jump-test record. The jump field is a list whose modifiability is managed separately
   * from the presence bits that track the three singular fields.
   */
  public static final class PbJumpTest extends
      com.google.protobuf.GeneratedMessageLite<
          PbJumpTest, PbJumpTest.Builder> implements
      PbJumpTestOrBuilder {
    private PbJumpTest() {
      // Starts as the library's shared empty list, which cannot be modified, so
      // ensureJumpIsMutable copies it before the first add.
      jump_ = emptyProtobufList();
    }
    /**
     * Test kinds with wire numbers 0 to 2; the message stores the number rather than the constant.
     */
    public enum PbJumpTestType
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>JUMP_TEST_TYPE_SQUAT = 0;</code>
       */
      JUMP_TEST_TYPE_SQUAT(0),
      /**
       * <code>JUMP_TEST_TYPE_COUNTER = 1;</code>
       */
      JUMP_TEST_TYPE_COUNTER(1),
      /**
       * <code>JUMP_TEST_TYPE_CONTINUOUS = 2;</code>
       */
      JUMP_TEST_TYPE_CONTINUOUS(2),
      ;

      /**
       * <code>JUMP_TEST_TYPE_SQUAT = 0;</code>
       */
      public static final int JUMP_TEST_TYPE_SQUAT_VALUE = 0;
      /**
       * <code>JUMP_TEST_TYPE_COUNTER = 1;</code>
       */
      public static final int JUMP_TEST_TYPE_COUNTER_VALUE = 1;
      /**
       * <code>JUMP_TEST_TYPE_CONTINUOUS = 2;</code>
       */
      public static final int JUMP_TEST_TYPE_CONTINUOUS_VALUE = 2;


      @Override
      public final int getNumber() {
        // The wire number written for this constant, e.g. 2 for JUMP_TEST_TYPE_CONTINUOUS.
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @Deprecated
      public static PbJumpTestType valueOf(int value) {
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static PbJumpTestType forNumber(int value) {
        // Any number outside 0 to 2 yields null, e.g. forNumber(3) == null. Callers in this class
        // treat null as unrecognised.
        switch (value) {
          case 0: return JUMP_TEST_TYPE_SQUAT;
          case 1: return JUMP_TEST_TYPE_COUNTER;
          case 2: return JUMP_TEST_TYPE_CONTINUOUS;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbJumpTestType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Number-to-constant lookup handed to the library; it uses the same forNumber rules, so
       * unknown numbers map to null.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbJumpTestType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbJumpTestType>() {
              @Override
              public PbJumpTestType findValueByNumber(int number) {
                return PbJumpTestType.forNumber(number);
              }
            };



      private final int value;

      PbJumpTestType(int value) {
        this.value = value;
      }

    }

    /**
     * Presence bits: 0x1 test type, 0x2 start time, 0x4 continuous-jump duration. The jump list
     * has no bit; its presence is just a non-zero size.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int TEST_TYPE_FIELD_NUMBER = 1;
    /**
     * Raw wire number of the test type; 0 when unset, which is also the number of
     * JUMP_TEST_TYPE_SQUAT.
     */
    private int testType_;
    @Override
    public boolean hasTestType() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @Override
    public PbJumpTestType getTestType() {
      // Falls back to JUMP_TEST_TYPE_SQUAT both when unset and when the stored number is
      // unrecognised, so only hasTestType() tells an unset field from a real squat.
      PbJumpTestType result = PbJumpTestType.forNumber(testType_);
      return result == null ? PbJumpTestType.JUMP_TEST_TYPE_SQUAT : result;
    }
    private void setTestType(PbJumpTestType value) {
      // Null check first; the bit and the number are only written for a real enum constant.
      value.getClass();
    bitField0_ |= 0x00000001;
      testType_ = value.getNumber();
    }
    private void clearTestType() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Back to 0, so getTestType() reports JUMP_TEST_TYPE_SQUAT while hasTestType() is false.
      testType_ = 0;
    }

    public static final int START_TIME_FIELD_NUMBER = 2;
    private Types.PbLocalDateTime startTime_;
    @Override
    public boolean hasStartTime() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @Override
    public Types.PbLocalDateTime getStartTime() {
      return startTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTime_;
    }
    private void setStartTime(Types.PbLocalDateTime value) {
      // Rejects null before startTime_ or bit 0x2 changes.
      value.getClass();
    startTime_ = value;
      bitField0_ |= 0x00000002;
    }
    private void setStartTime(
        Types.PbLocalDateTime.Builder builderForValue) {
      startTime_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeStartTime(Types.PbLocalDateTime value) {
  // Merges into a held, non-default start time; otherwise value replaces it. Bit 0x2 ends up set
  // either way.
  if (startTime_ != null &&
        startTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
      startTime_ =
        Types.PbLocalDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
    } else {
      startTime_ = value;
    }
      bitField0_ |= 0x00000002;
    }
    /**
     * Null plus a cleared bit; note that a missing start time makes the message incomplete.
     */
    private void clearStartTime() {  startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int JUMP_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.valtaria.proto.polar_data.Jumptest.PbJump> jump_;
    @Override
    public java.util.List<com.valtaria.proto.polar_data.Jumptest.PbJump> getJumpList() {
      // Returns the internal list itself. The Builder wraps it read-only before handing it out,
      // and on a built message the list is frozen.
      return jump_;
    }
    public java.util.List<? extends com.valtaria.proto.polar_data.Jumptest.PbJumpOrBuilder> 
        getJumpOrBuilderList() {
      return jump_;
    }
    @Override
    public int getJumpCount() {
      return jump_.size();
    }
    @Override
    public com.valtaria.proto.polar_data.Jumptest.PbJump getJump(int index) {
      // Standard List indexing: an index outside 0 to size-1 throws IndexOutOfBoundsException.
      return jump_.get(index);
    }
    public com.valtaria.proto.polar_data.Jumptest.PbJumpOrBuilder getJumpOrBuilder(
        int index) {
      return jump_.get(index);
    }
    /**
     * Copies a frozen or shared list into a new modifiable one before any change, so lists held by
     * built messages or the default instance are never altered in place.
     */
    private void ensureJumpIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.valtaria.proto.polar_data.Jumptest.PbJump> tmp = jump_;
      if (!tmp.isModifiable()) {
        jump_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    private void setJump(
        int index, com.valtaria.proto.polar_data.Jumptest.PbJump value) {
      // Null is rejected before the list is copied or changed.
      value.getClass();
      ensureJumpIsMutable();
      jump_.set(index, value);
    }
    private void setJump(
        int index, com.valtaria.proto.polar_data.Jumptest.PbJump.Builder builderForValue) {
      ensureJumpIsMutable();
      // Each element is built with build(), so an incomplete PbJump builder (no flight time) fails
      // here instead of being stored.
      jump_.set(index, builderForValue.build());
    }
    private void addJump(com.valtaria.proto.polar_data.Jumptest.PbJump value) {
      value.getClass();
      ensureJumpIsMutable();
      // Appends at the end, so list order is insertion order, and writeTo keeps that order on the
      // wire.
      jump_.add(value);
    }
    private void addJump(
        int index, com.valtaria.proto.polar_data.Jumptest.PbJump value) {
      value.getClass();
      ensureJumpIsMutable();
      // Inserts at index and shifts later entries up; index may equal the current size to append.
      jump_.add(index, value);
    }
    private void addJump(
        com.valtaria.proto.polar_data.Jumptest.PbJump.Builder builderForValue) {
      ensureJumpIsMutable();
      jump_.add(builderForValue.build());
    }
    private void addJump(
        int index, com.valtaria.proto.polar_data.Jumptest.PbJump.Builder builderForValue) {
      ensureJumpIsMutable();
      jump_.add(index, builderForValue.build());
    }
    private void addAllJump(
        Iterable<? extends com.valtaria.proto.polar_data.Jumptest.PbJump> values) {
      ensureJumpIsMutable();
      // The library helper appends every element of values to the now-modifiable list, in
      // iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, jump_);
    }
    private void clearJump() {
      // Replaces the list rather than emptying it in place, so a list shared with a built message
      // keeps its entries.
      jump_ = emptyProtobufList();
    }
    private void removeJump(int index) {
      ensureJumpIsMutable();
      // Removes one entry and shifts later entries down; a bad index throws without changing the
      // count.
      jump_.remove(index);
    }

    /**
     * Field 4 uses presence bit 0x4, not 0x3, because each singular field gets its own bit.
     */
    public static final int CONT_JUMP_DURATION_FIELD_NUMBER = 4;
    private Types.PbDuration contJumpDuration_;
    @Override
    public boolean hasContJumpDuration() {
      // Bit 0x4; independent of test type, so a value may be present for any test kind.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @Override
    public Types.PbDuration getContJumpDuration() {
      return contJumpDuration_ == null ? Types.PbDuration.getDefaultInstance() : contJumpDuration_;
    }
    private void setContJumpDuration(Types.PbDuration value) {
      value.getClass();
    contJumpDuration_ = value;
      bitField0_ |= 0x00000004;
    }
    private void setContJumpDuration(
        Types.PbDuration.Builder builderForValue) {
      contJumpDuration_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    @SuppressWarnings("ReferenceEquality")
    private void mergeContJumpDuration(Types.PbDuration value) {
  // Same replace-or-merge rule as the other duration fields, with bit 0x4.
  if (contJumpDuration_ != null &&
        contJumpDuration_ != Types.PbDuration.getDefaultInstance()) {
      contJumpDuration_ =
        Types.PbDuration.newBuilder(contJumpDuration_).mergeFrom(value).buildPartial();
    } else {
      contJumpDuration_ = value;
    }
      bitField0_ |= 0x00000004;
    }
    private void clearContJumpDuration() {  contJumpDuration_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Writes the raw number with tag 8; only recognised numbers ever reach testType_, because
        // parsing diverts others to unknown fields.
        output.writeEnum(1, testType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getStartTime());
      }
      // Each jump is written as its own field-3 entry, in list order; an empty list writes
      // nothing.
      for (int i = 0; i < jump_.size(); i++) {
        output.writeMessage(3, jump_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(4, getContJumpDuration());
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Same -1 sentinel cache as PbJump; once computed, the total is reused without re-reading
      // fields.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Enum size is the one-byte tag plus the varint of the number, e.g. 2 bytes for any of the
        // three values.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, testType_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getStartTime());
      }
      // Every list element adds its own tag, length prefix and body, so the total grows with each
      // jump.
      for (int i = 0; i < jump_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, jump_.get(i));
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getContJumpDuration());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All overloads delegate with DEFAULT_INSTANCE as the prototype; the library also rejects
     * input missing the required test type or start time.
     */
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes of one PbJumpTest.
     */
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Fresh builder with no presence bits and the shared empty jump list.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.Jumptest.PbJumpTest prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front end for PbJumpTest; the same copyOnWrite-then-delegate pattern as
     * PbJump.Builder, including the list mutators.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.Jumptest.PbJumpTest, Builder> implements
        com.valtaria.proto.polar_data.Jumptest.PbJumpTestOrBuilder {
      // Construct using com.valtaria.proto.polar_data.Jumptest.PbJumpTest.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @Override
      public boolean hasTestType() {
        return instance.hasTestType();
      }
      @Override
      public PbJumpTestType getTestType() {
        return instance.getTestType();
      }
      public Builder setTestType(Jumptest.PbJumpTest.PbJumpTestType value) {
        copyOnWrite();
        // setTestType on the instance throws for null after copyOnWrite has already run, leaving
        // fields unchanged.
        instance.setTestType(value);
        return this;
        }
      public Builder clearTestType() {  copyOnWrite();
        instance.clearTestType();
        return this;
      }

      @Override
      public boolean hasStartTime() {
        return instance.hasStartTime();
      }
      @Override
      public Types.PbLocalDateTime getStartTime() {
        return instance.getStartTime();
      }
      public Builder setStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      public Builder setStartTime(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue);
        return this;
      }
      public Builder mergeStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      public Builder clearStartTime() {  copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      @Override
      public java.util.List<com.valtaria.proto.polar_data.Jumptest.PbJump> getJumpList() {
        // Read-only wrapper, so callers cannot bypass copyOnWrite by editing the returned list;
        // changes must go through the builder's jump methods.
        return java.util.Collections.unmodifiableList(
            instance.getJumpList());
      }
      @Override
      public int getJumpCount() {
        return instance.getJumpCount();
      }
      @Override
      public com.valtaria.proto.polar_data.Jumptest.PbJump getJump(int index) {
        return instance.getJump(index);
      }
      public Builder setJump(
          int index, com.valtaria.proto.polar_data.Jumptest.PbJump value) {
        copyOnWrite();
        // index must already exist in the list; set never grows it.
        instance.setJump(index, value);
        return this;
      }
      public Builder setJump(
          int index, com.valtaria.proto.polar_data.Jumptest.PbJump.Builder builderForValue) {
        copyOnWrite();
        instance.setJump(index, builderForValue);
        return this;
      }
      public Builder addJump(com.valtaria.proto.polar_data.Jumptest.PbJump value) {
        copyOnWrite();
        instance.addJump(value);
        return this;
      }
      public Builder addJump(
          int index, com.valtaria.proto.polar_data.Jumptest.PbJump value) {
        copyOnWrite();
        instance.addJump(index, value);
        return this;
      }
      public Builder addJump(
          com.valtaria.proto.polar_data.Jumptest.PbJump.Builder builderForValue) {
        copyOnWrite();
        instance.addJump(builderForValue);
        return this;
      }
      public Builder addJump(
          int index, com.valtaria.proto.polar_data.Jumptest.PbJump.Builder builderForValue) {
        copyOnWrite();
        // The PbJump builder is built at this point, so later edits to builderForValue do not
        // affect the stored entry.
        instance.addJump(index, builderForValue);
        return this;
      }
      public Builder addAllJump(
          Iterable<? extends com.valtaria.proto.polar_data.Jumptest.PbJump> values) {
        copyOnWrite();
        instance.addAllJump(values);
        return this;
      }
      public Builder clearJump() {  copyOnWrite();
        instance.clearJump();
        return this;
      }
      public Builder removeJump(int index) {
        copyOnWrite();
        instance.removeJump(index);
        return this;
      }

      @Override
      public boolean hasContJumpDuration() {
        return instance.hasContJumpDuration();
      }
      @Override
      public Types.PbDuration getContJumpDuration() {
        return instance.getContJumpDuration();
      }
      public Builder setContJumpDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.setContJumpDuration(value);
        return this;
        }
      public Builder setContJumpDuration(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setContJumpDuration(builderForValue);
        return this;
      }
      public Builder mergeContJumpDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeContJumpDuration(value);
        return this;
      }
      public Builder clearContJumpDuration() {  copyOnWrite();
        instance.clearContJumpDuration();
        return this;
      }

    }
    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      // Same dispatch as PbJump, with extra work for the repeated jump list in the freeze, visit
      // and stream cases.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.Jumptest.PbJumpTest();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Completeness requires test type and start time to be present, the start time itself
          // complete, and every jump complete (each needing its flight time); contJumpDuration is
          // not checked. Example: one jump lacking flight time makes the whole test incomplete.
          if (!hasTestType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasStartTime()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Presence alone is not enough for the start time; its own required fields are checked
          // as well.
          if (!getStartTime().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Stops at the first incomplete jump; the index order has no effect on the answer, only
          // on how soon it is found.
          for (int i = 0; i < getJumpCount(); i++) {
            if (!getJump(i).isInitialized()) {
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
          // Freezes the jump list, so later changes on a builder must pass through
          // ensureJumpIsMutable's copy.
          jump_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.Jumptest.PbJumpTest other = (com.valtaria.proto.polar_data.Jumptest.PbJumpTest) arg1;
          // visitInt receives both presence flags, so the merge visitor can take other's number
          // only when other actually has a test type.
          testType_ = visitor.visitInt(hasTestType(), testType_,
              other.hasTestType(), other.testType_);
          startTime_ = visitor.visitMessage(startTime_, other.startTime_);
          // With the merge visitor, other's jumps are appended after this message's own, copying
          // the list first when it is frozen.
          jump_= visitor.visitList(jump_, other.jump_);
          contJumpDuration_ = visitor.visitMessage(contJumpDuration_, other.contJumpDuration_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Presence bits are combined only during a merge; e.g. 0x1 here and 0x6 in other give
            // 0x7.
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
                // Tag 8 is (1 << 3) | 0, meaning field 1 as a varint.
                case 8: {
                  int rawValue = input.readEnum();
                    // An unrecognised number, e.g. 5, is kept as an unknown varint for field 1,
                    // while testType_ and bit 0x1 stay unchanged; writeTo emits it again through
                    // the unknown fields.
                    if (PbJumpTestType.forNumber(rawValue) == null) {
                      super.mergeVarintField(1, rawValue);
                    } else {
                    bitField0_ |= 0x00000001;
                    testType_ = rawValue;
                    }
                  break;
                }
                case 18: {
                  Types.PbLocalDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = startTime_.toBuilder();
                  }
                  // As with the duration fields, a repeated field-2 entry in the same input is
                  // merged into the earlier start time.
                  startTime_ = input.readMessage(Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(startTime_);
                    startTime_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 26 is (3 << 3) | 2. Each occurrence appends one new jump, with no merging,
                // unlike the singular fields.
                case 26: {
                  if (!jump_.isModifiable()) {
                    jump_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(jump_);
                  }
                  jump_.add(
                      input.readMessage(com.valtaria.proto.polar_data.Jumptest.PbJump.parser(), extensionRegistry));
                  break;
                }
                // Tag 34 is (4 << 3) | 2, the continuous-jump duration, merged on repeat like the
                // other singular messages.
                case 34: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = contJumpDuration_.toBuilder();
                  }
                  contJumpDuration_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(contJumpDuration_);
                    contJumpDuration_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                default: {
                  // Unknown tags are stored; an end-group tag (false) stops this message's loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partly parsed test is attached so the library can report how far parsing got.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // Also the landing point for MERGE_FROM_STREAM's fall-through, giving a non-null result
        // after a finished stream merge.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked lazy creation on the volatile PARSER field, locked on this class.
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_data.Jumptest.PbJumpTest.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
    }
    throw new UnsupportedOperationException();
  }


    private static final com.valtaria.proto.polar_data.Jumptest.PbJumpTest DEFAULT_INSTANCE;
    static {
      PbJumpTest defaultInstance = new PbJumpTest();
      DEFAULT_INSTANCE = defaultInstance;
      // Runs the MAKE_IMMUTABLE case, which freezes the default instance's empty jump list before
      // any builder or parser uses it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.Jumptest.PbJumpTest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbJumpTest> PARSER;

    public static com.google.protobuf.Parser<PbJumpTest> parser() {
      // The first call creates the shared parser through GET_PARSER; later calls return the same
      // object.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

}
