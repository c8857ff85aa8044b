/*
 * Defines five protobuf-lite message types for activity sample data, each with a read-only
 * interface. The container message carries a start time, two recording intervals, a list of float
 * MET samples, a list of unsigned step counts and four lists of nested records. The other four
 * types are those nested records. Each message keeps its fields in private members and records
 * which singular fields are set as bits in bitField0_. It changes only through private mutators,
 * which its Builder calls after copyOnWrite. The protobuf runtime reaches each class through
 * dynamicMethod, which creates instances and builders, checks required fields, freezes lists,
 * merges, parses a stream and lazily creates a parser. Writing the container depends on
 * getSerializedSize having run first, because writeTo reuses the packed step-data length that the
 * size pass caches.
 */
package com.valtaria.proto.polar_data;

import com.valtaria.proto.Types;

/**
 * Serves only as a namespace for the nested message, builder, enum and interface types. The
 * private constructor below blocks instances, and registerAllExtensions at the end has nothing to
 * register.
 */
public final class ActSamples {
  private ActSamples() {}

  /**
   * Protobuf type {@code PbActivitySamples}
   */
  public static final class PbActivitySamples extends
      com.google.protobuf.GeneratedMessageLite<
          PbActivitySamples, PbActivitySamples.Builder> implements
      // @@protoc_insertion_point(message_implements:PbActivitySamples)
      PbActivitySamplesOrBuilder {
    /**
     * Every repeated field starts on a shared empty list rather than null, so getters, counts and
     * the serialization loops work on a fresh message without null checks. The first add or set
     * swaps in a private copy through the matching ensure...IsMutable helper.
     */
    private PbActivitySamples() {
      metSamples_ = emptyFloatList();
      stepsSamples_ = emptyIntList();
      sportInfo_ = emptyProtobufList();
      activityInfo_ = emptyProtobufList();
      inactivityTrigger_ = emptyProtobufList();
      inactivityNonWearTrigger_ = emptyProtobufList();
    }
    /**
     * Presence bits for the three singular fields: 0x1 start time, 0x2 MET recording interval, 0x4
     * steps recording interval. Repeated fields have no bit; an empty list stands for absence. For
     * example, setting only the start time and the steps interval leaves 0x1 | 0x4 = 0x5.
     */
    private int bitField0_;
    /**
     * Cached outcome of the required-field check in dynamicMethod: -1 means not yet computed, 0
     * means something required is missing, 1 means complete. It is written only when the caller
     * passes true for memoizing.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Field numbers match the wire tags used in parsing and writing. A tag is the field number
     * shifted left by three bits, ORed with the wire type. So field 1 as a length-delimited
     * message gives (1 << 3) | 2 = 10, the case handled in MERGE_FROM_STREAM.
     */
    public static final int START_TIME_FIELD_NUMBER = 1;
    /**
     * Stays null until set or parsed. Readers go through getStartTime, which substitutes the
     * default instance, and presence is read from bit 0x1, never from this reference.
     */
    private Types.PbLocalDateTime startTime_;
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    @java.lang.Override
    public boolean hasStartTime() {
      // Presence comes from the bit alone. After clearStartTime the bit is off and the field is
      // null, while mergeStartTime and parsing both turn the bit on even when the merged value is
      // empty.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    @java.lang.Override
    public Types.PbLocalDateTime getStartTime() {
      // Never returns null: an unset field yields the shared default PbLocalDateTime. Callers must
      // use hasStartTime to tell an unset field from one set to an empty value.
      return startTime_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTime_;
    }
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    private void setStartTime(Types.PbLocalDateTime value) {
      // Calling getClass on the argument throws NullPointerException for null before any state
      // changes, so a rejected call leaves both the field and bit 0x1 untouched.
      value.getClass();
      startTime_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    private void setStartTime(
        Types.PbLocalDateTime.Builder builderForValue) {
      // Calls build() rather than buildPartial() on the nested builder, so the nested builder's
      // own required-field check applies here. mergeStartTime instead combines values with
      // buildPartial.
      startTime_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeStartTime(Types.PbLocalDateTime value) {
      // A reference comparison with the default instance decides whether there is a real value to
      // merge into, hence the suppressed ReferenceEquality warning. With a real stored value,
      // fields set in the argument overwrite or extend those already present. For example, a
      // stored time that has only a date, merged with one that has only a time of day, ends up
      // with both.
      if (startTime_ != null &&
          startTime_ != Types.PbLocalDateTime.getDefaultInstance()) {
        startTime_ =
          Types.PbLocalDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
      } else {
        // With no stored value, or only the shared default, there is nothing to combine, so the
        // argument is adopted as it is.
        startTime_ = value;
      }
      // The bit is set on both branches, so merging even an empty message marks the field present.
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    private void clearStartTime() {  startTime_ = null;
      // Clearing both the reference and the bit returns the field to the unset state; getStartTime
      // then yields the default instance again.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Field 2, sent as a length-delimited message, so its wire tag is (2 << 3) | 2 = 18.
     */
    public static final int MET_RECORDING_INTERVAL_FIELD_NUMBER = 2;
    private Types.PbDuration metRecordingInterval_;
    /**
     * <code>required .PbDuration met_recording_interval = 2;</code>
     */
    @java.lang.Override
    public boolean hasMetRecordingInterval() {
      // Uses bit 0x2 of the shared bitField0_. The three singular message fields occupy distinct
      // bits, so setting or clearing one never affects another's presence.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .PbDuration met_recording_interval = 2;</code>
     */
    @java.lang.Override
    public Types.PbDuration getMetRecordingInterval() {
      // Like getStartTime, falls back to the shared default PbDuration when unset and never
      // returns null.
      return metRecordingInterval_ == null ? Types.PbDuration.getDefaultInstance() : metRecordingInterval_;
    }
    /**
     * <code>required .PbDuration met_recording_interval = 2;</code>
     */
    private void setMetRecordingInterval(Types.PbDuration value) {
      value.getClass();
      metRecordingInterval_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>required .PbDuration met_recording_interval = 2;</code>
     */
    private void setMetRecordingInterval(
        Types.PbDuration.Builder builderForValue) {
      metRecordingInterval_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbDuration met_recording_interval = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeMetRecordingInterval(Types.PbDuration value) {
      // Same merge rule as for the start time: combine field by field with a real stored value,
      // otherwise adopt the argument outright. The bit is set either way.
      if (metRecordingInterval_ != null &&
          metRecordingInterval_ != Types.PbDuration.getDefaultInstance()) {
        metRecordingInterval_ =
          Types.PbDuration.newBuilder(metRecordingInterval_).mergeFrom(value).buildPartial();
      } else {
        metRecordingInterval_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbDuration met_recording_interval = 2;</code>
     */
    private void clearMetRecordingInterval() {  metRecordingInterval_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * Field 3, whose wire tag is (3 << 3) | 2 = 26.
     */
    public static final int STEPS_RECORDING_INTERVAL_FIELD_NUMBER = 3;
    private Types.PbDuration stepsRecordingInterval_;
    /**
     * <code>required .PbDuration steps_recording_interval = 3;</code>
     */
    @java.lang.Override
    public boolean hasStepsRecordingInterval() {
      // Bit 0x4 marks this field; it is one of the three presence checks made by the
      // required-field check in dynamicMethod.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>required .PbDuration steps_recording_interval = 3;</code>
     */
    @java.lang.Override
    public Types.PbDuration getStepsRecordingInterval() {
      return stepsRecordingInterval_ == null ? Types.PbDuration.getDefaultInstance() : stepsRecordingInterval_;
    }
    /**
     * <code>required .PbDuration steps_recording_interval = 3;</code>
     */
    private void setStepsRecordingInterval(Types.PbDuration value) {
      value.getClass();
      stepsRecordingInterval_ = value;
      bitField0_ |= 0x00000004;
      }
    /**
     * <code>required .PbDuration steps_recording_interval = 3;</code>
     */
    private void setStepsRecordingInterval(
        Types.PbDuration.Builder builderForValue) {
      // Builds the nested value from the builder at call time, so the stored duration is a
      // separate built message and not the builder itself.
      stepsRecordingInterval_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>required .PbDuration steps_recording_interval = 3;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeStepsRecordingInterval(Types.PbDuration value) {
      // Private merge path used by the Builder's mergeStepsRecordingInterval. Without a prior real
      // value, the incoming duration is stored directly.
      if (stepsRecordingInterval_ != null &&
          stepsRecordingInterval_ != Types.PbDuration.getDefaultInstance()) {
        stepsRecordingInterval_ =
          Types.PbDuration.newBuilder(stepsRecordingInterval_).mergeFrom(value).buildPartial();
      } else {
        stepsRecordingInterval_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    /**
     * <code>required .PbDuration steps_recording_interval = 3;</code>
     */
    private void clearStepsRecordingInterval() {  stepsRecordingInterval_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    /**
     * writeTo emits field 4 as one float per tag, but MERGE_FROM_STREAM reads it in either the
     * per-value form or the packed form.
     */
    public static final int MET_SAMPLES_FIELD_NUMBER = 4;
    /**
     * Primitive float list, so samples are stored without boxing; the List<Float> view hands out
     * boxed values on read.
     */
    private com.google.protobuf.Internal.FloatList metSamples_;
    /**
     * <code>repeated float met_samples = 4;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Float>
        getMetSamplesList() {
      // Returns the stored list object itself. On a built message MAKE_IMMUTABLE has frozen it,
      // and the Builder wraps it in an unmodifiable view.
      return metSamples_;
    }
    /**
     * <code>repeated float met_samples = 4;</code>
     */
    @java.lang.Override
    public int getMetSamplesCount() {
      return metSamples_.size();
    }
    /**
     * <code>repeated float met_samples = 4;</code>
     */
    @java.lang.Override
    public float getMetSamples(int index) {
      // The index must lie in 0..count-1; an out-of-range index fails in the list's own bounds
      // check.
      return metSamples_.getFloat(index);
    }
    /**
     * The shared empty list and lists frozen by MAKE_IMMUTABLE both report themselves as not
     * modifiable. In that case the field is replaced by a modifiable copy holding the same values.
     * Every mutator below calls this first; otherwise the write would hit a frozen list.
     */
    private void ensureMetSamplesIsMutable() {
      if (!metSamples_.isModifiable()) {
        metSamples_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(metSamples_);
       }
    }
    /**
     * <code>repeated float met_samples = 4;</code>
     */
    private void setMetSamples(
        int index, float value) {
      ensureMetSamplesIsMutable();
      // Overwrites an existing slot only; it never grows the list, so the index must already
      // exist.
      metSamples_.setFloat(index, value);
    }
    /**
     * <code>repeated float met_samples = 4;</code>
     */
    private void addMetSamples(float value) {
      ensureMetSamplesIsMutable();
      // Appends at the end. Sample order is kept exactly as added, which is also the order writeTo
      // emits.
      metSamples_.addFloat(value);
    }
    /**
     * <code>repeated float met_samples = 4;</code>
     */
    private void addAllMetSamples(
        java.lang.Iterable<? extends java.lang.Float> values) {
      ensureMetSamplesIsMutable();
      // Appends every value from the iterable, in iteration order, after making sure the list is
      // writable.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, metSamples_);
    }
    /**
     * <code>repeated float met_samples = 4;</code>
     */
    private void clearMetSamples() {
      // Replaces the list with the shared empty one instead of emptying the current list in place.
      // The next add copies again through ensureMetSamplesIsMutable.
      metSamples_ = emptyFloatList();
    }

    /**
     * Field 5 is written packed: a single tag 42 = (5 << 3) | 2, then a byte length, then the
     * varint values back to back.
     */
    public static final int STEPS_SAMPLES_FIELD_NUMBER = 5;
    /**
     * Holds uint32 values in Java ints, so anything above 2147483647 reads back negative;
     * 4294967295 appears as -1. Integer.toUnsignedLong recovers the unsigned value.
     */
    private com.google.protobuf.Internal.IntList stepsSamples_;
    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getStepsSamplesList() {
      return stepsSamples_;
    }
    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    @java.lang.Override
    public int getStepsSamplesCount() {
      // Number of step values; zero on a fresh message.
      return stepsSamples_.size();
    }
    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    @java.lang.Override
    public int getStepsSamples(int index) {
      return stepsSamples_.getInt(index);
    }
    /**
     * Byte length of the packed step values alone, without tag or length prefix. getSerializedSize
     * caches it and writeTo writes it as the length prefix. For values 1 and 300 it is 1 + 2 = 3,
     * since 300 needs two varint bytes. It stays -1 until the size pass has run.
     */
    private int stepsSamplesMemoizedSerializedSize = -1;
    private void ensureStepsSamplesIsMutable() {
      // Same copy-before-write rule as for the MET samples: the shared empty list and frozen lists
      // are replaced by a modifiable copy before any change.
      if (!stepsSamples_.isModifiable()) {
        stepsSamples_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(stepsSamples_);
       }
    }
    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    private void setStepsSamples(
        int index, int value) {
      ensureStepsSamplesIsMutable();
      // Replaces one step value in place; the list does not grow.
      stepsSamples_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    private void addStepsSamples(int value) {
      ensureStepsSamplesIsMutable();
      // Stores the int as given. A negative int is later written as its unsigned 32-bit value,
      // which takes five varint bytes.
      stepsSamples_.addInt(value);
    }
    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    private void addAllStepsSamples(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureStepsSamplesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, stepsSamples_);
    }
    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    private void clearStepsSamples() {
      // Resets to the shared empty list. writeTo skips the packed header for an empty list, so a
      // cleared field writes nothing for field 5.
      stepsSamples_ = emptyIntList();
    }

    /**
     * Field 6 holds nested messages, each written with tag (6 << 3) | 2 = 50 and its own length
     * prefix.
     */
    public static final int SPORT_INFO_FIELD_NUMBER = 6;
    /**
     * Starts as the shared empty list from the constructor and is replaced by a private copy on
     * the first change.
     */
    private com.google.protobuf.Internal.ProtobufList<PbSportInfo> sportInfo_;
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    @java.lang.Override
    public java.util.List<PbSportInfo> getSportInfoList() {
      return sportInfo_;
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    public java.util.List<? extends PbSportInfoOrBuilder>
        getSportInfoOrBuilderList() {
      // Returns the same list object typed as the read-only interface, so no copy is made.
      return sportInfo_;
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    @java.lang.Override
    public int getSportInfoCount() {
      return sportInfo_.size();
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    @java.lang.Override
    public PbSportInfo getSportInfo(int index) {
      // Element access goes straight to the list; the index must be in 0..getSportInfoCount()-1.
      return sportInfo_.get(index);
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    public PbSportInfoOrBuilder getSportInfoOrBuilder(
        int index) {
      return sportInfo_.get(index);
    }
    /**
     * Must run before each list mutation below. Skipping it would try to change either the shared
     * empty list or a frozen list.
     */
    private void ensureSportInfoIsMutable() {
      if (!sportInfo_.isModifiable()) {
        sportInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(sportInfo_);
       }
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    private void setSportInfo(
        int index, PbSportInfo value) {
      // The null check comes first, so a null element is refused before the list is copied and
      // nothing changes.
      value.getClass();
  ensureSportInfoIsMutable();
      // Replaces the element at index; the list size stays the same.
      sportInfo_.set(index, value);
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    private void setSportInfo(
        int index, PbSportInfo.Builder builderForValue) {
      ensureSportInfoIsMutable();
      // The nested builder is built at this moment, so the stored element is a separate built
      // message and not the builder.
      sportInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    private void addSportInfo(PbSportInfo value) {
      value.getClass();
  ensureSportInfoIsMutable();
      // Appends at the end, keeping insertion order, which is the order writeTo emits the records.
      sportInfo_.add(value);
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    private void addSportInfo(
        int index, PbSportInfo value) {
      value.getClass();
  ensureSportInfoIsMutable();
      // Inserts at index and shifts later elements up by one. The index may equal the current
      // size, which appends.
      sportInfo_.add(index, value);
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    private void addSportInfo(
        PbSportInfo.Builder builderForValue) {
      ensureSportInfoIsMutable();
      // Builds the element from the nested builder, which applies that builder's own
      // required-field check, then appends it.
      sportInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    private void addSportInfo(
        int index, PbSportInfo.Builder builderForValue) {
      ensureSportInfoIsMutable();
      // Inserts the built element at index. For example, inserting at 0 into [a, b] gives [new, a,
      // b].
      sportInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    private void addAllSportInfo(
        java.lang.Iterable<? extends PbSportInfo> values) {
      ensureSportInfoIsMutable();
      // Copies all elements from the iterable onto the end, in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, sportInfo_);
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    private void clearSportInfo() {
      // Swaps in the shared empty list, so the message holds no sport records afterwards.
      sportInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    private void removeSportInfo(int index) {
      ensureSportInfoIsMutable();
      // Removes one element and shifts the rest down; removing index 1 from [a, b, c] leaves [a,
      // c].
      sportInfo_.remove(index);
    }

    /**
     * Field 7, whose wire tag is (7 << 3) | 2 = 58.
     */
    public static final int ACTIVITY_INFO_FIELD_NUMBER = 7;
    /**
     * Each element of this list must pass its own required-field check for the container to count
     * as initialized.
     */
    private com.google.protobuf.Internal.ProtobufList<PbActivityInfo> activityInfo_;
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    @java.lang.Override
    public java.util.List<PbActivityInfo> getActivityInfoList() {
      return activityInfo_;
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    public java.util.List<? extends PbActivityInfoOrBuilder>
        getActivityInfoOrBuilderList() {
      // The same list object, viewed through the read-only interface type.
      return activityInfo_;
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    @java.lang.Override
    public int getActivityInfoCount() {
      return activityInfo_.size();
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    @java.lang.Override
    public PbActivityInfo getActivityInfo(int index) {
      return activityInfo_.get(index);
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    public PbActivityInfoOrBuilder getActivityInfoOrBuilder(
        int index) {
      return activityInfo_.get(index);
    }
    /**
     * Copy-before-write guard for the activity records, called by each mutator below.
     */
    private void ensureActivityInfoIsMutable() {
      if (!activityInfo_.isModifiable()) {
        activityInfo_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(activityInfo_);
       }
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    private void setActivityInfo(
        int index, PbActivityInfo value) {
      // A null argument throws NullPointerException before the list is touched.
      value.getClass();
  ensureActivityInfoIsMutable();
      activityInfo_.set(index, value);
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    private void setActivityInfo(
        int index, PbActivityInfo.Builder builderForValue) {
      ensureActivityInfoIsMutable();
      activityInfo_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    private void addActivityInfo(PbActivityInfo value) {
      value.getClass();
  ensureActivityInfoIsMutable();
      // Appends one record. Duplicates are allowed, since nothing checks for equal entries.
      activityInfo_.add(value);
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    private void addActivityInfo(
        int index, PbActivityInfo value) {
      value.getClass();
  ensureActivityInfoIsMutable();
      // Inserts at the given position; index 0 places the record first and shifts the others back.
      activityInfo_.add(index, value);
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    private void addActivityInfo(
        PbActivityInfo.Builder builderForValue) {
      ensureActivityInfoIsMutable();
      activityInfo_.add(builderForValue.build());
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    private void addActivityInfo(
        int index, PbActivityInfo.Builder builderForValue) {
      ensureActivityInfoIsMutable();
      activityInfo_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    private void addAllActivityInfo(
        java.lang.Iterable<? extends PbActivityInfo> values) {
      ensureActivityInfoIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, activityInfo_);
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    private void clearActivityInfo() {
      // Resets to the shared empty list, so no field-7 records are written afterwards.
      activityInfo_ = emptyProtobufList();
    }
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    private void removeActivityInfo(int index) {
      ensureActivityInfoIsMutable();
      // Removal shifts later records down by one position.
      activityInfo_.remove(index);
    }

    /**
     * Field 8, whose wire tag is (8 << 3) | 2 = 66.
     */
    public static final int INACTIVITY_TRIGGER_FIELD_NUMBER = 8;
    /**
     * List of trigger records, each of which must carry its own required timestamp.
     */
    private com.google.protobuf.Internal.ProtobufList<PbInActivityTriggerInfo> inactivityTrigger_;
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    @java.lang.Override
    public java.util.List<PbInActivityTriggerInfo> getInactivityTriggerList() {
      return inactivityTrigger_;
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    public java.util.List<? extends PbInActivityTriggerInfoOrBuilder>
        getInactivityTriggerOrBuilderList() {
      return inactivityTrigger_;
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    @java.lang.Override
    public int getInactivityTriggerCount() {
      // Zero on a fresh message; the required-field loop in dynamicMethod runs this many times.
      return inactivityTrigger_.size();
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    @java.lang.Override
    public PbInActivityTriggerInfo getInactivityTrigger(int index) {
      return inactivityTrigger_.get(index);
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    public PbInActivityTriggerInfoOrBuilder getInactivityTriggerOrBuilder(
        int index) {
      return inactivityTrigger_.get(index);
    }
    /**
     * Copy-before-write guard for the trigger list.
     */
    private void ensureInactivityTriggerIsMutable() {
      if (!inactivityTrigger_.isModifiable()) {
        inactivityTrigger_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(inactivityTrigger_);
       }
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    private void setInactivityTrigger(
        int index, PbInActivityTriggerInfo value) {
      // The null check on the element comes before the copy, so a failed call changes nothing.
      value.getClass();
  ensureInactivityTriggerIsMutable();
      inactivityTrigger_.set(index, value);
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    private void setInactivityTrigger(
        int index, PbInActivityTriggerInfo.Builder builderForValue) {
      ensureInactivityTriggerIsMutable();
      inactivityTrigger_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    private void addInactivityTrigger(PbInActivityTriggerInfo value) {
      value.getClass();
  ensureInactivityTriggerIsMutable();
      // Appends at the end; the order is preserved on the wire.
      inactivityTrigger_.add(value);
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    private void addInactivityTrigger(
        int index, PbInActivityTriggerInfo value) {
      value.getClass();
  ensureInactivityTriggerIsMutable();
      inactivityTrigger_.add(index, value);
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    private void addInactivityTrigger(
        PbInActivityTriggerInfo.Builder builderForValue) {
      ensureInactivityTriggerIsMutable();
      inactivityTrigger_.add(builderForValue.build());
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    private void addInactivityTrigger(
        int index, PbInActivityTriggerInfo.Builder builderForValue) {
      ensureInactivityTriggerIsMutable();
      // Builds the element, then inserts it at index, shifting later elements.
      inactivityTrigger_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    private void addAllInactivityTrigger(
        java.lang.Iterable<? extends PbInActivityTriggerInfo> values) {
      ensureInactivityTriggerIsMutable();
      // Appends all elements of the iterable, in order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, inactivityTrigger_);
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    private void clearInactivityTrigger() {
      // Back to the shared empty list, so writeTo then writes no field-8 records.
      inactivityTrigger_ = emptyProtobufList();
    }
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    private void removeInactivityTrigger(int index) {
      ensureInactivityTriggerIsMutable();
      // Removes the element at index and shifts the later ones down.
      inactivityTrigger_.remove(index);
    }

    /**
     * Field 9, whose wire tag is (9 << 3) | 2 = 74.
     */
    public static final int INACTIVITY_NON_WEAR_TRIGGER_FIELD_NUMBER = 9;
    /**
     * List of records, each of which needs both a start and an end timestamp to count as
     * initialized.
     */
    private com.google.protobuf.Internal.ProtobufList<PbInActivityNonWearTriggerInfo> inactivityNonWearTrigger_;
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    @java.lang.Override
    public java.util.List<PbInActivityNonWearTriggerInfo> getInactivityNonWearTriggerList() {
      return inactivityNonWearTrigger_;
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    public java.util.List<? extends PbInActivityNonWearTriggerInfoOrBuilder>
        getInactivityNonWearTriggerOrBuilderList() {
      return inactivityNonWearTrigger_;
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    @java.lang.Override
    public int getInactivityNonWearTriggerCount() {
      // Count of these records; zero on a fresh message.
      return inactivityNonWearTrigger_.size();
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    @java.lang.Override
    public PbInActivityNonWearTriggerInfo getInactivityNonWearTrigger(int index) {
      return inactivityNonWearTrigger_.get(index);
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    public PbInActivityNonWearTriggerInfoOrBuilder getInactivityNonWearTriggerOrBuilder(
        int index) {
      return inactivityNonWearTrigger_.get(index);
    }
    /**
     * Copy-before-write guard for the field-9 list.
     */
    private void ensureInactivityNonWearTriggerIsMutable() {
      if (!inactivityNonWearTrigger_.isModifiable()) {
        inactivityNonWearTrigger_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(inactivityNonWearTrigger_);
       }
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    private void setInactivityNonWearTrigger(
        int index, PbInActivityNonWearTriggerInfo value) {
      // Rejects null before copying, so the list is left as it was.
      value.getClass();
  ensureInactivityNonWearTriggerIsMutable();
      inactivityNonWearTrigger_.set(index, value);
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    private void setInactivityNonWearTrigger(
        int index, PbInActivityNonWearTriggerInfo.Builder builderForValue) {
      ensureInactivityNonWearTriggerIsMutable();
      inactivityNonWearTrigger_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    private void addInactivityNonWearTrigger(PbInActivityNonWearTriggerInfo value) {
      value.getClass();
  ensureInactivityNonWearTriggerIsMutable();
      // Appends one record at the end.
      inactivityNonWearTrigger_.add(value);
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    private void addInactivityNonWearTrigger(
        int index, PbInActivityNonWearTriggerInfo value) {
      value.getClass();
  ensureInactivityNonWearTriggerIsMutable();
      inactivityNonWearTrigger_.add(index, value);
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    private void addInactivityNonWearTrigger(
        PbInActivityNonWearTriggerInfo.Builder builderForValue) {
      ensureInactivityNonWearTriggerIsMutable();
      inactivityNonWearTrigger_.add(builderForValue.build());
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    private void addInactivityNonWearTrigger(
        int index, PbInActivityNonWearTriggerInfo.Builder builderForValue) {
      ensureInactivityNonWearTriggerIsMutable();
      // Inserts the built record at index, moving later ones back by one.
      inactivityNonWearTrigger_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    private void addAllInactivityNonWearTrigger(
        java.lang.Iterable<? extends PbInActivityNonWearTriggerInfo> values) {
      ensureInactivityNonWearTriggerIsMutable();
      // Appends everything from the iterable, in iteration order.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, inactivityNonWearTrigger_);
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    private void clearInactivityNonWearTrigger() {
      // Resets to the shared empty list.
      inactivityNonWearTrigger_ = emptyProtobufList();
    }
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    private void removeInactivityNonWearTrigger(int index) {
      ensureInactivityNonWearTriggerIsMutable();
      // Removes by index; later elements move forward by one.
      inactivityNonWearTrigger_.remove(index);
    }

    /**
     * Writes fields in ascending field-number order. Singular fields are written only when their
     * presence bit is set, and repeated fields with no elements add nothing.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Called for its side effect. The size pass stores stepsSamplesMemoizedSerializedSize, which
      // the packed length prefix below needs; without this call that prefix could still be -1.
      getSerializedSize();
      // Presence bits, not null checks, decide what is written. A field set to an empty message is
      // still written, with a zero-length body.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getStartTime());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getMetRecordingInterval());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getStepsRecordingInterval());
      }
      // Each MET sample gets its own tag byte 37 = (4 << 3) | 5 followed by four bytes. Three
      // samples therefore take 3 * 5 = 15 bytes, matching the count in getSerializedSize.
      for (int i = 0; i < metSamples_.size(); i++) {
        output.writeFloat(4, metSamples_.getFloat(i));
      }
      // Tag 42 and the cached byte length are written raw and only once, and only when there are
      // step values, so an empty list produces no bytes at all.
      if (getStepsSamplesList().size() > 0) {
        output.writeUInt32NoTag(42);
        output.writeUInt32NoTag(stepsSamplesMemoizedSerializedSize);
      }
      // The values follow the header without individual tags. Each is a varint, so 1 takes one
      // byte and 300 takes two.
      for (int i = 0; i < stepsSamples_.size(); i++) {
        output.writeUInt32NoTag(stepsSamples_.getInt(i));
      }
      // Each nested record is written with tag 50 and its own length prefix, in list order.
      for (int i = 0; i < sportInfo_.size(); i++) {
        output.writeMessage(6, sportInfo_.get(i));
      }
      for (int i = 0; i < activityInfo_.size(); i++) {
        output.writeMessage(7, activityInfo_.get(i));
      }
      for (int i = 0; i < inactivityTrigger_.size(); i++) {
        output.writeMessage(8, inactivityTrigger_.get(i));
      }
      for (int i = 0; i < inactivityNonWearTrigger_.size(); i++) {
        output.writeMessage(9, inactivityNonWearTrigger_.get(i));
      }
      // Fields met during parsing that matched no case are written back after the known ones.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // A cached size other than -1 is returned at once. The full pass below also sets
      // stepsSamplesMemoizedSerializedSize, which is why writeTo can rely on that field after
      // calling this method.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present singular message costs its tag byte, a varint length and its own serialized
      // size; computeMessageSize adds all three.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getStartTime());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getMetRecordingInterval());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getStepsRecordingInterval());
      }
      {
        // Per-value float layout: 4 data bytes plus 1 tag byte per sample, since tag 37 fits in
        // one byte. Ten samples cost 40 + 10 = 50 bytes.
        size += 4 * getMetSamplesList().size();
        size += 1 * getMetSamplesList().size();
      }
      {
        // Packed payload size is the sum of each value's varint width, taken as unsigned 32-bit.
        // So 127 takes 1 byte, 128 takes 2, and a stored -1 takes 5.
        int dataSize = 0;
        for (int i = 0; i < stepsSamples_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(stepsSamples_.getInt(i));
        }
        size += dataSize;
        // The tag and length prefix are counted only for a non-empty list, mirroring writeTo. For
        // values 1 and 300: a payload of 3, plus 1 tag byte, plus 1 length byte, gives 5.
        if (!getStepsSamplesList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty, as 0, replacing the starting -1; writeTo reads it as
        // the length prefix.
        stepsSamplesMemoizedSerializedSize = dataSize;
      }
      // Each nested record adds its tag, its length varint and its body size.
      for (int i = 0; i < sportInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, sportInfo_.get(i));
      }
      for (int i = 0; i < activityInfo_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, activityInfo_.get(i));
      }
      for (int i = 0; i < inactivityTrigger_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, inactivityTrigger_.get(i));
      }
      for (int i = 0; i < inactivityNonWearTrigger_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, inactivityNonWearTrigger_.get(i));
      }
      // Unknown fields kept from parsing also count toward the total.
      size += unknownFields.getSerializedSize();
      // Cached for later calls and for writeTo, which calls this method before writing.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parse entry points go through the default instance. Malformed input raises
     * InvalidProtocolBufferException, and so does a parsed result that is missing any required
     * field.
     */
    public static PbActivitySamples parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed down to nested message parsing; this file declares no extensions of
     * its own.
     */
    public static PbActivitySamples parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Same parse over a byte array, treating the whole array as one message.
     */
    public static PbActivitySamples parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbActivitySamples parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message, so it suits streams holding exactly one
     * message.
     */
    public static PbActivitySamples parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbActivitySamples parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Expects a varint length prefix before the message, which lets several messages share one
     * stream. At end of stream it returns null rather than throwing.
     */
    public static PbActivitySamples parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbActivitySamples parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * For callers that already hold a CodedInputStream, for example while reading an enclosing
     * message.
     */
    public static PbActivitySamples parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbActivitySamples parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts an empty builder derived from the immutable default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every set field of the prototype into a fresh builder. Repeated fields are appended
     * and singular message fields are merged.
     */
    public static Builder newBuilder(PbActivitySamples prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbActivitySamples}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbActivitySamples, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbActivitySamples)
        PbActivitySamplesOrBuilder {
      /**
       * Hands the default instance to the library base class, which uses it as the source of the
       * working instance that this builder edits.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      @java.lang.Override
      public boolean hasStartTime() {
        // Reads go straight to the builder's current instance, with no copy.
        return instance.hasStartTime();
      }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      @java.lang.Override
      public Types.PbLocalDateTime getStartTime() {
        return instance.getStartTime();
      }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(Types.PbLocalDateTime value) {
        // copyOnWrite runs before the private setter, so a message already built from this builder
        // keeps its old value.
        copyOnWrite();
        instance.setStartTime(value);
        // Returning the builder lets calls chain, for example
        // newBuilder().setStartTime(t).setMetRecordingInterval(d).
        return this;
        }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTime(builderForValue);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public Builder mergeStartTime(Types.PbLocalDateTime value) {
        copyOnWrite();
        // Delegates to the message's merge rule: combine with a real stored value, otherwise adopt
        // the argument.
        instance.mergeStartTime(value);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime start_time = 1;</code>
       */
      public Builder clearStartTime() {  copyOnWrite();
        // Clears both the reference and the presence bit on the copied instance.
        instance.clearStartTime();
        return this;
      }

      /**
       * <code>required .PbDuration met_recording_interval = 2;</code>
       */
      @java.lang.Override
      public boolean hasMetRecordingInterval() {
        return instance.hasMetRecordingInterval();
      }
      /**
       * <code>required .PbDuration met_recording_interval = 2;</code>
       */
      @java.lang.Override
      public Types.PbDuration getMetRecordingInterval() {
        return instance.getMetRecordingInterval();
      }
      /**
       * <code>required .PbDuration met_recording_interval = 2;</code>
       */
      public Builder setMetRecordingInterval(Types.PbDuration value) {
        // Same copy-then-set sequence, applied to the MET interval.
        copyOnWrite();
        instance.setMetRecordingInterval(value);
        return this;
        }
      /**
       * <code>required .PbDuration met_recording_interval = 2;</code>
       */
      public Builder setMetRecordingInterval(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setMetRecordingInterval(builderForValue);
        return this;
      }
      /**
       * <code>required .PbDuration met_recording_interval = 2;</code>
       */
      public Builder mergeMetRecordingInterval(Types.PbDuration value) {
        copyOnWrite();
        // Merges into any stored MET interval after copying the instance.
        instance.mergeMetRecordingInterval(value);
        return this;
      }
      /**
       * <code>required .PbDuration met_recording_interval = 2;</code>
       */
      public Builder clearMetRecordingInterval() {  copyOnWrite();
        instance.clearMetRecordingInterval();
        return this;
      }

      /**
       * <code>required .PbDuration steps_recording_interval = 3;</code>
       */
      @java.lang.Override
      public boolean hasStepsRecordingInterval() {
        return instance.hasStepsRecordingInterval();
      }
      /**
       * <code>required .PbDuration steps_recording_interval = 3;</code>
       */
      @java.lang.Override
      public Types.PbDuration getStepsRecordingInterval() {
        return instance.getStepsRecordingInterval();
      }
      /**
       * <code>required .PbDuration steps_recording_interval = 3;</code>
       */
      public Builder setStepsRecordingInterval(Types.PbDuration value) {
        copyOnWrite();
        // Copies the instance, then sets the steps interval and bit 0x4.
        instance.setStepsRecordingInterval(value);
        return this;
        }
      /**
       * <code>required .PbDuration steps_recording_interval = 3;</code>
       */
      public Builder setStepsRecordingInterval(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setStepsRecordingInterval(builderForValue);
        return this;
      }
      /**
       * <code>required .PbDuration steps_recording_interval = 3;</code>
       */
      public Builder mergeStepsRecordingInterval(Types.PbDuration value) {
        copyOnWrite();
        // Merge variant for the steps interval, with the same combine-or-adopt rule.
        instance.mergeStepsRecordingInterval(value);
        return this;
      }
      /**
       * <code>required .PbDuration steps_recording_interval = 3;</code>
       */
      public Builder clearStepsRecordingInterval() {  copyOnWrite();
        instance.clearStepsRecordingInterval();
        return this;
      }

      /**
       * <code>repeated float met_samples = 4;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.Float>
          getMetSamplesList() {
        // Wrapping in an unmodifiable view stops callers from editing the list directly. A direct
        // edit would skip copyOnWrite and could reach a list shared with a built message.
        return java.util.Collections.unmodifiableList(
            instance.getMetSamplesList());
      }
      /**
       * <code>repeated float met_samples = 4;</code>
       */
      @java.lang.Override
      public int getMetSamplesCount() {
        // Count read from the current instance; zero on a new builder.
        return instance.getMetSamplesCount();
      }
      /**
       * <code>repeated float met_samples = 4;</code>
       */
      @java.lang.Override
      public float getMetSamples(int index) {
        return instance.getMetSamples(index);
      }
      /**
       * <code>repeated float met_samples = 4;</code>
       */
      public Builder setMetSamples(
          int index, float value) {
        // The index must already exist in the list; this replaces a value and never appends.
        copyOnWrite();
        instance.setMetSamples(index, value);
        return this;
      }
      /**
       * <code>repeated float met_samples = 4;</code>
       */
      public Builder addMetSamples(float value) {
        copyOnWrite();
        // Appends one MET value after copying the instance.
        instance.addMetSamples(value);
        return this;
      }
      /**
       * <code>repeated float met_samples = 4;</code>
       */
      public Builder addAllMetSamples(
          java.lang.Iterable<? extends java.lang.Float> values) {
        copyOnWrite();
        // Appends all values, in iteration order.
        instance.addAllMetSamples(values);
        return this;
      }
      /**
       * <code>repeated float met_samples = 4;</code>
       */
      public Builder clearMetSamples() {
        copyOnWrite();
        // Resets the MET list on the copied instance.
        instance.clearMetSamples();
        return this;
      }

      /**
       * <code>repeated uint32 steps_samples = 5;</code>
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getStepsSamplesList() {
        // Unmodifiable view of the step values; values above the signed int range show as negative
        // Integers.
        return java.util.Collections.unmodifiableList(
            instance.getStepsSamplesList());
      }
      /**
       * <code>repeated uint32 steps_samples = 5;</code>
       */
      @java.lang.Override
      public int getStepsSamplesCount() {
        return instance.getStepsSamplesCount();
      }
      /**
       * <code>repeated uint32 steps_samples = 5;</code>
       */
      @java.lang.Override
      public int getStepsSamples(int index) {
        return instance.getStepsSamples(index);
      }
      /**
       * <code>repeated uint32 steps_samples = 5;</code>
       */
      public Builder setStepsSamples(
          int index, int value) {
        copyOnWrite();
        // Overwrites one step value in place after copying.
        instance.setStepsSamples(index, value);
        return this;
      }
      /**
       * <code>repeated uint32 steps_samples = 5;</code>
       */
      public Builder addStepsSamples(int value) {
        copyOnWrite();
        // Adds one step value, which becomes part of the packed field-5 payload.
        instance.addStepsSamples(value);
        return this;
      }
      /**
       * <code>repeated uint32 steps_samples = 5;</code>
       */
      public Builder addAllStepsSamples(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        // Appends the values in order; each is later sized as an unsigned 32-bit varint.
        instance.addAllStepsSamples(values);
        return this;
      }
      /**
       * <code>repeated uint32 steps_samples = 5;</code>
       */
      public Builder clearStepsSamples() {
        copyOnWrite();
        // Empties the step list, so nothing is written for field 5.
        instance.clearStepsSamples();
        return this;
      }

      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      @java.lang.Override
      public java.util.List<PbSportInfo> getSportInfoList() {
        // Read-only view of the sport records; changes must go through the builder's own methods.
        return java.util.Collections.unmodifiableList(
            instance.getSportInfoList());
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      @java.lang.Override
      public int getSportInfoCount() {
        return instance.getSportInfoCount();
      }/**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      @java.lang.Override
      public PbSportInfo getSportInfo(int index) {
        return instance.getSportInfo(index);
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      public Builder setSportInfo(
          int index, PbSportInfo value) {
        copyOnWrite();
        // Replaces the sport record at index on a copied instance; a null value throws before
        // anything changes.
        instance.setSportInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      public Builder setSportInfo(
          int index, PbSportInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setSportInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      public Builder addSportInfo(PbSportInfo value) {
        copyOnWrite();
        // Appends a sport record after copying.
        instance.addSportInfo(value);
        return this;
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      public Builder addSportInfo(
          int index, PbSportInfo value) {
        copyOnWrite();
        // Inserts at index, shifting later records.
        instance.addSportInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      public Builder addSportInfo(
          PbSportInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSportInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      public Builder addSportInfo(
          int index, PbSportInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addSportInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      public Builder addAllSportInfo(
          java.lang.Iterable<? extends PbSportInfo> values) {
        copyOnWrite();
        // Appends every record from the iterable.
        instance.addAllSportInfo(values);
        return this;
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      public Builder clearSportInfo() {
        copyOnWrite();
        // Removes all sport records from the copied instance.
        instance.clearSportInfo();
        return this;
      }
      /**
       * <code>repeated .PbSportInfo sport_info = 6;</code>
       */
      public Builder removeSportInfo(int index) {
        copyOnWrite();
        // Removes one record by index on the copied instance.
        instance.removeSportInfo(index);
        return this;
      }

      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      @java.lang.Override
      public java.util.List<PbActivityInfo> getActivityInfoList() {
        // Read-only view of the activity records.
        return java.util.Collections.unmodifiableList(
            instance.getActivityInfoList());
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      @java.lang.Override
      public int getActivityInfoCount() {
        return instance.getActivityInfoCount();
      }/**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      @java.lang.Override
      public PbActivityInfo getActivityInfo(int index) {
        return instance.getActivityInfo(index);
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      public Builder setActivityInfo(
          int index, PbActivityInfo value) {
        copyOnWrite();
        // Replaces one activity record after copying.
        instance.setActivityInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      public Builder setActivityInfo(
          int index, PbActivityInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setActivityInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      public Builder addActivityInfo(PbActivityInfo value) {
        copyOnWrite();
        // Appends an activity record; its own required fields are checked only when the
        // container's initialization is checked.
        instance.addActivityInfo(value);
        return this;
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      public Builder addActivityInfo(
          int index, PbActivityInfo value) {
        copyOnWrite();
        instance.addActivityInfo(index, value);
        return this;
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      public Builder addActivityInfo(
          PbActivityInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addActivityInfo(builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      public Builder addActivityInfo(
          int index, PbActivityInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addActivityInfo(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      public Builder addAllActivityInfo(
          java.lang.Iterable<? extends PbActivityInfo> values) {
        copyOnWrite();
        // Appends all activity records, in order.
        instance.addAllActivityInfo(values);
        return this;
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      public Builder clearActivityInfo() {
        copyOnWrite();
        instance.clearActivityInfo();
        return this;
      }
      /**
       * <code>repeated .PbActivityInfo activity_info = 7;</code>
       */
      public Builder removeActivityInfo(int index) {
        copyOnWrite();
        // Removes one activity record by index.
        instance.removeActivityInfo(index);
        return this;
      }

      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      @java.lang.Override
      public java.util.List<PbInActivityTriggerInfo> getInactivityTriggerList() {
        // Read-only view of the trigger records.
        return java.util.Collections.unmodifiableList(
            instance.getInactivityTriggerList());
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      @java.lang.Override
      public int getInactivityTriggerCount() {
        return instance.getInactivityTriggerCount();
      }/**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      @java.lang.Override
      public PbInActivityTriggerInfo getInactivityTrigger(int index) {
        return instance.getInactivityTrigger(index);
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      public Builder setInactivityTrigger(
          int index, PbInActivityTriggerInfo value) {
        copyOnWrite();
        // Replaces one trigger record after copying.
        instance.setInactivityTrigger(index, value);
        return this;
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      public Builder setInactivityTrigger(
          int index, PbInActivityTriggerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setInactivityTrigger(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      public Builder addInactivityTrigger(PbInActivityTriggerInfo value) {
        copyOnWrite();
        // Appends a trigger record.
        instance.addInactivityTrigger(value);
        return this;
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      public Builder addInactivityTrigger(
          int index, PbInActivityTriggerInfo value) {
        copyOnWrite();
        instance.addInactivityTrigger(index, value);
        return this;
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      public Builder addInactivityTrigger(
          PbInActivityTriggerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addInactivityTrigger(builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      public Builder addInactivityTrigger(
          int index, PbInActivityTriggerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addInactivityTrigger(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      public Builder addAllInactivityTrigger(
          java.lang.Iterable<? extends PbInActivityTriggerInfo> values) {
        copyOnWrite();
        instance.addAllInactivityTrigger(values);
        return this;
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      public Builder clearInactivityTrigger() {
        copyOnWrite();
        // Drops all trigger records.
        instance.clearInactivityTrigger();
        return this;
      }
      /**
       * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
       */
      public Builder removeInactivityTrigger(int index) {
        copyOnWrite();
        // Removes one trigger record by index.
        instance.removeInactivityTrigger(index);
        return this;
      }

      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      @java.lang.Override
      public java.util.List<PbInActivityNonWearTriggerInfo> getInactivityNonWearTriggerList() {
        // Read-only view of the field-9 records.
        return java.util.Collections.unmodifiableList(
            instance.getInactivityNonWearTriggerList());
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      @java.lang.Override
      public int getInactivityNonWearTriggerCount() {
        return instance.getInactivityNonWearTriggerCount();
      }/**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      @java.lang.Override
      public PbInActivityNonWearTriggerInfo getInactivityNonWearTrigger(int index) {
        return instance.getInactivityNonWearTrigger(index);
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      public Builder setInactivityNonWearTrigger(
          int index, PbInActivityNonWearTriggerInfo value) {
        copyOnWrite();
        // Replaces one field-9 record after copying.
        instance.setInactivityNonWearTrigger(index, value);
        return this;
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      public Builder setInactivityNonWearTrigger(
          int index, PbInActivityNonWearTriggerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setInactivityNonWearTrigger(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      public Builder addInactivityNonWearTrigger(PbInActivityNonWearTriggerInfo value) {
        copyOnWrite();
        // Appends a field-9 record.
        instance.addInactivityNonWearTrigger(value);
        return this;
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      public Builder addInactivityNonWearTrigger(
          int index, PbInActivityNonWearTriggerInfo value) {
        copyOnWrite();
        instance.addInactivityNonWearTrigger(index, value);
        return this;
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      public Builder addInactivityNonWearTrigger(
          PbInActivityNonWearTriggerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addInactivityNonWearTrigger(builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      public Builder addInactivityNonWearTrigger(
          int index, PbInActivityNonWearTriggerInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addInactivityNonWearTrigger(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      public Builder addAllInactivityNonWearTrigger(
          java.lang.Iterable<? extends PbInActivityNonWearTriggerInfo> values) {
        copyOnWrite();
        // Appends every record from the iterable.
        instance.addAllInactivityNonWearTrigger(values);
        return this;
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      public Builder clearInactivityNonWearTrigger() {
        copyOnWrite();
        // Empties the field-9 list on the copied instance.
        instance.clearInactivityNonWearTrigger();
        return this;
      }
      /**
       * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
       */
      public Builder removeInactivityNonWearTrigger(int index) {
        copyOnWrite();
        // Removes one field-9 record by index.
        instance.removeInactivityNonWearTrigger(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbActivitySamples)
    }
    /**
     * A single switch on the runtime's MethodToInvoke request. arg0 and arg1 carry the request's
     * inputs, and the return value depends on the request. Any request not listed reaches the
     * UnsupportedOperationException at the end.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Returns a fresh instance with empty lists and no bits set, which the runtime uses as a
          // target for building and parsing.
          return new PbActivitySamples();
        }
        // Returns a non-null object, the default instance, for initialized and null for not
        // initialized. A cached 1 or 0 short-circuits the checks below.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 carries a Boolean that says whether the result may be cached in
          // memoizedIsInitialized.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // All three singular fields are required. The check stops at the first one whose
          // presence bit is clear.
          if (!hasStartTime()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasMetRecordingInterval()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasStepsRecordingInterval()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // The start time must also satisfy its own required fields; a start time that is present
          // but incomplete makes the container incomplete.
          if (!getStartTime().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Each element of the four record lists must pass its own required-field check. An empty
          // list passes trivially, and the first failing element ends the check.
          for (int i = 0; i < getSportInfoCount(); i++) {
            if (!getSportInfo(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          for (int i = 0; i < getActivityInfoCount(); i++) {
            if (!getActivityInfo(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          for (int i = 0; i < getInactivityTriggerCount(); i++) {
            if (!getInactivityTrigger(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          for (int i = 0; i < getInactivityNonWearTriggerCount(); i++) {
            if (!getInactivityNonWearTrigger(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Reached only when every check has passed; caching 1 makes later calls return at once.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        // Freezes the six lists so a built message cannot be changed through them. Later edits
        // through a builder first copy them via the ensure...IsMutable helpers.
        case MAKE_IMMUTABLE: {
          metSamples_.makeImmutable();
          stepsSamples_.makeImmutable();
          sportInfo_.makeImmutable();
          activityInfo_.makeImmutable();
          inactivityTrigger_.makeImmutable();
          inactivityNonWearTrigger_.makeImmutable();
          return null;
        }
        // Returns a new builder for this message type.
        case NEW_BUILDER: {
          return new Builder();
        }
        // The visitor decides how each pair of fields from this message and from other is
        // combined. Message fields go through visitMessage and lists through the list visits.
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbActivitySamples other = (PbActivitySamples) arg1;
          startTime_ = visitor.visitMessage(startTime_, other.startTime_);
          metRecordingInterval_ = visitor.visitMessage(metRecordingInterval_, other.metRecordingInterval_);
          stepsRecordingInterval_ = visitor.visitMessage(stepsRecordingInterval_, other.stepsRecordingInterval_);
          metSamples_ = visitor.visitFloatList(metSamples_, other.metSamples_);
          stepsSamples_ = visitor.visitIntList(stepsSamples_, other.stepsSamples_);
          sportInfo_ = visitor.visitList(sportInfo_, other.sportInfo_);
          activityInfo_ = visitor.visitList(activityInfo_, other.activityInfo_);
          inactivityTrigger_ = visitor.visitList(inactivityTrigger_, other.inactivityTrigger_);
          inactivityNonWearTrigger_ = visitor.visitList(inactivityNonWearTrigger_, other.inactivityNonWearTrigger_);
          // Only when merging, recognised by reference to the merge visitor singleton, are other's
          // presence bits ORed in, so any field set in other becomes set here. For example, 0x1
          // here and 0x6 in other give 0x7.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Reads tags until the input ends or an end-group tag stops the loop. Fields may arrive in
        // any order and may repeat.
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
                // readTag returns 0 at the end of the input or at the current limit, which ends
                // the loop.
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1 with wire type 2. If a start time is already present, the new
                // value is merged into the old one, so a field split across several occurrences is
                // combined rather than replaced.
                case 10: {
                  Types.PbLocalDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = startTime_.toBuilder();
                  }
                  // The nested value is parsed with the same extension registry.
                  startTime_ = input.readMessage(Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(startTime_);
                    startTime_ = subBuilder.buildPartial();
                  }
                  // Marks presence whether or not merging took place.
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2 as a length-delimited message; repeats merge into the earlier
                // value, as for the start time.
                case 18: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = metRecordingInterval_.toBuilder();
                  }
                  metRecordingInterval_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(metRecordingInterval_);
                    metRecordingInterval_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 26 is field 3, with the same merge-on-repeat handling.
                case 26: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = stepsRecordingInterval_.toBuilder();
                  }
                  stepsRecordingInterval_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(stepsRecordingInterval_);
                    stepsRecordingInterval_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 34 is field 4 in packed form: a byte length, then raw four-byte floats.
                // pushLimit confines reads to that length, so the loop stops at the end of the
                // payload.
                case 34: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // Copies only when the list is frozen or shared and the payload is non-empty, so
                  // an empty packed field allocates nothing.
                  if (!metSamples_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    // Pre-sizes the copy for the incoming floats: 2 existing samples and a 12-byte
                    // payload give a capacity of 2 + 12 / 4 = 5.
                    int newCapacity = metSamples_.size() + length / 4;
                    metSamples_ = metSamples_.mutableCopyWithCapacity(
                        newCapacity);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    metSamples_.addFloat(input.readFloat());
                  }
                  // popLimit restores the outer limit, so parsing continues after the packed
                  // payload.
                  input.popLimit(limit);
                  break;
                }
                // Tag 37 is field 4 with wire type 5, one float per occurrence. It is accepted
                // alongside the packed form and appends values in arrival order.
                case 37: {
                  if (!metSamples_.isModifiable()) {
                    metSamples_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(metSamples_);
                  }
                  metSamples_.addFloat(input.readFloat());
                  break;
                }
                // Tag 40 is field 5 as a single varint, accepted as well as the packed tag 42 that
                // writeTo uses.
                case 40: {
                  if (!stepsSamples_.isModifiable()) {
                    stepsSamples_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(stepsSamples_);
                  }
                  // readUInt32 yields the unsigned value in a Java int, so it may read back as
                  // negative.
                  stepsSamples_.addInt(input.readUInt32());
                  break;
                }
                // Tag 42 is the packed step form: a byte length, then varints read back to back
                // until the limit. Unlike the float case, the copy is not pre-sized, because
                // varint widths vary.
                case 42: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!stepsSamples_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    stepsSamples_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(stepsSamples_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    stepsSamples_.addInt(input.readUInt32());
                  }
                  input.popLimit(limit);
                  break;
                }
                // Tag 50, field 6: each occurrence parses one nested sport record and appends it.
                case 50: {
                  if (!sportInfo_.isModifiable()) {
                    sportInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(sportInfo_);
                  }
                  sportInfo_.add(
                      input.readMessage(PbSportInfo.parser(), extensionRegistry));
                  break;
                }
                // Tag 58, field 7: one activity record per occurrence, appended in arrival order.
                case 58: {
                  if (!activityInfo_.isModifiable()) {
                    activityInfo_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(activityInfo_);
                  }
                  activityInfo_.add(
                      input.readMessage(PbActivityInfo.parser(), extensionRegistry));
                  break;
                }
                // Tag 66, field 8: one trigger record per occurrence.
                case 66: {
                  if (!inactivityTrigger_.isModifiable()) {
                    inactivityTrigger_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(inactivityTrigger_);
                  }
                  inactivityTrigger_.add(
                      input.readMessage(PbInActivityTriggerInfo.parser(), extensionRegistry));
                  break;
                }
                // Tag 74, field 9: one record per occurrence.
                case 74: {
                  if (!inactivityNonWearTrigger_.isModifiable()) {
                    inactivityNonWearTrigger_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(inactivityNonWearTrigger_);
                  }
                  inactivityNonWearTrigger_.add(
                      input.readMessage(PbInActivityNonWearTriggerInfo.parser(), extensionRegistry));
                  break;
                }
                // Any other tag is stored as an unknown field. parseUnknownField returns false at
                // an end-group tag, which ends this message.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so a parse error leaves as a
            // RuntimeException that carries the message parsed so far, attached with
            // setUnfinishedMessage.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other I/O failures are first turned into InvalidProtocolBufferException with the
            // same message text, then wrapped the same way.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // The stream case has no return of its own, so after its parse loop ends normally it falls
        // through into this case and returns the default instance. This is why the method
        // suppresses fallthrough warnings.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Creates the parser lazily with double-checked locking. The volatile PARSER is read once
        // without a lock and again inside it, so racing threads store only one parser.
        case GET_PARSER: {
          com.google.protobuf.Parser<PbActivitySamples> parser = PARSER;
          if (parser == null) {
            synchronized (PbActivitySamples.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbActivitySamples>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      // Reached for any request that has no case above.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbActivitySamples)
    private static final PbActivitySamples DEFAULT_INSTANCE;
    static {
      // The default instance is created once, when the class loads, and frozen immediately, so
      // every default-valued getter shares one immutable object.
      DEFAULT_INSTANCE = new PbActivitySamples();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbActivitySamples getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Declared volatile so that a parser published by one thread in GET_PARSER is seen fully
     * constructed by other threads.
     */
    private static volatile com.google.protobuf.Parser<PbActivitySamples> PARSER;

    /**
     * Goes through the default instance, which reaches GET_PARSER in dynamicMethod.
     */
    public static com.google.protobuf.Parser<PbActivitySamples> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only accessors shared by the message and its Builder, so code can accept either one.
   */
  public interface PbActivitySamplesOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbActivitySamples)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    boolean hasStartTime();
    /**
     * <code>required .PbLocalDateTime start_time = 1;</code>
     */
    Types.PbLocalDateTime getStartTime();

    /**
     * <code>required .PbDuration met_recording_interval = 2;</code>
     */
    boolean hasMetRecordingInterval();
    /**
     * <code>required .PbDuration met_recording_interval = 2;</code>
     */
    Types.PbDuration getMetRecordingInterval();

    /**
     * <code>required .PbDuration steps_recording_interval = 3;</code>
     */
    boolean hasStepsRecordingInterval();
    /**
     * <code>required .PbDuration steps_recording_interval = 3;</code>
     */
    Types.PbDuration getStepsRecordingInterval();

    /**
     * <code>repeated float met_samples = 4;</code>
     */
    java.util.List<java.lang.Float> getMetSamplesList();
    /**
     * <code>repeated float met_samples = 4;</code>
     */
    int getMetSamplesCount();
    /**
     * <code>repeated float met_samples = 4;</code>
     */
    float getMetSamples(int index);

    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    java.util.List<java.lang.Integer> getStepsSamplesList();
    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    int getStepsSamplesCount();
    /**
     * <code>repeated uint32 steps_samples = 5;</code>
     */
    int getStepsSamples(int index);

    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    java.util.List<PbSportInfo>
        getSportInfoList();
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    PbSportInfo getSportInfo(int index);
    /**
     * <code>repeated .PbSportInfo sport_info = 6;</code>
     */
    int getSportInfoCount();

    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    java.util.List<PbActivityInfo>
        getActivityInfoList();
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    PbActivityInfo getActivityInfo(int index);
    /**
     * <code>repeated .PbActivityInfo activity_info = 7;</code>
     */
    int getActivityInfoCount();

    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    java.util.List<PbInActivityTriggerInfo>
        getInactivityTriggerList();
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    PbInActivityTriggerInfo getInactivityTrigger(int index);
    /**
     * <code>repeated .PbInActivityTriggerInfo inactivity_trigger = 8;</code>
     */
    int getInactivityTriggerCount();

    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    java.util.List<PbInActivityNonWearTriggerInfo>
        getInactivityNonWearTriggerList();
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    PbInActivityNonWearTriggerInfo getInactivityNonWearTrigger(int index);
    /**
     * <code>repeated .PbInActivityNonWearTriggerInfo inactivity_non_wear_trigger = 9;</code>
     */
    int getInactivityNonWearTriggerCount();
  }
  /**
   * Protobuf type {@code PbActivityInfo}
   */
  public static final class PbActivityInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PbActivityInfo, PbActivityInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:PbActivityInfo)
      PbActivityInfoOrBuilder {
    /**
     * value_ starts at 1, the number of SLEEP, so a fresh record's getValue returns SLEEP even
     * though hasValue is false.
     */
    private PbActivityInfo() {
      value_ = 1;
    }
    /**
     * Protobuf enum {@code PbActivityInfo.ActivityClass}
     */
    public enum ActivityClass
        implements com.google.protobuf.Internal.EnumLite {
      /**
       * <code>SLEEP = 1;</code>
       */
      SLEEP(1),
      /**
       * <code>SEDENTARY = 2;</code>
       */
      SEDENTARY(2),
      /**
       * <code>LIGHT = 3;</code>
       */
      LIGHT(3),
      /**
       * <code>CONTINUOUS_MODERATE = 4;</code>
       */
      CONTINUOUS_MODERATE(4),
      /**
       * <code>INTERMITTENT_MODERATE = 5;</code>
       */
      INTERMITTENT_MODERATE(5),
      /**
       * <code>CONTINUOUS_VIGOROUS = 6;</code>
       */
      CONTINUOUS_VIGOROUS(6),
      /**
       * <code>INTERMITTENT_VIGOROUS = 7;</code>
       */
      INTERMITTENT_VIGOROUS(7),
      /**
       * <code>NON_WEAR = 8;</code>
       */
      NON_WEAR(8),
      /**
       * The semicolon ends the constant list; the fields and methods below belong to every
       * constant.
       */
      ;

      /**
       * <code>SLEEP = 1;</code>
       */
      public static final int SLEEP_VALUE = 1;
      /**
       * <code>SEDENTARY = 2;</code>
       */
      public static final int SEDENTARY_VALUE = 2;
      /**
       * <code>LIGHT = 3;</code>
       */
      public static final int LIGHT_VALUE = 3;
      /**
       * <code>CONTINUOUS_MODERATE = 4;</code>
       */
      public static final int CONTINUOUS_MODERATE_VALUE = 4;
      /**
       * <code>INTERMITTENT_MODERATE = 5;</code>
       */
      public static final int INTERMITTENT_MODERATE_VALUE = 5;
      /**
       * <code>CONTINUOUS_VIGOROUS = 6;</code>
       */
      public static final int CONTINUOUS_VIGOROUS_VALUE = 6;
      /**
       * <code>INTERMITTENT_VIGOROUS = 7;</code>
       */
      public static final int INTERMITTENT_VIGOROUS_VALUE = 7;
      /**
       * <code>NON_WEAR = 8;</code>
       */
      public static final int NON_WEAR_VALUE = 8;


      @java.lang.Override
      public final int getNumber() {
        // Returns the wire number of the constant, for example 4 for CONTINUOUS_MODERATE, as
        // written by writeEnum.
        return value;
      }

      /**
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static ActivityClass valueOf(int value) {
        // Only forwards to forNumber. It returns null for unknown numbers instead of throwing as
        // Enum.valueOf(String) does.
        return forNumber(value);
      }

      /**
       * Maps a wire number to its constant. Any number outside 1..8, such as 0 or 9, gives null,
       * which parsing and getValue use to detect unknown values.
       */
      public static ActivityClass forNumber(int value) {
        switch (value) {
          case 1: return SLEEP;
          case 2: return SEDENTARY;
          case 3: return LIGHT;
          case 4: return CONTINUOUS_MODERATE;
          case 5: return INTERMITTENT_MODERATE;
          case 6: return CONTINUOUS_VIGOROUS;
          case 7: return INTERMITTENT_VIGOROUS;
          case 8: return NON_WEAR;
          default: return null;
        }
      }

      /**
       * Exposes the lookup as an EnumLiteMap for the runtime's generic enum handling.
       */
      public static com.google.protobuf.Internal.EnumLiteMap<ActivityClass>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * A single shared map instance that forwards to forNumber.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          ActivityClass> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ActivityClass>() {
              @java.lang.Override
              public ActivityClass findValueByNumber(int number) {
                return ActivityClass.forNumber(number);
              }
            };

      /**
       * The wire number, fixed per constant by the constructor.
       */
      private final int value;

      private ActivityClass(int value) {
        this.value = value;
      }

      // @@protoc_insertion_point(enum_scope:PbActivityInfo.ActivityClass)
    }

    /**
     * Presence bits: 0x1 activity class, 0x2 timestamp, 0x4 factor. A record with a class and a
     * timestamp but no factor holds 0x3.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int VALUE_FIELD_NUMBER = 1;
    /**
     * The raw enum number, kept as an int; parsing stores only numbers that ActivityClass knows.
     */
    private int value_;
    /**
     * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
     */
    @java.lang.Override
    public boolean hasValue() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
     */
    @java.lang.Override
    public ActivityClass getValue() {
      // Translates the stored number and falls back to SLEEP when forNumber gives null. Use
      // hasValue to tell an explicit SLEEP from an unset field.
      ActivityClass result = ActivityClass.forNumber(value_);
      return result == null ? ActivityClass.SLEEP : result;
    }
    /**
     * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
     */
    private void setValue(ActivityClass value) {
      // getNumber on a null argument throws NullPointerException before any field changes.
      value_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
     */
    private void clearValue() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Restores the starting value 1, so getValue returns SLEEP again.
      value_ = 1;
    }

    public static final int TIME_STAMP_FIELD_NUMBER = 2;
    /**
     * Null until set or parsed; getTimeStamp substitutes the default instance.
     */
    private Types.PbLocalDateTime timeStamp_;
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    @java.lang.Override
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    @java.lang.Override
    public Types.PbLocalDateTime getTimeStamp() {
      return timeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : timeStamp_;
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    private void setTimeStamp(Types.PbLocalDateTime value) {
      // Null check before storing, so a null argument leaves the record unchanged.
      value.getClass();
      timeStamp_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    private void setTimeStamp(
        Types.PbLocalDateTime.Builder builderForValue) {
      timeStamp_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTimeStamp(Types.PbLocalDateTime value) {
      // Merge rule: combine with a real stored timestamp, otherwise take the argument.
      if (timeStamp_ != null &&
          timeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
        timeStamp_ =
          Types.PbLocalDateTime.newBuilder(timeStamp_).mergeFrom(value).buildPartial();
      } else {
        timeStamp_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    private void clearTimeStamp() {  timeStamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int FACTOR_FIELD_NUMBER = 3;
    /**
     * Optional and 0 when unset, so hasFactor is the only way to tell an unset factor from an
     * explicit 0.
     */
    private float factor_;
    /**
     * <code>optional float factor = 3;</code>
     */
    @java.lang.Override
    public boolean hasFactor() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional float factor = 3;</code>
     */
    @java.lang.Override
    public float getFactor() {
      return factor_;
    }
    /**
     * <code>optional float factor = 3;</code>
     */
    private void setFactor(float value) {
      // The bit and the value change together, so hasFactor becomes true even when the value set
      // is 0.
      bitField0_ |= 0x00000004;
      factor_ = value;
    }
    /**
     * <code>optional float factor = 3;</code>
     */
    private void clearFactor() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Clears the bit and resets the value to 0, so getFactor matches a fresh record.
      factor_ = 0F;
    }

    /**
     * This record has no packed fields, so unlike the container its writeTo needs no size pass
     * first.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written as a varint with tag 8 = (1 << 3) | 0.
        output.writeEnum(1, value_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getTimeStamp());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Tag 29 = (3 << 3) | 5, followed by four bytes.
        output.writeFloat(3, factor_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The enum costs one tag byte plus the varint width of its number: 2 bytes for any value
        // in 1..8.
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(1, value_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTimeStamp());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Costs five bytes whenever set: one tag byte and four data bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(3, factor_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses a whole ByteString through the default instance. A result missing the class or the
     * timestamp is rejected.
     */
    public static PbActivityInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbActivityInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbActivityInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbActivityInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbActivityInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbActivityInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbActivityInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbActivityInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbActivityInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbActivityInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts an empty builder for an activity record.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbActivityInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbActivityInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbActivityInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbActivityInfo)
        PbActivityInfoOrBuilder {
      /**
       * Passes the default instance to the library base class, as the container's builder does.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
       */
      @java.lang.Override
      public boolean hasValue() {
        return instance.hasValue();
      }
      /**
       * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
       */
      @java.lang.Override
      public ActivityClass getValue() {
        // Also falls back to SLEEP when the stored number is unknown.
        return instance.getValue();
      }
      /**
       * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
       */
      public Builder setValue(ActivityClass value) {
        copyOnWrite();
        // Copies, then stores the enum's number and sets bit 0x1.
        instance.setValue(value);
        return this;
      }
      /**
       * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
       */
      public Builder clearValue() {
        copyOnWrite();
        // Copies, then clears bit 0x1 and resets the number to 1.
        instance.clearValue();
        return this;
      }

      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      @java.lang.Override
      public boolean hasTimeStamp() {
        return instance.hasTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      @java.lang.Override
      public Types.PbLocalDateTime getTimeStamp() {
        return instance.getTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      public Builder setTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        // Copies, then stores the timestamp and sets bit 0x2.
        instance.setTimeStamp(value);
        return this;
        }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      public Builder setTimeStamp(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeStamp(builderForValue);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      public Builder mergeTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        // Copies, then merges into any stored timestamp.
        instance.mergeTimeStamp(value);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      public Builder clearTimeStamp() {  copyOnWrite();
        instance.clearTimeStamp();
        return this;
      }

      /**
       * <code>optional float factor = 3;</code>
       */
      @java.lang.Override
      public boolean hasFactor() {
        return instance.hasFactor();
      }
      /**
       * <code>optional float factor = 3;</code>
       */
      @java.lang.Override
      public float getFactor() {
        return instance.getFactor();
      }
      /**
       * <code>optional float factor = 3;</code>
       */
      public Builder setFactor(float value) {
        copyOnWrite();
        // Copies, then stores the factor and sets bit 0x4.
        instance.setFactor(value);
        return this;
      }
      /**
       * <code>optional float factor = 3;</code>
       */
      public Builder clearFactor() {
        copyOnWrite();
        // Copies, then clears the factor back to 0 with its bit off.
        instance.clearFactor();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbActivityInfo)
    }
    /**
     * Same request dispatch as the container, over three fields and no lists.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbActivityInfo();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The class and the timestamp are required; the optional factor is not checked.
          if (!hasValue()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasTimeStamp()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // The nested timestamp must itself be complete.
          if (!getTimeStamp().isInitialized()) {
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
        // Nothing to freeze, because this record has no list fields.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbActivityInfo other = (PbActivityInfo) arg1;
          // visitInt receives both presence flags, so the visitor can tell an unset 1 from a set
          // one.
          value_ = visitor.visitInt(hasValue(), value_, other.hasValue(), other.value_);
          timeStamp_ = visitor.visitMessage(timeStamp_, other.timeStamp_);
          factor_ = visitor.visitFloat(hasFactor(), factor_, other.hasFactor(), other.factor_);
          // When merging, other's presence bits are ORed in, so fields set there become set here.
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
                // Tag 8 is field 1 as a varint. Unknown numbers go to the unknown fields via
                // mergeVarintField and the presence bit stays clear. For example, a raw 9 leaves
                // hasValue false but is still written back by writeTo.
                case 8: {
                  int rawValue = input.readEnum();
                  if (ActivityClass.forNumber(rawValue) == null) { 
                    super.mergeVarintField(1, rawValue);
                  } else {
                    bitField0_ |= 0x00000001;
                    value_ = rawValue;
                  }
                  break;
                }
                case 18: {
                  Types.PbLocalDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = timeStamp_.toBuilder();
                  }
                  // A repeated timestamp is merged into the one read earlier.
                  timeStamp_ = input.readMessage(Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeStamp_);
                    timeStamp_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 29 is field 3 as a 32-bit float; a later occurrence overwrites an earlier
                // one.
                case 29: {
                  bitField0_ |= 0x00000004;
                  factor_ = input.readFloat();
                  break;
                }
                default: {
                  // Unknown tags are kept; an end-group tag stops the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave as RuntimeException, carrying the partly parsed record.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // A successful stream merge falls through to here and returns the default instance.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the shared parser under a lock on this class.
        case GET_PARSER: {
          com.google.protobuf.Parser<PbActivityInfo> parser = PARSER;
          if (parser == null) {
            synchronized (PbActivityInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbActivityInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbActivityInfo)
    private static final PbActivityInfo DEFAULT_INSTANCE;
    static {
      // Created and frozen once, when the class loads.
      DEFAULT_INSTANCE = new PbActivityInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbActivityInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbActivityInfo> PARSER;

    public static com.google.protobuf.Parser<PbActivityInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only accessors shared by the activity record and its Builder.
   */
  public interface PbActivityInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbActivityInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
     */
    boolean hasValue();
    /**
     * <code>required .PbActivityInfo.ActivityClass value = 1;</code>
     */
    PbActivityInfo.ActivityClass getValue();

    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    boolean hasTimeStamp();
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    Types.PbLocalDateTime getTimeStamp();

    /**
     * <code>optional float factor = 3;</code>
     */
    boolean hasFactor();
    /**
     * <code>optional float factor = 3;</code>
     */
    float getFactor();
  }
  /**
   * Protobuf type {@code PbSportInfo}
   */
  public static final class PbSportInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PbSportInfo, PbSportInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:PbSportInfo)
      PbSportInfoOrBuilder {
    /**
     * Empty, because the fields start at Java defaults: 0 for the factor and the id, and null for
     * the timestamp.
     */
    private PbSportInfo() {
    }
    /**
     * Presence bits: 0x1 factor, 0x2 timestamp, 0x4 sport profile id.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int FACTOR_FIELD_NUMBER = 1;
    /**
     * Required float, 0 until set; hasFactor tells an explicit 0 from an unset factor.
     */
    private float factor_;
    /**
     * <code>required float factor = 1;</code>
     */
    @java.lang.Override
    public boolean hasFactor() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required float factor = 1;</code>
     */
    @java.lang.Override
    public float getFactor() {
      return factor_;
    }
    /**
     * <code>required float factor = 1;</code>
     */
    private void setFactor(float value) {
      // Sets bit 0x1 with the value, so even 0 counts as present.
      bitField0_ |= 0x00000001;
      factor_ = value;
    }
    /**
     * <code>required float factor = 1;</code>
     */
    private void clearFactor() {
      bitField0_ = (bitField0_ & ~0x00000001);
      factor_ = 0F;
    }

    public static final int TIME_STAMP_FIELD_NUMBER = 2;
    private Types.PbLocalDateTime timeStamp_;
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    @java.lang.Override
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    @java.lang.Override
    public Types.PbLocalDateTime getTimeStamp() {
      // Returns the default timestamp when unset, never null.
      return timeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : timeStamp_;
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    private void setTimeStamp(Types.PbLocalDateTime value) {
      value.getClass();
      timeStamp_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    private void setTimeStamp(
        Types.PbLocalDateTime.Builder builderForValue) {
      timeStamp_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTimeStamp(Types.PbLocalDateTime value) {
      // Combines with a real stored timestamp, otherwise adopts the argument; bit 0x2 is set
      // either way.
      if (timeStamp_ != null &&
          timeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
        timeStamp_ =
          Types.PbLocalDateTime.newBuilder(timeStamp_).mergeFrom(value).buildPartial();
      } else {
        timeStamp_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    private void clearTimeStamp() {  timeStamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int SPORT_PROFILE_ID_FIELD_NUMBER = 3;
    /**
     * Holds a uint64 in a long, so values above 9223372036854775807 read back negative;
     * 18446744073709551615 appears as -1.
     */
    private long sportProfileId_;
    /**
     * <code>optional uint64 sport_profile_id = 3;</code>
     */
    @java.lang.Override
    public boolean hasSportProfileId() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional uint64 sport_profile_id = 3;</code>
     */
    @java.lang.Override
    public long getSportProfileId() {
      return sportProfileId_;
    }
    /**
     * <code>optional uint64 sport_profile_id = 3;</code>
     */
    private void setSportProfileId(long value) {
      // Sets bit 0x4 along with the value.
      bitField0_ |= 0x00000004;
      sportProfileId_ = value;
    }
    /**
     * <code>optional uint64 sport_profile_id = 3;</code>
     */
    private void clearSportProfileId() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Clears bit 0x4 and resets the id to 0.
      sportProfileId_ = 0L;
    }

    /**
     * Writes the set fields in field-number order, followed by any unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Tag 13 = (1 << 3) | 5, followed by four bytes.
        output.writeFloat(1, factor_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getTimeStamp());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Written as an unsigned varint of the long's bits, so a negative long takes ten bytes.
        output.writeUInt64(3, sportProfileId_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // The factor costs five bytes when set.
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, factor_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTimeStamp());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Costs one tag byte plus 1 to 10 varint bytes depending on magnitude; 300 costs 1 + 2 =
        // 3.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt64Size(3, sportProfileId_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through the default instance. A result without both the factor and the timestamp is
     * rejected.
     */
    public static PbSportInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbSportInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSportInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbSportInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbSportInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbSportInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbSportInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbSportInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbSportInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbSportInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts an empty builder for a sport record.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbSportInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbSportInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbSportInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbSportInfo)
        PbSportInfoOrBuilder {
      /**
       * Passes the default instance to the library base class.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required float factor = 1;</code>
       */
      @java.lang.Override
      public boolean hasFactor() {
        return instance.hasFactor();
      }
      /**
       * <code>required float factor = 1;</code>
       */
      @java.lang.Override
      public float getFactor() {
        return instance.getFactor();
      }
      /**
       * <code>required float factor = 1;</code>
       */
      public Builder setFactor(float value) {
        copyOnWrite();
        // Copies, then sets the factor and bit 0x1.
        instance.setFactor(value);
        return this;
      }
      /**
       * <code>required float factor = 1;</code>
       */
      public Builder clearFactor() {
        copyOnWrite();
        instance.clearFactor();
        return this;
      }

      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      @java.lang.Override
      public boolean hasTimeStamp() {
        return instance.hasTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      @java.lang.Override
      public Types.PbLocalDateTime getTimeStamp() {
        return instance.getTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      public Builder setTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        // Copies, then stores the timestamp and sets bit 0x2.
        instance.setTimeStamp(value);
        return this;
        }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      public Builder setTimeStamp(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeStamp(builderForValue);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      public Builder mergeTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeTimeStamp(value);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 2;</code>
       */
      public Builder clearTimeStamp() {  copyOnWrite();
        instance.clearTimeStamp();
        return this;
      }

      /**
       * <code>optional uint64 sport_profile_id = 3;</code>
       */
      @java.lang.Override
      public boolean hasSportProfileId() {
        return instance.hasSportProfileId();
      }
      /**
       * <code>optional uint64 sport_profile_id = 3;</code>
       */
      @java.lang.Override
      public long getSportProfileId() {
        return instance.getSportProfileId();
      }
      /**
       * <code>optional uint64 sport_profile_id = 3;</code>
       */
      public Builder setSportProfileId(long value) {
        copyOnWrite();
        // Copies, then stores the id and sets bit 0x4.
        instance.setSportProfileId(value);
        return this;
      }
      /**
       * <code>optional uint64 sport_profile_id = 3;</code>
       */
      public Builder clearSportProfileId() {
        copyOnWrite();
        instance.clearSportProfileId();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbSportInfo)
    }
    /**
     * Same request dispatch as the other messages, for the sport record's three fields.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbSportInfo();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The factor and the timestamp are required; the profile id is optional and not checked.
          if (!hasFactor()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasTimeStamp()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getTimeStamp().isInitialized()) {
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
        // No lists, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbSportInfo other = (PbSportInfo) arg1;
          // visitFloat and visitLong receive presence flags on both sides, so unset zeros can be
          // told apart from set ones.
          factor_ = visitor.visitFloat(hasFactor(), factor_, other.hasFactor(), other.factor_);
          timeStamp_ = visitor.visitMessage(timeStamp_, other.timeStamp_);
          sportProfileId_ = visitor.visitLong(hasSportProfileId(), sportProfileId_, other.hasSportProfileId(), other.sportProfileId_);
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
                // Tag 13 is field 1 as a 32-bit float; the last occurrence wins.
                case 13: {
                  bitField0_ |= 0x00000001;
                  factor_ = input.readFloat();
                  break;
                }
                // Tag 18 is the timestamp; repeats merge into the earlier value.
                case 18: {
                  Types.PbLocalDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = timeStamp_.toBuilder();
                  }
                  timeStamp_ = input.readMessage(Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeStamp_);
                    timeStamp_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 24 = (3 << 3) | 0 is field 3 as a varint; readUInt64 keeps all 64 bits in a
                // long.
                case 24: {
                  bitField0_ |= 0x00000004;
                  sportProfileId_ = input.readUInt64();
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
        // The stream case falls through to here after a successful parse.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the shared parser under a lock on this class.
        case GET_PARSER: {
          com.google.protobuf.Parser<PbSportInfo> parser = PARSER;
          if (parser == null) {
            synchronized (PbSportInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbSportInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbSportInfo)
    private static final PbSportInfo DEFAULT_INSTANCE;
    static {
      // Created and frozen once, when the class loads.
      DEFAULT_INSTANCE = new PbSportInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbSportInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbSportInfo> PARSER;

    public static com.google.protobuf.Parser<PbSportInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only accessors shared by the sport record and its Builder.
   */
  public interface PbSportInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbSportInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required float factor = 1;</code>
     */
    boolean hasFactor();
    /**
     * <code>required float factor = 1;</code>
     */
    float getFactor();

    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    boolean hasTimeStamp();
    /**
     * <code>required .PbLocalDateTime time_stamp = 2;</code>
     */
    Types.PbLocalDateTime getTimeStamp();

    /**
     * <code>optional uint64 sport_profile_id = 3;</code>
     */
    boolean hasSportProfileId();
    /**
     * <code>optional uint64 sport_profile_id = 3;</code>
     */
    long getSportProfileId();
  }
  /**
   * Protobuf type {@code PbInActivityTriggerInfo}
   */
  public static final class PbInActivityTriggerInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PbInActivityTriggerInfo, PbInActivityTriggerInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:PbInActivityTriggerInfo)
      PbInActivityTriggerInfoOrBuilder {
    /**
     * Empty, because the single timestamp field starts as null and unset.
     */
    private PbInActivityTriggerInfo() {
    }
    /**
     * Only bit 0x1 is used, for the timestamp.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int TIME_STAMP_FIELD_NUMBER = 1;
    private Types.PbLocalDateTime timeStamp_;
    /**
     * <code>required .PbLocalDateTime time_stamp = 1;</code>
     */
    @java.lang.Override
    public boolean hasTimeStamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 1;</code>
     */
    @java.lang.Override
    public Types.PbLocalDateTime getTimeStamp() {
      // Returns the default timestamp when unset, never null.
      return timeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : timeStamp_;
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 1;</code>
     */
    private void setTimeStamp(Types.PbLocalDateTime value) {
      value.getClass();
      timeStamp_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>required .PbLocalDateTime time_stamp = 1;</code>
     */
    private void setTimeStamp(
        Types.PbLocalDateTime.Builder builderForValue) {
      timeStamp_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeTimeStamp(Types.PbLocalDateTime value) {
      // Combines with a real stored timestamp, otherwise adopts the argument.
      if (timeStamp_ != null &&
          timeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
        timeStamp_ =
          Types.PbLocalDateTime.newBuilder(timeStamp_).mergeFrom(value).buildPartial();
      } else {
        timeStamp_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbLocalDateTime time_stamp = 1;</code>
     */
    private void clearTimeStamp() {  timeStamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Writes the timestamp, if present, with tag 10, then any unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getTimeStamp());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Adds the tag byte, the length varint and the body size of the timestamp.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getTimeStamp());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through the default instance and rejects a result without its timestamp.
     */
    public static PbInActivityTriggerInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbInActivityTriggerInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbInActivityTriggerInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbInActivityTriggerInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbInActivityTriggerInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbInActivityTriggerInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbInActivityTriggerInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbInActivityTriggerInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbInActivityTriggerInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbInActivityTriggerInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts an empty builder for a trigger record.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbInActivityTriggerInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbInActivityTriggerInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbInActivityTriggerInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbInActivityTriggerInfo)
        PbInActivityTriggerInfoOrBuilder {
      /**
       * Passes the default instance to the library base class.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .PbLocalDateTime time_stamp = 1;</code>
       */
      @java.lang.Override
      public boolean hasTimeStamp() {
        return instance.hasTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 1;</code>
       */
      @java.lang.Override
      public Types.PbLocalDateTime getTimeStamp() {
        return instance.getTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 1;</code>
       */
      public Builder setTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        // Copies, then stores the timestamp and sets bit 0x1.
        instance.setTimeStamp(value);
        return this;
        }
      /**
       * <code>required .PbLocalDateTime time_stamp = 1;</code>
       */
      public Builder setTimeStamp(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeStamp(builderForValue);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 1;</code>
       */
      public Builder mergeTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        // Copies, then merges into any stored timestamp.
        instance.mergeTimeStamp(value);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime time_stamp = 1;</code>
       */
      public Builder clearTimeStamp() {  copyOnWrite();
        instance.clearTimeStamp();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbInActivityTriggerInfo)
    }
    /**
     * Request dispatch for the one-field trigger record.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbInActivityTriggerInfo();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The timestamp is required and must itself be complete.
          if (!hasTimeStamp()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getTimeStamp().isInitialized()) {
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
        // No lists, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbInActivityTriggerInfo other = (PbInActivityTriggerInfo) arg1;
          // Only one field to combine; when merging, the presence bit is taken from other as well.
          timeStamp_ = visitor.visitMessage(timeStamp_, other.timeStamp_);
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
                // Tag 10 is field 1; a repeated occurrence merges into the timestamp read earlier.
                case 10: {
                  Types.PbLocalDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = timeStamp_.toBuilder();
                  }
                  timeStamp_ = input.readMessage(Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeStamp_);
                    timeStamp_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                default: {
                  // Unknown tags are stored; an end-group tag ends the loop.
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
        // Reached by fallthrough after a successful stream merge.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<PbInActivityTriggerInfo> parser = PARSER;
          if (parser == null) {
            synchronized (PbInActivityTriggerInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbInActivityTriggerInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbInActivityTriggerInfo)
    private static final PbInActivityTriggerInfo DEFAULT_INSTANCE;
    static {
      // Created and frozen once, when the class loads.
      DEFAULT_INSTANCE = new PbInActivityTriggerInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbInActivityTriggerInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbInActivityTriggerInfo> PARSER;

    public static com.google.protobuf.Parser<PbInActivityTriggerInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only accessors shared by the trigger record and its Builder.
   */
  public interface PbInActivityTriggerInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbInActivityTriggerInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .PbLocalDateTime time_stamp = 1;</code>
     */
    boolean hasTimeStamp();
    /**
     * <code>required .PbLocalDateTime time_stamp = 1;</code>
     */
    Types.PbLocalDateTime getTimeStamp();
  }
  /**
   * Protobuf type {@code PbInActivityNonWearTriggerInfo}
   */
  public static final class PbInActivityNonWearTriggerInfo extends
      com.google.protobuf.GeneratedMessageLite<
          PbInActivityNonWearTriggerInfo, PbInActivityNonWearTriggerInfo.Builder> implements
      // @@protoc_insertion_point(message_implements:PbInActivityNonWearTriggerInfo)
      PbInActivityNonWearTriggerInfoOrBuilder {
    /**
     * Empty, because both timestamps start null with their bits clear.
     */
    private PbInActivityNonWearTriggerInfo() {
    }
    /**
     * Presence bits: 0x1 start timestamp, 0x2 end timestamp. A complete record holds 0x3.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int START_TIME_STAMP_FIELD_NUMBER = 1;
    private Types.PbLocalDateTime startTimeStamp_;
    /**
     * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
     */
    @java.lang.Override
    public boolean hasStartTimeStamp() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
     */
    @java.lang.Override
    public Types.PbLocalDateTime getStartTimeStamp() {
      // Returns the default timestamp when unset, never null.
      return startTimeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : startTimeStamp_;
    }
    /**
     * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
     */
    private void setStartTimeStamp(Types.PbLocalDateTime value) {
      value.getClass();
      startTimeStamp_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
     */
    private void setStartTimeStamp(
        Types.PbLocalDateTime.Builder builderForValue) {
      startTimeStamp_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeStartTimeStamp(Types.PbLocalDateTime value) {
      // Combines with a real stored start timestamp, otherwise adopts the argument.
      if (startTimeStamp_ != null &&
          startTimeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
        startTimeStamp_ =
          Types.PbLocalDateTime.newBuilder(startTimeStamp_).mergeFrom(value).buildPartial();
      } else {
        startTimeStamp_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
     */
    private void clearStartTimeStamp() {  startTimeStamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int END_TIME_STAMP_FIELD_NUMBER = 2;
    /**
     * End timestamp, tracked by bit 0x2 and null until set.
     */
    private Types.PbLocalDateTime endTimeStamp_;
    /**
     * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
     */
    @java.lang.Override
    public boolean hasEndTimeStamp() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
     */
    @java.lang.Override
    public Types.PbLocalDateTime getEndTimeStamp() {
      // Falls back to the default instance like the start getter.
      return endTimeStamp_ == null ? Types.PbLocalDateTime.getDefaultInstance() : endTimeStamp_;
    }
    /**
     * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
     */
    private void setEndTimeStamp(Types.PbLocalDateTime value) {
      value.getClass();
      endTimeStamp_ = value;
      bitField0_ |= 0x00000002;
      }
    /**
     * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
     */
    private void setEndTimeStamp(
        Types.PbLocalDateTime.Builder builderForValue) {
      endTimeStamp_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
     */
    @SuppressWarnings("ReferenceEquality")
    private void mergeEndTimeStamp(Types.PbLocalDateTime value) {
      // Same combine-or-adopt merge rule, for the end timestamp.
      if (endTimeStamp_ != null &&
          endTimeStamp_ != Types.PbLocalDateTime.getDefaultInstance()) {
        endTimeStamp_ =
          Types.PbLocalDateTime.newBuilder(endTimeStamp_).mergeFrom(value).buildPartial();
      } else {
        endTimeStamp_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
     */
    private void clearEndTimeStamp() {  endTimeStamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * Writes the start timestamp with tag 10, then the end timestamp with tag 18, each only if
     * present, then any unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getStartTimeStamp());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getEndTimeStamp());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present timestamp costs a tag byte, a length varint and its body.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getStartTimeStamp());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getEndTimeStamp());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses through the default instance. A result missing either timestamp is rejected.
     */
    public static PbInActivityNonWearTriggerInfo parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbInActivityNonWearTriggerInfo parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbInActivityNonWearTriggerInfo parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbInActivityNonWearTriggerInfo parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbInActivityNonWearTriggerInfo parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbInActivityNonWearTriggerInfo parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbInActivityNonWearTriggerInfo parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbInActivityNonWearTriggerInfo parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbInActivityNonWearTriggerInfo parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbInActivityNonWearTriggerInfo parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts an empty builder for a record of this type.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbInActivityNonWearTriggerInfo prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Protobuf type {@code PbInActivityNonWearTriggerInfo}
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbInActivityNonWearTriggerInfo, Builder> implements
        // @@protoc_insertion_point(builder_implements:PbInActivityNonWearTriggerInfo)
        PbInActivityNonWearTriggerInfoOrBuilder {
      /**
       * Passes the default instance to the library base class.
       */
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
       */
      @java.lang.Override
      public boolean hasStartTimeStamp() {
        return instance.hasStartTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
       */
      @java.lang.Override
      public Types.PbLocalDateTime getStartTimeStamp() {
        return instance.getStartTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
       */
      public Builder setStartTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        // Copies, then stores the start timestamp and sets bit 0x1.
        instance.setStartTimeStamp(value);
        return this;
        }
      /**
       * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
       */
      public Builder setStartTimeStamp(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setStartTimeStamp(builderForValue);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
       */
      public Builder mergeStartTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeStartTimeStamp(value);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
       */
      public Builder clearStartTimeStamp() {  copyOnWrite();
        instance.clearStartTimeStamp();
        return this;
      }

      /**
       * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
       */
      @java.lang.Override
      public boolean hasEndTimeStamp() {
        return instance.hasEndTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
       */
      @java.lang.Override
      public Types.PbLocalDateTime getEndTimeStamp() {
        return instance.getEndTimeStamp();
      }
      /**
       * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
       */
      public Builder setEndTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        // Copies, then stores the end timestamp and sets bit 0x2.
        instance.setEndTimeStamp(value);
        return this;
        }
      /**
       * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
       */
      public Builder setEndTimeStamp(
          Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setEndTimeStamp(builderForValue);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
       */
      public Builder mergeEndTimeStamp(Types.PbLocalDateTime value) {
        copyOnWrite();
        // Copies, then merges into any stored end timestamp.
        instance.mergeEndTimeStamp(value);
        return this;
      }
      /**
       * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
       */
      public Builder clearEndTimeStamp() {  copyOnWrite();
        instance.clearEndTimeStamp();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PbInActivityNonWearTriggerInfo)
    }
    /**
     * Request dispatch for the two-timestamp record.
     */
    @java.lang.Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new PbInActivityNonWearTriggerInfo();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Both timestamps must be present; the start is checked first.
          if (!hasStartTimeStamp()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasEndTimeStamp()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Each present timestamp must also be complete in its own right.
          if (!getStartTimeStamp().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getEndTimeStamp().isInitialized()) {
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
        // No lists, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbInActivityNonWearTriggerInfo other = (PbInActivityNonWearTriggerInfo) arg1;
          // Both timestamps are combined through visitMessage.
          startTimeStamp_ = visitor.visitMessage(startTimeStamp_, other.startTimeStamp_);
          endTimeStamp_ = visitor.visitMessage(endTimeStamp_, other.endTimeStamp_);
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
                // Tag 10, start timestamp; a repeat merges into the earlier value.
                case 10: {
                  Types.PbLocalDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = startTimeStamp_.toBuilder();
                  }
                  startTimeStamp_ = input.readMessage(Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(startTimeStamp_);
                    startTimeStamp_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18, end timestamp; a repeat merges as well.
                case 18: {
                  Types.PbLocalDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = endTimeStamp_.toBuilder();
                  }
                  endTimeStamp_ = input.readMessage(Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(endTimeStamp_);
                    endTimeStamp_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Unknown tags are stored; an end-group tag ends the loop.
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
        // Reached by fallthrough after a successful stream merge.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Lazily creates the shared parser with double-checked locking.
        case GET_PARSER: {
          com.google.protobuf.Parser<PbInActivityNonWearTriggerInfo> parser = PARSER;
          if (parser == null) {
            synchronized (PbInActivityNonWearTriggerInfo.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<PbInActivityNonWearTriggerInfo>(
                        DEFAULT_INSTANCE);
                PARSER = parser;
              }
            }
          }
          return parser;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PbInActivityNonWearTriggerInfo)
    private static final PbInActivityNonWearTriggerInfo DEFAULT_INSTANCE;
    static {
      // Created and frozen once, when the class loads.
      DEFAULT_INSTANCE = new PbInActivityNonWearTriggerInfo();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbInActivityNonWearTriggerInfo getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbInActivityNonWearTriggerInfo> PARSER;

    public static com.google.protobuf.Parser<PbInActivityNonWearTriggerInfo> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only accessors shared by this record and its Builder.
   */
  public interface PbInActivityNonWearTriggerInfoOrBuilder extends
      // @@protoc_insertion_point(interface_extends:PbInActivityNonWearTriggerInfo)
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
     */
    boolean hasStartTimeStamp();
    /**
     * <code>required .PbLocalDateTime start_time_stamp = 1;</code>
     */
    Types.PbLocalDateTime getStartTimeStamp();

    /**
     * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
     */
    boolean hasEndTimeStamp();
    /**
     * <code>required .PbLocalDateTime end_time_stamp = 2;</code>
     */
    Types.PbLocalDateTime getEndTimeStamp();
  }

  /**
   * No extensions are declared here, so the body is empty and calling it leaves the registry
   * unchanged.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
}
