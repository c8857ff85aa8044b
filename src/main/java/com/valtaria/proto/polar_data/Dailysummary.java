/*
 * Defines three protobuf-lite message types for a daily activity record. A top-level summary nests
 * a goal-progress message and a breakdown of time per activity class, and takes its date and
 * durations from the Types messages. Each message keeps its values in private fields plus one int
 * mask, bitField0_, whose bits say which fields are set; the getters, writeTo, getSerializedSize,
 * the initialization check and the stream parser all read that mask. A built message does not
 * change: edits go through a Builder that copies the wrapped instance on write and then calls the
 * message's private mutators. The protobuf runtime reaches parsing, copying, default instances and
 * the parser through each type's dynamicMethod, using a MethodToInvoke selector.
 */
package com.valtaria.proto.polar_data;

import com.valtaria.proto.Types;

/**
 * Holder for the three message types and their read interfaces; the private constructor keeps it
 * from being instantiated.
 */
public final class Dailysummary {
  private Dailysummary() {}
  /**
   * The body is empty because none of the messages here declare extensions, so any registry passed
   * in is left as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read view shared by PbDailySummary and its Builder, so code can read either one without
   * knowing which it holds. Each hasX reports the field's presence bit. Each getX returns a value
   * even when the field is unset: zero for numbers, or the sub-message's default instance.
   */
  public interface PbDailySummaryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * The date is the only field the initialization check requires, and the date itself must also
     * pass its own check; a summary without it fails build() and the checked parse methods.
     */
    boolean hasDate();
    Types.PbDate getDate();

    boolean hasSteps();
    /**
     * Steps and the three calorie counts are held as Java ints but are written as unsigned 32-bit
     * varints.
     */
    int getSteps();

    boolean hasActivityCalories();
    int getActivityCalories();

    boolean hasTrainingCalories();
    int getTrainingCalories();

    boolean hasBmrCalories();
    int getBmrCalories();

    boolean hasActivityGoalSummary();
    PbActivityGoalSummary getActivityGoalSummary();

    boolean hasActivityClassTimes();
    PbActivityClassTimes getActivityClassTimes();

    boolean hasActivityDistance();
    float getActivityDistance();
  }
  /**
   * Immutable daily summary with eight fields numbered 1 to 8. Presence uses bits 0x01 through
   * 0x80 of bitField0_ in field-number order, so steps (field 2) uses 0x02 and activity distance
   * (field 8) uses 0x80. Readers must check hasX where "unset" and "zero" mean different things.
   */
  public  static final class PbDailySummary extends
      com.google.protobuf.GeneratedMessageLite<
          PbDailySummary, PbDailySummary.Builder> implements
      PbDailySummaryOrBuilder {
    /**
     * Private, so instances come only from NEW_MUTABLE_INSTANCE, which serves builders, the parser
     * and the static default instance.
     */
    private PbDailySummary() {
    }
    /**
     * Presence mask: a field counts as set exactly when its bit is on, whatever its value. A
     * steps_ of 0 with bit 0x02 on is still written out, and a non-zero value with its bit off is
     * skipped.
     */
    private int bitField0_;
    public static final int DATE_FIELD_NUMBER = 1;
    /**
     * Null until first set; getDate hides the null by returning PbDate's default instance.
     */
    private Types.PbDate date_;
    @java.lang.Override
    public boolean hasDate() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @java.lang.Override
    public Types.PbDate getDate() {
      // Never returns null, so calls can be chained. Only hasDate can tell an absent date from an
      // empty one.
      return date_ == null ? Types.PbDate.getDefaultInstance() : date_;
    }
    private void setDate(Types.PbDate value) {
      // Calling getClass on value throws NullPointerException for null before anything is stored,
      // so a failed call leaves both the field and its bit unchanged.
      value.getClass();
  date_ = value;
      // The value and the bit change together, so hasDate, getDate and writeTo stay in agreement.
      bitField0_ |= 0x00000001;
    }
    private void setDate(
        Types.PbDate.Builder builderForValue) {
  // Calls build() on the given builder. In the protobuf library, build() throws if that PbDate
  // lacks required fields, and the exception leaves this field and its bit unchanged.
  date_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeDate(Types.PbDate value) {
  // This is a reference comparison. If the field is null or still the shared default instance,
  // there is nothing to merge into, so the branch below simply stores the incoming value.
  if (date_ != null &&
        date_ != Types.PbDate.getDefaultInstance()) {
      // Fields set in value overwrite the current ones, and fields unset in value keep their
      // current contents. buildPartial keeps the result even if a required part is still missing.
      date_ =
          Types.PbDate.newBuilder(date_).mergeFrom(value).buildPartial();
    } else {
      date_ = value;
    }
      // The bit is set on both branches, so a merge always marks the date as present.
      bitField0_ |= 0x00000001;
    }
    /**
     * Resets to null rather than to the default instance. getDate then returns the default again,
     * and the next mergeDate takes the replace branch.
     */
    private void clearDate() {  date_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    /**
     * Field number 2. With the varint wire type (0), the parser sees tag 2 << 3 | 0 = 16.
     */
    public static final int STEPS_FIELD_NUMBER = 2;
    /**
     * Signed Java int. A wire value above Integer.MAX_VALUE comes back from readUInt32 as a
     * negative int, and writeUInt32 writes it out again as the same 32 bits.
     */
    private int steps_;
    @java.lang.Override
    public boolean hasSteps() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public int getSteps() {
      return steps_;
    }
    /**
     * Neither statement can throw, so the bit and the value always change together.
     */
    private void setSteps(int value) {
      bitField0_ |= 0x00000002;
      steps_ = value;
    }
    /**
     * Zeroes the value as well as the bit, so getSteps returns 0 after a clear, the same as for a
     * field that was never set.
     */
    private void clearSteps() {
      bitField0_ = (bitField0_ & ~0x00000002);
      steps_ = 0;
    }

    /**
     * Field 3; the parser matches it as tag 3 << 3 | 0 = 24.
     */
    public static final int ACTIVITY_CALORIES_FIELD_NUMBER = 3;
    /**
     * Same unsigned-encoding and clear-to-zero rules as steps_.
     */
    private int activityCalories_;
    @java.lang.Override
    public boolean hasActivityCalories() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
    public int getActivityCalories() {
      return activityCalories_;
    }
    private void setActivityCalories(int value) {
      bitField0_ |= 0x00000004;
      activityCalories_ = value;
    }
    private void clearActivityCalories() {
      bitField0_ = (bitField0_ & ~0x00000004);
      activityCalories_ = 0;
    }

    /**
     * Field 4, tag 32 in the parser; bit 0x08.
     */
    public static final int TRAINING_CALORIES_FIELD_NUMBER = 4;
    /**
     * Written as uint32 like the other counts, and reset to 0 by clearTrainingCalories.
     */
    private int trainingCalories_;
    @java.lang.Override
    public boolean hasTrainingCalories() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @java.lang.Override
    public int getTrainingCalories() {
      return trainingCalories_;
    }
    private void setTrainingCalories(int value) {
      bitField0_ |= 0x00000008;
      trainingCalories_ = value;
    }
    private void clearTrainingCalories() {
      bitField0_ = (bitField0_ & ~0x00000008);
      trainingCalories_ = 0;
    }

    /**
     * Field 5, tag 40 in the parser; bit 0x10.
     */
    public static final int BMR_CALORIES_FIELD_NUMBER = 5;
    /**
     * Shares the unsigned encoding and clear-to-zero rule of the other counts.
     */
    private int bmrCalories_;
    @java.lang.Override
    public boolean hasBmrCalories() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @java.lang.Override
    public int getBmrCalories() {
      return bmrCalories_;
    }
    private void setBmrCalories(int value) {
      bitField0_ |= 0x00000010;
      bmrCalories_ = value;
    }
    private void clearBmrCalories() {
      bitField0_ = (bitField0_ & ~0x00000010);
      bmrCalories_ = 0;
    }

    /**
     * Field 6, a length-delimited sub-message, so its tag is 6 << 3 | 2 = 50; bit 0x20.
     */
    public static final int ACTIVITY_GOAL_SUMMARY_FIELD_NUMBER = 6;
    /**
     * Optional. When present, its own two required floats are checked by this summary's
     * IS_INITIALIZED, so an incomplete goal summary makes the whole summary uninitialized.
     */
    private PbActivityGoalSummary activityGoalSummary_;
    @java.lang.Override
    public boolean hasActivityGoalSummary() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @java.lang.Override
    public PbActivityGoalSummary getActivityGoalSummary() {
      // Returns PbActivityGoalSummary's default instance while the field is null, never null
      // itself.
      return activityGoalSummary_ == null ? PbActivityGoalSummary.getDefaultInstance() : activityGoalSummary_;
    }
    private void setActivityGoalSummary(PbActivityGoalSummary value) {
      // Rejects null with NullPointerException before any state changes.
      value.getClass();
  activityGoalSummary_ = value;
      bitField0_ |= 0x00000020;
    }
    private void setActivityGoalSummary(
        PbActivityGoalSummary.Builder builderForValue) {
  // build() on the given builder throws if its goal or achieved value is missing, because those
  // two fields are required by that type's check.
  activityGoalSummary_ = builderForValue.build();
      bitField0_ |= 0x00000020;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeActivityGoalSummary(PbActivityGoalSummary value) {
  // Same rule as mergeDate: a null or default-instance field is replaced outright, and a real
  // value is merged field by field.
  if (activityGoalSummary_ != null &&
        activityGoalSummary_ != PbActivityGoalSummary.getDefaultInstance()) {
      activityGoalSummary_ =
          PbActivityGoalSummary.newBuilder(activityGoalSummary_).mergeFrom(value).buildPartial();
    } else {
      activityGoalSummary_ = value;
    }
      bitField0_ |= 0x00000020;
    }
    /**
     * Nulls the reference so the getter falls back to the default instance and the next merge
     * replaces instead of merging.
     */
    private void clearActivityGoalSummary() {  activityGoalSummary_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    /**
     * Field 7, tag 7 << 3 | 2 = 58; bit 0x40.
     */
    public static final int ACTIVITY_CLASS_TIMES_FIELD_NUMBER = 7;
    /**
     * Optional, but if present all eight of its durations must be set, or the summary fails its
     * initialization check.
     */
    private PbActivityClassTimes activityClassTimes_;
    @java.lang.Override
    public boolean hasActivityClassTimes() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @java.lang.Override
    public PbActivityClassTimes getActivityClassTimes() {
      // Falls back to PbActivityClassTimes' default instance while unset.
      return activityClassTimes_ == null ? PbActivityClassTimes.getDefaultInstance() : activityClassTimes_;
    }
    private void setActivityClassTimes(PbActivityClassTimes value) {
      value.getClass();
  activityClassTimes_ = value;
      bitField0_ |= 0x00000040;
    }
    private void setActivityClassTimes(
        PbActivityClassTimes.Builder builderForValue) {
  activityClassTimes_ = builderForValue.build();
      bitField0_ |= 0x00000040;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeActivityClassTimes(PbActivityClassTimes value) {
  // Replace-or-merge rule as for the other sub-messages; the default instance is never merged
  // into, because it is shared and frozen.
  if (activityClassTimes_ != null &&
        activityClassTimes_ != PbActivityClassTimes.getDefaultInstance()) {
      activityClassTimes_ =
          PbActivityClassTimes.newBuilder(activityClassTimes_).mergeFrom(value).buildPartial();
    } else {
      activityClassTimes_ = value;
    }
      bitField0_ |= 0x00000040;
    }
    private void clearActivityClassTimes() {  activityClassTimes_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    /**
     * Field 8 is a float, which uses the fixed 32-bit wire type, so its tag is 8 << 3 | 5 = 69. It
     * always costs 4 data bytes.
     */
    public static final int ACTIVITY_DISTANCE_FIELD_NUMBER = 8;
    /**
     * No unit conversion happens here; the float is stored and written exactly as given.
     */
    private float activityDistance_;
    @java.lang.Override
    public boolean hasActivityDistance() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    @java.lang.Override
    public float getActivityDistance() {
      return activityDistance_;
    }
    private void setActivityDistance(float value) {
      bitField0_ |= 0x00000080;
      activityDistance_ = value;
    }
    private void clearActivityDistance() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // Clears to 0F, so an unset distance reads the same as a measured zero; only
      // hasActivityDistance tells them apart.
      activityDistance_ = 0F;
    }

    /**
     * Writes each set field in ascending field-number order, then the unknown fields kept from
     * parsing. A parsed message therefore re-serializes without losing data this schema does not
     * know.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Uses getDate, which substitutes the default instance for a null reference, so a nested
        // message is always written.
        output.writeMessage(1, getDate());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The uint32 encoding uses 1 to 5 bytes depending on the value; for example, 300 takes 2
        // bytes after the tag.
        output.writeUInt32(2, steps_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, activityCalories_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeUInt32(4, trainingCalories_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeUInt32(5, bmrCalories_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, getActivityGoalSummary());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, getActivityClassTimes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // Always 4 data bytes after the one-byte tag 69.
        output.writeFloat(8, activityDistance_);
      }
      // Unknown fields come last, after all known fields, whatever order they arrived in.
      unknownFields.writeTo(output);
    }

    /**
     * Sums each set field's tag and payload size, plus the unknown fields. The result is cached in
     * the inherited memoizedSerializedSize, where -1 means not yet computed. The cache holds
     * because a built message does not change, and writing this message nested inside another
     * relies on this size for the length prefix.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Every call after the first returns the cached total.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // A nested message costs the tag byte, a varint length and the nested size; a 6-byte date
        // costs 1 + 1 + 6 = 8 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getDate());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        // The varint size grows with the value. With steps_ = 10000, which is below 16384, the
        // field costs 1 tag byte plus 2 value bytes = 3.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(2, steps_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, activityCalories_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, trainingCalories_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, bmrCalories_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getActivityGoalSummary());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getActivityClassTimes());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        // Always 1 + 4 = 5 bytes for field 8, whatever the float's value.
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(8, activityDistance_);
      }
      // Counts the unknown fields that writeTo also emits, so the size and the output match byte
      // for byte.
      size += unknownFields.getSerializedSize();
      // Stored only after the full sum, so a throw part-way leaves the cache at -1.
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each static parse method hands DEFAULT_INSTANCE to the library as the type prototype. The
     * library fills a new instance through MERGE_FROM_STREAM, then throws
     * InvalidProtocolBufferException if the result fails IS_INITIALIZED, so bytes without a date
     * are rejected here.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    /**
     * The registry is passed on to nested readMessage calls; this type itself declares no
     * extensions.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * The array must hold exactly one encoded summary; trailing bytes are read as more fields of
     * the same message.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must hold this message alone. Several
     * concatenated summaries would merge into one.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several summaries can be
     * read one after another from one stream. The library returns null when the stream is already
     * at its end.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses until a zero tag or the input's current limit, with the same required-field check
     * afterwards.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Returns a builder over a fresh, empty mutable instance; the library's Builder constructor
     * creates it through NEW_MUTABLE_INSTANCE.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.Dailysummary.PbDailySummary prototype) {
      // Copies every set field of prototype into a new builder. The copy goes through the VISIT
      // case with the merge visitor, which also ORs in the prototype's presence bits.
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front for PbDailySummary. Each setter calls copyOnWrite, then the message's private
     * mutator on the wrapped instance, and returns this for chaining. copyOnWrite first copies the
     * instance if build() has already returned it, so messages built earlier never see later
     * edits.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.Dailysummary.PbDailySummary, Builder> implements
        com.valtaria.proto.polar_data.Dailysummary.PbDailySummaryOrBuilder {
      // Construct using com.valtaria.proto.polar_data.Dailysummary.PbDailySummary.newBuilder()
      private Builder() {
        // The default instance serves only as a prototype; the builder wraps a new instance made
        // from it, not the shared default itself.
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasDate() {
        // Reads go straight to the wrapped instance and need no copy.
        return instance.hasDate();
      }
      @java.lang.Override
      public Types.PbDate getDate() {
        return instance.getDate();
      }
      public Builder setDate(Types.PbDate value) {
        // Must come before the mutation; without it, a message returned by an earlier build()
        // would change as well.
        copyOnWrite();
        instance.setDate(value);
        return this;
        }
      public Builder setDate(
          Types.PbDate.Builder builderForValue) {
        copyOnWrite();
        // The nested builder is built at this call, so later edits to builderForValue do not reach
        // this summary.
        instance.setDate(builderForValue);
        return this;
        }
      public Builder mergeDate(Types.PbDate value) {
        copyOnWrite();
        // Uses the private mergeDate rule: replace when unset or default, merge field by field
        // otherwise.
        instance.mergeDate(value);
        return this;
        }
      /**
       * Clearing also copies first, since a built message may share the wrapped instance.
       */
      public Builder clearDate() { copyOnWrite();
        instance.clearDate();
        return this;
      }

      @java.lang.Override
      public boolean hasSteps() {
        return instance.hasSteps();
      }
      @java.lang.Override
      public int getSteps() {
        return instance.getSteps();
      }
      public Builder setSteps(int value) {
        copyOnWrite();
        // Any int is accepted, including negatives, which are written as unsigned 32-bit values.
        instance.setSteps(value);
        return this;
      }
      public Builder clearSteps() {
        copyOnWrite();
        instance.clearSteps();
        return this;
      }

      @java.lang.Override
      public boolean hasActivityCalories() {
        return instance.hasActivityCalories();
      }
      @java.lang.Override
      public int getActivityCalories() {
        return instance.getActivityCalories();
      }
      public Builder setActivityCalories(int value) {
        copyOnWrite();
        // No range check; the value is stored as given and its presence bit is set.
        instance.setActivityCalories(value);
        return this;
      }
      public Builder clearActivityCalories() {
        copyOnWrite();
        instance.clearActivityCalories();
        return this;
      }

      @java.lang.Override
      public boolean hasTrainingCalories() {
        return instance.hasTrainingCalories();
      }
      @java.lang.Override
      public int getTrainingCalories() {
        return instance.getTrainingCalories();
      }
      public Builder setTrainingCalories(int value) {
        copyOnWrite();
        // Sets bit 0x08 and the value on the wrapped instance after the copy.
        instance.setTrainingCalories(value);
        return this;
      }
      public Builder clearTrainingCalories() {
        copyOnWrite();
        instance.clearTrainingCalories();
        return this;
      }

      @java.lang.Override
      public boolean hasBmrCalories() {
        return instance.hasBmrCalories();
      }
      @java.lang.Override
      public int getBmrCalories() {
        return instance.getBmrCalories();
      }
      public Builder setBmrCalories(int value) {
        copyOnWrite();
        // Sets bit 0x10 and the value; clearBmrCalories below restores both to unset and 0.
        instance.setBmrCalories(value);
        return this;
      }
      public Builder clearBmrCalories() {
        copyOnWrite();
        instance.clearBmrCalories();
        return this;
      }

      @java.lang.Override
      public boolean hasActivityGoalSummary() {
        return instance.hasActivityGoalSummary();
      }
      @java.lang.Override
      public PbActivityGoalSummary getActivityGoalSummary() {
        return instance.getActivityGoalSummary();
      }
      public Builder setActivityGoalSummary(PbActivityGoalSummary value) {
        copyOnWrite();
        // Null throws NullPointerException from the private setter, after the copy but before any
        // field changes.
        instance.setActivityGoalSummary(value);
        return this;
        }
      public Builder setActivityGoalSummary(
          PbActivityGoalSummary.Builder builderForValue) {
        copyOnWrite();
        instance.setActivityGoalSummary(builderForValue);
        return this;
        }
      public Builder mergeActivityGoalSummary(PbActivityGoalSummary value) {
        copyOnWrite();
        // Merging a goal summary into a present one keeps the current floats wherever value leaves
        // them unset.
        instance.mergeActivityGoalSummary(value);
        return this;
        }
      public Builder clearActivityGoalSummary() { copyOnWrite();
        instance.clearActivityGoalSummary();
        return this;
      }

      @java.lang.Override
      public boolean hasActivityClassTimes() {
        return instance.hasActivityClassTimes();
      }
      @java.lang.Override
      public PbActivityClassTimes getActivityClassTimes() {
        return instance.getActivityClassTimes();
      }
      public Builder setActivityClassTimes(PbActivityClassTimes value) {
        copyOnWrite();
        // The class times given here must carry all eight durations, or the built summary fails
        // its initialization check.
        instance.setActivityClassTimes(value);
        return this;
        }
      public Builder setActivityClassTimes(
          PbActivityClassTimes.Builder builderForValue) {
        copyOnWrite();
        instance.setActivityClassTimes(builderForValue);
        return this;
        }
      public Builder mergeActivityClassTimes(PbActivityClassTimes value) {
        copyOnWrite();
        // Fields set in value replace the matching current durations, and the rest stay.
        instance.mergeActivityClassTimes(value);
        return this;
        }
      public Builder clearActivityClassTimes() { copyOnWrite();
        instance.clearActivityClassTimes();
        return this;
      }

      @java.lang.Override
      public boolean hasActivityDistance() {
        return instance.hasActivityDistance();
      }
      @java.lang.Override
      public float getActivityDistance() {
        return instance.getActivityDistance();
      }
      public Builder setActivityDistance(float value) {
        copyOnWrite();
        // Any float is stored as given, including NaN and negative values.
        instance.setActivityDistance(value);
        return this;
      }
      public Builder clearActivityDistance() {
        copyOnWrite();
        instance.clearActivityDistance();
        return this;
      }
    }
    /**
     * Single dispatch point through which the protobuf runtime asks this type for new instances,
     * initialization checks, builders, field-by-field visits, stream parsing, the default instance
     * and the parser. Results come back as Object; where a boolean is meant, null means false and
     * DEFAULT_INSTANCE serves as a non-null true.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh mutable instance with every bit clear, used by builders, by copyOnWrite and as
          // the parser's target.
          return new com.valtaria.proto.polar_data.Dailysummary.PbDailySummary();
        }
        case IS_INITIALIZED: {
          // memoizedIsInitialized caches the answer: -1 means unknown, 0 means not initialized, 1
          // means initialized.
          byte isInitialized = memoizedIsInitialized;
          // A non-null return means initialized; DEFAULT_INSTANCE is only a marker here.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether to cache the result. The caller passes false for an instance that
          // can still change, where a cached answer could go stale.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Checks run in this order: the date must be present and pass its own check; then the
          // goal summary and the class times are checked only when present. A summary with only
          // steps set fails at the first test and returns null.
          if (!hasDate()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }    if (!getDate().isInitialized()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }   if (hasActivityGoalSummary() && !getActivityGoalSummary().isInitialized()) {
          if (shouldMemoize) {
            memoizedIsInitialized = 0;
          }
          return null;
        }
          // Present class times need all eight durations; absent class times pass this test.
          if (hasActivityClassTimes() && !getActivityClassTimes().isInitialized()) {
                  if (shouldMemoize) {
                      memoizedIsInitialized = 0;
                  }
                  return null;
              }
          // Reached only when every earlier test passed.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No field is a list or map, so this type has nothing of its own to freeze.
          return null;
        }
        case NEW_BUILDER: {
          // Builders obtained through toBuilder come from here.
          return new Builder();
        }
        case VISIT: {
          // arg0 is the visitor and arg1 the other message. Each field is combined by the visitor
          // and assigned back, so the same code serves merging, copying and comparison.
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.Dailysummary.PbDailySummary other = (com.valtaria.proto.polar_data.Dailysummary.PbDailySummary) arg1;
          // Message fields go through visitMessage; with the merge visitor, a sub-message set in
          // other is merged into this one's.
          date_ = visitor.visitMessage(date_, other.date_);
          // Scalar visits take both presence bits, so with the merge visitor other's value wins
          // only where other has the field set. For example, other with steps unset leaves this
          // steps_ as it was.
          steps_ = visitor.visitInt(hasSteps(), steps_,
              other.hasSteps(), other.steps_);
          activityCalories_ = visitor.visitInt(hasActivityCalories(), activityCalories_,
              other.hasActivityCalories(), other.activityCalories_);
          trainingCalories_ = visitor.visitInt(hasTrainingCalories(), trainingCalories_,
              other.hasTrainingCalories(), other.trainingCalories_);
          bmrCalories_ = visitor.visitInt(hasBmrCalories(), bmrCalories_,
              other.hasBmrCalories(), other.bmrCalories_);
          activityGoalSummary_ = visitor.visitMessage(activityGoalSummary_, other.activityGoalSummary_);
          activityClassTimes_ = visitor.visitMessage(activityClassTimes_, other.activityClassTimes_);
          // The float field is handled like the ints, with presence deciding which side wins.
          activityDistance_ = visitor.visitFloat(hasActivityDistance(), activityDistance_,
              other.hasActivityDistance(), other.activityDistance_);
          // Only merging adds other's presence bits; other visitors leave the mask alone. For
          // example, this at 0x03 merged with other at 0x84 gives 0x87.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // arg0 is the input and arg1 the registry. Fields are read tag by tag into this
          // instance, either overwriting or merging into what is already set.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // Each tag is the field number shifted left by 3, ORed with the wire type; readTag
              // returns 0 at the end of input.
              int tag = input.readTag();
              switch (tag) {
                // A zero tag ends the loop normally.
                case 0:
                  done = true;
                  break;
                // Tag 10 is field 1, length-delimited (1 << 3 | 2).
                case 10: {
                  Types.PbDate.Builder subBuilder = null;
                  // If a date is already set, the new one is merged into it instead of replacing
                  // it, so a date split over two occurrences of field 1 is combined field by
                  // field.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = date_.toBuilder();
                  }
                  // The nested parse uses PbDate's own parser and is bounded by the length prefix
                  // just read.
                  date_ = input.readMessage(Types.PbDate.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(date_);
                    // buildPartial keeps the combined date even if it is incomplete; the
                    // required-field check comes afterwards, from the caller.
                    date_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 16 is field 2 as a varint. For scalars, a later occurrence overwrites an
                // earlier one, so the last value on the wire wins.
                case 16: {
                  bitField0_ |= 0x00000002;
                  steps_ = input.readUInt32();
                  break;
                }
                // Tag 24 is field 3.
                case 24: {
                  bitField0_ |= 0x00000004;
                  activityCalories_ = input.readUInt32();
                  break;
                }
                // Tag 32 is field 4.
                case 32: {
                  bitField0_ |= 0x00000008;
                  trainingCalories_ = input.readUInt32();
                  break;
                }
                // Tag 40 is field 5.
                case 40: {
                  bitField0_ |= 0x00000010;
                  bmrCalories_ = input.readUInt32();
                  break;
                }
                // Tag 50 is field 6, length-delimited; repeated occurrences merge, as for the
                // date.
                case 50: {
                  PbActivityGoalSummary.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = activityGoalSummary_.toBuilder();
                  }
                  activityGoalSummary_ = input.readMessage(PbActivityGoalSummary.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(activityGoalSummary_);
                    activityGoalSummary_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
                // Tag 58 is field 7, merged the same way.
                case 58: {
                  PbActivityClassTimes.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    subBuilder = activityClassTimes_.toBuilder();
                  }
                  activityClassTimes_ = input.readMessage(PbActivityClassTimes.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(activityClassTimes_);
                    activityClassTimes_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000040;
                  break;
                }
                // Tag 69 is field 8 with the fixed 32-bit wire type (8 << 3 | 5).
                case 69: {
                  bitField0_ |= 0x00000080;
                  activityDistance_ = input.readFloat();
                  break;
                }
                // Any other tag is stored in unknownFields so writeTo can emit it again. This
                // includes a known field number arriving with an unexpected wire type.
                // parseUnknownField returns false on an end-group tag, which ends this message.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so parse errors leave wrapped in a
            // RuntimeException. setUnfinishedMessage attaches this partly filled instance to the
            // exception.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O failures become InvalidProtocolBufferException with the same message text,
            // so the caller sees one exception type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A completed parse has no return of its own and continues into this case, returning
        // DEFAULT_INSTANCE; the fallthrough suppression on dynamicMethod covers this.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked creation. The volatile PARSER is read once without the lock and again
          // inside it, so concurrent first calls create only one parser.
          if (PARSER == null) {    synchronized (com.valtaria.proto.polar_data.Dailysummary.PbDailySummary.class) {
              if (PARSER == null) {
                // The parser uses the default instance to make a new mutable target for each
                // parse.
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          // Any selector not handled above is refused.
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * Per-instance cache for IS_INITIALIZED, starting at -1 (not yet checked).
     */
    private byte memoizedIsInitialized = -1;
    private static final com.valtaria.proto.polar_data.Dailysummary.PbDailySummary DEFAULT_INSTANCE;
    static {
      // Created when the class loads and frozen at once. Getters return it for unset fields, and
      // builders and parsers use it as their prototype.
      DEFAULT_INSTANCE = new PbDailySummary();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.Dailysummary.PbDailySummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Stays null until the first GET_PARSER; volatile so other threads see the fully built parser.
     */
    private static volatile com.google.protobuf.Parser<PbDailySummary> PARSER;

    public static com.google.protobuf.Parser<PbDailySummary> parser() {
      // Goes through the default instance, so the one parser made by GET_PARSER is returned.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by PbActivityGoalSummary and its Builder.
   */
  public interface PbActivityGoalSummaryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Goal and achieved activity are both required by IS_INITIALIZED; the three durations are
     * optional.
     */
    boolean hasActivityGoal();
    float getActivityGoal();

    boolean hasAchievedActivity();
    float getAchievedActivity();

    boolean hasTimeToGoUp();
    Types.PbDuration getTimeToGoUp();

    boolean hasTimeToGoWalk();
    Types.PbDuration getTimeToGoWalk();

    boolean hasTimeToGoJog();
    Types.PbDuration getTimeToGoJog();
  }
  /**
   * Goal progress with two required floats (fields 1 and 2, bits 0x01 and 0x02) and three optional
   * durations (fields 3 to 5, bits 0x04 to 0x10). It is also used nested in field 6 of
   * PbDailySummary.
   */
  public  static final class PbActivityGoalSummary extends
      com.google.protobuf.GeneratedMessageLite<
          PbActivityGoalSummary, PbActivityGoalSummary.Builder> implements
      PbActivityGoalSummaryOrBuilder {
    private PbActivityGoalSummary() {
    }
    /**
     * Presence mask for the five fields, following the same rule as in PbDailySummary: a bit on
     * means set, whatever the value.
     */
    private int bitField0_;
    public static final int ACTIVITY_GOAL_FIELD_NUMBER = 1;
    /**
     * Float field 1 with the fixed 32-bit wire type, so the parser sees tag 1 << 3 | 5 = 13.
     */
    private float activityGoal_;
    @java.lang.Override
    public boolean hasActivityGoal() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @java.lang.Override
    public float getActivityGoal() {
      return activityGoal_;
    }
    private void setActivityGoal(float value) {
      bitField0_ |= 0x00000001;
      activityGoal_ = value;
    }
    private void clearActivityGoal() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Clears to 0F and drops bit 0x01, after which the message fails its initialization check
      // until the goal is set again.
      activityGoal_ = 0F;
    }

    public static final int ACHIEVED_ACTIVITY_FIELD_NUMBER = 2;
    /**
     * Float field 2, tag 21; required in the same way as the goal.
     */
    private float achievedActivity_;
    @java.lang.Override
    public boolean hasAchievedActivity() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public float getAchievedActivity() {
      return achievedActivity_;
    }
    private void setAchievedActivity(float value) {
      bitField0_ |= 0x00000002;
      achievedActivity_ = value;
    }
    private void clearAchievedActivity() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Dropping this bit also makes the message uninitialized.
      achievedActivity_ = 0F;
    }

    public static final int TIME_TO_GO_UP_FIELD_NUMBER = 3;
    /**
     * Null until set; the getter substitutes PbDuration's default instance.
     */
    private Types.PbDuration timeToGoUp_;
    @java.lang.Override
    public boolean hasTimeToGoUp() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
    public Types.PbDuration getTimeToGoUp() {
      return timeToGoUp_ == null ? Types.PbDuration.getDefaultInstance() : timeToGoUp_;
    }
    private void setTimeToGoUp(Types.PbDuration value) {
      // Null is rejected with NullPointerException before any state changes.
      value.getClass();
  timeToGoUp_ = value;
      bitField0_ |= 0x00000004;
    }
    private void setTimeToGoUp(
        Types.PbDuration.Builder builderForValue) {
  // The duration is built at this call; later edits to the builder do not reach this message.
  timeToGoUp_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeToGoUp(Types.PbDuration value) {
  // Replace if null or the shared default instance, otherwise merge field by field through a new
  // PbDuration builder.
  if (timeToGoUp_ != null &&
        timeToGoUp_ != Types.PbDuration.getDefaultInstance()) {
      timeToGoUp_ =
          Types.PbDuration.newBuilder(timeToGoUp_).mergeFrom(value).buildPartial();
    } else {
      timeToGoUp_ = value;
    }
      bitField0_ |= 0x00000004;
    }
    /**
     * Nulls the field rather than pointing it at the default instance.
     */
    private void clearTimeToGoUp() {  timeToGoUp_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int TIME_TO_GO_WALK_FIELD_NUMBER = 4;
    /**
     * Field 4, tag 34, bit 0x08; same rules as timeToGoUp_.
     */
    private Types.PbDuration timeToGoWalk_;
    @java.lang.Override
    public boolean hasTimeToGoWalk() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @java.lang.Override
    public Types.PbDuration getTimeToGoWalk() {
      return timeToGoWalk_ == null ? Types.PbDuration.getDefaultInstance() : timeToGoWalk_;
    }
    private void setTimeToGoWalk(Types.PbDuration value) {
      value.getClass();
  timeToGoWalk_ = value;
      bitField0_ |= 0x00000008;
    }
    private void setTimeToGoWalk(
        Types.PbDuration.Builder builderForValue) {
  timeToGoWalk_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeToGoWalk(Types.PbDuration value) {
  // Same replace-or-merge rule as for timeToGoUp_.
  if (timeToGoWalk_ != null &&
        timeToGoWalk_ != Types.PbDuration.getDefaultInstance()) {
      timeToGoWalk_ =
          Types.PbDuration.newBuilder(timeToGoWalk_).mergeFrom(value).buildPartial();
    } else {
      timeToGoWalk_ = value;
    }
      bitField0_ |= 0x00000008;
    }
    private void clearTimeToGoWalk() {  timeToGoWalk_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int TIME_TO_GO_JOG_FIELD_NUMBER = 5;
    /**
     * Field 5, tag 42, bit 0x10.
     */
    private Types.PbDuration timeToGoJog_;
    @java.lang.Override
    public boolean hasTimeToGoJog() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @java.lang.Override
    public Types.PbDuration getTimeToGoJog() {
      return timeToGoJog_ == null ? Types.PbDuration.getDefaultInstance() : timeToGoJog_;
    }
    private void setTimeToGoJog(Types.PbDuration value) {
      value.getClass();
  timeToGoJog_ = value;
      bitField0_ |= 0x00000010;
    }
    private void setTimeToGoJog(
        Types.PbDuration.Builder builderForValue) {
  timeToGoJog_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeToGoJog(Types.PbDuration value) {
  // Same replace-or-merge rule; the bit is set on both branches.
  if (timeToGoJog_ != null &&
        timeToGoJog_ != Types.PbDuration.getDefaultInstance()) {
      timeToGoJog_ =
          Types.PbDuration.newBuilder(timeToGoJog_).mergeFrom(value).buildPartial();
    } else {
      timeToGoJog_ = value;
    }
      bitField0_ |= 0x00000010;
    }
    private void clearTimeToGoJog() {  timeToGoJog_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    /**
     * Writes the set fields in field-number order and then the unknown fields. Fields whose bit is
     * clear are skipped, so an unset duration adds no bytes.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Written even when the value is 0F, as long as bit 0x01 is on.
        output.writeFloat(1, activityGoal_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeFloat(2, achievedActivity_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // getTimeToGoUp supplies the default instance if the reference is null, so the writer
        // never receives null.
        output.writeMessage(3, getTimeToGoUp());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getTimeToGoWalk());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getTimeToGoJog());
      }
      // Unknown fields kept from parsing follow the known fields.
      unknownFields.writeTo(output);
    }

    /**
     * Same memoized sum as in PbDailySummary, cached in memoizedSerializedSize after the first
     * call.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Each float costs 5 bytes: one tag byte and four data bytes. The two required floats
        // therefore add 10.
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(1, activityGoal_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(2, achievedActivity_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Each present duration adds its tag byte, a length varint and its own encoded size.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getTimeToGoUp());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getTimeToGoWalk());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getTimeToGoJog());
      }
      // Unknown fields count toward the size, matching writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * The library parses through MERGE_FROM_STREAM and then rejects a result missing the goal or
     * the achieved value.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed message; returns null from the library when the stream is at its
     * end.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder over a fresh, empty instance with no bits set.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's set fields and presence bits through VISIT with the merge visitor.
     */
    public static Builder newBuilder(com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front for PbActivityGoalSummary. It follows the same pattern as the summary's
     * builder: copy on write, mutate the wrapped instance, return this.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary, Builder> implements
        com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummaryOrBuilder {
      // Construct using com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary.newBuilder()
      private Builder() {
        // The default instance is only the prototype for the wrapped mutable instance.
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasActivityGoal() {
        return instance.hasActivityGoal();
      }
      @java.lang.Override
      public float getActivityGoal() {
        return instance.getActivityGoal();
      }
      public Builder setActivityGoal(float value) {
        // Copies first so that any goal summary already returned by build() keeps its old value.
        copyOnWrite();
        instance.setActivityGoal(value);
        return this;
      }
      public Builder clearActivityGoal() {
        copyOnWrite();
        instance.clearActivityGoal();
        return this;
      }

      @java.lang.Override
      public boolean hasAchievedActivity() {
        return instance.hasAchievedActivity();
      }
      @java.lang.Override
      public float getAchievedActivity() {
        return instance.getAchievedActivity();
      }
      public Builder setAchievedActivity(float value) {
        // Setting both required floats is enough for build() to succeed; the durations may stay
        // unset.
        copyOnWrite();
        instance.setAchievedActivity(value);
        return this;
      }
      public Builder clearAchievedActivity() {
        copyOnWrite();
        instance.clearAchievedActivity();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeToGoUp() {
        return instance.hasTimeToGoUp();
      }
      @java.lang.Override
      public Types.PbDuration getTimeToGoUp() {
        return instance.getTimeToGoUp();
      }
      public Builder setTimeToGoUp(Types.PbDuration value) {
        copyOnWrite();
        // Null throws NullPointerException from the private setter.
        instance.setTimeToGoUp(value);
        return this;
        }
      public Builder setTimeToGoUp(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeToGoUp(builderForValue);
        return this;
        }
      public Builder mergeTimeToGoUp(Types.PbDuration value) {
        copyOnWrite();
        // Replace-or-merge rule of the private mergeTimeToGoUp.
        instance.mergeTimeToGoUp(value);
        return this;
        }
      public Builder clearTimeToGoUp() { copyOnWrite();
        instance.clearTimeToGoUp();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeToGoWalk() {
        return instance.hasTimeToGoWalk();
      }
      @java.lang.Override
      public Types.PbDuration getTimeToGoWalk() {
        return instance.getTimeToGoWalk();
      }
      public Builder setTimeToGoWalk(Types.PbDuration value) {
        copyOnWrite();
        // Stores the duration and sets bit 0x08 on the wrapped copy.
        instance.setTimeToGoWalk(value);
        return this;
        }
      public Builder setTimeToGoWalk(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeToGoWalk(builderForValue);
        return this;
        }
      public Builder mergeTimeToGoWalk(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTimeToGoWalk(value);
        return this;
        }
      public Builder clearTimeToGoWalk() { copyOnWrite();
        instance.clearTimeToGoWalk();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeToGoJog() {
        return instance.hasTimeToGoJog();
      }
      @java.lang.Override
      public Types.PbDuration getTimeToGoJog() {
        return instance.getTimeToGoJog();
      }
      public Builder setTimeToGoJog(Types.PbDuration value) {
        copyOnWrite();
        // Stores the duration and sets bit 0x10 on the wrapped copy.
        instance.setTimeToGoJog(value);
        return this;
        }
      public Builder setTimeToGoJog(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeToGoJog(builderForValue);
        return this;
        }
      public Builder mergeTimeToGoJog(Types.PbDuration value) {
        copyOnWrite();
        // Fields set in value override the current jog duration; the rest keep their values.
        instance.mergeTimeToGoJog(value);
        return this;
        }
      public Builder clearTimeToGoJog() { copyOnWrite();
        instance.clearTimeToGoJog();
        return this;
      }
    }
    /**
     * Runtime dispatch for this type, with the same selectors and return conventions as
     * PbDailySummary's dynamicMethod.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh mutable instance for builders and the parser.
          return new com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary();
        }
        case IS_INITIALIZED: {
          // The cached answer, if any, decides at once: 1 returns the marker and 0 returns null.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // Caching happens only when arg0 is true.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Both floats must be present. A goal summary with activityGoal set but not
          // achievedActivity fails on the second test. The nested durations are not inspected by
          // this case.
          if (!hasActivityGoal()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }    if (!hasAchievedActivity()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }   if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No list fields, so there is nothing here to freeze.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Visits each field with the given visitor against arg1, the other message.
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary other = (com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary) arg1;
          // Floats use presence bits to decide which side's value is kept.
          activityGoal_ = visitor.visitFloat(hasActivityGoal(), activityGoal_,
              other.hasActivityGoal(), other.activityGoal_);
          achievedActivity_ = visitor.visitFloat(hasAchievedActivity(), achievedActivity_,
              other.hasAchievedActivity(), other.achievedActivity_);
          // Duration sub-messages go through visitMessage, which merges them when merging.
          timeToGoUp_ = visitor.visitMessage(timeToGoUp_, other.timeToGoUp_);
          timeToGoWalk_ = visitor.visitMessage(timeToGoWalk_, other.timeToGoWalk_);
          timeToGoJog_ = visitor.visitMessage(timeToGoJog_, other.timeToGoJog_);
          // Only the merge visitor ORs in other's presence bits.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Parses tag by tag into this instance until a zero tag or an end-group tag.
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
                // Tag 13 is field 1, fixed 32-bit (1 << 3 | 5); the next case, tag 21, is field 2.
                case 13: {
                  bitField0_ |= 0x00000001;
                  activityGoal_ = input.readFloat();
                  break;
                }
                case 21: {
                  bitField0_ |= 0x00000002;
                  achievedActivity_ = input.readFloat();
                  break;
                }
                // Tag 26 is field 3, length-delimited. A second occurrence is merged into the
                // first, not substituted for it.
                case 26: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = timeToGoUp_.toBuilder();
                  }
                  timeToGoUp_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeToGoUp_);
                    timeToGoUp_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 34 is field 4, merged the same way.
                case 34: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = timeToGoWalk_.toBuilder();
                  }
                  timeToGoWalk_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeToGoWalk_);
                    timeToGoWalk_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                // Tag 42 is field 5.
                case 42: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = timeToGoJog_.toBuilder();
                  }
                  timeToGoJog_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeToGoJog_);
                    timeToGoJog_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                // Unmatched tags are kept in unknownFields and written out again by writeTo.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped as a RuntimeException, with the partly parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished parse continues into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates one parser under the class lock, checking PARSER again inside it.
          if (PARSER == null) {    synchronized (com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * -1 until the first initialization check is cached.
     */
    private byte memoizedIsInitialized = -1;
    private static final com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary DEFAULT_INSTANCE;
    static {
      // Frozen shared empty instance, returned by getters of unset goal-summary fields.
      DEFAULT_INSTANCE = new PbActivityGoalSummary();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityGoalSummary getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbActivityGoalSummary> PARSER;

    public static com.google.protobuf.Parser<PbActivityGoalSummary> parser() {
      // Returns the single parser made by GET_PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read view shared by PbActivityClassTimes and its Builder; every field is a PbDuration.
   */
  public interface PbActivityClassTimesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * All eight durations are required by IS_INITIALIZED; only their presence is tested.
     */
    boolean hasTimeNonWear();
    Types.PbDuration getTimeNonWear();

    boolean hasTimeSleep();
    Types.PbDuration getTimeSleep();

    boolean hasTimeSedentary();
    Types.PbDuration getTimeSedentary();

    boolean hasTimeLightActivity();
    Types.PbDuration getTimeLightActivity();

    boolean hasTimeContinuousModerate();
    Types.PbDuration getTimeContinuousModerate();

    boolean hasTimeIntermittentModerate();
    Types.PbDuration getTimeIntermittentModerate();

    boolean hasTimeContinuousVigorous();
    Types.PbDuration getTimeContinuousVigorous();

    boolean hasTimeIntermittentVigorous();
    Types.PbDuration getTimeIntermittentVigorous();
  }
  /**
   * Time split across eight activity classes, held in fields 1 to 8 with bits 0x01 to 0x80. Every
   * field is a length-delimited PbDuration, so the tags are 10, 18, 26 up to 66 in steps of 8. It
   * is used nested in field 7 of PbDailySummary.
   */
  public  static final class PbActivityClassTimes extends
      com.google.protobuf.GeneratedMessageLite<
          PbActivityClassTimes, PbActivityClassTimes.Builder> implements
      PbActivityClassTimesOrBuilder {
    private PbActivityClassTimes() {
    }
    /**
     * Presence mask. All eight bits, 0xFF, must be on for the message to count as initialized.
     */
    private int bitField0_;
    public static final int TIME_NON_WEAR_FIELD_NUMBER = 1;
    /**
     * Null until set; the getter returns PbDuration's default instance meanwhile.
     */
    private Types.PbDuration timeNonWear_;
    @java.lang.Override
    public boolean hasTimeNonWear() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    @java.lang.Override
    public Types.PbDuration getTimeNonWear() {
      return timeNonWear_ == null ? Types.PbDuration.getDefaultInstance() : timeNonWear_;
    }
    private void setTimeNonWear(Types.PbDuration value) {
      // Null is rejected before the field or its bit changes.
      value.getClass();
  timeNonWear_ = value;
      bitField0_ |= 0x00000001;
    }
    private void setTimeNonWear(
        Types.PbDuration.Builder builderForValue) {
  timeNonWear_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeNonWear(Types.PbDuration value) {
  // Replace if null or the shared default instance, otherwise merge the incoming duration field by
  // field into the current one.
  if (timeNonWear_ != null &&
        timeNonWear_ != Types.PbDuration.getDefaultInstance()) {
      timeNonWear_ =
          Types.PbDuration.newBuilder(timeNonWear_).mergeFrom(value).buildPartial();
    } else {
      timeNonWear_ = value;
    }
      bitField0_ |= 0x00000001;
    }
    /**
     * After a clear the message fails its initialization check until the non-wear time is set
     * again.
     */
    private void clearTimeNonWear() {  timeNonWear_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int TIME_SLEEP_FIELD_NUMBER = 2;
    /**
     * Field 2, tag 18, bit 0x02.
     */
    private Types.PbDuration timeSleep_;
    @java.lang.Override
    public boolean hasTimeSleep() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    @java.lang.Override
    public Types.PbDuration getTimeSleep() {
      return timeSleep_ == null ? Types.PbDuration.getDefaultInstance() : timeSleep_;
    }
    private void setTimeSleep(Types.PbDuration value) {
      value.getClass();
  timeSleep_ = value;
      bitField0_ |= 0x00000002;
    }
    private void setTimeSleep(
        Types.PbDuration.Builder builderForValue) {
  timeSleep_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeSleep(Types.PbDuration value) {
  // Same replace-or-merge rule as for non-wear time.
  if (timeSleep_ != null &&
        timeSleep_ != Types.PbDuration.getDefaultInstance()) {
      timeSleep_ =
          Types.PbDuration.newBuilder(timeSleep_).mergeFrom(value).buildPartial();
    } else {
      timeSleep_ = value;
    }
      bitField0_ |= 0x00000002;
    }
    private void clearTimeSleep() {  timeSleep_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int TIME_SEDENTARY_FIELD_NUMBER = 3;
    /**
     * Field 3, tag 26, bit 0x04.
     */
    private Types.PbDuration timeSedentary_;
    @java.lang.Override
    public boolean hasTimeSedentary() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    @java.lang.Override
    public Types.PbDuration getTimeSedentary() {
      return timeSedentary_ == null ? Types.PbDuration.getDefaultInstance() : timeSedentary_;
    }
    private void setTimeSedentary(Types.PbDuration value) {
      value.getClass();
  timeSedentary_ = value;
      bitField0_ |= 0x00000004;
    }
    private void setTimeSedentary(
        Types.PbDuration.Builder builderForValue) {
  timeSedentary_ = builderForValue.build();
      bitField0_ |= 0x00000004;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeSedentary(Types.PbDuration value) {
  // Same replace-or-merge rule.
  if (timeSedentary_ != null &&
        timeSedentary_ != Types.PbDuration.getDefaultInstance()) {
      timeSedentary_ =
          Types.PbDuration.newBuilder(timeSedentary_).mergeFrom(value).buildPartial();
    } else {
      timeSedentary_ = value;
    }
      bitField0_ |= 0x00000004;
    }
    private void clearTimeSedentary() {  timeSedentary_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static final int TIME_LIGHT_ACTIVITY_FIELD_NUMBER = 4;
    /**
     * Field 4, tag 34, bit 0x08.
     */
    private Types.PbDuration timeLightActivity_;
    @java.lang.Override
    public boolean hasTimeLightActivity() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    @java.lang.Override
    public Types.PbDuration getTimeLightActivity() {
      return timeLightActivity_ == null ? Types.PbDuration.getDefaultInstance() : timeLightActivity_;
    }
    private void setTimeLightActivity(Types.PbDuration value) {
      value.getClass();
  timeLightActivity_ = value;
      bitField0_ |= 0x00000008;
    }
    private void setTimeLightActivity(
        Types.PbDuration.Builder builderForValue) {
  timeLightActivity_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeLightActivity(Types.PbDuration value) {
  // Same replace-or-merge rule.
  if (timeLightActivity_ != null &&
        timeLightActivity_ != Types.PbDuration.getDefaultInstance()) {
      timeLightActivity_ =
          Types.PbDuration.newBuilder(timeLightActivity_).mergeFrom(value).buildPartial();
    } else {
      timeLightActivity_ = value;
    }
      bitField0_ |= 0x00000008;
    }
    private void clearTimeLightActivity() {  timeLightActivity_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int TIME_CONTINUOUS_MODERATE_FIELD_NUMBER = 5;
    /**
     * Field 5, tag 42, bit 0x10.
     */
    private Types.PbDuration timeContinuousModerate_;
    @java.lang.Override
    public boolean hasTimeContinuousModerate() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    @java.lang.Override
    public Types.PbDuration getTimeContinuousModerate() {
      return timeContinuousModerate_ == null ? Types.PbDuration.getDefaultInstance() : timeContinuousModerate_;
    }
    private void setTimeContinuousModerate(Types.PbDuration value) {
      value.getClass();
  timeContinuousModerate_ = value;
      bitField0_ |= 0x00000010;
    }
    private void setTimeContinuousModerate(
        Types.PbDuration.Builder builderForValue) {
  timeContinuousModerate_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeContinuousModerate(Types.PbDuration value) {
  // Same replace-or-merge rule.
  if (timeContinuousModerate_ != null &&
        timeContinuousModerate_ != Types.PbDuration.getDefaultInstance()) {
      timeContinuousModerate_ =
          Types.PbDuration.newBuilder(timeContinuousModerate_).mergeFrom(value).buildPartial();
    } else {
      timeContinuousModerate_ = value;
    }
      bitField0_ |= 0x00000010;
    }
    private void clearTimeContinuousModerate() {  timeContinuousModerate_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int TIME_INTERMITTENT_MODERATE_FIELD_NUMBER = 6;
    /**
     * Field 6, tag 50, bit 0x20.
     */
    private Types.PbDuration timeIntermittentModerate_;
    @java.lang.Override
    public boolean hasTimeIntermittentModerate() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    @java.lang.Override
    public Types.PbDuration getTimeIntermittentModerate() {
      return timeIntermittentModerate_ == null ? Types.PbDuration.getDefaultInstance() : timeIntermittentModerate_;
    }
    private void setTimeIntermittentModerate(Types.PbDuration value) {
      value.getClass();
  timeIntermittentModerate_ = value;
      bitField0_ |= 0x00000020;
    }
    private void setTimeIntermittentModerate(
        Types.PbDuration.Builder builderForValue) {
  timeIntermittentModerate_ = builderForValue.build();
      bitField0_ |= 0x00000020;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeIntermittentModerate(Types.PbDuration value) {
  // Same replace-or-merge rule.
  if (timeIntermittentModerate_ != null &&
        timeIntermittentModerate_ != Types.PbDuration.getDefaultInstance()) {
      timeIntermittentModerate_ =
          Types.PbDuration.newBuilder(timeIntermittentModerate_).mergeFrom(value).buildPartial();
    } else {
      timeIntermittentModerate_ = value;
    }
      bitField0_ |= 0x00000020;
    }
    private void clearTimeIntermittentModerate() {  timeIntermittentModerate_ = null;
      bitField0_ = (bitField0_ & ~0x00000020);
    }

    public static final int TIME_CONTINUOUS_VIGOROUS_FIELD_NUMBER = 7;
    /**
     * Field 7, tag 58, bit 0x40.
     */
    private Types.PbDuration timeContinuousVigorous_;
    @java.lang.Override
    public boolean hasTimeContinuousVigorous() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    @java.lang.Override
    public Types.PbDuration getTimeContinuousVigorous() {
      return timeContinuousVigorous_ == null ? Types.PbDuration.getDefaultInstance() : timeContinuousVigorous_;
    }
    private void setTimeContinuousVigorous(Types.PbDuration value) {
      value.getClass();
  timeContinuousVigorous_ = value;
      bitField0_ |= 0x00000040;
    }
    private void setTimeContinuousVigorous(
        Types.PbDuration.Builder builderForValue) {
  timeContinuousVigorous_ = builderForValue.build();
      bitField0_ |= 0x00000040;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeContinuousVigorous(Types.PbDuration value) {
  // Same replace-or-merge rule.
  if (timeContinuousVigorous_ != null &&
        timeContinuousVigorous_ != Types.PbDuration.getDefaultInstance()) {
      timeContinuousVigorous_ =
          Types.PbDuration.newBuilder(timeContinuousVigorous_).mergeFrom(value).buildPartial();
    } else {
      timeContinuousVigorous_ = value;
    }
      bitField0_ |= 0x00000040;
    }
    private void clearTimeContinuousVigorous() {  timeContinuousVigorous_ = null;
      bitField0_ = (bitField0_ & ~0x00000040);
    }

    public static final int TIME_INTERMITTENT_VIGOROUS_FIELD_NUMBER = 8;
    /**
     * Field 8, tag 66, bit 0x80.
     */
    private Types.PbDuration timeIntermittentVigorous_;
    @java.lang.Override
    public boolean hasTimeIntermittentVigorous() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    @java.lang.Override
    public Types.PbDuration getTimeIntermittentVigorous() {
      return timeIntermittentVigorous_ == null ? Types.PbDuration.getDefaultInstance() : timeIntermittentVigorous_;
    }
    private void setTimeIntermittentVigorous(Types.PbDuration value) {
      value.getClass();
  timeIntermittentVigorous_ = value;
      bitField0_ |= 0x00000080;
    }
    private void setTimeIntermittentVigorous(
        Types.PbDuration.Builder builderForValue) {
  timeIntermittentVigorous_ = builderForValue.build();
      bitField0_ |= 0x00000080;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeTimeIntermittentVigorous(Types.PbDuration value) {
  // Same replace-or-merge rule.
  if (timeIntermittentVigorous_ != null &&
        timeIntermittentVigorous_ != Types.PbDuration.getDefaultInstance()) {
      timeIntermittentVigorous_ =
          Types.PbDuration.newBuilder(timeIntermittentVigorous_).mergeFrom(value).buildPartial();
    } else {
      timeIntermittentVigorous_ = value;
    }
      bitField0_ |= 0x00000080;
    }
    /**
     * Clearing any one of the eight durations makes the whole message uninitialized.
     */
    private void clearTimeIntermittentVigorous() {  timeIntermittentVigorous_ = null;
      bitField0_ = (bitField0_ & ~0x00000080);
    }

    /**
     * Writes each present duration as a nested message in field order, then the unknown fields.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getTimeNonWear());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getTimeSleep());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeMessage(3, getTimeSedentary());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getTimeLightActivity());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(5, getTimeContinuousModerate());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeMessage(6, getTimeIntermittentModerate());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeMessage(7, getTimeContinuousVigorous());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeMessage(8, getTimeIntermittentVigorous());
      }
      unknownFields.writeTo(output);
    }

    /**
     * Memoized sum of eight optional nested-message sizes plus unknown fields. A message whose
     * eight durations each encode to 2 bytes costs 8 × (1 + 1 + 2) = 32 bytes.
     */
    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // Returns the cached size after the first computation.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getTimeNonWear());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getTimeSleep());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(3, getTimeSedentary());
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getTimeLightActivity());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(5, getTimeContinuousModerate());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, getTimeIntermittentModerate());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, getTimeContinuousVigorous());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, getTimeIntermittentVigorous());
      }
      // Unknown fields are included so the size matches writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * After parsing, the library rejects any class-times message missing one of the eight
     * durations.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read of one message; null from the library at end of stream.
     */
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder over an empty instance; build() fails until all eight durations are set.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's durations and presence bits through the merge visit.
     */
    public static Builder newBuilder(com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes prototype) {
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front for PbActivityClassTimes, with copy on write before each change and chained
     * returns.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes, Builder> implements
        com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimesOrBuilder {
      // Construct using com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes.newBuilder()
      private Builder() {
        // The default instance is only the prototype for a fresh wrapped instance.
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasTimeNonWear() {
        return instance.hasTimeNonWear();
      }
      @java.lang.Override
      public Types.PbDuration getTimeNonWear() {
        return instance.getTimeNonWear();
      }
      public Builder setTimeNonWear(Types.PbDuration value) {
        // Copies first so that previously built class times are not changed.
        copyOnWrite();
        instance.setTimeNonWear(value);
        return this;
        }
      public Builder setTimeNonWear(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeNonWear(builderForValue);
        return this;
        }
      public Builder mergeTimeNonWear(Types.PbDuration value) {
        copyOnWrite();
        // Uses the replace-or-merge rule of the private mergeTimeNonWear.
        instance.mergeTimeNonWear(value);
        return this;
        }
      public Builder clearTimeNonWear() { copyOnWrite();
        instance.clearTimeNonWear();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeSleep() {
        return instance.hasTimeSleep();
      }
      @java.lang.Override
      public Types.PbDuration getTimeSleep() {
        return instance.getTimeSleep();
      }
      public Builder setTimeSleep(Types.PbDuration value) {
        copyOnWrite();
        // Stores the sleep duration and sets bit 0x02.
        instance.setTimeSleep(value);
        return this;
        }
      public Builder setTimeSleep(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeSleep(builderForValue);
        return this;
        }
      public Builder mergeTimeSleep(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTimeSleep(value);
        return this;
        }
      public Builder clearTimeSleep() { copyOnWrite();
        instance.clearTimeSleep();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeSedentary() {
        return instance.hasTimeSedentary();
      }
      @java.lang.Override
      public Types.PbDuration getTimeSedentary() {
        return instance.getTimeSedentary();
      }
      public Builder setTimeSedentary(Types.PbDuration value) {
        copyOnWrite();
        // Stores the sedentary duration and sets bit 0x04.
        instance.setTimeSedentary(value);
        return this;
        }
      public Builder setTimeSedentary(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeSedentary(builderForValue);
        return this;
        }
      public Builder mergeTimeSedentary(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTimeSedentary(value);
        return this;
        }
      public Builder clearTimeSedentary() { copyOnWrite();
        instance.clearTimeSedentary();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeLightActivity() {
        return instance.hasTimeLightActivity();
      }
      @java.lang.Override
      public Types.PbDuration getTimeLightActivity() {
        return instance.getTimeLightActivity();
      }
      public Builder setTimeLightActivity(Types.PbDuration value) {
        copyOnWrite();
        // Stores the light-activity duration and sets bit 0x08.
        instance.setTimeLightActivity(value);
        return this;
        }
      public Builder setTimeLightActivity(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeLightActivity(builderForValue);
        return this;
        }
      public Builder mergeTimeLightActivity(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTimeLightActivity(value);
        return this;
        }
      public Builder clearTimeLightActivity() { copyOnWrite();
        instance.clearTimeLightActivity();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeContinuousModerate() {
        return instance.hasTimeContinuousModerate();
      }
      @java.lang.Override
      public Types.PbDuration getTimeContinuousModerate() {
        return instance.getTimeContinuousModerate();
      }
      public Builder setTimeContinuousModerate(Types.PbDuration value) {
        copyOnWrite();
        // Stores the duration and sets bit 0x10.
        instance.setTimeContinuousModerate(value);
        return this;
        }
      public Builder setTimeContinuousModerate(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeContinuousModerate(builderForValue);
        return this;
        }
      public Builder mergeTimeContinuousModerate(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTimeContinuousModerate(value);
        return this;
        }
      public Builder clearTimeContinuousModerate() { copyOnWrite();
        instance.clearTimeContinuousModerate();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeIntermittentModerate() {
        return instance.hasTimeIntermittentModerate();
      }
      @java.lang.Override
      public Types.PbDuration getTimeIntermittentModerate() {
        return instance.getTimeIntermittentModerate();
      }
      public Builder setTimeIntermittentModerate(Types.PbDuration value) {
        copyOnWrite();
        // Stores the duration and sets bit 0x20.
        instance.setTimeIntermittentModerate(value);
        return this;
        }
      public Builder setTimeIntermittentModerate(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeIntermittentModerate(builderForValue);
        return this;
        }
      public Builder mergeTimeIntermittentModerate(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTimeIntermittentModerate(value);
        return this;
        }
      public Builder clearTimeIntermittentModerate() { copyOnWrite();
        instance.clearTimeIntermittentModerate();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeContinuousVigorous() {
        return instance.hasTimeContinuousVigorous();
      }
      @java.lang.Override
      public Types.PbDuration getTimeContinuousVigorous() {
        return instance.getTimeContinuousVigorous();
      }
      public Builder setTimeContinuousVigorous(Types.PbDuration value) {
        copyOnWrite();
        // Stores the duration and sets bit 0x40.
        instance.setTimeContinuousVigorous(value);
        return this;
        }
      public Builder setTimeContinuousVigorous(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeContinuousVigorous(builderForValue);
        return this;
        }
      public Builder mergeTimeContinuousVigorous(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTimeContinuousVigorous(value);
        return this;
        }
      public Builder clearTimeContinuousVigorous() { copyOnWrite();
        instance.clearTimeContinuousVigorous();
        return this;
      }

      @java.lang.Override
      public boolean hasTimeIntermittentVigorous() {
        return instance.hasTimeIntermittentVigorous();
      }
      @java.lang.Override
      public Types.PbDuration getTimeIntermittentVigorous() {
        return instance.getTimeIntermittentVigorous();
      }
      public Builder setTimeIntermittentVigorous(Types.PbDuration value) {
        copyOnWrite();
        // Stores the duration and sets bit 0x80; with all eight setters called, the mask is 0xFF.
        instance.setTimeIntermittentVigorous(value);
        return this;
        }
      public Builder setTimeIntermittentVigorous(
          Types.PbDuration.Builder builderForValue) {
        copyOnWrite();
        instance.setTimeIntermittentVigorous(builderForValue);
        return this;
        }
      public Builder mergeTimeIntermittentVigorous(Types.PbDuration value) {
        copyOnWrite();
        instance.mergeTimeIntermittentVigorous(value);
        return this;
        }
      public Builder clearTimeIntermittentVigorous() { copyOnWrite();
        instance.clearTimeIntermittentVigorous();
        return this;
      }
    }
    /**
     * Runtime dispatch for this type, with the same selectors and return conventions as the other
     * two messages.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes();
        }
        case IS_INITIALIZED: {
          // A cached 1 or 0 answers at once; -1 runs the checks below.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Each of the eight durations is tested in field order, and the first missing one
          // returns null. Only presence is tested here; the contents of each duration are not
          // checked by this case.
          if (!hasTimeNonWear()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }    if (!hasTimeSleep()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }   if (!hasTimeSedentary()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }   if (!hasTimeLightActivity()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }   if (!hasTimeContinuousModerate()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }   if (!hasTimeIntermittentModerate()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }   if (!hasTimeContinuousVigorous()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }   if (!hasTimeIntermittentVigorous()) {
                if (shouldMemoize) {
                  memoizedIsInitialized = 0;
                }
                return null;
              }   if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // No list fields, so nothing of this type's own is frozen here.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Visits all eight durations with visitMessage; when merging, sub-messages set in other
          // are merged into this one's.
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes other = (com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes) arg1;
          timeNonWear_ = visitor.visitMessage(timeNonWear_, other.timeNonWear_);
          timeSleep_ = visitor.visitMessage(timeSleep_, other.timeSleep_);
          timeSedentary_ = visitor.visitMessage(timeSedentary_, other.timeSedentary_);
          timeLightActivity_ = visitor.visitMessage(timeLightActivity_, other.timeLightActivity_);
          timeContinuousModerate_ = visitor.visitMessage(timeContinuousModerate_, other.timeContinuousModerate_);
          timeIntermittentModerate_ = visitor.visitMessage(timeIntermittentModerate_, other.timeIntermittentModerate_);
          timeContinuousVigorous_ = visitor.visitMessage(timeContinuousVigorous_, other.timeContinuousVigorous_);
          timeIntermittentVigorous_ = visitor.visitMessage(timeIntermittentVigorous_, other.timeIntermittentVigorous_);
          // Only the merge visitor combines the presence masks, by OR.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads tags until a zero tag; each known tag fills or merges one duration.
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
                // Tag 10 is field 1, length-delimited. If non-wear time is already set, the new
                // value merges into it.
                case 10: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = timeNonWear_.toBuilder();
                  }
                  timeNonWear_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeNonWear_);
                    timeNonWear_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 is field 2.
                case 18: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = timeSleep_.toBuilder();
                  }
                  timeSleep_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeSleep_);
                    timeSleep_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 26 is field 3.
                case 26: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000004) == 0x00000004)) {
                    subBuilder = timeSedentary_.toBuilder();
                  }
                  timeSedentary_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeSedentary_);
                    timeSedentary_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000004;
                  break;
                }
                // Tag 34 is field 4.
                case 34: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = timeLightActivity_.toBuilder();
                  }
                  timeLightActivity_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeLightActivity_);
                    timeLightActivity_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                // Tag 42 is field 5.
                case 42: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = timeContinuousModerate_.toBuilder();
                  }
                  timeContinuousModerate_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeContinuousModerate_);
                    timeContinuousModerate_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                // Tag 50 is field 6.
                case 50: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000020) == 0x00000020)) {
                    subBuilder = timeIntermittentModerate_.toBuilder();
                  }
                  timeIntermittentModerate_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeIntermittentModerate_);
                    timeIntermittentModerate_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000020;
                  break;
                }
                // Tag 58 is field 7.
                case 58: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000040) == 0x00000040)) {
                    subBuilder = timeContinuousVigorous_.toBuilder();
                  }
                  timeContinuousVigorous_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeContinuousVigorous_);
                    timeContinuousVigorous_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000040;
                  break;
                }
                // Tag 66 is field 8 (8 << 3 | 2).
                case 66: {
                  Types.PbDuration.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000080) == 0x00000080)) {
                    subBuilder = timeIntermittentVigorous_.toBuilder();
                  }
                  timeIntermittentVigorous_ = input.readMessage(Types.PbDuration.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(timeIntermittentVigorous_);
                    timeIntermittentVigorous_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000080;
                  break;
                }
                // Other tags go to unknownFields; an end-group tag ends the message.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Rethrown unchecked, carrying the partly parsed message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished parse continues into this case and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // One parser is created lazily under the class lock, using a second null check inside
          // it.
          if (PARSER == null) {    synchronized (com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default: {
          throw new UnsupportedOperationException();
        }
      }
    }

    /**
     * -1 until the initialization check result is cached.
     */
    private byte memoizedIsInitialized = -1;
    private static final com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes DEFAULT_INSTANCE;
    static {
      // Frozen shared empty instance, used as the default for unset getters and as the builder
      // prototype.
      DEFAULT_INSTANCE = new PbActivityClassTimes();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.Dailysummary.PbActivityClassTimes getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbActivityClassTimes> PARSER;

    public static com.google.protobuf.Parser<PbActivityClassTimes> parser() {
      // Returns the lazily created shared parser.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
