/*
 * Models one record as a protobuf-lite message with two PbLocalDateTime values (start and end) and
 * three integers stored as unsigned 32-bit varints. A single bit mask records which of the five
 * fields are present. Values enter through the Builder, which copies the instance before each
 * write and then calls the private setters. Bytes enter through the static parse methods, which
 * run dynamicMethod's MERGE_FROM_STREAM branch. writeTo and getSerializedSize cover only fields
 * whose bit is set, plus retained unknown fields, and the message counts as initialized only when
 * all five are present and both nested times are initialized.
 */
package com.valtaria.proto.polar_data;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.valtaria.proto.Types;

import java.io.IOException;
import java.io.InputStream;

/**
 * Outer holder class; its private constructor means it is never instantiated and only serves as a
 * namespace for the nested types.
 */
public final class RrRecordtestresult {
    private RrRecordtestresult() {
    }

    /**
     * The body is empty, so this file adds no extensions and the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read-only accessors shared by the message and its Builder, so code can read values from
     * either one without knowing which it holds.
     */
    public interface PbRRRecordingTestResultOrBuilder extends MessageLiteOrBuilder {
        Types.PbLocalDateTime getEndTime();

        int getHrAvg();

        int getHrMax();

        int getHrMin();

        Types.PbLocalDateTime getStartTime();

        boolean hasEndTime();

        boolean hasHrAvg();

        boolean hasHrMax();

        boolean hasHrMin();

        boolean hasStartTime();
    }

    public static final class PbRRRecordingTestResult extends GeneratedMessageLite<PbRRRecordingTestResult, PbRRRecordingTestResult.Builder> implements PbRRRecordingTestResultOrBuilder {
        /**
         * Field numbers match the tags used on the wire; note that the min field is 4 and the max
         * field is 5, so writeTo emits min before max.
         */
        public static final int END_TIME_FIELD_NUMBER = 2;
        public static final int HR_AVG_FIELD_NUMBER = 3;
        public static final int HR_MAX_FIELD_NUMBER = 5;
        public static final int HR_MIN_FIELD_NUMBER = 4;
        /**
         * Built lazily in the GET_PARSER branch with double-checked locking; volatile makes a
         * parser created by one thread fully visible to others.
         */
        private static volatile Parser<PbRRRecordingTestResult> PARSER = null;
        public static final int START_TIME_FIELD_NUMBER = 1;
        /**
         * Shared empty message, made immutable in the static block; it is the prototype for every
         * parse, builder and copy.
         */
        private static final PbRRRecordingTestResult DEFAULT_INSTANCE;
        /**
         * Presence bits: 1 start time, 2 end time, 4 avg, 8 min, 16 max; for example 5 means only
         * start time and avg are set.
         */
        private int bitField;
        private Types.PbLocalDateTime endTime_;
        private int hrAvg_;
        private int hrMax_;
        private int hrMin_;
        /**
         * Cached result of the IS_INITIALIZED check: -1 not yet computed, 0 incomplete, 1
         * complete.
         */
        private byte memoizedIsInitialized = -1;
        private Types.PbLocalDateTime startTime_;

        public boolean hasStartTime() {
            return (this.bitField & 1) == 1;
        }

        /**
         * An unset field yields the shared default instance rather than null, so an unset value
         * and an empty value read alike; only hasStartTime tells them apart.
         */
        public Types.PbLocalDateTime getStartTime() {
            Types.PbLocalDateTime pbLocalDateTime = this.startTime_;
            return pbLocalDateTime == null ? Types.PbLocalDateTime.getDefaultInstance() : pbLocalDateTime;
        }

        /**
         * A null argument throws NullPointerException before anything changes, so neither the
         * field nor its presence bit is touched.
         */
        private void setStartTime(Types.PbLocalDateTime pbLocalDateTime) {
            if (pbLocalDateTime != null) {
                this.startTime_ = pbLocalDateTime;
                this.bitField |= 1;
                return;
            }
            throw new NullPointerException();
        }

        /**
         * The builder is built at call time, so later changes to that builder do not reach this
         * message.
         */
        private void setStartTime(Types.PbLocalDateTime.Builder builder) {
            this.startTime_ = builder.build();
            this.bitField |= 1;
        }

        /**
         * When no real value is held yet, the argument is adopted as is; otherwise its set fields
         * are merged over the current ones, and buildPartial avoids throwing when the merged time
         * is not yet complete.
         */
        private void mergeStartTime(Types.PbLocalDateTime pbLocalDateTime) {
            Types.PbLocalDateTime current = this.startTime_;
            if (current == null || current == Types.PbLocalDateTime.getDefaultInstance()) {
                this.startTime_ = pbLocalDateTime;
            } else {
                this.startTime_ = Types.PbLocalDateTime.newBuilder(this.startTime_).mergeFrom(pbLocalDateTime).buildPartial();
            }
            this.bitField |= 1;
        }

        private void clearStartTime() {
            // Resetting to null makes getStartTime fall back to the default instance, and -2 is
            // the mask that clears bit 1 only.
            this.startTime_ = null;
            this.bitField &= -2;
        }

        public boolean hasEndTime() {
            return (this.bitField & 2) == 2;
        }

        /**
         * Like getStartTime, this never returns null; hasEndTime is the only way to detect
         * absence.
         */
        public Types.PbLocalDateTime getEndTime() {
            Types.PbLocalDateTime pbLocalDateTime = this.endTime_;
            return pbLocalDateTime == null ? Types.PbLocalDateTime.getDefaultInstance() : pbLocalDateTime;
        }

        private void setEndTime(Types.PbLocalDateTime pbLocalDateTime) {
            if (pbLocalDateTime != null) {
                this.endTime_ = pbLocalDateTime;
                this.bitField |= 2;
                return;
            }
            throw new NullPointerException();
        }

        private void setEndTime(Types.PbLocalDateTime.Builder builder) {
            this.endTime_ = builder.build();
            this.bitField |= 2;
        }

        /**
         * Same merge rule as mergeStartTime, applied to the end time under presence bit 2.
         */
        private void mergeEndTime(Types.PbLocalDateTime pbLocalDateTime) {
            Types.PbLocalDateTime current = this.endTime_;
            if (current == null || current == Types.PbLocalDateTime.getDefaultInstance()) {
                this.endTime_ = pbLocalDateTime;
            } else {
                this.endTime_ = Types.PbLocalDateTime.newBuilder(this.endTime_).mergeFrom(pbLocalDateTime).buildPartial();
            }
            this.bitField |= 2;
        }

        private void clearEndTime() {
            this.endTime_ = null;
            // -3 is the mask that clears bit 2 and keeps every other presence bit.
            this.bitField &= -3;
        }

        public boolean hasHrAvg() {
            return (this.bitField & 4) == 4;
        }

        /**
         * Returns 0 when unset, which is indistinguishable from an explicit 0 without hasHrAvg.
         */
        public int getHrAvg() {
            return this.hrAvg_;
        }

        /**
         * Any int is accepted with no range check; since the value travels as uint32 and is read
         * back with readUInt32 into an int, wire values above Integer.MAX_VALUE come back
         * negative.
         */
        private void setHrAvg(int i) {
            this.bitField |= 4;
            this.hrAvg_ = i;
        }

        private void clearHrAvg() {
            // -5 clears bit 4, and the value is reset to 0 so the getter matches the unset state.
            this.bitField &= -5;
            this.hrAvg_ = 0;
        }

        public boolean hasHrMin() {
            return (this.bitField & 8) == 8;
        }

        public int getHrMin() {
            return this.hrMin_;
        }

        private void setHrMin(int i) {
            this.bitField |= 8;
            this.hrMin_ = i;
        }

        private void clearHrMin() {
            // -9 clears bit 8 only.
            this.bitField &= -9;
            this.hrMin_ = 0;
        }

        public boolean hasHrMax() {
            return (this.bitField & 16) == 16;
        }

        public int getHrMax() {
            return this.hrMax_;
        }

        private void setHrMax(int i) {
            this.bitField |= 16;
            this.hrMax_ = i;
        }

        private void clearHrMax() {
            // -17 clears bit 16 only.
            this.bitField &= -17;
            this.hrMax_ = 0;
        }

        /**
         * Fields are written in field-number order and only when their bit is set; unknown fields
         * go last so data this class does not recognise survives a parse-and-write round trip.
         */
        public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
            if ((this.bitField & 1) == 1) {
                codedOutputStream.writeMessage(1, getStartTime());
            }
            if ((this.bitField & 2) == 2) {
                codedOutputStream.writeMessage(2, getEndTime());
            }
            if ((this.bitField & 4) == 4) {
                codedOutputStream.writeUInt32(3, this.hrAvg_);
            }
            if ((this.bitField & 8) == 8) {
                codedOutputStream.writeUInt32(4, this.hrMin_);
            }
            if ((this.bitField & 16) == 16) {
                codedOutputStream.writeUInt32(5, this.hrMax_);
            }
            this.unknownFields.writeTo(codedOutputStream);
        }

        /**
         * The size is computed once and cached in memoizedSerializedSize, where -1 means not yet
         * computed; the cache assumes the message does not change after the first call. For
         * example, with only avg set to 60, the tag for field 3 takes one byte and the value one
         * byte, giving 2 bytes plus unknown fields.
         */
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            // The running total starts from the start-time contribution, or 0 when that field is
            // absent, and each later field adds to it only if its bit is set.
            int computeMessageSize = (this.bitField & 1) == 1 ? CodedOutputStream.computeMessageSize(1, getStartTime()) + 0 : 0;
            if ((this.bitField & 2) == 2) {
                computeMessageSize += CodedOutputStream.computeMessageSize(2, getEndTime());
            }
            if ((this.bitField & 4) == 4) {
                computeMessageSize += CodedOutputStream.computeUInt32Size(3, this.hrAvg_);
            }
            if ((this.bitField & 8) == 8) {
                computeMessageSize += CodedOutputStream.computeUInt32Size(4, this.hrMin_);
            }
            if ((this.bitField & 16) == 16) {
                computeMessageSize += CodedOutputStream.computeUInt32Size(5, this.hrMax_);
            }
            // Unknown fields count toward the size because writeTo emits them too.
            int serializedSize = computeMessageSize + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Each parse overload passes DEFAULT_INSTANCE as the prototype and ends in dynamicMethod's
         * MERGE_FROM_STREAM branch; these library entry points also check initialization, so input
         * missing any of the five fields is rejected.
         */
        public static PbRRRecordingTestResult parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
        }

        public static PbRRRecordingTestResult parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
        }

        public static PbRRRecordingTestResult parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
        }

        public static PbRRRecordingTestResult parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistryLite);
        }

        public static PbRRRecordingTestResult parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRRRecordingTestResult parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, which lets several
         * messages share one stream; at end of stream it returns null instead of a message.
         */
        public static PbRRRecordingTestResult parseDelimitedFrom(InputStream inputStream) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
        }

        public static PbRRRecordingTestResult parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
        }

        /**
         * Reads from a stream the caller already controls, so the caller decides how far the
         * stream is consumed.
         */
        public static PbRRRecordingTestResult parseFrom(CodedInputStream codedInputStream) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
        }

        public static PbRRRecordingTestResult parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
        }

        /**
         * Builds messages by editing a private copy held in instance; each mutator calls
         * copyOnWrite first, so a message already returned by build() is not changed by later
         * edits.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbRRRecordingTestResult, Builder> implements PbRRRecordingTestResultOrBuilder {
            /**
             * Starts from the shared default, which copyOnWrite replaces with a fresh mutable copy
             * before the first write.
             */
            private Builder() {
                super(PbRRRecordingTestResult.DEFAULT_INSTANCE);
            }

            /**
             * Reads go straight to the current instance and need no copy.
             */
            public boolean hasStartTime() {
                return ((PbRRRecordingTestResult) this.instance).hasStartTime();
            }

            public Types.PbLocalDateTime getStartTime() {
                return ((PbRRRecordingTestResult) this.instance).getStartTime();
            }

            public Builder setStartTime(Types.PbLocalDateTime pbLocalDateTime) {
                // The copy happens before the private setter runs, so the setter's
                // NullPointerException can only leave the builder's own copy unchanged.
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).setStartTime(pbLocalDateTime);
                return this;
            }

            public Builder setStartTime(Types.PbLocalDateTime.Builder builder) {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).setStartTime(builder);
                return this;
            }

            /**
             * Merges into any start time already set instead of replacing it; see the message's
             * mergeStartTime for the rule.
             */
            public Builder mergeStartTime(Types.PbLocalDateTime pbLocalDateTime) {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).mergeStartTime(pbLocalDateTime);
                return this;
            }

            /**
             * Clears both the value and presence bit 1 in the builder's copy.
             */
            public Builder clearStartTime() {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).clearStartTime();
                return this;
            }

            public boolean hasEndTime() {
                return ((PbRRRecordingTestResult) this.instance).hasEndTime();
            }

            public Types.PbLocalDateTime getEndTime() {
                return ((PbRRRecordingTestResult) this.instance).getEndTime();
            }

            public Builder setEndTime(Types.PbLocalDateTime pbLocalDateTime) {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).setEndTime(pbLocalDateTime);
                return this;
            }

            public Builder setEndTime(Types.PbLocalDateTime.Builder builder) {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).setEndTime(builder);
                return this;
            }

            public Builder mergeEndTime(Types.PbLocalDateTime pbLocalDateTime) {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).mergeEndTime(pbLocalDateTime);
                return this;
            }

            public Builder clearEndTime() {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).clearEndTime();
                return this;
            }

            public boolean hasHrAvg() {
                return ((PbRRRecordingTestResult) this.instance).hasHrAvg();
            }

            public int getHrAvg() {
                return ((PbRRRecordingTestResult) this.instance).getHrAvg();
            }

            /**
             * No validation here; build() is where a missing field would make the message report
             * itself incomplete.
             */
            public Builder setHrAvg(int i) {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).setHrAvg(i);
                return this;
            }

            public Builder clearHrAvg() {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).clearHrAvg();
                return this;
            }

            public boolean hasHrMin() {
                return ((PbRRRecordingTestResult) this.instance).hasHrMin();
            }

            public int getHrMin() {
                return ((PbRRRecordingTestResult) this.instance).getHrMin();
            }

            public Builder setHrMin(int i) {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).setHrMin(i);
                return this;
            }

            public Builder clearHrMin() {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).clearHrMin();
                return this;
            }

            public boolean hasHrMax() {
                return ((PbRRRecordingTestResult) this.instance).hasHrMax();
            }

            public int getHrMax() {
                return ((PbRRRecordingTestResult) this.instance).getHrMax();
            }

            public Builder setHrMax(int i) {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).setHrMax(i);
                return this;
            }

            public Builder clearHrMax() {
                copyOnWrite();
                ((PbRRRecordingTestResult) this.instance).clearHrMax();
                return this;
            }
        }

        /**
         * Single dispatch point through which GeneratedMessageLite asks for construction,
         * initialization checks, merging, parsing and the parser; the meaning of obj and obj2
         * depends on the branch.
         */
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
            int done = 0;
            switch (methodToInvoke) {
                case NEW_MUTABLE_INSTANCE:
                    // A fresh mutable message is used as the target of builder copies and parsing.
                    return new PbRRRecordingTestResult();
                // obj is a Boolean saying whether to cache the answer; a non-null return
                // (DEFAULT_INSTANCE) means complete and null means incomplete.
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // The checks run in this order: the presence of each of the five fields first,
                    // then the completeness of the two nested times.
                    boolean booleanValue = ((Boolean) obj).booleanValue();
                    if (!hasStartTime()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasEndTime()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasHrAvg()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasHrMin()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasHrMax()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!getStartTime().isInitialized()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!getEndTime().isInitialized()) {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else {
                        if (booleanValue) {
                            this.memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                // There are no lists or maps among the fields, so nothing needs freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // obj is the visitor and obj2 the other message; the visitor decides how each pair
                // of values combines. Int fields pass both presence flags so an unset field in the
                // other message does not overwrite a set one.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) obj;
                    PbRRRecordingTestResult pbRRRecordingTestResult = (PbRRRecordingTestResult) obj2;
                    this.startTime_ = visitor.visitMessage(this.startTime_, pbRRRecordingTestResult.startTime_);
                    this.endTime_ = visitor.visitMessage(this.endTime_, pbRRRecordingTestResult.endTime_);
                    this.hrAvg_ = visitor.visitInt(hasHrAvg(), this.hrAvg_, pbRRRecordingTestResult.hasHrAvg(), pbRRRecordingTestResult.hrAvg_);
                    this.hrMin_ = visitor.visitInt(hasHrMin(), this.hrMin_, pbRRRecordingTestResult.hasHrMin(), pbRRRecordingTestResult.hrMin_);
                    this.hrMax_ = visitor.visitInt(hasHrMax(), this.hrMax_, pbRRRecordingTestResult.hasHrMax(), pbRRRecordingTestResult.hrMax_);
                    // Only a merge visitor ORs in the other message's presence bits, so a field
                    // set in either message ends up marked present.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField |= pbRRRecordingTestResult.bitField;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream codedInputStream = (CodedInputStream) obj;
                    ExtensionRegistryLite extensionRegistryLite = (ExtensionRegistryLite) obj2;
                    // Loops until tag 0 (end of input) or until parseUnknownField declines a tag.
                    // Each tag is the field number shifted left 3 bits, combined with the wire
                    // type: 10 and 18 are fields 1 and 2 as length-delimited, while 24, 32 and 40
                    // are fields 3, 4 and 5 as varints.
                    while (done == 0) {
                        try {
                            int readTag = codedInputStream.readTag();
                            if (readTag != 0) {
                                if (readTag == 10) {
                                    // If this field already appeared earlier in the input, the new
                                    // occurrence is merged into the old one rather than replacing
                                    // it; int fields simply take the last value read.
                                    Types.PbLocalDateTime.Builder startBuilder = (this.bitField & 1) == 1 ? this.startTime_.toBuilder() : null;
                                    Types.PbLocalDateTime startTime = codedInputStream.readMessage(Types.PbLocalDateTime.parser(), extensionRegistryLite);
                                    this.startTime_ = startTime;
                                    if (startBuilder != null) {
                                        startBuilder.mergeFrom(startTime);
                                        this.startTime_ = startBuilder.buildPartial();
                                    }
                                    this.bitField |= 1;
                                    continue;
                                } else if (readTag == 18) {
                                    Types.PbLocalDateTime.Builder endBuilder = (this.bitField & 2) == 2 ? this.endTime_.toBuilder() : null;
                                    Types.PbLocalDateTime endTime = codedInputStream.readMessage(Types.PbLocalDateTime.parser(), extensionRegistryLite);
                                    this.endTime_ = endTime;
                                    if (endBuilder != null) {
                                        endBuilder.mergeFrom(endTime);
                                        this.endTime_ = endBuilder.buildPartial();
                                    }
                                    this.bitField |= 2;
                                    continue;
                                } else if (readTag == 24) {
                                    this.bitField |= 4;
                                    this.hrAvg_ = codedInputStream.readUInt32();
                                    continue;
                                } else if (readTag == 32) {
                                    this.bitField |= 8;
                                    this.hrMin_ = codedInputStream.readUInt32();
                                    continue;
                                } else if (readTag != 40) {
                                    // Unrecognised fields are kept in unknownFields; a false
                                    // return, as for an end-group tag, stops the loop.
                                    if (parseUnknownField(readTag, codedInputStream)) {
                                        continue;
                                    }
                                } else {
                                    this.bitField |= 16;
                                    this.hrMax_ = codedInputStream.readUInt32();
                                    continue;
                                }
                            }
                            // Reached on tag 0 or on a declined unknown tag, and it ends parsing.
                            done = 1;
                        } catch (InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so parse errors leave
                            // wrapped in RuntimeException, carrying the partly filled message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Falls through to the shared return DEFAULT_INSTANCE at the end of the
                    // method.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                case GET_PARSER:
                    // The first check avoids locking once the parser exists, and the second stops
                    // two threads that both saw null from each creating a parser.
                    if (PARSER == null) {
                        synchronized (PbRRRecordingTestResult.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    // Any request not handled above is rejected.
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        public static PbRRRecordingTestResult getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through getParserForType, which reaches the GET_PARSER branch and so shares the
         * lazily created parser.
         */
        public static Parser<PbRRRecordingTestResult> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // The default is assigned before makeImmutable runs, and PARSER has already been set
            // to null by its initializer because static initializers run in order.
            PbRRRecordingTestResult pbRRRecordingTestResult = new PbRRRecordingTestResult();
            DEFAULT_INSTANCE = pbRRRecordingTestResult;
            pbRRRecordingTestResult.makeImmutable();
        }

        private PbRRRecordingTestResult() {
        }

        public static Builder newBuilder() {
            // toBuilder on the default triggers the NEW_BUILDER branch, giving an empty builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbRRRecordingTestResult pbRRRecordingTestResult) {
            // The given message is merged into a new builder, so edits through the builder never
            // change the argument.
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(pbRRRecordingTestResult);
        }
    }
}
