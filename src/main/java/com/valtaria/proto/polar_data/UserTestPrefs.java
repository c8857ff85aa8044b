/*
 * Holds a user's test preferences as a protobuf lite message with two nested date-time fields, an
 * orthostatic test reset time (field 1) and a last-modified time (field 101). Callers read values
 * through the shared OrBuilder interface, change them only through the Builder, and serialize or
 * parse through the static parse methods, writeTo and getSerializedSize. The Builder forwards each
 * change to private mutators on its wrapped instance, and those mutators keep the object reference
 * and the presence bit in bitField0_ in step. Parsing, initialization checks, merging and parser
 * creation are all routed through dynamicMethod, keyed on the library's MethodToInvoke value.
 */
package com.valtaria.proto.polar_data;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Serves only as a namespace for the message type and its interface; it carries no state of its
 * own.
 */
public final class UserTestPrefs {
    /**
     * The private constructor stops anyone creating instances of this holder class.
     */
    private UserTestPrefs() {
    }
    
    /**
     * Read-only view shared by the immutable message and its Builder, so code can inspect either
     * one without knowing which it holds.
     */
    public interface PbUserTestPreferencesOrBuilder extends
            MessageLiteOrBuilder {
        
        boolean hasOrthostaticTestReset();
        
        com.valtaria.proto.Types.PbLocalDateTime getOrthostaticTestReset();
        
        boolean hasLastModified();
        
        com.valtaria.proto.Types.PbSystemDateTime getLastModified();
    }
    
    /**
     * Each field's presence is tracked by a bit in bitField0_ rather than by a null check. This
     * lets writeTo, getSerializedSize and the has methods agree even after a field has been set to
     * its default value.
     */
    public static final class PbUserTestPreferences extends
            GeneratedMessageLite<
                    PbUserTestPreferences, PbUserTestPreferences.Builder> implements
            PbUserTestPreferencesOrBuilder {
        /**
         * Starts with both fields null and no presence bits set; the getters then return the
         * nested default instances.
         */
        private PbUserTestPreferences() {
        }
        
        /**
         * Bit 0x1 marks the orthostatic reset field as present and bit 0x2 marks lastModified;
         * every setter, merge and clear must update the matching bit.
         */
        private int bitField0_;
        /**
         * Caches the IS_INITIALIZED result: -1 means not yet checked, 1 means initialized and 0
         * means a required part is missing.
         */
        private byte memoizedIsInitialized = -1;
        public static final int ORTHOSTATIC_TEST_RESET_FIELD_NUMBER = 1;
        private com.valtaria.proto.Types.PbLocalDateTime orthostaticTestReset_;
        
        @Override
        public boolean hasOrthostaticTestReset() {
            // Presence comes only from the bit, so a field explicitly set to an empty
            // PbLocalDateTime still reports true here.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        
        @Override
        public com.valtaria.proto.Types.PbLocalDateTime getOrthostaticTestReset() {
            // Never returns null. An unset field yields the PbLocalDateTime default instance, so
            // callers must use hasOrthostaticTestReset to tell unset from empty.
            return orthostaticTestReset_ == null ? com.valtaria.proto.Types.PbLocalDateTime.getDefaultInstance() : orthostaticTestReset_;
        }
        
        /**
         * Rejects null up front so that the field and its presence bit can never disagree.
         */
        private void setOrthostaticTestReset(com.valtaria.proto.Types.PbLocalDateTime value) {
            if (value == null) {
                throw new NullPointerException();
            }
            orthostaticTestReset_ = value;
            bitField0_ |= 0x00000001;
        }
        
        private void setOrthostaticTestReset(com.valtaria.proto.Types.PbLocalDateTime.Builder builderForValue) {
            // build() on the nested builder throws if that nested message is missing required
            // fields, and in that case neither the field nor the bit changes.
            orthostaticTestReset_ = builderForValue.build();
            bitField0_ |= 0x00000001;
        }
        
        @SuppressWarnings("ReferenceEquality")
        private void mergeOrthostaticTestReset(com.valtaria.proto.Types.PbLocalDateTime value) {
            if (orthostaticTestReset_ != null &&
                    orthostaticTestReset_ != com.valtaria.proto.Types.PbLocalDateTime.getDefaultInstance()) {
                orthostaticTestReset_ =
                        com.valtaria.proto.Types.PbLocalDateTime.newBuilder(orthostaticTestReset_).mergeFrom(value).buildPartial();
            } else {
                orthostaticTestReset_ = value;
            }
            bitField0_ |= 0x00000001;
        }
        
        private void clearOrthostaticTestReset() {
            // Both the reference and the bit are reset, so afterwards the getter returns the
            // default instance and the field is left out of serialization.
            orthostaticTestReset_ = null;
            bitField0_ &= ~0x00000001;
        }
        
        /**
         * Field number 101 appears on the wire as tag 810, that is 101 shifted left by three bits
         * plus wire type 2 for length-delimited data.
         */
        public static final int LAST_MODIFIED_FIELD_NUMBER = 101;
        private com.valtaria.proto.Types.PbSystemDateTime lastModified_;
        
        @Override
        public boolean hasLastModified() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        
        @Override
        public com.valtaria.proto.Types.PbSystemDateTime getLastModified() {
            // Like the other getter, this falls back to the PbSystemDateTime default instance when
            // unset, so it never returns null.
            return lastModified_ == null ? com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
        }
        
        private void setLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
            if (value == null) {
                throw new NullPointerException();
            }
            lastModified_ = value;
            bitField0_ |= 0x00000002;
        }
        
        private void setLastModified(com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
            lastModified_ = builderForValue.build();
            bitField0_ |= 0x00000002;
        }
        
        @SuppressWarnings("ReferenceEquality")
        private void mergeLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
            if (lastModified_ != null &&
                    lastModified_ != com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance()) {
                lastModified_ =
                        com.valtaria.proto.Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
            } else {
                lastModified_ = value;
            }
            bitField0_ |= 0x00000002;
        }
        
        private void clearLastModified() {
            lastModified_ = null;
            bitField0_ &= ~0x00000002;
        }
        
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            // Fields are written in ascending field-number order and only when their presence bit
            // is set. Unknown fields kept from parsing are appended last, so they survive a
            // parse-and-write round trip.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeMessage(1, getOrthostaticTestReset());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(101, getLastModified());
            }
            unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            // Uses the size cached in the inherited memoizedSerializedSize field, where -1 means
            // not yet computed. The sum below must mirror writeTo exactly, field for field.
            int size = memoizedSerializedSize;
            if (size != -1) return size;
            
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getOrthostaticTestReset());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(101, getLastModified());
            }
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }
        
        public static PbUserTestPreferences parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            // Every parse overload delegates to the library with DEFAULT_INSTANCE as the
            // prototype. The library then drives dynamicMethod's MERGE_FROM_STREAM case.
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static PbUserTestPreferences parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static PbUserTestPreferences parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }
        
        public static PbUserTestPreferences parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }
        
        public static PbUserTestPreferences parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static PbUserTestPreferences parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static PbUserTestPreferences parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can be read one after another from a single stream.
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        
        public static PbUserTestPreferences parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static PbUserTestPreferences parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }
        
        public static PbUserTestPreferences parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        
        public static Builder newBuilder() {
            // A fresh builder is a mutable copy of the empty default instance, so it starts with
            // no fields present.
            return DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(PbUserTestPreferences prototype) {
            // Only fields that are present in the prototype are copied, because merging follows
            // the prototype's presence bits.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        /**
         * Wraps a message in the inherited instance field. Reads go straight through to it, and
         * every write calls copyOnWrite first so that a message already returned by build() is not
         * changed afterwards.
         */
        public static final class Builder extends
                GeneratedMessageLite.Builder<
                        PbUserTestPreferences, Builder> implements
                PbUserTestPreferencesOrBuilder {
            private Builder() {
                // Starts from DEFAULT_INSTANCE; copyOnWrite replaces it with a private mutable
                // copy before the first change.
                super(DEFAULT_INSTANCE);
            }
            
            @Override
            public boolean hasOrthostaticTestReset() {
                return instance.hasOrthostaticTestReset();
            }
            
            @Override
            public com.valtaria.proto.Types.PbLocalDateTime getOrthostaticTestReset() {
                return instance.getOrthostaticTestReset();
            }
            
            public Builder setOrthostaticTestReset(com.valtaria.proto.Types.PbLocalDateTime value) {
                // Must come before the mutation; otherwise the write could land on a message that
                // has already been handed out.
                copyOnWrite();
                instance.setOrthostaticTestReset(value);
                return this;
            }
            
            public Builder setOrthostaticTestReset(com.valtaria.proto.Types.PbLocalDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setOrthostaticTestReset(builderForValue);
                return this;
            }
            
            public Builder mergeOrthostaticTestReset(com.valtaria.proto.Types.PbLocalDateTime value) {
                copyOnWrite();
                instance.mergeOrthostaticTestReset(value);
                return this;
            }
            
            public Builder clearOrthostaticTestReset() {
                copyOnWrite();
                instance.clearOrthostaticTestReset();
                return this;
            }
            
            @Override
            public boolean hasLastModified() {
                return instance.hasLastModified();
            }
            
            @Override
            public com.valtaria.proto.Types.PbSystemDateTime getLastModified() {
                return instance.getLastModified();
            }
            
            public Builder setLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.setLastModified(value);
                return this;
            }
            
            public Builder setLastModified(com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                instance.setLastModified(builderForValue);
                return this;
            }
            
            public Builder mergeLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
                copyOnWrite();
                instance.mergeLastModified(value);
                return this;
            }
            
            public Builder clearLastModified() {
                copyOnWrite();
                instance.clearLastModified();
                return this;
            }
        }
        
        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
                MethodToInvoke method,
                Object arg0, Object arg1) {
            // Single dispatch point the base class calls for creation, validation, merging,
            // parsing and parser lookup; any value not handled here throws
            // UnsupportedOperationException.
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new PbUserTestPreferences();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    // A non-null return signals success and null signals failure, which is why
                    // DEFAULT_INSTANCE is returned as a plain marker.
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;
                    
                    // arg0 says whether the result may be cached. When it is false, the check runs
                    // again on every call.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // lastModified is required: a message without it is never initialized, while
                    // the orthostatic reset field is checked only when present.
                    if (!hasLastModified()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (hasOrthostaticTestReset() &&
                            !getOrthostaticTestReset().isInitialized()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!getLastModified().isInitialized()) {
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
                    PbUserTestPreferences other = (PbUserTestPreferences) arg1;
                    // The visitor decides how each pair of fields is combined. Only the merge
                    // visitor also unions the presence bits, so a field set in either message ends
                    // up marked as present.
                    orthostaticTestReset_ = visitor.visitMessage(orthostaticTestReset_, other.orthostaticTestReset_);
                    lastModified_ = visitor.visitMessage(lastModified_, other.lastModified_);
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
                            // Each tag packs the field number and wire type. For example, field 1
                            // with wire type 2 gives (1 << 3) | 2 = 10, and a tag of 0 means the
                            // end of the input.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                default: {
                                    // Unrecognized fields are kept in unknownFields. A false
                                    // return means an end-group tag was reached, which also stops
                                    // this loop.
                                    if (!parseUnknownField(
                                            tag,input
                                    )) {
                                        done = true;
                                    }
                                    break;
                                }
                                case 10: {
                                    com.valtaria.proto.Types.PbLocalDateTime.Builder subBuilder = null;
                                    // If the field has already been seen, the new occurrence is
                                    // merged into the earlier one instead of replacing it,
                                    // following protobuf's last-wins-per-subfield rule for
                                    // repeated message fields.
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = orthostaticTestReset_.toBuilder();
                                    }
                                    orthostaticTestReset_ = input.readMessage(com.valtaria.proto.Types.PbLocalDateTime.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(orthostaticTestReset_);
                                        orthostaticTestReset_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                case 810: {
                                    com.valtaria.proto.Types.PbSystemDateTime.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = lastModified_.toBuilder();
                                    }
                                    lastModified_ = input.readMessage(com.valtaria.proto.Types.PbSystemDateTime.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(lastModified_);
                                        lastModified_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                            }
                        }
                    } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                        // Parse errors are wrapped unchecked because dynamicMethod declares no
                        // checked exceptions. The partly filled message is attached so that
                        // callers can inspect what was read.
                        throw new RuntimeException(e.setUnfinishedMessage(this));
                    } catch (java.io.IOException e) {
                        throw new RuntimeException(
                                new com.google.protobuf.InvalidProtocolBufferException(
                                        e.getMessage()).setUnfinishedMessage(this));
                    }
                }
                // fall through
                case GET_DEFAULT_INSTANCE: {
                    // Also reached by falling through after a successful stream merge, so that
                    // case returns DEFAULT_INSTANCE as well.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on the volatile PARSER field creates the parser
                    // lazily and only once, even when several threads ask for it at the same time.
                    if (PARSER == null) {    synchronized (PbUserTestPreferences.class) {
                        if (PARSER == null) {
                            PARSER = new DefaultInstanceBasedParser<PbUserTestPreferences>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }
        
        /**
         * Shared empty message used as the prototype for parsing, building and default
         * comparisons; it is made immutable before any caller can see it.
         */
        private static final PbUserTestPreferences DEFAULT_INSTANCE;
        
        static {
            DEFAULT_INSTANCE = new PbUserTestPreferences();
            // Freezes the default instance so that no builder or merge can change the object every
            // other instance relies on.
            DEFAULT_INSTANCE.makeImmutable();
        }
        
        public static PbUserTestPreferences getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        
        private static volatile com.google.protobuf.Parser<PbUserTestPreferences> PARSER;
        
        public static com.google.protobuf.Parser<PbUserTestPreferences> parser() {
            // Reaches the lazily created PARSER through dynamicMethod's GET_PARSER case.
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
    
    
    /**
     * The body is empty, so calling this adds nothing to the given registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
}
