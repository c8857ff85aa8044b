/*
 * Defines two protobuf-lite message types and their read-only interfaces. PbRROffline holds two
 * required PbDuration values, start_time and time_interval, and tracks their presence in a bit
 * field. PbExerciseRRIntervals holds a repeated uint32 list, written packed, and a repeated list
 * of PbRROffline entries. Callers change values through each type's Builder, which copies the held
 * instance before each change and passes the call to that instance's private mutators. Bytes go
 * out through writeTo and getSerializedSize and come back in through the MERGE_FROM_STREAM branch
 * of dynamicMethod. The required-field check of the outer message runs over every nested
 * PbRROffline entry.
 */
package com.valtaria.proto.polar_data;

/**
 * Serves only as a container for the nested message types and interfaces; it has no fields of its
 * own.
 */
public final class ExerciseRrSamples {
  /**
   * Private so the container cannot be instantiated; all members are static or nested.
   */
  private ExerciseRrSamples() {}
  /**
   * Has an empty body, so calling it leaves the registry unchanged; no extension fields are
   * declared in these messages.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Protobuf type {@code PbRROffline}
   */
  public  static final class PbRROffline extends
      com.google.protobuf.GeneratedMessageLite<
          PbRROffline, PbRROffline.Builder> implements
      PbRROfflineOrBuilder {
    /**
     * Leaves both message fields null, so a fresh instance reports neither field present and its
     * getters fall back to PbDuration's default instance. Instances come only from
     * NEW_MUTABLE_INSTANCE and the static DEFAULT_INSTANCE.
     */
    private PbRROffline() {
    }
    /**
     * Presence flags: bit 0x1 marks start_time and bit 0x2 marks time_interval. Each setter and
     * merge sets its bit, each clear drops it, and writeTo, getSerializedSize and IS_INITIALIZED
     * all read these bits rather than testing the fields for null.
     */
    private int bitField0_;
    /**
     * Field number 1; with wire type 2 (length-delimited) it gives the tag byte (1 << 3) | 2 = 10
     * that MERGE_FROM_STREAM matches.
     */
    public static final int START_TIME_FIELD_NUMBER = 1;
    /**
     * Null until set or parsed; getStartTime hides the null by returning PbDuration's default
     * instance.
     */
    private com.valtaria.proto.Types.PbDuration startTime_;
    /**
     * required PbDuration start_time = 1;
     */
    @java.lang.Override
    public boolean hasStartTime() {
      // Presence comes only from bit 0x1, so a field set to a value equal to the default still
      // counts as present.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * required PbDuration start_time = 1;
     */
    @java.lang.Override
    public com.valtaria.proto.Types.PbDuration getStartTime() {
      // Never returns null, so callers must use hasStartTime to tell an unset field from a default
      // one.
      return startTime_ == null ? com.valtaria.proto.Types.PbDuration.getDefaultInstance() : startTime_;
    }
    /**
     * required PbDuration start_time = 1;
     */
    private void setStartTime(com.valtaria.proto.Types.PbDuration value) {
      // The call throws NullPointerException on a null argument before any state changes, so a
      // null can never be stored with the presence bit set.
      value.getClass();
    startTime_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * required PbDuration start_time = 1;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "type"})
    private void setStartTime(com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
      // Uses build() on the nested builder, unlike the merge paths, which use buildPartial() and
      // skip the initialization check.
      startTime_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * required PbDuration start_time = 1;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "type"})
    private void mergeStartTime(com.valtaria.proto.Types.PbDuration value) {
      // Merges only into a real stored value; the check compares references against the shared
      // default instance. With no value, or only the default, the incoming value replaces the
      // field outright. Otherwise fields set in value override the stored ones and the rest are
      // kept.
      if (startTime_ != null &&
          startTime_ != com.valtaria.proto.Types.PbDuration.getDefaultInstance()) {
        startTime_ =
          com.valtaria.proto.Types.PbDuration.newBuilder(startTime_).mergeFrom(value).buildPartial();
      } else {
        startTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * required PbDuration start_time = 1;
     */
    private void clearStartTime() {
      // Dropping the reference together with bit 0x1 returns the field to the same state as a
      // fresh instance.
      startTime_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Field number 2; as a length-delimited message it gives tag byte (2 << 3) | 2 = 18.
     */
    public static final int TIME_INTERVAL_FIELD_NUMBER = 2;
    private com.valtaria.proto.Types.PbDuration timeInterval_;
    /**
     * required PbDuration time_interval = 2;
     */
    @java.lang.Override
    public boolean hasTimeInterval() {
      // Same presence scheme as start_time, but on bit 0x2.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * required PbDuration time_interval = 2;
     */
    @java.lang.Override
    public com.valtaria.proto.Types.PbDuration getTimeInterval() {
      return timeInterval_ == null ? com.valtaria.proto.Types.PbDuration.getDefaultInstance() : timeInterval_;
    }
    /**
     * required PbDuration time_interval = 2;
     */
    private void setTimeInterval(com.valtaria.proto.Types.PbDuration value) {
      // Rejects null by throwing NullPointerException, as setStartTime does.
      value.getClass();
    timeInterval_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * required PbDuration time_interval = 2;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "type"})
    private void setTimeInterval(com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
      timeInterval_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * required PbDuration time_interval = 2;
     */
    @java.lang.SuppressWarnings({"ReferenceEquality", "type"})
    private void mergeTimeInterval(com.valtaria.proto.Types.PbDuration value) {
      // Follows the same merge-or-replace rule as mergeStartTime, keyed on the reference to
      // PbDuration's default instance.
      if (timeInterval_ != null &&
          timeInterval_ != com.valtaria.proto.Types.PbDuration.getDefaultInstance()) {
        timeInterval_ =
          com.valtaria.proto.Types.PbDuration.newBuilder(timeInterval_).mergeFrom(value).buildPartial();
      } else {
        timeInterval_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * required PbDuration time_interval = 2;
     */
    private void clearTimeInterval() {
      // Nulls the reference and clears bit 0x2 together, so presence and value stay consistent.
      timeInterval_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Writes fields in field-number order, and only those whose presence bit is set.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getStartTime());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getTimeInterval());
      }
      // Appends any fields the parser did not recognise, so they survive a parse and re-serialize.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet; after the first call the stored total is
      // returned without walking the fields again.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each message field costs its tag byte, a varint length and the payload. For example, a
        // 5-byte PbDuration adds 1 + 1 + 5 = 7 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getStartTime());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTimeInterval());
      }
      // The cached total includes the preserved unknown fields, matching what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Every parseFrom overload passes DEFAULT_INSTANCE to the library as the prototype. The
     * library then rejects a result whose IS_INITIALIZED check fails, so input missing either
     * required field raises InvalidProtocolBufferException.
     */
    public static PbRROffline parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRROffline parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRROffline parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbRROffline parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbRROffline parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRROffline parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * First reads a varint length prefix, then parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static PbRROffline parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbRROffline parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbRROffline parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbRROffline parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default instance; the builder copies it before the first change.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from an empty builder and merges the prototype in, so the result holds a separate
     * copy and not the prototype object itself.
     */
    public static Builder newBuilder(PbRROffline prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbRROffline}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbRROffline, Builder> implements
        PbRROfflineOrBuilder {
      // Construct using com.valtaria.proto.polar_data.ExerciseRrSamples.PbRROffline.newBuilder()
      private Builder() {
        // The builder begins by pointing at the shared default instance; copyOnWrite swaps in a
        // private mutable copy before any mutator touches it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * required PbDuration start_time = 1;
       */
      @java.lang.Override
      public boolean hasStartTime() {
        // Reads go straight to the current instance and never trigger a copy.
        return instance.hasStartTime();
      }
      /**
       * required PbDuration start_time = 1;
       */
      @java.lang.Override
      public com.valtaria.proto.Types.PbDuration getStartTime() {
        return instance.getStartTime();
      }
      /**
       * required PbDuration start_time = 1;
       */
      public Builder setStartTime(com.valtaria.proto.Types.PbDuration value) {
        // copyOnWrite must run first; calling instance.setStartTime on a still-shared instance
        // would change a message that other code already holds.
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      /**
       * required PbDuration start_time = 1;
       */
      public Builder setStartTime(
          com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
        // Same order as the value overload: the instance is copied before the nested builder's
        // result is stored.
        copyOnWrite();
        instance.setStartTime(builderForValue);
        return this;
      }
      /**
       * required PbDuration start_time = 1;
       */
      public Builder mergeStartTime(com.valtaria.proto.Types.PbDuration value) {
        // Performs the merge-or-replace rule of the private mergeStartTime on the builder's
        // private copy.
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      /**
       * required PbDuration start_time = 1;
       */
      public Builder clearStartTime() {  copyOnWrite();
        // Runs after copyOnWrite on the same line, so only the builder's copy loses start_time.
        instance.clearStartTime();
        return this;
      }

      /**
       * required PbDuration time_interval = 2;
       */
      @java.lang.Override
      public boolean hasTimeInterval() {
        return instance.hasTimeInterval();
      }
      /**
       * required PbDuration time_interval = 2;
       */
      @java.lang.Override
      public com.valtaria.proto.Types.PbDuration getTimeInterval() {
        // Returns PbDuration's default instance, not null, when time_interval is unset.
        return instance.getTimeInterval();
      }
      /**
       * required PbDuration time_interval = 2;
       */
      public Builder setTimeInterval(com.valtaria.proto.Types.PbDuration value) {
        // Rejects null by throwing NullPointerException inside the instance setter, after the copy
        // has already been made.
        copyOnWrite();
        instance.setTimeInterval(value);
        return this;
        }
      /**
       * required PbDuration time_interval = 2;
       */
      public Builder setTimeInterval(
          com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeInterval(builderForValue);
        return this;
      }
      /**
       * required PbDuration time_interval = 2;
       */
      public Builder mergeTimeInterval(com.valtaria.proto.Types.PbDuration value) {
        // Merges into the builder's private copy using the same rule as mergeTimeInterval on the
        // message.
        copyOnWrite();
        instance.mergeTimeInterval(value);
        return this;
      }
      /**
       * required PbDuration time_interval = 2;
       */
      public Builder clearTimeInterval() {  copyOnWrite();
        // Clears both the reference and bit 0x2 on the builder's copy only.
        instance.clearTimeInterval();
        return this;
      }
    }
    /**
     * Caches the required-field check: -1 means not yet computed, 0 means missing a field, 1 means
     * complete.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      // Dispatches each operation the protobuf-lite runtime asks for; arg0 and arg1 mean different
      // things in each case.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.ExerciseRrSamples.PbRROffline();
        }
        case IS_INITIALIZED: {
          // The result is signalled by object versus null: DEFAULT_INSTANCE means initialized and
          // null means not.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether to store the result; when it is false the check runs but
          // memoizedIsInitialized stays -1.
          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          // Both fields are required, so a message with either presence bit clear fails. For
          // example, bitField0_ = 0x1 fails at the time_interval check.
          if (!hasStartTime()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasTimeInterval()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;

        }
        case MAKE_IMMUTABLE: {
          // Returns without action because this type has no repeated fields to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Merges or compares field by field with other through the visitor passed in arg0.
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.valtaria.proto.polar_data.ExerciseRrSamples.PbRROffline other =
              (com.valtaria.proto.polar_data.ExerciseRrSamples.PbRROffline) arg1;
          startTime_ = visitor.visitMessage(startTime_, other.startTime_);
          timeInterval_ = visitor.visitMessage(timeInterval_, other.timeInterval_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // Only a merge carries presence over; OR-ing the bits keeps every field set on either
            // side marked as present.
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
              // A tag of 0 marks the end of the input, which ends the loop.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // Tag 10: start_time arrives as a length-delimited message.
                case 10: {
                  com.valtaria.proto.Types.PbDuration.Builder subBuilder = null;
                  // When start_time is already present, its old value is kept in subBuilder so a
                  // repeated occurrence merges into it rather than replacing it.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = startTime_.toBuilder();
                  }
                  startTime_ = input.readMessage(com.valtaria.proto.Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    // Fields in the newly read value override the earlier ones, and fields it
                    // lacks keep their earlier values.
                    subBuilder.mergeFrom(startTime_);
                    startTime_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18: time_interval, handled with the same merge-on-repeat rule as start_time.
                case 18: {
                  com.valtaria.proto.Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = timeInterval_.toBuilder();
                  }
                  timeInterval_ = input.readMessage(com.valtaria.proto.Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeInterval_);
                    timeInterval_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                default: {
                  // Unrecognised tags are skipped and kept as unknown fields; a false return, as
                  // for an end-group tag, ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wraps the failure in an unchecked exception that carries the partly filled message,
            // because dynamicMethod declares no checked exceptions.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is first turned into an InvalidProtocolBufferException so
            // callers see one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached both directly and by falling through after a completed merge, which also
          // returns the default instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExerciseRrSamples.PbRROffline> parser = PARSER;
          // Double-checked locking: the volatile PARSER is read once without the lock and read
          // again inside it, so only one parser is ever stored.
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.ExerciseRrSamples.PbRROffline.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExerciseRrSamples.PbRROffline>(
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
     * Shared immutable empty message, used as the parse prototype, as the start of each builder
     * and as the true result of IS_INITIALIZED.
     */
    private static final com.valtaria.proto.polar_data.ExerciseRrSamples.PbRROffline DEFAULT_INSTANCE;
    static {
      PbRROffline defaultInstance = new PbRROffline();
      DEFAULT_INSTANCE = defaultInstance;
      // Freezes the default so no mutator can change the shared instance; builders always copy
      // before writing.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbRROffline getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so a parser stored by one thread is fully visible to others reading it without the
     * lock.
     */
    private static volatile com.google.protobuf.Parser<PbRROffline> PARSER;

    public static com.google.protobuf.Parser<PbRROffline> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER case and its lazily created
      // parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by the message and its Builder, so code can inspect either one without
   * knowing which it holds.
   */
  public interface PbRROfflineOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * required PbDuration start_time = 1;
     */
    boolean hasStartTime();
    /**
     * required PbDuration start_time = 1;
     */
    com.valtaria.proto.Types.PbDuration getStartTime();

    /**
     * required PbDuration time_interval = 2;
     */
    boolean hasTimeInterval();
    /**
     * required PbDuration time_interval = 2;
     */
    com.valtaria.proto.Types.PbDuration getTimeInterval();
  }
  /**
   * Protobuf type {@code PbExerciseRRIntervals}
   */
  public  static final class PbExerciseRRIntervals extends
      com.google.protobuf.GeneratedMessageLite<
          PbExerciseRRIntervals, PbExerciseRRIntervals.Builder> implements
      PbExerciseRRIntervalsOrBuilder {
    /**
     * Both lists start as the library's empty immutable lists; the first add copies them into
     * mutable ones.
     */
    private PbExerciseRRIntervals() {
      rrIntervals_ = emptyIntList();
      rrSensorOffline_ = emptyProtobufList();
    }
    public static final int RR_INTERVALS_FIELD_NUMBER = 1;
    /**
     * uint32 values are kept in Java ints, so a value of 2^31 or more reads back as negative even
     * though it is written as unsigned.
     */
    private com.google.protobuf.Internal.IntList rrIntervals_;
    /**
     * repeated uint32 rr_intervals = 1;
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getRrIntervalsList() {
      // Returns the internal list itself; the Builder wraps it in an unmodifiable view instead.
      return rrIntervals_;
    }
    /**
     * repeated uint32 rr_intervals = 1;
     */
    @java.lang.Override
    public int getRrIntervalsCount() {
      return rrIntervals_.size();
    }
    /**
     * repeated uint32 rr_intervals = 1;
     */
    @java.lang.Override
    public int getRrIntervals(int index) {
      // The index must be between 0 and count - 1.
      return rrIntervals_.getInt(index);
    }
    /**
     * repeated uint32 rr_intervals = 1;
     */
    private void ensureRrIntervalsIsMutable() {
      // Copies the list only when it is frozen, for example the shared empty list or a list frozen
      // by MAKE_IMMUTABLE, so every mutator below can write in place afterwards.
      com.google.protobuf.Internal.IntList tmp = rrIntervals_;
      if (!tmp.isModifiable()) {
        rrIntervals_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }
    /**
     * repeated uint32 rr_intervals = 1;
     */
    private void setRrIntervals(
        int index, int value) {
      ensureRrIntervalsIsMutable();
      // Replaces an existing slot and cannot grow the list; the index must already exist.
      rrIntervals_.setInt(index, value);
    }
    /**
     * repeated uint32 rr_intervals = 1;
     */
    private void addRrIntervals(int value) {
      ensureRrIntervalsIsMutable();
      rrIntervals_.addInt(value);
    }
    /**
     * repeated uint32 rr_intervals = 1;
     */
    private void addAllRrIntervals(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureRrIntervalsIsMutable();
      // Copies each element of values onto the end of the list after making it mutable.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, rrIntervals_);
    }
    /**
     * repeated uint32 rr_intervals = 1;
     */
    private void clearRrIntervals() {
      // Swaps in the shared empty list instead of clearing in place; a later add goes through
      // ensureRrIntervalsIsMutable and gets a fresh copy.
      rrIntervals_ = emptyIntList();
    }
    /**
     * Byte length of the packed rr_intervals payload, without tag or length prefix, cached by
     * getSerializedSize for writeTo; -1 until computed.
     */
    private int rrIntervalsMemoizedSerializedSize = -1;

    public static final int RR_SENSOR_OFFLINE_FIELD_NUMBER = 2;
    /**
     * Repeated nested messages, each needing both of its required fields for this message to count
     * as initialized.
     */
    private com.google.protobuf.Internal.ProtobufList<PbRROffline> rrSensorOffline_;
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    @java.lang.Override
    public java.util.List<PbRROffline> getRrSensorOfflineList() {
      return rrSensorOffline_;
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    public java.util.List<? extends PbRROfflineOrBuilder>
        getRrSensorOfflineOrBuilderList() {
      // Returns the same list under a wider element type.
      return rrSensorOffline_;
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    @java.lang.Override
    public int getRrSensorOfflineCount() {
      return rrSensorOffline_.size();
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    @java.lang.Override
    public PbRROffline getRrSensorOffline(int index) {
      return rrSensorOffline_.get(index);
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    public PbRROfflineOrBuilder getRrSensorOfflineOrBuilder(
        int index) {
      return rrSensorOffline_.get(index);
    }
    /**
     * Same copy-when-frozen rule as for rr_intervals, applied to the message list.
     */
    private void ensureRrSensorOfflineIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbRROffline> tmp = rrSensorOffline_;
      if (!tmp.isModifiable()) {
        rrSensorOffline_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    private void setRrSensorOffline(
        int index, PbRROffline value) {
      // Null is rejected before the list is copied or changed, so the list never holds a null
      // entry.
      value.getClass();
  ensureRrSensorOfflineIsMutable();
      rrSensorOffline_.set(index, value);
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    private void setRrSensorOffline(
        int index, PbRROffline.Builder builderForValue) {
      ensureRrSensorOfflineIsMutable();
      // The entry is built with build(), which checks the nested message's required fields, before
      // it is stored.
      rrSensorOffline_.set(index, builderForValue.build());
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    private void addRrSensorOffline(PbRROffline value) {
      value.getClass();
  ensureRrSensorOfflineIsMutable();
      rrSensorOffline_.add(value);
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    private void addRrSensorOffline(
        int index, PbRROffline value) {
      value.getClass();
  ensureRrSensorOfflineIsMutable();
      // Inserts at index and shifts later entries up by one; index may equal the count to append.
      rrSensorOffline_.add(index, value);
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    private void addRrSensorOffline(
        PbRROffline.Builder builderForValue) {
      ensureRrSensorOfflineIsMutable();
      rrSensorOffline_.add(builderForValue.build());
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    private void addRrSensorOffline(
        int index, PbRROffline.Builder builderForValue) {
      ensureRrSensorOfflineIsMutable();
      rrSensorOffline_.add(index, builderForValue.build());
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    private void addAllRrSensorOffline(
        java.lang.Iterable<? extends PbRROffline> values) {
      ensureRrSensorOfflineIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, rrSensorOffline_);
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    private void clearRrSensorOffline() {
      // Resets to the shared empty list; a later add makes a fresh mutable copy.
      rrSensorOffline_ = emptyProtobufList();
    }
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    private void removeRrSensorOffline(int index) {
      ensureRrSensorOfflineIsMutable();
      // Removes the entry and shifts later entries down, so later indices drop by one.
      rrSensorOffline_.remove(index);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes rrIntervalsMemoizedSerializedSize used for the packed length below.
      getSerializedSize();
      // The packed header is written only when there are values, so an empty list adds no bytes at
      // all.
      if (getRrIntervalsList().size() > 0) {
        // Writes the raw tag byte 10 (field 1, length-delimited) and then the cached payload
        // length. For values 800 and 1200 each varint takes 2 bytes, so the output is 10, 4, then
        // the four value bytes.
        output.writeUInt32NoTag(10);
        output.writeUInt32NoTag(rrIntervalsMemoizedSerializedSize);
      }
      // Values follow one after another with no per-value tags, which is the packed encoding.
      for (int i = 0; i < rrIntervals_.size(); i++) {
        output.writeUInt32NoTag(rrIntervals_.getInt(i));
      }
      // Each offline entry is written as its own field 2 occurrence, with tag 18.
      for (int i = 0; i < rrSensorOffline_.size(); i++) {
        output.writeMessage(2, rrSensorOffline_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Returns the cached total when present; the cache is also what keeps
      // rrIntervalsMemoizedSerializedSize filled for writeTo.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        // Sums the varint size of each value read as unsigned: 800 needs 10 bits and so 2 bytes,
        // while a negative int takes 5 bytes.
        int dataSize = 0;
        for (int i = 0; i < rrIntervals_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(rrIntervals_.getInt(i));
        }
        size += dataSize;
        if (!getRrIntervalsList().isEmpty()) {
          // One byte for tag 10 plus the varint length of dataSize. For example, dataSize 4 adds 1
          // + 1, so rr_intervals 800 and 1200 cost 6 bytes in total.
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty, giving 0, so writeTo never reads a stale length.
        rrIntervalsMemoizedSerializedSize = dataSize;
      }
      for (int i = 0; i < rrSensorOffline_.size(); i++) {
        // Each entry adds its tag byte, a length varint and its own serialized size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, rrSensorOffline_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Like PbRROffline's overloads, these delegate to the library with DEFAULT_INSTANCE as the
     * prototype, so a nested entry that fails its check makes the parse fail.
     */
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseFrom(com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix before the message bytes so several messages can follow each
     * other on one stream.
     */
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals prototype) {
      // The prototype's lists are merged into the builder's copy, not shared with it.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbExerciseRRIntervals}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals, Builder> implements
        com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervalsOrBuilder {
      // Construct using com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals.newBuilder()
      private Builder() {
        // Starts out pointing at the frozen default instance; the first mutator copies it.
        super(DEFAULT_INSTANCE);
      }


      /**
       * repeated uint32 rr_intervals = 1;
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getRrIntervalsList() {
        // Wrapped so callers cannot change the builder's list behind copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getRrIntervalsList());
      }
      /**
       * repeated uint32 rr_intervals = 1;
       */
      @java.lang.Override
      public int getRrIntervalsCount() {
        return instance.getRrIntervalsCount();
      }
      /**
       * repeated uint32 rr_intervals = 1;
       */
      @java.lang.Override
      public int getRrIntervals(int index) {
        return instance.getRrIntervals(index);
      }
      /**
       * repeated uint32 rr_intervals = 1;
       */
      public Builder setRrIntervals(
          int index, int value) {
        // Copies first, then replaces an existing slot; the index must already exist.
        copyOnWrite();
        instance.setRrIntervals(index, value);
        return this;
      }
      /**
       * repeated uint32 rr_intervals = 1;
       */
      public Builder addRrIntervals(int value) {
        // The add happens on the builder's copy after copyOnWrite, so messages built earlier are
        // unaffected.
        copyOnWrite();
        instance.addRrIntervals(value);
        return this;
      }
      /**
       * repeated uint32 rr_intervals = 1;
       */
      public Builder addAllRrIntervals(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllRrIntervals(values);
        return this;
      }
      /**
       * repeated uint32 rr_intervals = 1;
       */
      public Builder clearRrIntervals() {  copyOnWrite();
        instance.clearRrIntervals();
        return this;
      }

      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      @java.lang.Override
      public java.util.List<PbRROffline> getRrSensorOfflineList() {
        // Unmodifiable view of the builder's current list; it shows later changes only while the
        // same list object is kept.
        return java.util.Collections.unmodifiableList(
            instance.getRrSensorOfflineList());
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      @java.lang.Override
      public int getRrSensorOfflineCount() {
        return instance.getRrSensorOfflineCount();
      }/**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      @java.lang.Override
      public PbRROffline getRrSensorOffline(int index) {
        return instance.getRrSensorOffline(index);
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      public Builder setRrSensorOffline(
          int index, PbRROffline value) {
        // Rejects null through the instance setter by throwing NullPointerException.
        copyOnWrite();
        instance.setRrSensorOffline(index, value);
        return this;
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      public Builder setRrSensorOffline(
          int index, PbRROffline.Builder builderForValue) {
        copyOnWrite();
        instance.setRrSensorOffline(index, builderForValue);
        return this;
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      public Builder addRrSensorOffline(PbRROffline value) {
        copyOnWrite();
        instance.addRrSensorOffline(value);
        return this;
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      public Builder addRrSensorOffline(
          int index, PbRROffline value) {
        copyOnWrite();
        instance.addRrSensorOffline(index, value);
        return this;
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      public Builder addRrSensorOffline(
          PbRROffline.Builder builderForValue) {
        copyOnWrite();
        instance.addRrSensorOffline(builderForValue);
        return this;
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      public Builder addRrSensorOffline(
          int index, PbRROffline.Builder builderForValue) {
        copyOnWrite();
        instance.addRrSensorOffline(index, builderForValue);
        return this;
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      public Builder addAllRrSensorOffline(
          java.lang.Iterable<? extends PbRROffline> values) {
        copyOnWrite();
        // Appends every element of values to the builder's copy in iteration order.
        instance.addAllRrSensorOffline(values);
        return this;
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      public Builder clearRrSensorOffline() {  copyOnWrite();
        instance.clearRrSensorOffline();
        return this;
      }
      /**
       * repeated PbRROffline rr_sensor_offline = 2;
       */
      public Builder removeRrSensorOffline(int index) {
        // Later entries shift down by one after the removal.
        copyOnWrite();
        instance.removeRrSensorOffline(index);
        return this;
      }
    }
    /**
     * Same -1 / 0 / 1 cache as in PbRROffline, here covering the check of every nested entry.
     */
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((java.lang.Boolean) arg0).booleanValue();
          // The two repeated fields add no required check of their own, so the result depends only
          // on each PbRROffline entry. An empty list passes.
          for (int i = 0; i < getRrSensorOfflineCount(); i++) {
            // The nested call uses that entry's own cache and stops at the first entry that fails.
            if (!getRrSensorOffline(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;

        }
        case MAKE_IMMUTABLE: {
          // Freezes both lists so later mutators have to copy them before writing.
          rrIntervals_.makeImmutable();
          rrSensorOffline_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          com.google.protobuf.GeneratedMessageLite.Visitor visitor =
              (com.google.protobuf.GeneratedMessageLite.Visitor) arg0;
          com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals other =
              (com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals) arg1;
          // Merging appends the other message's elements after this one's; there are no presence
          // bits for repeated fields.
          rrIntervals_= visitor.visitIntList(rrIntervals_, other.rrIntervals_);
          rrSensorOffline_= visitor.visitList(rrSensorOffline_, other.rrSensorOffline_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // No presence bits to merge for repeated fields.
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
                // Tag 8 is field 1 as a single unpacked varint; it is accepted alongside the
                // packed form, and both feed the same list.
                case 8: {
                  if (!rrIntervals_.isModifiable()) {
                    rrIntervals_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(rrIntervals_);
                  }
                  rrIntervals_.addInt(input.readUInt32());
                  break;
                }
                case 10: {
                  // Packed encoding of rr_intervals.
                  int length = input.readRawVarint32();
                  // Limits reads to the packed payload so the loop stops at its end and cannot
                  // read into the next field.
                  int limit = input.pushLimit(length);
                  // Copies a frozen list only when the payload has bytes, so a zero-length packed
                  // field leaves the list untouched.
                  if (!rrIntervals_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    rrIntervals_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(rrIntervals_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    // Each varint is read as unsigned and stored in an int, matching the uint32
                    // handling on the write side.
                    rrIntervals_.addInt(input.readUInt32());
                  }
                  // Restores the outer limit that pushLimit returned, so parsing continues with
                  // the rest of the message.
                  input.popLimit(limit);
                  break;
                }
                // Tag 18 appends a new PbRROffline entry; unlike the single-message fields,
                // repeated entries are never merged.
                case 18: {
                  if (!rrSensorOffline_.isModifiable()) {
                    rrSensorOffline_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(rrSensorOffline_);
                  }
                  rrSensorOffline_.add(
                      input.readMessage(PbRROffline.parser(), extensionRegistry));
                  break;
                }
                default: {
                  // Skips and keeps unrecognised fields; a false return ends parsing.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Carries the partly parsed message inside an unchecked exception, as PbRROffline
            // does.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Returned both for the direct request and after a merge falls through.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked creation of the single parser as in PbRROffline, locked on this
          // class.
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals>(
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


    private static final com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals DEFAULT_INSTANCE;
    static {
      // Built with empty immutable lists and then frozen, so every builder begins from an empty,
      // shared, read-only value.
      PbExerciseRRIntervals defaultInstance = new PbExerciseRRIntervals();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.ExerciseRrSamples.PbExerciseRRIntervals getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so the lazily stored parser is visible to all threads.
     */
    private static volatile com.google.protobuf.Parser<PbExerciseRRIntervals> PARSER;

    public static com.google.protobuf.Parser<PbExerciseRRIntervals> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the two repeated fields, shared by the message and its Builder.
   */
  public interface PbExerciseRRIntervalsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * repeated uint32 rr_intervals = 1;
     */
    java.util.List<java.lang.Integer> getRrIntervalsList();
    /**
     * repeated uint32 rr_intervals = 1;
     */
    int getRrIntervalsCount();
    /**
     * repeated uint32 rr_intervals = 1;
     */
    int getRrIntervals(int index);

    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    java.util.List<PbRROffline>
        getRrSensorOfflineList();
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    PbRROffline getRrSensorOffline(int index);
    /**
     * repeated PbRROffline rr_sensor_offline = 2;
     */
    int getRrSensorOfflineCount();
  }
}
