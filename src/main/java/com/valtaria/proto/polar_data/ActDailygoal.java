/*
 * Defines three protobuf-lite messages, PbPolarBalanceGoal, PbDailyActivityGoal and
 * PbActivityMetMinGoal, each with a Builder and a read-only OrBuilder interface.
 * PbDailyActivityGoal ties the others together: it holds a required last-modified timestamp, an
 * enum goal type and, optionally, one nested goal of each of the other two kinds. Every message
 * keeps its values in private fields and records which fields are present in bitField0_. Private
 * setters change that state, and the public Builder reaches them only after copyOnWrite. The
 * library drives creation, required-field checks, merging, stream parsing and parser lookup
 * through each message's dynamicMethod, while writeTo and getSerializedSize emit only the fields
 * whose presence bit is set.
 */
package com.valtaria.proto.polar_data;

/**
 * Only groups the nested message, builder, enum and interface types; the private constructor below
 * keeps it from ever being instantiated.
 */
public final class ActDailygoal {
    private ActDailygoal() {}
    /**
     * None of the types here declares an extension, so the body is empty and any registry passed
     * in is returned to the caller unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Protobuf type {@code ActDailygoal.PbPolarBalanceGoal}
     */
    public  static final class PbPolarBalanceGoal extends
            com.google.protobuf.GeneratedMessageLite<
                    PbPolarBalanceGoal, PbPolarBalanceGoal.Builder> implements
            // @@protoc_insertion_point(message_implements:ActDailygoal.PbPolarBalanceGoal)
            PbPolarBalanceGoalOrBuilder {
        /**
         * The private constructor means new instances come only from the NEW_MUTABLE_INSTANCE case
         * of dynamicMethod and the static default instance, which leaves Builder and the parseFrom
         * family as the public ways to obtain one.
         */
        private PbPolarBalanceGoal() {}
        /**
         * Presence bits: 0x1 start_date, 0x2 target_weight, 0x4 goal_duration_in_weeks, 0x8
         * fraction_of_activity. A field counts as present for has..., writeTo and
         * getSerializedSize only through its bit, never through its value, so after setting weight
         * and duration bitField0_ is 0x2 | 0x4 = 6.
         */
        private int bitField0_;
        /**
         * Cache for the required-field check in dynamicMethod: -1 means not yet checked, 0 means a
         * required field is missing and 1 means the check passed; it is written only when the
         * caller asks for memoizing.
         */
        private byte memoizedIsInitialized = -1;
        public static final int START_DATE_FIELD_NUMBER = 1;
        /**
         * Null until a date is set or parsed; getStartDate substitutes PbDate's default instance
         * for null, so readers never receive null from it.
         */
        private com.valtaria.proto.Types.PbDate startDate_;
        /**
         * <code>required .PbDate start_date = 1;</code>
         */
        @Override
        public boolean hasStartDate() {
            // Presence comes from bit 0x1 alone, not from startDate_ being non-null; the setters,
            // merge and clear below always change the reference and the bit together.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required .PbDate start_date = 1;</code>
         */
        @Override
        public com.valtaria.proto.Types.PbDate getStartDate() {
            // Because an unset date reads as the default PbDate, callers must use hasStartDate to
            // tell "never set" apart from "set to an empty date".
            return startDate_ == null ? com.valtaria.proto.Types.PbDate.getDefaultInstance() : startDate_;
        }
        /**
         * <code>required .PbDate start_date = 1;</code>
         */
        private void setStartDate(com.valtaria.proto.Types.PbDate value) {
            // Null is rejected before anything is assigned, so a failed call leaves both the
            // stored date and its presence bit as they were.
            if (value == null) {
                throw new NullPointerException();
            }
            startDate_ = value;
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>required .PbDate start_date = 1;</code>
         */
        private void setStartDate(
                com.valtaria.proto.Types.PbDate.Builder builderForValue) {
            // The nested builder is turned into a value with build(), which in this library throws
            // when the nested message lacks its own required fields; in that case neither the
            // field nor the bit below is touched.
            startDate_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>required .PbDate start_date = 1;</code>
         */
        private void mergeStartDate(com.valtaria.proto.Types.PbDate value) {
            // Merges only into a real prior value: when the field is null or still the shared
            // default instance, the incoming date is stored as it is; otherwise the current date
            // is copied into a builder and the incoming one merged over it, so its set fields win,
            // and buildPartial keeps the result even if required fields are still missing. Either
            // way the presence bit ends up set.
            if (startDate_ != null &&
                    startDate_ != com.valtaria.proto.Types.PbDate.getDefaultInstance()) {
                startDate_ =
                        com.valtaria.proto.Types.PbDate.newBuilder(startDate_).mergeFrom(value).buildPartial();
            } else {
                startDate_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        /**
         * <code>required .PbDate start_date = 1;</code>
         */
        private void clearStartDate() {  startDate_ = null;
            // Dropping bit 0x1 along with the reference makes getStartDate fall back to the
            // default again, and writeTo and getSerializedSize skip field 1 entirely.
            bitField0_ &= ~0x00000001;
        }

        public static final int TARGET_WEIGHT_FIELD_NUMBER = 2;
        /**
         * Holds 0F until set; the value alone cannot tell an explicit zero from an absent weight,
         * which is why hasTargetWeight reads the bit instead.
         */
        private float targetWeight_;
        /**
         * <code>optional float target_weight = 2;</code>
         */
        @Override
        public boolean hasTargetWeight() {
            // Bit 0x2 separates an explicit 0F from an unset weight, since both leave
            // targetWeight_ at 0F.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional float target_weight = 2;</code>
         */
        @Override
        public float getTargetWeight() {
            return targetWeight_;
        }
        /**
         * <code>optional float target_weight = 2;</code>
         */
        private void setTargetWeight(float value) {
            // Any float is stored as given, including negatives and NaN; nothing here checks a
            // range.
            bitField0_ |= 0x00000002;
            targetWeight_ = value;
        }
        /**
         * <code>optional float target_weight = 2;</code>
         */
        private void clearTargetWeight() {
            // Both the bit and the value are reset, so afterwards getTargetWeight returns 0F and
            // field 2 is neither written nor counted in the size.
            bitField0_ = (bitField0_ & ~0x00000002);
            targetWeight_ = 0F;
        }

        public static final int GOAL_DURATION_IN_WEEKS_FIELD_NUMBER = 3;
        /**
         * Kept in a signed int even though the wire type is uint32, so a wire value above
         * Integer.MAX_VALUE reads back negative; 4294967295 on the wire appears here as -1.
         */
        private int goalDurationInWeeks_;
        /**
         * <code>optional uint32 goal_duration_in_weeks = 3;</code>
         */
        @Override
        public boolean hasGoalDurationInWeeks() {
            // Bit 0x4 distinguishes an explicit duration of 0 from an absent one.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional uint32 goal_duration_in_weeks = 3;</code>
         */
        @Override
        public int getGoalDurationInWeeks() {
            return goalDurationInWeeks_;
        }
        /**
         * <code>optional uint32 goal_duration_in_weeks = 3;</code>
         */
        private void setGoalDurationInWeeks(int value) {
            // No range is checked here; writeUInt32 later treats a negative int as its unsigned
            // 32-bit value, so -1 goes out as 4294967295 in a five-byte varint.
            bitField0_ |= 0x00000004;
            goalDurationInWeeks_ = value;
        }
        /**
         * <code>optional uint32 goal_duration_in_weeks = 3;</code>
         */
        private void clearGoalDurationInWeeks() {
            // Clearing returns the duration to 0 and drops bit 0x4, so field 3 disappears from the
            // output.
            bitField0_ = (bitField0_ & ~0x00000004);
            goalDurationInWeeks_ = 0;
        }

        public static final int FRACTION_OF_ACTIVITY_FIELD_NUMBER = 4;
        /**
         * Holds 0F until set; any float is accepted, with no limit to the 0 to 1 range that the
         * name might suggest.
         */
        private float fractionOfActivity_;
        /**
         * <code>optional float fraction_of_activity = 4;</code>
         */
        @Override
        public boolean hasFractionOfActivity() {
            // Bit 0x8 marks presence, independent of whether the stored fraction is zero.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional float fraction_of_activity = 4;</code>
         */
        @Override
        public float getFractionOfActivity() {
            return fractionOfActivity_;
        }
        /**
         * <code>optional float fraction_of_activity = 4;</code>
         */
        private void setFractionOfActivity(float value) {
            // Setting stores the value exactly as given, and the bit makes field 4 part of writeTo
            // and the size.
            bitField0_ |= 0x00000008;
            fractionOfActivity_ = value;
        }
        /**
         * <code>optional float fraction_of_activity = 4;</code>
         */
        private void clearFractionOfActivity() {
            // Resets to 0F and clears bit 0x8, so getFractionOfActivity afterwards cannot be told
            // apart from a never-set fraction except through hasFractionOfActivity.
            bitField0_ = (bitField0_ & ~0x00000008);
            fractionOfActivity_ = 0F;
        }

        /**
         * Writes fields in ascending field number, each only when its bit is set, then appends any
         * unknown fields kept from parsing so unrecognised data survives a round trip. With only
         * start date and duration set, the output is field 1 as a length-prefixed nested message
         * followed by field 3 as a varint.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getStartDate());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // A float costs one tag byte plus four fixed little-endian bytes, whatever the
                // value.
                output.writeFloat(2, targetWeight_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, goalDurationInWeeks_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeFloat(4, fractionOfActivity_);
            }
            // Unknown fields always follow the known ones, whatever order their tags had in the
            // input that was read.
            unknownFields.writeTo(output);
        }

        /**
         * Caches the result in memoizedSerializedSize, where -1 means not yet computed, and
         * repeats writeTo's presence tests so the two agree byte for byte. Target weight alone
         * costs 1 tag byte + 4 = 5, a duration of 12 costs 1 + 1 = 2, and together with no unknown
         * fields the size is 7.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The size of a nested message counts its tag, its varint length prefix and the
                // date's own serialized size.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getStartDate());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeFloatSize(2, targetWeight_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A varint grows with the value: a duration of 12 takes one byte, 300 takes two,
                // and any negative int takes five.
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, goalDurationInWeeks_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeFloatSize(4, fractionOfActivity_);
            }
            // Unknown fields are counted too, matching what writeTo appends.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the library as a prototype; it creates
         * a fresh mutable instance, runs the MERGE_FROM_STREAM case of dynamicMethod, and then
         * checks required fields, so input with no start date ends in
         * InvalidProtocolBufferException.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * The registry is only passed on to nested message parsing; this message declares no
         * extensions of its own.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The whole array is parsed as one message; trailing bytes are read as further fields, not
         * ignored.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads until the stream ends, so it suits a stream holding exactly one message; several
         * messages in a row need parseDelimitedFrom.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; the library returns null instead of a message when the stream is
         * already at its end.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Parses from the stream's current position; a stream already limited to one nested
         * message stops where that limit ends.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the shared default instance; the builder works on a mutable instance of its
         * own, so building never alters DEFAULT_INSTANCE.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies every field that the prototype has set into the new builder through the merge
         * visitor; unset fields keep their defaults and the prototype itself is left as it was.
         */
        public static Builder newBuilder(com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code ActDailygoal.PbPolarBalanceGoal}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal, Builder> implements
                // @@protoc_insertion_point(builder_implements:ActDailygoal.PbPolarBalanceGoal)
                com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoalOrBuilder {
            // Construct using ActDailygoal.PbPolarBalanceGoal.newBuilder()
            private Builder() {
                // The default instance passed here is what the library uses to create the mutable
                // instance that each setter below writes into.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required .PbDate start_date = 1;</code>
             */
            @Override
            public boolean hasStartDate() {
                // Builder reads go straight to the instance under construction, so they reflect
                // every change made so far through this builder.
                return instance.hasStartDate();
            }
            /**
             * <code>required .PbDate start_date = 1;</code>
             */
            @Override
            public com.valtaria.proto.Types.PbDate getStartDate() {
                return instance.getStartDate();
            }
            /**
             * <code>required .PbDate start_date = 1;</code>
             */
            public Builder setStartDate(com.valtaria.proto.Types.PbDate value) {
                // copyOnWrite has to run before the change: once build() has handed out the
                // current instance, it moves the builder onto a fresh copy, so the message that
                // was already built keeps its values.
                copyOnWrite();
                // A null date makes the private setter throw NullPointerException, leaving the
                // builder's start date and presence bit unchanged.
                instance.setStartDate(value);
                return this;
            }
            /**
             * <code>required .PbDate start_date = 1;</code>
             */
            public Builder setStartDate(
                    com.valtaria.proto.Types.PbDate.Builder builderForValue) {
                copyOnWrite();
                // The builder argument is built at this moment; later changes to that builder do
                // not reach this message.
                instance.setStartDate(builderForValue);
                return this;
            }
            /**
             * <code>required .PbDate start_date = 1;</code>
             */
            public Builder mergeStartDate(com.valtaria.proto.Types.PbDate value) {
                copyOnWrite();
                // Follows the merge rule of the private mergeStartDate: stores the date outright
                // when none is set, otherwise overlays its set fields on the current one.
                instance.mergeStartDate(value);
                return this;
            }
            /**
             * <code>required .PbDate start_date = 1;</code>
             */
            public Builder clearStartDate() {  copyOnWrite();
                // After clearing, the message fails the required-field check until a start date is
                // set again, so build() on it would throw.
                instance.clearStartDate();
                return this;
            }

            /**
             * <code>optional float target_weight = 2;</code>
             */
            @Override
            public boolean hasTargetWeight() {
                return instance.hasTargetWeight();
            }
            /**
             * <code>optional float target_weight = 2;</code>
             */
            @Override
            public float getTargetWeight() {
                return instance.getTargetWeight();
            }
            /**
             * <code>optional float target_weight = 2;</code>
             */
            public Builder setTargetWeight(float value) {
                copyOnWrite();
                // Returns this builder so calls can be chained; the value is stored exactly as
                // given.
                instance.setTargetWeight(value);
                return this;
            }
            /**
             * <code>optional float target_weight = 2;</code>
             */
            public Builder clearTargetWeight() {  copyOnWrite();
                instance.clearTargetWeight();
                return this;
            }

            /**
             * <code>optional uint32 goal_duration_in_weeks = 3;</code>
             */
            @Override
            public boolean hasGoalDurationInWeeks() {
                return instance.hasGoalDurationInWeeks();
            }
            /**
             * <code>optional uint32 goal_duration_in_weeks = 3;</code>
             */
            @Override
            public int getGoalDurationInWeeks() {
                return instance.getGoalDurationInWeeks();
            }
            /**
             * <code>optional uint32 goal_duration_in_weeks = 3;</code>
             */
            public Builder setGoalDurationInWeeks(int value) {
                copyOnWrite();
                // A negative argument is accepted and later written as a large unsigned number, as
                // described for the private setter.
                instance.setGoalDurationInWeeks(value);
                return this;
            }
            /**
             * <code>optional uint32 goal_duration_in_weeks = 3;</code>
             */
            public Builder clearGoalDurationInWeeks() {  copyOnWrite();
                instance.clearGoalDurationInWeeks();
                return this;
            }

            /**
             * <code>optional float fraction_of_activity = 4;</code>
             */
            @Override
            public boolean hasFractionOfActivity() {
                return instance.hasFractionOfActivity();
            }
            /**
             * <code>optional float fraction_of_activity = 4;</code>
             */
            @Override
            public float getFractionOfActivity() {
                return instance.getFractionOfActivity();
            }
            /**
             * <code>optional float fraction_of_activity = 4;</code>
             */
            public Builder setFractionOfActivity(float value) {
                copyOnWrite();
                // Chained like the other setters; nothing here limits the fraction to any range.
                instance.setFractionOfActivity(value);
                return this;
            }
            /**
             * <code>optional float fraction_of_activity = 4;</code>
             */
            public Builder clearFractionOfActivity() {  copyOnWrite();
                instance.clearFractionOfActivity();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ActDailygoal.PbPolarBalanceGoal)
        }
        /**
         * Single entry point the library calls for every generic operation: making a mutable
         * instance or a builder, checking required fields, merging through a visitor, parsing from
         * a stream, and returning the default instance or the parser. Any other MethodToInvoke
         * value ends at the UnsupportedOperationException at the bottom.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbPolarBalanceGoal();
                }
                case IS_INITIALIZED: {
                    // A cached result short-circuits the check: 1 gives the non-null success
                    // marker, 0 gives null.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 carries the caller's choice whether to cache; without it a failed check
                    // leaves memoizedIsInitialized at -1, so the check is repeated next time.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // start_date is required, so its absence alone fails the check.
                    if (!hasStartDate()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // A present date must also pass its own required-field check; an incomplete
                    // nested date fails this message as well.
                    if (!getStartDate().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    // DEFAULT_INSTANCE serves only as a non-null "initialized" marker; callers
                    // test the result for null, not the object itself.
                    return DEFAULT_INSTANCE;
                }
                // None of this message's fields is a list or map, so there is nothing further to
                // freeze and null is returned.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 the other message. Each field takes whatever
                    // the visitor returns from both sides; with the merge visitor a scalar takes
                    // the other side's value only when the other has it set. If this side has
                    // weight 70 and the other has weight 65 and no duration, the weight becomes 65
                    // and the duration stays.
                    Visitor visitor = (Visitor) arg0;
                    com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal other = (com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal) arg1;
                    // The nested date is passed without presence flags; under merge the visitor
                    // combines the two date objects rather than picking one.
                    startDate_ = visitor.visitMessage(startDate_, other.startDate_);
                    targetWeight_ = visitor.visitFloat(
                            hasTargetWeight(), targetWeight_,
                            other.hasTargetWeight(), other.targetWeight_);
                    goalDurationInWeeks_ = visitor.visitInt(
                            hasGoalDurationInWeeks(), goalDurationInWeeks_,
                            other.hasGoalDurationInWeeks(), other.goalDurationInWeeks_);
                    fractionOfActivity_ = visitor.visitFloat(
                            hasFractionOfActivity(), fractionOfActivity_,
                            other.hasFractionOfActivity(), other.fractionOfActivity_);
                    // Presence bits are OR-ed only when merging, so a field set on either side
                    // ends up set; for any other visitor bitField0_ is left alone.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until the input ends or parseUnknownField reports an end-group tag.
                // Each known tag equals the field number times 8 plus the wire type, so each case
                // below stands for one field with its expected encoding.
                case MERGE_FROM_STREAM: {
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            // readTag returns 0 at the end of the input, or at the end of the
                            // current length limit when this message is nested inside another.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Tags not listed below, including a known field number arriving
                                // with an unexpected wire type, are kept as unknown fields and
                                // written out again by writeTo; parseUnknownField returns false on
                                // an end-group tag, which ends the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // 10 = field 1 (1 × 8) plus wire type 2, a length-delimited nested
                                // PbDate.
                                case 10: {
                                    com.valtaria.proto.Types.PbDate.Builder subBuilder = null;
                                    // When a start date has already been read, the earlier value
                                    // is kept in a builder so that a second occurrence is merged
                                    // into it instead of replacing it.
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = startDate_.toBuilder();
                                    }
                                    startDate_ = input.readMessage(com.valtaria.proto.Types.PbDate.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        // The later date's set fields overwrite the earlier ones;
                                        // buildPartial skips the required-field check, which runs
                                        // once for the whole message after parsing.
                                        subBuilder.mergeFrom(startDate_);
                                        startDate_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // 21 = field 2 (2 × 8) plus wire type 5, a four-byte float; a
                                // later occurrence simply overwrites an earlier one.
                                case 21: {
                                    bitField0_ |= 0x00000002;
                                    targetWeight_ = input.readFloat();
                                    break;
                                }
                                // 24 = field 3 (3 × 8) plus wire type 0, a varint read as uint32
                                // into a signed int.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    goalDurationInWeeks_ = input.readUInt32();
                                    break;
                                }
                                // 37 = field 4 (4 × 8) plus wire type 5, another four-byte float.
                                case 37: {
                                    bitField0_ |= 0x00000008;
                                    fractionOfActivity_ = input.readFloat();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod cannot declare checked exceptions, so parse errors are
                        // wrapped in RuntimeException; setUnfinishedMessage attaches the partly
                        // filled message, so whoever unwraps the error can see what was read
                        // before the failure.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Any other I/O failure is first turned into an
                        // InvalidProtocolBufferException carrying the same message text, so both
                        // kinds of error reach the caller in one form.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // After the parse loop finishes, control falls through into this case, so a
                // completed MERGE_FROM_STREAM also returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Creates one shared parser lazily with double-checked locking: the volatile
                    // PARSER is read once outside the class lock and again inside it, so
                    // concurrent first calls end up with a single parser.
                    com.google.protobuf.Parser<com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal>(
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


        // @@protoc_insertion_point(class_scope:ActDailygoal.PbPolarBalanceGoal)
        private static final com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal DEFAULT_INSTANCE = new PbPolarBalanceGoal();
        static {
            // The default instance is frozen once, at class load; it backs getDefaultInstance,
            // each parseFrom overload, newBuilder, and the null fallback in PbDailyActivityGoal's
            // getter for this type.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first GET_PARSER request; volatile so a parser published by one
         * thread is seen fully built by the others.
         */
        private static volatile com.google.protobuf.Parser<PbPolarBalanceGoal> PARSER;

        public static com.google.protobuf.Parser<PbPolarBalanceGoal> parser() {
            // getParserForType goes back through the GET_PARSER case of dynamicMethod, so this
            // method and the library share the same lazily created parser.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder, so code that only reads can take
     * either one; every getter has a matching has method because the getters never return null and
     * say nothing about presence on their own.
     */
    public interface PbPolarBalanceGoalOrBuilder extends
            // @@protoc_insertion_point(interface_extends:ActDailygoal.PbPolarBalanceGoal)
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * <code>required .PbDate start_date = 1;</code>
         */
        boolean hasStartDate();
        /**
         * <code>required .PbDate start_date = 1;</code>
         */
        com.valtaria.proto.Types.PbDate getStartDate();

        /**
         * <code>optional float target_weight = 2;</code>
         */
        boolean hasTargetWeight();
        /**
         * <code>optional float target_weight = 2;</code>
         */
        float getTargetWeight();

        /**
         * <code>optional uint32 goal_duration_in_weeks = 3;</code>
         */
        boolean hasGoalDurationInWeeks();
        /**
         * <code>optional uint32 goal_duration_in_weeks = 3;</code>
         */
        int getGoalDurationInWeeks();

        /**
         * <code>optional float fraction_of_activity = 4;</code>
         */
        boolean hasFractionOfActivity();
        /**
         * <code>optional float fraction_of_activity = 4;</code>
         */
        float getFractionOfActivity();
    }
    /**
     * Protobuf type {@code ActDailygoal.PbDailyActivityGoal}
     */
    public  static final class PbDailyActivityGoal extends
            com.google.protobuf.GeneratedMessageLite<
                    PbDailyActivityGoal, PbDailyActivityGoal.Builder> implements
            // @@protoc_insertion_point(message_implements:ActDailygoal.PbDailyActivityGoal)
            PbDailyActivityGoalOrBuilder {
        /**
         * Combines a required last-modified timestamp, an optional goal type and two optional
         * nested goals; as with the other messages, instances come only from dynamicMethod, the
         * default instance, Builder and parsing.
         */
        private PbDailyActivityGoal() {}
        /**
         * Protobuf enum {@code ActDailygoal.PbDailyActivityGoal.PbActivityGoalType}
         */
        public enum PbActivityGoalType
                implements com.google.protobuf.Internal.EnumLite {
            /**
             * Wire numbers run from 1 to 3 and no constant uses 0, so the field's declared default
             * has to be spelled out as 1 in goalType_ and clearGoalType.
             */
            ACTIVITY_GOAL_DAILY_ACTIVITY(1),
            ACTIVITY_GOAL_WEIGHT_LOSS(2),
            ACTIVITY_GOAL_WEIGHT_MAINTAIN(3),
            ;

            /**
             * <code>ACTIVITY_GOAL_DAILY_ACTIVITY = 1;</code>
             */
            public static final int ACTIVITY_GOAL_DAILY_ACTIVITY_VALUE = 1;
            /**
             * <code>ACTIVITY_GOAL_WEIGHT_LOSS = 2;</code>
             */
            public static final int ACTIVITY_GOAL_WEIGHT_LOSS_VALUE = 2;
            /**
             * <code>ACTIVITY_GOAL_WEIGHT_MAINTAIN = 3;</code>
             */
            public static final int ACTIVITY_GOAL_WEIGHT_MAINTAIN_VALUE = 3;


            /**
             * The wire number returned here is what setGoalType stores and what writeTo later
             * emits.
             */
            public final int getNumber() {
                return value;
            }

            /**
             * @deprecated Use {@link #forNumber(int)} instead.
             */
            @Deprecated
            public static PbActivityGoalType valueOf(int value) {
                // Kept only as an alias; it behaves exactly like forNumber, including returning
                // null for numbers without a constant.
                return forNumber(value);
            }

            /**
             * Maps a wire number back to its constant and returns null for anything outside 1 to
             * 3, such as 0 or 4; getGoalType and the stream parser both handle that null
             * themselves.
             */
            public static PbActivityGoalType forNumber(int value) {
                switch (value) {
                    case 1: return ACTIVITY_GOAL_DAILY_ACTIVITY;
                    case 2: return ACTIVITY_GOAL_WEIGHT_LOSS;
                    case 3: return ACTIVITY_GOAL_WEIGHT_MAINTAIN;
                    default: return null;
                }
            }

            public static com.google.protobuf.Internal.EnumLiteMap<PbActivityGoalType>
            internalGetValueMap() {
                // Exposes the number-to-constant lookup through the library's EnumLite interface.
                return internalValueMap;
            }
            private static final com.google.protobuf.Internal.EnumLiteMap<
                    PbActivityGoalType> internalValueMap =
                    new com.google.protobuf.Internal.EnumLiteMap<PbActivityGoalType>() {
                        // Delegates to forNumber, so numbers without a constant give null here
                        // too.
                        public PbActivityGoalType findValueByNumber(int number) {
                            return PbActivityGoalType.forNumber(number);
                        }
                    };

            /**
             * The wire number fixed for each constant when the enum is initialised.
             */
            private final int value;

            private PbActivityGoalType(int value) {
                this.value = value;
            }

            // @@protoc_insertion_point(enum_scope:ActDailygoal.PbDailyActivityGoal.PbActivityGoalType)
        }

        /**
         * Presence bits: 0x1 goal_type, 0x2 activity_metmin_goal, 0x4 last_modified, 0x8
         * polar_balance_goal. The bits follow the order in which the fields are declared here, not
         * their field numbers, so goal_type is field 3 but bit 0x1.
         */
        private int bitField0_;
        /**
         * Same cache scheme as in PbPolarBalanceGoal: -1 unchecked, 0 failed, 1 passed.
         */
        private byte memoizedIsInitialized = -1;
        public static final int GOAL_TYPE_FIELD_NUMBER = 3;
        /**
         * Stores the wire number instead of the constant; starting at 1 matches the declared
         * default, so getGoalType returns ACTIVITY_GOAL_DAILY_ACTIVITY before anything is set even
         * though hasGoalType is still false.
         */
        private int goalType_ = 1;
        /**
         * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
         */
        @Override
        public boolean hasGoalType() {
            // Only bit 0x1 tells an explicit ACTIVITY_GOAL_DAILY_ACTIVITY apart from the default,
            // since both read back the same constant.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
         */
        @Override
        public PbActivityGoalType getGoalType() {
            PbActivityGoalType result = PbActivityGoalType.forNumber(goalType_);
            // A number with no constant would give null from forNumber; this line turns that into
            // the declared default, so callers never receive null.
            return result == null ? PbActivityGoalType.ACTIVITY_GOAL_DAILY_ACTIVITY : result;
        }
        /**
         * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
         */
        private void setGoalType(PbActivityGoalType value) {
            // Null is refused before the bit or the number changes; clearGoalType is the way back
            // to the default.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000001;
            // Only the number is kept, so the stored value always stays within 1 to 3 when it
            // comes through this setter.
            goalType_ = value.getNumber();
        }
        /**
         * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
         */
        private void clearGoalType() {
            // Clearing restores 1, the declared default, not 0, so reads after a clear match reads
            // on a fresh message.
            bitField0_ = (bitField0_ & ~0x00000001);
            goalType_ = 1;
        }

        public static final int ACTIVITY_METMIN_GOAL_FIELD_NUMBER = 1;
        /**
         * Optional nested goal, null until set or parsed; the getter substitutes
         * PbActivityMetMinGoal's default instance for null.
         */
        private com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal activityMetminGoal_;
        /**
         * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
         */
        @Override
        public boolean hasActivityMetminGoal() {
            // Presence is bit 0x2 alone; a set bit with an empty nested goal still writes field 1
            // as a zero-length message.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
         */
        @Override
        public com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal getActivityMetminGoal() {
            // An unset nested goal reads as the default instance, whose goal is 0F and whose own
            // hasGoal is false.
            return activityMetminGoal_ == null ? com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal.getDefaultInstance() : activityMetminGoal_;
        }
        /**
         * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
         */
        private void setActivityMetminGoal(com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal value) {
            // Rejects null before any change, leaving the previous goal and bit intact.
            if (value == null) {
                throw new NullPointerException();
            }
            activityMetminGoal_ = value;
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
         */
        private void setActivityMetminGoal(
                com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal.Builder builderForValue) {
            // build() on the nested builder throws in this library when the nested goal lacks its
            // required goal value, so an incomplete nested builder cannot be stored through this
            // route.
            activityMetminGoal_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
         */
        private void mergeActivityMetminGoal(com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal value) {
            // Stores the incoming goal outright when none is set yet or the field still holds the
            // shared default; otherwise merges it over the current goal, with the incoming
            // message's set fields winning and buildPartial skipping the required check.
            if (activityMetminGoal_ != null &&
                    activityMetminGoal_ != com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal.getDefaultInstance()) {
                activityMetminGoal_ =
                        com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal.newBuilder(activityMetminGoal_).mergeFrom(value).buildPartial();
            } else {
                activityMetminGoal_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
         */
        private void clearActivityMetminGoal() {  activityMetminGoal_ = null;
            // Clearing removes the nested goal from both the output and the required-field check.
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int LAST_MODIFIED_FIELD_NUMBER = 2;
        /**
         * Required timestamp; null until set, with PbSystemDateTime's default instance returned in
         * its place.
         */
        private com.valtaria.proto.Types.PbSystemDateTime lastModified_;
        /**
         * <code>required .PbSystemDateTime last_modified = 2;</code>
         */
        @Override
        public boolean hasLastModified() {
            // Without bit 0x4 the whole message fails the required-field check, so build() and
            // parsing both refuse it.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required .PbSystemDateTime last_modified = 2;</code>
         */
        @Override
        public com.valtaria.proto.Types.PbSystemDateTime getLastModified() {
            // The default substituted here is not a real timestamp, so presence must come from
            // hasLastModified.
            return lastModified_ == null ? com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
        }
        /**
         * <code>required .PbSystemDateTime last_modified = 2;</code>
         */
        private void setLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
            // Null throws before any change to the field or its bit.
            if (value == null) {
                throw new NullPointerException();
            }
            lastModified_ = value;
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>required .PbSystemDateTime last_modified = 2;</code>
         */
        private void setLastModified(
                com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
            // The builder's value is built at call time; later edits to that builder are not seen
            // here.
            lastModified_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>required .PbSystemDateTime last_modified = 2;</code>
         */
        private void mergeLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
            // Same merge rule as the other nested fields: replace when unset or still the default,
            // overlay field by field otherwise.
            if (lastModified_ != null &&
                    lastModified_ != com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance()) {
                lastModified_ =
                        com.valtaria.proto.Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
            } else {
                lastModified_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        /**
         * <code>required .PbSystemDateTime last_modified = 2;</code>
         */
        private void clearLastModified() {  lastModified_ = null;
            // After clearing, the message no longer passes the required-field check until a new
            // timestamp is set.
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int POLAR_BALANCE_GOAL_FIELD_NUMBER = 4;
        /**
         * Optional nested PbPolarBalanceGoal; when present it brings its own required start date
         * into this message's check.
         */
        private com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal polarBalanceGoal_;
        /**
         * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
         */
        @Override
        public boolean hasPolarBalanceGoal() {
            // Bit 0x8 makes field 4 part of the output and of the required-field check.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
         */
        @Override
        public com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal getPolarBalanceGoal() {
            // An unset goal reads as PbPolarBalanceGoal's frozen default instance, which has no
            // start date.
            return polarBalanceGoal_ == null ? com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal.getDefaultInstance() : polarBalanceGoal_;
        }
        /**
         * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
         */
        private void setPolarBalanceGoal(com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal value) {
            // Null is rejected before the reference or the bit changes.
            if (value == null) {
                throw new NullPointerException();
            }
            polarBalanceGoal_ = value;
            bitField0_ |= 0x00000008;
        }
        /**
         * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
         */
        private void setPolarBalanceGoal(
                com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal.Builder builderForValue) {
            // build() on the nested builder requires its start date in this library, so a builder
            // without one throws here.
            polarBalanceGoal_ = builderForValue.build();
            bitField0_ |= 0x00000008;
        }
        /**
         * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
         */
        private void mergePolarBalanceGoal(com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal value) {
            // Replaces the stored goal when none is set or it is the shared default; otherwise
            // merges the incoming goal's set fields over the current one, for instance keeping the
            // current duration while taking a new target weight.
            if (polarBalanceGoal_ != null &&
                    polarBalanceGoal_ != com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal.getDefaultInstance()) {
                polarBalanceGoal_ =
                        com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal.newBuilder(polarBalanceGoal_).mergeFrom(value).buildPartial();
            } else {
                polarBalanceGoal_ = value;
            }
            bitField0_ |= 0x00000008;
        }
        /**
         * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
         */
        private void clearPolarBalanceGoal() {  polarBalanceGoal_ = null;
            // Clearing drops field 4 and removes the nested required-field check.
            bitField0_ = (bitField0_ & ~0x00000008);
        }

        /**
         * Writes fields in number order 1, 2, 3, 4, so the bits are tested as 0x2, 0x4, 0x1, 0x8,
         * because bit positions follow declaration order; a goal with only last_modified and
         * goal_type set writes field 2 and then field 3.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(1, getActivityMetminGoal());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(2, getLastModified());
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // The enum goes out as its stored number in a varint:
                // ACTIVITY_GOAL_WEIGHT_MAINTAIN is 3, one byte after the one-byte tag.
                output.writeEnum(3, goalType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeMessage(4, getPolarBalanceGoal());
            }
            // Unknown fields, including any unrecognised goal-type number kept during parsing, are
            // appended after the known ones.
            unknownFields.writeTo(output);
        }

        /**
         * Follows the same order and presence tests as writeTo and caches the total; an enum costs
         * tag plus varint, so goal type 2 adds 2 bytes, while each nested message adds tag, length
         * prefix and its own size.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getActivityMetminGoal());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getLastModified());
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(3, goalType_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, getPolarBalanceGoal());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parsing succeeds only when last_modified is present and each nested goal that is present
         * passes its own required check; otherwise the library ends with
         * InvalidProtocolBufferException.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The array must hold exactly this message; extra bytes are read as further fields.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed message and returns null when the stream is already at its
         * end, so a loop can stop on null.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder starts at defaults: goal type reads as ACTIVITY_GOAL_DAILY_ACTIVITY but
         * is not present, and no required timestamp is set yet.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Merges every set field of the prototype, nested goals included, into a fresh builder
         * without changing the prototype.
         */
        public static Builder newBuilder(com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code ActDailygoal.PbDailyActivityGoal}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal, Builder> implements
                // @@protoc_insertion_point(builder_implements:ActDailygoal.PbDailyActivityGoal)
                com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoalOrBuilder {
            // Construct using ActDailygoal.PbDailyActivityGoal.newBuilder()
            private Builder() {
                // Binds the builder to this message's default instance, from which its own mutable
                // instance is made.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
             */
            @Override
            public boolean hasGoalType() {
                // Reads the builder's current instance directly, so it reflects the changes made
                // so far.
                return instance.hasGoalType();
            }
            /**
             * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
             */
            @Override
            public PbActivityGoalType getGoalType() {
                return instance.getGoalType();
            }
            /**
             * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
             */
            public Builder setGoalType(PbActivityGoalType value) {
                // copyOnWrite comes first so that a message already handed out by build() keeps
                // its goal type.
                copyOnWrite();
                instance.setGoalType(value);
                return this;
            }
            /**
             * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
             */
            public Builder clearGoalType() {  copyOnWrite();
                // Returns the goal type to 1 and clears its bit, so it reads as the default and is
                // not written.
                instance.clearGoalType();
                return this;
            }

            /**
             * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
             */
            @Override
            public boolean hasActivityMetminGoal() {
                return instance.hasActivityMetminGoal();
            }
            /**
             * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
             */
            @Override
            public com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal getActivityMetminGoal() {
                return instance.getActivityMetminGoal();
            }
            /**
             * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
             */
            public Builder setActivityMetminGoal(com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal value) {
                // Stores the given nested goal by reference after copyOnWrite; null throws from
                // the private setter.
                copyOnWrite();
                instance.setActivityMetminGoal(value);
                return this;
            }
            /**
             * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
             */
            public Builder setActivityMetminGoal(
                    com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal.Builder builderForValue) {
                copyOnWrite();
                instance.setActivityMetminGoal(builderForValue);
                return this;
            }
            /**
             * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
             */
            public Builder mergeActivityMetminGoal(com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal value) {
                copyOnWrite();
                // Overlays the given goal on the current one, or stores it outright when none is
                // set.
                instance.mergeActivityMetminGoal(value);
                return this;
            }
            /**
             * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
             */
            public Builder clearActivityMetminGoal() {  copyOnWrite();
                instance.clearActivityMetminGoal();
                return this;
            }

            /**
             * <code>required .PbSystemDateTime last_modified = 2;</code>
             */
            @Override
            public boolean hasLastModified() {
                return instance.hasLastModified();
            }
            /**
             * <code>required .PbSystemDateTime last_modified = 2;</code>
             */
            @Override
            public com.valtaria.proto.Types.PbSystemDateTime getLastModified() {
                return instance.getLastModified();
            }
            /**
             * <code>required .PbSystemDateTime last_modified = 2;</code>
             */
            public Builder setLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
                copyOnWrite();
                // Required for build(): until a timestamp is set here or by merging, build() on
                // this builder throws.
                instance.setLastModified(value);
                return this;
            }
            /**
             * <code>required .PbSystemDateTime last_modified = 2;</code>
             */
            public Builder setLastModified(
                    com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setLastModified(builderForValue);
                return this;
            }
            /**
             * <code>required .PbSystemDateTime last_modified = 2;</code>
             */
            public Builder mergeLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeLastModified(value);
                return this;
            }
            /**
             * <code>required .PbSystemDateTime last_modified = 2;</code>
             */
            public Builder clearLastModified() {  copyOnWrite();
                // After clearing, build() fails until a new timestamp is supplied.
                instance.clearLastModified();
                return this;
            }

            /**
             * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
             */
            @Override
            public boolean hasPolarBalanceGoal() {
                return instance.hasPolarBalanceGoal();
            }
            /**
             * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
             */
            @Override
            public com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal getPolarBalanceGoal() {
                return instance.getPolarBalanceGoal();
            }
            /**
             * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
             */
            public Builder setPolarBalanceGoal(com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal value) {
                copyOnWrite();
                // The nested goal's own required start date becomes part of this message's check
                // once it is set here.
                instance.setPolarBalanceGoal(value);
                return this;
            }
            /**
             * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
             */
            public Builder setPolarBalanceGoal(
                    com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal.Builder builderForValue) {
                copyOnWrite();
                instance.setPolarBalanceGoal(builderForValue);
                return this;
            }
            /**
             * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
             */
            public Builder mergePolarBalanceGoal(com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal value) {
                copyOnWrite();
                // Merges field by field into an existing nested goal, so a caller can update one
                // part, such as the activity fraction, without resending the rest.
                instance.mergePolarBalanceGoal(value);
                return this;
            }
            /**
             * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
             */
            public Builder clearPolarBalanceGoal() {  copyOnWrite();
                instance.clearPolarBalanceGoal();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ActDailygoal.PbDailyActivityGoal)
        }
        /**
         * Same dispatch as in the other messages; what differs is which fields the required check
         * visits and the tags the parser recognises.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbDailyActivityGoal();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 decides whether the outcome of this check is cached in
                    // memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // last_modified is the only required field at this level, so its absence fails
                    // the check at once.
                    if (!hasLastModified()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Optional nested goals are checked only when present: an absent one never
                    // fails, but a present one missing its own required field, goal in
                    // PbActivityMetMinGoal or start_date in PbPolarBalanceGoal, fails the whole
                    // message.
                    if (hasActivityMetminGoal()) {
                        if (!getActivityMetminGoal().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    // The present timestamp must also pass its own required-field check.
                    if (!getLastModified().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasPolarBalanceGoal()) {
                        if (!getPolarBalanceGoal().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    // Reached only when every check above passed; the non-null return signals
                    // success.
                    return DEFAULT_INSTANCE;
                }
                // No list or map fields exist here, so nothing more needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal other = (com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal) arg1;
                    // goal_type goes through visitInt with both presence flags, so a merge takes
                    // the other side's goal type only when the other has one set; the three nested
                    // messages are combined by visitMessage without flags.
                    goalType_ = visitor.visitInt(
                            hasGoalType(), goalType_,
                            other.hasGoalType(), other.goalType_);
                    activityMetminGoal_ = visitor.visitMessage(activityMetminGoal_, other.activityMetminGoal_);
                    lastModified_ = visitor.visitMessage(lastModified_, other.lastModified_);
                    polarBalanceGoal_ = visitor.visitMessage(polarBalanceGoal_, other.polarBalanceGoal_);
                    // Bits are OR-ed only for the merge visitor, so a field set on either side is
                    // present afterwards.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Same loop as in PbPolarBalanceGoal: tag 0 or an end-group tag ends it, unlisted
                // tags are kept as unknown fields.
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
                                // 10 = field 1 × 8 + wire type 2, the nested PbActivityMetMinGoal;
                                // a second occurrence is merged into the first one through the
                                // builder below.
                                case 10: {
                                    com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = activityMetminGoal_.toBuilder();
                                    }
                                    activityMetminGoal_ = input.readMessage(PbActivityMetMinGoal.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(activityMetminGoal_);
                                        activityMetminGoal_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                // 18 = field 2 × 8 + wire type 2, the nested timestamp, merged the
                                // same way on a repeat.
                                case 18: {
                                    com.valtaria.proto.Types.PbSystemDateTime.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = lastModified_.toBuilder();
                                    }
                                    lastModified_ = input.readMessage(com.valtaria.proto.Types.PbSystemDateTime.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(lastModified_);
                                        lastModified_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                // 24 = field 3 × 8 + wire type 0, the goal-type varint.
                                case 24: {
                                    int rawValue = input.readEnum();
                                    // A number with no constant is not stored and its bit stays
                                    // clear; it is kept as an unknown varint field 3 instead, so
                                    // writeTo sends it on. Raw value 7 leaves getGoalType at its
                                    // earlier value or the default while the 7 still survives a
                                    // round trip.
                                    if (PbActivityGoalType.forNumber(rawValue) == null) {
                                        super.mergeVarintField(3, rawValue);
                                    } else {
                                        bitField0_ |= 0x00000001;
                                        goalType_ = rawValue;
                                    }
                                    break;
                                }
                                // 34 = field 4 × 8 + wire type 2, the nested PbPolarBalanceGoal,
                                // merged into any earlier occurrence.
                                case 34: {
                                    PbPolarBalanceGoal.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000008) == 0x00000008)) {
                                        subBuilder = polarBalanceGoal_.toBuilder();
                                    }
                                    polarBalanceGoal_ = input.readMessage(PbPolarBalanceGoal.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(polarBalanceGoal_);
                                        polarBalanceGoal_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000008;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wrapping in RuntimeException lets the error leave dynamicMethod, which
                        // declares no checked exceptions; the partly read message travels with it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Plain I/O failures become InvalidProtocolBufferException first, keeping
                        // the message text, so callers see one exception type.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A finished MERGE_FROM_STREAM falls through to here and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // The volatile field is read once without the lock and again under the class
                    // lock, so concurrent first requests still create only one parser.
                    com.google.protobuf.Parser<com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal>(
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


        // @@protoc_insertion_point(class_scope:ActDailygoal.PbDailyActivityGoal)
        private static final com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal DEFAULT_INSTANCE = new PbDailyActivityGoal();
        static {
            // Frozen at class load; getters of enclosing code and every parseFrom overload rely on
            // this shared instance staying unchanged.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.valtaria.proto.polar_data.ActDailygoal.PbDailyActivityGoal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until GET_PARSER first runs; volatile so other threads see a fully built parser.
         */
        private static volatile com.google.protobuf.Parser<PbDailyActivityGoal> PARSER;

        public static com.google.protobuf.Parser<PbDailyActivityGoal> parser() {
            // Routes through GET_PARSER, sharing the parser that the library itself uses.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Lets read-only code accept either a built PbDailyActivityGoal or a Builder still in
     * progress; presence must be read through the has methods, since the getters substitute
     * defaults.
     */
    public interface PbDailyActivityGoalOrBuilder extends
            // @@protoc_insertion_point(interface_extends:ActDailygoal.PbDailyActivityGoal)
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
         */
        boolean hasGoalType();
        /**
         * <code>optional .ActDailygoal.PbDailyActivityGoal.PbActivityGoalType goal_type = 3 [default = ACTIVITY_GOAL_DAILY_ACTIVITY];</code>
         */
        PbDailyActivityGoal.PbActivityGoalType getGoalType();

        /**
         * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
         */
        boolean hasActivityMetminGoal();
        /**
         * <code>optional .ActDailygoal.PbActivityMetMinGoal activity_metmin_goal = 1;</code>
         */
        com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal getActivityMetminGoal();

        /**
         * <code>required .PbSystemDateTime last_modified = 2;</code>
         */
        boolean hasLastModified();
        /**
         * <code>required .PbSystemDateTime last_modified = 2;</code>
         */
        com.valtaria.proto.Types.PbSystemDateTime getLastModified();

        /**
         * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
         */
        boolean hasPolarBalanceGoal();
        /**
         * <code>optional .ActDailygoal.PbPolarBalanceGoal polar_balance_goal = 4;</code>
         */
        com.valtaria.proto.polar_data.ActDailygoal.PbPolarBalanceGoal getPolarBalanceGoal();
    }
    /**
     * Protobuf type {@code ActDailygoal.PbActivityMetMinGoal}
     */
    public  static final class PbActivityMetMinGoal extends
            com.google.protobuf.GeneratedMessageLite<
                    PbActivityMetMinGoal, PbActivityMetMinGoal.Builder> implements
            // @@protoc_insertion_point(message_implements:ActDailygoal.PbActivityMetMinGoal)
            PbActivityMetMinGoalOrBuilder {
        /**
         * Holds a required float goal and an optional float cutoff threshold, both encoded as
         * four-byte floats; instances come only from dynamicMethod, the default instance, Builder
         * and parsing.
         */
        private PbActivityMetMinGoal() {}
        /**
         * Presence bits: 0x1 goal, 0x2 activity_cutoff_threshold.
         */
        private int bitField0_;
        /**
         * Cache for the required check: -1 unchecked, 0 goal missing, 1 goal present.
         */
        private byte memoizedIsInitialized = -1;
        public static final int GOAL_FIELD_NUMBER = 1;
        /**
         * 0F until set; only bit 0x1 tells whether a goal was given.
         */
        private float goal_;
        /**
         * <code>required float goal = 1;</code>
         */
        @Override
        public boolean hasGoal() {
            // An explicit 0F goal still counts as present and satisfies the required check.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required float goal = 1;</code>
         */
        @Override
        public float getGoal() {
            return goal_;
        }
        /**
         * <code>required float goal = 1;</code>
         */
        private void setGoal(float value) {
            // Any float is accepted, negatives and NaN included; no range is enforced here.
            bitField0_ |= 0x00000001;
            goal_ = value;
        }
        /**
         * <code>required float goal = 1;</code>
         */
        private void clearGoal() {
            // Clearing the bit makes the message fail its required check until a goal is set
            // again.
            bitField0_ = (bitField0_ & ~0x00000001);
            goal_ = 0F;
        }

        public static final int ACTIVITY_CUTOFF_THRESHOLD_FIELD_NUMBER = 2;
        /**
         * 0F until set; presence is tracked by bit 0x2.
         */
        private float activityCutoffThreshold_;
        /**
         * <code>optional float activity_cutoff_threshold = 2;</code>
         */
        @Override
        public boolean hasActivityCutoffThreshold() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional float activity_cutoff_threshold = 2;</code>
         */
        @Override
        public float getActivityCutoffThreshold() {
            return activityCutoffThreshold_;
        }
        /**
         * <code>optional float activity_cutoff_threshold = 2;</code>
         */
        private void setActivityCutoffThreshold(float value) {
            // The threshold is stored as given with no bounds check.
            bitField0_ |= 0x00000002;
            activityCutoffThreshold_ = value;
        }
        /**
         * <code>optional float activity_cutoff_threshold = 2;</code>
         */
        private void clearActivityCutoffThreshold() {
            // Resets the threshold to 0F and removes field 2 from the output.
            bitField0_ = (bitField0_ & ~0x00000002);
            activityCutoffThreshold_ = 0F;
        }

        /**
         * Each present field costs 5 bytes, a one-byte tag plus a four-byte float, so goal and
         * threshold together give 10 bytes before unknown fields.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeFloat(1, goal_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeFloat(2, activityCutoffThreshold_);
            }
            // Unknown fields read earlier are written after the two known ones.
            unknownFields.writeTo(output);
        }

        /**
         * Same presence tests as writeTo; with only goal set the size is 5, with both it is 10,
         * plus any unknown fields, and the total is cached.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeFloatSize(1, goal_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeFloatSize(2, activityCutoffThreshold_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parsing fails with InvalidProtocolBufferException when the input has no goal field,
         * since goal is required.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed message, or returns null when the stream is already at its
         * end.
         */
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A new builder has no goal, so build() throws until setGoal is called.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal prototype) {
            // Copies the prototype's set fields into a fresh builder; the prototype stays
            // unchanged.
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code ActDailygoal.PbActivityMetMinGoal}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal, Builder> implements
                // @@protoc_insertion_point(builder_implements:ActDailygoal.PbActivityMetMinGoal)
                com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoalOrBuilder {
            // Construct using ActDailygoal.PbActivityMetMinGoal.newBuilder()
            private Builder() {
                // Ties the builder to this message's default instance, from which its own mutable
                // instance comes.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required float goal = 1;</code>
             */
            @Override
            public boolean hasGoal() {
                return instance.hasGoal();
            }
            /**
             * <code>required float goal = 1;</code>
             */
            @Override
            public float getGoal() {
                return instance.getGoal();
            }
            /**
             * <code>required float goal = 1;</code>
             */
            public Builder setGoal(float value) {
                // copyOnWrite first keeps any message already returned by build() from seeing this
                // change.
                copyOnWrite();
                instance.setGoal(value);
                return this;
            }
            /**
             * <code>required float goal = 1;</code>
             */
            public Builder clearGoal() {  copyOnWrite();
                // After clearing, build() on this builder throws until a goal is set again.
                instance.clearGoal();
                return this;
            }

            /**
             * <code>optional float activity_cutoff_threshold = 2;</code>
             */
            @Override
            public boolean hasActivityCutoffThreshold() {
                return instance.hasActivityCutoffThreshold();
            }
            /**
             * <code>optional float activity_cutoff_threshold = 2;</code>
             */
            @Override
            public float getActivityCutoffThreshold() {
                return instance.getActivityCutoffThreshold();
            }
            /**
             * <code>optional float activity_cutoff_threshold = 2;</code>
             */
            public Builder setActivityCutoffThreshold(float value) {
                copyOnWrite();
                // Stores the threshold and sets bit 0x2; chained by returning this builder.
                instance.setActivityCutoffThreshold(value);
                return this;
            }
            /**
             * <code>optional float activity_cutoff_threshold = 2;</code>
             */
            public Builder clearActivityCutoffThreshold() {  copyOnWrite();
                instance.clearActivityCutoffThreshold();
                return this;
            }

            // @@protoc_insertion_point(builder_scope:ActDailygoal.PbActivityMetMinGoal)
        }
        /**
         * Same dispatch as the other two messages, with the smallest required check and only two
         * parsed tags.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbActivityMetMinGoal();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 decides whether this outcome is cached for later calls.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // goal is the only required field, and there are no nested messages to check.
                    if (!hasGoal()) {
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
                // Both fields are plain floats, so nothing further needs freezing.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal other = (com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal) arg1;
                    // With the merge visitor each float takes the other side's value only when the
                    // other has it set; with goal 8 here and goal 10 there, the result is 10.
                    goal_ = visitor.visitFloat(
                            hasGoal(), goal_,
                            other.hasGoal(), other.goal_);
                    activityCutoffThreshold_ = visitor.visitFloat(
                            hasActivityCutoffThreshold(), activityCutoffThreshold_,
                            other.hasActivityCutoffThreshold(), other.activityCutoffThreshold_);
                    // Presence bits combine only under the merge visitor.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads until tag 0 or an end-group tag, keeping unlisted tags as unknown fields.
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
                                // 13 = field 1 × 8 + wire type 5, a four-byte float goal; a repeat
                                // overwrites the earlier value.
                                case 13: {
                                    bitField0_ |= 0x00000001;
                                    goal_ = input.readFloat();
                                    break;
                                }
                                // 21 = field 2 × 8 + wire type 5, the four-byte threshold.
                                case 21: {
                                    bitField0_ |= 0x00000002;
                                    activityCutoffThreshold_ = input.readFloat();
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly parsed message is attached to the wrapped error for
                        // inspection by whoever unwraps it.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // A finished parse falls through to here and returns DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked creation under the class lock, so at most one parser is built
                    // even on concurrent first calls.
                    com.google.protobuf.Parser<com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal>(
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


        // @@protoc_insertion_point(class_scope:ActDailygoal.PbActivityMetMinGoal)
        private static final com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal DEFAULT_INSTANCE = new PbActivityMetMinGoal();
        static {
            // Frozen at class load; it is the fallback PbDailyActivityGoal returns for an unset
            // nested goal.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static com.valtaria.proto.polar_data.ActDailygoal.PbActivityMetMinGoal getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first GET_PARSER request; volatile so the published parser is seen
         * complete by other threads.
         */
        private static volatile com.google.protobuf.Parser<PbActivityMetMinGoal> PARSER;

        public static com.google.protobuf.Parser<PbActivityMetMinGoal> parser() {
            // Goes through GET_PARSER, so it returns the same single parser the library uses.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read-only view shared by the message and its Builder; getGoal returns 0F both when unset and
     * when set to 0F, so hasGoal is the only presence test.
     */
    public interface PbActivityMetMinGoalOrBuilder extends
            // @@protoc_insertion_point(interface_extends:ActDailygoal.PbActivityMetMinGoal)
            com.google.protobuf.MessageLiteOrBuilder {
        /**
         * <code>required float goal = 1;</code>
         */
        boolean hasGoal();
        /**
         * <code>required float goal = 1;</code>
         */
        float getGoal();

        /**
         * <code>optional float activity_cutoff_threshold = 2;</code>
         */
        boolean hasActivityCutoffThreshold();
        /**
         * <code>optional float activity_cutoff_threshold = 2;</code>
         */
        float getActivityCutoffThreshold();
    }
}
