/*
 * Holds protobuf-lite message classes for PFtp result payloads: a device id, local and system date
 * and time, fragment counts, battery values, directory listings of file entries, an inactivity
 * pre-alert flag and a challenge token. Singular fields record presence in bits of a per-message
 * bitField0_; outside parsing and merging, fields change only through private setters that each
 * nested Builder calls after copyOnWrite. Bytes come in through the static parseFrom and
 * parseDelimitedFrom overloads, which hand DEFAULT_INSTANCE to the library; the library then calls
 * dynamicMethod with MERGE_FROM_STREAM to fill a fresh instance and IS_INITIALIZED to enforce
 * required fields. Output goes through writeTo, whose byte count getSerializedSize caches.
 * PbPFtpDirectory nests PbPFtpEntry, and several messages nest the date and time messages from
 * Types.
 */
package com.valtaria.proto.polar_protocol;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Serves only as a namespace for the nested message types; the private constructor below keeps it
 * from being instantiated.
 */
public final class PftpResponse {
  private PftpResponse() {}
  /**
   * Registers nothing: no message in this class declares extensions, so the registry passed in is
   * left exactly as it was.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  /**
   * Read-only view shared by PbPFtpIdentifyDeviceResult and its Builder, so code that only reads
   * the device id can accept either one.
   */
  public interface PbPFtpIdentifyDeviceResultOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDeviceId();

    String getDeviceId();

    ByteString getDeviceIdBytes();
  }

  /**
   * Message with one required string, field 1. An instance where it was never set fails
   * IS_INITIALIZED, so parseFrom and Builder.build() reject it, while buildPartial and the
   * accessors still work on it.
   */
  public static final class PbPFtpIdentifyDeviceResult extends
      com.google.protobuf.GeneratedMessageLite<
              PbPFtpIdentifyDeviceResult,
              PbPFtpIdentifyDeviceResult.Builder>
      implements PbPFtpIdentifyDeviceResultOrBuilder {
    /**
     * Starts the string at empty rather than null, so getDeviceId never returns null even while
     * presence bit 1 is clear.
     */
    private PbPFtpIdentifyDeviceResult() {
      deviceId_ = "";
    }
    /**
     * Presence bits: value 1 marks field 1 as set. Presence is kept apart from the value, so a
     * device id explicitly set to the empty string still counts as present and is still written.
     */
    private int bitField0_;
    /**
     * Cached answer of the required-field check: -1 means not computed yet, 0 means a required
     * field is missing, 1 means every required field is present.
     */
    private byte memoizedIsInitialized = -1;
    public static final int DEVICE_ID_FIELD_NUMBER = 1;
    private String deviceId_;

    @java.lang.Override
    public boolean hasDeviceId() {
      // Tests only bit 1, not the string, so an unset field and one set to "" both return "" from
      // getDeviceId but differ here.
      return ((bitField0_ & 1) == 1);
    }

    @java.lang.Override
    public String getDeviceId() {
      return deviceId_;
    }

    @java.lang.Override
    public ByteString getDeviceIdBytes() {
      // Encodes the stored String as UTF-8 on every call rather than caching bytes; an id of "ab"
      // yields a new 2-byte ByteString each time.
      return ByteString.copyFromUtf8(deviceId_);
    }

    /**
     * Private so only the Builder reaches it after copyOnWrite. The null check comes before the
     * bit is set, so a rejected call leaves both presence and value unchanged.
     */
    private void setDeviceId(String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 1;
      deviceId_ = value;
    }

    private void clearDeviceId() {
      bitField0_ = (bitField0_ & ~1);
      // Drops presence bit 1 and restores the default instance's value, which is the empty string
      // set in its constructor.
      deviceId_ = getDefaultInstance().getDeviceId();
    }

    private void setDeviceIdBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 1;
      // Decodes the bytes as UTF-8 and stores the result as the String value, so the field always
      // holds text and getDeviceIdBytes re-encodes it on demand.
      deviceId_ = value.toStringUtf8();
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      // Writes field 1 only when its bit is set, so an absent id adds no bytes to the output at
      // all.
      if (((bitField0_ & 1) == 1)) {
        output.writeString(1, getDeviceId());
      }
      // Appends the fields kept unrecognised while parsing, so data this class does not model
      // survives a parse-and-write round trip.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Returns the cached size when one exists; -1 marks it as not computed yet. The total must
      // match exactly what writeTo emits.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 1) == 1)) {
        // For a device id of "ab" this adds 1 tag byte, 1 length byte and 2 data bytes, 4 in all;
        // an unset id adds 0.
        size += com.google.protobuf.CodedOutputStream
                .computeStringSize(1, getDeviceId());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses one complete message from the bytes and throws InvalidProtocolBufferException on
     * malformed input or when the required device id is missing, so even an empty ByteString
     * fails.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    /**
     * Same as the overload above; the registry is only passed along for nested reads, and this
     * message declares no extensions.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Byte-array form of the same parse, with the same required-field check after reading.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads the stream to its end as a single message; when several messages share one stream,
     * parseDelimitedFrom is the form that stops at each message boundary.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, leaving the stream positioned
     * at the next message; returns null if the stream is already at its end.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from a CodedInputStream the caller already holds, consuming it up to its current
     * limit or end.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the immutable default instance; the builder makes its own copy before its first
     * change, so the default is never touched.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merges the prototype into a fresh builder, so only fields whose presence bit is set in the
     * prototype are copied across.
     */
    public static Builder newBuilder(com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable front for the message. Each mutator calls copyOnWrite first, so a message already
     * returned by build() is never altered, then delegates to the private setter on the held
     * instance.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult, Builder>
            implements
            com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResultOrBuilder {
      // Construct using com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult.newBuilder()
      private Builder() {
        // Hands the default instance to the base builder, which keeps it as the starting point
        // that copyOnWrite will copy.
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasDeviceId() {
        // Read accessors delegate straight to the held instance, so they reflect every change made
        // through this builder so far.
        return instance.hasDeviceId();
      }
      @java.lang.Override
      public String getDeviceId() {
        return instance.getDeviceId();
      }
      @java.lang.Override
      public ByteString getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      public Builder setDeviceId(String value) {
        // Copies the held instance before changing it; without this, a message returned earlier by
        // build() would change along with the builder.
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * Clears through the same copy-first path, leaving the device id unset and empty so a later
       * build() fails the required-field check.
       */
      public Builder clearDeviceId() {  copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      public Builder setDeviceIdBytes(ByteString value) {
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }
    }
    /**
     * Single dispatch point that the protobuf-lite base class calls for creating instances and
     * builders, checking required fields, merging, parsing and parser lookup. Any MethodToInvoke
     * not listed below throws UnsupportedOperationException.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Creates the empty, mutable instance that parsing and copyOnWrite then fill.
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult();
        }
        case IS_INITIALIZED: {
          // Answers DEFAULT_INSTANCE for "initialized" and null for "not", reusing the cached byte
          // when it is already 0 or 1.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether to cache the result; when false the check still runs but
          // memoizedIsInitialized is left as it was.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The device id is required, so its absence alone fails the whole message and the result
          // may be cached as 0.
          if (!hasDeviceId()) {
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
          // Nothing to freeze here: the only field is a String, which cannot be changed in place.
          return null;
        }
        case NEW_BUILDER: {
          // Builders are only created through this path, since the Builder constructor is private.
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult.Builder();
        }
        case VISIT: {
          // Shared by equality, hashing and merging: visitString picks or compares values using
          // the presence flags of both messages.
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult other = (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult) arg1;
          deviceId_ = visitor.visitString(hasDeviceId(), deviceId_,
                  other.hasDeviceId(), other.deviceId_);
          // Only the merge visitor ORs the other message's presence bits in, so after a merge any
          // field set in either message counts as set here.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Fills this instance field by field from the wire; it never starts from an empty copy,
          // so fields set earlier are overwritten or kept.
          com.google.protobuf.CodedInputStream input =
                  (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
                  (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              // readTag returns 0 at the end of the input, which ends the loop below.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default: {
                  // Unknown tags are stored in unknownFields; parseUnknownField returns false only
                  // on an end-group tag, which also ends the loop.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2, computed as (1 << 3) | 2 for a
                // length-delimited value.
                case 10: {
                  // The string is read before the bit is set, so a read that throws leaves
                  // presence unchanged; a repeated field 1 keeps the last value.
                  String s = input.readString();
                  bitField0_ |= 1;
                  deviceId_ = s;
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // dynamicMethod cannot throw checked exceptions, so the parse error is wrapped
            // unchecked with this partly filled message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Any other I/O failure is first turned into an InvalidProtocolBufferException
            // carrying the same message and the partial result, then wrapped the same way.
            throw new RuntimeException(
                    new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached directly and also by falling through after a successful stream merge,
          // returning the default instance as a non-null result in both cases.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking on the volatile PARSER field creates at most one parser even
          // when threads race on first use.
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult.class) {
              if (PARSER == null) {
                // The parser builds every parsed message from DEFAULT_INSTANCE through the switch
                // cases above.
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          // Reached for any MethodToInvoke without a case here.
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared empty instance used for defaults, builders and parsing; it is created once when the
     * class loads.
     */
    private static final com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPFtpIdentifyDeviceResult();
      // Frozen before any other code can see it, so the shared default cannot be changed through a
      // stray setter path.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a thread outside the lock sees a fully built parser once the reference is
     * non-null.
     */
    private static volatile com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult> PARSER;

    public static com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpIdentifyDeviceResult> parser() {
      // Goes through getParserForType, which reaches the GET_PARSER case, so the parser is created
      // lazily on first use.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the local-time result shared by the message and its Builder.
   */
  public interface PbPFtpGetLocalTimeResultOrBuilder
      extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDate();

    com.valtaria.proto.Types.PbDate getDate();

    boolean hasTime();

    com.valtaria.proto.Types.PbTime getTime();

    boolean hasTzOffset();

    int getTzOffset();
  }

  /**
   * Message with required date (field 1) and time (field 2), both nested messages, and an optional
   * signed 32-bit offset (field 3). Both nested values must also pass their own required-field
   * checks.
   */
  public static final class PbPFtpGetLocalTimeResult extends
      com.google.protobuf.GeneratedMessageLite<
              PbPFtpGetLocalTimeResult,
              PbPFtpGetLocalTimeResult.Builder>
      implements PbPFtpGetLocalTimeResultOrBuilder {
    /**
     * Leaves both nested fields null; the getters substitute the nested types' default instances,
     * so callers never see null.
     */
    private PbPFtpGetLocalTimeResult() {
    }
    /**
     * Presence bits: 1 for date, 2 for time, 4 for the offset.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int DATE_FIELD_NUMBER = 1;
    /**
     * Null until set; presence is tracked by bit 1, not by this reference.
     */
    private com.valtaria.proto.Types.PbDate date_;

    public boolean hasDate() {
      return ((bitField0_ & 1) == 1);
    }

    @java.lang.Override
    public com.valtaria.proto.Types.PbDate getDate() {
      // Never returns null: an unset date yields the nested type's shared default instance, which
      // hasDate() still reports as absent.
      return date_ == null ? com.valtaria.proto.Types.PbDate.getDefaultInstance() : date_;
    }

    /**
     * Null is rejected before the presence bit is set, so a failed call leaves the date untouched.
     */
    private void setDate(com.valtaria.proto.Types.PbDate value) {
      if (value == null) {
        throw new NullPointerException();
      }
      date_ = value;
      bitField0_ |= 1;
    }

    private void setDate(
        com.valtaria.proto.Types.PbDate.Builder builderForValue) {
      // Calls build() on the nested builder, so it fails in the same way build() does on that
      // builder; a null builder fails on the call.
      date_ = builderForValue.build();
      bitField0_ |= 1;
    }

    private void mergeDate(com.valtaria.proto.Types.PbDate value) {
      // Merges field by field only when a real, non-default date is already stored; a subfield set
      // in both takes the incoming value, one set only in the stored date is kept.
      if (date_ != null &&
          date_ != com.valtaria.proto.Types.PbDate.getDefaultInstance()) {
        date_ =
                com.valtaria.proto.Types.PbDate.newBuilder(date_).mergeFrom(value).buildPartial();
      } else {
        date_ = value;
      }
      bitField0_ |= 1;
    }

    /**
     * Resets the reference to null as well as the bit, so getDate falls back to the default
     * instance.
     */
    private void clearDate() {  date_ = null;
      bitField0_ = (bitField0_ & ~1);
    }

    public static final int TIME_FIELD_NUMBER = 2;
    /**
     * Second nested field, whose presence is tracked by bit 2.
     */
    private com.valtaria.proto.Types.PbTime time_;

    public boolean hasTime() {
      return ((bitField0_ & 2) == 2);
    }

    @Override
    public com.valtaria.proto.Types.PbTime getTime() {
      // Like getDate, substitutes the default time when unset, so the result is safe to chain on.
      return time_ == null ? com.valtaria.proto.Types.PbTime.getDefaultInstance() : time_;
    }

    private void setTime(com.valtaria.proto.Types.PbTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      time_ = value;
      bitField0_ |= 2;
    }

    private void setTime(
        com.valtaria.proto.Types.PbTime.Builder builderForValue) {
      // Same builder path as for the date: built with build(), then bit 2 set.
      time_ = builderForValue.build();
      bitField0_ |= 2;
    }

    private void mergeTime(com.valtaria.proto.Types.PbTime value) {
      // Same rule as mergeDate, for the time field and presence bit 2.
      if (time_ != null &&
          time_ != com.valtaria.proto.Types.PbTime.getDefaultInstance()) {
        time_ =
                com.valtaria.proto.Types.PbTime.newBuilder(time_).mergeFrom(value).buildPartial();
      } else {
        time_ = value;
      }
      bitField0_ |= 2;
    }

    private void clearTime() {  time_ = null;
      bitField0_ = (bitField0_ & ~2);
    }

    public static final int TZ_OFFSET_FIELD_NUMBER = 3;
    /**
     * Holds the offset as a plain int; 0 both before it is set and after clearTzOffset, so
     * hasTzOffset tells the cases apart.
     */
    private int tzOffset_;

    public boolean hasTzOffset() {
      return ((bitField0_ & 4) == 4);
    }

    public int getTzOffset() {
      // Returns 0 when the field is absent; check hasTzOffset first if absence must differ from an
      // explicit 0.
      return tzOffset_;
    }

    private void setTzOffset(int value) {
      bitField0_ |= 4;
      // No validation: any int, including negatives, is accepted and written as it stands.
      tzOffset_ = value;
    }

    private void clearTzOffset() {
      bitField0_ = (bitField0_ & ~4);
      // Clears bit 4 and resets the value to 0, matching a never-set field.
      tzOffset_ = 0;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      // Fields are written in field-number order, each only when its presence bit is set.
      if (((bitField0_ & 1) == 1)) {
        output.writeMessage(1, getDate());
      }
      if (((bitField0_ & 2) == 2)) {
        output.writeMessage(2, getTime());
      }
      if (((bitField0_ & 4) == 4)) {
        // writeInt32 encodes negative values as 10-byte varints, since they are sign-extended to
        // 64 bits.
        output.writeInt32(3, tzOffset_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Cached size as in the other messages; -1 means the total must be computed now.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 1) == 1)) {
        // Includes the tag, the nested length prefix and the nested body: a date whose body is 6
        // bytes adds 1 + 1 + 6 = 8.
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, getDate());
      }
      if (((bitField0_ & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, getTime());
      }
      if (((bitField0_ & 4) == 4)) {
        // Tag 1 byte plus the varint: an offset of 60 adds 2 bytes, while -60 adds 1 + 10 = 11.
        size += com.google.protobuf.CodedOutputStream
                .computeInt32Size(3, tzOffset_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Throws InvalidProtocolBufferException unless both the date and the time are present and
     * complete after reading.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read that leaves the stream at the next message and returns null at a clean
     * end of stream.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Starts from the frozen default instance; the first change copies it.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult prototype) {
      // Copies only the fields set in the prototype, merging nested date and time into an empty
      // builder.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose mutators each copy first and then call the private setter of the same name on
     * the held instance.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult, Builder>
            implements
            com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResultOrBuilder {
      // Construct using com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasDate() {
        return instance.hasDate();
      }
      @java.lang.Override
      public com.valtaria.proto.Types.PbDate getDate() {
        return instance.getDate();
      }
      /**
       * Stores the given date by reference; Types messages from build() do not change afterwards,
       * so sharing it is allowed.
       */
      public Builder setDate(com.valtaria.proto.Types.PbDate value) {
        copyOnWrite();
        instance.setDate(value);
        return this;
      }
      public Builder setDate(
              com.valtaria.proto.Types.PbDate.Builder builderForValue) {
        copyOnWrite();
        instance.setDate(builderForValue);
        return this;
      }
      /**
       * Merges into any date already set in this builder instead of replacing it.
       */
      public Builder mergeDate(com.valtaria.proto.Types.PbDate value) {
        copyOnWrite();
        instance.mergeDate(value);
        return this;
      }
      /**
       * Resets the date to absent; the builder can still build partially but build() will fail the
       * required check.
       */
      public Builder clearDate() {  copyOnWrite();
        instance.clearDate();
        return this;
      }

      @java.lang.Override
      public boolean hasTime() {
        return instance.hasTime();
      }
      @java.lang.Override
      public com.valtaria.proto.Types.PbTime getTime() {
        return instance.getTime();
      }
      public Builder setTime(com.valtaria.proto.Types.PbTime value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      public Builder setTime(
              com.valtaria.proto.Types.PbTime.Builder builderForValue) {
        copyOnWrite();
        instance.setTime(builderForValue);
        return this;
      }
      public Builder mergeTime(com.valtaria.proto.Types.PbTime value) {
        copyOnWrite();
        instance.mergeTime(value);
        return this;
      }
      public Builder clearTime() {  copyOnWrite();
        instance.clearTime();
        return this;
      }

      @java.lang.Override
      public boolean hasTzOffset() {
        return instance.hasTzOffset();
      }
      @java.lang.Override
      public int getTzOffset() {
        return instance.getTzOffset();
      }
      /**
       * Sets the offset and its presence bit 4 in one step on a fresh copy.
       */
      public Builder setTzOffset(int value) {
        copyOnWrite();
        instance.setTzOffset(value);
        return this;
      }
      public Builder clearTzOffset() {  copyOnWrite();
        instance.clearTzOffset();
        return this;
      }
    }
    /**
     * Same dispatch as in the other messages, with a stricter required-field check.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult();
        }
        // Returns the cached answer when one exists, otherwise runs the checks in order and stops
        // at the first failure.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The date is required; a missing date fails before the nested check below is attempted.
          if (!hasDate()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // The time is required too; the offset is optional and never checked.
          if (!hasTime()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Presence alone is not enough: the nested date must pass its own required-field check
          // as well.
          if (!getDate().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Same nested check for the time; only after all four checks pass is the message
          // reported complete.
          if (!getTime().isInitialized()) {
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
        // Nested messages freeze themselves when built, so nothing is frozen here.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult.Builder();
        }
        case VISIT: {
          // arg0 is the visitor and arg1 the message whose values are compared with or merged into
          // this one.
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult other = (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult) arg1;
          // visitMessage on a merge combines both nested dates field by field; when one side is
          // null the other is used.
          date_ = visitor.visitMessage(date_, other.date_);
          time_ = visitor.visitMessage(time_, other.time_);
          // visitInt uses both presence flags, so a merge copies the offset only when the other
          // message has it set.
          tzOffset_ = visitor.visitInt(hasTzOffset(), tzOffset_,
                  other.hasTzOffset(), other.tzOffset_);
          // Presence bits are combined only when merging, not when comparing or hashing.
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
                  // Stays null unless a date was already present before this tag was read.
                  com.valtaria.proto.Types.PbDate.Builder subBuilder = null;
                  // When field 1 occurs twice on the wire, the old value becomes a builder so the
                  // new one can be merged into it.
                  if (((bitField0_ & 1) == 1)) {
                    subBuilder = date_.toBuilder();
                  }
                  // Reads the nested message with the nested type's parser; the registry is passed
                  // through unchanged.
                  date_ = input.readMessage(com.valtaria.proto.Types.PbDate.parser(), extensionRegistry);
                  // Merges the newly read date on top of the earlier one, so subfields from both
                  // occurrences are kept.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(date_);
                    date_ = subBuilder.buildPartial();
                  }
                  // Set after a successful read, so an exception leaves presence unchanged.
                  bitField0_ |= 1;
                  break;
                }
                case 18: {
                  com.valtaria.proto.Types.PbTime.Builder subBuilder = null;
                  if (((bitField0_ & 2) == 2)) {
                    subBuilder = time_.toBuilder();
                  }
                  time_ = input.readMessage(com.valtaria.proto.Types.PbTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(time_);
                    time_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 2;
                  break;
                }
                // Tag 24 is field 3 with wire type 0, computed as (3 << 3) | 0 for a varint.
                case 24: {
                  bitField0_ |= 4;
                  // readInt32 takes the low 32 bits of the varint, so the 10-byte form of -60
                  // reads back as -60.
                  tzOffset_ = input.readInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Wrapped unchecked with the partial message attached, as in the other messages.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                    new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy parser creation guarded by double-checked locking on the volatile field.
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared empty, frozen default for this message type.
     */
    private static final com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPFtpGetLocalTimeResult();
      // Frozen immediately, before the class finishes loading.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Volatile so that a reader outside the lock sees a complete parser.
     */
    private static volatile com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult> PARSER;

    /**
     * Goes through GET_PARSER, so the first call creates the parser.
     */
    public static com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetLocalTimeResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the system-time result shared by the message and its Builder.
   */
  public interface PbPFtpGetSystemTimeResultOrBuilder
          extends com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDate();
    com.valtaria.proto.Types.PbDate getDate();

    boolean hasTime();
    com.valtaria.proto.Types.PbTime getTime();

    boolean hasTrusted();
    boolean getTrusted();
  }

  /**
   * Message with nested date (field 1) and time (field 2) plus a boolean (field 3); all three are
   * required, and the nested values must also pass their own checks.
   */
  public static final class PbPFtpGetSystemTimeResult extends
          com.google.protobuf.GeneratedMessageLite<
                  PbPFtpGetSystemTimeResult,
                  PbPFtpGetSystemTimeResult.Builder>
          implements PbPFtpGetSystemTimeResultOrBuilder {
    /**
     * Leaves nested fields null and the boolean false; the getters supply defaults.
     */
    private PbPFtpGetSystemTimeResult() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int DATE_FIELD_NUMBER = 1;
    /**
     * Null until set, with presence tracked separately by bit 1.
     */
    private com.valtaria.proto.Types.PbDate date_;

    public boolean hasDate() {
      return ((bitField0_ & 1) == 1);
    }

    @java.lang.Override
    public com.valtaria.proto.Types.PbDate getDate() {
      // Returns the nested default instance instead of null when no date is stored.
      return date_ == null ? com.valtaria.proto.Types.PbDate.getDefaultInstance() : date_;
    }

    private void setDate(com.valtaria.proto.Types.PbDate value) {
      if (value == null) {
        throw new NullPointerException();
      }
      date_ = value;
      bitField0_ |= 1;
    }

    private void setDate(
            com.valtaria.proto.Types.PbDate.Builder builderForValue) {
      // Uses build(), so it inherits the nested builder's required-field check.
      date_ = builderForValue.build();
      bitField0_ |= 1;
    }

    private void mergeDate(com.valtaria.proto.Types.PbDate value) {
      // Merges into an existing non-default date, otherwise just stores the given one.
      if (date_ != null &&
              date_ != com.valtaria.proto.Types.PbDate.getDefaultInstance()) {
        date_ =
                com.valtaria.proto.Types.PbDate.newBuilder(date_).mergeFrom(value).buildPartial();
      } else {
        date_ = value;
      }
      bitField0_ |= 1;
    }

    /**
     * Nulls the reference so the getter falls back to the nested default.
     */
    private void clearDate() {  date_ = null;
      bitField0_ = (bitField0_ & ~1);
    }

    public static final int TIME_FIELD_NUMBER = 2;
    private com.valtaria.proto.Types.PbTime time_;

    public boolean hasTime() {
      return ((bitField0_ & 2) == 2);
    }

    @java.lang.Override
    public com.valtaria.proto.Types.PbTime getTime() {
      return time_ == null ? com.valtaria.proto.Types.PbTime.getDefaultInstance() : time_;
    }

    private void setTime(com.valtaria.proto.Types.PbTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      time_ = value;
      bitField0_ |= 2;
    }

    private void setTime(
            com.valtaria.proto.Types.PbTime.Builder builderForValue) {
      time_ = builderForValue.build();
      bitField0_ |= 2;
    }

    private void mergeTime(com.valtaria.proto.Types.PbTime value) {
      if (time_ != null &&
              time_ != com.valtaria.proto.Types.PbTime.getDefaultInstance()) {
        time_ =
                com.valtaria.proto.Types.PbTime.newBuilder(time_).mergeFrom(value).buildPartial();
      } else {
        time_ = value;
      }
      bitField0_ |= 2;
    }

    private void clearTime() {  time_ = null;
      bitField0_ = (bitField0_ & ~2);
    }

    public static final int TRUSTED_FIELD_NUMBER = 3;
    /**
     * False both before it is set and after clearing; bit 4 tells those apart from an explicit
     * false.
     */
    private boolean trusted_;
    public boolean hasTrusted() {
      return ((bitField0_ & 4) == 4);
    }
    /**
     * Returns false when absent; hasTrusted is the only way to tell absent from false.
     */
    public boolean getTrusted() {
      return trusted_;
    }
    /**
     * Sets presence bit 4 and the value together.
     */
    private void setTrusted(boolean value) {
      bitField0_ |= 4;
      trusted_ = value;
    }
    private void clearTrusted() {
      // Resets to false and clears bit 4, matching a never-set field.
      bitField0_ = (bitField0_ & ~4);
      trusted_ = false;
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      // Writes each field in number order and only when its bit is set.
      if (((bitField0_ & 1) == 1)) {
        output.writeMessage(1, getDate());
      }
      if (((bitField0_ & 2) == 2)) {
        output.writeMessage(2, getTime());
      }
      if (((bitField0_ & 4) == 4)) {
        // A boolean is written as a 1-byte varint, 0 or 1.
        output.writeBool(3, trusted_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 1) == 1)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(1, getDate());
      }
      if (((bitField0_ & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
                .computeMessageSize(2, getTime());
      }
      if (((bitField0_ & 4) == 4)) {
        // Tag 1 byte plus the 1-byte value, so this always adds 2 when present.
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(3, trusted_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Rejects input missing any of the three required fields or containing an incomplete nested
     * date or time.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Length-prefixed read; returns null when the stream is already at its end.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose mutators copy the held instance first and then delegate to its private
     * setters.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult, Builder>
            implements
            com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResultOrBuilder {
      // Construct using com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasDate() {
        return instance.hasDate();
      }
      public com.valtaria.proto.Types.PbDate getDate() {
        return instance.getDate();
      }
      public Builder setDate(com.valtaria.proto.Types.PbDate value) {
        copyOnWrite();
        instance.setDate(value);
        return this;
      }
      public Builder setDate(
              com.valtaria.proto.Types.PbDate.Builder builderForValue) {
        copyOnWrite();
        instance.setDate(builderForValue);
        return this;
      }
      public Builder mergeDate(com.valtaria.proto.Types.PbDate value) {
        copyOnWrite();
        instance.mergeDate(value);
        return this;
      }
      public Builder clearDate() {  copyOnWrite();
        instance.clearDate();
        return this;
      }

      public boolean hasTime() {
        return instance.hasTime();
      }
      public com.valtaria.proto.Types.PbTime getTime() {
        return instance.getTime();
      }
      public Builder setTime(com.valtaria.proto.Types.PbTime value) {
        copyOnWrite();
        instance.setTime(value);
        return this;
      }
      public Builder setTime(
              com.valtaria.proto.Types.PbTime.Builder builderForValue) {
        copyOnWrite();
        instance.setTime(builderForValue);
        return this;
      }
      public Builder mergeTime(com.valtaria.proto.Types.PbTime value) {
        copyOnWrite();
        instance.mergeTime(value);
        return this;
      }
      public Builder clearTime() {  copyOnWrite();
        instance.clearTime();
        return this;
      }

      public boolean hasTrusted() {
        return instance.hasTrusted();
      }
      public boolean getTrusted() {
        return instance.getTrusted();
      }
      /**
       * Always marks field 3 present, including when the value is false.
       */
      public Builder setTrusted(boolean value) {
        copyOnWrite();
        instance.setTrusted(value);
        return this;
      }
      public Builder clearTrusted() {  copyOnWrite();
        instance.clearTrusted();
        return this;
      }
    }
    /**
     * Same dispatch as the other messages; required fields are checked in the IS_INITIALIZED case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The date is checked first; the first missing field ends the check.
          if (!hasDate()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasTime()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Field 3 is required here, so a message without the boolean is rejected even though its
          // getter has a default.
          if (!hasTrusted()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Nested checks run only after every required field is known to be present.
          if (!getDate().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getTime().isInitialized()) {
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
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult other = (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult) arg1;
          // On merge both nested values are combined field by field; on comparison they are
          // compared as messages.
          date_ = visitor.visitMessage(date_, other.date_);
          time_ = visitor.visitMessage(time_, other.time_);
          // visitBoolean uses the presence flags of both messages, so an unset boolean on the
          // other side does not overwrite this one.
          trusted_ = visitor.visitBoolean(hasTrusted(), trusted_,
                  other.hasTrusted(), other.trusted_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
            // Presence bits are ORed only on merge.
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
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10: field 1 as a length-delimited nested message.
                case 10: {
                  com.valtaria.proto.Types.PbDate.Builder subBuilder = null;
                  if (((bitField0_ & 1) == 1)) {
                    // If a date already exists, the new occurrence will be merged into it rather
                    // than replacing it.
                    subBuilder = date_.toBuilder();
                  }
                  date_ = input.readMessage(com.valtaria.proto.Types.PbDate.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(date_);
                    date_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 1;
                  break;
                }
                case 18: {
                  com.valtaria.proto.Types.PbTime.Builder subBuilder = null;
                  if (((bitField0_ & 2) == 2)) {
                    subBuilder = time_.toBuilder();
                  }
                  time_ = input.readMessage(com.valtaria.proto.Types.PbTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(time_);
                    time_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 2;
                  break;
                }
                // Tag 24: field 3 as a varint.
                case 24: {
                  bitField0_ |= 4;
                  // readBool treats any non-zero varint as true.
                  trusted_ = input.readBool();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The error keeps the partially parsed message attached.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                    new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazy, lock-guarded creation of the shared parser.
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Shared empty default instance for this message type.
     */
    private static final com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPFtpGetSystemTimeResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult> PARSER;

    /**
     * Returns the lazily created parser through GET_PARSER.
     */
    public static com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetSystemTimeResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the fragment-count result shared by the message and its Builder.
   */
  public interface PbPFtpDiskSpaceResultOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasFragmentSize();
    int getFragmentSize();

    boolean hasTotalFragments();
    long getTotalFragments();

    boolean hasFreeFragments();
    long getFreeFragments();
  }
  /**
   * Message with three required unsigned fields: a 32-bit fragment size (field 1) and two 64-bit
   * fragment counts (fields 2 and 3). The unsigned values sit in Java's signed int and long types.
   */
  public static final class PbPFtpDiskSpaceResult extends
          com.google.protobuf.GeneratedMessageLite<
                  PbPFtpDiskSpaceResult,
                  PbPFtpDiskSpaceResult.Builder>
          implements PbPFtpDiskSpaceResultOrBuilder {
    private PbPFtpDiskSpaceResult() {
    }
    /**
     * Presence bits: 1 for the fragment size, 2 for the total count, 4 for the free count.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int FRAGMENT_SIZE_FIELD_NUMBER = 1;
    /**
     * Unsigned 32-bit value in a signed int: a wire value of 3,000,000,000 reads back as
     * -1,294,967,296, so callers needing the full range should use Integer.toUnsignedLong.
     */
    private int fragmentSize_;
    public boolean hasFragmentSize() {
      return ((bitField0_ & 1) == 1);
    }
    public int getFragmentSize() {
      return fragmentSize_;
    }
    private void setFragmentSize(int value) {
      // Accepts any int; negative values are written as their unsigned 32-bit form.
      bitField0_ |= 1;
      fragmentSize_ = value;
    }
    private void clearFragmentSize() {
      bitField0_ = (bitField0_ & ~1);
      // Resets to 0 and drops presence bit 1.
      fragmentSize_ = 0;
    }

    public static final int TOTAL_FRAGMENTS_FIELD_NUMBER = 2;
    /**
     * Unsigned 64-bit value in a signed long: values from 2^63 upward read as negative, with 2^63
     * itself becoming Long.MIN_VALUE.
     */
    private long totalFragments_;
    public boolean hasTotalFragments() {
      return ((bitField0_ & 2) == 2);
    }
    public long getTotalFragments() {
      return totalFragments_;
    }
    /**
     * Sets presence bit 2 along with the value.
     */
    private void setTotalFragments(long value) {
      bitField0_ |= 2;
      totalFragments_ = value;
    }
    private void clearTotalFragments() {
      bitField0_ = (bitField0_ & ~2);
      // Clears bit 2 and resets the count to 0.
      totalFragments_ = 0L;
    }

    public static final int FREE_FRAGMENTS_FIELD_NUMBER = 3;
    /**
     * Same unsigned 64-bit handling as the total count, tracked by bit 4.
     */
    private long freeFragments_;
    public boolean hasFreeFragments() {
      return ((bitField0_ & 4) == 4);
    }
    public long getFreeFragments() {
      return freeFragments_;
    }
    private void setFreeFragments(long value) {
      bitField0_ |= 4;
      freeFragments_ = value;
    }
    private void clearFreeFragments() {
      bitField0_ = (bitField0_ & ~4);
      freeFragments_ = 0L;
    }

    /**
     * Writes each of the three fields when its bit is set, in number order.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (((bitField0_ & 1) == 1)) {
        // writeUInt32 treats the int as unsigned, so -1 is written as the 5-byte varint of
        // 4,294,967,295.
        output.writeUInt32(1, fragmentSize_);
      }
      if (((bitField0_ & 2) == 2)) {
        // writeUInt64 writes the long's bits as unsigned, so negative longs take the full 10
        // bytes.
        output.writeUInt64(2, totalFragments_);
      }
      if (((bitField0_ & 4) == 4)) {
        output.writeUInt64(3, freeFragments_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached size; -1 means it has not been computed yet.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 1) == 1)) {
        // A fragment size of 4096 needs a 2-byte varint, so this adds 1 + 2 = 3 bytes.
        size += com.google.protobuf.CodedOutputStream
                .computeUInt32Size(1, fragmentSize_);
      }
      if (((bitField0_ & 2) == 2)) {
        size += com.google.protobuf.CodedOutputStream
                .computeUInt64Size(2, totalFragments_);
      }
      if (((bitField0_ & 4) == 4)) {
        size += com.google.protobuf.CodedOutputStream
                .computeUInt64Size(3, freeFragments_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fails unless all three counts are present after reading.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a length prefix first; returns null at a clean end of stream.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting from the frozen default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose setters copy the held instance and then set the value and its presence bit.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult, Builder>
            implements
            com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResultOrBuilder {
      // Construct using com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasFragmentSize() {
        return instance.hasFragmentSize();
      }
      public int getFragmentSize() {
        return instance.getFragmentSize();
      }
      /**
       * Any int is accepted; there is no range check against the unsigned meaning.
       */
      public Builder setFragmentSize(int value) {
        copyOnWrite();
        instance.setFragmentSize(value);
        return this;
      }
      public Builder clearFragmentSize() {  copyOnWrite();
        instance.clearFragmentSize();
        return this;
      }

      public boolean hasTotalFragments() {
        return instance.hasTotalFragments();
      }
      public long getTotalFragments() {
        return instance.getTotalFragments();
      }
      public Builder setTotalFragments(long value) {
        copyOnWrite();
        instance.setTotalFragments(value);
        return this;
      }
      public Builder clearTotalFragments() {  copyOnWrite();
        instance.clearTotalFragments();
        return this;
      }

      public boolean hasFreeFragments() {
        return instance.hasFreeFragments();
      }
      public long getFreeFragments() {
        return instance.getFreeFragments();
      }
      public Builder setFreeFragments(long value) {
        copyOnWrite();
        instance.setFreeFragments(value);
        return this;
      }
      public Builder clearFreeFragments() {  copyOnWrite();
        instance.clearFreeFragments();
        return this;
      }
    }
    /**
     * Dispatch for this message; its required checks need only presence, since there are no nested
     * messages.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // All three fields are required, and each is checked by presence alone.
          if (!hasFragmentSize()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // A missing total count fails even when the fragment size is present.
          if (!hasTotalFragments()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // The free count is the last required field; when present, the check passes and the
          // result may be cached as 1.
          if (!hasFreeFragments()) {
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
        // Only primitive fields, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult other = (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult) arg1;
          // visitInt on merge takes the other value only when the other message has it set.
          fragmentSize_ = visitor.visitInt(hasFragmentSize(), fragmentSize_,
                  other.hasFragmentSize(), other.fragmentSize_);
          // Same rule for the 64-bit total count through visitLong.
          totalFragments_ = visitor.visitLong(hasTotalFragments(), totalFragments_,
                  other.hasTotalFragments(), other.totalFragments_);
          freeFragments_ = visitor.visitLong(hasFreeFragments(), freeFragments_,
                  other.hasFreeFragments(), other.freeFragments_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
            // Bits are combined on merge only.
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
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 8 is field 1 with wire type 0, computed as (1 << 3) | 0.
                case 8: {
                  bitField0_ |= 1;
                  // readUInt32 returns the raw 32 bits, so large unsigned values come back
                  // negative.
                  fragmentSize_ = input.readUInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 2;
                  // Tag 16 is field 2 as a varint; readUInt64 returns the raw 64 bits.
                  totalFragments_ = input.readUInt64();
                  break;
                }
                case 24: {
                  bitField0_ |= 4;
                  // Tag 24 is field 3 as a varint, read the same way as the total count.
                  freeFragments_ = input.readUInt64();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // The partial message goes with the wrapped error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                    new com.google.protobuf.InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates the parser once under a class lock.
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Frozen default instance for this message type.
     */
    private static final com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPFtpDiskSpaceResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult> PARSER;

    /**
     * Returns the parser created lazily through GET_PARSER.
     */
    public static com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDiskSpaceResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the battery result shared by the message and its Builder.
   */
  public interface PbPFtpBatteryStatusResultOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasBatteryStatus();
    int getBatteryStatus();

    boolean hasCharging();
    boolean getCharging();
  }
  /**
   * Message with a required unsigned 32-bit value (field 1) and an optional boolean (field 2).
   */
  public static final class PbPFtpBatteryStatusResult extends
          com.google.protobuf.GeneratedMessageLite<
                  PbPFtpBatteryStatusResult,
                  PbPFtpBatteryStatusResult.Builder>
          implements PbPFtpBatteryStatusResultOrBuilder {
    private PbPFtpBatteryStatusResult() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int BATTERY_STATUS_FIELD_NUMBER = 1;
    /**
     * Unsigned on the wire but held in a signed int, so values above Integer.MAX_VALUE read back
     * negative.
     */
    private int batteryStatus_;
    public boolean hasBatteryStatus() {
      return ((bitField0_ & 1) == 1);
    }
    public int getBatteryStatus() {
      return batteryStatus_;
    }
    /**
     * No range check: the int is stored and later written as unsigned 32-bit.
     */
    private void setBatteryStatus(int value) {
      bitField0_ |= 1;
      batteryStatus_ = value;
    }
    private void clearBatteryStatus() {
      bitField0_ = (bitField0_ & ~1);
      batteryStatus_ = 0;
    }

    public static final int CHARGING_FIELD_NUMBER = 2;
    /**
     * Optional boolean, false until set; hasCharging tells absent from false.
     */
    private boolean charging_;
    public boolean hasCharging() {
      return ((bitField0_ & 2) == 2);
    }
    public boolean getCharging() {
      return charging_;
    }
    /**
     * Marks field 2 present even when the value is false, so false is then written.
     */
    private void setCharging(boolean value) {
      bitField0_ |= 2;
      charging_ = value;
    }
    private void clearCharging() {
      bitField0_ = (bitField0_ & ~2);
      charging_ = false;
    }

    /**
     * Writes the value and the boolean, each only when its bit is set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (((bitField0_ & 1) == 1)) {
        // Written as an unsigned varint; a value of 100 takes 1 byte after the tag.
        output.writeUInt32(1, batteryStatus_);
      }
      if (((bitField0_ & 2) == 2)) {
        // A present boolean always costs 2 bytes: tag and value.
        output.writeBool(2, charging_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 1) == 1)) {
        // For a value of 100 this adds 1 + 1 = 2 bytes.
        size += com.google.protobuf.CodedOutputStream
                .computeUInt32Size(1, batteryStatus_);
      }
      if (((bitField0_ & 2) == 2)) {
        // Adds 2 when the boolean is present.
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(2, charging_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fails unless field 1 is present; field 2 may be missing.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting from the frozen default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose setters copy the held instance first, then set value and presence.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult, Builder>
            implements
            com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResultOrBuilder {
      // Construct using com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasBatteryStatus() {
        return instance.hasBatteryStatus();
      }
      public int getBatteryStatus() {
        return instance.getBatteryStatus();
      }
      /**
       * Any int is accepted and set as present.
       */
      public Builder setBatteryStatus(int value) {
        copyOnWrite();
        instance.setBatteryStatus(value);
        return this;
      }
      public Builder clearBatteryStatus() {  copyOnWrite();
        instance.clearBatteryStatus();
        return this;
      }

      public boolean hasCharging() {
        return instance.hasCharging();
      }
      public boolean getCharging() {
        return instance.getCharging();
      }
      /**
       * Sets field 2 present with the given value.
       */
      public Builder setCharging(boolean value) {
        copyOnWrite();
        instance.setCharging(value);
        return this;
      }
      public Builder clearCharging() {  copyOnWrite();
        instance.clearCharging();
        return this;
      }
    }
    /**
     * Dispatch for this message; only field 1 is checked in IS_INITIALIZED.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Field 1 is the only required field; the boolean is never checked.
          if (!hasBatteryStatus()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Caches success when asked, so later checks return at once.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult other = (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult) arg1;
          // visitInt uses both presence flags for the value.
          batteryStatus_ = visitor.visitInt(hasBatteryStatus(), batteryStatus_,
                  other.hasBatteryStatus(), other.batteryStatus_);
          // visitBoolean does the same for field 2, so an unset boolean on the other side keeps
          // this one.
          charging_ = visitor.visitBoolean(hasCharging(), charging_,
                  other.hasCharging(), other.charging_);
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
                // Tag 8: field 1 as a varint, read as unsigned 32-bit.
                case 8: {
                  bitField0_ |= 1;
                  batteryStatus_ = input.readUInt32();
                  break;
                }
                // Tag 16 is (2 << 3) | 0, field 2 as a varint.
                case 16: {
                  bitField0_ |= 2;
                  // Any non-zero varint reads as true.
                  charging_ = input.readBool();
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
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Lazily creates the shared parser under a lock.
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Frozen default instance; its fields are all unset.
     */
    private static final com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPFtpBatteryStatusResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult> PARSER;

    public static com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpBatteryStatusResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of one directory entry, shared by PbPFtpEntry and its Builder.
   */
  public interface PbPFtpEntryOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasName();
    String getName();
    ByteString
    getNameBytes();

    boolean hasSize();
    long getSize();

    boolean hasCreated();
    com.valtaria.proto.Types.PbSystemDateTime getCreated();

    boolean hasModified();
    com.valtaria.proto.Types.PbSystemDateTime getModified();

    boolean hasTouched();
    com.valtaria.proto.Types.PbSystemDateTime getTouched();
  }

  /**
   * Entry message with a required name (field 1), a required unsigned 64-bit size (field 2) and
   * three optional PbSystemDateTime values (fields 3 to 5). An optional timestamp, when present,
   * must pass its own required-field check.
   */
  public static final class PbPFtpEntry extends
          GeneratedMessageLite<
                  PbPFtpEntry,
                  PbPFtpEntry.Builder>
          implements PbPFtpEntryOrBuilder {
    /**
     * Starts the name at empty so getName never returns null.
     */
    private PbPFtpEntry() {
      name_ = "";
    }
    /**
     * Presence bits: 1 name, 2 size, 4 created, 8 modified, 16 touched.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int NAME_FIELD_NUMBER = 1;
    /**
     * Never null; presence is tracked by bit 1 rather than by emptiness.
     */
    private String name_;
    public boolean hasName() {
      return ((bitField0_ & 1) == 1);
    }
    @java.lang.Override
    public String getName() {
      return name_;
    }
    @java.lang.Override
    public ByteString
    getNameBytes() {
      // Encodes the name to UTF-8 afresh on each call.
      return ByteString.copyFromUtf8(name_);
    }
    private void setName(
            String value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 1;
      // Null is rejected first, so a failed call changes nothing.
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~1);
      // Restores the empty default name and clears bit 1.
      name_ = getDefaultInstance().getName();
    }
    private void setNameBytes(
            ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 1;
      // Stores the decoded text; the bytes themselves are not kept.
      name_ =  value.toStringUtf8();
    }

    public static final int SIZE_FIELD_NUMBER = 2;
    /**
     * Unsigned 64-bit on the wire held in a signed long; values of 2^63 or more read as negative.
     */
    private long size_;
    public boolean hasSize() {
      return ((bitField0_ & 2) == 2);
    }
    @java.lang.Override
    public long getSize() {
      // Returns 0 when absent; hasSize tells 0 from unset.
      return size_;
    }
    private void setSize(long value) {
      bitField0_ |= 2;
      size_ = value;
    }
    private void clearSize() {
      bitField0_ = (bitField0_ & ~2);
      // Resets to 0 and clears bit 2.
      size_ = 0L;
    }

    public static final int CREATED_FIELD_NUMBER = 3;
    /**
     * Optional timestamp; null until set, with presence in bit 4.
     */
    private com.valtaria.proto.Types.PbSystemDateTime created_;
    public boolean hasCreated() {
      return ((bitField0_ & 4) == 4);
    }
    @java.lang.Override
    public com.valtaria.proto.Types.PbSystemDateTime getCreated() {
      // Returns the nested default when unset, so callers can read subfields without a null check.
      return created_ == null ? com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance() : created_;
    }
    /**
     * Null is rejected before the bit is set.
     */
    private void setCreated(com.valtaria.proto.Types.PbSystemDateTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      created_ = value;
      bitField0_ |= 4;
    }
    private void setCreated(
            com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
      // Built with build(), so it fails the same way build() does on that nested builder.
      created_ = builderForValue.build();
      bitField0_ |= 4;
    }
    private void mergeCreated(com.valtaria.proto.Types.PbSystemDateTime value) {
      // Merges into an existing non-default timestamp, otherwise replaces it; bit 4 is set either
      // way.
      if (created_ != null &&
              created_ != com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance()) {
        created_ =
                com.valtaria.proto.Types.PbSystemDateTime.newBuilder(created_).mergeFrom(value).buildPartial();
      } else {
        created_ = value;
      }
      bitField0_ |= 4;
    }
    /**
     * Resets to null and clears bit 4, so the getter falls back to the default.
     */
    private void clearCreated() {  created_ = null;
      bitField0_ = (bitField0_ & ~4);
    }

    public static final int MODIFIED_FIELD_NUMBER = 4;
    private com.valtaria.proto.Types.PbSystemDateTime modified_;
    public boolean hasModified() {
      // Bit 8 tracks the second timestamp.
      return ((bitField0_ & 8) == 8);
    }
    @java.lang.Override
    public com.valtaria.proto.Types.PbSystemDateTime getModified() {
      // Default PbSystemDateTime when unset, never null.
      return modified_ == null ? com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance() : modified_;
    }
    private void setModified(com.valtaria.proto.Types.PbSystemDateTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      modified_ = value;
      bitField0_ |= 8;
    }
    private void setModified(
            com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
      modified_ = builderForValue.build();
      bitField0_ |= 8;
    }
    private void mergeModified(com.valtaria.proto.Types.PbSystemDateTime value) {
      if (modified_ != null &&
              modified_ != com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance()) {
        modified_ =
                com.valtaria.proto.Types.PbSystemDateTime.newBuilder(modified_).mergeFrom(value).buildPartial();
      } else {
        modified_ = value;
      }
      bitField0_ |= 8;
    }
    private void clearModified() {  modified_ = null;
      bitField0_ = (bitField0_ & ~8);
    }

    public static final int TOUCHED_FIELD_NUMBER = 5;
    private com.valtaria.proto.Types.PbSystemDateTime touched_;
    public boolean hasTouched() {
      // Bit 16 tracks the third timestamp.
      return ((bitField0_ & 16) == 16);
    }
    @java.lang.Override
    public com.valtaria.proto.Types.PbSystemDateTime getTouched() {
      return touched_ == null ? com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance() : touched_;
    }
    private void setTouched(com.valtaria.proto.Types.PbSystemDateTime value) {
      if (value == null) {
        throw new NullPointerException();
      }
      touched_ = value;
      // Reference stored, then bit 16 set.
      bitField0_ |= 16;
    }
    private void setTouched(
            com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
      touched_ = builderForValue.build();
      bitField0_ |= 16;
    }
    private void mergeTouched(com.valtaria.proto.Types.PbSystemDateTime value) {
      if (touched_ != null &&
              touched_ != com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance()) {
        touched_ =
                com.valtaria.proto.Types.PbSystemDateTime.newBuilder(touched_).mergeFrom(value).buildPartial();
      } else {
        touched_ = value;
      }
      bitField0_ |= 16;
    }
    private void clearTouched() {  touched_ = null;
      bitField0_ = (bitField0_ & ~16);
    }

    /**
     * Writes the entry's fields in number order, each only when its bit is set.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
      // Name as field 1; an empty but present name is still written.
      if (((bitField0_ & 1) == 1)) {
        output.writeString(1, getName());
      }
      if (((bitField0_ & 2) == 2)) {
        // Size as an unsigned 64-bit varint.
        output.writeUInt64(2, size_);
      }
      if (((bitField0_ & 4) == 4)) {
        output.writeMessage(3, getCreated());
      }
      if (((bitField0_ & 8) == 8)) {
        output.writeMessage(4, getModified());
      }
      if (((bitField0_ & 16) == 16)) {
        // Timestamps are written as length-delimited nested messages under fields 3, 4 and 5.
        output.writeMessage(5, getTouched());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 1) == 1)) {
        // A name of "a.txt" adds 1 tag byte, 1 length byte and 5 data bytes, 7 in all.
        size += CodedOutputStream
                .computeStringSize(1, getName());
      }
      if (((bitField0_ & 2) == 2)) {
        // A size of 1024 needs a 2-byte varint, so this adds 3 bytes.
        size += CodedOutputStream
                .computeUInt64Size(2, size_);
      }
      if (((bitField0_ & 4) == 4)) {
        size += CodedOutputStream
                .computeMessageSize(3, getCreated());
      }
      if (((bitField0_ & 8) == 8)) {
        size += CodedOutputStream
                .computeMessageSize(4, getModified());
      }
      if (((bitField0_ & 16) == 16)) {
        // Each present timestamp adds its tag, its length prefix and its own serialized size.
        size += CodedOutputStream
                .computeMessageSize(5, getTouched());
      }
      // Unknown fields kept from parsing are counted too, matching writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fails unless name and size are present and any timestamp that is present is complete.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting from the frozen default instance.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose mutators copy the held instance first, then call its private setters.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry, Builder>
            implements
            com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntryOrBuilder {
      // Construct using com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public boolean hasName() {
        return instance.hasName();
      }
      @java.lang.Override
      public String getName() {
        return instance.getName();
      }
      @java.lang.Override
      public ByteString
      getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * Rejects null through the private setter after copying.
       */
      public Builder setName(
              String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      public Builder clearName() {  copyOnWrite();
        instance.clearName();
        return this;
      }
      public Builder setNameBytes(
              ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      @java.lang.Override
      public boolean hasSize() {
        return instance.hasSize();
      }
      @java.lang.Override
      public long getSize() {
        return instance.getSize();
      }
      public Builder setSize(long value) {
        copyOnWrite();
        instance.setSize(value);
        return this;
      }
      public Builder clearSize() {  copyOnWrite();
        instance.clearSize();
        return this;
      }

      @java.lang.Override
      public boolean hasCreated() {
        return instance.hasCreated();
      }
      @java.lang.Override
      public com.valtaria.proto.Types.PbSystemDateTime getCreated() {
        return instance.getCreated();
      }
      /**
       * Stores the given timestamp and marks field 3 present.
       */
      public Builder setCreated(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setCreated(value);
        return this;
      }
      /**
       * Builds the nested builder first; a failure there leaves this builder's copy unchanged
       * except for the copy itself.
       */
      public Builder setCreated(
              com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setCreated(builderForValue);
        return this;
      }
      /**
       * Combines with any existing timestamp in field 3 rather than replacing it.
       */
      public Builder mergeCreated(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeCreated(value);
        return this;
      }
      public Builder clearCreated() {  copyOnWrite();
        instance.clearCreated();
        return this;
      }

      @java.lang.Override
      public boolean hasModified() {
        return instance.hasModified();
      }
      @java.lang.Override
      public com.valtaria.proto.Types.PbSystemDateTime getModified() {
        return instance.getModified();
      }
      public Builder setModified(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setModified(value);
        return this;
      }
      public Builder setModified(
              com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setModified(builderForValue);
        return this;
      }
      public Builder mergeModified(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeModified(value);
        return this;
      }
      public Builder clearModified() {  copyOnWrite();
        instance.clearModified();
        return this;
      }

      @java.lang.Override
      public boolean hasTouched() {
        return instance.hasTouched();
      }
      @java.lang.Override
      public com.valtaria.proto.Types.PbSystemDateTime getTouched() {
        return instance.getTouched();
      }
      public Builder setTouched(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setTouched(value);
        return this;
      }
      public Builder setTouched(
              com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setTouched(builderForValue);
        return this;
      }
      public Builder mergeTouched(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeTouched(value);
        return this;
      }
      public Builder clearTouched() {  copyOnWrite();
        instance.clearTouched();
        return this;
      }
    }
    /**
     * Dispatch for the entry message; required and nested checks are in IS_INITIALIZED.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry();
        }
        // Returns the cached answer when one exists.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The name is required.
          if (!hasName()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // The size is required as well.
          if (!hasSize()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // An absent created timestamp is allowed; a present one must be complete.
          if (hasCreated()) {
            if (!getCreated().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Same optional-but-complete rule for the modified timestamp.
          if (hasModified()) {
            if (!getModified().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Same rule for the touched timestamp, the last check before success.
          if (hasTouched()) {
            if (!getTouched().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          // Reached only when both required fields are present and every present timestamp is
          // complete.
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry other = (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry) arg1;
          // Strings and sizes are visited with both presence flags.
          name_ = visitor.visitString(hasName(), name_,
                  other.hasName(), other.name_);
          // visitLong copies the other size on merge only when the other message has it set.
          size_ = visitor.visitLong(hasSize(), size_,
                  other.hasSize(), other.size_);
          // Nested timestamps merge field by field, or the non-null side is used.
          created_ = visitor.visitMessage(created_, other.created_);
          modified_ = visitor.visitMessage(modified_, other.modified_);
          touched_ = visitor.visitMessage(touched_, other.touched_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
            // Merge ORs presence bits so fields set in either message stay set.
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
                  (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
                  (ExtensionRegistryLite) arg1;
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
                // Tag 10: field 1, the name, read as a UTF-8 string.
                case 10: {
                  String s = input.readString();
                  bitField0_ |= 1;
                  name_ = s;
                  break;
                }
                // Tag 16: field 2, the size, as an unsigned varint.
                case 16: {
                  bitField0_ |= 2;
                  size_ = input.readUInt64();
                  break;
                }
                // Tag 26 is (3 << 3) | 2, the created timestamp as a nested message.
                case 26: {
                  com.valtaria.proto.Types.PbSystemDateTime.Builder subBuilder = null;
                  // A repeated field 3 on the wire is merged into the earlier value instead of
                  // replacing it.
                  if (((bitField0_ & 4) == 4)) {
                    subBuilder = created_.toBuilder();
                  }
                  // Reads with the nested parser, passing the registry through.
                  created_ = input.readMessage(com.valtaria.proto.Types.PbSystemDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(created_);
                    created_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 4;
                  break;
                }
                // Tag 34 is (4 << 3) | 2, the modified timestamp, merged the same way.
                case 34: {
                  com.valtaria.proto.Types.PbSystemDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 8) == 8)) {
                    subBuilder = modified_.toBuilder();
                  }
                  modified_ = input.readMessage(com.valtaria.proto.Types.PbSystemDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(modified_);
                    modified_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 8;
                  break;
                }
                // Tag 42 is (5 << 3) | 2, the touched timestamp.
                case 42: {
                  com.valtaria.proto.Types.PbSystemDateTime.Builder subBuilder = null;
                  // An earlier touched value becomes the base for merging the new one.
                  if (((bitField0_ & 16) == 16)) {
                    subBuilder = touched_.toBuilder();
                  }
                  touched_ = input.readMessage(com.valtaria.proto.Types.PbSystemDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(touched_);
                    touched_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 16;
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partially parsed entry goes with the wrapped error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Frozen default entry, with an empty name and no timestamps.
     */
    private static final com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPFtpEntry();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry> PARSER;

    public static com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a directory, exposing its entries by list, count and index.
   */
  public interface PbPFtpDirectoryOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    /**
     * List of the entries in wire order.
     */
    java.util.List<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry>
    getEntriesList();
    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpEntry getEntries(int index);
    int getEntriesCount();
  }
  /**
   * Message holding a repeated PbPFtpEntry field 1; an empty list is valid, but every entry
   * present must pass the entry's own required-field check.
   */
  public static final class PbPFtpDirectory extends
          com.google.protobuf.GeneratedMessageLite<
                  PbPFtpDirectory,
                  PbPFtpDirectory.Builder>
          implements PbPFtpDirectoryOrBuilder {
    private PbPFtpDirectory() {
      // Starts from the library's shared empty list, which cannot be modified; the first change
      // replaces it with a mutable copy.
      entries_ = emptyProtobufList();
    }
    /**
     * No presence bits here: a repeated field is present exactly when its list is non-empty.
     */
    private byte memoizedIsInitialized = -1;
    public static final int ENTRIES_FIELD_NUMBER = 1;
    /**
     * Replaced rather than changed in place whenever it is not modifiable.
     */
    private com.google.protobuf.Internal.ProtobufList<PbPFtpEntry> entries_;
    public java.util.List<PbPFtpEntry> getEntriesList() {
      // Returns the stored list itself; after build it is frozen, so callers cannot change it.
      return entries_;
    }
    /**
     * Same list typed as the read-only view, without copying.
     */
    public java.util.List<? extends PbPFtpEntryOrBuilder>
    getEntriesOrBuilderList() {
      return entries_;
    }
    public int getEntriesCount() {
      // Number of entries, 0 for the default instance.
      return entries_.size();
    }
    public PbPFtpEntry getEntries(int index) {
      // Throws IndexOutOfBoundsException for an index outside 0 to count-1.
      return entries_.get(index);
    }
    public PbPFtpEntryOrBuilder getEntriesOrBuilder(
            int index) {
      // Same lookup as getEntries, typed as the read-only view.
      return entries_.get(index);
    }
    /**
     * Copies the list only when it is frozen or the shared empty one, so repeated adds copy once.
     */
    private void ensureEntriesIsMutable() {
      // The copy is what lets a builder change entries while a message built earlier keeps its
      // frozen list.
      if (!entries_.isModifiable()) {
        entries_ =
                GeneratedMessageLite.mutableCopy(entries_);
      }
    }
    private void setEntries(
            int index, PbPFtpEntry value) {
      // Null entries are rejected before the list is touched.
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      entries_.set(index, value);
    }
    /**
     * Builds the entry with build(), so an entry missing its name or size fails here.
     */
    private void setEntries(
            int index, PbPFtpEntry.Builder builderForValue) {
      ensureEntriesIsMutable();
      // The index must already exist, as for List.set.
      entries_.set(index, builderForValue.build());
    }
    /**
     * Appends one entry at the end, after the null check.
     */
    private void addEntries(PbPFtpEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      // Appended in order, which is also the order writeTo emits.
      entries_.add(value);
    }
    private void addEntries(
            int index, PbPFtpEntry value) {
      if (value == null) {
        throw new NullPointerException();
      }
      ensureEntriesIsMutable();
      // Inserts at the index, shifting later entries up by one.
      entries_.add(index, value);
    }
    private void addEntries(
            PbPFtpEntry.Builder builderForValue) {
      ensureEntriesIsMutable();
      entries_.add(builderForValue.build());
    }
    private void addEntries(
            int index, PbPFtpEntry.Builder builderForValue) {
      ensureEntriesIsMutable();
      entries_.add(index, builderForValue.build());
    }
    /**
     * Appends every element of values in iteration order through the library helper, after making
     * the list mutable.
     */
    private void addAllEntries(
            Iterable<? extends PbPFtpEntry> values) {
      ensureEntriesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
              values, entries_);
    }
    private void clearEntries() {
      // Replaces the list with the shared empty one instead of clearing in place, so a list shared
      // with a built message is not emptied.
      entries_ = emptyProtobufList();
    }
    private void removeEntries(int index) {
      // Makes a private copy before removing, then shifts later entries down by one.
      ensureEntriesIsMutable();
      entries_.remove(index);
    }

    /**
     * Writes each entry as its own field 1 record, in list order; an empty list writes nothing
     * besides unknown fields.
     */
    public void writeTo(CodedOutputStream output)
            throws java.io.IOException {
      // Index loop over the list, writing one length-delimited record per entry.
      for (int i = 0; i < entries_.size(); i++) {
        output.writeMessage(1, entries_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached size; -1 means not computed yet.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < entries_.size(); i++) {
        // Three entries whose bodies are 20 bytes each add (1 + 1 + 20) × 3 = 66 bytes.
        size += CodedOutputStream
                .computeMessageSize(1, entries_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parses all entries and fails if any entry lacks its name or size.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseDelimitedFrom(
            java.io.InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseFrom(
            CodedInputStream input)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting from the frozen default with an empty list.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose list mutators copy the held instance first and then change its list.
     */
    public static final class Builder extends
            GeneratedMessageLite.Builder<
                    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory, Builder>
            implements
            com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectoryOrBuilder {
      // Construct using com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      @java.lang.Override
      public java.util.List<PbPFtpEntry> getEntriesList() {
        // Wraps the list as unmodifiable, since the builder's list can still change and must only
        // be changed through these methods.
        return java.util.Collections.unmodifiableList(
                instance.getEntriesList());
      }
      @java.lang.Override
      public int getEntriesCount() {
        return instance.getEntriesCount();
      }
      @java.lang.Override
      public PbPFtpEntry getEntries(int index) {
        return instance.getEntries(index);
      }
      /**
       * Replaces the entry at an existing index on a fresh copy.
       */
      public Builder setEntries(
              int index, PbPFtpEntry value) {
        copyOnWrite();
        instance.setEntries(index, value);
        return this;
      }
      public Builder setEntries(
              int index, PbPFtpEntry.Builder builderForValue) {
        copyOnWrite();
        instance.setEntries(index, builderForValue);
        return this;
      }
      /**
       * Appends after copying; null is rejected by the private method.
       */
      public Builder addEntries(PbPFtpEntry value) {
        copyOnWrite();
        instance.addEntries(value);
        return this;
      }
      public Builder addEntries(
              int index, PbPFtpEntry value) {
        copyOnWrite();
        instance.addEntries(index, value);
        return this;
      }
      public Builder addEntries(
              PbPFtpEntry.Builder builderForValue) {
        copyOnWrite();
        instance.addEntries(builderForValue);
        return this;
      }
      public Builder addEntries(
              int index, PbPFtpEntry.Builder builderForValue) {
        copyOnWrite();
        instance.addEntries(index, builderForValue);
        return this;
      }
      /**
       * Appends a whole collection in iteration order.
       */
      public Builder addAllEntries(
              Iterable<? extends PbPFtpEntry> values) {
        copyOnWrite();
        instance.addAllEntries(values);
        return this;
      }
      /**
       * Leaves the builder with the shared empty list.
       */
      public Builder clearEntries() {
        copyOnWrite();
        instance.clearEntries();
        return this;
      }
      public Builder removeEntries(int index) {
        copyOnWrite();
        instance.removeEntries(index);
        return this;
      }
    }
    /**
     * Dispatch for the directory; entries are checked in IS_INITIALIZED and frozen in
     * MAKE_IMMUTABLE.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Every entry must be complete; the loop stops at the first that is not, and an empty
          // list passes.
          for (int i = 0; i < getEntriesCount(); i++) {
            if (!getEntries(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Success is cached only when the caller asked for it.
          if (shouldMemoize) {
            memoizedIsInitialized = 1;
          }
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // Freezes the list so no change can reach a built directory through it.
          entries_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory other = (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory) arg1;
          // On merge the other message's entries are appended after this one's.
          entries_= visitor.visitList(entries_, other.entries_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input =
                  (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry =
                  (ExtensionRegistryLite) arg1;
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
                  // Copies the frozen or shared list before the first entry is added during
                  // parsing.
                  if (!entries_.isModifiable()) {
                    entries_ =
                            GeneratedMessageLite.mutableCopy(entries_);
                  }
                  // Each tag 10 record becomes one entry, so entries come out in wire order.
                  entries_.add(
                          input.readMessage(PbPFtpEntry.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partially filled directory goes with the wrapped error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                    new InvalidProtocolBufferException(
                            e.getMessage()).setUnfinishedMessage(this));
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }

    /**
     * Frozen default directory with no entries.
     */
    private static final com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPFtpDirectory();
      // Freezes the empty list as well, through the MAKE_IMMUTABLE case.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory> PARSER;

    public static com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpDirectory> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the pre-alert result shared by the message and its Builder.
   */
  public interface PbPFtpGetInactivityPreAlertResultOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasInactivityPreAlertOn();
    boolean getInactivityPreAlertOn();
  }
  /**
   * Message with one required boolean, field 1.
   */
  public static final class PbPFtpGetInactivityPreAlertResult extends
          com.google.protobuf.GeneratedMessageLite<
                  PbPFtpGetInactivityPreAlertResult,
                  PbPFtpGetInactivityPreAlertResult.Builder>
          implements PbPFtpGetInactivityPreAlertResultOrBuilder {
    private PbPFtpGetInactivityPreAlertResult() {
    }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int INACTIVITY_PRE_ALERT_ON_FIELD_NUMBER = 1;
    /**
     * False until set; presence bit 1 tells an explicit false from an absent field.
     */
    private boolean inactivityPreAlertOn_;
    public boolean hasInactivityPreAlertOn() {
      return ((bitField0_ & 1) == 1);
    }
    public boolean getInactivityPreAlertOn() {
      return inactivityPreAlertOn_;
    }
    /**
     * Marks the field present even when the value is false.
     */
    private void setInactivityPreAlertOn(boolean value) {
      bitField0_ |= 1;
      inactivityPreAlertOn_ = value;
    }
    private void clearInactivityPreAlertOn() {
      // Resets to false and clears bit 1.
      bitField0_ = (bitField0_ & ~1);
      inactivityPreAlertOn_ = false;
    }

    /**
     * Writes the boolean only when its presence bit is set.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (((bitField0_ & 1) == 1)) {
        // A present boolean costs 2 bytes: tag 8 and the value.
        output.writeBool(1, inactivityPreAlertOn_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 1) == 1)) {
        // Adds 2 when present, otherwise nothing.
        size += com.google.protobuf.CodedOutputStream
                .computeBoolSize(1, inactivityPreAlertOn_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fails unless field 1 is present.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting from the frozen default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose setter copies the held instance before setting the value.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult, Builder>
            implements
            com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResultOrBuilder {
      // Construct using com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasInactivityPreAlertOn() {
        return instance.hasInactivityPreAlertOn();
      }
      public boolean getInactivityPreAlertOn() {
        return instance.getInactivityPreAlertOn();
      }
      /**
       * Sets the value and marks it present, even for false.
       */
      public Builder setInactivityPreAlertOn(boolean value) {
        copyOnWrite();
        instance.setInactivityPreAlertOn(value);
        return this;
      }
      public Builder clearInactivityPreAlertOn() {  copyOnWrite();
        instance.clearInactivityPreAlertOn();
        return this;
      }
    }
    /**
     * Dispatch for this message; its one required field is checked in IS_INITIALIZED.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The only check: field 1 must be present.
          if (!hasInactivityPreAlertOn()) {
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
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult other = (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult) arg1;
          // visitBoolean uses both presence flags, so an unset value on the other side does not
          // overwrite this one.
          inactivityPreAlertOn_ = visitor.visitBoolean(hasInactivityPreAlertOn(), inactivityPreAlertOn_,
                  other.hasInactivityPreAlertOn(), other.inactivityPreAlertOn_);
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
                // Tag 8 is field 1 as a varint.
                case 8: {
                  bitField0_ |= 1;
                  // Any non-zero varint reads as true.
                  inactivityPreAlertOn_ = input.readBool();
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
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Frozen default instance, with the field unset.
     */
    private static final com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPFtpGetInactivityPreAlertResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult> PARSER;

    public static com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGetInactivityPreAlertResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the token result shared by the message and its Builder.
   */
  public interface PbPFtpGenerateChallengeTokenResultOrBuilder extends
          com.google.protobuf.MessageLiteOrBuilder {

    boolean hasToken();
    ByteString getToken();
  }
  /**
   * Message with one required byte-string field, field 1.
   */
  public static final class PbPFtpGenerateChallengeTokenResult extends
          com.google.protobuf.GeneratedMessageLite<
                  PbPFtpGenerateChallengeTokenResult,
                  PbPFtpGenerateChallengeTokenResult.Builder>
          implements PbPFtpGenerateChallengeTokenResultOrBuilder {
    private PbPFtpGenerateChallengeTokenResult() {
      // Starts at the empty ByteString so getToken never returns null.
      token_ = ByteString.EMPTY;
    }
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int TOKEN_FIELD_NUMBER = 1;
    /**
     * ByteString cannot be changed after creation, so the getter can return it directly.
     */
    private ByteString token_;
    public boolean hasToken() {
      return ((bitField0_ & 1) == 1);
    }
    public ByteString getToken() {
      // Returns the stored ByteString itself; an unset field gives the empty one, so hasToken is
      // needed to tell the cases apart.
      return token_;
    }
    /**
     * Null is rejected before the bit is set.
     */
    private void setToken(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      }
      bitField0_ |= 1;
      token_ = value;
    }
    private void clearToken() {
      bitField0_ = (bitField0_ & ~1);
      // Restores the default's empty bytes and clears bit 1.
      token_ = getDefaultInstance().getToken();
    }

    public void writeTo(com.google.protobuf.CodedOutputStream output)
            throws java.io.IOException {
      if (((bitField0_ & 1) == 1)) {
        // Written as length-delimited raw bytes with no text decoding.
        output.writeBytes(1, token_);
      }
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 1) == 1)) {
        // A 16-byte token adds 1 tag byte, 1 length byte and 16 data bytes, 18 in all.
        size += com.google.protobuf.CodedOutputStream
                .computeBytesSize(1, token_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Fails unless field 1 is present; an empty but present token passes.
     */
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseFrom(
            com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseFrom(
            com.google.protobuf.ByteString data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseFrom(byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseFrom(
            byte[] data,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseFrom(java.io.InputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseDelimitedFrom(java.io.InputStream input)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseDelimitedFrom(
            java.io.InputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseFrom(
            com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult parseFrom(
            com.google.protobuf.CodedInputStream input,
            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
              DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Builder starting from the frozen default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Builder whose setter copies the held instance first.
     */
    public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                    com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult, Builder>
            implements
            com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResultOrBuilder {
      // Construct using com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      public boolean hasToken() {
        return instance.hasToken();
      }
      public ByteString getToken() {
        return instance.getToken();
      }
      /**
       * Rejects null through the private setter after copying.
       */
      public Builder setToken(ByteString value) {
        copyOnWrite();
        instance.setToken(value);
        return this;
      }
      public Builder clearToken() {  copyOnWrite();
        instance.clearToken();
        return this;
      }
    }
    /**
     * Dispatch for this message; the token is checked in IS_INITIALIZED.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
            com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // The token is required; its length is not checked.
          if (!hasToken()) {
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
          return new com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult other = (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult) arg1;
          // visitByteString uses both presence flags, so a merge copies the token only when the
          // other message has one.
          token_ = visitor.visitByteString(hasToken(), token_,
                  other.hasToken(), other.token_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
                  .INSTANCE) {
            // Presence bits are combined on merge only.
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
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
                // Tag 10 is field 1 with wire type 2.
                case 10: {
                  bitField0_ |= 1;
                  // readBytes reads the length prefix and then that many raw bytes; a repeated
                  // field 1 keeps the last value.
                  token_ = input.readBytes();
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
          } finally {
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          if (PARSER == null) {
            synchronized (com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult>(
                        DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        default:
          throw new UnsupportedOperationException();
      }
    }


    /**
     * Frozen default instance, with an empty, unset token.
     */
    private static final com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbPFtpGenerateChallengeTokenResult();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult> PARSER;

    /**
     * Returns the parser created lazily through GET_PARSER.
     */
    public static com.google.protobuf.Parser<com.valtaria.proto.polar_protocol.PftpResponse.PbPFtpGenerateChallengeTokenResult> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
