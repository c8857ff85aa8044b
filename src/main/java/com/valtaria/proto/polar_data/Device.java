/*
 * Defines two protobuf-lite message types: a version record, and a device description that nests
 * three version records beside a number and seven strings. Each type has a builder, writes itself
 * in binary, computes its encoded size and parses from several input forms. Each message keeps one
 * int of presence bits, bitField0_. Every setter, clearer, writer, size counter and stream parser
 * reads or changes it, so a field is written only when its bit is set. Builders hold no field
 * values of their own; each builder call forwards to a message instance after copyOnWrite. Only
 * the version record has required fields, and the device description counts as complete only when
 * every version it holds is complete.
 */
package com.valtaria.proto.polar_data;

/**
 * Holder for the two message types; the private constructor below means it is never instantiated,
 * and it is only used for its nested types and static method.
 */
public final class Device {
    private Device() {}
    /**
     * The body is empty because no extensions are declared among these types, so a call leaves the
     * registry unchanged.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }
    /**
     * Read view shared by PbVersion and its Builder, so code can read presence and values from
     * either one. The int getters return 0 and the string getter returns the empty string when the
     * field is unset, so only the has methods tell absence from a real zero or empty value.
     */
    public interface PbVersionOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasMajor();
        int getMajor();

        boolean hasMinor();
        int getMinor();

        boolean hasPatch();
        int getPatch();

        /**
         * hasSpecifier is the only way to tell an explicitly set empty string from an absent
         * specifier, since getSpecifier returns the empty string in both cases.
         */
        boolean hasSpecifier();
        String getSpecifier();
        /**
         * UTF-8 encoding of the same text getSpecifier returns.
         */
        com.google.protobuf.ByteString
        getSpecifierBytes();
    }

    /**
     * Protobuf type {@code PbVersion}
     */
    public static final class PbVersion extends
            com.google.protobuf.GeneratedMessageLite<
                    PbVersion, PbVersion.Builder> implements
            PbVersionOrBuilder {
        /**
         * Starts every field unset. specifier_ begins as the empty string rather than null, so
         * getSpecifier, getSpecifierBytes and the writer never meet a null string.
         */
        private PbVersion() {
            specifier_ = "";
        }
        /**
         * Presence bits, one per field: 0x1 major, 0x2 minor, 0x4 patch, 0x8 specifier. A value
         * can be 0 while its bit is set, which is how an explicit zero differs from an absent
         * field when writing and merging.
         */
        private int bitField0_;
        /**
         * Cached answer of the required-field check: -1 not yet computed, 0 incomplete, 1
         * complete. Only the IS_INITIALIZED branch of dynamicMethod writes it.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Field numbers tie to the wire tags read in MERGE_FROM_STREAM: tag = (field number << 3)
         * | wire type, so field 1 with varint type 0 gives tag 8.
         */
        public static final int MAJOR_FIELD_NUMBER = 1;
        /**
         * Holds the unsigned 32-bit value in a Java int; a value above 2147483647 reads back
         * negative here but is written with the same 32 bits on the wire.
         */
        private int major_;

        /**
         * <code>required uint32 major = 1;</code>
         */
        @Override
        public boolean hasMajor() {
            // Tests presence, not value: major may hold 0 and still count as set.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>required uint32 major = 1;</code>
         */
        @Override
        public int getMajor() {
            return major_;
        }
        /**
         * <code>required uint32 major = 1;</code>
         */
        private void setMajor(int value) {
            bitField0_ |= 0x00000001;
            major_ = value;
        }
        /**
         * <code>required uint32 major = 1;</code>
         */
        private void clearMajor() {
            // Clearing both the bit and the value makes the unset state match a fresh instance, so
            // getMajor returns 0 again and a later merge sees no leftover number.
            bitField0_ = (bitField0_ & ~0x00000001);
            major_ = 0;
        }

        /**
         * Field 2 pairs with presence bit 0x2.
         */
        public static final int MINOR_FIELD_NUMBER = 2;
        private int minor_;
        /**
         * <code>required uint32 minor = 2;</code>
         */
        @Override
        public boolean hasMinor() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>required uint32 minor = 2;</code>
         */
        @Override
        public int getMinor() {
            return minor_;
        }
        /**
         * <code>required uint32 minor = 2;</code>
         */
        private void setMinor(int value) {
            // Same order as setMajor: bit first, then value; nothing here can fail between the two
            // steps.
            bitField0_ |= 0x00000002;
            minor_ = value;
        }
        /**
         * <code>required uint32 minor = 2;</code>
         */
        private void clearMinor() {
            bitField0_ = (bitField0_ & ~0x00000002);
            minor_ = 0;
        }

        /**
         * Field 3 pairs with presence bit 0x4; it is the last of the three fields the required
         * check looks at.
         */
        public static final int PATCH_FIELD_NUMBER = 3;
        private int patch_;
        /**
         * <code>required uint32 patch = 3;</code>
         */
        @Override
        public boolean hasPatch() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>required uint32 patch = 3;</code>
         */
        @Override
        public int getPatch() {
            return patch_;
        }
        /**
         * <code>required uint32 patch = 3;</code>
         */
        private void setPatch(int value) {
            bitField0_ |= 0x00000004;
            patch_ = value;
        }
        /**
         * <code>required uint32 patch = 3;</code>
         */
        private void clearPatch() {
            bitField0_ = (bitField0_ & ~0x00000004);
            patch_ = 0;
        }

        public static final int SPECIFIER_FIELD_NUMBER = 4;
        /**
         * Never null: the constructor, clearSpecifier, both setters and the stream parser store
         * only non-null strings.
         */
        private String specifier_;

        /**
         * <code>optional string specifier = 4;</code>
         */
        @Override
        public boolean hasSpecifier() {
            // Bit 0x8 is set even when the stored string is empty, so an empty specifier that was
            // set is still written.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional string specifier = 4;</code>
         */
        @Override
        public String getSpecifier() {
            return specifier_;
        }
        /**
         * <code>optional string specifier = 4;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSpecifierBytes() {
            // Encodes the string on every call rather than keeping bytes, so repeated calls each
            // build a new ByteString.
            return com.google.protobuf.ByteString.copyFromUtf8(specifier_);
        }
        /**
         * <code>optional string specifier = 4;</code>
         */
        private void setSpecifier(
                String value) {
            // Null is rejected before the bit is touched, so a failed call leaves both the bit and
            // the old value as they were.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            specifier_ = value;
        }
        /**
         * <code>optional string specifier = 4;</code>
         */
        private void clearSpecifier() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Takes the value from the default instance, which the constructor gave the empty
            // string, so a cleared field reads exactly like one never set.
            specifier_ = getDefaultInstance().getSpecifier();
        }
        /**
         * <code>optional string specifier = 4;</code>
         */
        private void setSpecifierBytes(
                com.google.protobuf.ByteString value) {
            // Checked before the bit changes, for the same reason as in setSpecifier.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000008;
            // Decodes the bytes as UTF-8 and keeps only the resulting String; getSpecifierBytes
            // encodes it again when asked.
            specifier_ = value.toStringUtf8();
        }

        /**
         * Writes the set fields in ascending field-number order, skipping any whose bit is clear,
         * then appends unknown fields kept from parsing so they survive a read-and-write round
         * trip. Required fields are not checked here: a message missing major is written without
         * field 1.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: major_ = 1 writes tag byte 0x08 and then varint 0x01, two bytes in all.
                output.writeUInt32(1, major_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeUInt32(2, minor_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeUInt32(3, patch_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // Example: a specifier of "rc" writes tag 34 (0x22), a length byte of 2, then the
                // two UTF-8 bytes.
                output.writeString(4, getSpecifier());
            }
            unknownFields.writeTo(output);
        }

        /**
         * Computes the encoded length with the same bit tests as writeTo and caches it in
         * memoizedSerializedSize, where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            // A cached value other than -1 is returned at once without walking the fields.
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example for version 1.2.3 with no specifier: each uint32 field costs one tag
                // byte plus one value byte, so the fields add up to 6 before unknown fields are
                // counted.
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(1, major_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(2, minor_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(3, patch_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // computeStringSize counts the tag, the length prefix and the UTF-8 bytes, so "rc"
                // costs 1 + 1 + 2 = 4.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(4, getSpecifier());
            }
            // Unknown fields kept from parsing are counted because writeTo writes them too;
            // leaving them out would make the size disagree with the bytes written.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Each parse overload hands DEFAULT_INSTANCE to the library as prototype; the library
         * makes a new instance, fills it through the MERGE_FROM_STREAM branch and rejects a result
         * missing major, minor or patch with InvalidProtocolBufferException.
         */
        public static PbVersion parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        /**
         * Same as the ByteString form; the registry is passed on to parsing, though these types
         * declare no extensions.
         */
        public static PbVersion parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The array must hold exactly one encoded PbVersion with no length prefix in front.
         */
        public static PbVersion parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbVersion parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * Reads the stream to its end as one message; parseDelimitedFrom is the form to use when
         * several messages share a stream.
         */
        public static PbVersion parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbVersion parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes as one message, so
         * messages written one after another can be read back one at a time.
         */
        public static PbVersion parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbVersion parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * For input already wrapped in a CodedInputStream; reading goes through the same
         * MERGE_FROM_STREAM branch.
         */
        public static PbVersion parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbVersion parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder has every field unset; the cast is needed because toBuilder is declared
         * with the library's general builder type.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies only the set fields of prototype into the fresh builder, using the merge rules of
         * the VISIT branch, so unset fields of prototype stay unset.
         */
        public static Builder newBuilder(PbVersion prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code PbVersion}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbVersion, Builder> implements
                PbVersionOrBuilder {
            // Construct using PbVersion.newBuilder()
            private Builder() {
                // The library keeps the default as prototype and takes its working instance from
                // the NEW_MUTABLE_INSTANCE branch of dynamicMethod; every getter below reads that
                // instance.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>required uint32 major = 1;</code>
             */
            @Override
            public boolean hasMajor() {
                // Builder reads go straight to the working instance, so they reflect every setter
                // called so far.
                return instance.hasMajor();
            }
            /**
             * <code>required uint32 major = 1;</code>
             */
            @Override
            public int getMajor() {
                return instance.getMajor();
            }
            /**
             * <code>required uint32 major = 1;</code>
             */
            public Builder setMajor(int value) {
                // copyOnWrite must come first: when the current instance has already been returned
                // by build(), it gives the builder a fresh copy so that earlier result does not
                // change.
                copyOnWrite();
                instance.setMajor(value);
                return this;
            }
            /**
             * <code>required uint32 major = 1;</code>
             */
            public Builder clearMajor() {
                // Returns field 1 to the unset state; until major is set again, build() fails the
                // required-field check.
                copyOnWrite();
                instance.clearMajor();
                return this;
            }

            /**
             * <code>required uint32 minor = 2;</code>
             */
            @Override
            public boolean hasMinor() {
                return instance.hasMinor();
            }
            /**
             * <code>required uint32 minor = 2;</code>
             */
            @Override
            public int getMinor() {
                return instance.getMinor();
            }
            /**
             * <code>required uint32 minor = 2;</code>
             */
            public Builder setMinor(int value) {
                // Same steps as setMajor, with presence bit 0x2.
                copyOnWrite();
                instance.setMinor(value);
                return this;
            }
            /**
             * <code>required uint32 minor = 2;</code>
             */
            public Builder clearMinor() {
                copyOnWrite();
                instance.clearMinor();
                return this;
            }

            /**
             * <code>required uint32 patch = 3;</code>
             */
            @Override
            public boolean hasPatch() {
                return instance.hasPatch();
            }
            /**
             * <code>required uint32 patch = 3;</code>
             */
            @Override
            public int getPatch() {
                return instance.getPatch();
            }
            /**
             * <code>required uint32 patch = 3;</code>
             */
            public Builder setPatch(int value) {
                // Sets the last of the three required fields; once major, minor and patch are all
                // set, build() succeeds whether or not specifier is set.
                copyOnWrite();
                instance.setPatch(value);
                return this;
            }
            /**
             * <code>required uint32 patch = 3;</code>
             */
            public Builder clearPatch() {
                // Clearing patch makes the message incomplete again, since patch is one of the
                // three fields the required check looks at.
                copyOnWrite();
                instance.clearPatch();
                return this;
            }

            /**
             * <code>optional string specifier = 4;</code>
             */
            @Override
            public boolean hasSpecifier() {
                return instance.hasSpecifier();
            }
            /**
             * <code>optional string specifier = 4;</code>
             */
            @Override
            public String getSpecifier() {
                return instance.getSpecifier();
            }
            /**
             * <code>optional string specifier = 4;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getSpecifierBytes() {
                // Encodes through the instance, so each call builds a new ByteString.
                return instance.getSpecifierBytes();
            }
            /**
             * <code>optional string specifier = 4;</code>
             */
            public Builder setSpecifier(
                    String value) {
                // A null value throws NullPointerException from the instance after copyOnWrite has
                // run; the builder may then hold a fresh copy, but its field values are unchanged.
                copyOnWrite();
                instance.setSpecifier(value);
                return this;
            }
            /**
             * <code>optional string specifier = 4;</code>
             */
            public Builder clearSpecifier() {
                copyOnWrite();
                // Leaves specifier unset without touching the other fields, so completeness is not
                // affected.
                instance.clearSpecifier();
                return this;
            }
            /**
             * <code>optional string specifier = 4;</code>
             */
            public Builder setSpecifierBytes(
                    com.google.protobuf.ByteString value) {
                // The bytes are decoded to a String inside the instance, so later reads see text,
                // not the ByteString passed in.
                copyOnWrite();
                instance.setSpecifierBytes(value);
                return this;
            }
        }
        /**
         * Single entry point the library calls for each generic operation on this type, chosen by
         * method. arg0 and arg1 mean different things in each case, and a value with no case here
         * falls through to the throw at the end.
         */
        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh mutable instance with every field unset; builders and parsing use it
                    // as the object they fill.
                    return new PbVersion();
                }
                case IS_INITIALIZED: {
                    // Signals the answer through the Object return type: a non-null object for
                    // complete, null for incomplete.
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether the answer may be cached; when it is false the check runs
                    // without touching memoizedIsInitialized.
                    boolean shouldMemoize = (Boolean) arg0;
                    // The three required fields are checked in field order and the first missing
                    // one ends the check; specifier is optional and never looked at. Example: a
                    // message holding only major and minor fails at patch.
                    if (!hasMajor()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasMinor()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    if (!hasPatch()) {
                        if (shouldMemoize) {
                            memoizedIsInitialized = 0;
                        }
                        return null;
                    }
                    // Reached only when all three required fields are set.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // Nothing needs freezing: every field is an int or an immutable String, and
                    // there is no list or map to wrap.
                    return null;
                }
                case NEW_BUILDER: {
                    // Supplies the builder that toBuilder and newBuilder hand out.
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 the message to combine with this one; each
                    // field is replaced by what the visitor returns from this message's presence
                    // and value and the other's.
                    Visitor visitor = (Visitor) arg0;
                    PbVersion other = (PbVersion) arg1;
                    // When merging, a field the other message has set wins, and otherwise this
                    // message keeps its own value. Example: merging 1.2.3 with a message holding
                    // only patch 4 gives 1.2.4.
                    major_ = visitor.visitInt(hasMajor(), major_,
                            other.hasMajor(), other.major_);
                    minor_ = visitor.visitInt(hasMinor(), minor_,
                            other.hasMinor(), other.minor_);
                    patch_ = visitor.visitInt(hasPatch(), patch_,
                            other.hasPatch(), other.patch_);
                    specifier_ = visitor.visitString(
                            hasSpecifier(), specifier_,
                            other.hasSpecifier(), other.specifier_);
                    // Presence bits are ORed only when merging, so a field set on either side
                    // stays set; any other visitor leaves bitField0_ as it was. The test is by
                    // identity because the merge visitor is a single shared instance.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 is the input to read and arg1 the extension registry. Fields read are
                    // merged into this instance, and a scalar field that appears twice keeps the
                    // later value.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    // Loops one field at a time until the end of input or an end-group tag sets
                    // done.
                    boolean done = false;
                    while (!done) {
                        try {
                            // readTag returns 0 at the end of input, which ends the loop through
                            // case 0.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // The default label sits before the numbered cases, but Java picks
                                // a case by value, not by position, so tags 8, 16, 24 and 34 still
                                // reach their own cases. Any other tag goes to parseUnknownField,
                                // which keeps the field for later writing and returns false on an
                                // end-group tag, which also ends the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 8 is field 1 with wire type 0, a varint: 1 << 3 | 0.
                                case 8: {
                                    bitField0_ |= 0x00000001;
                                    major_ = input.readUInt32();
                                    break;
                                }
                                // Tag 16 is field 2, varint: 2 << 3 | 0.
                                case 16: {
                                    bitField0_ |= 0x00000002;
                                    minor_ = input.readUInt32();
                                    break;
                                }
                                // Tag 24 is field 3, varint: 3 << 3 | 0.
                                case 24: {
                                    bitField0_ |= 0x00000004;
                                    patch_ = input.readUInt32();
                                    break;
                                }
                                // Tag 34 is field 4 with wire type 2, a length-prefixed run of
                                // bytes: 4 << 3 | 2.
                                case 34: {
                                    // Read into a local first, so specifier_ and its bit change
                                    // only once a whole string has been read.
                                    String s = input.readString();
                                    bitField0_ |= 0x00000008;
                                    specifier_ = s;
                                    break;
                                }

                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // dynamicMethod declares no checked exceptions, so a parse error
                            // travels wrapped in RuntimeException, carrying this partly filled
                            // message so the fields read before the failure can still be
                            // inspected.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // A plain I/O failure becomes InvalidProtocolBufferException with the
                            // same message, so both failure kinds leave in one form.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // The returned value only ends the call; the parsed fields live in this
                    // instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    // Lets the library reach the shared default through an instance without naming
                    // this class.
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking: the unlocked test skips synchronizing once PARSER
                    // exists, and the second test inside the lock stops two threads from each
                    // creating one. PARSER is volatile, so a thread that sees it non-null also
                    // sees it fully built.
                    if (PARSER == null) {    synchronized (PbVersion.class) {
                        if (PARSER == null) {
                            // Parser that makes each new message from DEFAULT_INSTANCE and fills
                            // it through MERGE_FROM_STREAM.
                            PARSER =
                                    new DefaultInstanceBasedParser<PbVersion>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared immutable instance with every field unset; it serves as prototype for parsing and
         * builders, and the version getters of PbDeviceInfo return it for absent fields.
         */
        private static final PbVersion DEFAULT_INSTANCE;
        static {
            // Assigned to the static field before makeImmutable runs, so DEFAULT_INSTANCE is
            // already non-null during that call.
            PbVersion defaultInstance = new PbVersion();
            DEFAULT_INSTANCE = defaultInstance;
            // From here on the instance is treated as frozen; builders work on their own instances
            // and never write to it.
            defaultInstance.makeImmutable();
        }

        public static PbVersion getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Stays null until the first request reaches the GET_PARSER case.
         */
        private static volatile com.google.protobuf.Parser<PbVersion> PARSER;

        /**
         * Goes through getParserForType, which reaches the GET_PARSER case, so the parser is
         * created on first use and shared afterwards.
         */
        public static com.google.protobuf.Parser<PbVersion> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * Read view shared by PbDeviceInfo and its Builder. The three version getters never return
     * null: an unset one yields PbVersion's default instance, so hasX is the only way to tell an
     * absent version from an empty one.
     */
    public interface PbDeviceInfoOrBuilder extends
            com.google.protobuf.MessageLiteOrBuilder {

        boolean hasBootloaderVersion();
        PbVersion getBootloaderVersion();

        boolean hasPlatformVersion();
        PbVersion getPlatformVersion();

        boolean hasDeviceVersion();
        PbVersion getDeviceVersion();

        /**
         * The only plain number in this message; everything after it is a string and everything
         * before it is a nested version.
         */
        boolean hasSvnRev();
        int getSvnRev();

        boolean hasElectricalSerialNumber();
        String getElectricalSerialNumber();
        com.google.protobuf.ByteString
        getElectricalSerialNumberBytes();

        boolean hasDeviceID();
        String getDeviceID();
        com.google.protobuf.ByteString
        getDeviceIDBytes();

        boolean hasModelName();
        String getModelName();
        com.google.protobuf.ByteString
        getModelNameBytes();

        boolean hasHardwareCode();
        String getHardwareCode();
        com.google.protobuf.ByteString
        getHardwareCodeBytes();

        boolean hasProductColor();
        String getProductColor();
        com.google.protobuf.ByteString
        getProductColorBytes();

        boolean hasProductDesign();
        String getProductDesign();
        com.google.protobuf.ByteString
        getProductDesignBytes();

        boolean hasSystemId();
        String getSystemId();
        com.google.protobuf.ByteString
        getSystemIdBytes();
    }

    /**
     * Protobuf type {@code PbDeviceInfo}
     */
    public  static final class PbDeviceInfo extends
            com.google.protobuf.GeneratedMessageLite<
                    PbDeviceInfo, PbDeviceInfo.Builder> implements
            PbDeviceInfoOrBuilder {
        /**
         * All seven string fields start as the empty string. The three version fields stay null,
         * which their getters turn into PbVersion's default instance.
         */
        private PbDeviceInfo() {
            electricalSerialNumber_ = "";
            deviceID_ = "";
            modelName_ = "";
            hardwareCode_ = "";
            productColor_ = "";
            productDesign_ = "";
            systemId_ = "";
        }
        /**
         * Presence bits in field order: 0x1 to 0x8 for the three versions and svn_rev, then 0x10
         * through 0x400 for fields 5 to 11. Example: field 11, system_id, uses bit 10, and 1 << 10
         * = 0x400.
         */
        private int bitField0_;
        /**
         * Same -1/0/1 cache as in PbVersion; here completeness depends only on the nested
         * versions, since none of this message's own fields is required.
         */
        private byte memoizedIsInitialized = -1;
        public static final int BOOTLOADER_VERSION_FIELD_NUMBER = 1;
        /**
         * Null while unset. The setters below store a non-null message whenever they set bit 0x1,
         * and clearing returns the field to null.
         */
        private PbVersion bootloaderVersion_;
        /**
         * <code>optional .PbVersion bootloader_version = 1;</code>
         */
        @Override
        public boolean hasBootloaderVersion() {
            // Reads the bit, not the reference.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }
        /**
         * <code>optional .PbVersion bootloader_version = 1;</code>
         */
        @Override
        public PbVersion getBootloaderVersion() {
            // Falls back to PbVersion's shared default so callers can chain getters without a null
            // check; that default has no fields set and reports major 0.
            return bootloaderVersion_ == null ? PbVersion.getDefaultInstance() : bootloaderVersion_;
        }
        /**
         * <code>optional .PbVersion bootloader_version = 1;</code>
         */
        private void setBootloaderVersion(PbVersion value) {
            // Rejected before the field or its bit changes, so a failed call leaves the message as
            // it was.
            if (value == null) {
                throw new NullPointerException();
            }
            // The message is stored by reference, not copied.
            bootloaderVersion_ = value;

            bitField0_ |= 0x00000001;
        }
        /**
         * <code>optional .PbVersion bootloader_version = 1;</code>
         */
        private void setBootloaderVersion(
                PbVersion.Builder builderForValue) {
            // build() checks the required fields, so a builder missing major, minor or patch makes
            // this throw before anything is stored, leaving field 1 as it was.
            bootloaderVersion_ = builderForValue.build();

            bitField0_ |= 0x00000001;
        }
        /**
         * <code>optional .PbVersion bootloader_version = 1;</code>
         */
        private void mergeBootloaderVersion(PbVersion value) {
            // Merges only into a real existing value: when the field holds nothing or the shared
            // default, value is adopted as it is; otherwise the two are combined field by field
            // with value's set fields winning. Example: an existing 2.0.1 merged with a value
            // holding only specifier "beta" gives 2.0.1 with that specifier.
            if (bootloaderVersion_ != null &&
                    bootloaderVersion_ != PbVersion.getDefaultInstance()) {
                // buildPartial skips the required-field check, so a combined version missing a
                // required field is stored rather than rejected; IS_INITIALIZED reports it later.
                bootloaderVersion_ =
                        PbVersion.newBuilder(bootloaderVersion_).mergeFrom(value).buildPartial();
            } else {
                bootloaderVersion_ = value;
            }

            bitField0_ |= 0x00000001;
        }
        /**
         * <code>optional .PbVersion bootloader_version = 1;</code>
         */
        private void clearBootloaderVersion() {
            // Dropping the reference makes the getter return the default instance again.
            bootloaderVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00000001);
        }

        public static final int PLATFORM_VERSION_FIELD_NUMBER = 2;
        private PbVersion platformVersion_;
        /**
         * <code>optional .PbVersion platform_version = 2;</code>
         */
        @Override
        public boolean hasPlatformVersion() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }
        /**
         * <code>optional .PbVersion platform_version = 2;</code>
         */
        @Override
        public PbVersion getPlatformVersion() {
            // Like the other version getters, never returns null.
            return platformVersion_ == null ? PbVersion.getDefaultInstance() : platformVersion_;
        }
        /**
         * <code>optional .PbVersion platform_version = 2;</code>
         */
        private void setPlatformVersion(PbVersion value) {
            if (value == null) {
                throw new NullPointerException();
            }
            platformVersion_ = value;

            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .PbVersion platform_version = 2;</code>
         */
        private void setPlatformVersion(
                PbVersion.Builder builderForValue) {
            platformVersion_ = builderForValue.build();

            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .PbVersion platform_version = 2;</code>
         */
        private void mergePlatformVersion(PbVersion value) {
            // Same merge rule as for bootloader_version: adopt value when the field is empty or
            // the default, otherwise combine with value's set fields winning, then mark bit 0x2.
            if (platformVersion_ != null &&
                    platformVersion_ != PbVersion.getDefaultInstance()) {
                platformVersion_ =
                        PbVersion.newBuilder(platformVersion_).mergeFrom(value).buildPartial();
            } else {
                platformVersion_ = value;
            }

            bitField0_ |= 0x00000002;
        }
        /**
         * <code>optional .PbVersion platform_version = 2;</code>
         */
        private void clearPlatformVersion() {
            // Dropping the reference together with bit 0x2 makes the field read as absent and
            // unwritten.
            platformVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00000002);
        }

        public static final int DEVICE_VERSION_FIELD_NUMBER = 3;
        private PbVersion deviceVersion_;
        /**
         * <code>optional .PbVersion device_version = 3;</code>
         */
        @Override
        public boolean hasDeviceVersion() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }
        /**
         * <code>optional .PbVersion device_version = 3;</code>
         */
        @Override
        public PbVersion getDeviceVersion() {
            return deviceVersion_ == null ? PbVersion.getDefaultInstance() : deviceVersion_;
        }
        /**
         * <code>optional .PbVersion device_version = 3;</code>
         */
        private void setDeviceVersion(PbVersion value) {
            if (value == null) {
                throw new NullPointerException();
            }
            deviceVersion_ = value;

            bitField0_ |= 0x00000004;
        }
        /**
         * <code>optional .PbVersion device_version = 3;</code>
         */
        private void setDeviceVersion(
                PbVersion.Builder builderForValue) {
            // build() throws for an incomplete version before deviceVersion_ or its bit changes.
            deviceVersion_ = builderForValue.build();

            bitField0_ |= 0x00000004;
        }
        /**
         * <code>optional .PbVersion device_version = 3;</code>
         */
        private void mergeDeviceVersion(PbVersion value) {
            // Same merge rule as the other two versions, marking bit 0x4.
            if (deviceVersion_ != null &&
                    deviceVersion_ != PbVersion.getDefaultInstance()) {
                deviceVersion_ =
                        PbVersion.newBuilder(deviceVersion_).mergeFrom(value).buildPartial();
            } else {
                deviceVersion_ = value;
            }

            bitField0_ |= 0x00000004;
        }
        /**
         * <code>optional .PbVersion device_version = 3;</code>
         */
        private void clearDeviceVersion() {
            deviceVersion_ = null;
            bitField0_ = (bitField0_ & ~0x00000004);
        }

        public static final int SVN_REV_FIELD_NUMBER = 4;
        /**
         * Unsigned 32-bit value kept in a Java int, so a value past 2147483647 reads back
         * negative.
         */
        private int svnRev_;
        /**
         * <code>optional uint32 svn_rev = 4;</code>
         */
        @Override
        public boolean hasSvnRev() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }
        /**
         * <code>optional uint32 svn_rev = 4;</code>
         */
        @Override
        public int getSvnRev() {
            return svnRev_;
        }
        /**
         * <code>optional uint32 svn_rev = 4;</code>
         */
        private void setSvnRev(int value) {
            bitField0_ |= 0x00000008;
            svnRev_ = value;
        }
        /**
         * <code>optional uint32 svn_rev = 4;</code>
         */
        private void clearSvnRev() {
            bitField0_ = (bitField0_ & ~0x00000008);
            // Resets to 0 with the bit, so a cleared field reads like one never set.
            svnRev_ = 0;
        }

        public static final int ELECTRICAL_SERIAL_NUMBER_FIELD_NUMBER = 5;
        /**
         * Never null, like the other six string fields: the constructor, the clear method, both
         * setters and the stream parser store only non-null strings.
         */
        private String electricalSerialNumber_;
        /**
         * <code>optional string electrical_serial_number = 5;</code>
         */
        @Override
        public boolean hasElectricalSerialNumber() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }
        /**
         * <code>optional string electrical_serial_number = 5;</code>
         */
        @Override
        public String getElectricalSerialNumber() {
            return electricalSerialNumber_;
        }
        /**
         * <code>optional string electrical_serial_number = 5;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getElectricalSerialNumberBytes() {
            // Encodes on every call; nothing is cached.
            return com.google.protobuf.ByteString.copyFromUtf8(electricalSerialNumber_);
        }
        /**
         * <code>optional string electrical_serial_number = 5;</code>
         */
        private void setElectricalSerialNumber(
                String value) {
            // Checked before bit 0x10 is set, so a rejected null leaves the field as it was.
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            electricalSerialNumber_ = value;
        }
        /**
         * <code>optional string electrical_serial_number = 5;</code>
         */
        private void clearElectricalSerialNumber() {
            bitField0_ = (bitField0_ & ~0x00000010);
            // The default instance holds the empty string here, set by the constructor.
            electricalSerialNumber_ = getDefaultInstance().getElectricalSerialNumber();
        }
        /**
         * <code>optional string electrical_serial_number = 5;</code>
         */
        private void setElectricalSerialNumberBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000010;
            // Only the decoded String is kept; getElectricalSerialNumberBytes encodes it again.
            electricalSerialNumber_ = value.toStringUtf8();
        }

        public static final int DEVICEID_FIELD_NUMBER = 6;
        private String deviceID_;
        /**
         * <code>optional string deviceID = 6;</code>
         */
        @Override
        public boolean hasDeviceID() {
            // Bit 0x20, field 6; set even when the stored string is empty.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }
        /**
         * <code>optional string deviceID = 6;</code>
         */
        @Override
        public String getDeviceID() {
            return deviceID_;
        }
        /**
         * <code>optional string deviceID = 6;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getDeviceIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(deviceID_);
        }
        /**
         * <code>optional string deviceID = 6;</code>
         */
        private void setDeviceID(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            deviceID_ = value;
        }
        /**
         * <code>optional string deviceID = 6;</code>
         */
        private void clearDeviceID() {
            bitField0_ = (bitField0_ & ~0x00000020);
            // Resets to the empty string held by the default instance.
            deviceID_ = getDefaultInstance().getDeviceID();
        }
        /**
         * <code>optional string deviceID = 6;</code>
         */
        private void setDeviceIDBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000020;
            deviceID_ = value.toStringUtf8();
        }

        public static final int MODEL_NAME_FIELD_NUMBER = 7;
        private String modelName_;
        /**
         * <code>optional string model_name = 7;</code>
         */
        @Override
        public boolean hasModelName() {
            // Bit 0x40, field 7.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }
        /**
         * <code>optional string model_name = 7;</code>
         */
        @Override
        public String getModelName() {
            return modelName_;
        }
        /**
         * <code>optional string model_name = 7;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getModelNameBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(modelName_);
        }
        /**
         * <code>optional string model_name = 7;</code>
         */
        private void setModelName(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            modelName_ = value;
        }
        /**
         * <code>optional string model_name = 7;</code>
         */
        private void clearModelName() {
            bitField0_ = (bitField0_ & ~0x00000040);
            modelName_ = getDefaultInstance().getModelName();
        }
        /**
         * <code>optional string model_name = 7;</code>
         */
        private void setModelNameBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000040;
            modelName_ = value.toStringUtf8();
        }

        public static final int HARDWARE_CODE_FIELD_NUMBER = 8;
        private String hardwareCode_;
        /**
         * <code>optional string hardware_code = 8;</code>
         */
        @Override
        public boolean hasHardwareCode() {
            // Bit 0x80, field 8.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }
        /**
         * <code>optional string hardware_code = 8;</code>
         */
        @Override
        public String getHardwareCode() {
            return hardwareCode_;
        }
        /**
         * <code>optional string hardware_code = 8;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getHardwareCodeBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(hardwareCode_);
        }
        /**
         * <code>optional string hardware_code = 8;</code>
         */
        private void setHardwareCode(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            hardwareCode_ = value;
        }
        /**
         * <code>optional string hardware_code = 8;</code>
         */
        private void clearHardwareCode() {
            bitField0_ = (bitField0_ & ~0x00000080);
            hardwareCode_ = getDefaultInstance().getHardwareCode();
        }
        /**
         * <code>optional string hardware_code = 8;</code>
         */
        private void setHardwareCodeBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000080;
            hardwareCode_ = value.toStringUtf8();
        }

        public static final int PRODUCT_COLOR_FIELD_NUMBER = 9;
        private String productColor_;
        /**
         * <code>optional string product_color = 9;</code>
         */
        @Override
        public boolean hasProductColor() {
            // Bit 0x100, field 9.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }
        /**
         * <code>optional string product_color = 9;</code>
         */
        @Override
        public String getProductColor() {
            return productColor_;
        }
        /**
         * <code>optional string product_color = 9;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getProductColorBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(productColor_);
        }
        /**
         * <code>optional string product_color = 9;</code>
         */
        private void setProductColor(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            productColor_ = value;
        }
        /**
         * <code>optional string product_color = 9;</code>
         */
        private void clearProductColor() {
            bitField0_ = (bitField0_ & ~0x00000100);
            productColor_ = getDefaultInstance().getProductColor();
        }
        /**
         * <code>optional string product_color = 9;</code>
         */
        private void setProductColorBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000100;
            productColor_ = value.toStringUtf8();
        }

        public static final int PRODUCT_DESIGN_FIELD_NUMBER = 10;
        private String productDesign_;
        /**
         * <code>optional string product_design = 10;</code>
         */
        @Override
        public boolean hasProductDesign() {
            // Bit 0x200, field 10.
            return ((bitField0_ & 0x00000200) == 0x00000200);
        }
        /**
         * <code>optional string product_design = 10;</code>
         */
        @Override
        public String getProductDesign() {
            return productDesign_;
        }
        /**
         * <code>optional string product_design = 10;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getProductDesignBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(productDesign_);
        }
        /**
         * <code>optional string product_design = 10;</code>
         */
        private void setProductDesign(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            productDesign_ = value;
        }
        /**
         * <code>optional string product_design = 10;</code>
         */
        private void clearProductDesign() {
            bitField0_ = (bitField0_ & ~0x00000200);
            productDesign_ = getDefaultInstance().getProductDesign();
        }
        /**
         * <code>optional string product_design = 10;</code>
         */
        private void setProductDesignBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000200;
            productDesign_ = value.toStringUtf8();
        }

        public static final int SYSTEM_ID_FIELD_NUMBER = 11;
        private String systemId_;
        /**
         * <code>optional string system_id = 11;</code>
         */
        @Override
        public boolean hasSystemId() {
            // Bit 0x400, field 11, the highest bit this message uses.
            return ((bitField0_ & 0x00000400) == 0x00000400);
        }
        /**
         * <code>optional string system_id = 11;</code>
         */
        @Override
        public String getSystemId() {
            return systemId_;
        }
        /**
         * <code>optional string system_id = 11;</code>
         */
        @Override
        public com.google.protobuf.ByteString
        getSystemIdBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(systemId_);
        }
        /**
         * <code>optional string system_id = 11;</code>
         */
        private void setSystemId(
                String value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            systemId_ = value;
        }
        /**
         * <code>optional string system_id = 11;</code>
         */
        private void clearSystemId() {
            bitField0_ = (bitField0_ & ~0x00000400);
            systemId_ = getDefaultInstance().getSystemId();
        }
        /**
         * <code>optional string system_id = 11;</code>
         */
        private void setSystemIdBytes(
                com.google.protobuf.ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            bitField0_ |= 0x00000400;
            systemId_ = value.toStringUtf8();
        }

        /**
         * Writes present fields in field-number order: the three versions as nested
         * length-prefixed messages, then svn_rev and the seven strings, then any unknown fields
         * kept from parsing.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // getBootloaderVersion holds a stored message here, because every path that sets
                // bit 0x1 in the shown code also stores a version.
                output.writeMessage(1, getBootloaderVersion());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                output.writeMessage(2, getPlatformVersion());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeMessage(3, getDeviceVersion());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                // A value that reads negative in Java is still written as its unsigned 32-bit
                // form, a five-byte varint.
                output.writeUInt32(4, svnRev_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                output.writeString(5, getElectricalSerialNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeString(6, getDeviceID());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeString(7, getModelName());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeString(8, getHardwareCode());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                output.writeString(9, getProductColor());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                output.writeString(10, getProductDesign());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                output.writeString(11, getSystemId());
            }
            // Unknown fields go last, after every known field.
            unknownFields.writeTo(output);
        }

        /**
         * Same caching as PbVersion.getSerializedSize; each nested version's size comes from that
         * version's own cached computation.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSerializedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // computeMessageSize adds the tag, the length prefix and the nested size. Example:
                // a bootloader version of 1.2.3 nests 6 bytes, so field 1 costs 1 + 1 + 6 = 8.
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(1, getBootloaderVersion());
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(2, getPlatformVersion());
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeMessageSize(3, getDeviceVersion());
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeUInt32Size(4, svnRev_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                // Each string field costs tag, length prefix and UTF-8 bytes; an empty but set
                // string still costs 2 bytes.
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(5, getElectricalSerialNumber());
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(6, getDeviceID());
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(7, getModelName());
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(8, getHardwareCode());
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(9, getProductColor());
            }
            if (((bitField0_ & 0x00000200) == 0x00000200)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(10, getProductDesign());
            }
            if (((bitField0_ & 0x00000400) == 0x00000400)) {
                size += com.google.protobuf.CodedOutputStream
                        .computeStringSize(11, getSystemId());
            }
            // Counted because writeTo writes the unknown fields too.
            size += unknownFields.getSerializedSize();
            memoizedSerializedSize = size;
            return size;
        }

        /**
         * Parses with DEFAULT_INSTANCE as prototype; the library's completeness check passes
         * unless a version present in the input lacks major, minor or patch.
         */
        public static PbDeviceInfo parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbDeviceInfo parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        /**
         * The array must hold exactly one encoded PbDeviceInfo with no length prefix.
         */
        public static PbDeviceInfo parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data);
        }
        public static PbDeviceInfo parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, data, extensionRegistry);
        }
        public static PbDeviceInfo parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbDeviceInfo parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix, then exactly that many bytes as one device info.
         */
        public static PbDeviceInfo parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }
        public static PbDeviceInfo parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }
        public static PbDeviceInfo parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input);
        }
        public static PbDeviceInfo parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                    DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * The new builder has every field unset and every version getter returning the default.
         */
        public static Builder newBuilder() {
            return (Builder) DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Copies only the set fields of prototype; set versions are combined using the merge rule
         * of the VISIT branch.
         */
        public static Builder newBuilder(PbDeviceInfo prototype) {
            return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Protobuf type {@code PbDeviceInfo}
         */
        public static final class Builder extends
                com.google.protobuf.GeneratedMessageLite.Builder<
                        PbDeviceInfo, Builder> implements
                PbDeviceInfoOrBuilder {
            // Construct using PbDeviceInfo.newBuilder()
            private Builder() {
                // The working instance comes from NEW_MUTABLE_INSTANCE, so all three version
                // fields start null.
                super(DEFAULT_INSTANCE);
            }


            /**
             * <code>optional .PbVersion bootloader_version = 1;</code>
             */
            @Override
            public boolean hasBootloaderVersion() {
                return instance.hasBootloaderVersion();
            }
            /**
             * <code>optional .PbVersion bootloader_version = 1;</code>
             */
            @Override
            public PbVersion getBootloaderVersion() {
                // Returns the default instance while unset, never null.
                return instance.getBootloaderVersion();
            }
            /**
             * <code>optional .PbVersion bootloader_version = 1;</code>
             */
            public Builder setBootloaderVersion(PbVersion value) {
                // copyOnWrite runs first, so an earlier build() result keeps its old version; a
                // null value then throws from the instance.
                copyOnWrite();
                instance.setBootloaderVersion(value);
                return this;
            }
            /**
             * <code>optional .PbVersion bootloader_version = 1;</code>
             */
            public Builder setBootloaderVersion(
                    PbVersion.Builder builderForValue) {
                // Builds the nested builder at this moment; later changes to builderForValue do
                // not reach this message.
                copyOnWrite();
                instance.setBootloaderVersion(builderForValue);
                return this;
            }
            /**
             * <code>optional .PbVersion bootloader_version = 1;</code>
             */
            public Builder mergeBootloaderVersion(PbVersion value) {
                // Combines with any version already stored instead of replacing it, using the rule
                // in the instance method.
                copyOnWrite();
                instance.mergeBootloaderVersion(value);
                return this;
            }
            /**
             * <code>optional .PbVersion bootloader_version = 1;</code>
             */
            public Builder clearBootloaderVersion() {
                // Leaves the other fields as they were; completeness can only improve, since an
                // absent version is never checked.
                copyOnWrite();
                instance.clearBootloaderVersion();
                return this;
            }

            /**
             * <code>optional .PbVersion platform_version = 2;</code>
             */
            @Override
            public boolean hasPlatformVersion() {
                return instance.hasPlatformVersion();
            }
            /**
             * <code>optional .PbVersion platform_version = 2;</code>
             */
            @Override
            public PbVersion getPlatformVersion() {
                return instance.getPlatformVersion();
            }
            /**
             * <code>optional .PbVersion platform_version = 2;</code>
             */
            public Builder setPlatformVersion(PbVersion value) {
                copyOnWrite();
                // A PbVersion stored here is not checked for completeness until isInitialized or
                // build() runs on the device info.
                instance.setPlatformVersion(value);
                return this;
            }
            /**
             * <code>optional .PbVersion platform_version = 2;</code>
             */
            public Builder setPlatformVersion(
                    PbVersion.Builder builderForValue) {
                copyOnWrite();
                instance.setPlatformVersion(builderForValue);
                return this;
            }
            /**
             * <code>optional .PbVersion platform_version = 2;</code>
             */
            public Builder mergePlatformVersion(PbVersion value) {
                copyOnWrite();
                // Same merge rule as for bootloader_version, applied to field 2.
                instance.mergePlatformVersion(value);
                return this;
            }
            /**
             * <code>optional .PbVersion platform_version = 2;</code>
             */
            public Builder clearPlatformVersion() {
                copyOnWrite();
                instance.clearPlatformVersion();
                return this;
            }

            /**
             * <code>optional .PbVersion device_version = 3;</code>
             */
            @Override
            public boolean hasDeviceVersion() {
                return instance.hasDeviceVersion();
            }
            /**
             * <code>optional .PbVersion device_version = 3;</code>
             */
            @Override
            public PbVersion getDeviceVersion() {
                return instance.getDeviceVersion();
            }
            /**
             * <code>optional .PbVersion device_version = 3;</code>
             */
            public Builder setDeviceVersion(PbVersion value) {
                copyOnWrite();
                // Stores the version by reference after copyOnWrite.
                instance.setDeviceVersion(value);
                return this;
            }
            /**
             * <code>optional .PbVersion device_version = 3;</code>
             */
            public Builder setDeviceVersion(
                    PbVersion.Builder builderForValue) {
                copyOnWrite();
                instance.setDeviceVersion(builderForValue);
                return this;
            }
            /**
             * <code>optional .PbVersion device_version = 3;</code>
             */
            public Builder mergeDeviceVersion(PbVersion value) {
                copyOnWrite();
                // Same merge rule, applied to field 3.
                instance.mergeDeviceVersion(value);
                return this;
            }
            /**
             * <code>optional .PbVersion device_version = 3;</code>
             */
            public Builder clearDeviceVersion() {
                copyOnWrite();
                instance.clearDeviceVersion();
                return this;
            }

            /**
             * <code>optional uint32 svn_rev = 4;</code>
             */
            @Override
            public boolean hasSvnRev() {
                return instance.hasSvnRev();
            }
            /**
             * <code>optional uint32 svn_rev = 4;</code>
             */
            @Override
            public int getSvnRev() {
                return instance.getSvnRev();
            }
            /**
             * <code>optional uint32 svn_rev = 4;</code>
             */
            public Builder setSvnRev(int value) {
                copyOnWrite();
                // Any int is accepted; it is written as an unsigned 32-bit value.
                instance.setSvnRev(value);
                return this;
            }
            /**
             * <code>optional uint32 svn_rev = 4;</code>
             */
            public Builder clearSvnRev() {
                copyOnWrite();
                instance.clearSvnRev();
                return this;
            }

            /**
             * <code>optional string electrical_serial_number = 5;</code>
             */
            @Override
            public boolean hasElectricalSerialNumber() {
                return instance.hasElectricalSerialNumber();
            }
            /**
             * <code>optional string electrical_serial_number = 5;</code>
             */
            @Override
            public String getElectricalSerialNumber() {
                return instance.getElectricalSerialNumber();
            }
            /**
             * <code>optional string electrical_serial_number = 5;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getElectricalSerialNumberBytes() {
                return instance.getElectricalSerialNumberBytes();
            }
            /**
             * <code>optional string electrical_serial_number = 5;</code>
             */
            public Builder setElectricalSerialNumber(
                    String value) {
                copyOnWrite();
                // A null value throws from the instance; otherwise bit 0x10 is set even for an
                // empty string.
                instance.setElectricalSerialNumber(value);
                return this;
            }
            /**
             * <code>optional string electrical_serial_number = 5;</code>
             */
            public Builder clearElectricalSerialNumber() {
                copyOnWrite();
                instance.clearElectricalSerialNumber();
                return this;
            }
            /**
             * <code>optional string electrical_serial_number = 5;</code>
             */
            public Builder setElectricalSerialNumberBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                // Decoded to a String inside the instance.
                instance.setElectricalSerialNumberBytes(value);
                return this;
            }

            /**
             * <code>optional string deviceID = 6;</code>
             */
            @Override
            public boolean hasDeviceID() {
                return instance.hasDeviceID();
            }
            /**
             * <code>optional string deviceID = 6;</code>
             */
            @Override
            public String getDeviceID() {
                return instance.getDeviceID();
            }
            /**
             * <code>optional string deviceID = 6;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getDeviceIDBytes() {
                return instance.getDeviceIDBytes();
            }
            /**
             * <code>optional string deviceID = 6;</code>
             */
            public Builder setDeviceID(
                    String value) {
                copyOnWrite();
                // Sets bit 0x20 and stores the string after copyOnWrite.
                instance.setDeviceID(value);
                return this;
            }
            /**
             * <code>optional string deviceID = 6;</code>
             */
            public Builder clearDeviceID() {
                copyOnWrite();
                instance.clearDeviceID();
                return this;
            }
            /**
             * <code>optional string deviceID = 6;</code>
             */
            public Builder setDeviceIDBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setDeviceIDBytes(value);
                return this;
            }

            /**
             * <code>optional string model_name = 7;</code>
             */
            @Override
            public boolean hasModelName() {
                return instance.hasModelName();
            }
            /**
             * <code>optional string model_name = 7;</code>
             */
            @Override
            public String getModelName() {
                return instance.getModelName();
            }
            /**
             * <code>optional string model_name = 7;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getModelNameBytes() {
                return instance.getModelNameBytes();
            }
            /**
             * <code>optional string model_name = 7;</code>
             */
            public Builder setModelName(
                    String value) {
                copyOnWrite();
                // Sets bit 0x40 and stores the string after copyOnWrite.
                instance.setModelName(value);
                return this;
            }
            /**
             * <code>optional string model_name = 7;</code>
             */
            public Builder clearModelName() {
                copyOnWrite();
                instance.clearModelName();
                return this;
            }
            /**
             * <code>optional string model_name = 7;</code>
             */
            public Builder setModelNameBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setModelNameBytes(value);
                return this;
            }

            /**
             * <code>optional string hardware_code = 8;</code>
             */
            @Override
            public boolean hasHardwareCode() {
                return instance.hasHardwareCode();
            }
            /**
             * <code>optional string hardware_code = 8;</code>
             */
            @Override
            public String getHardwareCode() {
                return instance.getHardwareCode();
            }
            /**
             * <code>optional string hardware_code = 8;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getHardwareCodeBytes() {
                return instance.getHardwareCodeBytes();
            }
            /**
             * <code>optional string hardware_code = 8;</code>
             */
            public Builder setHardwareCode(
                    String value) {
                copyOnWrite();
                // Sets bit 0x80 and stores the string after copyOnWrite.
                instance.setHardwareCode(value);
                return this;
            }
            /**
             * <code>optional string hardware_code = 8;</code>
             */
            public Builder clearHardwareCode() {
                copyOnWrite();
                instance.clearHardwareCode();
                return this;
            }
            /**
             * <code>optional string hardware_code = 8;</code>
             */
            public Builder setHardwareCodeBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setHardwareCodeBytes(value);
                return this;
            }

            /**
             * <code>optional string product_color = 9;</code>
             */
            @Override
            public boolean hasProductColor() {
                return instance.hasProductColor();
            }
            /**
             * <code>optional string product_color = 9;</code>
             */
            @Override
            public String getProductColor() {
                return instance.getProductColor();
            }
            /**
             * <code>optional string product_color = 9;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getProductColorBytes() {
                return instance.getProductColorBytes();
            }
            /**
             * <code>optional string product_color = 9;</code>
             */
            public Builder setProductColor(
                    String value) {
                copyOnWrite();
                // Sets bit 0x100 and stores the string after copyOnWrite.
                instance.setProductColor(value);
                return this;
            }
            /**
             * <code>optional string product_color = 9;</code>
             */
            public Builder clearProductColor() {
                copyOnWrite();
                instance.clearProductColor();
                return this;
            }
            /**
             * <code>optional string product_color = 9;</code>
             */
            public Builder setProductColorBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProductColorBytes(value);
                return this;
            }

            /**
             * <code>optional string product_design = 10;</code>
             */
            @Override
            public boolean hasProductDesign() {
                return instance.hasProductDesign();
            }
            /**
             * <code>optional string product_design = 10;</code>
             */
            @Override
            public String getProductDesign() {
                return instance.getProductDesign();
            }
            /**
             * <code>optional string product_design = 10;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getProductDesignBytes() {
                return instance.getProductDesignBytes();
            }
            /**
             * <code>optional string product_design = 10;</code>
             */
            public Builder setProductDesign(
                    String value) {
                copyOnWrite();
                // Sets bit 0x200 and stores the string after copyOnWrite.
                instance.setProductDesign(value);
                return this;
            }
            /**
             * <code>optional string product_design = 10;</code>
             */
            public Builder clearProductDesign() {
                copyOnWrite();
                instance.clearProductDesign();
                return this;
            }
            /**
             * <code>optional string product_design = 10;</code>
             */
            public Builder setProductDesignBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setProductDesignBytes(value);
                return this;
            }

            /**
             * <code>optional string system_id = 11;</code>
             */
            @Override
            public boolean hasSystemId() {
                return instance.hasSystemId();
            }
            /**
             * <code>optional string system_id = 11;</code>
             */
            @Override
            public String getSystemId() {
                return instance.getSystemId();
            }
            /**
             * <code>optional string system_id = 11;</code>
             */
            @Override
            public com.google.protobuf.ByteString
            getSystemIdBytes() {
                return instance.getSystemIdBytes();
            }
            /**
             * <code>optional string system_id = 11;</code>
             */
            public Builder setSystemId(
                    String value) {
                copyOnWrite();
                // Sets bit 0x400 and stores the string after copyOnWrite.
                instance.setSystemId(value);
                return this;
            }
            /**
             * <code>optional string system_id = 11;</code>
             */
            public Builder clearSystemId() {
                copyOnWrite();
                // Clears bit 0x400 and resets the string to the empty default.
                instance.clearSystemId();
                return this;
            }
            /**
             * <code>optional string system_id = 11;</code>
             */
            public Builder setSystemIdBytes(
                    com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setSystemIdBytes(value);
                return this;
            }
        }
        /**
         * Same dispatch as PbVersion.dynamicMethod; the differences are in the completeness check,
         * which looks into nested versions, and in how nested versions are merged and parsed.
         */
        @Override
        protected final Object dynamicMethod(
                com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
                Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    // Fresh instance with null versions and empty strings, every bit clear.
                    return new PbDeviceInfo();
                }
                case IS_INITIALIZED: {
                    byte isInitialized = memoizedIsInitialized;
                    if (isInitialized == 1) return DEFAULT_INSTANCE;
                    if (isInitialized == 0) return null;

                    // arg0 says whether the answer may be stored in memoizedIsInitialized.
                    boolean shouldMemoize = (Boolean) arg0;
                    // Only present versions are checked, each by its own isInitialized, which runs
                    // that PbVersion's required-field test. An absent version is fine; a present
                    // one missing patch makes the whole device info incomplete.
                    if (hasBootloaderVersion()) {
                        if (!getBootloaderVersion().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasPlatformVersion()) {
                        if (!getPlatformVersion().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    if (hasDeviceVersion()) {
                        if (!getDeviceVersion().isInitialized()) {
                            if (shouldMemoize) {
                                memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                    // Reached when every present version is complete, including when none is
                    // present.
                    if (shouldMemoize) {
                        memoizedIsInitialized = 1;
                    }
                    return DEFAULT_INSTANCE;
                }
                case MAKE_IMMUTABLE: {
                    // No list or map fields here, so nothing needs wrapping.
                    return null;
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case VISIT: {
                    // arg0 is the visitor and arg1 the other device info.
                    Visitor visitor = (Visitor) arg0;
                    PbDeviceInfo other = (PbDeviceInfo) arg1;
                    // visitMessage takes no presence flags; a null reference stands for absence.
                    // When merging, an absent side yields the other's version and two present
                    // versions are combined field by field.
                    bootloaderVersion_= visitor.visitMessage(bootloaderVersion_, other.bootloaderVersion_);
                    platformVersion_= visitor.visitMessage(platformVersion_, other.platformVersion_);
                    deviceVersion_= visitor.visitMessage(deviceVersion_, other.deviceVersion_);
                    // Scalar and string fields use presence flags: when merging, the other's value
                    // wins only where the other has the field set.
                    svnRev_ = visitor.visitInt(hasSvnRev(), svnRev_,
                            other.hasSvnRev(), other.svnRev_);
                    electricalSerialNumber_ = visitor.visitString(
                            hasElectricalSerialNumber(), electricalSerialNumber_,
                            other.hasElectricalSerialNumber(), other.electricalSerialNumber_);
                    deviceID_ = visitor.visitString(
                            hasDeviceID(), deviceID_,
                            other.hasDeviceID(), other.deviceID_);
                    modelName_ = visitor.visitString(
                            hasModelName(), modelName_,
                            other.hasModelName(), other.modelName_);
                    hardwareCode_ = visitor.visitString(
                            hasHardwareCode(), hardwareCode_,
                            other.hasHardwareCode(), other.hardwareCode_);
                    productColor_ = visitor.visitString(
                            hasProductColor(), productColor_,
                            other.hasProductColor(), other.productColor_);
                    productDesign_ = visitor.visitString(
                            hasProductDesign(), productDesign_,
                            other.hasProductDesign(), other.productDesign_);
                    systemId_ = visitor.visitString(
                            hasSystemId(), systemId_,
                            other.hasSystemId(), other.systemId_);
                    // Presence bits are ORed only for the merge visitor, so a field set on either
                    // side stays set; a nested version taken over from the other side gets its bit
                    // this way.
                    if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                            .INSTANCE) {
                        bitField0_ |= other.bitField0_;
                    }
                    return this;
                }
                case MERGE_FROM_STREAM: {
                    // arg0 is the input and arg1 the registry passed on to nested version parsing.
                    com.google.protobuf.CodedInputStream input =
                            (com.google.protobuf.CodedInputStream) arg0;
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                            (com.google.protobuf.ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // 0 means end of input and ends the loop through case 0.
                            int tag = input.readTag();
                            switch (tag) {
                                case 0:
                                    done = true;
                                    break;
                                // Sits before the numbered cases, but Java picks a case by value;
                                // unknown tags are kept by parseUnknownField, and a false return
                                // on an end-group tag ends the loop.
                                default: {
                                    if (!parseUnknownField(tag, input)) {
                                        done = true;
                                    }
                                    break;
                                }
                                // Tag 10 is field 1 with wire type 2: 1 << 3 | 2. If the field was
                                // already set, the existing version goes into subBuilder and the
                                // newly read one is merged into it, so a field repeated in the
                                // input combines rather than replaces.
                                case 10: {
                                    PbVersion.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                                        subBuilder = bootloaderVersion_.toBuilder();
                                    }
                                    // Read with PbVersion's parser and the same registry; the
                                    // length prefix bounds how many bytes the nested read takes.
                                    bootloaderVersion_ = input.readMessage(PbVersion.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(bootloaderVersion_);
                                        // buildPartial stores an incomplete combined version
                                        // instead of failing here; completeness is judged later by
                                        // IS_INITIALIZED.
                                        bootloaderVersion_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000001;
                                    break;
                                }
                                // Tag 18 is field 2, wire type 2: 2 << 3 | 2.
                                case 18: {
                                    PbVersion.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                                        subBuilder = platformVersion_.toBuilder();
                                    }
                                    platformVersion_ = input.readMessage(PbVersion.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(platformVersion_);
                                        platformVersion_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000002;
                                    break;
                                }
                                // Tag 26 is field 3, wire type 2: 3 << 3 | 2.
                                case 26: {
                                    PbVersion.Builder subBuilder = null;
                                    if (((bitField0_ & 0x00000004) == 0x00000004)) {
                                        subBuilder = deviceVersion_.toBuilder();
                                    }
                                    deviceVersion_ = input.readMessage(PbVersion.parser(), extensionRegistry);
                                    if (subBuilder != null) {
                                        subBuilder.mergeFrom(deviceVersion_);
                                        deviceVersion_ = subBuilder.buildPartial();
                                    }
                                    bitField0_ |= 0x00000004;
                                    break;
                                }
                                // Tag 32 is field 4, varint: 4 << 3 | 0.
                                case 32: {
                                    bitField0_ |= 0x00000008;
                                    svnRev_ = input.readUInt32();
                                    break;
                                }
                                // Tags 42 through 90 are fields 5 to 11, each with wire type 2:
                                // field 5 gives 5 << 3 | 2 = 42 and field 11 gives 11 << 3 | 2 =
                                // 90.
                                case 42: {
                                    // Read into a local first so the field and its bit change only
                                    // after the whole string is read; the same holds for each
                                    // string case below.
                                    String s = input.readString();
                                    bitField0_ |= 0x00000010;
                                    electricalSerialNumber_ = s;
                                    break;
                                }
                                case 50: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000020;
                                    deviceID_ = s;
                                    break;
                                }
                                case 58: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000040;
                                    modelName_ = s;
                                    break;
                                }
                                case 66: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000080;
                                    hardwareCode_ = s;
                                    break;
                                }
                                case 74: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000100;
                                    productColor_ = s;
                                    break;
                                }
                                case 82: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000200;
                                    productDesign_ = s;
                                    break;
                                }
                                case 90: {
                                    String s = input.readString();
                                    bitField0_ |= 0x00000400;
                                    systemId_ = s;
                                    break;
                                }

                            }
                        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                            // Wrapped because dynamicMethod declares no checked exceptions; the
                            // partly filled message rides along with the error.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (java.io.IOException e) {
                            // I/O failures become InvalidProtocolBufferException so callers see a
                            // single failure kind.
                            throw new RuntimeException(
                                    new com.google.protobuf.InvalidProtocolBufferException(
                                            e.getMessage()).setUnfinishedMessage(this));
                        }
                    }
                    // Only ends the call; the parsed fields live in this instance.
                    return DEFAULT_INSTANCE;
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    // Double-checked locking on a volatile field, as in PbVersion: one parser is
                    // created and every thread sees it fully built.
                    if (PARSER == null) {    synchronized (PbDeviceInfo.class) {
                        if (PARSER == null) {
                            PARSER =
                                    new DefaultInstanceBasedParser<PbDeviceInfo>(DEFAULT_INSTANCE);
                        }
                    }
                    }
                    return PARSER;
                }
            }
            throw new UnsupportedOperationException();
        }


        /**
         * Shared immutable device info with null versions and empty strings; prototype for parsing
         * and builders.
         */
        private static final PbDeviceInfo DEFAULT_INSTANCE;
        static {
            // Assigned before makeImmutable runs, so DEFAULT_INSTANCE is set during that call.
            PbDeviceInfo defaultInstance = new PbDeviceInfo();
            DEFAULT_INSTANCE = defaultInstance;
            defaultInstance.makeImmutable();
        }

        public static PbDeviceInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Null until the first GET_PARSER request creates it.
         */
        private static volatile com.google.protobuf.Parser<PbDeviceInfo> PARSER;

        /**
         * Reaches the GET_PARSER case through getParserForType, creating the parser on first call
         * and sharing it afterwards.
         */
        public static com.google.protobuf.Parser<PbDeviceInfo> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }


}
