/*
 * Defines a protocol buffer lite message with eight required fields: two nested PbLocalDateTime
 * values (start_time, reset_time) and six uint32 values. It also provides the Builder that edits
 * it and the read-only interface that both implement. Presence of every field is tracked in one
 * int bit mask, bitField0_, which serialization, size computation and the required-field check all
 * consult. Callers get instances through newBuilder() or the parseFrom/parseDelimitedFrom methods.
 * Both routes reach the protobuf runtime through dynamicMethod, which creates instances, checks
 * initialization, merges, reads the wire format and hands out the shared default instance and
 * parser.
 */
package com.valtaria.proto.polar_data;

/**
 * Outer holder class: it is never instantiated and only groups the message type and its read-only
 * interface under one name.
 */
public final class Orthostatictestresult {
  /**
   * Private so the holder can't be instantiated; all members are static or nested.
   */
  private Orthostatictestresult() {}
  /**
   * Does nothing because no extensions are declared here; it exists so callers can register every
   * holder the same way.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Immutable-once-built message. Mutation happens only through the private setters, which only
   * the nested Builder calls, and only after copyOnWrite().
   */
  public static final class PbOrthostaticTestResult extends
      com.google.protobuf.GeneratedMessageLite<
          PbOrthostaticTestResult, PbOrthostaticTestResult.Builder> implements
      PbOrthostaticTestResultOrBuilder {
    /**
     * Private: instances come only from the static initializer (the default instance) and from
     * dynamicMethod's NEW_MUTABLE_INSTANCE case, so every field starts null or 0 with no presence
     * bits set.
     */
    private PbOrthostaticTestResult() {
    }
    /**
     * Presence mask, one bit per field in field-number order: field 1 is 0x01, field 2 is 0x02, up
     * to field 8 at 0x80. A zero or null value with its bit clear means "unset", which is
     * different from an explicit 0.
     */
    private int bitField0_;
    /**
     * Cached result of the required-field check: -1 means not yet computed, 0 means missing
     * fields, 1 means complete. It is written only in dynamicMethod's IS_INITIALIZED case.
     */
    private byte memoizedIsInitialized = -1;
    public static final int START_TIME_FIELD_NUMBER = 1;
    /**
     * Null while unset or after clearStartTime(); readers go through getStartTime(), which
     * substitutes the default instance.
     */
    private com.valtaria.proto.Types.PbLocalDateTime startTime_;
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     * @return Whether the startTime field is set.
     */
    @java.lang.Override
    public boolean hasStartTime() {
      // Tests bit 0x01 only, so a start_time that was set to an all-default PbLocalDateTime still
      // reports true.
      return ((bitField0_ & 0x00000001) != 0);
    }
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     * @return The startTime.
     */
    @java.lang.Override
    public com.valtaria.proto.Types.PbLocalDateTime getStartTime() {
      // Never returns null: an unset field reads as PbLocalDateTime's default instance, so callers
      // must use hasStartTime() to tell unset from empty.
      return startTime_ == null ? com.valtaria.proto.Types.PbLocalDateTime.getDefaultInstance() : startTime_;
    }
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    private void setStartTime(com.valtaria.proto.Types.PbLocalDateTime value) {
      // Forces a NullPointerException on a null argument before any state changes, so a failed
      // call leaves both the field and its presence bit untouched.
      value.getClass();
      startTime_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    private void setStartTime(com.valtaria.proto.Types.PbLocalDateTime.Builder builderForValue) {
      // Uses build(), not buildPartial(), so whatever checks the nested builder's build() applies
      // run before the value is stored.
      startTime_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeStartTime(com.valtaria.proto.Types.PbLocalDateTime value) {
      // Merges field-by-field only when a real nested value is already present. If the field is
      // null or the shared default instance, the incoming value is simply stored, which avoids
      // building a copy of an empty message. buildPartial() is used so a partly filled nested
      // value doesn't throw during the merge.
      if (startTime_ != null &&
          startTime_ != com.valtaria.proto.Types.PbLocalDateTime.getDefaultInstance()) {
        startTime_ =
          com.valtaria.proto.Types.PbLocalDateTime.newBuilder(startTime_).mergeFrom(value).buildPartial();
      } else {
        startTime_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     */
    private void clearStartTime() {  startTime_ = null;
      // Nulls the value and clears bit 0x01 together, so hasStartTime() turns false and
      // getStartTime() falls back to the default instance.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int RESET_TIME_FIELD_NUMBER = 2;
    /**
     * Same null-means-unset convention as startTime_, tracked by bit 0x02.
     */
    private com.valtaria.proto.Types.PbLocalDateTime resetTime_;
    /**
     * <code>required PbLocalDateTime reset_time = 2;</code>
     * @return Whether the resetTime field is set.
     */
    @java.lang.Override
    public boolean hasResetTime() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    /**
     * <code>required PbLocalDateTime reset_time = 2;</code>
     * @return The resetTime.
     */
    @java.lang.Override
    public com.valtaria.proto.Types.PbLocalDateTime getResetTime() {
      return resetTime_ == null ? com.valtaria.proto.Types.PbLocalDateTime.getDefaultInstance() : resetTime_;
    }
    /**
     * <code>required PbLocalDateTime reset_time = 2;</code>
     */
    private void setResetTime(com.valtaria.proto.Types.PbLocalDateTime value) {
      // Same null guard as setStartTime: a null argument throws before the field or bit 0x02
      // changes.
      value.getClass();
      resetTime_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required PbLocalDateTime reset_time = 2;</code>
     */
    private void setResetTime(com.valtaria.proto.Types.PbLocalDateTime.Builder builderForValue) {
      resetTime_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required PbLocalDateTime reset_time = 2;</code>
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeResetTime(com.valtaria.proto.Types.PbLocalDateTime value) {
      // Mirrors mergeStartTime for field 2: merge into an existing non-default value, otherwise
      // store the incoming value, then set bit 0x02.
      if (resetTime_ != null &&
          resetTime_ != com.valtaria.proto.Types.PbLocalDateTime.getDefaultInstance()) {
        resetTime_ =
          com.valtaria.proto.Types.PbLocalDateTime.newBuilder(resetTime_).mergeFrom(value).buildPartial();
      } else {
        resetTime_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required PbLocalDateTime reset_time = 2;</code>
     */
    private void clearResetTime() {  resetTime_ = null;
      // Clears bit 0x02 after the value is nulled; getResetTime() then returns the default
      // instance.
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int RR_AVG_SUPINE_FIELD_NUMBER = 3;
    /**
     * Holds a uint32 in a Java int, so wire values from 2^31 up to 2^32-1 read back as negative
     * numbers while writeUInt32 still encodes them as unsigned. Presence is bit 0x04.
     */
    private int rrAvgSupine_;
    /**
     * <code>required uint32 rr_avg_supine = 3;</code>
     * @return Whether the rrAvgSupine field is set.
     */
    @java.lang.Override
    public boolean hasRrAvgSupine() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    /**
     * <code>required uint32 rr_avg_supine = 3;</code>
     * @return The rrAvgSupine.
     */
    @java.lang.Override
    public int getRrAvgSupine() {
      // Returns 0 when unset; only hasRrAvgSupine() distinguishes that from an explicitly stored
      // 0.
      return rrAvgSupine_;
    }
    /**
     * <code>required uint32 rr_avg_supine = 3;</code>
     */
    private void setRrAvgSupine(int value) {
      // Marks presence even for 0, so an explicit zero is still written by writeTo and passes the
      // required-field check.
      bitField0_ |= 0x00000004;
      rrAvgSupine_ = value;
    }
    /**
     * <code>required uint32 rr_avg_supine = 3;</code>
     */
    private void clearRrAvgSupine() {
      // Resets both bit and value, so a cleared field cannot leak its old number into writeTo or
      // getSerializedSize.
      bitField0_ = (bitField0_ & ~0x00000004);
      rrAvgSupine_ = 0;
    }

    public static final int RR_LONG_TERM_AVG_OF_SUPINE_FIELD_NUMBER = 4;
    /**
     * uint32 stored as int, presence bit 0x08; same unset/zero rules as rrAvgSupine_.
     */
    private int rrLongTermAvgOfSupine_;
    /**
     * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
     * @return Whether the rrLongTermAvgOfSupine field is set.
     */
    @java.lang.Override
    public boolean hasRrLongTermAvgOfSupine() {
      return ((bitField0_ & 0x00000008) != 0);
    }
    /**
     * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
     * @return The rrLongTermAvgOfSupine.
     */
    @java.lang.Override
    public int getRrLongTermAvgOfSupine() {
      return rrLongTermAvgOfSupine_;
    }
    /**
     * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
     */
    private void setRrLongTermAvgOfSupine(int value) {
      bitField0_ |= 0x00000008;
      rrLongTermAvgOfSupine_ = value;
    }
    /**
     * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
     */
    private void clearRrLongTermAvgOfSupine() {
      bitField0_ = (bitField0_ & ~0x00000008);
      rrLongTermAvgOfSupine_ = 0;
    }

    public static final int RR_MIN_AFTER_STANDUP_FIELD_NUMBER = 5;
    /**
     * uint32 stored as int, presence bit 0x10.
     */
    private int rrMinAfterStandup_;
    /**
     * <code>required uint32 rr_min_after_standup = 5;</code>
     * @return Whether the rrMinAfterStandup field is set.
     */
    @java.lang.Override
    public boolean hasRrMinAfterStandup() {
      return ((bitField0_ & 0x00000010) != 0);
    }
    /**
     * <code>required uint32 rr_min_after_standup = 5;</code>
     * @return The rrMinAfterStandup.
     */
    @java.lang.Override
    public int getRrMinAfterStandup() {
      return rrMinAfterStandup_;
    }
    /**
     * <code>required uint32 rr_min_after_standup = 5;</code>
     */
    private void setRrMinAfterStandup(int value) {
      bitField0_ |= 0x00000010;
      rrMinAfterStandup_ = value;
    }
    /**
     * <code>required uint32 rr_min_after_standup = 5;</code>
     */
    private void clearRrMinAfterStandup() {
      bitField0_ = (bitField0_ & ~0x00000010);
      rrMinAfterStandup_ = 0;
    }

    public static final int RR_LONG_TERM_AVG_OF_MIN_AFTER_STANDUP_FIELD_NUMBER = 6;
    /**
     * uint32 stored as int, presence bit 0x20.
     */
    private int rrLongTermAvgOfMinAfterStandup_;
    /**
     * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
     * @return Whether the rrLongTermAvgOfMinAfterStandup field is set.
     */
    @java.lang.Override
    public boolean hasRrLongTermAvgOfMinAfterStandup() {
      return ((bitField0_ & 0x00000020) != 0);
    }
    /**
     * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
     * @return The rrLongTermAvgOfMinAfterStandup.
     */
    @java.lang.Override
    public int getRrLongTermAvgOfMinAfterStandup() {
      return rrLongTermAvgOfMinAfterStandup_;
    }
    /**
     * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
     */
    private void setRrLongTermAvgOfMinAfterStandup(int value) {
      bitField0_ |= 0x00000020;
      rrLongTermAvgOfMinAfterStandup_ = value;
    }
    /**
     * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
     */
    private void clearRrLongTermAvgOfMinAfterStandup() {
      bitField0_ = (bitField0_ & ~0x00000020);
      rrLongTermAvgOfMinAfterStandup_ = 0;
    }

    public static final int RR_AVG_STAND_FIELD_NUMBER = 7;
    /**
     * uint32 stored as int, presence bit 0x40.
     */
    private int rrAvgStand_;
    /**
     * <code>required uint32 rr_avg_stand = 7;</code>
     * @return Whether the rrAvgStand field is set.
     */
    @java.lang.Override
    public boolean hasRrAvgStand() {
      return ((bitField0_ & 0x00000040) != 0);
    }
    /**
     * <code>required uint32 rr_avg_stand = 7;</code>
     * @return The rrAvgStand.
     */
    @java.lang.Override
    public int getRrAvgStand() {
      return rrAvgStand_;
    }
    /**
     * <code>required uint32 rr_avg_stand = 7;</code>
     */
    private void setRrAvgStand(int value) {
      bitField0_ |= 0x00000040;
      rrAvgStand_ = value;
    }
    /**
     * <code>required uint32 rr_avg_stand = 7;</code>
     */
    private void clearRrAvgStand() {
      bitField0_ = (bitField0_ & ~0x00000040);
      rrAvgStand_ = 0;
    }

    public static final int RR_LONG_TERM_AVG_OF_STAND_FIELD_NUMBER = 8;
    /**
     * uint32 stored as int, presence bit 0x80, the highest bit this class uses in bitField0_.
     */
    private int rrLongTermAvgOfStand_;
    /**
     * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
     * @return Whether the rrLongTermAvgOfStand field is set.
     */
    @java.lang.Override
    public boolean hasRrLongTermAvgOfStand() {
      return ((bitField0_ & 0x00000080) != 0);
    }
    /**
     * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
     * @return The rrLongTermAvgOfStand.
     */
    @java.lang.Override
    public int getRrLongTermAvgOfStand() {
      return rrLongTermAvgOfStand_;
    }
    /**
     * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
     */
    private void setRrLongTermAvgOfStand(int value) {
      bitField0_ |= 0x00000080;
      rrLongTermAvgOfStand_ = value;
    }
    /**
     * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
     */
    private void clearRrLongTermAvgOfStand() {
      bitField0_ = (bitField0_ & ~0x00000080);
      rrLongTermAvgOfStand_ = 0;
    }

    /**
     * Writes only fields whose presence bit is set, in ascending field-number order. It does not
     * check that required fields are present, so a partial message can be serialized here.
     */
    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) != 0)) {
        // Nested messages are written length-delimited, as tag, byte length, then body. The getter
        // is used so a set-but-null value would be written as the empty default instance rather
        // than throw.
        output.writeMessage(1, getStartTime());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        output.writeMessage(2, getResetTime());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        // Encoded as tag 24 then an unsigned varint. For example, 150 becomes tag byte 24 followed
        // by two varint bytes, three bytes in all.
        output.writeUInt32(3, rrAvgSupine_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        output.writeUInt32(4, rrLongTermAvgOfSupine_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        output.writeUInt32(5, rrMinAfterStandup_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        output.writeUInt32(6, rrLongTermAvgOfMinAfterStandup_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        output.writeUInt32(7, rrAvgStand_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        output.writeUInt32(8, rrLongTermAvgOfStand_);
      }
      // Fields read but not recognized by mergeFrom are kept in unknownFields and re-emitted last,
      // so a round trip preserves them.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // memoizedSerializedSize uses -1 to mean "not computed"; any other value is returned
      // directly without walking the fields.
      int size = memoizedSerializedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (((bitField0_ & 0x00000001) != 0)) {
        // computeMessageSize counts the one-byte tag, the varint length prefix and the nested
        // body. For an empty nested message that is 1 + 1 + 0 = 2 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getStartTime());
      }
      if (((bitField0_ & 0x00000002) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getResetTime());
      }
      if (((bitField0_ & 0x00000004) != 0)) {
        // computeUInt32Size counts the tag plus varint bytes. For example, field 3 with value 300
        // is 1 tag byte + 2 varint bytes = 3.
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, rrAvgSupine_);
      }
      if (((bitField0_ & 0x00000008) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(4, rrLongTermAvgOfSupine_);
      }
      if (((bitField0_ & 0x00000010) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(5, rrMinAfterStandup_);
      }
      if (((bitField0_ & 0x00000020) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(6, rrLongTermAvgOfMinAfterStandup_);
      }
      if (((bitField0_ & 0x00000040) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(7, rrAvgStand_);
      }
      if (((bitField0_ & 0x00000080) != 0)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(8, rrLongTermAvgOfStand_);
      }
      // Unknown fields add their own encoded size so the total matches exactly what writeTo emits.
      size += unknownFields.getSerializedSize();
      // Caches the total so later calls (including ones made while writing) skip the
      // recomputation.
      memoizedSerializedSize = size;
      return size;
    }

    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      // These overloads delegate to the runtime, which parses into a new instance and then runs
      // the required-field check. Input missing any of the eight fields therefore fails with
      // InvalidProtocolBufferException instead of returning a partial message.
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      // Reads a varint length prefix first and then exactly that many bytes as one message, so
      // several messages can share one stream.
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Starts from the shared default instance; the builder copies before its first change, so
      // the default instance itself is never altered.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult prototype) {
      // Copies every set field of the prototype through mergeFrom, which uses the VISIT case below
      // with the merge visitor. Unset prototype fields stay unset in the new builder.
      return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
    }

    /**
     * Mutable front for the message: it holds a working instance in the base class's instance
     * field and forwards every change to the private setters on that instance.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult, Builder> implements
        com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResultOrBuilder {
      // Construct using com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult.newBuilder()
      private Builder() {
        // Seeds the builder with the default instance; copyOnWrite() later replaces it with a
        // private copy before any mutation.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       * @return Whether the startTime field is set.
       */
      @java.lang.Override
      public boolean hasStartTime() {
        // Reads go straight to the working instance, so they reflect every change made so far
        // without building a message.
        return instance.hasStartTime();
      }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       * @return The startTime.
       */
      @java.lang.Override
      public com.valtaria.proto.Types.PbLocalDateTime getStartTime() {
        return instance.getStartTime();
      }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(com.valtaria.proto.Types.PbLocalDateTime value) {
        // copyOnWrite() runs before every change so a message already returned by build(), or the
        // shared default instance, is never mutated through this builder.
        copyOnWrite();
        instance.setStartTime(value);
        return this;
        }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      public Builder setStartTime(
          com.valtaria.proto.Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        // Delegates to the instance overload that calls build() on the nested builder, so any
        // exception from that build() surfaces here.
        instance.setStartTime(builderForValue);
        return this;
      }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      public Builder mergeStartTime(com.valtaria.proto.Types.PbLocalDateTime value) {
        // Merges into an existing start_time rather than replacing it; see the message's
        // mergeStartTime for when it replaces instead.
        copyOnWrite();
        instance.mergeStartTime(value);
        return this;
      }
      /**
       * <code>required PbLocalDateTime start_time = 1;</code>
       */
      public Builder clearStartTime() {
        // After this, hasStartTime() is false and the built message would fail the required-field
        // check until the field is set again.
        copyOnWrite();
        instance.clearStartTime();
        return this;
      }

      /**
       * <code>required PbLocalDateTime reset_time = 2;</code>
       * @return Whether the resetTime field is set.
       */
      @java.lang.Override
      public boolean hasResetTime() {
        return instance.hasResetTime();
      }
      /**
       * <code>required PbLocalDateTime reset_time = 2;</code>
       * @return The resetTime.
       */
      @java.lang.Override
      public com.valtaria.proto.Types.PbLocalDateTime getResetTime() {
        return instance.getResetTime();
      }
      /**
       * <code>required PbLocalDateTime reset_time = 2;</code>
       */
      public Builder setResetTime(com.valtaria.proto.Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.setResetTime(value);
        return this;
        }
      /**
       * <code>required PbLocalDateTime reset_time = 2;</code>
       */
      public Builder setResetTime(
          com.valtaria.proto.Types.PbLocalDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setResetTime(builderForValue);
        return this;
      }
      /**
       * <code>required PbLocalDateTime reset_time = 2;</code>
       */
      public Builder mergeResetTime(com.valtaria.proto.Types.PbLocalDateTime value) {
        copyOnWrite();
        instance.mergeResetTime(value);
        return this;
      }
      /**
       * <code>required PbLocalDateTime reset_time = 2;</code>
       */
      public Builder clearResetTime() {
        copyOnWrite();
        instance.clearResetTime();
        return this;
      }

      /**
       * <code>required uint32 rr_avg_supine = 3;</code>
       * @return Whether the rrAvgSupine field is set.
       */
      @java.lang.Override
      public boolean hasRrAvgSupine() {
        return instance.hasRrAvgSupine();
      }
      /**
       * <code>required uint32 rr_avg_supine = 3;</code>
       * @return The rrAvgSupine.
       */
      @java.lang.Override
      public int getRrAvgSupine() {
        return instance.getRrAvgSupine();
      }
      /**
       * <code>required uint32 rr_avg_supine = 3;</code>
       */
      public Builder setRrAvgSupine(int value) {
        // Accepts any int, including negatives, which are written as large unsigned values.
        copyOnWrite();
        instance.setRrAvgSupine(value);
        return this;
      }
      /**
       * <code>required uint32 rr_avg_supine = 3;</code>
       */
      public Builder clearRrAvgSupine() {
        // Clearing a required field leaves the builder unable to produce a message that passes
        // parse-time or build-time required checks.
        copyOnWrite();
        instance.clearRrAvgSupine();
        return this;
      }

      /**
       * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
       * @return Whether the rrLongTermAvgOfSupine field is set.
       */
      @java.lang.Override
      public boolean hasRrLongTermAvgOfSupine() {
        return instance.hasRrLongTermAvgOfSupine();
      }
      /**
       * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
       * @return The rrLongTermAvgOfSupine.
       */
      @java.lang.Override
      public int getRrLongTermAvgOfSupine() {
        return instance.getRrLongTermAvgOfSupine();
      }
      /**
       * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
       */
      public Builder setRrLongTermAvgOfSupine(int value) {
        copyOnWrite();
        instance.setRrLongTermAvgOfSupine(value);
        return this;
      }
      /**
       * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
       */
      public Builder clearRrLongTermAvgOfSupine() {
        copyOnWrite();
        instance.clearRrLongTermAvgOfSupine();
        return this;
      }

      /**
       * <code>required uint32 rr_min_after_standup = 5;</code>
       * @return Whether the rrMinAfterStandup field is set.
       */
      @java.lang.Override
      public boolean hasRrMinAfterStandup() {
        return instance.hasRrMinAfterStandup();
      }
      /**
       * <code>required uint32 rr_min_after_standup = 5;</code>
       * @return The rrMinAfterStandup.
       */
      @java.lang.Override
      public int getRrMinAfterStandup() {
        return instance.getRrMinAfterStandup();
      }
      /**
       * <code>required uint32 rr_min_after_standup = 5;</code>
       */
      public Builder setRrMinAfterStandup(int value) {
        copyOnWrite();
        instance.setRrMinAfterStandup(value);
        return this;
      }
      /**
       * <code>required uint32 rr_min_after_standup = 5;</code>
       */
      public Builder clearRrMinAfterStandup() {
        copyOnWrite();
        instance.clearRrMinAfterStandup();
        return this;
      }

      /**
       * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
       * @return Whether the rrLongTermAvgOfMinAfterStandup field is set.
       */
      @java.lang.Override
      public boolean hasRrLongTermAvgOfMinAfterStandup() {
        return instance.hasRrLongTermAvgOfMinAfterStandup();
      }
      /**
       * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
       * @return The rrLongTermAvgOfMinAfterStandup.
       */
      @java.lang.Override
      public int getRrLongTermAvgOfMinAfterStandup() {
        return instance.getRrLongTermAvgOfMinAfterStandup();
      }
      /**
       * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
       */
      public Builder setRrLongTermAvgOfMinAfterStandup(int value) {
        copyOnWrite();
        instance.setRrLongTermAvgOfMinAfterStandup(value);
        return this;
      }
      /**
       * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
       */
      public Builder clearRrLongTermAvgOfMinAfterStandup() {
        copyOnWrite();
        instance.clearRrLongTermAvgOfMinAfterStandup();
        return this;
      }

      /**
       * <code>required uint32 rr_avg_stand = 7;</code>
       * @return Whether the rrAvgStand field is set.
       */
      @java.lang.Override
      public boolean hasRrAvgStand() {
        return instance.hasRrAvgStand();
      }
      /**
       * <code>required uint32 rr_avg_stand = 7;</code>
       * @return The rrAvgStand.
       */
      @java.lang.Override
      public int getRrAvgStand() {
        return instance.getRrAvgStand();
      }
      /**
       * <code>required uint32 rr_avg_stand = 7;</code>
       */
      public Builder setRrAvgStand(int value) {
        copyOnWrite();
        instance.setRrAvgStand(value);
        return this;
      }
      /**
       * <code>required uint32 rr_avg_stand = 7;</code>
       */
      public Builder clearRrAvgStand() {
        copyOnWrite();
        instance.clearRrAvgStand();
        return this;
      }

      /**
       * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
       * @return Whether the rrLongTermAvgOfStand field is set.
       */
      @java.lang.Override
      public boolean hasRrLongTermAvgOfStand() {
        return instance.hasRrLongTermAvgOfStand();
      }
      /**
       * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
       * @return The rrLongTermAvgOfStand.
       */
      @java.lang.Override
      public int getRrLongTermAvgOfStand() {
        return instance.getRrLongTermAvgOfStand();
      }
      /**
       * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
       */
      public Builder setRrLongTermAvgOfStand(int value) {
        copyOnWrite();
        instance.setRrLongTermAvgOfStand(value);
        return this;
      }
      /**
       * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
       */
      public Builder clearRrLongTermAvgOfStand() {
        copyOnWrite();
        instance.clearRrLongTermAvgOfStand();
        return this;
      }

    }
    /**
     * Single entry point the protobuf lite runtime uses for every type-specific operation. It
     * switches on the requested method and reads arg0/arg1 differently per case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh mutable instance with all fields unset, used by the runtime for parsing and for
          // builder copies.
          return new com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult();
        }
        case IS_INITIALIZED: {
          // Fast path: a cached 1 or 0 answers immediately without rechecking fields.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) {
            return DEFAULT_INSTANCE;
          }
          if (isInitialized == 0) {
            return null;
          }

          // arg0 says whether this result may be cached; the runtime passes false when the
          // instance may still change, so the answer is not memoized then.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Checks the eight presence bits in field-number order and stops at the first missing
          // one. For example, a message with everything but rr_avg_stand returns null at that
          // check.
          if (!hasStartTime()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasResetTime()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasRrAvgSupine()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasRrLongTermAvgOfSupine()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasRrMinAfterStandup()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasRrLongTermAvgOfMinAfterStandup()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasRrAvgStand()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasRrLongTermAvgOfStand()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // After presence, nested messages must themselves be complete. The getters are used so a
          // null value is checked as the default instance rather than throwing.
          if (!getStartTime().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getResetTime().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          // Non-null means "initialized"; the runtime tests the result only against null, so
          // DEFAULT_INSTANCE serves as a convenient non-null marker.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Nothing extra to freeze: this type has no repeated or map fields, only scalars and
          // nested message references.
          return null;
        }
        case NEW_BUILDER: {
          // Builders are created only here, which is why the Builder constructor can stay private.
          return new Builder();
        }
        case VISIT: {
          // Applies a visitor field by field with another instance (arg1). The runtime uses this
          // for merging and for other field-wise comparisons, and the visitor decides which value
          // each field keeps using both sides' presence.
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult other = (com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult) arg1;
          startTime_ = visitor.visitMessage(startTime_, other.startTime_);
          resetTime_ = visitor.visitMessage(resetTime_, other.resetTime_);
          rrAvgSupine_ = visitor.visitInt(hasRrAvgSupine(), rrAvgSupine_,
              other.hasRrAvgSupine(), other.rrAvgSupine_);
          rrLongTermAvgOfSupine_ = visitor.visitInt(hasRrLongTermAvgOfSupine(), rrLongTermAvgOfSupine_,
              other.hasRrLongTermAvgOfSupine(), other.rrLongTermAvgOfSupine_);
          rrMinAfterStandup_ = visitor.visitInt(hasRrMinAfterStandup(), rrMinAfterStandup_,
              other.hasRrMinAfterStandup(), other.rrMinAfterStandup_);
          rrLongTermAvgOfMinAfterStandup_ = visitor.visitInt(hasRrLongTermAvgOfMinAfterStandup(), rrLongTermAvgOfMinAfterStandup_,
              other.hasRrLongTermAvgOfMinAfterStandup(), other.rrLongTermAvgOfMinAfterStandup_);
          rrAvgStand_ = visitor.visitInt(hasRrAvgStand(), rrAvgStand_,
              other.hasRrAvgStand(), other.rrAvgStand_);
          rrLongTermAvgOfStand_ = visitor.visitInt(hasRrLongTermAvgOfStand(), rrLongTermAvgOfStand_,
              other.hasRrLongTermAvgOfStand(), other.rrLongTermAvgOfStand_);
          // Only a merge changes presence: fields set in other become set here. Bits are never
          // cleared, so fields set only in this instance keep their values.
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
              // Each tag packs field number and wire type as (number << 3) | type; readTag returns
              // 0 at end of input.
              int tag = input.readTag();
              switch (tag) {
                // Tag 0 means the input is exhausted, so the loop ends and control falls through
                // to return the default instance.
                case 0:
                  done = true;
                  break;
                // 10 = (1 << 3) | 2, field 1 as a length-delimited message.
                case 10: {
                  com.valtaria.proto.Types.PbLocalDateTime.Builder subBuilder = null;
                  // If start_time already appeared earlier in the stream, the earlier value is
                  // kept in a builder and the new one merged over it. This matches protobuf's rule
                  // that repeated occurrences of a message field merge rather than replace.
                  if (((bitField0_ & 0x00000001) != 0)) {
                    subBuilder = startTime_.toBuilder();
                  }
                  startTime_ = input.readMessage(com.valtaria.proto.Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(startTime_);
                    startTime_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // 18 = (2 << 3) | 2, field 2 as a length-delimited message; merged with any
                // earlier occurrence the same way as field 1.
                case 18: {
                  com.valtaria.proto.Types.PbLocalDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) != 0)) {
                    subBuilder = resetTime_.toBuilder();
                  }
                  resetTime_ = input.readMessage(com.valtaria.proto.Types.PbLocalDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(resetTime_);
                    resetTime_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // 24 = (3 << 3) | 0, field 3 as a varint. A later occurrence of the same field
                // simply overwrites the earlier value.
                case 24: {
                  bitField0_ |= 0x00000004;
                  rrAvgSupine_ = input.readUInt32();
                  break;
                }
                // 32, 40, 48, 56 and 64 are fields 4 to 8 as varints, each setting its own bit
                // from 0x08 up to 0x80.
                case 32: {
                  bitField0_ |= 0x00000008;
                  rrLongTermAvgOfSupine_ = input.readUInt32();
                  break;
                }
                case 40: {
                  bitField0_ |= 0x00000010;
                  rrMinAfterStandup_ = input.readUInt32();
                  break;
                }
                case 48: {
                  bitField0_ |= 0x00000020;
                  rrLongTermAvgOfMinAfterStandup_ = input.readUInt32();
                  break;
                }
                case 56: {
                  bitField0_ |= 0x00000040;
                  rrAvgStand_ = input.readUInt32();
                  break;
                }
                case 64: {
                  bitField0_ |= 0x00000080;
                  rrLongTermAvgOfStand_ = input.readUInt32();
                  break;
                }
                // Any other tag, including known field numbers with an unexpected wire type, goes
                // to unknown-field storage. A false return (an end-group tag) stops parsing.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave the runtime through RuntimeException, with the partly filled
            // instance attached so callers can inspect what was read. Plain IOExceptions are first
            // turned into InvalidProtocolBufferException so both paths carry the same type.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached directly or by fall-through after a successful stream merge; in both cases the
          // runtime receives the shared default instance.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER field: the unsynchronized read serves
          // the common case, and the second read inside the lock keeps two threads from each
          // creating a parser.
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult.class) {
              parser = PARSER;
              if (parser == null) {
                PARSER =
                    parser =
                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult>(
                            DEFAULT_INSTANCE);
              }
            }
          }
          // All callers share one parser bound to DEFAULT_INSTANCE, which creates new instances
          // through NEW_MUTABLE_INSTANCE.
          return parser;
      }
      }
      // Reached only if the runtime passes a method this switch does not handle.
      throw new UnsupportedOperationException();
    }


    /**
     * Shared empty instance used as parse prototype, builder seed and parser source. Every field
     * is unset, so it fails the required-field check itself.
     */
    private static final com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult DEFAULT_INSTANCE;
    static {
      // Built through the private constructor and then frozen by makeImmutable() before any other
      // code can see it.
      PbOrthostaticTestResult defaultInstance = new PbOrthostaticTestResult();
      DEFAULT_INSTANCE = defaultInstance;
      DEFAULT_INSTANCE.makeImmutable();
    }

    /**
     * Returns the same object on every call, so reference comparison with it, as in
     * mergeStartTime, is reliable.
     */
    public static com.valtaria.proto.polar_data.Orthostatictestresult.PbOrthostaticTestResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Lazily filled by the GET_PARSER case; volatile so a parser published by one thread is fully
     * visible to others.
     */
    private static volatile com.google.protobuf.Parser<PbOrthostaticTestResult> PARSER;

    public static com.google.protobuf.Parser<PbOrthostaticTestResult> parser() {
      // Routes through getParserForType(), which asks dynamicMethod for GET_PARSER, so this shares
      // the lazily created PARSER.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view implemented by both the message and its Builder, so code that only reads fields
   * can accept either without building a message first.
   */
  public interface PbOrthostaticTestResultOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     * @return Whether the startTime field is set.
     */
    boolean hasStartTime();
    /**
     * <code>required PbLocalDateTime start_time = 1;</code>
     * @return The startTime.
     */
    com.valtaria.proto.Types.PbLocalDateTime getStartTime();

    /**
     * <code>required PbLocalDateTime reset_time = 2;</code>
     * @return Whether the resetTime field is set.
     */
    boolean hasResetTime();
    /**
     * <code>required PbLocalDateTime reset_time = 2;</code>
     * @return The resetTime.
     */
    com.valtaria.proto.Types.PbLocalDateTime getResetTime();

    /**
     * <code>required uint32 rr_avg_supine = 3;</code>
     * @return Whether the rrAvgSupine field is set.
     */
    boolean hasRrAvgSupine();
    /**
     * <code>required uint32 rr_avg_supine = 3;</code>
     * @return The rrAvgSupine.
     */
    int getRrAvgSupine();

    /**
     * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
     * @return Whether the rrLongTermAvgOfSupine field is set.
     */
    boolean hasRrLongTermAvgOfSupine();
    /**
     * <code>required uint32 rr_long_term_avg_of_supine = 4;</code>
     * @return The rrLongTermAvgOfSupine.
     */
    int getRrLongTermAvgOfSupine();

    /**
     * <code>required uint32 rr_min_after_standup = 5;</code>
     * @return Whether the rrMinAfterStandup field is set.
     */
    boolean hasRrMinAfterStandup();
    /**
     * <code>required uint32 rr_min_after_standup = 5;</code>
     * @return The rrMinAfterStandup.
     */
    int getRrMinAfterStandup();

    /**
     * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
     * @return Whether the rrLongTermAvgOfMinAfterStandup field is set.
     */
    boolean hasRrLongTermAvgOfMinAfterStandup();
    /**
     * <code>required uint32 rr_long_term_avg_of_min_after_standup = 6;</code>
     * @return The rrLongTermAvgOfMinAfterStandup.
     */
    int getRrLongTermAvgOfMinAfterStandup();

    /**
     * <code>required uint32 rr_avg_stand = 7;</code>
     * @return Whether the rrAvgStand field is set.
     */
    boolean hasRrAvgStand();
    /**
     * <code>required uint32 rr_avg_stand = 7;</code>
     * @return The rrAvgStand.
     */
    int getRrAvgStand();

    /**
     * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
     * @return Whether the rrLongTermAvgOfStand field is set.
     */
    boolean hasRrLongTermAvgOfStand();
    /**
     * <code>required uint32 rr_long_term_avg_of_stand = 8;</code>
     * @return The rrLongTermAvgOfStand.
     */
    int getRrLongTermAvgOfStand();
  }
}
