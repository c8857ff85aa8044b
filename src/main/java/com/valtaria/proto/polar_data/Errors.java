package com.valtaria.proto.polar_data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.util.List;

/**
 * Holds the lite message classes PbConstraintViolation and PbErrors. Nothing can create an
 * instance of this class.
 */
public final class Errors {
    private Errors() {
    }

    /**
     * This file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Protobuf type {@code PbConstraintViolation}
     */
    public static final class PbConstraintViolation extends
            GeneratedMessageLite<
                    PbConstraintViolation, PbConstraintViolation.Builder> implements
            PbConstraintViolationOrBuilder {
        private PbConstraintViolation() {
            valueName_ = "";
            violationReason_ = "";
        }

        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int VALUENAME_FIELD_NUMBER = 1;
        private String valueName_;

        /**
         * <code>required string valueName = 1;</code>
         *
         * @return Whether the valueName field is set.
         */
        @Override
        public boolean hasValueName() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required string valueName = 1;</code>
         *
         * @return The valueName.
         */
        @Override
        public String getValueName() {
            return valueName_;
        }

        /**
         * <code>required string valueName = 1;</code>
         *
         * @return The bytes for valueName.
         */
        @Override
        public com.google.protobuf.ByteString
        getValueNameBytes() {
            // A new UTF-8 ByteString is built on every call. Nothing is cached.
            return com.google.protobuf.ByteString.copyFromUtf8(valueName_);
        }

        /**
         * <code>required string valueName = 1;</code>
         *
         * @param value The valueName to set.
         */
        private void setValueName(
                String value) {
            // getClass() throws NullPointerException on a null value before any state is changed,
            // so a failed call leaves the message unchanged.
            value.getClass();
            bitField0_ |= 0x00000001;
            valueName_ = value;
        }

        /**
         * <code>required string valueName = 1;</code>
         */
        private void clearValueName() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Clearing restores the default, the empty string, and also drops the presence bit, so
            // hasValueName becomes false.
            valueName_ = getDefaultInstance().getValueName();
        }

        /**
         * <code>required string valueName = 1;</code>
         *
         * @param value The bytes for valueName to set.
         */
        private void setValueNameBytes(
                com.google.protobuf.ByteString value) {
            // A null ByteString fails here before the presence bit is set.
            value.getClass();
            bitField0_ |= 0x00000001;
            valueName_ = value.toStringUtf8();
        }

        public static final int VIOLATIONREASON_FIELD_NUMBER = 2;
        private String violationReason_;

        /**
         * <code>required string violationReason = 2;</code>
         *
         * @return Whether the violationReason field is set.
         */
        @Override
        public boolean hasViolationReason() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>required string violationReason = 2;</code>
         *
         * @return The violationReason.
         */
        @Override
        public String getViolationReason() {
            return violationReason_;
        }

        /**
         * <code>required string violationReason = 2;</code>
         *
         * @return The bytes for violationReason.
         */
        @Override
        public com.google.protobuf.ByteString
        getViolationReasonBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(violationReason_);
        }

        /**
         * <code>required string violationReason = 2;</code>
         *
         * @param value The violationReason to set.
         */
        private void setViolationReason(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            violationReason_ = value;
        }

        /**
         * <code>required string violationReason = 2;</code>
         */
        private void clearViolationReason() {
            bitField0_ = (bitField0_ & ~0x00000002);
            // Clearing restores the empty-string default and drops the presence bit.
            violationReason_ = getDefaultInstance().getViolationReason();
        }

        /**
         * <code>required string violationReason = 2;</code>
         *
         * @param value The bytes for violationReason to set.
         */
        private void setViolationReasonBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            violationReason_ = value.toStringUtf8();
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // A field is written only when its presence bit is set. A required field that is
            // missing is simply left out, with no error raised here.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getValueName());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeString(2, getViolationReason());
            }
            // Unknown fields are written last, so that parsing and writing again keeps data this
            // schema does not know about.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size that has not been computed yet. The cached value is only correct
            // because the message is not changed after it has been built.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getValueName());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(2, getViolationReason());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PbConstraintViolation parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbConstraintViolation parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbConstraintViolation parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbConstraintViolation parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbConstraintViolation parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbConstraintViolation parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbConstraintViolation parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbConstraintViolation parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbConstraintViolation parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbConstraintViolation parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            // Builders start from the frozen default instance and copy it on the first write.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbConstraintViolation prototype) {
            // The prototype is merged into an empty builder. Fields that are set overwrite the
            // defaults, and repeated lists are appended.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code PbConstraintViolation}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbConstraintViolation, Builder> implements
                PbConstraintViolationOrBuilder {
            // Construct using Errors.PbConstraintViolation.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>required string valueName = 1;</code>
             *
             * @return Whether the valueName field is set.
             */
            @Override
            public boolean hasValueName() {
                return instance.hasValueName();
            }

            /**
             * <code>required string valueName = 1;</code>
             *
             * @return The valueName.
             */
            @Override
            public String getValueName() {
                return instance.getValueName();
            }

            /**
             * <code>required string valueName = 1;</code>
             *
             * @return The bytes for valueName.
             */
            @Override
            public com.google.protobuf.ByteString
            getValueNameBytes() {
                return instance.getValueNameBytes();
            }

            /**
             * <code>required string valueName = 1;</code>
             *
             * @param value The valueName to set.
             * @return This builder for chaining.
             */
            public Builder setValueName(
                    String value) {
                // The builder's instance may be shared with a message that was already built, so
                // it is copied before each change.
                copyOnWrite();
                instance.setValueName(value);
                return this;
            }

            /**
             * <code>required string valueName = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearValueName() {
                copyOnWrite();
                instance.clearValueName();
                return this;
            }

            /**
             * <code>required string valueName = 1;</code>
             *
             * @param value The bytes for valueName to set.
             * @return This builder for chaining.
             */
            public Builder setValueNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setValueNameBytes(value);
                return this;
            }

            /**
             * <code>required string violationReason = 2;</code>
             *
             * @return Whether the violationReason field is set.
             */
            @Override
            public boolean hasViolationReason() {
                return instance.hasViolationReason();
            }

            /**
             * <code>required string violationReason = 2;</code>
             *
             * @return The violationReason.
             */
            @Override
            public String getViolationReason() {
                return instance.getViolationReason();
            }

            /**
             * <code>required string violationReason = 2;</code>
             *
             * @return The bytes for violationReason.
             */
            @Override
            public com.google.protobuf.ByteString
            getViolationReasonBytes() {
                return instance.getViolationReasonBytes();
            }

            /**
             * <code>required string violationReason = 2;</code>
             *
             * @param value The violationReason to set.
             * @return This builder for chaining.
             */
            public Builder setViolationReason(
                    String value) {
                copyOnWrite();
                instance.setViolationReason(value);
                return this;
            }

            /**
             * <code>required string violationReason = 2;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearViolationReason() {
                copyOnWrite();
                instance.clearViolationReason();
                return this;
            }

            /**
             * <code>required string violationReason = 2;</code>
             *
             * @param value The bytes for violationReason to set.
             * @return This builder for chaining.
             */
            public Builder setViolationReasonBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setViolationReasonBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbConstraintViolation();
                }
                case IS_INITIALIZED: {
                    // memoizedIsInitialized holds -1 when unknown, 0 when a required field is
                    // missing, and 1 when the message is complete. A non-null return means
                    // initialized.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // Only memoize when the caller asks for it, because the message may still be
                    // changed.
                    boolean shouldMemoize = ((Boolean) arg0);
                    if (!hasValueName()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasViolationReason()) {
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
                    // This message has only immutable String fields, so there is nothing to
                    // freeze.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbConstraintViolation other = (PbConstraintViolation) arg1;
                    valueName_ = visitor.visitString(
                            hasValueName(), valueName_,
                            other.hasValueName(), other.valueName_);
                    violationReason_ = visitor.visitString(
                            hasViolationReason(), violationReason_,
                            other.hasViolationReason(), other.violationReason_);
                    // Presence bits are combined only while merging. Under any other visitor, this
                    // message's own bits are left as they are.
                    if (visitor == MergeFromVisitor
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
                                // Tag 0 is returned at end of input and is never a valid field
                                // tag, so it ends the read loop.
                                case 0:
                                    done = true;
                                    break;
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10.
                                case 10: {
                                    String s = input.readString();
                                    // The presence bit is set even for an empty string, so
                                    // hasValueName is true whenever the field was on the wire.
                                    bitField0_ |= 0x00000001;
                                    valueName_ = s;
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18.
                                case 18: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000002;
                                    violationReason_ = s;
                                    break;
                                }
                                // Unrecognized fields are kept in unknownFields so that writeTo
                                // emits them again. A false return means an end-group tag was
                                // read, which also ends this message.
                                default: {
                                    if (!parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly read message is attached to the exception. The
                        // RuntimeException wrapper lets the exception leave dynamicMethod, which
                        // declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped as InvalidProtocolBufferException so
                        // that callers see a single failure type, with the partial message
                        // attached.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER field, so the parser is
                    // created once even when several threads ask at the same time.
                    Parser<PbConstraintViolation> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbConstraintViolation.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            // This is reached for any MethodToInvoke value that has no case above.
            throw new UnsupportedOperationException();
        }

        private static final PbConstraintViolation DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbConstraintViolation();
            // The shared default instance is frozen before anyone uses it, because builders start
            // from it and must copy it before they write.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbConstraintViolation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PbConstraintViolation> PARSER;

        public static Parser<PbConstraintViolation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbConstraintViolationOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>required string valueName = 1;</code>
         *
         * @return Whether the valueName field is set.
         */
        boolean hasValueName();

        /**
         * <code>required string valueName = 1;</code>
         *
         * @return The valueName.
         */
        String getValueName();

        /**
         * <code>required string valueName = 1;</code>
         *
         * @return The bytes for valueName.
         */
        com.google.protobuf.ByteString
        getValueNameBytes();

        /**
         * <code>required string violationReason = 2;</code>
         *
         * @return Whether the violationReason field is set.
         */
        boolean hasViolationReason();

        /**
         * <code>required string violationReason = 2;</code>
         *
         * @return The violationReason.
         */
        String getViolationReason();

        /**
         * <code>required string violationReason = 2;</code>
         *
         * @return The bytes for violationReason.
         */
        com.google.protobuf.ByteString
        getViolationReasonBytes();
    }

    /**
     * Protobuf type {@code PbErrors}
     */
    public static final class PbErrors extends
            GeneratedMessageLite<
                    PbErrors, PbErrors.Builder> implements
            PbErrorsOrBuilder {
        private PbErrors() {
            message_ = "";
            violations_ = emptyProtobufList();
            errors_ = emptyProtobufList();
            stackTrace_ = emptyProtobufList();
        }

        private int bitField0_;
        private byte memoizedIsInitialized = -1;
        public static final int MESSAGE_FIELD_NUMBER = 1;
        private String message_;

        /**
         * <code>required string message = 1;</code>
         *
         * @return Whether the message field is set.
         */
        @Override
        public boolean hasMessage() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>required string message = 1;</code>
         *
         * @return The message.
         */
        @Override
        public String getMessage() {
            return message_;
        }

        /**
         * <code>required string message = 1;</code>
         *
         * @return The bytes for message.
         */
        @Override
        public com.google.protobuf.ByteString
        getMessageBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(message_);
        }

        /**
         * <code>required string message = 1;</code>
         *
         * @param value The message to set.
         */
        private void setMessage(
                String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            message_ = value;
        }

        /**
         * <code>required string message = 1;</code>
         */
        private void clearMessage() {
            bitField0_ = (bitField0_ & ~0x00000001);
            // Clearing restores the empty-string default and drops the presence bit, which makes
            // the message uninitialized again.
            message_ = getDefaultInstance().getMessage();
        }

        /**
         * <code>required string message = 1;</code>
         *
         * @param value The bytes for message to set.
         */
        private void setMessageBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            message_ = value.toStringUtf8();
        }

        public static final int VIOLATIONS_FIELD_NUMBER = 2;
        private Internal.ProtobufList<PbConstraintViolation> violations_;

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        @Override
        public List<PbConstraintViolation> getViolationsList() {
            return violations_;
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        public List<? extends PbConstraintViolationOrBuilder>
        getViolationsOrBuilderList() {
            return violations_;
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        @Override
        public int getViolationsCount() {
            return violations_.size();
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        @Override
        public PbConstraintViolation getViolations(int index) {
            return violations_.get(index);
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        public PbConstraintViolationOrBuilder getViolationsOrBuilder(
                int index) {
            return violations_.get(index);
        }

        /**
         * A mutable copy is made only when the current list is frozen or is the shared empty list,
         * so repeated adds copy at most once.
         */
        private void ensureViolationsIsMutable() {
            Internal.ProtobufList<PbConstraintViolation> tmp = violations_;
            if (!tmp.isModifiable()) {
                violations_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        private void setViolations(
                int index, PbConstraintViolation value) {
            value.getClass();
            ensureViolationsIsMutable();
            violations_.set(index, value);
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        private void setViolations(
                int index, PbConstraintViolation.Builder builderForValue) {
            // No null check is made here. A null builder fails on build() only after the list has
            // already been made mutable.
            ensureViolationsIsMutable();
            // The builder is built here, so the element stored is a snapshot. Later changes to the
            // builder do not reach this list.
            violations_.set(index, builderForValue.build());
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        private void addViolations(PbConstraintViolation value) {
            value.getClass();
            ensureViolationsIsMutable();
            violations_.add(value);
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        private void addViolations(
                int index, PbConstraintViolation value) {
            value.getClass();
            ensureViolationsIsMutable();
            violations_.add(index, value);
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        private void addViolations(
                PbConstraintViolation.Builder builderForValue) {
            ensureViolationsIsMutable();
            violations_.add(builderForValue.build());
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        private void addViolations(
                int index, PbConstraintViolation.Builder builderForValue) {
            ensureViolationsIsMutable();
            violations_.add(index, builderForValue.build());
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        private void addAllViolations(
                Iterable<? extends PbConstraintViolation> values) {
            ensureViolationsIsMutable();
            AbstractMessageLite.addAll(
                    values, violations_);
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        private void clearViolations() {
            // The list is reset to the shared empty list rather than cleared in place, so a frozen
            // list that other code holds is left unchanged.
            violations_ = emptyProtobufList();
        }

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        private void removeViolations(int index) {
            ensureViolationsIsMutable();
            violations_.remove(index);
        }

        public static final int ERRORS_FIELD_NUMBER = 3;
        private Internal.ProtobufList<String> errors_;

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @return A list containing the errors.
         */
        @Override
        public List<String>
        getErrorsList() {
            return errors_;
        }

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @return The count of errors.
         */
        @Override
        public int getErrorsCount() {
            return errors_.size();
        }

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The errors at the given index.
         */
        @Override
        public String getErrors(int index) {
            return errors_.get(index);
        }

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The bytes of the errors at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getErrorsBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    errors_.get(index));
        }

        private void ensureErrorsIsMutable() {
            Internal.ProtobufList<String> tmp = errors_;
            if (!tmp.isModifiable()) {
                errors_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @param index The index to set the value at.
         * @param value The errors to set.
         */
        private void setErrors(
                int index, String value) {
            value.getClass();
            ensureErrorsIsMutable();
            errors_.set(index, value);
        }

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @param value The errors to add.
         */
        private void addErrors(
                String value) {
            value.getClass();
            ensureErrorsIsMutable();
            errors_.add(value);
        }

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @param values The errors to add.
         */
        private void addAllErrors(
                Iterable<String> values) {
            ensureErrorsIsMutable();
            AbstractMessageLite.addAll(
                    values, errors_);
        }

        /**
         * <code>repeated string errors = 3;</code>
         */
        private void clearErrors() {
            errors_ = emptyProtobufList();
        }

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @param value The bytes of the errors to add.
         */
        private void addErrorsBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            ensureErrorsIsMutable();
            errors_.add(value.toStringUtf8());
        }

        public static final int STACKTRACE_FIELD_NUMBER = 4;
        private Internal.ProtobufList<String> stackTrace_;

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @return A list containing the stackTrace.
         */
        @Override
        public List<String>
        getStackTraceList() {
            return stackTrace_;
        }

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @return The count of stackTrace.
         */
        @Override
        public int getStackTraceCount() {
            return stackTrace_.size();
        }

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The stackTrace at the given index.
         */
        @Override
        public String getStackTrace(int index) {
            return stackTrace_.get(index);
        }

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The bytes of the stackTrace at the given index.
         */
        @Override
        public com.google.protobuf.ByteString
        getStackTraceBytes(int index) {
            return com.google.protobuf.ByteString.copyFromUtf8(
                    stackTrace_.get(index));
        }

        private void ensureStackTraceIsMutable() {
            Internal.ProtobufList<String> tmp = stackTrace_;
            if (!tmp.isModifiable()) {
                stackTrace_ =
                        GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @param index The index to set the value at.
         * @param value The stackTrace to set.
         */
        private void setStackTrace(
                int index, String value) {
            value.getClass();
            ensureStackTraceIsMutable();
            stackTrace_.set(index, value);
        }

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @param value The stackTrace to add.
         */
        private void addStackTrace(
                String value) {
            value.getClass();
            ensureStackTraceIsMutable();
            stackTrace_.add(value);
        }

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @param values The stackTrace to add.
         */
        private void addAllStackTrace(
                Iterable<String> values) {
            ensureStackTraceIsMutable();
            AbstractMessageLite.addAll(
                    values, stackTrace_);
        }

        /**
         * <code>repeated string stackTrace = 4;</code>
         */
        private void clearStackTrace() {
            stackTrace_ = emptyProtobufList();
        }

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @param value The bytes of the stackTrace to add.
         */
        private void addStackTraceBytes(
                com.google.protobuf.ByteString value) {
            value.getClass();
            ensureStackTraceIsMutable();
            stackTrace_.add(value.toStringUtf8());
        }

        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws IOException {
            // Fields are written in field-number order. Repeated elements are written one tag
            // each, in list order and without packing, which is how strings must be encoded.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeString(1, getMessage());
            }
            // Each violation is written as a nested length-delimited message under field 2.
            for (int i = 0; i < violations_.size(); i++) {
                output.writeMessage(2, violations_.get(i));
            }
            for (int i = 0; i < errors_.size(); i++) {
                output.writeString(3, errors_.get(i));
            }
            for (int i = 0; i < stackTrace_.size(); i++) {
                output.writeString(4, stackTrace_.get(i));
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks a size that has not been computed yet. The cached value is only correct
            // because the message is not changed after it has been built.
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(1, getMessage());
            }
            for (int i = 0; i < violations_.size(); i++) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, violations_.get(i));
            }
            {
                int dataSize = 0;
                for (int i = 0; i < errors_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeStringSizeNoTag(errors_.get(i));
                }
                size += dataSize;
                // Each errors element carries a one-byte tag (26), so one byte is added per
                // element on top of its length-prefixed data. For example, "ab" and "c" give
                // (1+2)+(1+1) data bytes plus 2 tag bytes, 7 bytes in total.
                size += 1 * getErrorsList().size();
            }
            {
                int dataSize = 0;
                for (int i = 0; i < stackTrace_.size(); i++) {
                    dataSize += com.google.protobuf.CodedOutputStream
                            .computeStringSizeNoTag(stackTrace_.get(i));
                }
                size += dataSize;
                // Each stackTrace element carries a one-byte tag (34). For example, three elements
                // add 3 bytes on top of their length-prefixed data.
                size += 1 * getStackTraceList().size();
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        public static PbErrors parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbErrors parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbErrors parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbErrors parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbErrors parseFrom(java.io.InputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbErrors parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbErrors parseDelimitedFrom(java.io.InputStream input)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbErrors parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbErrors parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }

        public static PbErrors parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(PbErrors prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code PbErrors}
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbErrors, Builder> implements
                PbErrorsOrBuilder {
            // Construct using Errors.PbErrors.newBuilder()
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            /**
             * <code>required string message = 1;</code>
             *
             * @return Whether the message field is set.
             */
            @Override
            public boolean hasMessage() {
                return instance.hasMessage();
            }

            /**
             * <code>required string message = 1;</code>
             *
             * @return The message.
             */
            @Override
            public String getMessage() {
                return instance.getMessage();
            }

            /**
             * <code>required string message = 1;</code>
             *
             * @return The bytes for message.
             */
            @Override
            public com.google.protobuf.ByteString
            getMessageBytes() {
                return instance.getMessageBytes();
            }

            /**
             * <code>required string message = 1;</code>
             *
             * @param value The message to set.
             * @return This builder for chaining.
             */
            public Builder setMessage(
                    String value) {
                copyOnWrite();
                instance.setMessage(value);
                return this;
            }

            /**
             * <code>required string message = 1;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearMessage() {
                copyOnWrite();
                instance.clearMessage();
                return this;
            }

            /**
             * <code>required string message = 1;</code>
             *
             * @param value The bytes for message to set.
             * @return This builder for chaining.
             */
            public Builder setMessageBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setMessageBytes(value);
                return this;
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            @Override
            public List<PbConstraintViolation> getViolationsList() {
                // The list is wrapped so that callers cannot change the builder's list without
                // going through copyOnWrite.
                return java.util.Collections.unmodifiableList(
                        instance.getViolationsList());
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            @Override
            public int getViolationsCount() {
                return instance.getViolationsCount();
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            @Override
            public PbConstraintViolation getViolations(int index) {
                return instance.getViolations(index);
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            public Builder setViolations(
                    int index, PbConstraintViolation value) {
                copyOnWrite();
                instance.setViolations(index, value);
                return this;
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            public Builder setViolations(
                    int index, PbConstraintViolation.Builder builderForValue) {
                copyOnWrite();
                instance.setViolations(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            public Builder addViolations(PbConstraintViolation value) {
                copyOnWrite();
                instance.addViolations(value);
                return this;
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            public Builder addViolations(
                    int index, PbConstraintViolation value) {
                copyOnWrite();
                instance.addViolations(index, value);
                return this;
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            public Builder addViolations(
                    PbConstraintViolation.Builder builderForValue) {
                copyOnWrite();
                instance.addViolations(builderForValue);
                return this;
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            public Builder addViolations(
                    int index, PbConstraintViolation.Builder builderForValue) {
                copyOnWrite();
                instance.addViolations(index, builderForValue);
                return this;
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            public Builder addAllViolations(
                    Iterable<? extends PbConstraintViolation> values) {
                copyOnWrite();
                instance.addAllViolations(values);
                return this;
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            public Builder clearViolations() {
                copyOnWrite();
                instance.clearViolations();
                return this;
            }

            /**
             * <code>repeated PbConstraintViolation violations = 2;</code>
             */
            public Builder removeViolations(int index) {
                copyOnWrite();
                instance.removeViolations(index);
                return this;
            }

            /**
             * <code>repeated string errors = 3;</code>
             *
             * @return A list containing the errors.
             */
            @Override
            public List<String>
            getErrorsList() {
                // The wrapper is read-only, but it shows the live list. Later add calls on the
                // builder may be visible through it.
                return java.util.Collections.unmodifiableList(
                        instance.getErrorsList());
            }

            /**
             * <code>repeated string errors = 3;</code>
             *
             * @return The count of errors.
             */
            @Override
            public int getErrorsCount() {
                return instance.getErrorsCount();
            }

            /**
             * <code>repeated string errors = 3;</code>
             *
             * @param index The index of the element to return.
             * @return The errors at the given index.
             */
            @Override
            public String getErrors(int index) {
                return instance.getErrors(index);
            }

            /**
             * <code>repeated string errors = 3;</code>
             *
             * @param index The index of the value to return.
             * @return The bytes of the errors at the given index.
             */
            @Override
            public com.google.protobuf.ByteString
            getErrorsBytes(int index) {
                return instance.getErrorsBytes(index);
            }

            /**
             * <code>repeated string errors = 3;</code>
             *
             * @param index The index to set the value at.
             * @param value The errors to set.
             * @return This builder for chaining.
             */
            public Builder setErrors(
                    int index, String value) {
                copyOnWrite();
                instance.setErrors(index, value);
                return this;
            }

            /**
             * <code>repeated string errors = 3;</code>
             *
             * @param value The errors to add.
             * @return This builder for chaining.
             */
            public Builder addErrors(
                    String value) {
                copyOnWrite();
                instance.addErrors(value);
                return this;
            }

            /**
             * <code>repeated string errors = 3;</code>
             *
             * @param values The errors to add.
             * @return This builder for chaining.
             */
            public Builder addAllErrors(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllErrors(values);
                return this;
            }

            /**
             * <code>repeated string errors = 3;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearErrors() {
                copyOnWrite();
                instance.clearErrors();
                return this;
            }

            /**
             * <code>repeated string errors = 3;</code>
             *
             * @param value The bytes of the errors to add.
             * @return This builder for chaining.
             */
            public Builder addErrorsBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addErrorsBytes(value);
                return this;
            }

            /**
             * <code>repeated string stackTrace = 4;</code>
             *
             * @return A list containing the stackTrace.
             */
            @Override
            public List<String>
            getStackTraceList() {
                return java.util.Collections.unmodifiableList(
                        instance.getStackTraceList());
            }

            /**
             * <code>repeated string stackTrace = 4;</code>
             *
             * @return The count of stackTrace.
             */
            @Override
            public int getStackTraceCount() {
                return instance.getStackTraceCount();
            }

            /**
             * <code>repeated string stackTrace = 4;</code>
             *
             * @param index The index of the element to return.
             * @return The stackTrace at the given index.
             */
            @Override
            public String getStackTrace(int index) {
                return instance.getStackTrace(index);
            }

            /**
             * <code>repeated string stackTrace = 4;</code>
             *
             * @param index The index of the value to return.
             * @return The bytes of the stackTrace at the given index.
             */
            @Override
            public com.google.protobuf.ByteString
            getStackTraceBytes(int index) {
                return instance.getStackTraceBytes(index);
            }

            /**
             * <code>repeated string stackTrace = 4;</code>
             *
             * @param index The index to set the value at.
             * @param value The stackTrace to set.
             * @return This builder for chaining.
             */
            public Builder setStackTrace(
                    int index, String value) {
                copyOnWrite();
                instance.setStackTrace(index, value);
                return this;
            }

            /**
             * <code>repeated string stackTrace = 4;</code>
             *
             * @param value The stackTrace to add.
             * @return This builder for chaining.
             */
            public Builder addStackTrace(
                    String value) {
                copyOnWrite();
                instance.addStackTrace(value);
                return this;
            }

            /**
             * <code>repeated string stackTrace = 4;</code>
             *
             * @param values The stackTrace to add.
             * @return This builder for chaining.
             */
            public Builder addAllStackTrace(
                    Iterable<String> values) {
                copyOnWrite();
                instance.addAllStackTrace(values);
                return this;
            }

            /**
             * <code>repeated string stackTrace = 4;</code>
             *
             * @return This builder for chaining.
             */
            public Builder clearStackTrace() {
                copyOnWrite();
                instance.clearStackTrace();
                return this;
            }

            /**
             * <code>repeated string stackTrace = 4;</code>
             *
             * @param value The bytes of the stackTrace to add.
             * @return This builder for chaining.
             */
            public Builder addStackTraceBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.addStackTraceBytes(value);
                return this;
            }
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbErrors();
                }
                case IS_INITIALIZED: {
                    // memoizedIsInitialized holds -1 when unknown, 0 when not initialized, and 1
                    // when initialized. A non-null return means initialized.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    boolean shouldMemoize = ((Boolean) arg0);
                    // message is the only required field here. The repeated fields may be empty.
                    if (!hasMessage()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Every nested violation must have both of its required fields set, so one
                    // incomplete violation makes the whole PbErrors uninitialized. The errors and
                    // stackTrace lists are not checked, so empty lists pass.
                    for (int i = 0; i < getViolationsCount(); i++) {
                        if (!getViolations(i).isInitialized()) {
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
                    // Freezing the lists makes later setters go through ensure…IsMutable, which
                    // copies the list instead of changing a shared one.
                    violations_.makeImmutable();
                    errors_.makeImmutable();
                    stackTrace_.makeImmutable();
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    Visitor visitor = (Visitor) arg0;
                    PbErrors other = (PbErrors) arg1;
                    message_ = visitor.visitString(
                            hasMessage(), message_,
                            other.hasMessage(), other.message_);
                    violations_ = visitor.visitList(
                            violations_, other.violations_);
                    errors_ = visitor.visitList(
                            errors_, other.errors_);
                    stackTrace_ = visitor.visitList(
                            stackTrace_, other.stackTrace_);
                    // Presence bits are combined only while merging. The repeated lists are merged
                    // by visitList no matter which visitor is used.
                    if (visitor == MergeFromVisitor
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
                                // Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3)
                                // | 2 = 10.
                                case 10: {
                                    String s = input.readString();
                                    // The presence bit is set even for an empty string, so
                                    // hasMessage is true whenever the field was on the wire.
                                    bitField0_ |= 0x00000001;
                                    message_ = s;
                                    break;
                                }
                                // Tag 18 is field 2 with wire type 2: (2 << 3) | 2 = 18. Each
                                // occurrence appends one violation, so repeated entries are kept
                                // in wire order and duplicates are preserved.
                                case 18: {
                                    // A list may still be the shared immutable empty list, or one
                                    // frozen by makeImmutable, so it is copied before the first
                                    // append.
                                    if (!violations_.isModifiable()) {
                                        violations_ =
                                                GeneratedMessageLite.mutableCopy(
                                                        violations_);
                                    }
                                    violations_.add(
                                            input.readMessage(
                                                    PbConstraintViolation.parser(), extensionRegistry));
                                    break;
                                }
                                // Tag 26 is field 3 with wire type 2: (3 << 3) | 2 = 26.
                                case 26: {
                                    String s = input.readString();
                                    if (!errors_.isModifiable()) {
                                        errors_ =
                                                GeneratedMessageLite.mutableCopy(
                                                        errors_);
                                    }
                                    errors_.add(s);
                                    break;
                                }
                                // Tag 34 is field 4 with wire type 2: (4 << 3) | 2 = 34.
                                case 34: {
                                    String s = input.readString();
                                    if (!stackTrace_.isModifiable()) {
                                        stackTrace_ =
                                                GeneratedMessageLite.mutableCopy(
                                                        stackTrace_);
                                    }
                                    stackTrace_.add(s);
                                    break;
                                }
                                // Unrecognized fields are kept in unknownFields so that writeTo
                                // emits them again. A false return means an end-group tag was
                                // read, which also ends this message.
                                default: {
                                    if (!parseUnknownField(
                                            tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // The partly read message is attached to the exception. The
                        // RuntimeException wrapper lets the exception leave dynamicMethod, which
                        // declares no checked exceptions.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (IOException e) {
                        // Plain I/O failures are rewrapped as InvalidProtocolBufferException so
                        // that callers see a single failure type, with the partial message
                        // attached.
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER field, so the parser is
                    // created once even when several threads ask at the same time.
                    Parser<PbErrors> parser = PARSER;
                    if (parser == null) {
                        synchronized (PbErrors.class) {
                            parser = PARSER;
                            if (parser == null) {
                                PARSER = parser =
                                        new DefaultInstanceBasedParser<>(
                                                DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return parser;
                }
            }
            throw new UnsupportedOperationException();
        }

        private static final PbErrors DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new PbErrors();
            // The default instance is frozen so that its empty lists can never be changed through
            // a builder.
            DEFAULT_INSTANCE.makeImmutable();
        }

        public static PbErrors getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static volatile Parser<PbErrors> PARSER;

        public static Parser<PbErrors> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    public interface PbErrorsOrBuilder extends
            MessageLiteOrBuilder {

        /**
         * <code>required string message = 1;</code>
         *
         * @return Whether the message field is set.
         */
        boolean hasMessage();

        /**
         * <code>required string message = 1;</code>
         *
         * @return The message.
         */
        String getMessage();

        /**
         * <code>required string message = 1;</code>
         *
         * @return The bytes for message.
         */
        com.google.protobuf.ByteString
        getMessageBytes();

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        List<PbConstraintViolation>
        getViolationsList();

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        PbConstraintViolation getViolations(int index);

        /**
         * <code>repeated PbConstraintViolation violations = 2;</code>
         */
        int getViolationsCount();

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @return A list containing the errors.
         */
        List<String>
        getErrorsList();

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @return The count of errors.
         */
        int getErrorsCount();

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @param index The index of the element to return.
         * @return The errors at the given index.
         */
        String getErrors(int index);

        /**
         * <code>repeated string errors = 3;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the errors at the given index.
         */
        com.google.protobuf.ByteString
        getErrorsBytes(int index);

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @return A list containing the stackTrace.
         */
        List<String>
        getStackTraceList();

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @return The count of stackTrace.
         */
        int getStackTraceCount();

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @param index The index of the element to return.
         * @return The stackTrace at the given index.
         */
        String getStackTrace(int index);

        /**
         * <code>repeated string stackTrace = 4;</code>
         *
         * @param index The index of the value to return.
         * @return The bytes of the stackTrace at the given index.
         */
        com.google.protobuf.ByteString
        getStackTraceBytes(int index);
    }
}
