package com.valtaria.proto.polar_data;

import com.valtaria.proto.Structures;
import com.valtaria.proto.Types;

/**
 * Container for the PbExerciseCounters and PbExerciseBase message types. It cannot be
 * instantiated.
 */
public final class ExerciseBase {
  private ExerciseBase() {}
  /**
   * No extensions are registered, so any registry is left unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbExerciseCountersOrBuilder extends
      // @@protoc_insertion_point(interface_extends:data.proto.PbExerciseCounters)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Sprint count
     * </pre>
     *
     * <code>optional uint32 sprint_count = 1;</code>
     * @return Whether the sprintCount field is set.
     */
    boolean hasSprintCount();
    /**
     * <pre>
     * Sprint count
     * </pre>
     *
     * <code>optional uint32 sprint_count = 1;</code>
     * @return The sprintCount.
     */
    int getSprintCount();
  }
  /**
   * <pre>
   * Key figures for exercise entry
   * </pre>
   *
   * Protobuf type {@code data.proto.PbExerciseCounters}
   */
  public  static final class PbExerciseCounters extends
      com.google.protobuf.GeneratedMessageLite<
          PbExerciseCounters, PbExerciseCounters.Builder> implements
      // @@protoc_insertion_point(message_implements:data.proto.PbExerciseCounters)
      PbExerciseCountersOrBuilder {
    /**
     * All fields start unset: the bit field is 0 and the count is 0.
     */
    private PbExerciseCounters() {
    }
    /**
     * Bit 0x1 records whether sprint_count was set. This distinguishes an explicit 0 from an
     * absent value.
     */
    private int bitField0_;
    public static final int SPRINT_COUNT_FIELD_NUMBER = 1;
    /**
     * This holds a uint32 in a signed int, so counts above 2147483647 read back as negative.
     */
    private int sprintCount_;
    /**
     * <pre>
     * Sprint count
     * </pre>
     *
     * <code>optional uint32 sprint_count = 1;</code>
     * @return Whether the sprintCount field is set.
     */
    public boolean hasSprintCount() {
      // The presence bit is the only way to tell an explicit 0 from an unset count, since both
      // read as 0 through getSprintCount.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Sprint count
     * </pre>
     *
     * <code>optional uint32 sprint_count = 1;</code>
     * @return The sprintCount.
     */
    public int getSprintCount() {
      return sprintCount_;
    }
    /**
     * <pre>
     * Sprint count
     * </pre>
     *
     * <code>optional uint32 sprint_count = 1;</code>
     * @param value The sprintCount to set.
     */
    private void setSprintCount(int value) {
      bitField0_ |= 0x00000001;
      sprintCount_ = value;
    }
    /**
     * <pre>
     * Sprint count
     * </pre>
     *
     * <code>optional uint32 sprint_count = 1;</code>
     */
    private void clearSprintCount() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // The value is reset to 0 as well as the bit being cleared, so getSprintCount returns 0
      // after a clear.
      sprintCount_ = 0;
    }

    /**
     * An unset sprint_count is not written at all, rather than written as 0.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, sprintCount_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * -1 marks the cached size as not yet computed.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(1, sprintCount_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    public static PbExerciseCounters parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbExerciseCounters parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbExerciseCounters parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbExerciseCounters parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbExerciseCounters parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbExerciseCounters parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbExerciseCounters parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbExerciseCounters parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbExerciseCounters parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbExerciseCounters parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges the prototype in, so the prototype itself is
     * never mutated.
     */
    public static Builder newBuilder(PbExerciseCounters prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Key figures for exercise entry
     * </pre>
     *
     * Protobuf type {@code data.proto.PbExerciseCounters}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbExerciseCounters, Builder> implements
        // @@protoc_insertion_point(builder_implements:data.proto.PbExerciseCounters)
        PbExerciseCountersOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * Sprint count
       * </pre>
       *
       * <code>optional uint32 sprint_count = 1;</code>
       * @return Whether the sprintCount field is set.
       */
      @Override
      public boolean hasSprintCount() {
        return instance.hasSprintCount();
      }
      /**
       * <pre>
       * Sprint count
       * </pre>
       *
       * <code>optional uint32 sprint_count = 1;</code>
       * @return The sprintCount.
       */
      @Override
      public int getSprintCount() {
        return instance.getSprintCount();
      }
      /**
       * <pre>
       * Sprint count
       * </pre>
       *
       * <code>optional uint32 sprint_count = 1;</code>
       * @param value The sprintCount to set.
       * @return This builder for chaining.
       */
      public Builder setSprintCount(int value) {
        // The instance is copied before it is modified, so messages already built from this
        // builder keep their values.
        copyOnWrite();
        instance.setSprintCount(value);
        return this;
      }
      /**
       * <pre>
       * Sprint count
       * </pre>
       *
       * <code>optional uint32 sprint_count = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearSprintCount() {
        copyOnWrite();
        instance.clearSprintCount();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:data.proto.PbExerciseCounters)
    }
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbExerciseCounters();
        }
        // This message has no required fields, so it always reports initialized.
        case IS_INITIALIZED: {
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
          PbExerciseCounters other = (PbExerciseCounters) arg1;
          sprintCount_ = visitor.visitInt(hasSprintCount(), sprintCount_,
              other.hasSprintCount(), other.sprintCount_);
          // Presence bits are combined only for a merge. After merging, a field counts as set if
          // it was set on either side.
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
              // Tag 8 is field 1 (8 = 1<<3|0) with the varint wire type. That matches the uint32
              // sprint_count.
              switch (tag) {
                case 0:
                  done = true;
                  break;
                case 8: {
                  bitField0_ |= 0x00000001;
                  sprintCount_ = input.readUInt32();
                  break;
                }
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE. The parsed values
        // remain in this instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER, so the parser is created at most once
          // even when threads race.
          if (PARSER == null) {    synchronized (PbExerciseCounters.class) {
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


    // @@protoc_insertion_point(class_scope:data.proto.PbExerciseCounters)
    private static final PbExerciseCounters DEFAULT_INSTANCE;
    static {
      // The shared default instance is made immutable before use, so all builders can share it
      // safely.
      DEFAULT_INSTANCE = new PbExerciseCounters();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbExerciseCounters getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbExerciseCounters> PARSER;

    public static com.google.protobuf.Parser<PbExerciseCounters> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PbExerciseBaseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:data.proto.PbExerciseBase)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <pre>
     * Exercise start time
     * </pre>
     *
     * <code>required .data.proto.PbLocalDateTime start = 1;</code>
     * @return Whether the start field is set.
     */
    boolean hasStart();
    /**
     * <pre>
     * Exercise start time
     * </pre>
     *
     * <code>required .data.proto.PbLocalDateTime start = 1;</code>
     * @return The start.
     */
    Types.PbLocalDateTime getStart();

    /**
     * <pre>
     * Exercise duration
     * </pre>
     *
     * <code>required .data.proto.PbDuration duration = 2;</code>
     * @return Whether the duration field is set.
     */
    boolean hasDuration();
    /**
     * <pre>
     * Exercise duration
     * </pre>
     *
     * <code>required .data.proto.PbDuration duration = 2;</code>
     * @return The duration.
     */
    Types.PbDuration getDuration();

    /**
     * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
     * @return Whether the sport field is set.
     */
    boolean hasSport();
    /**
     * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
     * @return The sport.
     */
    Structures.PbSportIdentifier getSport();

    /**
     * <code>optional float distance = 4;</code>
     * @return Whether the distance field is set.
     */
    boolean hasDistance();
    /**
     * <code>optional float distance = 4;</code>
     * @return The distance.
     */
    float getDistance();

    /**
     * <pre>
     * Calories burnt
     * </pre>
     *
     * <code>optional uint32 calories = 5;</code>
     * @return Whether the calories field is set.
     */
    boolean hasCalories();
    /**
     * <pre>
     * Calories burnt
     * </pre>
     *
     * <code>optional uint32 calories = 5;</code>
     * @return The calories.
     */
    int getCalories();

    /**
     * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
     * @return Whether the trainingLoad field is set.
     */
    boolean hasTrainingLoad();
    /**
     * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
     * @return The trainingLoad.
     */
    Structures.PbTrainingLoad getTrainingLoad();

    /**
     * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
     * @return Whether the runningIndex field is set.
     */
    boolean hasRunningIndex();
    /**
     * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
     * @return The runningIndex.
     */
    Structures.PbRunningIndex getRunningIndex();

    /**
     * <code>optional float ascent = 10;</code>
     * @return Whether the ascent field is set.
     */
    boolean hasAscent();
    /**
     * <code>optional float ascent = 10;</code>
     * @return The ascent.
     */
    float getAscent();

    /**
     * <code>optional float descent = 11;</code>
     * @return Whether the descent field is set.
     */
    boolean hasDescent();
    /**
     * <code>optional float descent = 11;</code>
     * @return The descent.
     */
    float getDescent();

    /**
     * <code>optional double latitude = 12;</code>
     * @return Whether the latitude field is set.
     */
    boolean hasLatitude();
    /**
     * <code>optional double latitude = 12;</code>
     * @return The latitude.
     */
    double getLatitude();

    /**
     * <code>optional double longitude = 13;</code>
     * @return Whether the longitude field is set.
     */
    boolean hasLongitude();
    /**
     * <code>optional double longitude = 13;</code>
     * @return The longitude.
     */
    double getLongitude();

    /**
     * <code>optional string place = 14;</code>
     * @return Whether the place field is set.
     */
    boolean hasPlace();
    /**
     * <code>optional string place = 14;</code>
     * @return The place.
     */
    String getPlace();
    /**
     * <code>optional string place = 14;</code>
     * @return The bytes for place.
     */
    com.google.protobuf.ByteString
        getPlaceBytes();

    /**
     * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
     * @return Whether the exerciseCounters field is set.
     */
    boolean hasExerciseCounters();
    /**
     * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
     * @return The exerciseCounters.
     */
    PbExerciseCounters getExerciseCounters();

    /**
     * <pre>
     * Speed calibration offset
     * </pre>
     *
     * <code>optional float speed_calibration_offset = 17;</code>
     * @return Whether the speedCalibrationOffset field is set.
     */
    boolean hasSpeedCalibrationOffset();
    /**
     * <pre>
     * Speed calibration offset
     * </pre>
     *
     * <code>optional float speed_calibration_offset = 17;</code>
     * @return The speedCalibrationOffset.
     */
    float getSpeedCalibrationOffset();

    /**
     * <pre>
     * Walking distance
     * </pre>
     *
     * <code>optional float walking_distance = 18;</code>
     * @return Whether the walkingDistance field is set.
     */
    boolean hasWalkingDistance();
    /**
     * <pre>
     * Walking distance
     * </pre>
     *
     * <code>optional float walking_distance = 18;</code>
     * @return The walkingDistance.
     */
    float getWalkingDistance();

    /**
     * <pre>
     * Walking duration
     * </pre>
     *
     * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
     * @return Whether the walkingDuration field is set.
     */
    boolean hasWalkingDuration();
    /**
     * <pre>
     * Walking duration
     * </pre>
     *
     * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
     * @return The walkingDuration.
     */
    Types.PbDuration getWalkingDuration();
  }
  /**
   * <pre>
   * Exercise base
   * </pre>
   *
   * Protobuf type {@code data.proto.PbExerciseBase}
   */
  public  static final class PbExerciseBase extends
      com.google.protobuf.GeneratedMessageLite<
          PbExerciseBase, PbExerciseBase.Builder> implements
      // @@protoc_insertion_point(message_implements:data.proto.PbExerciseBase)
      PbExerciseBaseOrBuilder {
    /**
     * place_ starts as "" so the getter and the size computation never see null, even when the
     * field is unset.
     */
    private PbExerciseBase() {
      place_ = "";
    }
    /**
     * One presence bit per field, in declaration order: 0x1 start through 0x8000 walking_duration.
     * The bit must match in has, set, clear, writeTo, getSerializedSize and the parse cases.
     */
    private int bitField0_;
    public static final int START_FIELD_NUMBER = 1;
    private Types.PbLocalDateTime start_;
    /**
     * <pre>
     * Exercise start time
     * </pre>
     *
     * <code>required .data.proto.PbLocalDateTime start = 1;</code>
     * @return Whether the start field is set.
     */
    @Override
    public boolean hasStart() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * Exercise start time
     * </pre>
     *
     * <code>required .data.proto.PbLocalDateTime start = 1;</code>
     * @return The start.
     */
    @Override
    public Types.PbLocalDateTime getStart() {
      // An unset message field is stored as null, but the getter never returns null: it falls back
      // to the type's default instance. Use hasStart to tell unset from default.
      return start_ == null ? Types.PbLocalDateTime.getDefaultInstance() : start_;
    }
    /**
     * <pre>
     * Exercise start time
     * </pre>
     *
     * <code>required .data.proto.PbLocalDateTime start = 1;</code>
     * @param value The start to set.
     */
    private void setStart(Types.PbLocalDateTime value) {
      // getClass() serves as a null check. A null value throws NullPointerException before start_
      // or its presence bit change.
      value.getClass();
      start_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Exercise start time
     * </pre>
     *
     * <code>required .data.proto.PbLocalDateTime start = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setStart(Types.PbLocalDateTime.Builder builderForValue) {
      // The builder is built with build(), not buildPartial(), so a value missing its required
      // fields may throw here, and the field is left unset.
      start_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Exercise start time
     * </pre>
     *
     * <code>required .data.proto.PbLocalDateTime start = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeStart(Types.PbLocalDateTime value) {
      // Merging into a real existing value merges field by field. If start_ is absent or is the
      // shared default instance, the argument is taken as it is, so the default instance is never
      // used as a merge target.
      if (start_ != null &&
          start_ != Types.PbLocalDateTime.getDefaultInstance()) {
        // buildPartial is used so that a merged value missing required sub-fields does not throw.
        // Required fields are checked only through IS_INITIALIZED.
        start_ = Types.PbLocalDateTime.newBuilder(start_).mergeFrom(value).buildPartial();
      } else {
        start_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <pre>
     * Exercise start time
     * </pre>
     *
     * <code>required .data.proto.PbLocalDateTime start = 1;</code>
     */
    private void clearStart() {  start_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int DURATION_FIELD_NUMBER = 2;
    private Types.PbDuration duration_;
    /**
     * <pre>
     * Exercise duration
     * </pre>
     *
     * <code>required .data.proto.PbDuration duration = 2;</code>
     * @return Whether the duration field is set.
     */
    @Override
    public boolean hasDuration() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * Exercise duration
     * </pre>
     *
     * <code>required .data.proto.PbDuration duration = 2;</code>
     * @return The duration.
     */
    @Override
    public Types.PbDuration getDuration() {
      return duration_ == null ? Types.PbDuration.getDefaultInstance() : duration_;
    }
    /**
     * <pre>
     * Exercise duration
     * </pre>
     *
     * <code>required .data.proto.PbDuration duration = 2;</code>
     * @param value The duration to set.
     */
    private void setDuration(Types.PbDuration value) {
      // Null check by getClass(); a null value throws before any state changes.
      value.getClass();
      duration_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Exercise duration
     * </pre>
     *
     * <code>required .data.proto.PbDuration duration = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setDuration(Types.PbDuration.Builder builderForValue) {
      duration_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Exercise duration
     * </pre>
     *
     * <code>required .data.proto.PbDuration duration = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeDuration(Types.PbDuration value) {
      // Same rule as mergeStart: a field-wise merge only when a non-default value already exists;
      // otherwise the argument replaces it.
      if (duration_ != null &&
          duration_ != Types.PbDuration.getDefaultInstance()) {
        duration_ = Types.PbDuration.newBuilder(duration_).mergeFrom(value).buildPartial();
      } else {
        duration_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <pre>
     * Exercise duration
     * </pre>
     *
     * <code>required .data.proto.PbDuration duration = 2;</code>
     */
    private void clearDuration() {  duration_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SPORT_FIELD_NUMBER = 3;
    private Structures.PbSportIdentifier sport_;
    /**
     * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
     * @return Whether the sport field is set.
     */
    @Override
    public boolean hasSport() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
     * @return The sport.
     */
    @Override
    public Structures.PbSportIdentifier getSport() {
      return sport_ == null ? Structures.PbSportIdentifier.getDefaultInstance() : sport_;
    }
    /**
     * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
     * @param value The sport to set.
     */
    private void setSport(Structures.PbSportIdentifier value) {
      // Null check by getClass(); a null value throws before any state changes.
      value.getClass();
      sport_ = value;
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setSport(Structures.PbSportIdentifier.Builder builderForValue) {
      sport_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeSport(Structures.PbSportIdentifier value) {
      // Same rule as mergeStart, applied to sport.
      if (sport_ != null &&
          sport_ != Structures.PbSportIdentifier.getDefaultInstance()) {
        sport_ = Structures.PbSportIdentifier.newBuilder(sport_).mergeFrom(value).buildPartial();
      } else {
        sport_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
     */
    private void clearSport() {  sport_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int DISTANCE_FIELD_NUMBER = 4;
    private float distance_;
    /**
     * <code>optional float distance = 4;</code>
     * @return Whether the distance field is set.
     */
    @Override
    public boolean hasDistance() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional float distance = 4;</code>
     * @return The distance.
     */
    @Override
    public float getDistance() {
      return distance_;
    }
    /**
     * <code>optional float distance = 4;</code>
     * @param value The distance to set.
     */
    private void setDistance(float value) {
      bitField0_ |= 0x00000008;
      distance_ = value;
    }
    /**
     * <code>optional float distance = 4;</code>
     */
    private void clearDistance() {
      bitField0_ = (bitField0_ & ~0x00000008);
      distance_ = 0F;
    }

    public static final int CALORIES_FIELD_NUMBER = 5;
    /**
     * This holds a uint32 in a signed int: 4294967295 reads back as -1.
     */
    private int calories_;
    /**
     * <pre>
     * Calories burnt
     * </pre>
     *
     * <code>optional uint32 calories = 5;</code>
     * @return Whether the calories field is set.
     */
    @Override
    public boolean hasCalories() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * Calories burnt
     * </pre>
     *
     * <code>optional uint32 calories = 5;</code>
     * @return The calories.
     */
    @Override
    public int getCalories() {
      return calories_;
    }
    /**
     * <pre>
     * Calories burnt
     * </pre>
     *
     * <code>optional uint32 calories = 5;</code>
     * @param value The calories to set.
     */
    private void setCalories(int value) {
      bitField0_ |= 0x00000010;
      calories_ = value;
    }
    /**
     * <pre>
     * Calories burnt
     * </pre>
     *
     * <code>optional uint32 calories = 5;</code>
     */
    private void clearCalories() {
      bitField0_ = (bitField0_ & ~0x00000010);
      calories_ = 0;
    }

    public static final int TRAINING_LOAD_FIELD_NUMBER = 6;
    private Structures.PbTrainingLoad trainingLoad_;
    /**
     * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
     * @return Whether the trainingLoad field is set.
     */
    @Override
    public boolean hasTrainingLoad() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
     * @return The trainingLoad.
     */
    @Override
    public Structures.PbTrainingLoad getTrainingLoad() {
      return trainingLoad_ == null ? Structures.PbTrainingLoad.getDefaultInstance() : trainingLoad_;
    }
    /**
     * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
     * @param value The trainingLoad to set.
     */
    private void setTrainingLoad(Structures.PbTrainingLoad value) {
      // Null check by getClass(); a null value throws before any state changes.
      value.getClass();
      trainingLoad_ = value;
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setTrainingLoad(Structures.PbTrainingLoad.Builder builderForValue) {
      trainingLoad_ = builderForValue.build();
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTrainingLoad(Structures.PbTrainingLoad value) {
      // Same rule as mergeStart, applied to training_load.
      if (trainingLoad_ != null &&
          trainingLoad_ != Structures.PbTrainingLoad.getDefaultInstance()) {
        trainingLoad_ = Structures.PbTrainingLoad.newBuilder(trainingLoad_).mergeFrom(value).buildPartial();
      } else {
        trainingLoad_ = value;
      }
      bitField0_ |= 0x00000020;
    }
    /**
     * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
     */
    private void clearTrainingLoad() {  trainingLoad_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int RUNNING_INDEX_FIELD_NUMBER = 9;
    private Structures.PbRunningIndex runningIndex_;
    /**
     * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
     * @return Whether the runningIndex field is set.
     */
    @Override
    public boolean hasRunningIndex() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
     * @return The runningIndex.
     */
    @Override
    public Structures.PbRunningIndex getRunningIndex() {
      return runningIndex_ == null ? Structures.PbRunningIndex.getDefaultInstance() : runningIndex_;
    }
    /**
     * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
     * @param value The runningIndex to set.
     */
    private void setRunningIndex(Structures.PbRunningIndex value) {
      // Null check by getClass(); a null value throws before any state changes.
      value.getClass();
      runningIndex_ = value;
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setRunningIndex(Structures.PbRunningIndex.Builder builderForValue) {
      runningIndex_ = builderForValue.build();
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeRunningIndex(Structures.PbRunningIndex value) {
      // Same rule as mergeStart, applied to running_index.
      if (runningIndex_ != null &&
          runningIndex_ != Structures.PbRunningIndex.getDefaultInstance()) {
        runningIndex_ = Structures.PbRunningIndex.newBuilder(runningIndex_).mergeFrom(value).buildPartial();
      } else {
        runningIndex_ = value;
      }
      bitField0_ |= 0x00000040;
    }
    /**
     * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
     */
    private void clearRunningIndex() {  runningIndex_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int ASCENT_FIELD_NUMBER = 10;
    private float ascent_;
    /**
     * <code>optional float ascent = 10;</code>
     * @return Whether the ascent field is set.
     */
    @Override
    public boolean hasAscent() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <code>optional float ascent = 10;</code>
     * @return The ascent.
     */
    @Override
    public float getAscent() {
      return ascent_;
    }
    /**
     * <code>optional float ascent = 10;</code>
     * @param value The ascent to set.
     */
    private void setAscent(float value) {
      bitField0_ |= 0x00000080;
      ascent_ = value;
    }
    /**
     * <code>optional float ascent = 10;</code>
     */
    private void clearAscent() {
      bitField0_ = (bitField0_ & ~0x00000080);
      ascent_ = 0F;
    }

    public static final int DESCENT_FIELD_NUMBER = 11;
    private float descent_;
    /**
     * <code>optional float descent = 11;</code>
     * @return Whether the descent field is set.
     */
    @Override
    public boolean hasDescent() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * <code>optional float descent = 11;</code>
     * @return The descent.
     */
    @Override
    public float getDescent() {
      return descent_;
    }
    /**
     * <code>optional float descent = 11;</code>
     * @param value The descent to set.
     */
    private void setDescent(float value) {
      bitField0_ |= 0x00000100;
      descent_ = value;
    }
    /**
     * <code>optional float descent = 11;</code>
     */
    private void clearDescent() {
      bitField0_ = (bitField0_ & ~0x00000100);
      descent_ = 0F;
    }

    public static final int LATITUDE_FIELD_NUMBER = 12;
    private double latitude_;
    /**
     * <code>optional double latitude = 12;</code>
     * @return Whether the latitude field is set.
     */
    @Override
    public boolean hasLatitude() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * <code>optional double latitude = 12;</code>
     * @return The latitude.
     */
    @Override
    public double getLatitude() {
      return latitude_;
    }
    /**
     * <code>optional double latitude = 12;</code>
     * @param value The latitude to set.
     */
    private void setLatitude(double value) {
      bitField0_ |= 0x00000200;
      latitude_ = value;
    }
    /**
     * <code>optional double latitude = 12;</code>
     */
    private void clearLatitude() {
      bitField0_ = (bitField0_ & ~0x00000200);
      latitude_ = 0D;
    }

    public static final int LONGITUDE_FIELD_NUMBER = 13;
    private double longitude_;
    /**
     * <code>optional double longitude = 13;</code>
     * @return Whether the longitude field is set.
     */
    @Override
    public boolean hasLongitude() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * <code>optional double longitude = 13;</code>
     * @return The longitude.
     */
    @Override
    public double getLongitude() {
      return longitude_;
    }
    /**
     * <code>optional double longitude = 13;</code>
     * @param value The longitude to set.
     */
    private void setLongitude(double value) {
      bitField0_ |= 0x00000400;
      longitude_ = value;
    }
    /**
     * <code>optional double longitude = 13;</code>
     */
    private void clearLongitude() {
      bitField0_ = (bitField0_ & ~0x00000400);
      longitude_ = 0D;
    }

    public static final int PLACE_FIELD_NUMBER = 14;
    private String place_;
    /**
     * <code>optional string place = 14;</code>
     * @return Whether the place field is set.
     */
    @Override
    public boolean hasPlace() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * <code>optional string place = 14;</code>
     * @return The place.
     */
    @Override
    public String getPlace() {
      return place_;
    }
    /**
     * <code>optional string place = 14;</code>
     * @return The bytes for place.
     */
    @Override
    public com.google.protobuf.ByteString
        getPlaceBytes() {
      // A new ByteString is encoded on every call. Nothing is cached.
      return com.google.protobuf.ByteString.copyFromUtf8(place_);
    }
    /**
     * <code>optional string place = 14;</code>
     * @param value The place to set.
     */
    private void setPlace(
        String value) {
      // A null place throws here, so place_ is never null: the constructor sets it to "" and
      // clearPlace resets it.
      value.getClass();
  bitField0_ |= 0x00000800;
      place_ = value;
    }
    /**
     * <code>optional string place = 14;</code>
     */
    private void clearPlace() {
      bitField0_ = (bitField0_ & ~0x00000800);
      // Reset to the default instance's value, which is the "" set in the constructor.
      place_ = getDefaultInstance().getPlace();
    }
    /**
     * <code>optional string place = 14;</code>
     * @param value The bytes for place to set.
     */
    private void setPlaceBytes(
        com.google.protobuf.ByteString value) {
      // A null ByteString throws before the presence bit is set.
      value.getClass();
  bitField0_ |= 0x00000800;
      // The bytes are decoded as UTF-8 when stored. getPlaceBytes encodes them again, so invalid
      // UTF-8 input may not come back unchanged.
      place_ = value.toStringUtf8();
    }

    public static final int EXERCISE_COUNTERS_FIELD_NUMBER = 16;
    private PbExerciseCounters exerciseCounters_;
    /**
     * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
     * @return Whether the exerciseCounters field is set.
     */
    @Override
    public boolean hasExerciseCounters() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
     * @return The exerciseCounters.
     */
    @Override
    public PbExerciseCounters getExerciseCounters() {
      return exerciseCounters_ == null ? PbExerciseCounters.getDefaultInstance() : exerciseCounters_;
    }
    /**
     * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
     * @param value The exerciseCounters to set.
     */
    private void setExerciseCounters(PbExerciseCounters value) {
      // Null check by getClass(); a null value throws before any state changes.
      value.getClass();
      exerciseCounters_ = value;
      bitField0_ |= 0x00001000;
    }
    /**
     * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setExerciseCounters(PbExerciseCounters.Builder builderForValue) {
      exerciseCounters_ = builderForValue.build();
      bitField0_ |= 0x00001000;
    }
    /**
     * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeExerciseCounters(PbExerciseCounters value) {
      // Same rule as mergeStart, applied to exercise_counters.
      if (exerciseCounters_ != null &&
          exerciseCounters_ != PbExerciseCounters.getDefaultInstance()) {
        exerciseCounters_ = PbExerciseCounters.newBuilder(exerciseCounters_).mergeFrom(value).buildPartial();
      } else {
        exerciseCounters_ = value;
      }
      bitField0_ |= 0x00001000;
    }
    /**
     * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
     */
    private void clearExerciseCounters() {  exerciseCounters_ = null;
      bitField0_ = (bitField0_ & ~0x00001000);
    }

    public static final int SPEED_CALIBRATION_OFFSET_FIELD_NUMBER = 17;
    private float speedCalibrationOffset_;
    /**
     * <pre>
     * Speed calibration offset
     * </pre>
     *
     * <code>optional float speed_calibration_offset = 17;</code>
     * @return Whether the speedCalibrationOffset field is set.
     */
    @Override
    public boolean hasSpeedCalibrationOffset() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * <pre>
     * Speed calibration offset
     * </pre>
     *
     * <code>optional float speed_calibration_offset = 17;</code>
     * @return The speedCalibrationOffset.
     */
    @Override
    public float getSpeedCalibrationOffset() {
      return speedCalibrationOffset_;
    }
    /**
     * <pre>
     * Speed calibration offset
     * </pre>
     *
     * <code>optional float speed_calibration_offset = 17;</code>
     * @param value The speedCalibrationOffset to set.
     */
    private void setSpeedCalibrationOffset(float value) {
      bitField0_ |= 0x00002000;
      speedCalibrationOffset_ = value;
    }
    /**
     * <pre>
     * Speed calibration offset
     * </pre>
     *
     * <code>optional float speed_calibration_offset = 17;</code>
     */
    private void clearSpeedCalibrationOffset() {
      bitField0_ = (bitField0_ & ~0x00002000);
      speedCalibrationOffset_ = 0F;
    }

    public static final int WALKING_DISTANCE_FIELD_NUMBER = 18;
    private float walkingDistance_;
    /**
     * <pre>
     * Walking distance
     * </pre>
     *
     * <code>optional float walking_distance = 18;</code>
     * @return Whether the walkingDistance field is set.
     */
    @Override
    public boolean hasWalkingDistance() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * <pre>
     * Walking distance
     * </pre>
     *
     * <code>optional float walking_distance = 18;</code>
     * @return The walkingDistance.
     */
    @Override
    public float getWalkingDistance() {
      return walkingDistance_;
    }
    /**
     * <pre>
     * Walking distance
     * </pre>
     *
     * <code>optional float walking_distance = 18;</code>
     * @param value The walkingDistance to set.
     */
    private void setWalkingDistance(float value) {
      bitField0_ |= 0x00004000;
      walkingDistance_ = value;
    }
    /**
     * <pre>
     * Walking distance
     * </pre>
     *
     * <code>optional float walking_distance = 18;</code>
     */
    private void clearWalkingDistance() {
      bitField0_ = (bitField0_ & ~0x00004000);
      walkingDistance_ = 0F;
    }

    public static final int WALKING_DURATION_FIELD_NUMBER = 19;
    private Types.PbDuration walkingDuration_;
    /**
     * <pre>
     * Walking duration
     * </pre>
     *
     * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
     * @return Whether the walkingDuration field is set.
     */
    @Override
    public boolean hasWalkingDuration() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * <pre>
     * Walking duration
     * </pre>
     *
     * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
     * @return The walkingDuration.
     */
    @Override
    public Types.PbDuration getWalkingDuration() {
      return walkingDuration_ == null ? Types.PbDuration.getDefaultInstance() : walkingDuration_;
    }
    /**
     * <pre>
     * Walking duration
     * </pre>
     *
     * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
     * @param value The walkingDuration to set.
     */
    private void setWalkingDuration(Types.PbDuration value) {
      // Null check by getClass(); a null value throws before any state changes.
      value.getClass();
      walkingDuration_ = value;
      bitField0_ |= 0x00008000;
    }
    /**
     * <pre>
     * Walking duration
     * </pre>
     *
     * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void setWalkingDuration(Types.PbDuration.Builder builderForValue) {
      walkingDuration_ = builderForValue.build();
      bitField0_ |= 0x00008000;
    }
    /**
     * <pre>
     * Walking duration
     * </pre>
     *
     * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeWalkingDuration(Types.PbDuration value) {
      // Same rule as mergeStart, applied to walking_duration.
      if (walkingDuration_ != null &&
          walkingDuration_ != Types.PbDuration.getDefaultInstance()) {
        walkingDuration_ = Types.PbDuration.newBuilder(walkingDuration_).mergeFrom(value).buildPartial();
      } else {
        walkingDuration_ = value;
      }
      bitField0_ |= 0x00008000;
    }
    /**
     * <pre>
     * Walking duration
     * </pre>
     *
     * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
     */
    private void clearWalkingDuration() {  walkingDuration_ = null;
      bitField0_ = (bitField0_ & ~0x00008000);
    }

    /**
     * Only fields whose presence bit is set are written, in ascending field-number order. Unknown
     * fields read during parsing are written last.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // The required fields are not enforced here; an unset start is simply omitted from the
      // output.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getStart());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getDuration());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getSport());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        // A float is always written as 4 bytes plus the tag; a double takes 8 bytes.
        output.writeFloat(4, distance_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // uint32 is held in a Java int. Values above Integer.MAX_VALUE appear negative here but
        // are written as unsigned varints.
        output.writeUInt32(5, calories_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, getTrainingLoad());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(9, getRunningIndex());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeFloat(10, ascent_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeFloat(11, descent_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeDouble(12, latitude_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeDouble(13, longitude_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeString(14, getPlace());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeMessage(16, getExerciseCounters());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeFloat(17, speedCalibrationOffset_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeFloat(18, walkingDistance_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeMessage(19, getWalkingDuration());
      }
      unknownFields.writeTo(output);
    }

    /**
     * The size is cached after the first computation. It relies on the message not changing
     * afterwards; a stale cache would make length-prefixed output wrong.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Every branch must match the corresponding writeTo branch, or the computed size will
      // disagree with the bytes written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getStart());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getDuration());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getSport());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(4, distance_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, calories_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getTrainingLoad());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getRunningIndex());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(10, ascent_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(11, descent_);
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(12, latitude_);
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeDoubleSize(13, longitude_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeStringSize(14, getPlace());
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(16, getExerciseCounters());
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(17, speedCalibrationOffset_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(18, walkingDistance_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(19, getWalkingDuration());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }
    public static PbExerciseBase parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbExerciseBase parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbExerciseBase parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbExerciseBase parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbExerciseBase parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbExerciseBase parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbExerciseBase parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbExerciseBase parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbExerciseBase parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbExerciseBase parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges the prototype in, so the prototype itself is
     * never mutated.
     */
    public static Builder newBuilder(PbExerciseBase prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * <pre>
     * Exercise base
     * </pre>
     *
     * Protobuf type {@code data.proto.PbExerciseBase}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbExerciseBase, Builder> implements
        // @@protoc_insertion_point(builder_implements:data.proto.PbExerciseBase)
        PbExerciseBaseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      /**
       * <pre>
       * Exercise start time
       * </pre>
       *
       * <code>required .data.proto.PbLocalDateTime start = 1;</code>
       * @return Whether the start field is set.
       */
      @Override
      public boolean hasStart() {
        return instance.hasStart();
      }
      /**
       * <pre>
       * Exercise start time
       * </pre>
       *
       * <code>required .data.proto.PbLocalDateTime start = 1;</code>
       * @return The start.
       */
      @Override
      public Types.PbLocalDateTime getStart() {
        return instance.getStart();
      }
      /**
       * <pre>
       * Exercise start time
       * </pre>
       *
       * <code>required .data.proto.PbLocalDateTime start = 1;</code>
       */
      public Builder setStart(Types.PbLocalDateTime value) {
        // The instance is copied before it is modified, so messages already returned by build()
        // keep their values.
        copyOnWrite();
        instance.setStart(value);
        return this;
        }
      /**
       * <pre>
       * Exercise start time
       * </pre>
       *
       * <code>required .data.proto.PbLocalDateTime start = 1;</code>
       */
      public Builder setStart(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStart(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Exercise start time
       * </pre>
       *
       * <code>required .data.proto.PbLocalDateTime start = 1;</code>
       */
      public Builder mergeStart(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeStart(value);
        return this;
      }
      /**
       * <pre>
       * Exercise start time
       * </pre>
       *
       * <code>required .data.proto.PbLocalDateTime start = 1;</code>
       */
      public Builder clearStart() { copyOnWrite();
        instance.clearStart();
        return this;
      }

      /**
       * <pre>
       * Exercise duration
       * </pre>
       *
       * <code>required .data.proto.PbDuration duration = 2;</code>
       * @return Whether the duration field is set.
       */
      @Override
      public boolean hasDuration() {
        return instance.hasDuration();
      }
      /**
       * <pre>
       * Exercise duration
       * </pre>
       *
       * <code>required .data.proto.PbDuration duration = 2;</code>
       * @return The duration.
       */
      @Override
      public Types.PbDuration getDuration() {
        return instance.getDuration();
      }
      /**
       * <pre>
       * Exercise duration
       * </pre>
       *
       * <code>required .data.proto.PbDuration duration = 2;</code>
       */
      public Builder setDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.setDuration(value);
        return this;
        }
      /**
       * <pre>
       * Exercise duration
       * </pre>
       *
       * <code>required .data.proto.PbDuration duration = 2;</code>
       */
      public Builder setDuration(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setDuration(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Exercise duration
       * </pre>
       *
       * <code>required .data.proto.PbDuration duration = 2;</code>
       */
      public Builder mergeDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeDuration(value);
        return this;
      }
      /**
       * <pre>
       * Exercise duration
       * </pre>
       *
       * <code>required .data.proto.PbDuration duration = 2;</code>
       */
      public Builder clearDuration() { copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
       * @return Whether the sport field is set.
       */
      @Override
      public boolean hasSport() {
        return instance.hasSport();
      }
      /**
       * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
       * @return The sport.
       */
      @Override
      public Structures.PbSportIdentifier getSport() {
        return instance.getSport();
      }
      /**
       * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
       */
      public Builder setSport(Structures.PbSportIdentifier value) {
        copyOnWrite();
        instance.setSport(value);
        return this;
        }
      /**
       * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
       */
      public Builder setSport(
          Structures.PbSportIdentifier.Builder builderForValue) {
        copyOnWrite();
        instance.setSport(builderForValue);
        return this;
      }
      /**
       * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
       */
      public Builder mergeSport(Structures.PbSportIdentifier value) {
        copyOnWrite();
        instance.mergeSport(value);
        return this;
      }
      /**
       * <code>required .data.proto.PbSportIdentifier sport = 3;</code>
       */
      public Builder clearSport() { copyOnWrite();
        instance.clearSport();
        return this;
      }

      /**
       * <code>optional float distance = 4;</code>
       * @return Whether the distance field is set.
       */
      @Override
      public boolean hasDistance() {
        return instance.hasDistance();
      }
      /**
       * <code>optional float distance = 4;</code>
       * @return The distance.
       */
      @Override
      public float getDistance() {
        return instance.getDistance();
      }
      /**
       * <code>optional float distance = 4;</code>
       * @param value The distance to set.
       * @return This builder for chaining.
       */
      public Builder setDistance(float value) {
        copyOnWrite();
        instance.setDistance(value);
        return this;
      }
      /**
       * <code>optional float distance = 4;</code>
       * @return This builder for chaining.
       */
      public Builder clearDistance() {
        copyOnWrite();
        instance.clearDistance();
        return this;
      }

      /**
       * <pre>
       * Calories burnt
       * </pre>
       *
       * <code>optional uint32 calories = 5;</code>
       * @return Whether the calories field is set.
       */
      @Override
      public boolean hasCalories() {
        return instance.hasCalories();
      }
      /**
       * <pre>
       * Calories burnt
       * </pre>
       *
       * <code>optional uint32 calories = 5;</code>
       * @return The calories.
       */
      @Override
      public int getCalories() {
        return instance.getCalories();
      }
      /**
       * <pre>
       * Calories burnt
       * </pre>
       *
       * <code>optional uint32 calories = 5;</code>
       * @param value The calories to set.
       * @return This builder for chaining.
       */
      public Builder setCalories(int value) {
        copyOnWrite();
        instance.setCalories(value);
        return this;
      }
      /**
       * <pre>
       * Calories burnt
       * </pre>
       *
       * <code>optional uint32 calories = 5;</code>
       * @return This builder for chaining.
       */
      public Builder clearCalories() {
        copyOnWrite();
        instance.clearCalories();
        return this;
      }

      /**
       * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
       * @return Whether the trainingLoad field is set.
       */
      @Override
      public boolean hasTrainingLoad() {
        return instance.hasTrainingLoad();
      }
      /**
       * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
       * @return The trainingLoad.
       */
      @Override
      public Structures.PbTrainingLoad getTrainingLoad() {
        return instance.getTrainingLoad();
      }
      /**
       * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
       */
      public Builder setTrainingLoad(Structures.PbTrainingLoad value) {
        copyOnWrite();
        instance.setTrainingLoad(value);
        return this;
        }
      /**
       * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
       */
      public Builder setTrainingLoad(
          Structures.PbTrainingLoad.Builder builderForValue) {
        copyOnWrite();
        instance.setTrainingLoad(builderForValue);
        return this;
      }
      /**
       * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
       */
      public Builder mergeTrainingLoad(Structures.PbTrainingLoad value) {
        copyOnWrite();
        instance.mergeTrainingLoad(value);
        return this;
      }
      /**
       * <code>optional .data.proto.PbTrainingLoad training_load = 6;</code>
       */
      public Builder clearTrainingLoad() { copyOnWrite();
        instance.clearTrainingLoad();
        return this;
      }

      /**
       * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
       * @return Whether the runningIndex field is set.
       */
      @Override
      public boolean hasRunningIndex() {
        return instance.hasRunningIndex();
      }
      /**
       * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
       * @return The runningIndex.
       */
      @Override
      public Structures.PbRunningIndex getRunningIndex() {
        return instance.getRunningIndex();
      }
      /**
       * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
       */
      public Builder setRunningIndex(Structures.PbRunningIndex value) {
        copyOnWrite();
        instance.setRunningIndex(value);
        return this;
        }
      /**
       * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
       */
      public Builder setRunningIndex(
          Structures.PbRunningIndex.Builder builderForValue) {
        copyOnWrite();
        instance.setRunningIndex(builderForValue);
        return this;
      }
      /**
       * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
       */
      public Builder mergeRunningIndex(Structures.PbRunningIndex value) {
        copyOnWrite();
        instance.mergeRunningIndex(value);
        return this;
      }
      /**
       * <code>optional .data.proto.PbRunningIndex running_index = 9;</code>
       */
      public Builder clearRunningIndex() { copyOnWrite();
        instance.clearRunningIndex();
        return this;
      }

      /**
       * <code>optional float ascent = 10;</code>
       * @return Whether the ascent field is set.
       */
      @Override
      public boolean hasAscent() {
        return instance.hasAscent();
      }
      /**
       * <code>optional float ascent = 10;</code>
       * @return The ascent.
       */
      @Override
      public float getAscent() {
        return instance.getAscent();
      }
      /**
       * <code>optional float ascent = 10;</code>
       * @param value The ascent to set.
       * @return This builder for chaining.
       */
      public Builder setAscent(float value) {
        copyOnWrite();
        instance.setAscent(value);
        return this;
      }
      /**
       * <code>optional float ascent = 10;</code>
       * @return This builder for chaining.
       */
      public Builder clearAscent() {
        copyOnWrite();
        instance.clearAscent();
        return this;
      }

      /**
       * <code>optional float descent = 11;</code>
       * @return Whether the descent field is set.
       */
      @Override
      public boolean hasDescent() {
        return instance.hasDescent();
      }
      /**
       * <code>optional float descent = 11;</code>
       * @return The descent.
       */
      @Override
      public float getDescent() {
        return instance.getDescent();
      }
      /**
       * <code>optional float descent = 11;</code>
       * @param value The descent to set.
       * @return This builder for chaining.
       */
      public Builder setDescent(float value) {
        copyOnWrite();
        instance.setDescent(value);
        return this;
      }
      /**
       * <code>optional float descent = 11;</code>
       * @return This builder for chaining.
       */
      public Builder clearDescent() {
        copyOnWrite();
        instance.clearDescent();
        return this;
      }

      /**
       * <code>optional double latitude = 12;</code>
       * @return Whether the latitude field is set.
       */
      @Override
      public boolean hasLatitude() {
        return instance.hasLatitude();
      }
      /**
       * <code>optional double latitude = 12;</code>
       * @return The latitude.
       */
      @Override
      public double getLatitude() {
        return instance.getLatitude();
      }
      /**
       * <code>optional double latitude = 12;</code>
       * @param value The latitude to set.
       * @return This builder for chaining.
       */
      public Builder setLatitude(double value) {
        copyOnWrite();
        instance.setLatitude(value);
        return this;
      }
      /**
       * <code>optional double latitude = 12;</code>
       * @return This builder for chaining.
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>optional double longitude = 13;</code>
       * @return Whether the longitude field is set.
       */
      @Override
      public boolean hasLongitude() {
        return instance.hasLongitude();
      }
      /**
       * <code>optional double longitude = 13;</code>
       * @return The longitude.
       */
      @Override
      public double getLongitude() {
        return instance.getLongitude();
      }
      /**
       * <code>optional double longitude = 13;</code>
       * @param value The longitude to set.
       * @return This builder for chaining.
       */
      public Builder setLongitude(double value) {
        copyOnWrite();
        instance.setLongitude(value);
        return this;
      }
      /**
       * <code>optional double longitude = 13;</code>
       * @return This builder for chaining.
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>optional string place = 14;</code>
       * @return Whether the place field is set.
       */
      @Override
      public boolean hasPlace() {
        return instance.hasPlace();
      }
      /**
       * <code>optional string place = 14;</code>
       * @return The place.
       */
      @Override
      public String getPlace() {
        return instance.getPlace();
      }
      /**
       * <code>optional string place = 14;</code>
       * @return The bytes for place.
       */
      @Override
      public com.google.protobuf.ByteString
          getPlaceBytes() {
        return instance.getPlaceBytes();
      }
      /**
       * <code>optional string place = 14;</code>
       * @param value The place to set.
       * @return This builder for chaining.
       */
      public Builder setPlace(
          String value) {
        copyOnWrite();
        instance.setPlace(value);
        return this;
      }
      /**
       * <code>optional string place = 14;</code>
       * @return This builder for chaining.
       */
      public Builder clearPlace() {
        copyOnWrite();
        instance.clearPlace();
        return this;
      }
      /**
       * <code>optional string place = 14;</code>
       * @param value The bytes for place to set.
       * @return This builder for chaining.
       */
      public Builder setPlaceBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPlaceBytes(value);
        return this;
      }

      /**
       * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
       * @return Whether the exerciseCounters field is set.
       */
      @Override
      public boolean hasExerciseCounters() {
        return instance.hasExerciseCounters();
      }
      /**
       * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
       * @return The exerciseCounters.
       */
      @Override
      public PbExerciseCounters getExerciseCounters() {
        return instance.getExerciseCounters();
      }
      /**
       * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
       */
      public Builder setExerciseCounters(PbExerciseCounters value) {
        copyOnWrite();
        instance.setExerciseCounters(value);
        return this;
        }
      /**
       * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
       */
      public Builder setExerciseCounters(
          PbExerciseCounters.Builder builderForValue) {
        copyOnWrite();
        instance.setExerciseCounters(builderForValue);
        return this;
      }
      /**
       * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
       */
      public Builder mergeExerciseCounters(PbExerciseCounters value) {
        copyOnWrite();
        instance.mergeExerciseCounters(value);
        return this;
      }
      /**
       * <code>optional .data.proto.PbExerciseCounters exercise_counters = 16;</code>
       */
      public Builder clearExerciseCounters() { copyOnWrite();
        instance.clearExerciseCounters();
        return this;
      }

      /**
       * <pre>
       * Speed calibration offset
       * </pre>
       *
       * <code>optional float speed_calibration_offset = 17;</code>
       * @return Whether the speedCalibrationOffset field is set.
       */
      @Override
      public boolean hasSpeedCalibrationOffset() {
        return instance.hasSpeedCalibrationOffset();
      }
      /**
       * <pre>
       * Speed calibration offset
       * </pre>
       *
       * <code>optional float speed_calibration_offset = 17;</code>
       * @return The speedCalibrationOffset.
       */
      @Override
      public float getSpeedCalibrationOffset() {
        return instance.getSpeedCalibrationOffset();
      }
      /**
       * <pre>
       * Speed calibration offset
       * </pre>
       *
       * <code>optional float speed_calibration_offset = 17;</code>
       * @param value The speedCalibrationOffset to set.
       * @return This builder for chaining.
       */
      public Builder setSpeedCalibrationOffset(float value) {
        copyOnWrite();
        instance.setSpeedCalibrationOffset(value);
        return this;
      }
      /**
       * <pre>
       * Speed calibration offset
       * </pre>
       *
       * <code>optional float speed_calibration_offset = 17;</code>
       * @return This builder for chaining.
       */
      public Builder clearSpeedCalibrationOffset() {
        copyOnWrite();
        instance.clearSpeedCalibrationOffset();
        return this;
      }

      /**
       * <pre>
       * Walking distance
       * </pre>
       *
       * <code>optional float walking_distance = 18;</code>
       * @return Whether the walkingDistance field is set.
       */
      @Override
      public boolean hasWalkingDistance() {
        return instance.hasWalkingDistance();
      }
      /**
       * <pre>
       * Walking distance
       * </pre>
       *
       * <code>optional float walking_distance = 18;</code>
       * @return The walkingDistance.
       */
      @Override
      public float getWalkingDistance() {
        return instance.getWalkingDistance();
      }
      /**
       * <pre>
       * Walking distance
       * </pre>
       *
       * <code>optional float walking_distance = 18;</code>
       * @param value The walkingDistance to set.
       * @return This builder for chaining.
       */
      public Builder setWalkingDistance(float value) {
        copyOnWrite();
        instance.setWalkingDistance(value);
        return this;
      }
      /**
       * <pre>
       * Walking distance
       * </pre>
       *
       * <code>optional float walking_distance = 18;</code>
       * @return This builder for chaining.
       */
      public Builder clearWalkingDistance() {
        copyOnWrite();
        instance.clearWalkingDistance();
        return this;
      }

      /**
       * <pre>
       * Walking duration
       * </pre>
       *
       * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
       * @return Whether the walkingDuration field is set.
       */
      @Override
      public boolean hasWalkingDuration() {
        return instance.hasWalkingDuration();
      }
      /**
       * <pre>
       * Walking duration
       * </pre>
       *
       * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
       * @return The walkingDuration.
       */
      @Override
      public Types.PbDuration getWalkingDuration() {
        return instance.getWalkingDuration();
      }
      /**
       * <pre>
       * Walking duration
       * </pre>
       *
       * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
       */
      public Builder setWalkingDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.setWalkingDuration(value);
        return this;
        }
      /**
       * <pre>
       * Walking duration
       * </pre>
       *
       * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
       */
      public Builder setWalkingDuration(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setWalkingDuration(builderForValue);
        return this;
      }
      /**
       * <pre>
       * Walking duration
       * </pre>
       *
       * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
       */
      public Builder mergeWalkingDuration(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeWalkingDuration(value);
        return this;
      }
      /**
       * <pre>
       * Walking duration
       * </pre>
       *
       * <code>optional .data.proto.PbDuration walking_duration = 19;</code>
       */
      public Builder clearWalkingDuration() { copyOnWrite();
        instance.clearWalkingDuration();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:data.proto.PbExerciseBase)
    }
    /**
     * Cache for the IS_INITIALIZED result: -1 means not yet computed. It is never reset here, so
     * it is only valid once the instance is no longer mutated.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        MethodToInvoke method,
        Object arg0, Object arg1) {
      // This is a single dispatch point for the message lifecycle. Any operation not handled below
      // throws UnsupportedOperationException.
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbExerciseBase();
        }
        // Initialization status is cached as 1 for initialized, 0 for not, and -1 for not yet
        // checked. A non-null return means initialized and null means not.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether the result may be cached. The cache is only written when this is
          // true.
          boolean shouldMemoize = ((Boolean) arg0);
          // start, duration and sport are required. A message missing any of them fails this check
          // even though writeTo will still serialize it.
          if (!hasStart()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasDuration()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasSport()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // For start and sport, the nested messages must be initialized themselves. duration is
          // only checked for presence here.
          if (!getStart().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getSport().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // running_index is optional, so its nested check applies only when it is set. An absent
          // running_index never fails initialization.
          if (hasRunningIndex()) {
            if (!getRunningIndex().isInitialized()) {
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
        // There is nothing extra to freeze; the fields are only changed through the builder's
        // copyOnWrite.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbExerciseBase other = (PbExerciseBase) arg1;
          // Message fields are visited by reference with no presence flags. A null reference means
          // absent, which matches the getters returning the default instance for null.
          start_ = visitor.visitMessage(start_, other.start_);
          duration_ = visitor.visitMessage(duration_, other.duration_);
          sport_ = visitor.visitMessage(sport_, other.sport_);
          // Scalar fields pass both presence flags. With the merge visitor, a value set in other
          // replaces this one and an unset one leaves it alone.
          distance_ = visitor.visitFloat(hasDistance(), distance_,
              other.hasDistance(), other.distance_);
          calories_ = visitor.visitInt(hasCalories(), calories_,
              other.hasCalories(), other.calories_);
          trainingLoad_ = visitor.visitMessage(trainingLoad_, other.trainingLoad_);
          runningIndex_ = visitor.visitMessage(runningIndex_, other.runningIndex_);
          ascent_ = visitor.visitFloat(hasAscent(), ascent_,
              other.hasAscent(), other.ascent_);
          descent_ = visitor.visitFloat(hasDescent(), descent_,
              other.hasDescent(), other.descent_);
          latitude_ = visitor.visitDouble(hasLatitude(), latitude_,
              other.hasLatitude(), other.latitude_);
          longitude_ = visitor.visitDouble(hasLongitude(), longitude_,
              other.hasLongitude(), other.longitude_);
          place_ = visitor.visitString(hasPlace(), place_,
              other.hasPlace(), other.place_);
          exerciseCounters_ = visitor.visitMessage(exerciseCounters_, other.exerciseCounters_);
          speedCalibrationOffset_ = visitor.visitFloat(hasSpeedCalibrationOffset(), speedCalibrationOffset_,
              other.hasSpeedCalibrationOffset(), other.speedCalibrationOffset_);
          walkingDistance_ = visitor.visitFloat(hasWalkingDistance(), walkingDistance_,
              other.hasWalkingDistance(), other.walkingDistance_);
          walkingDuration_ = visitor.visitMessage(walkingDuration_, other.walkingDuration_);
          // The presence bits are ORed only when merging. With other visitors the bit field is
          // left unchanged, so a field cleared here stays cleared.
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
              // Each tag is the field number shifted left by three, ORed with the wire type. For
              // example, 10 is 1<<3|2 (start, length-delimited), 37 is 4<<3|5 (distance, 32-bit
              // float), 97 is 12<<3|1 (latitude, 64-bit double) and 130 is 16<<3|2
              // (exercise_counters). Renumbering a field without changing its case label would
              // make the parser drop that field into the unknown-field path.
              switch (tag) {
                // A tag of 0 means the input is exhausted, so the loop ends normally.
                case 0:
                  done = true;
                  break;
                case 10: {
                  Types.PbLocalDateTime.Builder subBuilder = null;
                  // If start was already present, the new occurrence is merged into the old one
                  // rather than replacing it. Two copies of field 1 in the input therefore combine
                  // their sub-fields, and for a sub-field present in both, the later value wins.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // This builder is taken before start_ is overwritten on the next line.
                    // Reversing these two steps would merge the new message with itself and lose
                    // the earlier value.
                    subBuilder = start_.toBuilder();
                  }
                  start_ = input.readMessage(Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(start_);
                    start_ = subBuilder.buildPartial();
                  }
                  // The presence bit is set only after the sub-message has been read. If
                  // readMessage throws, the bit is not set for this occurrence.
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
                  Types.PbDuration.Builder subBuilder = null;
                  // Same repeated-occurrence merge as for start, applied to duration.
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = duration_.toBuilder();
                  }
                  duration_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(duration_);
                    duration_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                case 26: {
                  Structures.PbSportIdentifier.Builder subBuilder = null;
                  // Same repeated-occurrence merge as for start, applied to sport.
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = sport_.toBuilder();
                  }
                  sport_ = input.readMessage(Structures.PbSportIdentifier.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(sport_);
                    sport_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                case 37: {
                  // Scalar fields have no merge step: a later occurrence in the input overwrites
                  // an earlier one.
                  bitField0_ |= 0x00000008;
                  distance_ = input.readFloat();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  calories_ = input.readUInt32();
                  break;
                }
                case 50: {
                  Structures.PbTrainingLoad.Builder subBuilder = null;
                  // Same repeated-occurrence merge, applied to training_load.
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = trainingLoad_.toBuilder();
                  }
                  trainingLoad_ = input.readMessage(Structures.PbTrainingLoad.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(trainingLoad_);
                    trainingLoad_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
                case 74: {
                  Structures.PbRunningIndex.Builder subBuilder = null;
                  // Same repeated-occurrence merge, applied to running_index.
                  if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    subBuilder = runningIndex_.toBuilder();
                  }
                  runningIndex_ = input.readMessage(Structures.PbRunningIndex.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(runningIndex_);
                    runningIndex_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000040;
                  break;
                }
                case 85: {
                  bitField0_ |= 0x00000080;
                  ascent_ = input.readFloat();
                  break;
                }
                case 93: {
                  bitField0_ |= 0x00000100;
                  descent_ = input.readFloat();
                  break;
                }
                case 97: {
                  bitField0_ |= 0x00000200;
                  latitude_ = input.readDouble();
                  break;
                }
                case 105: {
                  bitField0_ |= 0x00000400;
                  longitude_ = input.readDouble();
                  break;
                }
                case 114: {
                  // The string is read in full before the presence bit and the field are updated,
                  // so a failed read leaves place_ unchanged.
                  String s = input.readString();
          bitField0_ |= 0x00000800;
                  place_ = s;
                  break;
                }
                case 130: {
                  PbExerciseCounters.Builder subBuilder = null;
                  // Same repeated-occurrence merge, applied to exercise_counters.
                  if (((bitField0_ & 0x00001000) == 0x00001000)) {
                    subBuilder = exerciseCounters_.toBuilder();
                  }
                  exerciseCounters_ = input.readMessage(PbExerciseCounters.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(exerciseCounters_);
                    exerciseCounters_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00001000;
                  break;
                }
                case 141: {
                  bitField0_ |= 0x00002000;
                  speedCalibrationOffset_ = input.readFloat();
                  break;
                }
                case 149: {
                  bitField0_ |= 0x00004000;
                  walkingDistance_ = input.readFloat();
                  break;
                }
                case 154: {
                  Types.PbDuration.Builder subBuilder = null;
                  // Same repeated-occurrence merge, applied to walking_duration.
                  if (((bitField0_ & 0x00008000) == 0x00008000)) {
                    subBuilder = walkingDuration_.toBuilder();
                  }
                  walkingDuration_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(walkingDuration_);
                    walkingDuration_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00008000;
                  break;
                }
                default: {
                  // Unrecognised tags are kept in unknownFields, so writeTo emits them again. A
                  // false return means an end-group tag, which stops this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors are wrapped in a RuntimeException so they can pass through
            // dynamicMethod. The message parsed so far is attached as the unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // A plain IOException is converted to InvalidProtocolBufferException, so callers see
            // one exception type that carries the partial message.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // MERGE_FROM_STREAM has no return and falls through to this case. After a successful parse
        // it therefore returns DEFAULT_INSTANCE; the parsed data lives in this instance, not in
        // the return value.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, so a second thread sees the fully built
          // parser. At most one parser is created per class.
          if (PARSER == null) {    synchronized (PbExerciseBase.class) {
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


    // @@protoc_insertion_point(class_scope:data.proto.PbExerciseBase)
    private static final PbExerciseBase DEFAULT_INSTANCE;
    static {
      // The shared default instance is made immutable before use. Builders start from it and copy
      // on the first write.
      DEFAULT_INSTANCE = new PbExerciseBase();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbExerciseBase getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily on the first GET_PARSER request; see dynamicMethod.
     */
    private static volatile com.google.protobuf.Parser<PbExerciseBase> PARSER;

    public static com.google.protobuf.Parser<PbExerciseBase> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }


  // @@protoc_insertion_point(outer_class_scope)
}
