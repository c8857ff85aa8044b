/*
 * Holds one personal-best record as a protocol-buffer lite message with four optional numbers:
 * distance, average speed, calories and ascent. Each field's presence is a bit in bitField0_; the
 * private setters set that bit, the clearers drop it and zero the value, and serialization writes
 * only fields whose bit is set. Callers change values only through Builder, which copies its
 * working instance before each write. Parsing goes from the static parseFrom overloads into the
 * protobuf runtime, which calls back into dynamicMethod to decode tags. One immutable
 * DEFAULT_INSTANCE, built in the static block, seeds builders, parsing and the shared parser.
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

import java.io.IOException;
import java.io.InputStream;

/**
 * Only a namespace for the message types; the private constructor stops instances of the outer
 * class.
 */
public final class Personalbest {
    private Personalbest() {
    }

    /**
     * Shared by the message and its Builder so both are read the same way; each has method reports
     * whether the field was set, and each get method returns the stored value, which is 0 when the
     * field was never set or was cleared.
     */
    public interface PbPersonalBestOrBuilder extends MessageLiteOrBuilder {
        boolean hasDistance();

        float getDistance();

        boolean hasAverageSpeed();

        float getAverageSpeed();

        boolean hasCalories();

        int getCalories();

        boolean hasAscent();

        float getAscent();
    }

    public static final class PbPersonalBest extends GeneratedMessageLite<PbPersonalBest, PbPersonalBest.Builder> implements PbPersonalBestOrBuilder {
        /**
         * Field numbers give the wire tags used in parsing: tag is (number << 3) | wire type. For
         * example, distance is 1 << 3 | 5 (32-bit fixed) = 13, and calories is 3 << 3 | 0 (varint)
         * = 24.
         */
        public static final int DISTANCE_FIELD_NUMBER = 1;
        public static final int AVERAGE_SPEED_FIELD_NUMBER = 2;
        public static final int CALORIES_FIELD_NUMBER = 3;
        public static final int ASCENT_FIELD_NUMBER = 4;
        private static final PbPersonalBest DEFAULT_INSTANCE;
        /**
         * Volatile so the double-checked lazy creation in GET_PARSER publishes a fully built
         * parser to other threads.
         */
        private static volatile Parser<PbPersonalBest> PARSER;
        /**
         * Presence bits: 1 distance, 2 average speed, 4 calories, 8 ascent. For example, a value
         * of 5 means distance and calories are set.
         */
        private int bitField0_;
        private float distance_;
        private float averageSpeed_;
        private int calories_;
        private float ascent_;

        private PbPersonalBest() {
        }

        public boolean hasDistance() {
            // Tests the presence bit, not the value, so a distance explicitly set to 0 still
            // reports true.
            return (bitField0_ & (1)) == (1);
        }

        public float getDistance() {
            return distance_;
        }

        /**
         * Private, so it is reached only through Builder (after copyOnWrite) or through parsing,
         * which keeps built messages unchanged.
         */
        private void setDistance(float distance) {
            bitField0_ |= 1;
            distance_ = distance;
        }

        /**
         * Resets the value as well as the bit, so getDistance reads 0 again rather than the old
         * number.
         */
        private void clearDistance() {
            bitField0_ &= ~1;
            distance_ = 0F;
        }

        public boolean hasAverageSpeed() {
            return (bitField0_ & (2)) == (2);
        }

        public float getAverageSpeed() {
            return averageSpeed_;
        }

        private void setAverageSpeed(float average_speed) {
            bitField0_ |= 2;
            averageSpeed_ = average_speed;
        }

        private void clearAverageSpeed() {
            bitField0_ &= ~2;
            averageSpeed_ = 0F;
        }

        public boolean hasCalories() {
            return (bitField0_ & (4)) == (4);
        }

        public int getCalories() {
            return calories_;
        }

        /**
         * Calories are sent as a uint32 varint, so a value from 0 to 127 takes one byte after the
         * tag and 300 takes two.
         */
        private void setCalories(int calories) {
            bitField0_ |= 4;
            calories_ = calories;
        }

        private void clearCalories() {
            bitField0_ &= ~4;
            calories_ = 0;
        }

        public boolean hasAscent() {
            return (bitField0_ & (8)) == (8);
        }

        public float getAscent() {
            return ascent_;
        }

        private void setAscent(float ascent) {
            bitField0_ |= 8;
            ascent_ = ascent;
        }

        private void clearAscent() {
            bitField0_ &= ~8;
            ascent_ = 0F;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Fields are written in field-number order and only when their presence bit is set.
            if (((bitField0_ & (1)) == (1))) {
                output.writeFloat(1, distance_);
            }
            if (((bitField0_ & (2)) == (2))) {
                output.writeFloat(2, averageSpeed_);
            }
            if (((bitField0_ & (4)) == (4))) {
                output.writeUInt32(3, calories_);
            }
            if (((bitField0_ & (8)) == (8))) {
                output.writeFloat(4, ascent_);
            }
            // Unknown fields kept from an earlier parse are written back, so data with
            // unrecognised tags survives a round trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size is not yet computed; otherwise the cached total is reused. For
            // example, distance, speed and ascent each cost 5 bytes (1 tag byte plus 4), and
            // calories 300 costs 3, giving 18 bytes plus any unknown fields.
            int size = memoizedSerializedSize;
            if (size != (-1))
                return size;

            size = 0;
            if (((bitField0_ & (1)) == (1))) {
                size += CodedOutputStream.computeFloatSize(1, distance_);
            }
            if (((bitField0_ & (2)) == (2))) {
                size += CodedOutputStream.computeFloatSize(2, averageSpeed_);
            }
            if (((bitField0_ & (4)) == (4))) {
                size += CodedOutputStream.computeUInt32Size(3, calories_);
            }
            if (((bitField0_ & (8)) == (8))) {
                size += CodedOutputStream.computeFloatSize(4, ascent_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parseFrom overload hands DEFAULT_INSTANCE to the runtime as the prototype;
         * malformed bytes surface as InvalidProtocolBufferException.
         */
        public static PbPersonalBest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbPersonalBest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPersonalBest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbPersonalBest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbPersonalBest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPersonalBest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then that many bytes, so several messages can follow one
         * another on a single stream.
         */
        public static PbPersonalBest parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPersonalBest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbPersonalBest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbPersonalBest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so no presence bit is set until a setter is called.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Merging copies only the fields the prototype has set, through the VISIT branch of
         * dynamicMethod.
         */
        public static Builder newBuilder(PbPersonalBest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }


        /**
         * Reads pass straight to the working instance; every mutator calls copyOnWrite first, so a
         * message already handed out by build() is not altered by later edits.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbPersonalBest, Builder> implements PbPersonalBestOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public boolean hasDistance() {
                return instance.hasDistance();
            }

            public float getDistance() {
                return instance.getDistance();
            }

            public Builder setDistance(float value) {
                copyOnWrite();
                instance.setDistance(value);
                return this;
            }

            public Builder clearDistance() {
                copyOnWrite();
                instance.clearDistance();
                return this;
            }

            public boolean hasAverageSpeed() {
                return instance.hasAverageSpeed();
            }

            public float getAverageSpeed() {
                return instance.getAverageSpeed();
            }

            public Builder setAverageSpeed(float value) {
                copyOnWrite();
                instance.setAverageSpeed(value);
                return this;
            }

            public Builder clearAverageSpeed() {
                copyOnWrite();
                instance.clearAverageSpeed();
                return this;
            }

            public boolean hasCalories() {
                return instance.hasCalories();
            }

            public int getCalories() {
                return instance.getCalories();
            }

            public Builder setCalories(int value) {
                copyOnWrite();
                instance.setCalories(value);
                return this;
            }

            public Builder clearCalories() {
                copyOnWrite();
                instance.clearCalories();
                return this;
            }

            public boolean hasAscent() {
                return instance.hasAscent();
            }

            public float getAscent() {
                return instance.getAscent();
            }

            public Builder setAscent(float value) {
                copyOnWrite();
                instance.setAscent(value);
                return this;
            }

            public Builder clearAscent() {
                copyOnWrite();
                instance.clearAscent();
                return this;
            }
        }

        /**
         * The protobuf runtime calls this single dispatcher for creating instances, building,
         * merging, parsing and getting the parser.
         */
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbPersonalBest();
                }
                // A non-null result signals that the message is initialized; with no required
                // fields, every instance qualifies.
                case IS_INITIALIZED: {
                    return DEFAULT_INSTANCE;
                }
                // Nothing to freeze, because every field is a primitive.
                case MAKE_IMMUTABLE: {
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                // During a merge the visitor takes other's value for each field that other has set
                // and keeps this one's value otherwise; the OR below then unites the presence
                // bits. For example, this with distance (1) merged with other holding calories (4)
                // ends with bits 5.
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbPersonalBest other = (PbPersonalBest) arg1;
                    distance_ = visitor.visitFloat(hasDistance(), distance_, other.hasDistance(), other.distance_);
                    averageSpeed_ = visitor.visitFloat(hasAverageSpeed(), averageSpeed_, other.hasAverageSpeed(), other.averageSpeed_);
                    calories_ = visitor.visitInt(hasCalories(), calories_, other.hasCalories(), other.calories_);
                    ascent_ = visitor.visitFloat(hasAscent(), ascent_, other.hasAscent(), other.ascent_);
                    if (visitor == MergeFromVisitor.INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                // Reads tags until tag 0 (end of input) or until parseUnknownField returns false;
                // a repeated tag overwrites the earlier value, so the last occurrence wins.
                case MERGE_FROM_STREAM: {
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0)
                                done = true;
                            else if (tag == (13)) {
                                bitField0_ |= 1;
                                distance_ = input.readFloat();
                            } else if (tag == (21)) {
                                bitField0_ |= 2;
                                averageSpeed_ = input.readFloat();
                            } else if (tag == (24)) {
                                bitField0_ |= 4;
                                calories_ = input.readUInt32();
                            } else if (tag == (37)) {
                                bitField0_ |= 8;
                                ascent_ = input.readFloat();
                            } else {
                                // Unrecognised tags go to parseUnknownField so they can be written
                                // out again by writeTo.
                                if (!parseUnknownField(tag, input))
                                    done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message is attached to the exception before it is
                            // rethrown as a RuntimeException.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e) {
                            // Plain IOExceptions are turned into InvalidProtocolBufferException
                            // first, so both failure kinds carry the unfinished message.
                            throw new RuntimeException(new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this));
                        } finally {
                        }
                    }

                }

                // MERGE_FROM_STREAM falls through to here when its loop ends, so stream parsing
                // returns DEFAULT_INSTANCE; the parsed values stay in this instance.
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                // Double-checked locking creates at most one parser per class; the second null
                // test inside the lock stops two threads from each building one.
                case GET_PARSER: {
                    if (PARSER == null) {
                        synchronized (PbPersonalBest.class) {
                            if (PARSER == null) {
                                PARSER = new DefaultInstanceBasedParser<PbPersonalBest>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                }
            }
            // Any other method kind has no handler in this message.
            throw new UnsupportedOperationException();
        }

        public static PbPersonalBest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * getParserForType reaches the GET_PARSER branch, so this returns the shared lazily
         * created parser.
         */
        public static Parser<PbPersonalBest> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        static {
            // Built and frozen once at class load; every parse, builder and default lookup above
            // depends on it being non-null.
            DEFAULT_INSTANCE = new PbPersonalBest();
            DEFAULT_INSTANCE.makeImmutable();
        }

    }

    /**
     * Empty because this message declares no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

}
