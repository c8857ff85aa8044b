/*
 * Defines five protobuf lite message types: three zone records (heart rate, power, speed), a
 * record holding a fatfit limit and two durations, and PbRecordedZones, which collects lists of
 * the zone records, one optional fatfit record and three setting-source enums. Each message tracks
 * field presence in a bitField0_ bitmask and changes only through private setters. Its Builder
 * reaches those setters after copyOnWrite. Parsing, merging, initialization checks, freezing and
 * parser creation all go through dynamicMethod. A frozen, shared DEFAULT_INSTANCE per type serves
 * as the empty value and as the prototype for builders and parsers.
 */
package com.valtaria.proto.polar_data;

public final class ExerciseZones {
    /**
     * ExerciseZones only holds nested types and static members, so the private constructor stops
     * anyone from creating instances of it.
     */
    private ExerciseZones() {}

    /**
     * The body is empty because none of these types declares an extension, so a registry passed
     * here comes back unchanged. Callers can still call it the same way they call it for other
     * message containers.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Read-only view shared by the message and its Builder, so reading code accepts either one.
     * Each has method reports presence from the bitmask, and each get method returns the type's
     * default instance instead of null when the field is absent.
     */
    public interface PbRecordedHeartRateZoneOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasZoneLimits();
        com.valtaria.proto.Structures.PbHeartRateZone getZoneLimits();

        boolean hasInZone();
        com.valtaria.proto.Types.PbDuration getInZone();
    }
    /**
     * Pairs a PbHeartRateZone (field 1) with a PbDuration (field 2). The IS_INITIALIZED branch of
     * dynamicMethod treats both as required, so a strict parse of bytes lacking either one fails.
     */
    public static final class PbRecordedHeartRateZone extends
            com.google.protobuf.GeneratedMessageLite<
                    PbRecordedHeartRateZone, PbRecordedHeartRateZone.Builder> implements
            PbRecordedHeartRateZoneOrBuilder {
        /**
         * Private, so instances come only from the static DEFAULT_INSTANCE, from
         * NEW_MUTABLE_INSTANCE and from builders. A new instance has both references null and
         * bitField0_ equal to 0, which means nothing is present.
         */
        private PbRecordedHeartRateZone() {
        }
        /**
         * Presence bitmask: 0x1 means zoneLimits_ is present and 0x2 means inZone_ is present. For
         * example, after setting both fields the value is 3, and after clearZoneLimits it is 2.
         * writeTo, getSerializedSize and the init check consult these bits, not the references.
         */
        private int bitField0_;
        /**
         * Field number 1 with wire type 2 (length-delimited) gives the tag 1 << 3 | 2 = 10, which
         * is the value MERGE_FROM_STREAM switches on for this field.
         */
        public static final int ZONE_LIMITS_FIELD_NUMBER = 1;
        private com.valtaria.proto.Structures.PbHeartRateZone zoneLimits_;

        @java.lang.Override
        public boolean hasZoneLimits() {
            // Tests bit 0x1 rather than checking for null. For example, with bitField0_ equal to 2
            // this returns false even if some code left a stale reference behind.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @java.lang.Override
        public com.valtaria.proto.Structures.PbHeartRateZone getZoneLimits() {
            // Never returns null. When the field is unset, the shared PbHeartRateZone default
            // comes back, so callers must use hasZoneLimits to tell "absent" apart from "present
            // but empty".
            return zoneLimits_ == null
                    ? com.valtaria.proto.Structures.PbHeartRateZone.getDefaultInstance()
                    : zoneLimits_;
        }
        private void setZoneLimits(com.valtaria.proto.Structures.PbHeartRateZone value) {
            // Dereferencing the argument throws NullPointerException for null before the field or
            // the bit changes, so a rejected call leaves the message exactly as it was.
            value.getClass();
            zoneLimits_ = value;
            bitField0_ |= 0x00000001;
        }
        private void setZoneLimits(
                com.valtaria.proto.Structures.PbHeartRateZone.Builder builderForValue) {
            // build() on the sub-builder refuses an uninitialized PbHeartRateZone. mergeZoneLimits
            // instead uses buildPartial and accepts partial data.
            zoneLimits_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        private void mergeZoneLimits(com.valtaria.proto.Structures.PbHeartRateZone value) {
            // When nothing is stored yet, or the stored value is the shared default instance
            // (compared by identity), there is nothing to merge into, so value is adopted as is.
            // Otherwise the two are merged through a builder, and buildPartial keeps the result
            // even if required sub-fields are missing. The bit is set in both branches.
            if (zoneLimits_ != null &&
                    zoneLimits_ != com.valtaria.proto.Structures.PbHeartRateZone.getDefaultInstance()) {
                zoneLimits_ =
                        com.valtaria.proto.Structures.PbHeartRateZone.newBuilder(zoneLimits_).mergeFrom(value).buildPartial();
            } else {
                zoneLimits_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearZoneLimits() {
            // Dropping the reference and clearing bit 0x1 together restores the unset state, so
            // getZoneLimits falls back to the default instance and writeTo skips field 1.
            zoneLimits_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        /**
         * Field number 2, length-delimited, so on the wire it appears as tag 2 << 3 | 2 = 18.
         */
        public static final int IN_ZONE_FIELD_NUMBER = 2;
        private com.valtaria.proto.Types.PbDuration inZone_;

        @java.lang.Override
        public boolean hasInZone() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @java.lang.Override
        public com.valtaria.proto.Types.PbDuration getInZone() {
            // Uses the same null-to-default fallback as getZoneLimits, but with PbDuration's
            // default instance, so reading an unset duration is harmless and yields an empty
            // message.
            return inZone_ == null
                    ? com.valtaria.proto.Types.PbDuration.getDefaultInstance()
                    : inZone_;
        }
        private void setInZone(com.valtaria.proto.Types.PbDuration value) {
            // The null check comes before the assignment and before bit 0x2 is set, so a null
            // argument cannot leave the bit saying present while the reference stays empty.
            value.getClass();
            inZone_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setInZone(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
            // The PbDuration builder is built at this point, so later changes to that builder do
            // not reach this message.
            inZone_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeInZone(com.valtaria.proto.Types.PbDuration value) {
            // Same identity test against the default instance as mergeZoneLimits. An unset or
            // default inZone_ is simply replaced by value, and a real value is combined with it
            // field by field through a PbDuration builder.
            if (inZone_ != null &&
                    inZone_ != com.valtaria.proto.Types.PbDuration.getDefaultInstance()) {
                inZone_ =
                        com.valtaria.proto.Types.PbDuration.newBuilder(inZone_).mergeFrom(value).buildPartial();
            } else {
                inZone_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearInZone() {
            // Clears the reference together with bit 0x2, so hasInZone, writeTo and the init check
            // all see the field as gone at the same moment.
            inZone_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Emits fields in ascending number order, and only those whose bit is set. For
            // example, if only inZone is set, the output starts with tag 18 and holds no field-1
            // record.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getZoneLimits());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getInZone());
            }
            // Appending unknownFields re-emits any tags the parser kept but does not recognise, so
            // a parse followed by a write does not lose them.
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // A cached value other than -1 is returned at once. The size is worked out at most
            // once per instance and then reused.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize counts the tag byte, the length varint and the nested
                // message's bytes. For example, a 4-byte zoneLimits adds 1 + 1 + 4 = 6.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getZoneLimits());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getInZone());
            }
            // Unknown fields count toward the total because writeTo also emits them, which keeps
            // the computed size equal to the bytes actually written.
            size += unknownFields.getSerializedSize();
            // Storing the size lets a parent message that first computes this message's length
            // prefix and then writes it skip a second walk over the fields.
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Delegates to the library with DEFAULT_INSTANCE as the prototype. The library fills a
         * fresh mutable instance through MERGE_FROM_STREAM and then checks required fields, so
         * bytes missing field 1 or field 2 raise InvalidProtocolBufferException.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        /**
         * The registry goes through to the nested readMessage calls. This type declares no
         * extensions of its own.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Same contract as the ByteString overload. The array is read from start to end as one
         * complete message.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the whole stream as one message. Any IOException from the underlying stream passes
         * through to the caller.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several heart
         * rate zone records can sit back to back in one stream.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Takes an already configured CodedInputStream, so the caller's own size limits and read
         * position apply.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the frozen default instance, so the new builder begins with bitField0_ equal
         * to 0 and no fields present.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from the default and merges the prototype into it, so every present field of the
         * prototype is copied in. Later builder calls do not alter the prototype.
         */
        public static Builder newBuilder(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Wraps a message held in `instance`. Every mutator calls copyOnWrite and then forwards to
         * the message's private setter, while readers query instance directly. This is how a
         * message already returned by build() stays unchanged when the builder keeps being used.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone, Builder> implements
                com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZoneOrBuilder {
            // Construct using com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone.newBuilder()
            private Builder() {
                // Hands DEFAULT_INSTANCE to the library. The library uses it as the prototype and
                // obtains the builder's own mutable instance through NEW_MUTABLE_INSTANCE.
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public boolean hasZoneLimits() {
                // Reads do not copy. They report the current state of the wrapped instance,
                // including changes made through this builder.
                return instance.hasZoneLimits();
            }
            @java.lang.Override
            public com.valtaria.proto.Structures.PbHeartRateZone getZoneLimits() {
                return instance.getZoneLimits();
            }
            public Builder setZoneLimits(com.valtaria.proto.Structures.PbHeartRateZone value) {
                // copyOnWrite must come first. If the setter ran first, it would write into a
                // message that an earlier build() already handed out.
                copyOnWrite();
                instance.setZoneLimits(value);
                return this;
            }
            public Builder setZoneLimits(
                com.valtaria.proto.Structures.PbHeartRateZone.Builder builderForValue) {
                copyOnWrite();
                // The sub-builder is built inside the private setter, so an uninitialized
                // PbHeartRateZone fails at this call.
                instance.setZoneLimits(builderForValue);
                return this;
            }
            public Builder mergeZoneLimits(com.valtaria.proto.Structures.PbHeartRateZone value) {
                copyOnWrite();
                // After the copy, the private merge either adopts value or combines it with the
                // limits already held, as described on mergeZoneLimits above.
                instance.mergeZoneLimits(value);
                return this;
            }
            public Builder clearZoneLimits() {
                copyOnWrite();
                // Resets field 1 on the builder's own copy, so a message built before this call
                // still reports hasZoneLimits true.
                instance.clearZoneLimits();
                return this;
            }

            @java.lang.Override
            public boolean hasInZone() {
                return instance.hasInZone();
            }
            @java.lang.Override
            public com.valtaria.proto.Types.PbDuration getInZone() {
                return instance.getInZone();
            }
            public Builder setInZone(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                // Same copy-then-forward order as setZoneLimits. The null check happens in the
                // private setter after the copy.
                instance.setInZone(value);
                return this;
            }
            public Builder setInZone(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                instance.setInZone(builderForValue);
                return this;
            }
            public Builder mergeInZone(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                // Merges the duration into the builder's copy. An unset or default inZone is
                // replaced rather than combined.
                instance.mergeInZone(value);
                return this;
            }
            public Builder clearInZone() {
                copyOnWrite();
                // Clears field 2 on the builder's copy only, so messages built earlier keep their
                // duration.
                instance.clearInZone();
                return this;
            }
        }
        /**
         * Single dispatch point that the library calls for creating instances, checking required
         * fields, freezing, creating builders, visiting for merge or comparison, parsing from a
         * stream, and fetching the default instance or parser. What arg0 and arg1 mean depends on
         * the method.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Returns a fresh empty instance that builders and parsers fill. It is never
                    // the shared DEFAULT_INSTANCE.
                    return new com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone();
                }
                case IS_INITIALIZED: {
                    // Cache states are -1 for not yet known, 1 for known complete and 0 for known
                    // incomplete. A complete message is reported by returning the non-null
                    // DEFAULT_INSTANCE, and an incomplete one by returning null.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether to store the answer. When it is false, a result is
                    // returned without touching memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Required checks run in this order: field 1 present, field 2 present, then
                    // field 1's own contents. For example, with bitField0_ equal to 1 the check
                    // fails at hasInZone and returns null. The contents of inZone are not examined
                    // here.
                    if (!hasZoneLimits()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasInZone()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Only reached once hasZoneLimits passed, so this queries the stored
                    // PbHeartRateZone rather than the default. Any required field missing inside
                    // it makes this whole message incomplete.
                    if (!getZoneLimits().isInitialized()) {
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
                    // This type has no list or map fields, so there is nothing to freeze and null
                    // is enough.
                    return null;
                }
                case NEW_BUILDER: {
                    // Creates a Builder whose constructor takes DEFAULT_INSTANCE as its starting
                    // point.
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 is the other message. visitMessage merges the
                    // two field values when the merge visitor is passed. Other visitors, such as
                    // the one equals uses, compare them instead.
                    Visitor visitor = (Visitor) arg0;
                    com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone other = (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone) arg1;
                    zoneLimits_ = visitor.visitMessage(zoneLimits_, other.zoneLimits_);
                    inZone_ = visitor.visitMessage(inZone_, other.inZone_);
                    // Presence bits are combined only for a merge, so a field present in other
                    // becomes present here. Comparing visitors leave bitField0_ untouched.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // Reads tag after tag until readTag returns 0 at end of input, or until
                    // parseUnknownField returns false. Fields may arrive in any order and may
                    // repeat.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    try {
                        boolean done = false;
                        while (!done) {
                            int tag = input.readTag();
                            switch (tag) {
                                // A tag of 0 marks end of input, so the loop stops normally.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1. If zoneLimits_ was already present, its
                                // builder is taken before readMessage overwrites the reference,
                                // and the new occurrence is then merged onto the old one. So a
                                // field that appears twice ends up combined instead of replaced.
                                case 10: {
                                    com.valtaria.proto.Structures.PbHeartRateZone.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = zoneLimits_.toBuilder();
                                    }
                                    // Parses the nested bytes with PbHeartRateZone's parser and
                                    // passes the same registry down.
                                    zoneLimits_ = input.readMessage(com.valtaria.proto.Structures.PbHeartRateZone.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(zoneLimits_);
                                        zoneLimits_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }

                                // Tag 18 is field 2. A repeated occurrence of the duration is
                                // merged onto the earlier one in the same way as field 1.
                                case 18: {
                                    com.valtaria.proto.Types.PbDuration.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = inZone_.toBuilder();
                                    }
                                    inZone_ = input.readMessage(com.valtaria.proto.Types.PbDuration.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(inZone_);
                                        inZone_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }

                                // Unrecognised tags are stored in unknownFields so that writeTo
                                // can emit them again. A false return ends the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // dynamicMethod declares no checked exceptions, so the parse error travels
                        // wrapped in a RuntimeException. It carries this partially filled message
                        // as the unfinished result.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        // Other I/O failures are turned into InvalidProtocolBufferException with
                        // the same message text, so callers see one exception type that also holds
                        // the partial message.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: parsing ends by returning the default instance
                }
                // Returns the shared, frozen instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the parser lazily with double-checked locking. The volatile PARSER is
                // read once into a local, the class lock is taken only while it is null, and it is
                // checked again under the lock so that exactly one parser is stored.
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone>(
                                                DEFAULT_INSTANCE);
                                // Assigned only after the parser is fully built. Because PARSER is
                                // volatile, other threads that read it see a finished object.
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Reached only for a method kind that none of the cases above handles.
            throw new UnsupportedOperationException();
        }

        /**
         * Starts at -1 so that the first init check actually walks the required fields.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Frozen after creation and compared by identity in the merge methods, so it must never be
         * mutated.
         */
        private static final com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone DEFAULT_INSTANCE;
        static {
            // Built and frozen during class initialization, before any builder or parser can reach
            // it.
            DEFAULT_INSTANCE = new PbRecordedHeartRateZone();
            DEFAULT_INSTANCE.makeImmutable();
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedHeartRateZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Volatile so that the lazy creation in GET_PARSER publishes the parser safely across
         * threads.
         */
        private static volatile com.google.protobuf.Parser<PbRecordedHeartRateZone> PARSER;
        public static com.google.protobuf.Parser<PbRecordedHeartRateZone> parser() {
            // getParserForType ends up in the GET_PARSER branch, so this returns the same cached
            // parser that the static parseFrom methods use.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    public interface PbRecordedPowerZoneOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasZoneLimits();
        com.valtaria.proto.Structures.PbPowerZone getZoneLimits();

        boolean hasInZone();
        com.valtaria.proto.Types.PbDuration getInZone();
    }
    /**
     * Same layout and rules as the heart rate record, except that field 1 holds a PbPowerZone.
     * Both fields are required, and field 1's own contents must also be complete.
     */
    public static final class PbRecordedPowerZone extends
            com.google.protobuf.GeneratedMessageLite<
                    PbRecordedPowerZone, PbRecordedPowerZone.Builder> implements
            PbRecordedPowerZoneOrBuilder {
        private PbRecordedPowerZone() {
        }
        /**
         * Bit 0x1 marks zoneLimits_ as present and bit 0x2 marks inZone_, so a record carrying
         * both has bitField0_ equal to 3.
         */
        private int bitField0_;
        public static final int ZONE_LIMITS_FIELD_NUMBER = 1;
        private com.valtaria.proto.Structures.PbPowerZone zoneLimits_;

        @java.lang.Override
        public boolean hasZoneLimits() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @java.lang.Override
        public com.valtaria.proto.Structures.PbPowerZone getZoneLimits() {
            return zoneLimits_ == null
                    ? com.valtaria.proto.Structures.PbPowerZone.getDefaultInstance()
                    : zoneLimits_;
        }
        private void setZoneLimits(com.valtaria.proto.Structures.PbPowerZone value) {
            // Throws NullPointerException for null before assigning, so neither the reference nor
            // bit 0x1 changes on a rejected call.
            value.getClass();
            zoneLimits_ = value;
            bitField0_ |= 0x00000001;
        }
        private void setZoneLimits(
                com.valtaria.proto.Structures.PbPowerZone.Builder builderForValue) {
            zoneLimits_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        private void mergeZoneLimits(com.valtaria.proto.Structures.PbPowerZone value) {
            // An unset or default power zone is replaced by value. An existing one absorbs value's
            // fields through a PbPowerZone builder, and buildPartial tolerates missing required
            // sub-fields.
            if (zoneLimits_ != null &&
                    zoneLimits_ != com.valtaria.proto.Structures.PbPowerZone.getDefaultInstance()) {
                zoneLimits_ =
                        com.valtaria.proto.Structures.PbPowerZone.newBuilder(zoneLimits_).mergeFrom(value).buildPartial();
            } else {
                zoneLimits_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearZoneLimits() {
            zoneLimits_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int IN_ZONE_FIELD_NUMBER = 2;
        private com.valtaria.proto.Types.PbDuration inZone_;

        @java.lang.Override
        public boolean hasInZone() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @java.lang.Override
        public com.valtaria.proto.Types.PbDuration getInZone() {
            return inZone_ == null
                    ? com.valtaria.proto.Types.PbDuration.getDefaultInstance()
                    : inZone_;
        }
        private void setInZone(com.valtaria.proto.Types.PbDuration value) {
            // Null is rejected before bit 0x2 is set, so presence and the stored duration stay in
            // step.
            value.getClass();
            inZone_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setInZone(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
            inZone_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeInZone(com.valtaria.proto.Types.PbDuration value) {
            if (inZone_ != null &&
                    inZone_ != com.valtaria.proto.Types.PbDuration.getDefaultInstance()) {
                inZone_ =
                        com.valtaria.proto.Types.PbDuration.newBuilder(inZone_).mergeFrom(value).buildPartial();
            } else {
                inZone_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearInZone() {
            inZone_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Field 1 goes out before field 2, each only when its bit is set. A record with
            // bitField0_ equal to 1 therefore emits only the tag-10 power zone record, followed by
            // any unknown fields.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getZoneLimits());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getInZone());
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // Returns the cached size when one exists. -1 means it has not been computed yet.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // With a 6-byte PbPowerZone, this adds 1 tag byte, 1 length byte and 6 bytes of
                // content, which is 8.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getZoneLimits());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getInZone());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses with DEFAULT_INSTANCE as the prototype, and the library then checks required
         * fields, so input without both fields 1 and 2 throws InvalidProtocolBufferException.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Expects a varint length in front of the message, which lets a stream carry a sequence of
         * power zone records.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder on a fresh instance that has no fields present.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Every mutator copies the wrapped instance first if build() already returned it, then
         * forwards to the private setter. Readers query the instance directly.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone, Builder> implements
                com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZoneOrBuilder {
            // Construct using com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone.newBuilder()
            private Builder() {
                // The library keeps DEFAULT_INSTANCE as the prototype and creates the mutable
                // instance through NEW_MUTABLE_INSTANCE.
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public boolean hasZoneLimits() {
                return instance.hasZoneLimits();
            }
            @java.lang.Override
            public com.valtaria.proto.Structures.PbPowerZone getZoneLimits() {
                return instance.getZoneLimits();
            }
            public Builder setZoneLimits(com.valtaria.proto.Structures.PbPowerZone value) {
                // The copy comes before the write, so power zone records built earlier keep their
                // limits.
                copyOnWrite();
                instance.setZoneLimits(value);
                return this;
            }
            public Builder setZoneLimits(
                com.valtaria.proto.Structures.PbPowerZone.Builder builderForValue) {
                copyOnWrite();
                instance.setZoneLimits(builderForValue);
                return this;
            }
            public Builder mergeZoneLimits(com.valtaria.proto.Structures.PbPowerZone value) {
                copyOnWrite();
                instance.mergeZoneLimits(value);
                return this;
            }
            public Builder clearZoneLimits() {
                copyOnWrite();
                instance.clearZoneLimits();
                return this;
            }

            @java.lang.Override
            public boolean hasInZone() {
                return instance.hasInZone();
            }
            @java.lang.Override
            public com.valtaria.proto.Types.PbDuration getInZone() {
                return instance.getInZone();
            }
            public Builder setInZone(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                instance.setInZone(value);
                return this;
            }
            public Builder setInZone(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                instance.setInZone(builderForValue);
                return this;
            }
            public Builder mergeInZone(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                instance.mergeInZone(value);
                return this;
            }
            public Builder clearInZone() {
                copyOnWrite();
                instance.clearInZone();
                return this;
            }
        }
        /**
         * Dispatch point for the library's lifecycle operations on PbRecordedPowerZone. arg0 and
         * arg1 vary by method kind.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone();
                }
                case IS_INITIALIZED: {
                    // Returns the cached answer when it is already known: 1 gives DEFAULT_INSTANCE
                    // as a non-null "complete", and 0 gives null.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Field 1 is checked first. An empty builder with bitField0_ equal to 0 fails
                    // here and returns null without checking field 2.
                    if (!hasZoneLimits()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasInZone()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Field 1's contents must be complete as well. The duration in field 2 is only
                    // required to be present.
                    if (!getZoneLimits().isInitialized()) {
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
                case VISIT: {
                    // The visitor in arg0 either merges or compares each field value against the
                    // other message given in arg1.
                    Visitor visitor = (Visitor) arg0;
                    com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone other = (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone) arg1;
                    zoneLimits_ = visitor.visitMessage(zoneLimits_, other.zoneLimits_);
                    inZone_ = visitor.visitMessage(inZone_, other.inZone_);
                    // Only a merge takes over other's presence bits. For example, bits 1 here and
                    // 2 in other give 3 afterwards.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // The input stream and registry arrive untyped in arg0 and arg1, and the casts
                    // restore their types for the read loop.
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
                                // Tag 10 is field 1 as a length-delimited PbPowerZone. A second
                                // occurrence is merged onto the first through subBuilder, which is
                                // why the old value is captured before readMessage.
                                case 10: {
                                    com.valtaria.proto.Structures.PbPowerZone.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = zoneLimits_.toBuilder();
                                    }
                                    // readMessage replaces the reference with the newly parsed
                                    // power zone. The earlier value survives only inside
                                    // subBuilder.
                                    zoneLimits_ = input.readMessage(com.valtaria.proto.Structures.PbPowerZone.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(zoneLimits_);
                                        zoneLimits_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }

                                // Tag 18 is field 2, and it follows the same capture-then-merge
                                // order for repeated occurrences of the duration.
                                case 18: {
                                    com.valtaria.proto.Types.PbDuration.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = inZone_.toBuilder();
                                    }
                                    inZone_ = input.readMessage(com.valtaria.proto.Types.PbDuration.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(inZone_);
                                        inZone_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }

                                // Tags for other field numbers are kept as unknown fields. A false
                                // result from parseUnknownField stops the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The wrapped exception carries this partly parsed record, so a caller can
                        // see how far parsing got.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: parsing ends by returning the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy parser creation using the same double-checked locking as the other types,
                // with the lock held on this class.
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Only reached for a method kind the switch does not list.
            throw new UnsupportedOperationException();
        }

        private byte memoizedIsInitialized = -1;
        private static final com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone DEFAULT_INSTANCE;
        static {
            // Created and frozen during class initialization, so builders, parsers and
            // getDefaultInstance all share one immutable empty record.
            DEFAULT_INSTANCE = new PbRecordedPowerZone();
            DEFAULT_INSTANCE.makeImmutable();
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedPowerZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        private static volatile com.google.protobuf.Parser<PbRecordedPowerZone> PARSER;
        public static com.google.protobuf.Parser<PbRecordedPowerZone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view for the speed zone record: limits and time as messages, and distance as a
     * float with its own presence flag.
     */
    public interface PbRecordedSpeedZoneOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasZoneLimits();
        com.valtaria.proto.Structures.PbSpeedZone getZoneLimits();

        boolean hasTimeInZone();
        com.valtaria.proto.Types.PbDuration getTimeInZone();

        boolean hasDistanceInZone();
        float getDistanceInZone();
    }
    /**
     * Holds a PbSpeedZone (field 1), a PbDuration (field 2) and a float (field 3). Only field 1 is
     * required, so a record with just limits is complete.
     */
    public static final class PbRecordedSpeedZone extends
            com.google.protobuf.GeneratedMessageLite<
                    PbRecordedSpeedZone, PbRecordedSpeedZone.Builder> implements
            PbRecordedSpeedZoneOrBuilder {
        private PbRecordedSpeedZone() {
        }
        /**
         * Bit 0x1 marks the limits, 0x2 the time and 0x4 the distance. For example, limits plus
         * distance gives 5, and all three gives 7.
         */
        private int bitField0_;
        public static final int ZONE_LIMITS_FIELD_NUMBER = 1;
        private com.valtaria.proto.Structures.PbSpeedZone zoneLimits_;

        @java.lang.Override
        public boolean hasZoneLimits() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @java.lang.Override
        public com.valtaria.proto.Structures.PbSpeedZone getZoneLimits() {
            return zoneLimits_ == null
                    ? com.valtaria.proto.Structures.PbSpeedZone.getDefaultInstance()
                    : zoneLimits_;
        }
        private void setZoneLimits(com.valtaria.proto.Structures.PbSpeedZone value) {
            value.getClass();
            zoneLimits_ = value;
            bitField0_ |= 0x00000001;
        }
        private void setZoneLimits(
                com.valtaria.proto.Structures.PbSpeedZone.Builder builderForValue) {
            zoneLimits_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        private void mergeZoneLimits(com.valtaria.proto.Structures.PbSpeedZone value) {
            // Replaces an unset or default speed zone outright. Otherwise it merges value into a
            // copy of the current limits and keeps the result even if it is incomplete.
            if (zoneLimits_ != null &&
                    zoneLimits_ != com.valtaria.proto.Structures.PbSpeedZone.getDefaultInstance()) {
                zoneLimits_ =
                        com.valtaria.proto.Structures.PbSpeedZone.newBuilder(zoneLimits_).mergeFrom(value).buildPartial();
            } else {
                zoneLimits_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearZoneLimits() {
            zoneLimits_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        /**
         * Field number 2, length-delimited, giving tag 2 << 3 | 2 = 18 on the wire.
         */
        public static final int TIME_IN_ZONE_FIELD_NUMBER = 2;
        private com.valtaria.proto.Types.PbDuration timeInZone_;

        @java.lang.Override
        public boolean hasTimeInZone() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @java.lang.Override
        public com.valtaria.proto.Types.PbDuration getTimeInZone() {
            // Returns PbDuration's default instance when the field is unset, so callers can read
            // it without a null check.
            return timeInZone_ == null
                    ? com.valtaria.proto.Types.PbDuration.getDefaultInstance()
                    : timeInZone_;
        }
        private void setTimeInZone(com.valtaria.proto.Types.PbDuration value) {
            value.getClass();
            timeInZone_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setTimeInZone(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
            timeInZone_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeTimeInZone(com.valtaria.proto.Types.PbDuration value) {
            // An unset or default time is replaced by value. A real one is combined with value
            // field by field through a PbDuration builder.
            if (timeInZone_ != null &&
                    timeInZone_ != com.valtaria.proto.Types.PbDuration.getDefaultInstance()) {
                timeInZone_ =
                        com.valtaria.proto.Types.PbDuration.newBuilder(timeInZone_).mergeFrom(value).buildPartial();
            } else {
                timeInZone_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearTimeInZone() {
            timeInZone_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        /**
         * Field number 3 with wire type 5 (32-bit fixed) gives tag 3 << 3 | 5 = 29.
         */
        public static final int DISTANCE_IN_ZONE_FIELD_NUMBER = 3;
        /**
         * A primitive cannot be null, so presence lives only in bit 0x4. The value is 0F until it
         * is set.
         */
        private float distanceInZone_;

        @java.lang.Override
        public boolean hasDistanceInZone() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @java.lang.Override
        public float getDistanceInZone() {
            // Returns 0F when unset, which is the same value an explicitly stored zero gives, so
            // callers need hasDistanceInZone to tell the two apart.
            return distanceInZone_;
        }
        private void setDistanceInZone(float value) {
            // Sets the bit and stores the value. Any float is accepted, including negative values
            // and NaN, because nothing checks the range.
            bitField0_ |= 0x00000004;
            distanceInZone_ = value;
        }
        private void clearDistanceInZone() {
            // Resets the value to 0F as well as clearing the bit, so the getter returns the field
            // default after clearing.
            bitField0_ = (bitField0_ & ~0x00000004);
            distanceInZone_ = 0F;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getZoneLimits());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getTimeInZone());
            }
            // Written whenever bit 0x4 is set, so an explicit 0F still goes on the wire as tag 29
            // followed by 4 bytes.
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeFloat(3, distanceInZone_);
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getZoneLimits());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getTimeInZone());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                // A float field always takes 1 tag byte plus 4 data bytes, so this adds 5 whatever
                // the value is.
                size += com.google.protobuf.CodedOutputStream
                        .computeFloatSize(3, distanceInZone_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array as one speed zone record. Without field 1, or with incomplete
         * limits, the library's required-field check throws.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Builder on a fresh instance with bitField0_ equal to 0, so an immediate build() fails
         * the required check on field 1.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the speed zone record. Mutators copy the wrapped instance if it was already
         * built, then call the private setters.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone, Builder> implements
                com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZoneOrBuilder {
            // Construct using com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public boolean hasZoneLimits() {
                return instance.hasZoneLimits();
            }
            @java.lang.Override
            public com.valtaria.proto.Structures.PbSpeedZone getZoneLimits() {
                return instance.getZoneLimits();
            }
            public Builder setZoneLimits(com.valtaria.proto.Structures.PbSpeedZone value) {
                copyOnWrite();
                // The copy happens before the private setter runs its null check, so a null
                // argument leaves the earlier built record untouched.
                instance.setZoneLimits(value);
                return this;
            }
            public Builder setZoneLimits(
                com.valtaria.proto.Structures.PbSpeedZone.Builder builderForValue) {
                copyOnWrite();
                instance.setZoneLimits(builderForValue);
                return this;
            }
            public Builder mergeZoneLimits(com.valtaria.proto.Structures.PbSpeedZone value) {
                copyOnWrite();
                instance.mergeZoneLimits(value);
                return this;
            }
            public Builder clearZoneLimits() {
                copyOnWrite();
                instance.clearZoneLimits();
                return this;
            }

            @java.lang.Override
            public boolean hasTimeInZone() {
                return instance.hasTimeInZone();
            }
            @java.lang.Override
            public com.valtaria.proto.Types.PbDuration getTimeInZone() {
                return instance.getTimeInZone();
            }
            public Builder setTimeInZone(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                instance.setTimeInZone(value);
                return this;
            }
            public Builder setTimeInZone(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                instance.setTimeInZone(builderForValue);
                return this;
            }
            public Builder mergeTimeInZone(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                // Merges into the builder's copy of the time field, following the private merge
                // rules above.
                instance.mergeTimeInZone(value);
                return this;
            }
            public Builder clearTimeInZone() {
                copyOnWrite();
                instance.clearTimeInZone();
                return this;
            }

            @java.lang.Override
            public boolean hasDistanceInZone() {
                return instance.hasDistanceInZone();
            }
            @java.lang.Override
            public float getDistanceInZone() {
                return instance.getDistanceInZone();
            }
            /**
             * The copy is made first, and then bit 0x4 and the value are written to the builder's
             * own instance.
             */
            public Builder setDistanceInZone(float value) {
                copyOnWrite();
                instance.setDistanceInZone(value);
                return this;
            }
            public Builder clearDistanceInZone() {
                copyOnWrite();
                // Clears bit 0x4 and restores 0F on the builder's copy only.
                instance.clearDistanceInZone();
                return this;
            }
        }
        /**
         * Dispatch point for PbRecordedSpeedZone. The method kind decides how arg0 and arg1 are
         * read.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Only field 1 is required here. The time and distance fields may both be
                    // absent without making the record incomplete.
                    if (!hasZoneLimits()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // The stored PbSpeedZone must itself be complete. For example, limits lacking
                    // one of their own required fields make this return null.
                    if (!getZoneLimits().isInitialized()) {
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone other = (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone) arg1;
                    zoneLimits_ = visitor.visitMessage(zoneLimits_, other.zoneLimits_);
                    timeInZone_ = visitor.visitMessage(timeInZone_, other.timeInZone_);
                    // The presence flags go to visitFloat along with the values, so a merge takes
                    // other's distance only when other actually has one.
                    distanceInZone_ = visitor.visitFloat(hasDistanceInZone(), distanceInZone_,
                            other.hasDistanceInZone(), other.distanceInZone_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        // Combines the presence bits during a merge, so distance or time present
                        // only in other now counts as present here.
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
                                // Tag 10 is field 1. An existing value is captured in subBuilder
                                // before readMessage replaces it, so repeated limits merge
                                // together.
                                case 10: {
                                    com.valtaria.proto.Structures.PbSpeedZone.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = zoneLimits_.toBuilder();
                                    }
                                    zoneLimits_ = input.readMessage(com.valtaria.proto.Structures.PbSpeedZone.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(zoneLimits_);
                                        zoneLimits_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }

                                // Tag 18 is field 2. The time duration follows the same
                                // capture-then-merge order.
                                case 18: {
                                    com.valtaria.proto.Types.PbDuration.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = timeInZone_.toBuilder();
                                    }
                                    timeInZone_ = input.readMessage(com.valtaria.proto.Types.PbDuration.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(timeInZone_);
                                        timeInZone_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }

                                // Tag 29 is field 3. readFloat consumes exactly 4 bytes, and a
                                // later occurrence overwrites an earlier one instead of merging.
                                case 29: {
                                    bitField0_ |= 0x00000004;
                                    distanceInZone_ = input.readFloat();
                                    break;
                                }

                                // Unknown tags are kept for re-emission by writeTo. A false result
                                // ends the loop.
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
                    }
                    // falls through: parsing ends by returning the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the speed zone parser once, under a lock on this class, and publishes it
                // through the volatile field.
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone>(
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

        private byte memoizedIsInitialized = -1;
        private static final com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone DEFAULT_INSTANCE;
        static {
            // The static initializer builds and freezes the shared empty speed zone record.
            DEFAULT_INSTANCE = new PbRecordedSpeedZone();
            DEFAULT_INSTANCE.makeImmutable();
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedSpeedZone getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        private static volatile com.google.protobuf.Parser<PbRecordedSpeedZone> PARSER;
        public static com.google.protobuf.Parser<PbRecordedSpeedZone> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view for the fatfit record: an integer limit and two durations, each with its own
     * presence test.
     */
    public interface PbRecordedFatFitZonesOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasFatfitLimit();
        int getFatfitLimit();

        boolean hasFatTime();
        com.valtaria.proto.Types.PbDuration getFatTime();

        boolean hasFitTime();
        com.valtaria.proto.Types.PbDuration getFitTime();
    }
    /**
     * Holds an int (field 1) and two PbDuration messages (fields 2 and 3). All three are required,
     * but the contents of the durations are not checked.
     */
    public static final class PbRecordedFatFitZones extends
            com.google.protobuf.GeneratedMessageLite<
                    PbRecordedFatFitZones, PbRecordedFatFitZones.Builder> implements
            PbRecordedFatFitZonesOrBuilder {
        private PbRecordedFatFitZones() {
        }
        /**
         * Bit 0x1 marks fatfitLimit_, 0x2 marks fatTime_ and 0x4 marks fitTime_. A complete record
         * has bitField0_ equal to 7.
         */
        private int bitField0_;
        /**
         * Field number 1 as a varint gives tag 1 << 3 | 0 = 8.
         */
        public static final int FATFIT_LIMIT_FIELD_NUMBER = 1;
        /**
         * Stored as a Java int but written and read as an unsigned 32-bit varint.
         */
        private int fatfitLimit_;

        @java.lang.Override
        public boolean hasFatfitLimit() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @java.lang.Override
        public int getFatfitLimit() {
            // Returns 0 when unset, so hasFatfitLimit is needed to tell an absent limit from a
            // stored 0.
            return fatfitLimit_;
        }
        private void setFatfitLimit(int value) {
            // Any int is accepted. A negative value is kept and later encoded as a large unsigned
            // number.
            bitField0_ |= 0x00000001;
            fatfitLimit_ = value;
        }
        private void clearFatfitLimit() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Resets the stored value to 0 together with the bit.
            fatfitLimit_ = 0;
        }

        public static final int FAT_TIME_FIELD_NUMBER = 2;
        private com.valtaria.proto.Types.PbDuration fatTime_;

        @java.lang.Override
        public boolean hasFatTime() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @java.lang.Override
        public com.valtaria.proto.Types.PbDuration getFatTime() {
            return fatTime_ == null
                    ? com.valtaria.proto.Types.PbDuration.getDefaultInstance()
                    : fatTime_;
        }
        private void setFatTime(com.valtaria.proto.Types.PbDuration value) {
            value.getClass();
            fatTime_ = value;
            bitField0_ |= 0x00000002;
        }
        private void setFatTime(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
            fatTime_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        private void mergeFatTime(com.valtaria.proto.Types.PbDuration value) {
            // An unset or default fat duration is replaced by value. Otherwise value is merged
            // into a copy of the current duration.
            if (fatTime_ != null &&
                    fatTime_ != com.valtaria.proto.Types.PbDuration.getDefaultInstance()) {
                fatTime_ =
                        com.valtaria.proto.Types.PbDuration.newBuilder(fatTime_).mergeFrom(value).buildPartial();
            } else {
                fatTime_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        private void clearFatTime() {
            fatTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int FIT_TIME_FIELD_NUMBER = 3;
        private com.valtaria.proto.Types.PbDuration fitTime_;

        @java.lang.Override
        public boolean hasFitTime() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @java.lang.Override
        public com.valtaria.proto.Types.PbDuration getFitTime() {
            return fitTime_ == null
                    ? com.valtaria.proto.Types.PbDuration.getDefaultInstance()
                    : fitTime_;
        }
        private void setFitTime(com.valtaria.proto.Types.PbDuration value) {
            value.getClass();
            fitTime_ = value;
            bitField0_ |= 0x00000004;
        }
        private void setFitTime(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
            fitTime_ = builderForValue.build();
            bitField0_ |= 0x00000004;
        }
        private void mergeFitTime(com.valtaria.proto.Types.PbDuration value) {
            // Same merge rule for the fit duration, with the same default-instance identity test.
            if (fitTime_ != null &&
                    fitTime_ != com.valtaria.proto.Types.PbDuration.getDefaultInstance()) {
                fitTime_ =
                        com.valtaria.proto.Types.PbDuration.newBuilder(fitTime_).mergeFrom(value).buildPartial();
            } else {
                fitTime_ = value;
            }
            bitField0_ |= 0x00000004;
        }
        private void clearFitTime() {
            fitTime_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Encodes the limit as an unsigned varint. For example, 150 becomes tag byte 0x08
                // followed by 0x96 0x01.
                output.writeUInt32(1, fatfitLimit_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getFatTime());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getFitTime());
            }
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Adds 1 tag byte plus the varint length. For example, 150 needs 2 bytes, giving 3
                // in total, and a negative int needs 5 bytes, giving 6.
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, fatfitLimit_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getFatTime());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getFitTime());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Parses a byte array with DEFAULT_INSTANCE as the prototype. Input lacking any of the
         * three fields fails the library's required-field check.
         */
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the fatfit record. Each mutator copies the instance if it was already built
         * and then forwards to the private setter.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones, Builder> implements
                com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZonesOrBuilder {
            // Construct using com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public boolean hasFatfitLimit() {
                return instance.hasFatfitLimit();
            }
            @java.lang.Override
            public int getFatfitLimit() {
                return instance.getFatfitLimit();
            }
            public Builder setFatfitLimit(int value) {
                copyOnWrite();
                // The copy happens first, so the new limit reaches only the builder's own
                // instance.
                instance.setFatfitLimit(value);
                return this;
            }
            public Builder clearFatfitLimit() {
                copyOnWrite();
                instance.clearFatfitLimit();
                return this;
            }

            @java.lang.Override
            public boolean hasFatTime() {
                return instance.hasFatTime();
            }
            @java.lang.Override
            public com.valtaria.proto.Types.PbDuration getFatTime() {
                return instance.getFatTime();
            }
            public Builder setFatTime(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                // The null check in the private setter runs after the copy, so a rejected null
                // leaves both the copy and earlier built records unchanged.
                instance.setFatTime(value);
                return this;
            }
            public Builder setFatTime(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                instance.setFatTime(builderForValue);
                return this;
            }
            public Builder mergeFatTime(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                instance.mergeFatTime(value);
                return this;
            }
            public Builder clearFatTime() {
                copyOnWrite();
                instance.clearFatTime();
                return this;
            }

            @java.lang.Override
            public boolean hasFitTime() {
                return instance.hasFitTime();
            }
            @java.lang.Override
            public com.valtaria.proto.Types.PbDuration getFitTime() {
                return instance.getFitTime();
            }
            public Builder setFitTime(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                instance.setFitTime(value);
                return this;
            }
            public Builder setFitTime(
                com.valtaria.proto.Types.PbDuration.Builder builderForValue) {
                copyOnWrite();
                instance.setFitTime(builderForValue);
                return this;
            }
            public Builder mergeFitTime(com.valtaria.proto.Types.PbDuration value) {
                copyOnWrite();
                instance.mergeFitTime(value);
                return this;
            }
            public Builder clearFitTime() {
                copyOnWrite();
                instance.clearFitTime();
                return this;
            }
        }
        /**
         * Dispatch point for PbRecordedFatFitZones operations. The method kind decides what arg0
         * and arg1 mean.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Checks presence of field 1, then field 2, then field 3, and stops at the
                    // first one missing. For example, bitField0_ equal to 3 fails at hasFitTime.
                    if (!hasFatfitLimit()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasFatTime()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasFitTime()) {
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
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones other = (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones) arg1;
                    // Passes the presence flags with the values, so a merge copies other's limit
                    // only when other has one set.
                    fatfitLimit_ = visitor.visitInt(hasFatfitLimit(), fatfitLimit_,
                            other.hasFatfitLimit(), other.fatfitLimit_);
                    fatTime_ = visitor.visitMessage(fatTime_, other.fatTime_);
                    fitTime_ = visitor.visitMessage(fitTime_, other.fitTime_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        // During a merge, bits from other are added, so any of the three fields
                        // present there becomes present here.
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
                                // Tag 8 is field 1. readUInt32 decodes the varint into an int, and
                                // a repeated occurrence overwrites the earlier one.
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    fatfitLimit_ = input.readUInt32();
                                    break;
                                }

                                // Tag 18 is field 2. The old fat duration is captured before
                                // readMessage so that a second occurrence merges onto it.
                                case 18: {
                                    com.valtaria.proto.Types.PbDuration.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = fatTime_.toBuilder();
                                    }
                                    fatTime_ = input.readMessage(com.valtaria.proto.Types.PbDuration.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(fatTime_);
                                        fatTime_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }

                                // Tag 26 is field 3 (3 << 3 | 2). The fit duration gets the same
                                // capture-then-merge handling.
                                case 26: {
                                    com.valtaria.proto.Types.PbDuration.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = fitTime_.toBuilder();
                                    }
                                    fitTime_ = input.readMessage(com.valtaria.proto.Types.PbDuration.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(fitTime_);
                                        fitTime_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }

                                // Unknown tags go to unknownFields so they survive a later write.
                                // A false result stops the loop.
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
                    }
                    // falls through: parsing ends by returning the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Lazy, lock-guarded creation of the fatfit parser, published once through the
                // volatile field.
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones>(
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

        private byte memoizedIsInitialized = -1;
        private static final com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones DEFAULT_INSTANCE;
        static {
            // Builds and freezes the shared empty fatfit record during class initialization.
            DEFAULT_INSTANCE = new PbRecordedFatFitZones();
            DEFAULT_INSTANCE.makeImmutable();
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        private static volatile com.google.protobuf.Parser<PbRecordedFatFitZones> PARSER;
        public static com.google.protobuf.Parser<PbRecordedFatFitZones> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    /**
     * Read-only view of the aggregate: index, count and list access for the three repeated zone
     * kinds, and has/get pairs for the fatfit record and the three enums.
     */
    public interface PbRecordedZonesOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        java.util.List<PbRecordedHeartRateZone> getHeartRateZoneList();
        PbRecordedHeartRateZone getHeartRateZone(int index);
        int getHeartRateZoneCount();

        java.util.List<PbRecordedPowerZone> getPowerZoneList();
        PbRecordedPowerZone getPowerZone(int index);
        int getPowerZoneCount();

        boolean hasFatfitZones();
        PbRecordedFatFitZones getFatfitZones();

        java.util.List<PbRecordedSpeedZone> getSpeedZoneList();
        PbRecordedSpeedZone getSpeedZone(int index);
        int getSpeedZoneCount();

        boolean hasHeartRateSettingSource();
        com.valtaria.proto.Types.PbHeartRateZoneSettingSource getHeartRateSettingSource();

        boolean hasPowerSettingSource();
        com.valtaria.proto.Types.PbPowerZoneSettingSource getPowerSettingSource();

        boolean hasSpeedSettingSource();
        com.valtaria.proto.Types.PbSpeedZoneSettingSource getSpeedSettingSource();
    }
    /**
     * Collects repeated heart rate (1), power (2) and speed (4) zone records, an optional fatfit
     * record (3) and three setting-source enums (10 to 12). Nothing is required at this level, but
     * every nested record must be complete.
     */
    public static final class PbRecordedZones extends
            com.google.protobuf.GeneratedMessageLite<
                    PbRecordedZones, PbRecordedZones.Builder> implements
            PbRecordedZonesOrBuilder {
        /**
         * Starts each list as the shared empty list from emptyProtobufList, so a new instance
         * allocates no list storage until something is first added.
         */
        private PbRecordedZones() {
            heartRateZone_ = emptyProtobufList();
            powerZone_ = emptyProtobufList();
            speedZone_ = emptyProtobufList();
        }
        /**
         * Bit 0x1 marks fatfitZones_, and bits 0x2, 0x4 and 0x8 mark the heart rate, power and
         * speed setting sources. Lists have no bit, and an empty list counts as absent.
         */
        private int bitField0_;
        /**
         * Field number 1, length-delimited, giving tag 10. Each list element is written as its own
         * tag-10 record.
         */
        public static final int HEART_RATE_ZONE_FIELD_NUMBER = 1;
        private com.google.protobuf.Internal.ProtobufList<PbRecordedHeartRateZone> heartRateZone_;
        @java.lang.Override
        public java.util.List<PbRecordedHeartRateZone> getHeartRateZoneList() {
            // Returns the internal list itself rather than a copy. After build() or on the default
            // instance that list is frozen, so outside code cannot modify it.
            return heartRateZone_;
        }
        /**
         * Returns the same list typed as the read-only interface, for callers that only need the
         * OrBuilder view.
         */
        public java.util.List<? extends PbRecordedHeartRateZoneOrBuilder>
        getHeartRateZoneOrBuilderList() {
            return heartRateZone_;
        }
        @java.lang.Override
        public int getHeartRateZoneCount() {
            return heartRateZone_.size();
        }
        @java.lang.Override
        public PbRecordedHeartRateZone getHeartRateZone(int index) {
            // Uses ordinary list indexing, so an index outside 0 to count minus 1 throws
            // IndexOutOfBoundsException.
            return heartRateZone_.get(index);
        }
        public PbRecordedHeartRateZoneOrBuilder getHeartRateZoneOrBuilder(
                int index) {
            return heartRateZone_.get(index);
        }
        /**
         * A frozen or shared list reports isModifiable false. It is then replaced by a mutable
         * copy, so the shared empty list and lists of built messages are never written to.
         */
        private void ensureHeartRateZoneIsMutable() {
            if (!heartRateZone_.isModifiable()) {
                heartRateZone_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(heartRateZone_);
            }
        }
        private void setHeartRateZone(
                int index, PbRecordedHeartRateZone value) {
            // The null check comes before the list is copied or changed, so a null argument leaves
            // the list exactly as it was.
            value.getClass();
            ensureHeartRateZoneIsMutable();
            heartRateZone_.set(index, value);
        }
        private void setHeartRateZone(
                int index, PbRecordedHeartRateZone.Builder builderForValue) {
            ensureHeartRateZoneIsMutable();
            // The element builder is built here, so an incomplete heart rate record is refused
            // before the list changes.
            heartRateZone_.set(index, builderForValue.build());
        }
        private void addHeartRateZone(PbRecordedHeartRateZone value) {
            value.getClass();
            ensureHeartRateZoneIsMutable();
            // Appends at the end. For example, a list of size 2 becomes size 3, with the new
            // record at index 2.
            heartRateZone_.add(value);
        }
        private void addHeartRateZone(
                int index, PbRecordedHeartRateZone value) {
            value.getClass();
            ensureHeartRateZoneIsMutable();
            // Inserts at index and shifts later elements one place to the right. The index may
            // equal the current size, which appends.
            heartRateZone_.add(index, value);
        }
        private void addHeartRateZone(
                PbRecordedHeartRateZone.Builder builderForValue) {
            ensureHeartRateZoneIsMutable();
            heartRateZone_.add(builderForValue.build());
        }
        private void addHeartRateZone(
                int index, PbRecordedHeartRateZone.Builder builderForValue) {
            ensureHeartRateZoneIsMutable();
            heartRateZone_.add(index, builderForValue.build());
        }
        private void addAllHeartRateZone(
                java.lang.Iterable<? extends PbRecordedHeartRateZone> values) {
            ensureHeartRateZoneIsMutable();
            // Appends the given records in iteration order onto the now-mutable list.
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, heartRateZone_);
        }
        private void clearHeartRateZone() {
            // Swaps in the shared empty list rather than clearing in place, so the next add goes
            // through ensureHeartRateZoneIsMutable and copies again.
            heartRateZone_ = emptyProtobufList();
        }
        private void removeHeartRateZone(int index) {
            ensureHeartRateZoneIsMutable();
            // Removes the element at index and shifts later ones left. An out-of-range index
            // throws IndexOutOfBoundsException.
            heartRateZone_.remove(index);
        }

        /**
         * Field number 2, length-delimited, giving tag 18 for each power zone record.
         */
        public static final int POWER_ZONE_FIELD_NUMBER = 2;
        private com.google.protobuf.Internal.ProtobufList<PbRecordedPowerZone> powerZone_;
        @java.lang.Override
        public java.util.List<PbRecordedPowerZone> getPowerZoneList() {
            return powerZone_;
        }
        public java.util.List<? extends PbRecordedPowerZoneOrBuilder>
        getPowerZoneOrBuilderList() {
            return powerZone_;
        }
        @java.lang.Override
        public int getPowerZoneCount() {
            return powerZone_.size();
        }
        @java.lang.Override
        public PbRecordedPowerZone getPowerZone(int index) {
            return powerZone_.get(index);
        }
        public PbRecordedPowerZoneOrBuilder getPowerZoneOrBuilder(
                int index) {
            return powerZone_.get(index);
        }
        private void ensurePowerZoneIsMutable() {
            // Copies the power zone list before its first write whenever the current list is
            // frozen or shared.
            if (!powerZone_.isModifiable()) {
                powerZone_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(powerZone_);
            }
        }
        private void setPowerZone(
                int index, PbRecordedPowerZone value) {
            value.getClass();
            ensurePowerZoneIsMutable();
            // Replaces the record at an existing index. Unlike add, set never grows the list.
            powerZone_.set(index, value);
        }
        private void setPowerZone(
                int index, PbRecordedPowerZone.Builder builderForValue) {
            ensurePowerZoneIsMutable();
            powerZone_.set(index, builderForValue.build());
        }
        private void addPowerZone(PbRecordedPowerZone value) {
            value.getClass();
            ensurePowerZoneIsMutable();
            powerZone_.add(value);
        }
        private void addPowerZone(
                int index, PbRecordedPowerZone value) {
            value.getClass();
            ensurePowerZoneIsMutable();
            powerZone_.add(index, value);
        }
        private void addPowerZone(
                PbRecordedPowerZone.Builder builderForValue) {
            ensurePowerZoneIsMutable();
            powerZone_.add(builderForValue.build());
        }
        private void addPowerZone(
                int index, PbRecordedPowerZone.Builder builderForValue) {
            ensurePowerZoneIsMutable();
            powerZone_.add(index, builderForValue.build());
        }
        private void addAllPowerZone(
                java.lang.Iterable<? extends PbRecordedPowerZone> values) {
            ensurePowerZoneIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, powerZone_);
        }
        private void clearPowerZone() {
            // Resets to the shared empty list, so later additions start from a fresh copy.
            powerZone_ = emptyProtobufList();
        }
        private void removePowerZone(int index) {
            ensurePowerZoneIsMutable();
            powerZone_.remove(index);
        }

        /**
         * Field number 3 gives tag 26. It is the only message field here with a presence bit
         * (0x1).
         */
        public static final int FATFIT_ZONES_FIELD_NUMBER = 3;
        private com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones fatfitZones_;

        @java.lang.Override
        public boolean hasFatfitZones() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        @java.lang.Override
        public com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones getFatfitZones() {
            // Falls back to PbRecordedFatFitZones' default instance when unset, so callers read an
            // empty record instead of null.
            return fatfitZones_ == null
                    ? com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones.getDefaultInstance()
                    : fatfitZones_;
        }
        private void setFatfitZones(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones value) {
            value.getClass();
            fatfitZones_ = value;
            bitField0_ |= 0x00000001;
        }
        private void setFatfitZones(
                com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones.Builder builderForValue) {
            fatfitZones_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        private void mergeFatfitZones(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones value) {
            // An unset or default fatfit record is replaced by value. Otherwise the two are
            // merged, and buildPartial keeps the result even if required fields are missing.
            if (fatfitZones_ != null &&
                    fatfitZones_ != com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones.getDefaultInstance()) {
                fatfitZones_ =
                        com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones.newBuilder(fatfitZones_).mergeFrom(value).buildPartial();
            } else {
                fatfitZones_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        private void clearFatfitZones() {
            // Clears bit 0x1 with the reference, so writeTo skips field 3 and the init check no
            // longer examines it.
            fatfitZones_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        /**
         * Field number 4, length-delimited, giving tag 34 for each speed zone record.
         */
        public static final int SPEED_ZONE_FIELD_NUMBER = 4;
        private com.google.protobuf.Internal.ProtobufList<PbRecordedSpeedZone> speedZone_;
        @java.lang.Override
        public java.util.List<PbRecordedSpeedZone> getSpeedZoneList() {
            return speedZone_;
        }
        public java.util.List<? extends PbRecordedSpeedZoneOrBuilder>
        getSpeedZoneOrBuilderList() {
            return speedZone_;
        }
        @java.lang.Override
        public int getSpeedZoneCount() {
            return speedZone_.size();
        }
        @java.lang.Override
        public PbRecordedSpeedZone getSpeedZone(int index) {
            return speedZone_.get(index);
        }
        public PbRecordedSpeedZoneOrBuilder getSpeedZoneOrBuilder(
                int index) {
            return speedZone_.get(index);
        }
        private void ensureSpeedZoneIsMutable() {
            // Makes a mutable copy of a frozen or shared speed zone list before any write.
            if (!speedZone_.isModifiable()) {
                speedZone_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(speedZone_);
            }
        }
        private void setSpeedZone(
                int index, PbRecordedSpeedZone value) {
            value.getClass();
            ensureSpeedZoneIsMutable();
            speedZone_.set(index, value);
        }
        private void setSpeedZone(
                int index, PbRecordedSpeedZone.Builder builderForValue) {
            ensureSpeedZoneIsMutable();
            speedZone_.set(index, builderForValue.build());
        }
        private void addSpeedZone(PbRecordedSpeedZone value) {
            value.getClass();
            ensureSpeedZoneIsMutable();
            // Appends one speed zone record after the null check and after the list is made
            // writable.
            speedZone_.add(value);
        }
        private void addSpeedZone(
                int index, PbRecordedSpeedZone value) {
            value.getClass();
            ensureSpeedZoneIsMutable();
            speedZone_.add(index, value);
        }
        private void addSpeedZone(
                PbRecordedSpeedZone.Builder builderForValue) {
            ensureSpeedZoneIsMutable();
            speedZone_.add(builderForValue.build());
        }
        private void addSpeedZone(
                int index, PbRecordedSpeedZone.Builder builderForValue) {
            ensureSpeedZoneIsMutable();
            speedZone_.add(index, builderForValue.build());
        }
        private void addAllSpeedZone(
                java.lang.Iterable<? extends PbRecordedSpeedZone> values) {
            ensureSpeedZoneIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                    values, speedZone_);
        }
        private void clearSpeedZone() {
            speedZone_ = emptyProtobufList();
        }
        private void removeSpeedZone(int index) {
            ensureSpeedZoneIsMutable();
            speedZone_.remove(index);
        }

        /**
         * Field number 10 as a varint gives tag 80. The enum is kept as its raw int number.
         */
        public static final int HEART_RATE_SETTING_SOURCE_FIELD_NUMBER = 10;
        /**
         * Holds the enum's wire number, not the constant, and starts at 0 until it is set.
         */
        private int heartRateSettingSource_;
        @java.lang.Override public boolean hasHeartRateSettingSource() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        @java.lang.Override public com.valtaria.proto.Types.PbHeartRateZoneSettingSource getHeartRateSettingSource() {
            // forNumber maps the stored number back to a constant. When that yields null, the
            // getter returns the named default constant instead of null.
            com.valtaria.proto.Types.PbHeartRateZoneSettingSource result = com.valtaria.proto.Types.PbHeartRateZoneSettingSource.forNumber(heartRateSettingSource_);
            return result == null ? com.valtaria.proto.Types.PbHeartRateZoneSettingSource.HEART_RATE_ZONE_SETTING_SOURCE_DEFAULT : result;
        }
        private void setHeartRateSettingSource(com.valtaria.proto.Types.PbHeartRateZoneSettingSource value) {
            // Rejects null before the bit is set, so a failed call does not mark the field
            // present.
            value.getClass();
            bitField0_ |= 0x00000002;
            // Stores only the number from getNumber, which is the same value writeEnum puts on the
            // wire.
            heartRateSettingSource_ = value.getNumber();
        }
        private void clearHeartRateSettingSource() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Clears bit 0x2 and resets the number to 0, so writeTo skips field 10.
            heartRateSettingSource_ = 0;
        }

        /**
         * Field number 11 as a varint gives tag 88. Presence is tracked in bit 0x4.
         */
        public static final int POWER_SETTING_SOURCE_FIELD_NUMBER = 11;
        private int powerSettingSource_;
        @java.lang.Override public boolean hasPowerSettingSource() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        @java.lang.Override public com.valtaria.proto.Types.PbPowerZoneSettingSource getPowerSettingSource() {
            com.valtaria.proto.Types.PbPowerZoneSettingSource result = com.valtaria.proto.Types.PbPowerZoneSettingSource.forNumber(powerSettingSource_);
            // Stored numbers that forNumber cannot resolve fall back to the power default
            // constant.
            return result == null ? com.valtaria.proto.Types.PbPowerZoneSettingSource.POWER_ZONE_SETTING_SOURCE_DEFAULT : result;
        }
        private void setPowerSettingSource(com.valtaria.proto.Types.PbPowerZoneSettingSource value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            powerSettingSource_ = value.getNumber();
        }
        private void clearPowerSettingSource() {
            bitField0_ = (bitField0_ & ~0x00000004);
            powerSettingSource_ = 0;
        }

        /**
         * Field number 12 as a varint gives tag 96. Presence is tracked in bit 0x8.
         */
        public static final int SPEED_SETTING_SOURCE_FIELD_NUMBER = 12;
        private int speedSettingSource_;
        @java.lang.Override public boolean hasSpeedSettingSource() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        @java.lang.Override public com.valtaria.proto.Types.PbSpeedZoneSettingSource getSpeedSettingSource() {
            com.valtaria.proto.Types.PbSpeedZoneSettingSource result = com.valtaria.proto.Types.PbSpeedZoneSettingSource.forNumber(speedSettingSource_);
            // Returns the speed default constant whenever forNumber finds no match for the stored
            // number.
            return result == null ? com.valtaria.proto.Types.PbSpeedZoneSettingSource.SPEED_ZONE_SETTING_SOURCE_DEFAULT : result;
        }
        private void setSpeedSettingSource(com.valtaria.proto.Types.PbSpeedZoneSettingSource value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            speedSettingSource_ = value.getNumber();
        }
        private void clearSpeedSettingSource() {
            bitField0_ = (bitField0_ & ~0x00000008);
            speedSettingSource_ = 0;
        }

        @java.lang.Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Writes each list element as its own field-1 record, in list order. For example, two
            // heart rate zones produce two tag-10 records.
            for (int i = 0; i < heartRateZone_.size(); i++) {
                output.writeMessage(1, heartRateZone_.get(i));
            }
            for (int i = 0; i < powerZone_.size(); i++) {
                output.writeMessage(2, powerZone_.get(i));
            }
            // The fatfit record goes out between the power and speed lists, so the output stays in
            // ascending field-number order.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(3, getFatfitZones());
            }
            for (int i = 0; i < speedZone_.size(); i++) {
                output.writeMessage(4, speedZone_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // The three enums come after the lists, each written only when its bit is set, as
                // a varint under fields 10, 11 and 12.
                output.writeEnum(10, heartRateSettingSource_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeEnum(11, powerSettingSource_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeEnum(12, speedSettingSource_);
            }
            // Unknown fields come last, including any enum numbers the parser could not resolve.
            unknownFields.writeTo(output);
        }

        @java.lang.Override
        public int getSerializedSize() {
            // Reuses the cached size when one exists. This matters for large lists, since each
            // element would otherwise be measured again.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            // Sums one tag byte, a length varint and the element's own size for every heart rate
            // record. For example, three 9-byte records add 3 × (1 + 1 + 9) = 33.
            for (int i = 0; i < heartRateZone_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, heartRateZone_.get(i));
            }
            for (int i = 0; i < powerZone_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, powerZone_.get(i));
            }
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getFatfitZones());
            }
            for (int i = 0; i < speedZone_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(4, speedZone_.get(i));
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Tag 80 fits in one byte, and enum numbers from 0 to 127 take one varint byte, so
                // a typical setting source adds 2.
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(10, heartRateSettingSource_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(11, powerSettingSource_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeEnumSize(12, speedSettingSource_);
            }
            // Adds the unknown fields, so the total matches writeTo, which emits them too.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Returns a builder on a fresh instance with empty lists and no presence bits set.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Builder for the aggregate. List getters wrap the instance's list in an unmodifiable
         * view, so callers cannot change the list without going through copyOnWrite. All mutators
         * copy first and then forward.
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones, Builder> implements
                com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZonesOrBuilder {
            // Construct using com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones.newBuilder()
            private Builder() {
                // The library keeps DEFAULT_INSTANCE as the prototype and obtains a mutable
                // instance, with shared empty lists, through NEW_MUTABLE_INSTANCE.
                super(DEFAULT_INSTANCE);
            }

            @java.lang.Override
            public java.util.List<PbRecordedHeartRateZone> getHeartRateZoneList() {
                // The view is live: later adds through this builder show up in it until
                // copyOnWrite swaps in a new instance.
                return java.util.Collections.unmodifiableList(
                        instance.getHeartRateZoneList());
            }
            @java.lang.Override
            public int getHeartRateZoneCount() {
                return instance.getHeartRateZoneCount();
            }
            @java.lang.Override
            public PbRecordedHeartRateZone getHeartRateZone(int index) {
                return instance.getHeartRateZone(index);
            }
            public Builder setHeartRateZone(
                    int index, PbRecordedHeartRateZone value) {
                copyOnWrite();
                // The copy comes first, then the private setter checks for null, makes the list
                // writable and replaces the element at index.
                instance.setHeartRateZone(index, value);
                return this;
            }
            public Builder setHeartRateZone(
                    int index, PbRecordedHeartRateZone.Builder builderForValue) {
                copyOnWrite();
                instance.setHeartRateZone(index, builderForValue);
                return this;
            }
            public Builder addHeartRateZone(PbRecordedHeartRateZone value) {
                copyOnWrite();
                // Appends to the builder's copy of the list. Messages built earlier keep their
                // frozen lists.
                instance.addHeartRateZone(value);
                return this;
            }
            public Builder addHeartRateZone(
                    int index, PbRecordedHeartRateZone value) {
                copyOnWrite();
                instance.addHeartRateZone(index, value);
                return this;
            }
            public Builder addHeartRateZone(
                    PbRecordedHeartRateZone.Builder builderForValue) {
                copyOnWrite();
                instance.addHeartRateZone(builderForValue);
                return this;
            }
            public Builder addHeartRateZone(
                    int index, PbRecordedHeartRateZone.Builder builderForValue) {
                copyOnWrite();
                instance.addHeartRateZone(index, builderForValue);
                return this;
            }
            public Builder addAllHeartRateZone(
                    java.lang.Iterable<? extends PbRecordedHeartRateZone> values) {
                copyOnWrite();
                // Copies first, then appends every record from values to the builder's list.
                instance.addAllHeartRateZone(values);
                return this;
            }
            public Builder clearHeartRateZone() {
                copyOnWrite();
                // Resets the builder's list to the shared empty list, and the next add copies it
                // again.
                instance.clearHeartRateZone();
                return this;
            }
            public Builder removeHeartRateZone(int index) {
                copyOnWrite();
                // Removes from the builder's copy only. Built messages still hold the element.
                instance.removeHeartRateZone(index);
                return this;
            }

            @java.lang.Override
            public java.util.List<PbRecordedPowerZone> getPowerZoneList() {
                return java.util.Collections.unmodifiableList(
                        instance.getPowerZoneList());
            }
            @java.lang.Override
            public int getPowerZoneCount() {
                return instance.getPowerZoneCount();
            }
            @java.lang.Override
            public PbRecordedPowerZone getPowerZone(int index) {
                return instance.getPowerZone(index);
            }
            public Builder setPowerZone(
                    int index, PbRecordedPowerZone value) {
                copyOnWrite();
                // Replaces a power zone record at an existing index on the builder's own copy.
                instance.setPowerZone(index, value);
                return this;
            }
            public Builder setPowerZone(
                    int index, PbRecordedPowerZone.Builder builderForValue) {
                copyOnWrite();
                instance.setPowerZone(index, builderForValue);
                return this;
            }
            public Builder addPowerZone(PbRecordedPowerZone value) {
                copyOnWrite();
                instance.addPowerZone(value);
                return this;
            }
            public Builder addPowerZone(
                    int index, PbRecordedPowerZone value) {
                copyOnWrite();
                instance.addPowerZone(index, value);
                return this;
            }
            public Builder addPowerZone(
                    PbRecordedPowerZone.Builder builderForValue) {
                copyOnWrite();
                instance.addPowerZone(builderForValue);
                return this;
            }
            public Builder addPowerZone(
                    int index, PbRecordedPowerZone.Builder builderForValue) {
                copyOnWrite();
                instance.addPowerZone(index, builderForValue);
                return this;
            }
            public Builder addAllPowerZone(
                    java.lang.Iterable<? extends PbRecordedPowerZone> values) {
                copyOnWrite();
                instance.addAllPowerZone(values);
                return this;
            }
            public Builder clearPowerZone() {
                copyOnWrite();
                instance.clearPowerZone();
                return this;
            }
            public Builder removePowerZone(int index) {
                copyOnWrite();
                instance.removePowerZone(index);
                return this;
            }

            @java.lang.Override
            public boolean hasFatfitZones() {
                return instance.hasFatfitZones();
            }
            @java.lang.Override
            public com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones getFatfitZones() {
                return instance.getFatfitZones();
            }
            public Builder setFatfitZones(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones value) {
                copyOnWrite();
                // Sets the fatfit record and bit 0x1 on the builder's copy. A null argument throws
                // in the private setter.
                instance.setFatfitZones(value);
                return this;
            }
            public Builder setFatfitZones(
                com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones.Builder builderForValue) {
                copyOnWrite();
                instance.setFatfitZones(builderForValue);
                return this;
            }
            public Builder mergeFatfitZones(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones value) {
                copyOnWrite();
                // Merges into any fatfit record already held, following the identity test against
                // the default instance.
                instance.mergeFatfitZones(value);
                return this;
            }
            public Builder clearFatfitZones() {
                copyOnWrite();
                instance.clearFatfitZones();
                return this;
            }

            @java.lang.Override
            public java.util.List<PbRecordedSpeedZone> getSpeedZoneList() {
                return java.util.Collections.unmodifiableList(
                        instance.getSpeedZoneList());
            }
            @java.lang.Override
            public int getSpeedZoneCount() {
                return instance.getSpeedZoneCount();
            }
            @java.lang.Override
            public PbRecordedSpeedZone getSpeedZone(int index) {
                return instance.getSpeedZone(index);
            }
            public Builder setSpeedZone(
                    int index, PbRecordedSpeedZone value) {
                copyOnWrite();
                instance.setSpeedZone(index, value);
                return this;
            }
            public Builder setSpeedZone(
                    int index, PbRecordedSpeedZone.Builder builderForValue) {
                copyOnWrite();
                instance.setSpeedZone(index, builderForValue);
                return this;
            }
            public Builder addSpeedZone(PbRecordedSpeedZone value) {
                copyOnWrite();
                // Appends one speed zone record to the builder's copy after the null check.
                instance.addSpeedZone(value);
                return this;
            }
            public Builder addSpeedZone(
                    int index, PbRecordedSpeedZone value) {
                copyOnWrite();
                instance.addSpeedZone(index, value);
                return this;
            }
            public Builder addSpeedZone(
                    PbRecordedSpeedZone.Builder builderForValue) {
                copyOnWrite();
                instance.addSpeedZone(builderForValue);
                return this;
            }
            public Builder addSpeedZone(
                    int index, PbRecordedSpeedZone.Builder builderForValue) {
                copyOnWrite();
                instance.addSpeedZone(index, builderForValue);
                return this;
            }
            public Builder addAllSpeedZone(
                    java.lang.Iterable<? extends PbRecordedSpeedZone> values) {
                copyOnWrite();
                instance.addAllSpeedZone(values);
                return this;
            }
            public Builder clearSpeedZone() {
                copyOnWrite();
                instance.clearSpeedZone();
                return this;
            }
            public Builder removeSpeedZone(int index) {
                copyOnWrite();
                instance.removeSpeedZone(index);
                return this;
            }

            @java.lang.Override
            public boolean hasHeartRateSettingSource() {
                return instance.hasHeartRateSettingSource();
            }
            @java.lang.Override
            public com.valtaria.proto.Types.PbHeartRateZoneSettingSource getHeartRateSettingSource() {
                return instance.getHeartRateSettingSource();
            }
            public Builder setHeartRateSettingSource(com.valtaria.proto.Types.PbHeartRateZoneSettingSource value) {
                copyOnWrite();
                // Copies first, then stores the enum's number and sets bit 0x2.
                instance.setHeartRateSettingSource(value);
                return this;
            }
            public Builder clearHeartRateSettingSource() {
                copyOnWrite();
                instance.clearHeartRateSettingSource();
                return this;
            }

            @java.lang.Override
            public boolean hasPowerSettingSource() {
                return instance.hasPowerSettingSource();
            }
            @java.lang.Override
            public com.valtaria.proto.Types.PbPowerZoneSettingSource getPowerSettingSource() {
                return instance.getPowerSettingSource();
            }
            public Builder setPowerSettingSource(com.valtaria.proto.Types.PbPowerZoneSettingSource value) {
                copyOnWrite();
                instance.setPowerSettingSource(value);
                return this;
            }
            public Builder clearPowerSettingSource() {
                copyOnWrite();
                instance.clearPowerSettingSource();
                return this;
            }

            @java.lang.Override
            public boolean hasSpeedSettingSource() {
                return instance.hasSpeedSettingSource();
            }
            @java.lang.Override
            public com.valtaria.proto.Types.PbSpeedZoneSettingSource getSpeedSettingSource() {
                return instance.getSpeedSettingSource();
            }
            public Builder setSpeedSettingSource(com.valtaria.proto.Types.PbSpeedZoneSettingSource value) {
                copyOnWrite();
                // Copies first, then stores the speed source number and sets bit 0x8.
                instance.setSpeedSettingSource(value);
                return this;
            }
            public Builder clearSpeedSettingSource() {
                copyOnWrite();
                instance.clearSpeedSettingSource();
                return this;
            }
        }
        /**
         * Dispatch point for PbRecordedZones. Unlike the single-record types, freezing here has
         * real work to do on the three lists.
         */
        @java.lang.Override
        @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
        protected final java.lang.Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                java.lang.Object arg0, java.lang.Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones();
                }
                // There are no required fields at this level. Every element of the three lists
                // must be complete, and so must the fatfit record when present. The first failure
                // returns null. For example, one heart rate zone lacking its duration fails the
                // whole aggregate.
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    for (int i = 0; i < getHeartRateZoneCount(); i++) {
                        if (!getHeartRateZone(i).isInitialized()) {
                            if (shouldMemoize) memoizedIsInitialized = 0;
                            return null;
                        }
                    }
                    for (int i = 0; i < getPowerZoneCount(); i++) {
                        if (!getPowerZone(i).isInitialized()) {
                            if (shouldMemoize) memoizedIsInitialized = 0;
                            return null;
                        }
                    }
                    // An absent fatfit record passes. Only a present one has to contain its limit
                    // and both durations.
                    if (hasFatfitZones() && !getFatfitZones().isInitialized()) {
                        if (shouldMemoize) memoizedIsInitialized = 0;
                        return null;
                    }
                    for (int i = 0; i < getSpeedZoneCount(); i++) {
                        if (!getSpeedZone(i).isInitialized()) {
                            if (shouldMemoize) memoizedIsInitialized = 0;
                            return null;
                        }
                    }
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                // Freezes the three lists so that isModifiable reports false. Any later write then
                // goes through ensure*IsMutable and copies. Singular fields need no freezing.
                case MAKE_IMMUTABLE: {
                    heartRateZone_.makeImmutable();
                    powerZone_.makeImmutable();
                    speedZone_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones other = (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones) arg1;
                    // For a merge, visitList appends other's elements after the existing ones.
                    // Comparing visitors check the lists element by element instead.
                    heartRateZone_= visitor.visitList(heartRateZone_, other.heartRateZone_);
                    powerZone_= visitor.visitList(powerZone_, other.powerZone_);
                    fatfitZones_ = visitor.visitMessage(fatfitZones_, other.fatfitZones_);
                    speedZone_= visitor.visitList(speedZone_, other.speedZone_);
                    // The presence flags go to visitInt along with the numbers, so a merge takes
                    // other's setting source only when other has one.
                    heartRateSettingSource_ = visitor.visitInt(hasHeartRateSettingSource(), heartRateSettingSource_, other.hasHeartRateSettingSource(), other.heartRateSettingSource_);
                    powerSettingSource_ = visitor.visitInt(hasPowerSettingSource(), powerSettingSource_, other.hasPowerSettingSource(), other.powerSettingSource_);
                    speedSettingSource_ = visitor.visitInt(hasSpeedSettingSource(), speedSettingSource_, other.hasSpeedSettingSource(), other.speedSettingSource_);
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        // A merge adds other's bits, so a fatfit record or setting source present
                        // only in other becomes present here.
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
                                // Tag 10 adds one heart rate record per occurrence. The list is
                                // copied first if it is still the frozen or shared empty list.
                                case 10: {
                                    if (!heartRateZone_.isModifiable()) {
                                        heartRateZone_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(heartRateZone_);
                                    }
                                    heartRateZone_.add(
                                            input.readMessage(PbRecordedHeartRateZone.parser(), extensionRegistry));
                                    break;
                                }

                                // Tag 18 adds one power zone record per occurrence, making the
                                // list writable first if needed.
                                case 18: {
                                    if (!powerZone_.isModifiable()) {
                                        powerZone_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(powerZone_);
                                    }
                                    powerZone_.add(
                                            input.readMessage(PbRecordedPowerZone.parser(), extensionRegistry));
                                    break;
                                }

                                // Tag 26 is the single fatfit record. A repeated occurrence merges
                                // onto the earlier one through subBuilder, captured before
                                // readMessage replaces the reference.
                                case 26: {
                                    com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = fatfitZones_.toBuilder();
                                    }
                                    fatfitZones_ = input.readMessage(com.valtaria.proto.polar_data.ExerciseZones.PbRecordedFatFitZones.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(fatfitZones_);
                                        fatfitZones_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }

                                // Tag 34 adds one speed zone record per occurrence, copying a
                                // frozen list first.
                                case 34: {
                                    if (!speedZone_.isModifiable()) {
                                        speedZone_ =
                                                com.google.protobuf.GeneratedMessageLite.mutableCopy(speedZone_);
                                    }
                                    speedZone_.add(
                                            input.readMessage(PbRecordedSpeedZone.parser(), extensionRegistry));
                                    break;
                                }

                                // Tag 80 is field 10. A number that forNumber cannot resolve is
                                // kept as an unknown varint under field 10, leaving bit 0x2 clear,
                                // and writeTo re-emits it. A known number sets the bit and is
                                // stored.
                                case 80: {
                                    int rawValue = input.readEnum();
                                    if (com.valtaria.proto.Types.PbHeartRateZoneSettingSource.forNumber(rawValue) == null) {
                                        super.mergeVarintField(10, rawValue);
                                    } else { bitField0_ |= 0x00000002;
                                        heartRateSettingSource_ = rawValue;}
                                    break;
                                }

                                // Tag 88 is field 11. Unresolvable numbers are kept as unknown
                                // field 11 rather than stored, and known ones set bit 0x4.
                                case 88: {
                                    int rawValue = input.readEnum();
                                    if (com.valtaria.proto.Types.PbPowerZoneSettingSource.forNumber(rawValue) == null) {
                                        super.mergeVarintField(11, rawValue);
                                    } else { bitField0_ |= 0x00000004;
                                        powerSettingSource_ = rawValue;}
                                    break;
                                }

                                // Tag 96 is field 12. Unresolvable numbers are kept as unknown
                                // field 12, and known ones set bit 0x8 and are stored.
                                case 96: {
                                    int rawValue = input.readEnum();
                                    if (com.valtaria.proto.Types.PbSpeedZoneSettingSource.forNumber(rawValue) == null) {
                                        super.mergeVarintField(12, rawValue);
                                    } else { bitField0_ |= 0x00000008;
                                        speedSettingSource_ = rawValue;}
                                    break;
                                }

                                // Any other tag is kept in unknownFields. A false result from
                                // parseUnknownField ends the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Wraps the parse error so it can leave dynamicMethod, attaching the
                        // aggregate with whatever lists were filled so far.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                    // falls through: parsing ends by returning the default instance
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Creates the aggregate's parser once, under a lock on this class, and stores it
                // in the volatile PARSER for later calls.
                case GET_PARSER: {
                    com.google.protobuf.Parser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones> parser = PARSER;
                    if (parser == null) {
                        synchronized (com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                        new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones>(
                                                DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            }
            // Only reached for a method kind that no case above handles.
            throw new UnsupportedOperationException();
        }

        private byte memoizedIsInitialized = -1;
        private static final com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones DEFAULT_INSTANCE;
        static {
            // Constructs the default instance with the shared empty lists. makeImmutable then
            // freezes it, so anyone writing through it must copy first.
            DEFAULT_INSTANCE = new PbRecordedZones();
            DEFAULT_INSTANCE.makeImmutable();
        }
        public static com.valtaria.proto.polar_data.ExerciseZones.PbRecordedZones getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        private static volatile com.google.protobuf.Parser<PbRecordedZones> PARSER;
        /**
         * Returns the cached parser through getParserForType, which runs the GET_PARSER branch the
         * first time.
         */
        public static com.google.protobuf.Parser<PbRecordedZones> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

}
