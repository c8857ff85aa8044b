/*
 * Defines two protobuf-lite message types: a container holding a repeated list of point messages
 * in field 1, and a point message with a location submessage (field 1), an unsigned 64-bit id (2),
 * a text submessage (3), a boolean (4) and two timestamp submessages (100 and 101). Both messages
 * expose only getters publicly; their private mutators are reached through each nested Builder,
 * which calls copyOnWrite on its wrapped instance before delegating. Parsing goes through
 * GeneratedMessageLite static helpers seeded with DEFAULT_INSTANCE, which call back into
 * dynamicMethod to create an instance, run the MERGE_FROM_STREAM tag loop and check
 * initialization. Serialization is writeTo plus a memoized getSerializedSize, and the point
 * message records field presence in the bits of bitField0_.
 */
package com.valtaria.proto.polar_data;

import com.google.protobuf.CodedInputStream;
import com.valtaria.proto.Structures;
import com.valtaria.proto.Types;

import java.util.List;

public final class Poi {
	
	/**
	 * Only a holder for the nested types, so it cannot be instantiated.
	 */
	private Poi() {}
	/**
	 * The body is empty, so calling it leaves the registry unchanged.
	 */
	public static void registerAllExtensions(
			com.google.protobuf.ExtensionRegistryLite registry) {
	}
	/**
	 * Read-only view shared by the container message and its Builder, so callers can read points
	 * from either one.
	 */
	public interface PbPointOfInterestsOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

		List<PbPointOfInterest> getPointList();
		PbPointOfInterest getPoint(int index);
		
		int getPointCount();
	}
	
	/**
	 * Container message whose single repeated field 1 carries point messages in order; an empty
	 * list serializes to no bytes.
	 */
	public static final class PbPointOfInterests extends com.google.protobuf.GeneratedMessageLite<PbPointOfInterests, PbPointOfInterests.Builder> implements PbPointOfInterestsOrBuilder {
		
		private PbPointOfInterests() {}
		public static final int POINT_FIELD_NUMBER = 1;
		/**
		 * Cached result of the initialization check: -1 not yet computed, 0 uninitialized, 1
		 * initialized.
		 */
		private byte memoizedIsInitialized = -1;
		/**
		 * Starts as the shared empty list and is replaced by a mutable copy before the first
		 * write, so instances never share a list they later change.
		 */
		private com.google.protobuf.Internal.ProtobufList<PbPointOfInterest> point_ = emptyProtobufList();
		
		@java.lang.Override
		public List<PbPointOfInterest> getPointList() {
			return point_;
		}		
		
		/**
		 * Returns the same list as getPointList, typed as the read-only interface view.
		 */
		public List<? extends PbPointOfInterestOrBuilder> getPointOrBuilderList() {
			return point_;
		}
		
		@java.lang.Override
		public int getPointCount() {
			return point_.size();
		}		
		
		@java.lang.Override
		public PbPointOfInterest getPoint(int index) {
			return point_.get(index);
		}
		
		public PbPointOfInterestOrBuilder getPointOrBuilder(int index) {
			return point_.get(index);
		}
		/**
		 * Copies the list when it is not modifiable, for example the shared empty list or one
		 * frozen by MAKE_IMMUTABLE; every private mutator except clearPoint calls this first.
		 */
		private void ensurePointIsMutable() {
			if (!point_.isModifiable()) {
				point_ =
						com.google.protobuf.GeneratedMessageLite.mutableCopy(point_);
			}
		}

		private void setPoint(
				int index, PbPointOfInterest value) {
			// Throws NullPointerException on a null element before the list is copied or changed.
			value.getClass();
			ensurePointIsMutable();
			point_.set(index, value);
		}

		private void setPoint(
				int index, PbPointOfInterest.Builder builderForValue) {
			ensurePointIsMutable();
			// The builder is built at call time, so later changes to it do not reach the stored
			// element; build() rejects a point that fails its initialization check, such as one
			// without a location.
			point_.set(index, builderForValue.build());
		}

		private void addPoint(PbPointOfInterest value) {
			value.getClass();
			ensurePointIsMutable();
			point_.add(value);
		}

		private void addPoint(
				int index, PbPointOfInterest value) {
			value.getClass();
			ensurePointIsMutable();
			point_.add(index, value);
		}

		private void addPoint(
				PbPointOfInterest.Builder builderForValue) {
			ensurePointIsMutable();
			point_.add(builderForValue.build());
		}

		private void addPoint(
				int index, PbPointOfInterest.Builder builderForValue) {
			ensurePointIsMutable();
			point_.add(index, builderForValue.build());
		}

		private void addAllPoint(
				Iterable<? extends PbPointOfInterest> values) {
			ensurePointIsMutable();
			// Appends the values in iteration order after the existing points.
			com.google.protobuf.AbstractMessageLite.addAll(
					values, point_);
		}

		private void clearPoint() {
			// Swaps in the shared empty list instead of clearing in place, so no copy is needed.
			point_ = emptyProtobufList();
		}

		private void removePoint(int index) {
			// An index outside 0..size-1 makes the list throw IndexOutOfBoundsException.
			ensurePointIsMutable();
			point_.remove(index);
		}

		@Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {		
			// Each point is written as its own length-delimited field 1 in list order, then any
			// unknown fields kept from parsing are written back unchanged.
			for (int i = 0; i < point_.size(); i++) {
				output.writeMessage(1, point_.get(i));
			}
			unknownFields.writeTo(output);
		}
		
		@Override
		public int getSerializedSize() {
			// -1 means not yet computed; the cached value is reused on later calls, which relies
			// on the message not changing after it is built.
			int size = memoizedSerializedSize;
			if (size != -1) return size;
			

			size = 0;
			for (int i = 0; i < point_.size(); i++) {
				// computeMessageSize counts the tag and the length prefix as well as the body; for
				// example a 20-byte point adds 1 tag byte + 1 length byte + 20 = 22.
				size += com.google.protobuf.CodedOutputStream.computeMessageSize(1, point_.get(i));
			}
			size += unknownFields.getSerializedSize();
			memoizedSerializedSize = size;
			return size;
		}		
		
		/**
		 * All parseFrom overloads delegate with DEFAULT_INSTANCE as the prototype and throw
		 * InvalidProtocolBufferException for malformed input or for a result that fails the
		 * initialization check.
		 */
		public static PbPointOfInterests parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  data);
		}

		public static PbPointOfInterests parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  data,
			  extensionRegistry);
		}

		public static PbPointOfInterests parseFrom(
				byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  data);
		}

		public static PbPointOfInterests parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  data,
			  extensionRegistry);
		}

		public static PbPointOfInterests parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  input);
		}
		
		public static PbPointOfInterests parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  input,
			  extensionRegistry);
		}

		/**
		 * Reads a varint length prefix before the message body and returns null if the stream is
		 * already at its end.
		 */
		public static PbPointOfInterests parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static PbPointOfInterests parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static PbPointOfInterests parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  input);
		}

		public static PbPointOfInterests parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  input,
			  extensionRegistry);
		}

		/**
		 * Starts from the empty default instance; the Builder copies it before the first change.
		 */
		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(PbPointOfInterests prototype) {
			// Merging into an empty builder appends the prototype's points to an empty list, so
			// the builder starts equal to the prototype.
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}
		
		/**
		 * Single dispatch point through which the GeneratedMessageLite runtime asks for
		 * construction, the initialization check, freezing, merging, stream parsing and the
		 * parser.
		 */
		@Override
		protected final Object dynamicMethod(
				com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
				Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new PbPointOfInterests();
			}
			case IS_INITIALIZED: {
				// A cached answer short-circuits; DEFAULT_INSTANCE serves as the non-null answer
				// for initialized and null for uninitialized.
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) return DEFAULT_INSTANCE;
				if (isInitialized == 0) return null;

				// The caller says through arg0 whether this answer may be cached.
				boolean shouldMemoize = (Boolean) arg0;

				// The container counts as initialized only if each point is, so one point without
				// a location fails the whole list; an empty list passes.
				for (int i = 0; i < getPointCount(); i++) {
					if (!getPoint(i).isInitialized()) {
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
				// Freezes the list so that later writes must copy it first through
				// ensurePointIsMutable.
				point_.makeImmutable();
				return null;
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case VISIT: {
				Visitor visitor = (Visitor) arg0;
				PbPointOfInterests other = (PbPointOfInterests) arg1;
				// With the merge visitor the other message's points are appended after this one's.
				point_= visitor.visitList(point_, other.point_);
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
						// readTag returns 0 at end of input, which ends the loop.
						int tag = input.readTag();
						switch (tag) {
						case 0:
							done = true;
							break;
						default: {
							// Unrecognized tags are kept as unknown fields; a false return, given
							// for an end-group tag, also stops the loop.
							if (!parseUnknownField(tag, input)) {
								done = true;
							}
							break;
						}
						// Tag 10 is field 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
						// 10.
						case 10: {
							// Parsing may merge into an instance whose list is frozen or shared,
							// so it is copied first.
							if (!point_.isModifiable()) {
								point_ =
										com.google.protobuf.GeneratedMessageLite
										.mutableCopy(point_);
							}
							point_.add(
									input.readMessage(PbPointOfInterest.parser(), extensionRegistry));
							break;
						}
						}
					}
				} catch (com.google.protobuf.InvalidProtocolBufferException e) {
					// dynamicMethod declares no checked exceptions, so the error is wrapped
					// unchecked; it carries this partly filled message as the unfinished result.
					throw new RuntimeException(e.setUnfinishedMessage(this));
				} catch (java.io.IOException e) {
					throw new RuntimeException(
							new com.google.protobuf.InvalidProtocolBufferException(
									e.getMessage()).setUnfinishedMessage(this));
				}
			}
			// MERGE_FROM_STREAM also reaches this case by falling through once its loop ends, so
			// it returns DEFAULT_INSTANCE as well.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				// Double-checked locking on the volatile PARSER makes concurrent first callers
				// share one parser built from the default instance.
				if (PARSER == null) {
					synchronized (PbPointOfInterests.class) {
						if (PARSER == null) {
							PARSER =
									new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
											DEFAULT_INSTANCE);
						}
					}
				}
				return PARSER;
			}
			default: {
				// Any other requested operation is rejected.
				throw new UnsupportedOperationException();
			}
			}
		}
		
		private static final PbPointOfInterests DEFAULT_INSTANCE;
		static {
			// Created once at class load and frozen, then used as the prototype for parsing and
			// for every new Builder.
			PbPointOfInterests defaultInstance = new PbPointOfInterests();
			DEFAULT_INSTANCE = defaultInstance;
			DEFAULT_INSTANCE.makeImmutable();
		}
		public static PbPointOfInterests getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		
		/**
		 * volatile so that a parser assigned inside the synchronized block is seen fully built by
		 * threads that skip the lock.
		 */
		private static volatile com.google.protobuf.Parser<PbPointOfInterests> PARSER;

		public static com.google.protobuf.Parser<PbPointOfInterests> parser() {
			// getParserForType routes back into dynamicMethod with GET_PARSER.
			return DEFAULT_INSTANCE.getParserForType();
		}
		
		/**
		 * Wraps an instance held by the superclass; each mutator calls copyOnWrite first, so a
		 * message already returned by build() is not changed by later builder calls.
		 */
		public static final class Builder extends
			com.google.protobuf.GeneratedMessageLite.Builder<
			PbPointOfInterests, Builder>
			implements PbPointOfInterestsOrBuilder {
			
			private Builder() {
				super(DEFAULT_INSTANCE);
			}			
			
			@java.lang.Override
			public List<PbPointOfInterest> getPointList() {
				// Wrapped as unmodifiable so callers cannot change the list without going through
				// copyOnWrite.
				return java.util.Collections.unmodifiableList(
						instance.getPointList());
			}
			
			@java.lang.Override
			public int getPointCount() {
				return instance.getPointCount();
			}			
			
			@java.lang.Override
			public PbPointOfInterest getPoint(int index) {
				return instance.getPoint(index);
			}			
			
			public Builder setPoint(
					int index, PbPointOfInterest value) {
				// Copies the wrapped instance before the first change after a build, then
				// delegates to the private mutator.
				copyOnWrite();
				instance.setPoint(index, value);
				return this;
			}
			
			public Builder setPoint(
					int index, PbPointOfInterest.Builder builderForValue) {
				copyOnWrite();
				instance.setPoint(index, builderForValue);
				return this;
			}			
			
			public Builder addPoint(PbPointOfInterest value) {
				copyOnWrite();
				instance.addPoint(value);
				return this;
			}			
			
			public Builder addPoint(
					int index, PbPointOfInterest value) {
				copyOnWrite();
				instance.addPoint(index, value);
				return this;
			}			
			
			public Builder addPoint(
					PbPointOfInterest.Builder builderForValue) {
				copyOnWrite();
				instance.addPoint(builderForValue);
				return this;
			}			
			
			public Builder addPoint(
					int index, PbPointOfInterest.Builder builderForValue) {
				copyOnWrite();
				instance.addPoint(index, builderForValue);
				return this;
			}			
			
			public Builder addAllPoint(
					Iterable<? extends PbPointOfInterest> values) {
				copyOnWrite();
				instance.addAllPoint(values);
				return this;
			}			
			
			public Builder clearPoint() {
				copyOnWrite();
				instance.clearPoint();
				return this;
			}			
			
			public Builder removePoint(int index) {
				copyOnWrite();
				instance.removePoint(index);
				return this;
			}			
		}
	}
	
	/**
	 * Read-only view of a point shared by the message and its Builder; each has-method reports
	 * whether the field was set, while each getter returns a default value when it was not.
	 */
	public interface PbPointOfInterestOrBuilder
	  extends com.google.protobuf.MessageLiteOrBuilder {

	  
	  boolean hasLocation();
	  Types.PbLocation getLocation();
	  
	  boolean hasPointId();
	  long getPointId();

	  
	  boolean hasName();
	  Structures.PbMultiLineText getName();

	  
	  boolean hasAlarm();
	  boolean getAlarm();

	  
	  boolean hasCreated();
	  Types.PbSystemDateTime getCreated();

	  boolean hasLastModified();
	  Types.PbSystemDateTime getLastModified();

	}
	
	/**
	 * A point message with six optional fields; presence is tracked in bitField0_ rather than by
	 * null checks, so a scalar set to 0 or false still counts as present.
	 */
	public static final class PbPointOfInterest extends
			com.google.protobuf.GeneratedMessageLite<
			PbPointOfInterest, PbPointOfInterest.Builder> implements
			PbPointOfInterestOrBuilder {

		private PbPointOfInterest() {}
		/**
		 * Presence bits: 0x01 location, 0x02 id, 0x04 name, 0x08 alarm, 0x10 created, 0x20 last
		 * modified.
		 */
		private int bitField0_;
		public static final int LOCATION_FIELD_NUMBER = 1;
		private Types.PbLocation location_;
		@java.lang.Override
		public boolean hasLocation() {
			return ((bitField0_ & 0x00000001) == 0x00000001);
		}
		@java.lang.Override
		public Types.PbLocation getLocation() {
			// Never returns null: an unset field yields the type's default instance.
			return location_ == null ? Types.PbLocation.getDefaultInstance() : location_;
		}
		private void setLocation(Types.PbLocation value) {
			// Throws NullPointerException on null before any field or bit changes.
			value.getClass();
			location_ = value;
			bitField0_ |= 0x00000001;
		}
		private void setLocation(
				Types.PbLocation.Builder builderForValue) {
			location_ = builderForValue.build();
			bitField0_ |= 0x00000001;
		}
		/**
		 * When a non-default value is already present, the incoming value is merged field by field
		 * over it, with set fields of the incoming value taking precedence; otherwise the incoming
		 * value simply replaces it, and either way the field is marked present.
		 */
		private void mergeLocation(Types.PbLocation value) {
			if (location_ != null &&
					location_ != Types.PbLocation.getDefaultInstance()) {
				location_ =
						Types.PbLocation.newBuilder(location_).mergeFrom(value).buildPartial();
			} else {
				location_ = value;
			}
			bitField0_ |= 0x00000001;
		}
		private void clearLocation() {
			// Resets both the reference and the presence bit, so hasLocation turns false and
			// getLocation returns the default instance.
			location_ = null;
			bitField0_ = (bitField0_ & ~0x00000001);
		}
		
		public static final int POINT_ID_FIELD_NUMBER = 2;
		/**
		 * Carried as uint64 on the wire but held in a signed long, so values above Long.MAX_VALUE
		 * read back negative; for example 2^64 - 1 reads as -1.
		 */
		private long pointId_;
		@java.lang.Override
		public boolean hasPointId() {
			return ((bitField0_ & 0x00000002) == 0x00000002);
		}
		@java.lang.Override
		public long getPointId() {
			return pointId_;
		}
		private void setPointId(long value) {
			// Setting 0 still marks the id present, which is distinct from clearing it.
			bitField0_ |= 0x00000002;
			pointId_ = value;
		}
		private void clearPointId() {
			bitField0_ = (bitField0_ & ~0x00000002);
			// Reset to 0 so getPointId returns 0 once the bit is cleared.
			pointId_ = 0L;
		}
		
		public static final int NAME_FIELD_NUMBER = 3;
		private Structures.PbMultiLineText name_;
		@java.lang.Override
		public boolean hasName() {
			return ((bitField0_ & 0x00000004) == 0x00000004);
		}
		@java.lang.Override
		public Structures.PbMultiLineText getName() {
			return name_ == null ? Structures.PbMultiLineText.getDefaultInstance() : name_;
		}
		private void setName(Structures.PbMultiLineText value) {
			value.getClass();
			name_ = value;
			bitField0_ |= 0x00000004;
		}
		private void setName(
				Structures.PbMultiLineText.Builder builderForValue) {
			name_ = builderForValue.build();
			bitField0_ |= 0x00000004;
		}
		private void mergeName(Structures.PbMultiLineText value) {
			if (name_ != null &&
					name_ != Structures.PbMultiLineText.getDefaultInstance()) {
				name_ =
						Structures.PbMultiLineText.newBuilder(name_).mergeFrom(value).buildPartial();
			} else {
				name_ = value;
			}
			bitField0_ |= 0x00000004;
		}
		private void clearName() {
			name_ = null;
			bitField0_ = (bitField0_ & ~0x00000004);
		}
		
		public static final int ALARM_FIELD_NUMBER = 4;
		private boolean alarm_;
		@java.lang.Override
		public boolean hasAlarm() {
			return ((bitField0_ & 0x00000008) == 0x00000008);
		}
		@java.lang.Override
		public boolean getAlarm() {
			return alarm_;
		}
		private void setAlarm(boolean value) {
			bitField0_ |= 0x00000008;
			alarm_ = value;
		}
		private void clearAlarm() {
			bitField0_ = (bitField0_ & ~0x00000008);
			alarm_ = false;
		}
		
		/**
		 * Field 100 gives tag (100 << 3) | 2 = 802, which needs a two-byte varint tag.
		 */
		public static final int CREATED_FIELD_NUMBER = 100;
		private Types.PbSystemDateTime created_;
		@java.lang.Override
		public boolean hasCreated() {
			return ((bitField0_ & 0x00000010) == 0x00000010);
		}
		@java.lang.Override
		public Types.PbSystemDateTime getCreated() {
			return created_ == null ? Types.PbSystemDateTime.getDefaultInstance() : created_;
		}
		private void setCreated(Types.PbSystemDateTime value) {
			value.getClass();
			created_ = value;
			bitField0_ |= 0x00000010;
		}
		private void setCreated(
				Types.PbSystemDateTime.Builder builderForValue) {
			created_ = builderForValue.build();
			bitField0_ |= 0x00000010;
		}
		private void mergeCreated(Types.PbSystemDateTime value) {
			if (created_ != null &&
					created_ != Types.PbSystemDateTime.getDefaultInstance()) {
				created_ =
						Types.PbSystemDateTime.newBuilder(created_).mergeFrom(value).buildPartial();
			} else {
				created_ = value;
			}
			bitField0_ |= 0x00000010;
		}
		private void clearCreated() {
			created_ = null;
			bitField0_ = (bitField0_ & ~0x00000010);
		}
		
		/**
		 * Field 101 gives tag (101 << 3) | 2 = 810.
		 */
		public static final int LAST_MODIFIED_FIELD_NUMBER = 101;
		private Types.PbSystemDateTime lastModified_;
		@java.lang.Override
		public boolean hasLastModified() {
			return ((bitField0_ & 0x00000020) == 0x00000020);
		}
		@java.lang.Override
		public Types.PbSystemDateTime getLastModified() {
			return lastModified_ == null ? Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
		}
		private void setLastModified(Types.PbSystemDateTime value) {
			value.getClass();
			lastModified_ = value;
			bitField0_ |= 0x00000020;
		}
		private void setLastModified(
				Types.PbSystemDateTime.Builder builderForValue) {
			lastModified_ = builderForValue.build();
			bitField0_ |= 0x00000020;
		}
		private void mergeLastModified(Types.PbSystemDateTime value) {
			if (lastModified_ != null &&
					lastModified_ != Types.PbSystemDateTime.getDefaultInstance()) {
				lastModified_ =
						Types.PbSystemDateTime.newBuilder(lastModified_).mergeFrom(value).buildPartial();
			} else {
				lastModified_ = value;
			}
			bitField0_ |= 0x00000020;
		}
		private void clearLastModified() {
			lastModified_ = null;
			bitField0_ = (bitField0_ & ~0x00000020);
		}

		@java.lang.Override
		public void writeTo(com.google.protobuf.CodedOutputStream output)
				throws java.io.IOException {
			// Fields are written only when their presence bit is set, in ascending field-number
			// order, followed by any unknown fields kept from parsing.
			if (((bitField0_ & 0x00000001) == 0x00000001)) {
				output.writeMessage(1, getLocation());
			}
			if (((bitField0_ & 0x00000002) == 0x00000002)) {
				// The long is encoded as an unsigned varint, so a negative id takes the full 10
				// bytes.
				output.writeUInt64(2, pointId_);
			}
			if (((bitField0_ & 0x00000004) == 0x00000004)) {
				output.writeMessage(3, getName());
			}
			if (((bitField0_ & 0x00000008) == 0x00000008)) {
				output.writeBool(4, alarm_);
			}
			if (((bitField0_ & 0x00000010) == 0x00000010)) {
				output.writeMessage(100, getCreated());
			}
			if (((bitField0_ & 0x00000020) == 0x00000020)) {
				output.writeMessage(101, getLastModified());
			}
			unknownFields.writeTo(output);
		}
		
		@java.lang.Override
		public int getSerializedSize() {
			    // Same memoization as the container: -1 means not yet computed.
			    int size = memoizedSerializedSize;
			    if (size != -1) return size;

			    size = 0;
			    if (((bitField0_ & 0x00000001) == 0x00000001)) {
			      size += com.google.protobuf.CodedOutputStream
			        .computeMessageSize(1, getLocation());
			    }
			    if (((bitField0_ & 0x00000002) == 0x00000002)) {
			      size += com.google.protobuf.CodedOutputStream
			        .computeUInt64Size(2, pointId_);
			    }
			    if (((bitField0_ & 0x00000004) == 0x00000004)) {
			      size += com.google.protobuf.CodedOutputStream
			        .computeMessageSize(3, getName());
			    }
			    if (((bitField0_ & 0x00000008) == 0x00000008)) {
			      // A bool field costs 2 bytes here: one tag byte and one value byte.
			      size += com.google.protobuf.CodedOutputStream
			        .computeBoolSize(4, alarm_);
			    }
			    if (((bitField0_ & 0x00000010) == 0x00000010)) {
			      // Field numbers 100 and 101 need two-byte tags, so these sizes include one more
			      // tag byte than the low-numbered fields.
			      size += com.google.protobuf.CodedOutputStream
			        .computeMessageSize(100, getCreated());
			    }
			    if (((bitField0_ & 0x00000020) == 0x00000020)) {
			      size += com.google.protobuf.CodedOutputStream
			        .computeMessageSize(101, getLastModified());
			    }
			    size += unknownFields.getSerializedSize();
			    memoizedSerializedSize = size;
			    return size;
		}
		
		public static PbPointOfInterest parseFrom(
				com.google.protobuf.ByteString data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  data);
		}

		public static PbPointOfInterest parseFrom(
				com.google.protobuf.ByteString data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  data,
			  extensionRegistry);
		}

		public static PbPointOfInterest parseFrom(
				byte[] data)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  data);
		}

		public static PbPointOfInterest parseFrom(
				byte[] data,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws com.google.protobuf.InvalidProtocolBufferException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  data,
			  extensionRegistry);
		}

		public static PbPointOfInterest parseFrom(java.io.InputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  input);
		}
		
		public static PbPointOfInterest parseFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  input,
			  extensionRegistry);
		}

		public static PbPointOfInterest parseDelimitedFrom(java.io.InputStream input)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input);
		}

		public static PbPointOfInterest parseDelimitedFrom(
				java.io.InputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
		}

		public static PbPointOfInterest parseFrom(
				com.google.protobuf.CodedInputStream input)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  input);
		}

		public static PbPointOfInterest parseFrom(
				com.google.protobuf.CodedInputStream input,
				com.google.protobuf.ExtensionRegistryLite extensionRegistry)
				throws java.io.IOException {
			return com.google.protobuf.GeneratedMessageLite.parseFrom(
			  DEFAULT_INSTANCE,
			  input,
			  extensionRegistry);
		}

		public static Builder newBuilder() {
			return (Builder) DEFAULT_INSTANCE.toBuilder();
		}

		public static Builder newBuilder(PbPointOfInterest prototype) {
			return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
		}
		
		@Override
		protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
			switch (method) {
			case NEW_MUTABLE_INSTANCE: {
				return new PbPointOfInterest();
			}
			case IS_INITIALIZED: {
				byte isInitialized = memoizedIsInitialized;
				if (isInitialized == 1) return DEFAULT_INSTANCE;
				if (isInitialized == 0) return null;

				boolean shouldMemoize = (Boolean) arg0;

				// Location is the one field the check requires; an absent location makes the point
				// uninitialized whatever else is set.
				if (!hasLocation()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				// A present location must itself pass its own initialization check.
				if (!getLocation().isInitialized()) {
					if (shouldMemoize) {
						memoizedIsInitialized = 0;
					}
					return null;
				}
				// Name and both timestamps are checked only when present; id and alarm are scalars
				// and need no check.
				if (hasName()) {
					if (!getName().isInitialized()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
				}
				if (hasCreated()) {
					if (!getCreated().isInitialized()) {
						if (shouldMemoize) {
							memoizedIsInitialized = 0;
						}
						return null;
					}
				}
				if (hasLastModified()) {
					if (!getLastModified().isInitialized()) {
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
				// Nothing to freeze, because this message has no repeated fields.
				return null;
			}
			case NEW_BUILDER: {
				return new Builder();
			}
			case VISIT: {
				Visitor visitor = (Visitor) arg0;
				PbPointOfInterest other = (PbPointOfInterest) arg1;
				// Under the merge visitor, submessages present on both sides are merged and
				// scalars take the other side's value when it is present.
				location_ = (Types.PbLocation) visitor.visitMessage(
						location_, other.location_);
				pointId_ = visitor.visitLong(
						hasPointId(), pointId_,
						other.hasPointId(), other.pointId_);
				name_ = (Structures.PbMultiLineText) visitor.visitMessage(
						name_, other.name_);
				alarm_ = visitor.visitBoolean(
						hasAlarm(), alarm_,
						other.hasAlarm(), other.alarm_);
				created_ = (Types.PbSystemDateTime) visitor.visitMessage(
						created_, other.created_);
				lastModified_ = (Types.PbSystemDateTime) visitor.visitMessage(
						lastModified_, other.lastModified_);

				// Presence bits are OR-ed only for the merge visitor, so after a merge a field
				// counts as present if either side had it; other visitors leave the bits alone.
				if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
						.INSTANCE) {
					bitField0_ |= other.bitField0_;
				}
				return this;
			}
			case MERGE_FROM_STREAM: {
				CodedInputStream input = (CodedInputStream) arg0;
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
						case 10: {
							// If location was already read, a repeated occurrence in the input is
							// merged into the earlier value instead of replacing it.
							Types.PbLocation.Builder subBuilder = null;
							if (((bitField0_ & 0x00000001) == 0x00000001)) {
								subBuilder = location_.toBuilder();
							}
							location_ = input.readMessage(Types.PbLocation.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(location_);
								location_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000001;
							break;
						}
						// Tag 16 is field 2 with wire type 0 (varint): (2 << 3) | 0 = 16.
						case 16: {
							bitField0_ |= 0x00000002;
							pointId_ = input.readUInt64();
							break;
						}
						// Tag 26 is field 3, length-delimited: (3 << 3) | 2 = 26; repeated
						// occurrences merge as for location.
						case 26: {
							Structures.PbMultiLineText.Builder subBuilder = null;
							if (((bitField0_ & 0x00000004) == 0x00000004)) {
								subBuilder = name_.toBuilder();
							}
							name_ = input.readMessage(Structures.PbMultiLineText.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(name_);
								name_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000004;
							break;
						}
						// Tag 32 is field 4 as a varint: (4 << 3) | 0 = 32.
						case 32: {
							bitField0_ |= 0x00000008;
							alarm_ = input.readBool();
							break;
						}
						// Tag 802 is field 100, length-delimited; a second occurrence merges into
						// the first.
						case 802: {
							Types.PbSystemDateTime.Builder subBuilder = null;
							if (((bitField0_ & 0x00000010) == 0x00000010)) {
								subBuilder = created_.toBuilder();
							}
							created_ = input.readMessage(Types.PbSystemDateTime.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(created_);
								created_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000010;
							break;
						}
						// Tag 810 is field 101, length-delimited, handled the same way as field
						// 100.
						case 810: {
							Types.PbSystemDateTime.Builder subBuilder = null;
							if (((bitField0_ & 0x00000020) == 0x00000020)) {
								subBuilder = lastModified_.toBuilder();
							}
							lastModified_ = input.readMessage(Types.PbSystemDateTime.parser(), extensionRegistry);
							if (subBuilder != null) {
								subBuilder.mergeFrom(lastModified_);
								lastModified_ = subBuilder.buildPartial();
							}
							bitField0_ |= 0x00000020;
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
			}
			// As in the container, the stream-merge case falls through to here and returns
			// DEFAULT_INSTANCE.
			case GET_DEFAULT_INSTANCE: {
				return DEFAULT_INSTANCE;
			}
			case GET_PARSER: {
				if (PARSER == null) {
					synchronized (PbPointOfInterest.class) {
						if (PARSER == null) {
							PARSER =
									new com.google.protobuf.GeneratedMessageLite.DefaultInstanceBasedParser(
											DEFAULT_INSTANCE);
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
		 * Cached result of the initialization check: -1 unknown, 0 failed, 1 passed.
		 */
		private byte memoizedIsInitialized = -1;
		private static final PbPointOfInterest DEFAULT_INSTANCE;
		static {
			PbPointOfInterest defaultInstance = new PbPointOfInterest();
			DEFAULT_INSTANCE = defaultInstance;
			// Freezes the shared default instance before any builder or parser uses it.
			DEFAULT_INSTANCE.makeImmutable();
		}
		
		public static PbPointOfInterest getDefaultInstance() {
			return DEFAULT_INSTANCE;
		}
		private static volatile com.google.protobuf.Parser<PbPointOfInterest> PARSER;
		public static com.google.protobuf.Parser<PbPointOfInterest> parser() {
			return DEFAULT_INSTANCE.getParserForType();
		}
		
		/**
		 * Builder whose getters read the wrapped instance directly and whose mutators call
		 * copyOnWrite first, then return this for chaining.
		 */
		public static final class Builder extends
				com.google.protobuf.GeneratedMessageLite.Builder<
				PbPointOfInterest, Builder> implements
				PbPointOfInterestOrBuilder {
			
			private Builder() {
				super(DEFAULT_INSTANCE);
			}
			
			@java.lang.Override
			public boolean hasLocation() {
				// Reads go straight to the wrapped instance without copying.
				return instance.hasLocation();
			}
			@java.lang.Override
			public Types.PbLocation getLocation() {
				return instance.getLocation();
			}
			public Builder setLocation(Types.PbLocation value) {
				// Copies the wrapped instance before changing it, so messages built earlier keep
				// their values.
				copyOnWrite();
				instance.setLocation(value);
				return this;
			}
			public Builder setLocation(
					Types.PbLocation.Builder builderForValue) {
				copyOnWrite();
				instance.setLocation(builderForValue);
				return this;
			}
			public Builder mergeLocation(Types.PbLocation value) {
				// Uses the same merge rule as the message: fields merge into a non-default
				// existing location, otherwise the value replaces it.
				copyOnWrite();
				instance.mergeLocation(value);
				return this;
			}
			public Builder clearLocation() {
				copyOnWrite();
				instance.clearLocation();
				return this;
			}
			
			@java.lang.Override
			public boolean hasPointId() {
				return instance.hasPointId();
			}
			@java.lang.Override
			public long getPointId() {
				return instance.getPointId();
			}
			public Builder setPointId(long value) {
				// Any long is accepted; negative values are written as large unsigned ids.
				copyOnWrite();
				instance.setPointId(value);
				return this;
			}
			public Builder clearPointId() {
				copyOnWrite();
				instance.clearPointId();
				return this;
			}
			
			@java.lang.Override
			public boolean hasName() {
				return instance.hasName();
			}
			@java.lang.Override
			public Structures.PbMultiLineText getName() {
				return instance.getName();
			}
			public Builder setName(Structures.PbMultiLineText value) {
				copyOnWrite();
				instance.setName(value);
				return this;
			}
			public Builder setName(
					Structures.PbMultiLineText.Builder builderForValue) {
				copyOnWrite();
				instance.setName(builderForValue);
				return this;
			}
			public Builder mergeName(Structures.PbMultiLineText value) {
				copyOnWrite();
				instance.mergeName(value);
				return this;
			}
			public Builder clearName() {
				copyOnWrite();
				instance.clearName();
				return this;
			}
			
			@java.lang.Override
			public boolean hasAlarm() {
				return instance.hasAlarm();
			}
			@java.lang.Override
			public boolean getAlarm() {
				return instance.getAlarm();
			}
			public Builder setAlarm(boolean value) {
				// Setting false still marks alarm present, unlike clearAlarm.
				copyOnWrite();
				instance.setAlarm(value);
				return this;
			}
			public Builder clearAlarm() {
				copyOnWrite();
				instance.clearAlarm();
				return this;
			}
			
			@java.lang.Override
			public boolean hasCreated() {
				return instance.hasCreated();
			}
			@java.lang.Override
			public Types.PbSystemDateTime getCreated() {
				return instance.getCreated();
			}
			public Builder setCreated(Types.PbSystemDateTime value) {
				copyOnWrite();
				instance.setCreated(value);
				return this;
			}
			public Builder setCreated(
					Types.PbSystemDateTime.Builder builderForValue) {
				copyOnWrite();
				instance.setCreated(builderForValue);
				return this;
			}
			public Builder mergeCreated(Types.PbSystemDateTime value) {
				copyOnWrite();
				instance.mergeCreated(value);
				return this;
			}
			public Builder clearCreated() {
				copyOnWrite();
				instance.clearCreated();
				return this;
			}
			
			@java.lang.Override
			public boolean hasLastModified() {
				return instance.hasLastModified();
			}
			@java.lang.Override
			public Types.PbSystemDateTime getLastModified() {
				return instance.getLastModified();
			}
			public Builder setLastModified(Types.PbSystemDateTime value) {
				copyOnWrite();
				instance.setLastModified(value);
				return this;
			}
			public Builder setLastModified(
					Types.PbSystemDateTime.Builder builderForValue) {
				copyOnWrite();
				instance.setLastModified(builderForValue);
				return this;
			}
			public Builder mergeLastModified(Types.PbSystemDateTime value) {
				copyOnWrite();
				instance.mergeLastModified(value);
				return this;
			}
			public Builder clearLastModified() {
				// Clearing resets the field to null and drops its bit, so the field is omitted
				// from output.
				copyOnWrite();
				instance.clearLastModified();
				return this;
			}
		}
	}
}
