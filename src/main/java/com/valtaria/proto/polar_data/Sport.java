/*
 * Defines two protocol buffer lite message types, one for a sport record and one for a
 * per-language name, each with a builder, static parsers and wire encoding. A PbSport holds an
 * identifier, a parent identifier, repeated translations and stage identifiers, a float factor, an
 * enum sport type, a speed-zones flag and two timestamps; a PbSportTranslation pairs a language id
 * with a one-line text. Parsing runs through the library's parseFrom helpers into the
 * MERGE_FROM_STREAM case of each dynamicMethod, and building runs through Builder, which copies
 * its instance before a change and forwards to the message's private setters. Presence of singular
 * fields is kept in a bitField0_ mask that writeTo, getSerializedSize, the initialization check
 * and the has* methods all read. A PbSport counts as initialized only with identifier and
 * parentIdentifier set and every nested message that is present initialized, and a translation
 * needs both id and text.
 */
package com.valtaria.proto.polar_data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.valtaria.proto.Structures;
import com.valtaria.proto.Types;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

/**
 * Only a namespace for the message classes and their read views; the private constructor means no
 * Sport object is created.
 */
public final class Sport {
    private Sport() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Read view shared by PbSportTranslation and its Builder, so code can read either one without
     * first building a message.
     */
    public interface PbSportTranslationOrBuilder extends MessageLiteOrBuilder {
        Structures.PbLanguageId getId();

        Structures.PbOneLineText getText();

        boolean hasId();

        boolean hasText();
    }

    /**
     * Read view shared by PbSport and its Builder; the getters of unset message fields return
     * default instances rather than null, so the has* methods are the only way to tell an unset
     * field from one set to its default.
     */
    public interface PbSportOrBuilder extends MessageLiteOrBuilder {
        Types.PbSystemDateTime getCreated();

        float getFactor();

        Structures.PbSportIdentifier getIdentifier();

        Types.PbSystemDateTime getLastModified();

        Structures.PbSportIdentifier getParentIdentifier();

        boolean getSpeedZonesEnabled();

        PbSport.PbSportType getSportType();

        Structures.PbSportIdentifier getStages(int i);

        int getStagesCount();

        List<Structures.PbSportIdentifier> getStagesList();

        PbSportTranslation getTranslation(int i);

        int getTranslationCount();

        List<PbSportTranslation> getTranslationList();

        boolean hasCreated();

        boolean hasFactor();

        boolean hasIdentifier();

        boolean hasLastModified();

        boolean hasParentIdentifier();

        boolean hasSpeedZonesEnabled();

        boolean hasSportType();
    }

    /**
     * Immutable once built; changes go through Builder, which copies the instance and calls the
     * private mutators below, so those mutators never touch a message that has already been handed
     * out.
     */
    public static final class PbSport extends GeneratedMessageLite<PbSport, PbSport.Builder> implements PbSportOrBuilder {
        /**
         * Wire field numbers: created and lastModified use 100 and 101, so their tags need two
         * varint bytes, while fields 1 to 7 fit in one.
         */
        public static final int CREATED_FIELD_NUMBER = 100;
        public static final int FACTOR_FIELD_NUMBER = 4;
        public static final int IDENTIFIER_FIELD_NUMBER = 1;
        public static final int LAST_MODIFIED_FIELD_NUMBER = 101;
        public static final int PARENT_IDENTIFIER_FIELD_NUMBER = 2;
        /**
         * Shared empty message, frozen in the static block; it is the prototype for every parse
         * and new builder, and dynamicMethod returns it as the non-null "true" answer of the
         * initialization check.
         */
        private static final PbSport DEFAULT_INSTANCE = new PbSport();
        /**
         * Created lazily in the GET_PARSER case; volatile so the double-checked locking there
         * publishes a fully built parser to other threads.
         */
        private static volatile Parser<PbSport> PARSER = null;
        public static final int SPEED_ZONES_ENABLED_FIELD_NUMBER = 7;
        public static final int SPORT_TYPE_FIELD_NUMBER = 6;
        public static final int STAGES_FIELD_NUMBER = 5;
        public static final int TRANSLATION_FIELD_NUMBER = 3;
        /**
         * Presence bits: 1 identifier, 2 parentIdentifier, 4 factor, 8 sportType, 16
         * speedZonesEnabled, 32 created, 64 lastModified; repeated fields have no bit and count as
         * present when non-empty.
         */
        private int bitField0_;
        private Types.PbSystemDateTime created_;
        private float factor_;
        private Structures.PbSportIdentifier identifier_;
        private Types.PbSystemDateTime lastModified_;
        private Structures.PbSportIdentifier parentIdentifier_;
        private boolean speedZonesEnabled_;
        /**
         * Cached result of the initialization check: -1 not yet computed, 0 not initialized, 1
         * initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Starts as the library's shared empty list; ensureTranslationIsMutable swaps in a private
         * copy before the first write, so no two messages end up editing one list.
         */
        private Internal.ProtobufList<PbSportTranslation> translation_ = emptyProtobufList();
        private Internal.ProtobufList<Structures.PbSportIdentifier> stages_ = emptyProtobufList();
        /**
         * Starts at 1 so an unset sport type reads as SPORT_TYPE_SINGLE_SPORT; clearSportType
         * restores the same value.
         */
        private int sportType_ = 1;

        static {
            // Freezes the lists of the shared default so nothing that reads it through
            // getTranslationList or getStagesList can change it.
            DEFAULT_INSTANCE.makeImmutable();
        }

        /**
         * Sport kinds keyed by wire number; the numbers start at 1, so the enum has no zero value
         * and number 0 maps to no constant.
         */
        public enum PbSportType implements Internal.EnumLite {
            SPORT_TYPE_SINGLE_SPORT(1),
            SPORT_TYPE_MULTI_SPORT(2),
            SPORT_TYPE_SUB_SPORT(3),
            SPORT_TYPE_FREE_MULTI_SPORT(4);
            
            public static final int SPORT_TYPE_FREE_MULTI_SPORT_VALUE = 4;
            public static final int SPORT_TYPE_MULTI_SPORT_VALUE = 2;
            public static final int SPORT_TYPE_SINGLE_SPORT_VALUE = 1;
            public static final int SPORT_TYPE_SUB_SPORT_VALUE = 3;
            private final int value;

            @Override
            public final int getNumber() {
                return this.value;
            }

            /**
             * Kept only as a forwarder; it returns exactly what forNumber returns, null included.
             */
            @Deprecated
            public static PbSportType valueOf(int value) {
                return forNumber(value);
            }

            /**
             * Returns null for any number outside 1 to 4, for example 0 or 5; getSportType and the
             * stream parser both test for that null to choose their fallback.
             */
            public static PbSportType forNumber(int value) {
                switch (value) {
                    case 1:
                        return SPORT_TYPE_SINGLE_SPORT;
                    case 2:
                        return SPORT_TYPE_MULTI_SPORT;
                    case 3:
                        return SPORT_TYPE_SUB_SPORT;
                    case 4:
                        return SPORT_TYPE_FREE_MULTI_SPORT;
                    default:
                        return null;
                }
            }

            /**
             * Lets the library map wire numbers to constants through the same forNumber lookup, so
             * unknown numbers come back as null there too.
             */
            public static Internal.EnumLiteMap<PbSportType> internalGetValueMap() {
                return internalValueMap;
            }

            private static final Internal.EnumLiteMap<PbSportType> internalValueMap = new Internal.EnumLiteMap<PbSportType>() {
                @Override
                public PbSportType findValueByNumber(int number) {
                    return PbSportType.forNumber(number);
                }
            };

            private PbSportType(int value) {
                this.value = value;
            }
        }

        private PbSport() {
        }

        @Override
        public boolean hasIdentifier() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Structures.PbSportIdentifier getIdentifier() {
            // A null field means never set or cleared, and the shared default is returned in its
            // place so callers and writeTo never see null.
            Structures.PbSportIdentifier pbSportIdentifier = this.identifier_;
            return pbSportIdentifier == null ? Structures.PbSportIdentifier.getDefaultInstance() : pbSportIdentifier;
        }

        /**
         * The getClass call throws NullPointerException for a null argument before any state
         * changes, so a failed set leaves both the field and its bit as they were.
         */
        private void setIdentifier(Structures.PbSportIdentifier value) {
            value.getClass();
            this.identifier_ = value;
            this.bitField0_ |= 1;
        }

        /**
         * build() on the nested builder throws if that builder is missing required fields, in
         * which case neither the field nor bit 1 changes.
         */
        private void setIdentifier(Structures.PbSportIdentifier.Builder builderForValue) {
            this.identifier_ = builderForValue.build();
            this.bitField0_ |= 1;
        }

        /**
         * When the field is unset or holds the shared default, the argument is stored as is;
         * otherwise the two are merged field by field through a builder, with buildPartial so the
         * merged result is not checked for required fields.
         */
        private void mergeIdentifier(Structures.PbSportIdentifier value) {
            Structures.PbSportIdentifier pbSportIdentifier = this.identifier_;
            if (pbSportIdentifier == null || pbSportIdentifier == Structures.PbSportIdentifier.getDefaultInstance()) {
                this.identifier_ = value;
            } else {
                this.identifier_ = Structures.PbSportIdentifier.newBuilder(this.identifier_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        /**
         * Mask -2 is every bit but 1, so only the identifier's presence bit is cleared and the
         * other six are kept.
         */
        private void clearIdentifier() {
            this.identifier_ = null;
            this.bitField0_ &= -2;
        }

        @Override
        public boolean hasParentIdentifier() {
            // Reads bit 2 of the mask.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public Structures.PbSportIdentifier getParentIdentifier() {
            Structures.PbSportIdentifier pbSportIdentifier = this.parentIdentifier_;
            // Same null-to-default fallback as getIdentifier.
            return pbSportIdentifier == null ? Structures.PbSportIdentifier.getDefaultInstance() : pbSportIdentifier;
        }

        /**
         * Null check by getClass comes first, then the field and bit 2 are set together.
         */
        private void setParentIdentifier(Structures.PbSportIdentifier value) {
            value.getClass();
            this.parentIdentifier_ = value;
            this.bitField0_ |= 2;
        }

        /**
         * The nested build() throws on a builder that lacks required fields, leaving this field
         * unchanged.
         */
        private void setParentIdentifier(Structures.PbSportIdentifier.Builder builderForValue) {
            this.parentIdentifier_ = builderForValue.build();
            this.bitField0_ |= 2;
        }

        /**
         * Merges into an existing non-default value and otherwise stores the argument directly,
         * then marks bit 2 either way.
         */
        private void mergeParentIdentifier(Structures.PbSportIdentifier value) {
            Structures.PbSportIdentifier pbSportIdentifier = this.parentIdentifier_;
            if (pbSportIdentifier == null || pbSportIdentifier == Structures.PbSportIdentifier.getDefaultInstance()) {
                this.parentIdentifier_ = value;
            } else {
                this.parentIdentifier_ = Structures.PbSportIdentifier.newBuilder(this.parentIdentifier_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearParentIdentifier() {
            this.parentIdentifier_ = null;
            // Mask -3 clears only bit 2.
            this.bitField0_ &= -3;
        }

        @Override
        public List<PbSportTranslation> getTranslationList() {
            // Returns the backing list itself; once the message is frozen by MAKE_IMMUTABLE that
            // list rejects changes.
            return this.translation_;
        }

        /**
         * The same list object under a wider element type, for code written against the read-view
         * interface.
         */
        public List<? extends PbSportTranslationOrBuilder> getTranslationOrBuilderList() {
            return this.translation_;
        }

        @Override
        public int getTranslationCount() {
            // Zero both for a never-touched field and after clearTranslation.
            return this.translation_.size();
        }

        @Override
        public PbSportTranslation getTranslation(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count minus one, as the
            // List contract requires.
            return this.translation_.get(index);
        }

        public PbSportTranslationOrBuilder getTranslationOrBuilder(int index) {
            return this.translation_.get(index);
        }

        /**
         * Copies the list only when it is frozen or the shared empty list, so a run of adds copies
         * at most once.
         */
        private void ensureTranslationIsMutable() {
            if (!this.translation_.isModifiable()) {
                this.translation_ = GeneratedMessageLite.mutableCopy(this.translation_);
            }
        }

        /**
         * The getClass null check runs before the copy, so a null argument leaves the list
         * untouched; the index must already exist, as set cannot grow the list.
         */
        private void setTranslation(int index, PbSportTranslation value) {
            value.getClass();
            ensureTranslationIsMutable();
            this.translation_.set(index, value);
        }

        /**
         * Stores the built nested message; build() throws if that builder lacks id or text, the
         * two fields a translation needs.
         */
        private void setTranslation(int index, PbSportTranslation.Builder builderForValue) {
            ensureTranslationIsMutable();
            this.translation_.set(index, builderForValue.build());
        }

        /**
         * Appends at the end, after the null check and the copy-if-frozen step.
         */
        private void addTranslation(PbSportTranslation value) {
            value.getClass();
            ensureTranslationIsMutable();
            this.translation_.add(value);
        }

        /**
         * Inserts at index and shifts later entries up; index may equal the size to append.
         */
        private void addTranslation(int index, PbSportTranslation value) {
            value.getClass();
            ensureTranslationIsMutable();
            this.translation_.add(index, value);
        }

        private void addTranslation(PbSportTranslation.Builder builderForValue) {
            ensureTranslationIsMutable();
            this.translation_.add(builderForValue.build());
        }

        private void addTranslation(int index, PbSportTranslation.Builder builderForValue) {
            ensureTranslationIsMutable();
            this.translation_.add(index, builderForValue.build());
        }

        /**
         * Copies first so the bulk add lands in a private list; the order of values is kept.
         */
        private void addAllTranslation(Iterable<? extends PbSportTranslation> values) {
            ensureTranslationIsMutable();
            AbstractMessageLite.addAll(values, this.translation_);
        }

        /**
         * Puts back the shared empty list rather than clearing in place, because the current list
         * may be frozen and would refuse a clear.
         */
        private void clearTranslation() {
            this.translation_ = emptyProtobufList();
        }

        /**
         * Removes one entry and shifts later ones down; a bad index throws from the list.
         */
        private void removeTranslation(int index) {
            ensureTranslationIsMutable();
            this.translation_.remove(index);
        }

        @Override
        public boolean hasFactor() {
            // Reads bit 4; hasFactor is how a stored 0.0 is told apart from an unset factor.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public float getFactor() {
            return this.factor_;
        }

        /**
         * Sets the presence bit as well, so even 0.0 or NaN is written out by writeTo.
         */
        private void setFactor(float value) {
            this.bitField0_ |= 4;
            this.factor_ = value;
        }

        /**
         * Mask -5 clears only bit 4; the value also goes back to 0.0 so getFactor reads the
         * default.
         */
        private void clearFactor() {
            this.bitField0_ &= -5;
            this.factor_ = 0.0f;
        }

        @Override
        public List<Structures.PbSportIdentifier> getStagesList() {
            // Backing list returned directly, frozen once the message is built.
            return this.stages_;
        }

        public List<? extends Structures.PbSportIdentifierOrBuilder> getStagesOrBuilderList() {
            return this.stages_;
        }

        @Override
        public int getStagesCount() {
            // Counts stage identifiers; there is no presence bit for this repeated field.
            return this.stages_.size();
        }

        @Override
        public Structures.PbSportIdentifier getStages(int index) {
            // Index must lie between 0 and getStagesCount minus one.
            return this.stages_.get(index);
        }

        public Structures.PbSportIdentifierOrBuilder getStagesOrBuilder(int index) {
            return this.stages_.get(index);
        }

        /**
         * Same copy-on-first-write rule as ensureTranslationIsMutable, applied to the stage list.
         */
        private void ensureStagesIsMutable() {
            if (!this.stages_.isModifiable()) {
                this.stages_ = GeneratedMessageLite.mutableCopy(this.stages_);
            }
        }

        /**
         * Null is rejected by the getClass call before the list is copied or changed.
         */
        private void setStages(int index, Structures.PbSportIdentifier value) {
            value.getClass();
            ensureStagesIsMutable();
            this.stages_.set(index, value);
        }

        private void setStages(int index, Structures.PbSportIdentifier.Builder builderForValue) {
            ensureStagesIsMutable();
            this.stages_.set(index, builderForValue.build());
        }

        /**
         * Appends after the null check; duplicates are allowed and kept in order.
         */
        private void addStages(Structures.PbSportIdentifier value) {
            value.getClass();
            ensureStagesIsMutable();
            this.stages_.add(value);
        }

        private void addStages(int index, Structures.PbSportIdentifier value) {
            value.getClass();
            ensureStagesIsMutable();
            this.stages_.add(index, value);
        }

        private void addStages(Structures.PbSportIdentifier.Builder builderForValue) {
            ensureStagesIsMutable();
            this.stages_.add(builderForValue.build());
        }

        private void addStages(int index, Structures.PbSportIdentifier.Builder builderForValue) {
            ensureStagesIsMutable();
            this.stages_.add(index, builderForValue.build());
        }

        /**
         * The list is copied before the bulk add so the shared empty list is never changed.
         */
        private void addAllStages(Iterable<? extends Structures.PbSportIdentifier> values) {
            ensureStagesIsMutable();
            AbstractMessageLite.addAll(values, this.stages_);
        }

        /**
         * Resets to the shared empty list instead of clearing, since the old list may be frozen.
         */
        private void clearStages() {
            this.stages_ = emptyProtobufList();
        }

        private void removeStages(int index) {
            ensureStagesIsMutable();
            this.stages_.remove(index);
        }

        @Override
        public boolean hasSportType() {
            // Reads bit 8; false when no sport type was set or the stream held a number forNumber
            // does not know.
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public PbSportType getSportType() {
            // Never returns null: a stored number with no constant falls back to
            // SPORT_TYPE_SINGLE_SPORT.
            PbSportType result = PbSportType.forNumber(this.sportType_);
            return result == null ? PbSportType.SPORT_TYPE_SINGLE_SPORT : result;
        }

        /**
         * Keeps the wire number rather than the constant, which is what writeTo and
         * getSerializedSize read.
         */
        private void setSportType(PbSportType value) {
            value.getClass();
            this.bitField0_ |= 8;
            this.sportType_ = value.getNumber();
        }

        /**
         * Mask -9 clears only bit 8 and puts the number back to 1.
         */
        private void clearSportType() {
            this.bitField0_ &= -9;
            this.sportType_ = 1;
        }

        @Override
        public boolean hasSpeedZonesEnabled() {
            // Reads bit 16, so an explicit false is still told apart from unset.
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public boolean getSpeedZonesEnabled() {
            return this.speedZonesEnabled_;
        }

        /**
         * Sets the bit first, so false is written to the wire once set.
         */
        private void setSpeedZonesEnabled(boolean value) {
            this.bitField0_ |= 16;
            this.speedZonesEnabled_ = value;
        }

        /**
         * Mask -17 clears only bit 16 and resets the flag to false.
         */
        private void clearSpeedZonesEnabled() {
            this.bitField0_ &= -17;
            this.speedZonesEnabled_ = false;
        }

        @Override
        public boolean hasCreated() {
            // Reads bit 32 of the mask.
            return (this.bitField0_ & 32) == 32;
        }

        @Override
        public Types.PbSystemDateTime getCreated() {
            Types.PbSystemDateTime pbSystemDateTime = this.created_;
            // Returns the shared default timestamp when unset, never null.
            return pbSystemDateTime == null ? Types.PbSystemDateTime.getDefaultInstance() : pbSystemDateTime;
        }

        /**
         * Null is rejected before the field and bit 32 change.
         */
        private void setCreated(Types.PbSystemDateTime value) {
            value.getClass();
            this.created_ = value;
            this.bitField0_ |= 32;
        }

        private void setCreated(Types.PbSystemDateTime.Builder builderForValue) {
            this.created_ = builderForValue.build();
            this.bitField0_ |= 32;
        }

        /**
         * Merges into the existing timestamp unless it is unset or the shared default, in which
         * case the argument replaces it.
         */
        private void mergeCreated(Types.PbSystemDateTime value) {
            Types.PbSystemDateTime pbSystemDateTime = this.created_;
            if (pbSystemDateTime == null || pbSystemDateTime == Types.PbSystemDateTime.getDefaultInstance()) {
                this.created_ = value;
            } else {
                this.created_ = Types.PbSystemDateTime.newBuilder(this.created_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 32;
        }

        private void clearCreated() {
            // Dropping the reference to null makes getCreated fall back to the default; mask -33
            // clears only bit 32.
            this.created_ = null;
            this.bitField0_ &= -33;
        }

        @Override
        public boolean hasLastModified() {
            // Reads bit 64 of the mask.
            return (this.bitField0_ & 64) == 64;
        }

        @Override
        public Types.PbSystemDateTime getLastModified() {
            Types.PbSystemDateTime pbSystemDateTime = this.lastModified_;
            // Same default fallback as getCreated.
            return pbSystemDateTime == null ? Types.PbSystemDateTime.getDefaultInstance() : pbSystemDateTime;
        }

        /**
         * Null is rejected by getClass before the field and bit 64 change.
         */
        private void setLastModified(Types.PbSystemDateTime value) {
            value.getClass();
            this.lastModified_ = value;
            this.bitField0_ |= 64;
        }

        private void setLastModified(Types.PbSystemDateTime.Builder builderForValue) {
            this.lastModified_ = builderForValue.build();
            this.bitField0_ |= 64;
        }

        /**
         * Field-by-field merge into an existing non-default timestamp, direct store otherwise,
         * then bit 64 is set.
         */
        private void mergeLastModified(Types.PbSystemDateTime value) {
            Types.PbSystemDateTime pbSystemDateTime = this.lastModified_;
            if (pbSystemDateTime == null || pbSystemDateTime == Types.PbSystemDateTime.getDefaultInstance()) {
                this.lastModified_ = value;
            } else {
                this.lastModified_ = Types.PbSystemDateTime.newBuilder(this.lastModified_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 64;
        }

        private void clearLastModified() {
            // Nulls the field and, through mask -65, clears only bit 64.
            this.lastModified_ = null;
            this.bitField0_ &= -65;
        }

        /**
         * Writes fields in field-number order, singular fields only when their bit is set and
         * repeated fields one tagged record per element.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                // Uses the getter rather than the field; with bit 1 set the field has been
                // assigned, and the getter also covers a null by writing the default.
                output.writeMessage(1, getIdentifier());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, getParentIdentifier());
            }
            // Each translation becomes its own length-delimited record with tag 3, so an empty
            // list writes nothing.
            for (int i = 0; i < this.translation_.size(); i++) {
                output.writeMessage(3, this.translation_.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                // A float field takes one tag byte and four fixed bytes.
                output.writeFloat(4, this.factor_);
            }
            for (int i2 = 0; i2 < this.stages_.size(); i2++) {
                output.writeMessage(5, this.stages_.get(i2));
            }
            if ((this.bitField0_ & 8) == 8) {
                // Writes the stored number as a varint; stream parsing sets bit 8 only for numbers
                // forNumber knows.
                output.writeEnum(6, this.sportType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                output.writeBool(7, this.speedZonesEnabled_);
            }
            if ((this.bitField0_ & 32) == 32) {
                output.writeMessage(100, getCreated());
            }
            if ((this.bitField0_ & 64) == 64) {
                output.writeMessage(101, getLastModified());
            }
            // Unrecognized fields kept from parsing are written last, so data this class does not
            // know survives a parse and re-encode.
            this.unknownFields.writeTo(output);
        }

        /**
         * Adds up the same fields writeTo writes, in the same order, so the two stay in step.
         */
        @Override
        public int getSerializedSize() {
            // -1 means not yet computed; any other cached value is returned without walking the
            // fields.
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                // The first present field starts the sum; for example an identifier whose body is
                // 4 bytes costs 1 tag byte, 1 length byte and 4 body bytes, 6 in all.
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getIdentifier());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, getParentIdentifier());
            }
            for (int i = 0; i < this.translation_.size(); i++) {
                size2 += CodedOutputStream.computeMessageSize(3, this.translation_.get(i));
            }
            if ((this.bitField0_ & 4) == 4) {
                // Worked example: tag 37 fits in one byte plus four for the float, so a set factor
                // adds 5 bytes.
                size2 += CodedOutputStream.computeFloatSize(4, this.factor_);
            }
            for (int i2 = 0; i2 < this.stages_.size(); i2++) {
                size2 += CodedOutputStream.computeMessageSize(5, this.stages_.get(i2));
            }
            if ((this.bitField0_ & 8) == 8) {
                // A sport type of 2 adds 2 bytes, one for tag 48 and one for the varint value.
                size2 += CodedOutputStream.computeEnumSize(6, this.sportType_);
            }
            if ((this.bitField0_ & 16) == 16) {
                // A set flag adds 2 bytes, one for tag 56 and one for the value.
                size2 += CodedOutputStream.computeBoolSize(7, this.speedZonesEnabled_);
            }
            if ((this.bitField0_ & 32) == 32) {
                // Tag 802 needs two varint bytes, so this record costs one byte more in overhead
                // than those of fields 1 to 7.
                size2 += CodedOutputStream.computeMessageSize(100, getCreated());
            }
            if ((this.bitField0_ & 64) == 64) {
                size2 += CodedOutputStream.computeMessageSize(101, getLastModified());
            }
            // Unknown fields kept from parsing count toward the total because writeTo emits them
            // too.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            // Stored so later calls return at once.
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Parses against the shared default; the library reports malformed bytes, and a result
         * lacking identifier or parentIdentifier, as InvalidProtocolBufferException.
         */
        public static PbSport parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbSport parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Byte-array form with the same rules as the ByteString form.
         */
        public static PbSport parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbSport parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        /**
         * Reads the stream to its end as one message; for several messages in a row use
         * parseDelimitedFrom.
         */
        public static PbSport parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSport parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes as one message, so
         * messages can be stacked in one stream.
         */
        public static PbSport parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSport parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads from an already wrapped coded stream with the same checks as the other forms.
         */
        public static PbSport parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSport parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder over a copy of the empty default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from the empty default and merges the prototype in, so set fields are copied and
         * repeated fields are appended.
         */
        public static Builder newBuilder(PbSport prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Mutable front end over a PbSport instance; each mutator calls copyOnWrite first so a
         * message already returned by build() is not changed afterwards.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbSport, Builder> implements PbSportOrBuilder {
            /**
             * The builder starts pointing at the shared default and only copies it on its first
             * change.
             */
            private Builder() {
                super(PbSport.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasIdentifier() {
                // Reads pass straight through to the current instance with no copy.
                return this.instance.hasIdentifier();
            }

            @Override
            public Structures.PbSportIdentifier getIdentifier() {
                return this.instance.getIdentifier();
            }

            /**
             * copyOnWrite detaches the instance before the private setter runs, which is what
             * keeps built messages unchanged.
             */
            public Builder setIdentifier(Structures.PbSportIdentifier value) {
                copyOnWrite();
                ((PbSport) this.instance).setIdentifier(value);
                return this;
            }

            public Builder setIdentifier(Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).setIdentifier(builderForValue);
                return this;
            }

            /**
             * Merges into the builder's current identifier using the message's rule of
             * merge-or-replace.
             */
            public Builder mergeIdentifier(Structures.PbSportIdentifier value) {
                copyOnWrite();
                ((PbSport) this.instance).mergeIdentifier(value);
                return this;
            }

            /**
             * Clears the field and its presence bit; a later build() then fails the required-field
             * check.
             */
            public Builder clearIdentifier() {
                copyOnWrite();
                ((PbSport) this.instance).clearIdentifier();
                return this;
            }

            @Override
            public boolean hasParentIdentifier() {
                return this.instance.hasParentIdentifier();
            }

            @Override
            public Structures.PbSportIdentifier getParentIdentifier() {
                return this.instance.getParentIdentifier();
            }

            /**
             * Required like identifier: build() fails unless this or a merge sets it.
             */
            public Builder setParentIdentifier(Structures.PbSportIdentifier value) {
                copyOnWrite();
                ((PbSport) this.instance).setParentIdentifier(value);
                return this;
            }

            public Builder setParentIdentifier(Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).setParentIdentifier(builderForValue);
                return this;
            }

            public Builder mergeParentIdentifier(Structures.PbSportIdentifier value) {
                copyOnWrite();
                ((PbSport) this.instance).mergeParentIdentifier(value);
                return this;
            }

            /**
             * Clearing a required field leaves the builder able to buildPartial but not build.
             */
            public Builder clearParentIdentifier() {
                copyOnWrite();
                ((PbSport) this.instance).clearParentIdentifier();
                return this;
            }

            @Override
            public List<PbSportTranslation> getTranslationList() {
                // Wrapped read-only because the instance's list may still be the builder's mutable
                // copy.
                return Collections.unmodifiableList(((PbSport) this.instance).getTranslationList());
            }

            @Override
            public int getTranslationCount() {
                return this.instance.getTranslationCount();
            }

            @Override
            public PbSportTranslation getTranslation(int index) {
                return this.instance.getTranslation(index);
            }

            /**
             * Replaces an existing entry; it cannot extend the list.
             */
            public Builder setTranslation(int index, PbSportTranslation value) {
                copyOnWrite();
                ((PbSport) this.instance).setTranslation(index, value);
                return this;
            }

            public Builder setTranslation(int index, PbSportTranslation.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).setTranslation(index, builderForValue);
                return this;
            }

            /**
             * Appends one translation; the entry itself must have id and text for build() to pass.
             */
            public Builder addTranslation(PbSportTranslation value) {
                copyOnWrite();
                ((PbSport) this.instance).addTranslation(value);
                return this;
            }

            public Builder addTranslation(int index, PbSportTranslation value) {
                copyOnWrite();
                ((PbSport) this.instance).addTranslation(index, value);
                return this;
            }

            public Builder addTranslation(PbSportTranslation.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).addTranslation(builderForValue);
                return this;
            }

            public Builder addTranslation(int index, PbSportTranslation.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).addTranslation(index, builderForValue);
                return this;
            }

            /**
             * Appends all values in order into the builder's own copy of the list.
             */
            public Builder addAllTranslation(Iterable<? extends PbSportTranslation> values) {
                copyOnWrite();
                ((PbSport) this.instance).addAllTranslation(values);
                return this;
            }

            /**
             * Empties the list by going back to the shared empty one.
             */
            public Builder clearTranslation() {
                copyOnWrite();
                ((PbSport) this.instance).clearTranslation();
                return this;
            }

            /**
             * Index must refer to an existing entry.
             */
            public Builder removeTranslation(int index) {
                copyOnWrite();
                ((PbSport) this.instance).removeTranslation(index);
                return this;
            }

            @Override
            public boolean hasFactor() {
                return this.instance.hasFactor();
            }

            @Override
            public float getFactor() {
                return this.instance.getFactor();
            }

            /**
             * Records presence too, so 0.0 set here is still written out.
             */
            public Builder setFactor(float value) {
                copyOnWrite();
                ((PbSport) this.instance).setFactor(value);
                return this;
            }

            /**
             * Clears presence and resets the value to 0.0.
             */
            public Builder clearFactor() {
                copyOnWrite();
                ((PbSport) this.instance).clearFactor();
                return this;
            }

            @Override
            public List<Structures.PbSportIdentifier> getStagesList() {
                // Read-only view of the builder's stage list, so changes must go through the add,
                // set and remove methods.
                return Collections.unmodifiableList(((PbSport) this.instance).getStagesList());
            }

            @Override
            public int getStagesCount() {
                return this.instance.getStagesCount();
            }

            @Override
            public Structures.PbSportIdentifier getStages(int index) {
                return this.instance.getStages(index);
            }

            /**
             * Replaces the stage at an existing index.
             */
            public Builder setStages(int index, Structures.PbSportIdentifier value) {
                copyOnWrite();
                ((PbSport) this.instance).setStages(index, value);
                return this;
            }

            public Builder setStages(int index, Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).setStages(index, builderForValue);
                return this;
            }

            /**
             * Appends one stage identifier; duplicates are kept.
             */
            public Builder addStages(Structures.PbSportIdentifier value) {
                copyOnWrite();
                ((PbSport) this.instance).addStages(value);
                return this;
            }

            /**
             * Inserts at index, shifting later stages; index may equal the count.
             */
            public Builder addStages(int index, Structures.PbSportIdentifier value) {
                copyOnWrite();
                ((PbSport) this.instance).addStages(index, value);
                return this;
            }

            public Builder addStages(Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).addStages(builderForValue);
                return this;
            }

            public Builder addStages(int index, Structures.PbSportIdentifier.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).addStages(index, builderForValue);
                return this;
            }

            /**
             * Bulk append in iteration order.
             */
            public Builder addAllStages(Iterable<? extends Structures.PbSportIdentifier> values) {
                copyOnWrite();
                ((PbSport) this.instance).addAllStages(values);
                return this;
            }

            /**
             * Goes back to the shared empty list.
             */
            public Builder clearStages() {
                copyOnWrite();
                ((PbSport) this.instance).clearStages();
                return this;
            }

            /**
             * Removes one stage and shifts later ones down.
             */
            public Builder removeStages(int index) {
                copyOnWrite();
                ((PbSport) this.instance).removeStages(index);
                return this;
            }

            @Override
            public boolean hasSportType() {
                return this.instance.hasSportType();
            }

            @Override
            public PbSportType getSportType() {
                // Falls back to SPORT_TYPE_SINGLE_SPORT exactly as the message does.
                return this.instance.getSportType();
            }

            /**
             * A null argument throws NullPointerException inside the message setter.
             */
            public Builder setSportType(PbSportType value) {
                copyOnWrite();
                ((PbSport) this.instance).setSportType(value);
                return this;
            }

            /**
             * Clears presence and restores number 1.
             */
            public Builder clearSportType() {
                copyOnWrite();
                ((PbSport) this.instance).clearSportType();
                return this;
            }

            @Override
            public boolean hasSpeedZonesEnabled() {
                return this.instance.hasSpeedZonesEnabled();
            }

            @Override
            public boolean getSpeedZonesEnabled() {
                return this.instance.getSpeedZonesEnabled();
            }

            /**
             * Sets bit 16 as well, so false is written after this call.
             */
            public Builder setSpeedZonesEnabled(boolean value) {
                copyOnWrite();
                ((PbSport) this.instance).setSpeedZonesEnabled(value);
                return this;
            }

            public Builder clearSpeedZonesEnabled() {
                copyOnWrite();
                ((PbSport) this.instance).clearSpeedZonesEnabled();
                return this;
            }

            @Override
            public boolean hasCreated() {
                return this.instance.hasCreated();
            }

            @Override
            public Types.PbSystemDateTime getCreated() {
                return this.instance.getCreated();
            }

            /**
             * Optional timestamp; when present it must itself be initialized for build() to pass.
             */
            public Builder setCreated(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbSport) this.instance).setCreated(value);
                return this;
            }

            public Builder setCreated(Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).setCreated(builderForValue);
                return this;
            }

            /**
             * Merge-or-replace into the current created value.
             */
            public Builder mergeCreated(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbSport) this.instance).mergeCreated(value);
                return this;
            }

            public Builder clearCreated() {
                copyOnWrite();
                ((PbSport) this.instance).clearCreated();
                return this;
            }

            @Override
            public boolean hasLastModified() {
                return this.instance.hasLastModified();
            }

            @Override
            public Types.PbSystemDateTime getLastModified() {
                return this.instance.getLastModified();
            }

            /**
             * Same rules as setCreated, for bit 64.
             */
            public Builder setLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbSport) this.instance).setLastModified(value);
                return this;
            }

            public Builder setLastModified(Types.PbSystemDateTime.Builder builderForValue) {
                copyOnWrite();
                ((PbSport) this.instance).setLastModified(builderForValue);
                return this;
            }

            /**
             * Merges field by field into an existing non-default timestamp.
             */
            public Builder mergeLastModified(Types.PbSystemDateTime value) {
                copyOnWrite();
                ((PbSport) this.instance).mergeLastModified(value);
                return this;
            }

            /**
             * Clears the field and its presence bit; since the field is optional, build() still
             * works.
             */
            public Builder clearLastModified() {
                copyOnWrite();
                ((PbSport) this.instance).clearLastModified();
                return this;
            }
        }

        /**
         * Single entry point the library uses for creating, checking, freezing, merging and
         * parsing; arg0 and arg1 mean different things per case.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                // A fresh empty instance for builders and parsers to fill.
                case NEW_MUTABLE_INSTANCE:
                    return new PbSport();
                // Answers by return value: DEFAULT_INSTANCE for initialized, null for not.
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // The library passes whether the answer may be cached in
                    // memoizedIsInitialized.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // The two required fields are checked for presence before anything nested is
                    // looked at.
                    if (!hasIdentifier()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasParentIdentifier()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!getIdentifier().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!getParentIdentifier().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else {
                        // Every translation must be initialized, meaning each must have both id
                        // and text; the first failure ends the check.
                        for (int i = 0; i < getTranslationCount(); i++) {
                            if (!getTranslation(i).isInitialized()) {
                                if (shouldMemoize) {
                                    this.memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        // Every stage identifier is checked the same way.
                        for (int i2 = 0; i2 < getStagesCount(); i2++) {
                            if (!getStages(i2).isInitialized()) {
                                if (shouldMemoize) {
                                    this.memoizedIsInitialized = 0;
                                }
                                return null;
                            }
                        }
                        // The optional timestamps are checked only when present, so an unset
                        // created does not fail the message.
                        if (hasCreated() && !getCreated().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }
                            return null;
                        } else if (!hasLastModified() || getLastModified().isInitialized()) {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 1;
                            }
                            return DEFAULT_INSTANCE;
                        } else {
                            if (shouldMemoize) {
                                this.memoizedIsInitialized = 0;
                            }
                            return null;
                        }
                    }
                // Freezes both lists; singular fields hold messages that need no freezing here.
                case MAKE_IMMUTABLE:
                    this.translation_.makeImmutable();
                    this.stages_.makeImmutable();
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Field-by-field walk that the library uses with a visitor such as the merge
                // visitor.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    PbSport other = (PbSport) arg1;
                    this.identifier_ = visitor.visitMessage(this.identifier_, other.identifier_);
                    this.parentIdentifier_ = visitor.visitMessage(this.parentIdentifier_, other.parentIdentifier_);
                    this.translation_ = visitor.visitList(this.translation_, other.translation_);
                    // Floats, ints and booleans pass both presence flags so the visitor can tell
                    // an unset value from a set zero.
                    this.factor_ = visitor.visitFloat(hasFactor(), this.factor_, other.hasFactor(), other.factor_);
                    this.stages_ = visitor.visitList(this.stages_, other.stages_);
                    this.sportType_ = visitor.visitInt(hasSportType(), this.sportType_, other.hasSportType(), other.sportType_);
                    this.speedZonesEnabled_ = visitor.visitBoolean(hasSpeedZonesEnabled(), this.speedZonesEnabled_, other.hasSpeedZonesEnabled(), other.speedZonesEnabled_);
                    this.created_ = visitor.visitMessage(this.created_, other.created_);
                    this.lastModified_ = visitor.visitMessage(this.lastModified_, other.lastModified_);
                    // Only a merge adds the other message's presence bits; for any other visitor
                    // the mask is left as is.
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                // Reads tagged fields until input ends, filling this instance in place; the parse
                // helpers check required fields afterwards.
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    while (!done) {
                        try {
                            // Each tag is (field number << 3) | wire type.
                            int tag = input.readTag();
                            // A zero tag means the input is exhausted.
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                Structures.PbSportIdentifier.Builder subBuilder = null;
                                // A repeated occurrence of a singular message field is merged into
                                // the earlier one rather than replacing it.
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.identifier_.toBuilder();
                                }
                                this.identifier_ = input.readMessage(Structures.PbSportIdentifier.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.identifier_);
                                    this.identifier_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                Structures.PbSportIdentifier.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder2 = this.parentIdentifier_.toBuilder();
                                }
                                this.parentIdentifier_ = input.readMessage(Structures.PbSportIdentifier.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.parentIdentifier_);
                                    this.parentIdentifier_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (tag == 26) {
                                if (!this.translation_.isModifiable()) {
                                    this.translation_ = GeneratedMessageLite.mutableCopy(this.translation_);
                                }
                                this.translation_.add(input.readMessage(PbSportTranslation.parser(), extensionRegistry));
                            } else if (tag == 37) {
                                this.bitField0_ |= 4;
                                this.factor_ = input.readFloat();
                            } else if (tag == 42) {
                                if (!this.stages_.isModifiable()) {
                                    this.stages_ = GeneratedMessageLite.mutableCopy(this.stages_);
                                }
                                this.stages_.add(input.readMessage(Structures.PbSportIdentifier.parser(), extensionRegistry));
                            } else if (tag == 48) {
                                int rawValue = input.readEnum();
                                // A number with no constant, such as 9, is kept among the unknown
                                // fields and bit 8 stays clear, so hasSportType reads false and
                                // writeTo still emits the number from the unknown fields.
                                if (PbSportType.forNumber(rawValue) == null) {
                                    super.mergeVarintField(6, rawValue);
                                } else {
                                    this.bitField0_ |= 8;
                                    this.sportType_ = rawValue;
                                }
                            } else if (tag == 56) {
                                this.bitField0_ |= 16;
                                this.speedZonesEnabled_ = input.readBool();
                            } else if (tag == 802) {
                                Types.PbSystemDateTime.Builder subBuilder3 = null;
                                if ((this.bitField0_ & 32) == 32) {
                                    subBuilder3 = this.created_.toBuilder();
                                }
                                this.created_ = input.readMessage(Types.PbSystemDateTime.parser(), extensionRegistry);
                                if (subBuilder3 != null) {
                                    subBuilder3.mergeFrom(this.created_);
                                    this.created_ = subBuilder3.buildPartial();
                                }
                                this.bitField0_ |= 32;
                            } else if (tag == 810) {
                                Types.PbSystemDateTime.Builder subBuilder4 = null;
                                if ((this.bitField0_ & 64) == 64) {
                                    subBuilder4 = this.lastModified_.toBuilder();
                                }
                                this.lastModified_ = input.readMessage(Types.PbSystemDateTime.parser(), extensionRegistry);
                                if (subBuilder4 != null) {
                                    subBuilder4.mergeFrom(this.lastModified_);
                                    this.lastModified_ = subBuilder4.buildPartial();
                                }
                                this.bitField0_ |= 64;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Wrapped in an unchecked exception because dynamicMethod declares
                            // none; the partly filled message travels along with it.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            // Other I/O failures are turned into InvalidProtocolBufferException
                            // with the same message text and partial message attached.
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    // Falls through to the final return, which hands back DEFAULT_INSTANCE.
                    break;
                case GET_DEFAULT_INSTANCE:
                    break;
                // Double-checked locking: the class lock is taken only while PARSER is still null.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PbSport.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                // Any other requested operation is unsupported by this message.
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * The shared frozen empty message; reading it is fine but it has no identifiers, so it is
         * not initialized.
         */
        public static PbSport getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Returns the lazily created parser through the GET_PARSER case.
         */
        public static Parser<PbSport> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }

    /**
     * One localized name of a sport: a language id with its text, both required.
     */
    public static final class PbSportTranslation extends GeneratedMessageLite<PbSportTranslation, PbSportTranslation.Builder> implements PbSportTranslationOrBuilder {
        /**
         * Frozen empty prototype for parsing and builders.
         */
        private static final PbSportTranslation DEFAULT_INSTANCE = new PbSportTranslation();
        public static final int ID_FIELD_NUMBER = 1;
        private static volatile Parser<PbSportTranslation> PARSER = null;
        public static final int TEXT_FIELD_NUMBER = 2;
        /**
         * Presence bits: 1 for id, 2 for text.
         */
        private int bitField0_;
        private Structures.PbLanguageId id_;
        /**
         * -1 unknown, 0 not initialized, 1 initialized.
         */
        private byte memoizedIsInitialized = -1;
        private Structures.PbOneLineText text_;

        static {
            DEFAULT_INSTANCE.makeImmutable();
        }

        private PbSportTranslation() {
        }

        @Override
        public boolean hasId() {
            // Reads bit 1 of the mask.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public Structures.PbLanguageId getId() {
            // Falls back to the shared default language id when unset.
            Structures.PbLanguageId pbLanguageId = this.id_;
            return pbLanguageId == null ? Structures.PbLanguageId.getDefaultInstance() : pbLanguageId;
        }

        /**
         * getClass rejects null before the field and bit change.
         */
        private void setId(Structures.PbLanguageId value) {
            value.getClass();
            this.id_ = value;
            this.bitField0_ |= 1;
        }

        /**
         * The nested build() throws on an incomplete builder, leaving id unset.
         */
        private void setId(Structures.PbLanguageId.Builder builderForValue) {
            this.id_ = builderForValue.build();
            this.bitField0_ |= 1;
        }

        /**
         * Replaces an unset or default id, and otherwise merges into it with buildPartial.
         */
        private void mergeId(Structures.PbLanguageId value) {
            Structures.PbLanguageId pbLanguageId = this.id_;
            if (pbLanguageId == null || pbLanguageId == Structures.PbLanguageId.getDefaultInstance()) {
                this.id_ = value;
            } else {
                this.id_ = Structures.PbLanguageId.newBuilder(this.id_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 1;
        }

        private void clearId() {
            // Nulls the field and, with mask -2, clears bit 1 only.
            this.id_ = null;
            this.bitField0_ &= -2;
        }

        @Override
        public boolean hasText() {
            // Reads bit 2 of the mask.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public Structures.PbOneLineText getText() {
            Structures.PbOneLineText pbOneLineText = this.text_;
            // Falls back to the shared default text when unset.
            return pbOneLineText == null ? Structures.PbOneLineText.getDefaultInstance() : pbOneLineText;
        }

        /**
         * Null is rejected before text and bit 2 are set.
         */
        private void setText(Structures.PbOneLineText value) {
            value.getClass();
            this.text_ = value;
            this.bitField0_ |= 2;
        }

        private void setText(Structures.PbOneLineText.Builder builderForValue) {
            this.text_ = builderForValue.build();
            this.bitField0_ |= 2;
        }

        /**
         * Merge-or-replace, as with mergeId.
         */
        private void mergeText(Structures.PbOneLineText value) {
            Structures.PbOneLineText pbOneLineText = this.text_;
            if (pbOneLineText == null || pbOneLineText == Structures.PbOneLineText.getDefaultInstance()) {
                this.text_ = value;
            } else {
                this.text_ = Structures.PbOneLineText.newBuilder(this.text_).mergeFrom(value).buildPartial();
            }
            this.bitField0_ |= 2;
        }

        private void clearText() {
            // Mask -3 clears only bit 2.
            this.text_ = null;
            this.bitField0_ &= -3;
        }

        /**
         * Writes id then text when their bits are set, then any unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            if ((this.bitField0_ & 1) == 1) {
                output.writeMessage(1, getId());
            }
            if ((this.bitField0_ & 2) == 2) {
                output.writeMessage(2, getText());
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Same memoized sum as PbSport, over the two optional records and unknown fields.
         */
        @Override
        public int getSerializedSize() {
            int size = this.memoizedSerializedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + CodedOutputStream.computeMessageSize(1, getId());
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += CodedOutputStream.computeMessageSize(2, getText());
            }
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSerializedSize = size3;
            return size3;
        }

        /**
         * Throws InvalidProtocolBufferException for malformed bytes or when id or text is missing.
         */
        public static PbSportTranslation parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbSportTranslation parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSportTranslation parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
        }

        public static PbSportTranslation parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static PbSportTranslation parseFrom(InputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSportTranslation parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * Reads one length-prefixed translation from the stream.
         */
        public static PbSportTranslation parseDelimitedFrom(InputStream input) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSportTranslation parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static PbSportTranslation parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
        }

        public static PbSportTranslation parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        /**
         * A builder over a copy of the empty default.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts empty and merges the prototype's set fields in.
         */
        public static Builder newBuilder(PbSportTranslation prototype) {
            return ((Builder) DEFAULT_INSTANCE.toBuilder()).mergeFrom(prototype);
        }

        /**
         * Mutable front end that copies its instance before each change.
         */
        public static final class Builder extends GeneratedMessageLite.Builder<PbSportTranslation, Builder> implements PbSportTranslationOrBuilder {
            private Builder() {
                super(PbSportTranslation.DEFAULT_INSTANCE);
            }

            @Override
            public boolean hasId() {
                return this.instance.hasId();
            }

            @Override
            public Structures.PbLanguageId getId() {
                return this.instance.getId();
            }

            /**
             * Copies the instance, then sets id and bit 1.
             */
            public Builder setId(Structures.PbLanguageId value) {
                copyOnWrite();
                ((PbSportTranslation) this.instance).setId(value);
                return this;
            }

            public Builder setId(Structures.PbLanguageId.Builder builderForValue) {
                copyOnWrite();
                ((PbSportTranslation) this.instance).setId(builderForValue);
                return this;
            }

            /**
             * Merges into the builder's current id.
             */
            public Builder mergeId(Structures.PbLanguageId value) {
                copyOnWrite();
                ((PbSportTranslation) this.instance).mergeId(value);
                return this;
            }

            /**
             * Clearing id makes a later build() fail the required-field check.
             */
            public Builder clearId() {
                copyOnWrite();
                ((PbSportTranslation) this.instance).clearId();
                return this;
            }

            @Override
            public boolean hasText() {
                return this.instance.hasText();
            }

            @Override
            public Structures.PbOneLineText getText() {
                return this.instance.getText();
            }

            /**
             * Copies the instance, then sets text and bit 2.
             */
            public Builder setText(Structures.PbOneLineText value) {
                copyOnWrite();
                ((PbSportTranslation) this.instance).setText(value);
                return this;
            }

            public Builder setText(Structures.PbOneLineText.Builder builderForValue) {
                copyOnWrite();
                ((PbSportTranslation) this.instance).setText(builderForValue);
                return this;
            }

            /**
             * Merges into the builder's current text.
             */
            public Builder mergeText(Structures.PbOneLineText value) {
                copyOnWrite();
                ((PbSportTranslation) this.instance).mergeText(value);
                return this;
            }

            /**
             * Leaves the builder unable to build until text is set again.
             */
            public Builder clearText() {
                copyOnWrite();
                ((PbSportTranslation) this.instance).clearText();
                return this;
            }
        }

        /**
         * Same dispatcher contract as PbSport.dynamicMethod, for the two fields of a translation.
         */
        @Override
        protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE:
                    return new PbSportTranslation();
                case IS_INITIALIZED:
                    byte isInitialized = this.memoizedIsInitialized;
                    if (isInitialized == 1) {
                        return DEFAULT_INSTANCE;
                    }
                    if (isInitialized == 0) {
                        return null;
                    }
                    // Whether this answer may be cached, as passed by the library.
                    boolean shouldMemoize = ((Boolean) arg0).booleanValue();
                    // Presence of both fields is checked before their own initialization.
                    if (!hasId()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!hasText()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!getId().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else if (!getText().isInitialized()) {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 0;
                        }
                        return null;
                    } else {
                        if (shouldMemoize) {
                            this.memoizedIsInitialized = 1;
                        }
                        return DEFAULT_INSTANCE;
                    }
                // No repeated fields, so nothing needs freezing.
                case MAKE_IMMUTABLE:
                    return null;
                case NEW_BUILDER:
                    return new Builder();
                // Visits id and text; presence bits are merged only for the merge visitor.
                case VISIT:
                    GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
                    PbSportTranslation other = (PbSportTranslation) arg1;
                    this.id_ = visitor.visitMessage(this.id_, other.id_);
                    this.text_ = visitor.visitMessage(this.text_, other.text_);
                    if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
                        this.bitField0_ |= other.bitField0_;
                    }
                    return this;
                case MERGE_FROM_STREAM:
                    CodedInputStream input = (CodedInputStream) arg0;
                    ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
                    boolean done = false;
                    // Reads tags until end of input or an end-group tag.
                    while (!done) {
                        try {
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 10) {
                                Structures.PbLanguageId.Builder subBuilder = null;
                                if ((this.bitField0_ & 1) == 1) {
                                    subBuilder = this.id_.toBuilder();
                                }
                                this.id_ = input.readMessage(Structures.PbLanguageId.parser(), extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.mergeFrom(this.id_);
                                    this.id_ = subBuilder.buildPartial();
                                }
                                this.bitField0_ |= 1;
                            } else if (tag == 18) {
                                Structures.PbOneLineText.Builder subBuilder2 = null;
                                if ((this.bitField0_ & 2) == 2) {
                                    subBuilder2 = this.text_.toBuilder();
                                }
                                this.text_ = input.readMessage(Structures.PbOneLineText.parser(), extensionRegistry);
                                if (subBuilder2 != null) {
                                    subBuilder2.mergeFrom(this.text_);
                                    this.text_ = subBuilder2.buildPartial();
                                }
                                this.bitField0_ |= 2;
                            } else if (!parseUnknownField(tag, input)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Parse errors leave as unchecked exceptions carrying the partly read
                            // message.
                            throw new RuntimeException(e.setUnfinishedMessage(this));
                        } catch (IOException e2) {
                            throw new RuntimeException(new InvalidProtocolBufferException(e2.getMessage()).setUnfinishedMessage(this));
                        } catch (Throwable th) {
                            throw th;
                        }
                    }
                    break;
                // Falls through to return DEFAULT_INSTANCE.
                case GET_DEFAULT_INSTANCE:
                    break;
                // Lazily creates the parser under the class lock.
                case GET_PARSER:
                    if (PARSER == null) {
                        synchronized (PbSportTranslation.class) {
                            if (PARSER == null) {
                                PARSER = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            }
                        }
                    }
                    return PARSER;
                default:
                    throw new UnsupportedOperationException();
            }
            return DEFAULT_INSTANCE;
        }

        /**
         * The shared frozen empty translation; it lacks id and text, so it is not initialized.
         */
        public static PbSportTranslation getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The parser that the GET_PARSER case creates and caches.
         */
        public static Parser<PbSportTranslation> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }
    }
}
