/*
 * Protocol buffer lite message types for a stored Bluetooth LE device record. A device entry holds
 * timestamps, identity strings, byte fields, feature and sensor-location enums, a list of services
 * and a list of per-user entries; each service holds characteristics, and both services and
 * characteristics name their UUIDs with PbBleUuid. Each message keeps its values in private fields
 * plus a presence bit mask, and only a nested Builder changes them, copying the instance before
 * each write. The runtime drives parsing, merging, freezing and parser creation through each
 * type's dynamicMethod. Parsing starts from a shared immutable default instance, fills a fresh
 * instance tag by tag, and checks required fields before the result is returned.
 */
package com.valtaria.proto.polar_data;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Holder for the enum, interface and message types. It has no instance state, and every member is
 * a static method or a nested type.
 */
public final class BluetoothDevice {
  /**
   * Private, so the holder cannot be instantiated.
   */
  private BluetoothDevice() {}
  /**
   * None of these types declares an extension, so this call adds nothing to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Enum for field 3 of PbBleDevice. Each constant carries its wire number, and the message stores
   * that int rather than the constant itself.
   */
  public enum PbDeviceManufacturerType
      implements com.google.protobuf.Internal.EnumLite {
    MANUFACTURER_POLAR(1),
    MANUFACTURER_OTHER(2),
    ;

    /**
     * The wire numbers as int constants, for code that switches on or compares the raw numbers
     * stored in messages.
     */
    public static final int MANUFACTURER_POLAR_VALUE = 1;
    public static final int MANUFACTURER_OTHER_VALUE = 2;


    /**
     * Returns the number given to the constructor. setManufacturer stores exactly this int, so it
     * is the value that reaches the wire.
     */
    @java.lang.Override
    public final int getNumber() {
      return value;
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @java.lang.Deprecated
    public static PbDeviceManufacturerType valueOf(int value) {
      // Delegates with no extra checks, so it also returns null for any number other than 1 and 2.
      return forNumber(value);
    }

    /**
     * @param value The numeric wire value of the corresponding enum entry.
     * @return The enum associated with the given numeric wire value.
     */
    public static PbDeviceManufacturerType forNumber(int value) {
      // Maps a wire number to its constant and returns null, not an exception, for anything else;
      // for example 3 gives null. Callers in this file turn that null into a fallback constant or
      // keep the raw number as an unknown field.
      switch (value) {
        case 1: return MANUFACTURER_POLAR;
        case 2: return MANUFACTURER_OTHER;
        default: return null;
      }
    }

    public static com.google.protobuf.Internal.EnumLiteMap<PbDeviceManufacturerType>
        internalGetValueMap() {
      return internalValueMap;
    }
    /**
     * Lookup handed to the protobuf runtime. It forwards to forNumber, so unknown numbers give
     * null here as well.
     */
    private static final com.google.protobuf.Internal.EnumLiteMap<
        PbDeviceManufacturerType> internalValueMap =
          new com.google.protobuf.Internal.EnumLiteMap<PbDeviceManufacturerType>() {
            @java.lang.Override
            public PbDeviceManufacturerType findValueByNumber(int number) {
              return PbDeviceManufacturerType.forNumber(number);
            }
          };

    /**
     * Wire number, fixed per constant when the constant is created.
     */
    private final int value;

    private PbDeviceManufacturerType(int value) {
      this.value = value;
    }
  }

  /**
   * Read-only view shared by PbBleUuid and its Builder, so code that only reads can accept either
   * one.
   */
  public interface PbBleUuidOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the uuid field is set.
     */
    boolean hasUuid();
    /**
     * @return The uuid.
     */
    com.google.protobuf.ByteString getUuid();
  }
  /**
   * Message holding a single bytes field, field 1, which PbBleService and PbBleCharacteristic use
   * for their UUIDs. The field is required: IS_INITIALIZED fails when it is absent, so the parse
   * methods reject input that lacks it.
   */
  public static final class PbBleUuid extends
      com.google.protobuf.GeneratedMessageLite<
          PbBleUuid, PbBleUuid.Builder> implements
      PbBleUuidOrBuilder {
    /**
     * Starts with the empty ByteString rather than null, so getUuid returns a usable value even
     * when hasUuid is false.
     */
    private PbBleUuid() {
      uuid_ = com.google.protobuf.ByteString.EMPTY;
    }
    /**
     * Presence bits; 0x1 marks uuid as set. Presence is tracked apart from the value, so an empty
     * uuid that was set on purpose still counts as present and is written.
     */
    private int bitField0_;
    /**
     * Cached result of the required-field check: -1 means not computed yet, 0 means something is
     * missing, 1 means complete.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Field number on the wire. The parser matches tag 10, which is (1 << 3) | 2, the
     * length-delimited form of field 1.
     */
    public static final int UUID_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString uuid_;
    /**
     * @return Whether the uuid field is set.
     */
    @java.lang.Override
    public boolean hasUuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The uuid.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getUuid() {
      return uuid_;
    }
    /**
     * @param value The uuid to set.
     */
    private void setUuid(com.google.protobuf.ByteString value) {
      // getClass() serves as a null check. A null value throws NullPointerException before the bit
      // is touched, so the bit never marks a null. Only the Builder calls this, and only after
      // copyOnWrite.
      value.getClass();
      bitField0_ |= 0x00000001;
      uuid_ = value;
    }
    private void clearUuid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      // Clears the bit and restores the default instance's value, which is the empty ByteString
      // assigned in the constructor.
      uuid_ = getDefaultInstance().getUuid();
    }

    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      // Writes uuid only when its bit is set. It then appends any unknown fields kept from
      // parsing, so they survive a parse-and-write round trip.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, uuid_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // The result is cached in memoizedSerializedSize, where -1 means not computed yet. The cache
      // stays correct because a message handed out by a Builder is changed only through a
      // Builder's own copy.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // For example, a 16-byte uuid costs 1 tag byte, 1 length byte and 16 data bytes, 18 bytes
        // in total.
        size += CodedOutputStream.computeBytesSize(1, uuid_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE to the runtime as the prototype. The runtime
     * parses into a new instance and throws InvalidProtocolBufferException for malformed bytes or
     * a missing uuid.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    /**
     * Reads until the stream ends, so the stream must hold this one message and nothing after it.
     * Use parseDelimitedFrom when several messages share a stream.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then parses exactly that many bytes, which lets messages be
     * read one after another. Returns null when the stream is already at its end.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Parses from an existing coded stream at its current position. The stream's limits decide
     * where the message ends.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new Builder shares the immutable default instance and copies it on the first change.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges prototype into it; for this type that copies
     * uuid together with its presence bit.
     */
    public static Builder newBuilder(com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Mutable wrapper around a private message instance. Every mutator calls copyOnWrite first, so
     * a message already returned by build() is not changed by later calls on the builder.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid, Builder> implements
        com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuidOrBuilder {
      // Construct using com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid.newBuilder()
      private Builder() {
        // Begins by wrapping the default instance; copyOnWrite replaces it with a mutable copy
        // before the first write.
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the uuid field is set.
       */
      @java.lang.Override
      public boolean hasUuid() {
        // Reads go straight to the wrapped instance, so they reflect every change made so far.
        return instance.hasUuid();
      }
      /**
       * @return The uuid.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getUuid() {
        return instance.getUuid();
      }
      /**
       * @param value The uuid to set.
       * @return This builder for chaining.
       */
      public Builder setUuid(com.google.protobuf.ByteString value) {
        // copyOnWrite must run before the change. Without it, the write could land in the shared
        // default or in a message that build() has already returned.
        copyOnWrite();
        instance.setUuid(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUuid() {
        // Same copy-then-change order as setUuid; afterwards the builder's message no longer has
        // its required field.
        copyOnWrite();
        instance.clearUuid();
        return this;
      }
    }
    /**
     * Single entry point the protobuf lite runtime uses for per-type operations. The method value
     * picks the operation, and arg0 and arg1 carry its inputs, cast as each case needs.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          // Fresh mutable instance, used as the target when the runtime parses input or when a
          // Builder copies.
          return new com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid();
        }
        case IS_INITIALIZED: {
          // The answer is non-null for complete and null for incomplete. A cached 1 or 0 returns
          // at once without rechecking.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether to cache the outcome; when it is false, the check runs again on
          // every call.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // uuid is the only required field, so its absence alone makes the message incomplete.
          if (!hasUuid()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        case MAKE_IMMUTABLE: {
          // This type has no repeated fields, so making the instance immutable needs no work.
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          // Combines this instance with arg1 using the given visitor. With the merge visitor, a
          // uuid set in other replaces this one, and a uuid unset in other leaves this one alone.
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          PbBleUuid other = (PbBleUuid) arg1;
          uuid_ = visitor.visitByteString(
              hasUuid(), uuid_,
              other.hasUuid(), other.uuid_);
          // Presence bits are OR'ed only for the merge visitor, so after a merge uuid counts as
          // present if either side had it.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Reads tags until input ends (tag 0) or an end-group tag arrives, writing straight into
          // this instance. A later occurrence of field 1 replaces an earlier one.
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 10 is (1 << 3) | 2: field 1 in length-delimited form.
                case 10: {
                  bitField0_ |= 0x00000001;
                  uuid_ = input.readBytes();
                  break;
                }
                default: {
                  // Tags this type does not know are stored as unknown fields. A false return
                  // means an end-group tag was read, which ends this message.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // dynamicMethod declares no checked exceptions, so parse errors leave wrapped in a
            // RuntimeException. The partly filled instance goes with them as the unfinished
            // message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            // Plain I/O failures become InvalidProtocolBufferException first, so callers deal with
            // a single exception type.
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached both by GET_DEFAULT_INSTANCE and by a completed stream merge. The merged data
          // stays in this instance's fields, not in the returned value.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Creates one parser per type, on first use, with double-checked locking. PARSER is
          // volatile and is read again inside the lock, so threads that race here still end up
          // with a single parser.
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid>(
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


    /**
     * Shared, immutable, empty message. Builders, parsers and the clear methods all start from it
     * or read it.
     */
    private static final com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid DEFAULT_INSTANCE;
    static {
      // Built once at class load. makeImmutable runs MAKE_IMMUTABLE, which for this type has
      // nothing to freeze.
      PbBleUuid defaultInstance = new PbBleUuid();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUuid getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created on the first GET_PARSER request. volatile makes a parser published by one thread
     * fully visible to the others.
     */
    private static volatile com.google.protobuf.Parser<PbBleUuid> PARSER;

    /**
     * Goes through getParserForType, which ends up in the GET_PARSER case of dynamicMethod.
     */
    public static com.google.protobuf.Parser<PbBleUuid> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of every PbBleDevice field, implemented by both the message and its Builder.
   * Singular fields pair a has method with a getter, string fields also expose their UTF-8 bytes,
   * and repeated fields expose a list, a count and indexed access.
   */
  public interface PbBleDeviceOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the paired field is set.
     */
    boolean hasPaired();
    /**
     * @return The paired.
     */
    com.valtaria.proto.Types.PbSystemDateTime getPaired();

    /**
     * @return Whether the lastModified field is set.
     */
    boolean hasLastModified();
    /**
     * @return The lastModified.
     */
    com.valtaria.proto.Types.PbSystemDateTime getLastModified();

    /**
     * @return Whether the manufacturer field is set.
     */
    boolean hasManufacturer();
    /**
     * @return The manufacturer.
     */
    PbDeviceManufacturerType getManufacturer();

    /**
     * @return Whether the deletedTimeStamp field is set.
     */
    boolean hasDeletedTimeStamp();
    /**
     * @return The deletedTimeStamp.
     */
    com.valtaria.proto.Types.PbSystemDateTime getDeletedTimeStamp();

    /**
     * @return Whether the mac field is set.
     */
    boolean hasMac();
    /**
     * @return The mac.
     */
    com.valtaria.proto.Structures.PbBleMac getMac();

    /**
     * @return Whether the deviceId field is set.
     */
    boolean hasDeviceId();
    /**
     * @return The deviceId.
     */
    java.lang.String getDeviceId();
    /**
     * @return The bytes for deviceId.
     */
    com.google.protobuf.ByteString
        getDeviceIdBytes();

    /**
     * @return Whether the name field is set.
     */
    boolean hasName();
    /**
     * @return The name.
     */
    java.lang.String getName();
    /**
     * @return The bytes for name.
     */
    com.google.protobuf.ByteString
        getNameBytes();

    /**
     * @return Whether the batteryLevel field is set.
     */
    boolean hasBatteryLevel();
    /**
     * @return The batteryLevel.
     */
    int getBatteryLevel();

    /**
     * @return Whether the manufacturerName field is set.
     */
    boolean hasManufacturerName();
    /**
     * @return The manufacturerName.
     */
    java.lang.String getManufacturerName();
    /**
     * @return The bytes for manufacturerName.
     */
    com.google.protobuf.ByteString
        getManufacturerNameBytes();

    /**
     * @return Whether the modelName field is set.
     */
    boolean hasModelName();
    /**
     * @return The modelName.
     */
    java.lang.String getModelName();
    /**
     * @return The bytes for modelName.
     */
    com.google.protobuf.ByteString
        getModelNameBytes();

    /**
     * @return Whether the peerLtk field is set.
     */
    boolean hasPeerLtk();
    /**
     * @return The peerLtk.
     */
    com.google.protobuf.ByteString getPeerLtk();

    /**
     * @return Whether the peerIrk field is set.
     */
    boolean hasPeerIrk();
    /**
     * @return The peerIrk.
     */
    com.google.protobuf.ByteString getPeerIrk();

    /**
     * @return Whether the peerCsrk field is set.
     */
    boolean hasPeerCsrk();
    /**
     * @return The peerCsrk.
     */
    com.google.protobuf.ByteString getPeerCsrk();

    /**
     * @return A list containing the availableFeatures.
     */
    java.util.List<com.valtaria.proto.Types.PbFeatureType> getAvailableFeaturesList();
    /**
     * @return The count of availableFeatures.
     */
    int getAvailableFeaturesCount();
    /**
     * @param index The index of the element to return.
     * @return The availableFeatures at the given index.
     */
    com.valtaria.proto.Types.PbFeatureType getAvailableFeatures(int index);

    /**
     * Services in wire order; the list is empty when none were added.
     */
    java.util.List<PbBleService> 
        getServicesList();
    int getServicesCount();
    PbBleService getServices(int index);

    /**
     * @return Whether the peerRand field is set.
     */
    boolean hasPeerRand();
    /**
     * @return The peerRand.
     */
    com.google.protobuf.ByteString getPeerRand();

    /**
     * @return Whether the peerEdiv field is set.
     */
    boolean hasPeerEdiv();
    /**
     * @return The peerEdiv.
     */
    int getPeerEdiv();

    /**
     * @return Whether the encrKeySize field is set.
     */
    boolean hasEncrKeySize();
    /**
     * @return The encrKeySize.
     */
    int getEncrKeySize();

    /**
     * @return Whether the distributedKeys field is set.
     */
    boolean hasDistributedKeys();
    /**
     * @return The distributedKeys.
     */
    int getDistributedKeys();

    /**
     * @return Whether the authenticated field is set.
     */
    boolean hasAuthenticated();
    /**
     * @return The authenticated.
     */
    boolean getAuthenticated();

    /**
     * @return Whether the sensorLocation field is set.
     */
    boolean hasSensorLocation();
    /**
     * @return The sensorLocation.
     */
    PbBleDevice.PbSensorLocation getSensorLocation();

    /**
     * @return Whether the softwareVersion field is set.
     */
    boolean hasSoftwareVersion();
    /**
     * @return The softwareVersion.
     */
    java.lang.String getSoftwareVersion();
    /**
     * @return The bytes for softwareVersion.
     */
    com.google.protobuf.ByteString
        getSoftwareVersionBytes();

    /**
     * @return Whether the secondarySoftwareVersion field is set.
     */
    boolean hasSecondarySoftwareVersion();
    /**
     * @return The secondarySoftwareVersion.
     */
    java.lang.String getSecondarySoftwareVersion();
    /**
     * @return The bytes for secondarySoftwareVersion.
     */
    com.google.protobuf.ByteString
        getSecondarySoftwareVersionBytes();

    /**
     * @return Whether the serialNumber field is set.
     */
    boolean hasSerialNumber();
    /**
     * @return The serialNumber.
     */
    java.lang.String getSerialNumber();
    /**
     * @return The bytes for serialNumber.
     */
    com.google.protobuf.ByteString
        getSerialNumberBytes();

    /**
     * @return Whether the localLtk field is set.
     */
    boolean hasLocalLtk();
    /**
     * @return The localLtk.
     */
    com.google.protobuf.ByteString getLocalLtk();

    /**
     * @return Whether the localRand field is set.
     */
    boolean hasLocalRand();
    /**
     * @return The localRand.
     */
    com.google.protobuf.ByteString getLocalRand();

    /**
     * @return Whether the localEdiv field is set.
     */
    boolean hasLocalEdiv();
    /**
     * @return The localEdiv.
     */
    int getLocalEdiv();

    /**
     * User entries in wire order; the list is empty when none were added.
     */
    java.util.List<PbBleUser> 
        getUserDataList();
    int getUserDataCount();
    PbBleUser getUserData(int index);
  }
  /**
   * Message for one stored device, with 28 field numbers from 1 to 29; number 4 is not used.
   * Twenty-five fields are singular and tracked by presence bits, and three are repeated (15, 16,
   * 29). paired, lastModified and manufacturer are required, and every nested message that is
   * present must itself be complete.
   */
  public static final class PbBleDevice extends
      com.google.protobuf.GeneratedMessageLite<
          PbBleDevice, PbBleDevice.Builder> implements
      PbBleDeviceOrBuilder {
    /**
     * Sets the non-null starting values: manufacturer_ as 1, empty strings and ByteStrings, and
     * shared empty lists. Nested message fields stay null, and their getters return default
     * instances in place of null.
     */
    private PbBleDevice() {
      manufacturer_ = 1;
      deviceId_ = "";
      name_ = "";
      manufacturerName_ = "";
      modelName_ = "";
      peerLtk_ = com.google.protobuf.ByteString.EMPTY;
      peerIrk_ = com.google.protobuf.ByteString.EMPTY;
      peerCsrk_ = com.google.protobuf.ByteString.EMPTY;
      availableFeatures_ = emptyIntList();
      services_ = emptyProtobufList();
      peerRand_ = com.google.protobuf.ByteString.EMPTY;
      softwareVersion_ = "";
      secondarySoftwareVersion_ = "";
      serialNumber_ = "";
      localLtk_ = com.google.protobuf.ByteString.EMPTY;
      localRand_ = com.google.protobuf.ByteString.EMPTY;
      userData_ = emptyProtobufList();
    }

    /**
     * Enum for field 22, numbered 0 through 14 with no gaps. Because 0 is SENSOR_LOCATION_OTHER,
     * an unset field reads back as that constant.
     */
    public enum PbSensorLocation
        implements com.google.protobuf.Internal.EnumLite {
      SENSOR_LOCATION_OTHER(0),
      SENSOR_LOCATION_TOP_OF_SHOE(1),
      SENSOR_LOCATION_IN_SHOE(2),
      SENSOR_LOCATION_HIP(3),
      SENSOR_LOCATION_FRONT_WHEEL(4),
      SENSOR_LOCATION_LEFT_CRANK(5),
      SENSOR_LOCATION_RIGHT_CRANK(6),
      SENSOR_LOCATION_LEFT_PEDAL(7),
      SENSOR_LOCATION_RIGHT_PEDAL(8),
      SENSOR_LOCATION_FRONT_HUB(9),
      SENSOR_LOCATION_REAR_DROPOUT(10),
      SENSOR_LOCATION_CHAINSTAY(11),
      SENSOR_LOCATION_REAR_WHEEL(12),
      SENSOR_LOCATION_REAR_HUB(13),
      SENSOR_LOCATION_CHEST(14),
      ;

      /**
       * The wire numbers as int constants, for code that works with raw numbers.
       */
      public static final int SENSOR_LOCATION_OTHER_VALUE = 0;
      public static final int SENSOR_LOCATION_TOP_OF_SHOE_VALUE = 1;
      public static final int SENSOR_LOCATION_IN_SHOE_VALUE = 2;
      public static final int SENSOR_LOCATION_HIP_VALUE = 3;
      public static final int SENSOR_LOCATION_FRONT_WHEEL_VALUE = 4;
      public static final int SENSOR_LOCATION_LEFT_CRANK_VALUE = 5;
      public static final int SENSOR_LOCATION_RIGHT_CRANK_VALUE = 6;
      public static final int SENSOR_LOCATION_LEFT_PEDAL_VALUE = 7;
      public static final int SENSOR_LOCATION_RIGHT_PEDAL_VALUE = 8;
      public static final int SENSOR_LOCATION_FRONT_HUB_VALUE = 9;
      public static final int SENSOR_LOCATION_REAR_DROPOUT_VALUE = 10;
      public static final int SENSOR_LOCATION_CHAINSTAY_VALUE = 11;
      public static final int SENSOR_LOCATION_REAR_WHEEL_VALUE = 12;
      public static final int SENSOR_LOCATION_REAR_HUB_VALUE = 13;
      public static final int SENSOR_LOCATION_CHEST_VALUE = 14;


      /**
       * Returns the wire number that setSensorLocation stores and writeTo emits.
       */
      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PbSensorLocation valueOf(int value) {
        // Same as forNumber, so 15 or -1 give null.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static PbSensorLocation forNumber(int value) {
        // The numbers 0 through 14 map one to one onto the constants; anything outside that range
        // gives null rather than throwing.
        switch (value) {
          case 0: return SENSOR_LOCATION_OTHER;
          case 1: return SENSOR_LOCATION_TOP_OF_SHOE;
          case 2: return SENSOR_LOCATION_IN_SHOE;
          case 3: return SENSOR_LOCATION_HIP;
          case 4: return SENSOR_LOCATION_FRONT_WHEEL;
          case 5: return SENSOR_LOCATION_LEFT_CRANK;
          case 6: return SENSOR_LOCATION_RIGHT_CRANK;
          case 7: return SENSOR_LOCATION_LEFT_PEDAL;
          case 8: return SENSOR_LOCATION_RIGHT_PEDAL;
          case 9: return SENSOR_LOCATION_FRONT_HUB;
          case 10: return SENSOR_LOCATION_REAR_DROPOUT;
          case 11: return SENSOR_LOCATION_CHAINSTAY;
          case 12: return SENSOR_LOCATION_REAR_WHEEL;
          case 13: return SENSOR_LOCATION_REAR_HUB;
          case 14: return SENSOR_LOCATION_CHEST;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbSensorLocation>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Runtime lookup that forwards to forNumber.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbSensorLocation> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbSensorLocation>() {
              @java.lang.Override
              public PbSensorLocation findValueByNumber(int number) {
                return PbSensorLocation.forNumber(number);
              }
            };

      /**
       * Wire number, fixed per constant when the constant is created.
       */
      private final int value;

      private PbSensorLocation(int value) {
        this.value = value;
      }
    }

    /**
     * Each value is a distinct power of two from 1 to 32, so each constant has a bit of its own. A
     * combination OR'ed into an int can be split back apart: 1 | 8 = 9 holds
     * BLE_PEER_ENCRYPTION_KEY and BLE_LOCAL_ENCRYPTION_KEY.
     */
    public enum PbBleKeyType
        implements com.google.protobuf.Internal.EnumLite {
      BLE_PEER_ENCRYPTION_KEY(1),
      BLE_PEER_IDENTIFICATION_KEY(2),
      BLE_PEER_SIGNING_KEY(4),
      BLE_LOCAL_ENCRYPTION_KEY(8),
      BLE_LOCAL_IDENTIFICATION_KEY(16),
      BLE_LOCAL_SIGNING_KEY(32),
      ;

      /**
       * The single-bit values as int constants, usable as masks in bitwise tests.
       */
      public static final int BLE_PEER_ENCRYPTION_KEY_VALUE = 1;
      public static final int BLE_PEER_IDENTIFICATION_KEY_VALUE = 2;
      public static final int BLE_PEER_SIGNING_KEY_VALUE = 4;
      public static final int BLE_LOCAL_ENCRYPTION_KEY_VALUE = 8;
      public static final int BLE_LOCAL_IDENTIFICATION_KEY_VALUE = 16;
      public static final int BLE_LOCAL_SIGNING_KEY_VALUE = 32;


      /**
       * Returns the constant's single bit value.
       */
      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       * @deprecated Use {@link #forNumber(int)} instead.
       */
      @java.lang.Deprecated
      public static PbBleKeyType valueOf(int value) {
        // Same as forNumber, so a combined mask gives null.
        return forNumber(value);
      }

      /**
       * @param value The numeric wire value of the corresponding enum entry.
       * @return The enum associated with the given numeric wire value.
       */
      public static PbBleKeyType forNumber(int value) {
        // Only the six exact powers of two map to constants. 0, 3, 9 and any other combined mask
        // return null, so a mask must be tested bit by bit rather than looked up whole.
        switch (value) {
          case 1: return BLE_PEER_ENCRYPTION_KEY;
          case 2: return BLE_PEER_IDENTIFICATION_KEY;
          case 4: return BLE_PEER_SIGNING_KEY;
          case 8: return BLE_LOCAL_ENCRYPTION_KEY;
          case 16: return BLE_LOCAL_IDENTIFICATION_KEY;
          case 32: return BLE_LOCAL_SIGNING_KEY;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<PbBleKeyType>
          internalGetValueMap() {
        return internalValueMap;
      }
      /**
       * Runtime lookup that forwards to forNumber.
       */
      private static final com.google.protobuf.Internal.EnumLiteMap<
          PbBleKeyType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<PbBleKeyType>() {
              @java.lang.Override
              public PbBleKeyType findValueByNumber(int number) {
                return PbBleKeyType.forNumber(number);
              }
            };

      /**
       * Bit value, fixed per constant when the constant is created.
       */
      private final int value;

      private PbBleKeyType(int value) {
        this.value = value;
      }
    }

    /**
     * Presence bits for the 25 singular fields in field-number order, from 0x1 for paired to
     * 0x01000000 for localEdiv. Field 5 takes 0x8 because there is no field 4. The three repeated
     * fields have no bit; for them, presence is just a non-empty list.
     */
    private int bitField0_;
    /**
     * Cached required-field result: -1 not computed, 0 incomplete, 1 complete.
     */
    private byte memoizedIsInitialized = -1;
    public static final int PAIRED_FIELD_NUMBER = 1;
    /**
     * Null until set. The getter substitutes the default PbSystemDateTime, so callers must use
     * hasPaired to tell an unset field from an empty one.
     */
    private com.valtaria.proto.Types.PbSystemDateTime paired_;
    /**
     * @return Whether the paired field is set.
     */
    @java.lang.Override
    public boolean hasPaired() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The paired.
     */
    @java.lang.Override
    public com.valtaria.proto.Types.PbSystemDateTime getPaired() {
      return paired_ == null ? com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance() : paired_;
    }
    /**
     * getClass() rejects null before the bit is set. The given object is stored as it is.
     */
    private void setPaired(com.valtaria.proto.Types.PbSystemDateTime value) {
      value.getClass();
      paired_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * Stores the result of build() on the nested builder, so that builder's own initialization
     * check runs at this point.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setPaired(
        com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
      paired_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * If a value other than the shared default is already present, value is merged into a copy of
     * it with buildPartial, which skips the required-field check. Otherwise value is stored as
     * given. Either way the bit ends up set, even when value is the default instance.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePaired(com.valtaria.proto.Types.PbSystemDateTime value) {
      // The comparison is by reference, so an empty PbSystemDateTime that is not the shared
      // default still takes the merge path.
      if (paired_ != null &&
          paired_ != com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance()) {
        paired_ =
          com.valtaria.proto.Types.PbSystemDateTime.newBuilder(paired_).mergeFrom(value).buildPartial();
      } else {
        paired_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Sets the field back to null, which the getter maps to the default, and clears 0x1. The set,
     * merge and clear methods always change the bit and the reference together.
     */
    private void clearPaired() {
      paired_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int LAST_MODIFIED_FIELD_NUMBER = 2;
    /**
     * Required field 2, with bit 0x2. It follows the same null-until-set, merge and clear rules as
     * paired.
     */
    private com.valtaria.proto.Types.PbSystemDateTime lastModified_;
    /**
     * @return Whether the lastModified field is set.
     */
    @java.lang.Override
    public boolean hasLastModified() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * @return The lastModified.
     */
    @java.lang.Override
    public com.valtaria.proto.Types.PbSystemDateTime getLastModified() {
      return lastModified_ == null ? com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance() : lastModified_;
    }
    private void setLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
      value.getClass();
      lastModified_ = value;
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setLastModified(
        com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
      lastModified_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
      // Merges into the existing timestamp only when it is a real value, compared by reference
      // with the shared default; otherwise value is stored directly.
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
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int MANUFACTURER_FIELD_NUMBER = 3;
    /**
     * Holds the wire number, not the enum constant. It starts at 1 from the constructor.
     */
    private int manufacturer_;
    /**
     * @return Whether the manufacturer field is set.
     */
    @java.lang.Override
    public boolean hasManufacturer() {
      // manufacturer is required. The getter returns MANUFACTURER_POLAR whether or not this bit is
      // set, so only this method tells an explicit value from the default.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * @return The manufacturer.
     */
    @java.lang.Override
    public PbDeviceManufacturerType getManufacturer() {
      // Maps the stored number back to a constant, falling back to MANUFACTURER_POLAR for numbers
      // forNumber does not know. The parser keeps such numbers out of manufacturer_ by storing
      // them as unknown fields.
      PbDeviceManufacturerType result = PbDeviceManufacturerType.forNumber(manufacturer_);
      return result == null ? PbDeviceManufacturerType.MANUFACTURER_POLAR : result;
    }
    /**
     * getClass() throws on null. The stored value is getNumber(), so MANUFACTURER_OTHER is kept as
     * 2.
     */
    private void setManufacturer(PbDeviceManufacturerType value) {
      value.getClass();
      bitField0_ |= 0x00000004;
      manufacturer_ = value.getNumber();
    }
    private void clearManufacturer() {
      bitField0_ = (bitField0_ & ~0x00000004);
      // Restores 1, the constructor's value, so a cleared field reads as MANUFACTURER_POLAR while
      // hasManufacturer is false.
      manufacturer_ = 1;
    }

    public static final int DELETED_TIME_STAMP_FIELD_NUMBER = 5;
    /**
     * Optional field 5, with bit 0x8. Unlike paired and lastModified it is not required, and
     * IS_INITIALIZED checks its contents only when it is present.
     */
    private com.valtaria.proto.Types.PbSystemDateTime deletedTimeStamp_;
    /**
     * @return Whether the deletedTimeStamp field is set.
     */
    @java.lang.Override
    public boolean hasDeletedTimeStamp() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * @return The deletedTimeStamp.
     */
    @java.lang.Override
    public com.valtaria.proto.Types.PbSystemDateTime getDeletedTimeStamp() {
      return deletedTimeStamp_ == null ? com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance() : deletedTimeStamp_;
    }
    private void setDeletedTimeStamp(com.valtaria.proto.Types.PbSystemDateTime value) {
      value.getClass();
      deletedTimeStamp_ = value;
      bitField0_ |= 0x00000008;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setDeletedTimeStamp(
        com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
      deletedTimeStamp_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeDeletedTimeStamp(com.valtaria.proto.Types.PbSystemDateTime value) {
      // Merges only into a real earlier value, compared by reference with the default; otherwise
      // value is stored directly.
      if (deletedTimeStamp_ != null &&
          deletedTimeStamp_ != com.valtaria.proto.Types.PbSystemDateTime.getDefaultInstance()) {
        deletedTimeStamp_ =
          com.valtaria.proto.Types.PbSystemDateTime.newBuilder(deletedTimeStamp_).mergeFrom(value).buildPartial();
      } else {
        deletedTimeStamp_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    private void clearDeletedTimeStamp() {
      deletedTimeStamp_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int MAC_FIELD_NUMBER = 6;
    /**
     * Optional nested PbBleMac at field 6, with bit 0x10. It follows the same set, merge and clear
     * rules as the timestamp fields.
     */
    private com.valtaria.proto.Structures.PbBleMac mac_;
    /**
     * @return Whether the mac field is set.
     */
    @java.lang.Override
    public boolean hasMac() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * @return The mac.
     */
    @java.lang.Override
    public com.valtaria.proto.Structures.PbBleMac getMac() {
      return mac_ == null ? com.valtaria.proto.Structures.PbBleMac.getDefaultInstance() : mac_;
    }
    private void setMac(com.valtaria.proto.Structures.PbBleMac value) {
      value.getClass();
      mac_ = value;
      bitField0_ |= 0x00000010;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setMac(
        com.valtaria.proto.Structures.PbBleMac.Builder builderForValue) {
      mac_ = builderForValue.build();
      bitField0_ |= 0x00000010;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeMac(com.valtaria.proto.Structures.PbBleMac value) {
      // Merges into an existing MAC message only when it is not the shared default, compared by
      // reference; otherwise value is stored directly.
      if (mac_ != null &&
          mac_ != com.valtaria.proto.Structures.PbBleMac.getDefaultInstance()) {
        mac_ =
          com.valtaria.proto.Structures.PbBleMac.newBuilder(mac_).mergeFrom(value).buildPartial();
      } else {
        mac_ = value;
      }
      bitField0_ |= 0x00000010;
    }
    private void clearMac() {
      mac_ = null;
      bitField0_ = (bitField0_ & ~0x00000010);
    }

    public static final int DEVICE_ID_FIELD_NUMBER = 7;
    /**
     * Held as a Java String and encoded to UTF-8 each time it is sized or written. Field 7, bit
     * 0x20.
     */
    private java.lang.String deviceId_;
    /**
     * @return Whether the deviceId field is set.
     */
    @java.lang.Override
    public boolean hasDeviceId() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * @return The deviceId.
     */
    @java.lang.Override
    public java.lang.String getDeviceId() {
      return deviceId_;
    }
    /**
     * @return The bytes for deviceId.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDeviceIdBytes() {
      // Encodes afresh with copyFromUtf8 on every call and returns a new ByteString each time.
      // Callers that need the bytes often can keep the result.
      return com.google.protobuf.ByteString.copyFromUtf8(deviceId_);
    }
    /**
     * @param value The deviceId to set.
     */
    private void setDeviceId(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000020;
      deviceId_ = value;
    }
    private void clearDeviceId() {
      bitField0_ = (bitField0_ & ~0x00000020);
      // Restores the empty string and clears 0x20. An empty string set through setDeviceId would
      // instead keep the bit and still be written.
      deviceId_ = getDefaultInstance().getDeviceId();
    }
    /**
     * @param value The bytes for deviceId to set.
     */
    private void setDeviceIdBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000020;
      // Decodes the bytes as UTF-8 and stores the resulting String, so getDeviceIdBytes later
      // returns a re-encoded copy rather than this ByteString. A byte sequence that is not valid
      // UTF-8 may not read back unchanged.
      deviceId_ = value.toStringUtf8();
    }

    public static final int NAME_FIELD_NUMBER = 8;
    /**
     * Field 8, bit 0x40. Same String storage, encoding and clear rules as deviceId.
     */
    private java.lang.String name_;
    /**
     * @return Whether the name field is set.
     */
    @java.lang.Override
    public boolean hasName() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * @return The name.
     */
    @java.lang.Override
    public java.lang.String getName() {
      return name_;
    }
    /**
     * @return The bytes for name.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(name_);
    }
    /**
     * @param value The name to set.
     */
    private void setName(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000040;
      name_ = value;
    }
    private void clearName() {
      bitField0_ = (bitField0_ & ~0x00000040);
      name_ = getDefaultInstance().getName();
    }
    /**
     * @param value The bytes for name to set.
     */
    private void setNameBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000040;
      name_ = value.toStringUtf8();
    }

    public static final int BATTERY_LEVEL_FIELD_NUMBER = 9;
    /**
     * Unsigned 32-bit on the wire, held in a signed int. A wire value above 2147483647 reads back
     * negative, and a negative int is written as a 5-byte varint. For example, 100 costs 1 tag
     * byte (9 << 3 = 72) plus 1 value byte.
     */
    private int batteryLevel_;
    /**
     * @return Whether the batteryLevel field is set.
     */
    @java.lang.Override
    public boolean hasBatteryLevel() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * @return The batteryLevel.
     */
    @java.lang.Override
    public int getBatteryLevel() {
      return batteryLevel_;
    }
    /**
     * @param value The batteryLevel to set.
     */
    private void setBatteryLevel(int value) {
      bitField0_ |= 0x00000080;
      batteryLevel_ = value;
    }
    private void clearBatteryLevel() {
      bitField0_ = (bitField0_ & ~0x00000080);
      // Resets to 0 and clears the bit. A value of 0 that was set explicitly keeps the bit and is
      // still written.
      batteryLevel_ = 0;
    }

    public static final int MANUFACTURER_NAME_FIELD_NUMBER = 10;
    /**
     * Field 10, bit 0x100. A String encoded to UTF-8 when sized or written.
     */
    private java.lang.String manufacturerName_;
    /**
     * @return Whether the manufacturerName field is set.
     */
    @java.lang.Override
    public boolean hasManufacturerName() {
      return ((bitField0_ & 0x00000100) == 0x00000100);
    }
    /**
     * @return The manufacturerName.
     */
    @java.lang.Override
    public java.lang.String getManufacturerName() {
      return manufacturerName_;
    }
    /**
     * @return The bytes for manufacturerName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getManufacturerNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(manufacturerName_);
    }
    /**
     * @param value The manufacturerName to set.
     */
    private void setManufacturerName(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000100;
      manufacturerName_ = value;
    }
    private void clearManufacturerName() {
      bitField0_ = (bitField0_ & ~0x00000100);
      manufacturerName_ = getDefaultInstance().getManufacturerName();
    }
    /**
     * @param value The bytes for manufacturerName to set.
     */
    private void setManufacturerNameBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000100;
      // Decodes the UTF-8 bytes into a String before storing, like the other Bytes setters.
      manufacturerName_ = value.toStringUtf8();
    }

    public static final int MODEL_NAME_FIELD_NUMBER = 11;
    /**
     * Field 11, bit 0x200. Same String handling as the other text fields.
     */
    private java.lang.String modelName_;
    /**
     * @return Whether the modelName field is set.
     */
    @java.lang.Override
    public boolean hasModelName() {
      return ((bitField0_ & 0x00000200) == 0x00000200);
    }
    /**
     * @return The modelName.
     */
    @java.lang.Override
    public java.lang.String getModelName() {
      return modelName_;
    }
    /**
     * @return The bytes for modelName.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getModelNameBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(modelName_);
    }
    /**
     * @param value The modelName to set.
     */
    private void setModelName(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00000200;
      modelName_ = value;
    }
    private void clearModelName() {
      bitField0_ = (bitField0_ & ~0x00000200);
      modelName_ = getDefaultInstance().getModelName();
    }
    /**
     * @param value The bytes for modelName to set.
     */
    private void setModelNameBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000200;
      modelName_ = value.toStringUtf8();
    }

    public static final int PEER_LTK_FIELD_NUMBER = 12;
    /**
     * Raw bytes for field 12, with bit 0x400. The ByteString is stored by reference; ByteString is
     * immutable, so holders cannot change it.
     */
    private com.google.protobuf.ByteString peerLtk_;
    /**
     * @return Whether the peerLtk field is set.
     */
    @java.lang.Override
    public boolean hasPeerLtk() {
      return ((bitField0_ & 0x00000400) == 0x00000400);
    }
    /**
     * @return The peerLtk.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getPeerLtk() {
      return peerLtk_;
    }
    /**
     * @param value The peerLtk to set.
     */
    private void setPeerLtk(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000400;
      peerLtk_ = value;
    }
    private void clearPeerLtk() {
      bitField0_ = (bitField0_ & ~0x00000400);
      // Restores the empty ByteString from the default instance. An empty value set explicitly
      // would instead keep the bit and be written as a zero-length field.
      peerLtk_ = getDefaultInstance().getPeerLtk();
    }

    public static final int PEER_IRK_FIELD_NUMBER = 13;
    /**
     * Raw bytes for field 13, with bit 0x800. Same storage and clear rules as peerLtk.
     */
    private com.google.protobuf.ByteString peerIrk_;
    /**
     * @return Whether the peerIrk field is set.
     */
    @java.lang.Override
    public boolean hasPeerIrk() {
      return ((bitField0_ & 0x00000800) == 0x00000800);
    }
    /**
     * @return The peerIrk.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getPeerIrk() {
      return peerIrk_;
    }
    /**
     * @param value The peerIrk to set.
     */
    private void setPeerIrk(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00000800;
      peerIrk_ = value;
    }
    private void clearPeerIrk() {
      bitField0_ = (bitField0_ & ~0x00000800);
      peerIrk_ = getDefaultInstance().getPeerIrk();
    }

    public static final int PEER_CSRK_FIELD_NUMBER = 14;
    /**
     * Raw bytes for field 14, with bit 0x1000. This is the last bit before the repeated fields 15
     * and 16, which take none.
     */
    private com.google.protobuf.ByteString peerCsrk_;
    /**
     * @return Whether the peerCsrk field is set.
     */
    @java.lang.Override
    public boolean hasPeerCsrk() {
      return ((bitField0_ & 0x00001000) == 0x00001000);
    }
    /**
     * @return The peerCsrk.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getPeerCsrk() {
      return peerCsrk_;
    }
    /**
     * @param value The peerCsrk to set.
     */
    private void setPeerCsrk(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00001000;
      peerCsrk_ = value;
    }
    private void clearPeerCsrk() {
      bitField0_ = (bitField0_ & ~0x00001000);
      peerCsrk_ = getDefaultInstance().getPeerCsrk();
    }

    public static final int AVAILABLE_FEATURES_FIELD_NUMBER = 15;
    /**
     * Enum numbers for field 15, kept as primitive ints. Numbers the parser does not recognize go
     * to unknown fields and never enter this list. There is no presence bit: an empty list means
     * no entries.
     */
    private com.google.protobuf.Internal.IntList availableFeatures_;
    /**
     * Converts a stored int back to PbFeatureType for the list view and the indexed getter. A
     * number that forNumber does not know becomes FEATURE_TYPE_HEART_RATE rather than null.
     */
    private static final com.google.protobuf.Internal.ListAdapter.Converter<
        java.lang.Integer, com.valtaria.proto.Types.PbFeatureType> availableFeatures_converter_ =
            new com.google.protobuf.Internal.ListAdapter.Converter<
                java.lang.Integer, com.valtaria.proto.Types.PbFeatureType>() {
              @java.lang.Override
              public com.valtaria.proto.Types.PbFeatureType convert(java.lang.Integer from) {
                com.valtaria.proto.Types.PbFeatureType result = com.valtaria.proto.Types.PbFeatureType.forNumber(from);
                return result == null ? com.valtaria.proto.Types.PbFeatureType.FEATURE_TYPE_HEART_RATE : result;
              }
            };
    /**
     * @return A list containing the availableFeatures.
     */
    @java.lang.Override
    public java.util.List<com.valtaria.proto.Types.PbFeatureType> getAvailableFeaturesList() {
      // Wraps the live int list in a new adapter on every call. Elements are converted as they are
      // read, not copied up front.
      return new com.google.protobuf.Internal.ListAdapter<Integer, com.valtaria.proto.Types.PbFeatureType>(availableFeatures_, availableFeatures_converter_);
    }
    /**
     * @return The count of availableFeatures.
     */
    @java.lang.Override
    public int getAvailableFeaturesCount() {
      return availableFeatures_.size();
    }
    /**
     * @param index The index of the element to return.
     * @return The availableFeatures at the given index.
     */
    @java.lang.Override
    public com.valtaria.proto.Types.PbFeatureType getAvailableFeatures(int index) {
      // Reads the raw int at index and converts it; an index outside 0..count-1 throws from the
      // int list.
      return availableFeatures_converter_.convert(availableFeatures_.getInt(index));
    }
    /**
     * Lists that come from the default instance or from a built message are immutable. This swaps
     * in a mutable copy before the first change and does nothing once the list is already
     * modifiable.
     */
    private void ensureAvailableFeaturesIsMutable() {
      com.google.protobuf.Internal.IntList tmp = availableFeatures_;
      if (!tmp.isModifiable()) {
        availableFeatures_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }
    /**
     * @param index The index to set the value at.
     * @param value The availableFeatures to set.
     */
    private void setAvailableFeatures(
        int index, com.valtaria.proto.Types.PbFeatureType value) {
      value.getClass();
      ensureAvailableFeaturesIsMutable();
      // Overwrites one slot with the constant's number; the index must already exist.
      availableFeatures_.setInt(index, value.getNumber());
    }
    /**
     * @param value The availableFeatures to add.
     */
    private void addAvailableFeatures(com.valtaria.proto.Types.PbFeatureType value) {
      value.getClass();
      ensureAvailableFeaturesIsMutable();
      availableFeatures_.addInt(value.getNumber());
    }
    /**
     * @param values The availableFeatures to add.
     */
    private void addAllAvailableFeatures(
        java.lang.Iterable<? extends com.valtaria.proto.Types.PbFeatureType> values) {
      // Elements are appended one at a time. If one is null, getNumber throws, and the elements
      // before it stay added.
      ensureAvailableFeaturesIsMutable();
      for (com.valtaria.proto.Types.PbFeatureType value : values) {
        availableFeatures_.addInt(value.getNumber());
      }
    }
    private void clearAvailableFeatures() {
      // Assigns the shared empty list rather than emptying in place, so no mutable copy is made
      // only to be thrown away.
      availableFeatures_ = emptyIntList();
    }

    public static final int SERVICES_FIELD_NUMBER = 16;
    /**
     * Nested service messages in wire order. The message getter hands out this list itself, which
     * becomes immutable once its owner is made immutable; the Builder wraps it in
     * unmodifiableList.
     */
    private com.google.protobuf.Internal.ProtobufList<PbBleService> services_;
    @java.lang.Override
    public java.util.List<PbBleService> getServicesList() {
      return services_;
    }
    /**
     * Same list, typed for read-only use. The elements are the service messages themselves.
     */
    public java.util.List<? extends PbBleServiceOrBuilder> 
        getServicesOrBuilderList() {
      return services_;
    }
    @java.lang.Override
    public int getServicesCount() {
      return services_.size();
    }
    @java.lang.Override
    public PbBleService getServices(int index) {
      return services_.get(index);
    }
    public PbBleServiceOrBuilder getServicesOrBuilder(
        int index) {
      return services_.get(index);
    }
    /**
     * Copies the list into a mutable one before the first change; after that it is a no-op.
     */
    private void ensureServicesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbBleService> tmp = services_;
      if (!tmp.isModifiable()) {
        services_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    /**
     * Replaces the element at index. An index outside 0..size-1 throws IndexOutOfBoundsException
     * from the list.
     */
    private void setServices(
        int index, PbBleService value) {
      value.getClass();
      ensureServicesIsMutable();
      services_.set(index, value);
    }
    /**
     * Stores builderForValue.build(), so the nested builder's required-field check runs here.
     */
    private void setServices(
        int index, PbBleService.Builder builderForValue) {
      ensureServicesIsMutable();
      services_.set(index, builderForValue.build());
    }
    private void addServices(PbBleService value) {
      value.getClass();
      ensureServicesIsMutable();
      services_.add(value);
    }
    /**
     * Inserts at index and shifts later entries right. index may equal size, which appends.
     */
    private void addServices(
        int index, PbBleService value) {
      value.getClass();
      ensureServicesIsMutable();
      services_.add(index, value);
    }
    private void addServices(
        PbBleService.Builder builderForValue) {
      ensureServicesIsMutable();
      services_.add(builderForValue.build());
    }
    private void addServices(
        int index, PbBleService.Builder builderForValue) {
      ensureServicesIsMutable();
      services_.add(index, builderForValue.build());
    }
    /**
     * Makes the list mutable once, then AbstractMessageLite.addAll appends the elements in
     * iteration order.
     */
    private void addAllServices(
        java.lang.Iterable<? extends PbBleService> values) {
      ensureServicesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, services_);
    }
    /**
     * Swaps in the shared empty list instead of clearing in place, so nothing is copied only to be
     * emptied.
     */
    private void clearServices() {
      services_ = emptyProtobufList();
    }
    /**
     * Removes the element at index and shifts later entries left; a bad index throws from the
     * list.
     */
    private void removeServices(int index) {
      ensureServicesIsMutable();
      services_.remove(index);
    }

    public static final int PEER_RAND_FIELD_NUMBER = 17;
    /**
     * Raw bytes for field 17, with bit 0x2000. The bits continue straight on from field 14's
     * 0x1000 because the repeated fields 15 and 16 take none.
     */
    private com.google.protobuf.ByteString peerRand_;
    /**
     * @return Whether the peerRand field is set.
     */
    @java.lang.Override
    public boolean hasPeerRand() {
      return ((bitField0_ & 0x00002000) == 0x00002000);
    }
    /**
     * @return The peerRand.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getPeerRand() {
      return peerRand_;
    }
    /**
     * @param value The peerRand to set.
     */
    private void setPeerRand(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00002000;
      peerRand_ = value;
    }
    private void clearPeerRand() {
      bitField0_ = (bitField0_ & ~0x00002000);
      peerRand_ = getDefaultInstance().getPeerRand();
    }

    public static final int PEER_EDIV_FIELD_NUMBER = 18;
    /**
     * uint32 field 18, with bit 0x4000, held in a signed int like the other uint32 fields.
     */
    private int peerEdiv_;
    /**
     * @return Whether the peerEdiv field is set.
     */
    @java.lang.Override
    public boolean hasPeerEdiv() {
      return ((bitField0_ & 0x00004000) == 0x00004000);
    }
    /**
     * @return The peerEdiv.
     */
    @java.lang.Override
    public int getPeerEdiv() {
      return peerEdiv_;
    }
    /**
     * @param value The peerEdiv to set.
     */
    private void setPeerEdiv(int value) {
      bitField0_ |= 0x00004000;
      peerEdiv_ = value;
    }
    private void clearPeerEdiv() {
      bitField0_ = (bitField0_ & ~0x00004000);
      peerEdiv_ = 0;
    }

    public static final int ENCR_KEY_SIZE_FIELD_NUMBER = 19;
    /**
     * uint32 field 19, with bit 0x8000. No range check is applied on set or parse.
     */
    private int encrKeySize_;
    /**
     * @return Whether the encrKeySize field is set.
     */
    @java.lang.Override
    public boolean hasEncrKeySize() {
      return ((bitField0_ & 0x00008000) == 0x00008000);
    }
    /**
     * @return The encrKeySize.
     */
    @java.lang.Override
    public int getEncrKeySize() {
      return encrKeySize_;
    }
    /**
     * @param value The encrKeySize to set.
     */
    private void setEncrKeySize(int value) {
      bitField0_ |= 0x00008000;
      encrKeySize_ = value;
    }
    private void clearEncrKeySize() {
      bitField0_ = (bitField0_ & ~0x00008000);
      encrKeySize_ = 0;
    }

    public static final int DISTRIBUTED_KEYS_FIELD_NUMBER = 20;
    /**
     * uint32 field 20, with bit 0x10000. It is stored and written as a plain int; nothing in this
     * message interprets its bits.
     */
    private int distributedKeys_;
    /**
     * @return Whether the distributedKeys field is set.
     */
    @java.lang.Override
    public boolean hasDistributedKeys() {
      return ((bitField0_ & 0x00010000) == 0x00010000);
    }
    /**
     * @return The distributedKeys.
     */
    @java.lang.Override
    public int getDistributedKeys() {
      return distributedKeys_;
    }
    /**
     * @param value The distributedKeys to set.
     */
    private void setDistributedKeys(int value) {
      bitField0_ |= 0x00010000;
      distributedKeys_ = value;
    }
    private void clearDistributedKeys() {
      bitField0_ = (bitField0_ & ~0x00010000);
      distributedKeys_ = 0;
    }

    public static final int AUTHENTICATED_FIELD_NUMBER = 21;
    /**
     * bool field 21, with bit 0x20000. A set false is still written: the tag 168 needs 2 bytes,
     * plus 1 value byte, 3 bytes in total.
     */
    private boolean authenticated_;
    /**
     * @return Whether the authenticated field is set.
     */
    @java.lang.Override
    public boolean hasAuthenticated() {
      return ((bitField0_ & 0x00020000) == 0x00020000);
    }
    /**
     * @return The authenticated.
     */
    @java.lang.Override
    public boolean getAuthenticated() {
      return authenticated_;
    }
    /**
     * @param value The authenticated to set.
     */
    private void setAuthenticated(boolean value) {
      bitField0_ |= 0x00020000;
      authenticated_ = value;
    }
    private void clearAuthenticated() {
      bitField0_ = (bitField0_ & ~0x00020000);
      authenticated_ = false;
    }

    public static final int SENSOR_LOCATION_FIELD_NUMBER = 22;
    /**
     * Wire number for field 22. The Java default of 0 applies because the constructor leaves it
     * alone, so an unset field reads back as SENSOR_LOCATION_OTHER.
     */
    private int sensorLocation_;
    /**
     * @return Whether the sensorLocation field is set.
     */
    @java.lang.Override
    public boolean hasSensorLocation() {
      return ((bitField0_ & 0x00040000) == 0x00040000);
    }
    /**
     * @return The sensorLocation.
     */
    @java.lang.Override
    public PbSensorLocation getSensorLocation() {
      // Falls back to SENSOR_LOCATION_OTHER for a number forNumber does not know. The parser keeps
      // such numbers out of this field, as it does for manufacturer.
      PbSensorLocation result = PbSensorLocation.forNumber(sensorLocation_);
      return result == null ? PbSensorLocation.SENSOR_LOCATION_OTHER : result;
    }
    /**
     * @param value The sensorLocation to set.
     */
    private void setSensorLocation(PbSensorLocation value) {
      value.getClass();
      bitField0_ |= 0x00040000;
      sensorLocation_ = value.getNumber();
    }
    private void clearSensorLocation() {
      bitField0_ = (bitField0_ & ~0x00040000);
      // 0 is SENSOR_LOCATION_OTHER, so a cleared field and an unset one read back the same and
      // differ only in hasSensorLocation.
      sensorLocation_ = 0;
    }

    public static final int SOFTWARE_VERSION_FIELD_NUMBER = 23;
    /**
     * Field 23, bit 0x80000. A String encoded to UTF-8 when sized or written.
     */
    private java.lang.String softwareVersion_;
    /**
     * @return Whether the softwareVersion field is set.
     */
    @java.lang.Override
    public boolean hasSoftwareVersion() {
      return ((bitField0_ & 0x00080000) == 0x00080000);
    }
    /**
     * @return The softwareVersion.
     */
    @java.lang.Override
    public java.lang.String getSoftwareVersion() {
      return softwareVersion_;
    }
    /**
     * @return The bytes for softwareVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSoftwareVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(softwareVersion_);
    }
    /**
     * @param value The softwareVersion to set.
     */
    private void setSoftwareVersion(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00080000;
      softwareVersion_ = value;
    }
    private void clearSoftwareVersion() {
      bitField0_ = (bitField0_ & ~0x00080000);
      softwareVersion_ = getDefaultInstance().getSoftwareVersion();
    }
    /**
     * @param value The bytes for softwareVersion to set.
     */
    private void setSoftwareVersionBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00080000;
      softwareVersion_ = value.toStringUtf8();
    }

    public static final int SECONDARY_SOFTWARE_VERSION_FIELD_NUMBER = 24;
    /**
     * Field 24, bit 0x100000. Same handling as softwareVersion.
     */
    private java.lang.String secondarySoftwareVersion_;
    /**
     * @return Whether the secondarySoftwareVersion field is set.
     */
    @java.lang.Override
    public boolean hasSecondarySoftwareVersion() {
      return ((bitField0_ & 0x00100000) == 0x00100000);
    }
    /**
     * @return The secondarySoftwareVersion.
     */
    @java.lang.Override
    public java.lang.String getSecondarySoftwareVersion() {
      return secondarySoftwareVersion_;
    }
    /**
     * @return The bytes for secondarySoftwareVersion.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSecondarySoftwareVersionBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(secondarySoftwareVersion_);
    }
    /**
     * @param value The secondarySoftwareVersion to set.
     */
    private void setSecondarySoftwareVersion(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00100000;
      secondarySoftwareVersion_ = value;
    }
    private void clearSecondarySoftwareVersion() {
      bitField0_ = (bitField0_ & ~0x00100000);
      secondarySoftwareVersion_ = getDefaultInstance().getSecondarySoftwareVersion();
    }
    /**
     * @param value The bytes for secondarySoftwareVersion to set.
     */
    private void setSecondarySoftwareVersionBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00100000;
      secondarySoftwareVersion_ = value.toStringUtf8();
    }

    public static final int SERIAL_NUMBER_FIELD_NUMBER = 25;
    /**
     * Field 25, bit 0x200000. Same String handling as the other text fields.
     */
    private java.lang.String serialNumber_;
    /**
     * @return Whether the serialNumber field is set.
     */
    @java.lang.Override
    public boolean hasSerialNumber() {
      return ((bitField0_ & 0x00200000) == 0x00200000);
    }
    /**
     * @return The serialNumber.
     */
    @java.lang.Override
    public java.lang.String getSerialNumber() {
      return serialNumber_;
    }
    /**
     * @return The bytes for serialNumber.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString
        getSerialNumberBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(serialNumber_);
    }
    /**
     * @param value The serialNumber to set.
     */
    private void setSerialNumber(
        java.lang.String value) {
      value.getClass();
      bitField0_ |= 0x00200000;
      serialNumber_ = value;
    }
    private void clearSerialNumber() {
      bitField0_ = (bitField0_ & ~0x00200000);
      serialNumber_ = getDefaultInstance().getSerialNumber();
    }
    /**
     * @param value The bytes for serialNumber to set.
     */
    private void setSerialNumberBytes(
        com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00200000;
      serialNumber_ = value.toStringUtf8();
    }

    public static final int LOCAL_LTK_FIELD_NUMBER = 26;
    /**
     * Raw bytes for field 26, with bit 0x400000. Same storage and clear rules as the peer byte
     * fields.
     */
    private com.google.protobuf.ByteString localLtk_;
    /**
     * @return Whether the localLtk field is set.
     */
    @java.lang.Override
    public boolean hasLocalLtk() {
      return ((bitField0_ & 0x00400000) == 0x00400000);
    }
    /**
     * @return The localLtk.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getLocalLtk() {
      return localLtk_;
    }
    /**
     * @param value The localLtk to set.
     */
    private void setLocalLtk(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00400000;
      localLtk_ = value;
    }
    private void clearLocalLtk() {
      bitField0_ = (bitField0_ & ~0x00400000);
      localLtk_ = getDefaultInstance().getLocalLtk();
    }

    public static final int LOCAL_RAND_FIELD_NUMBER = 27;
    /**
     * Raw bytes for field 27, with bit 0x800000.
     */
    private com.google.protobuf.ByteString localRand_;
    /**
     * @return Whether the localRand field is set.
     */
    @java.lang.Override
    public boolean hasLocalRand() {
      return ((bitField0_ & 0x00800000) == 0x00800000);
    }
    /**
     * @return The localRand.
     */
    @java.lang.Override
    public com.google.protobuf.ByteString getLocalRand() {
      return localRand_;
    }
    /**
     * @param value The localRand to set.
     */
    private void setLocalRand(com.google.protobuf.ByteString value) {
      value.getClass();
      bitField0_ |= 0x00800000;
      localRand_ = value;
    }
    private void clearLocalRand() {
      bitField0_ = (bitField0_ & ~0x00800000);
      localRand_ = getDefaultInstance().getLocalRand();
    }

    public static final int LOCAL_EDIV_FIELD_NUMBER = 28;
    /**
     * uint32 field 28, with bit 0x01000000, the highest bit in use. Twenty-five of the int's 32
     * bits are taken, so seven more singular fields would still fit in bitField0_.
     */
    private int localEdiv_;
    /**
     * @return Whether the localEdiv field is set.
     */
    @java.lang.Override
    public boolean hasLocalEdiv() {
      return ((bitField0_ & 0x01000000) == 0x01000000);
    }
    /**
     * @return The localEdiv.
     */
    @java.lang.Override
    public int getLocalEdiv() {
      return localEdiv_;
    }
    /**
     * @param value The localEdiv to set.
     */
    private void setLocalEdiv(int value) {
      bitField0_ |= 0x01000000;
      localEdiv_ = value;
    }
    private void clearLocalEdiv() {
      bitField0_ = (bitField0_ & ~0x01000000);
      localEdiv_ = 0;
    }

    public static final int USER_DATA_FIELD_NUMBER = 29;
    /**
     * Nested user entries for field 29, in wire order. There is no presence bit; an empty list
     * means none.
     */
    private com.google.protobuf.Internal.ProtobufList<PbBleUser> userData_;
    @java.lang.Override
    public java.util.List<PbBleUser> getUserDataList() {
      return userData_;
    }
    public java.util.List<? extends PbBleUserOrBuilder> 
        getUserDataOrBuilderList() {
      return userData_;
    }
    @java.lang.Override
    public int getUserDataCount() {
      return userData_.size();
    }
    @java.lang.Override
    public PbBleUser getUserData(int index) {
      return userData_.get(index);
    }
    public PbBleUserOrBuilder getUserDataOrBuilder(
        int index) {
      return userData_.get(index);
    }
    /**
     * Copies the list into a mutable one before the first change; after that it is a no-op.
     */
    private void ensureUserDataIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbBleUser> tmp = userData_;
      if (!tmp.isModifiable()) {
        userData_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    private void setUserData(
        int index, PbBleUser value) {
      value.getClass();
      ensureUserDataIsMutable();
      // Replaces the entry at index, which must be in 0..size-1.
      userData_.set(index, value);
    }
    private void setUserData(
        int index, PbBleUser.Builder builderForValue) {
      ensureUserDataIsMutable();
      userData_.set(index, builderForValue.build());
    }
    private void addUserData(PbBleUser value) {
      value.getClass();
      ensureUserDataIsMutable();
      userData_.add(value);
    }
    private void addUserData(
        int index, PbBleUser value) {
      value.getClass();
      ensureUserDataIsMutable();
      userData_.add(index, value);
    }
    private void addUserData(
        PbBleUser.Builder builderForValue) {
      ensureUserDataIsMutable();
      // Stores builderForValue.build(), so a PbBleUser missing a required index makes that build()
      // throw.
      userData_.add(builderForValue.build());
    }
    private void addUserData(
        int index, PbBleUser.Builder builderForValue) {
      ensureUserDataIsMutable();
      userData_.add(index, builderForValue.build());
    }
    private void addAllUserData(
        java.lang.Iterable<? extends PbBleUser> values) {
      ensureUserDataIsMutable();
      // Appends every element of values in iteration order after making the list mutable.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, userData_);
    }
    private void clearUserData() {
      // Swaps in the shared empty list instead of clearing in place.
      userData_ = emptyProtobufList();
    }
    /**
     * Removes one entry and shifts later ones left; a bad index throws from the list.
     */
    private void removeUserData(int index) {
      ensureUserDataIsMutable();
      userData_.remove(index);
    }

    /**
     * Writes fields in ascending field-number order: each singular field only when its bit is set,
     * each repeated field element by element, then unknown fields. getSerializedSize must count
     * exactly the same items, or the length prefixes computed around this message would not match
     * the bytes written.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // With the bit set, paired_ is non-null, because set and merge assign the reference and
        // the bit together; the getter is used either way.
        output.writeMessage(1, getPaired());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getLastModified());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Writes the stored number directly. For an unrecognized number read from input, this bit
        // is unset and the raw value goes out with the unknown fields instead.
        output.writeEnum(3, manufacturer_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(5, getDeletedTimeStamp());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeMessage(6, getMac());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeString(7, getDeviceId());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeString(8, getName());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        output.writeUInt32(9, batteryLevel_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        output.writeString(10, getManufacturerName());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        output.writeString(11, getModelName());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        output.writeBytes(12, peerLtk_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        output.writeBytes(13, peerIrk_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        output.writeBytes(14, peerCsrk_);
      }
      // Unpacked form: one tag per element, so three features produce three separate field-15
      // entries. The parser accepts both this form and the packed one.
      for (int i = 0; i < availableFeatures_.size(); i++) {
        output.writeEnum(15, availableFeatures_.getInt(i));
      }
      for (int i = 0; i < services_.size(); i++) {
        output.writeMessage(16, services_.get(i));
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        output.writeBytes(17, peerRand_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        output.writeUInt32(18, peerEdiv_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        output.writeUInt32(19, encrKeySize_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        output.writeUInt32(20, distributedKeys_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        output.writeBool(21, authenticated_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        output.writeEnum(22, sensorLocation_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        output.writeString(23, getSoftwareVersion());
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        output.writeString(24, getSecondarySoftwareVersion());
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        output.writeString(25, getSerialNumber());
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        output.writeBytes(26, localLtk_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        output.writeBytes(27, localRand_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        output.writeUInt32(28, localEdiv_);
      }
      for (int i = 0; i < userData_.size(); i++) {
        output.writeMessage(29, userData_.get(i));
      }
      // Unknown fields, including unrecognized enum numbers kept by the parser, are written after
      // every known field.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means not computed yet; any other value is the cached total from an earlier call.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, getPaired());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, getLastModified());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeEnumSize(3, manufacturer_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream.computeMessageSize(5, getDeletedTimeStamp());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream.computeMessageSize(6, getMac());
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream.computeStringSize(7, getDeviceId());
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream.computeStringSize(8, getName());
      }
      if (((bitField0_ & 0x00000080) == 0x00000080)) {
        size += CodedOutputStream.computeUInt32Size(9, batteryLevel_);
      }
      if (((bitField0_ & 0x00000100) == 0x00000100)) {
        size += CodedOutputStream.computeStringSize(10, getManufacturerName());
      }
      if (((bitField0_ & 0x00000200) == 0x00000200)) {
        size += CodedOutputStream.computeStringSize(11, getModelName());
      }
      if (((bitField0_ & 0x00000400) == 0x00000400)) {
        size += CodedOutputStream.computeBytesSize(12, peerLtk_);
      }
      if (((bitField0_ & 0x00000800) == 0x00000800)) {
        size += CodedOutputStream.computeBytesSize(13, peerIrk_);
      }
      if (((bitField0_ & 0x00001000) == 0x00001000)) {
        size += CodedOutputStream.computeBytesSize(14, peerCsrk_);
      }
      {
        // Worked example: two elements whose numbers are below 128 give a dataSize of 2, plus 2
        // tag bytes, 4 bytes in total. A number of 128 or more needs a 2-byte varint.
        int dataSize = 0;
        for (int i = 0; i < availableFeatures_.size(); i++) {
          dataSize += CodedOutputStream.computeEnumSizeNoTag(availableFeatures_.getInt(i));
        }
        size += dataSize;
        // one tag byte per unpacked element of field 15
        size += availableFeatures_.size();
      }
      for (int i = 0; i < services_.size(); i++) {
        // Fields numbered 16 and above need a 2-byte tag, since (16 << 3) | 2 = 130 is more than
        // 127. computeMessageSize counts that tag, the length prefix and the nested size.
        size += CodedOutputStream.computeMessageSize(16, services_.get(i));
      }
      if (((bitField0_ & 0x00002000) == 0x00002000)) {
        size += CodedOutputStream.computeBytesSize(17, peerRand_);
      }
      if (((bitField0_ & 0x00004000) == 0x00004000)) {
        size += CodedOutputStream.computeUInt32Size(18, peerEdiv_);
      }
      if (((bitField0_ & 0x00008000) == 0x00008000)) {
        size += CodedOutputStream.computeUInt32Size(19, encrKeySize_);
      }
      if (((bitField0_ & 0x00010000) == 0x00010000)) {
        size += CodedOutputStream.computeUInt32Size(20, distributedKeys_);
      }
      if (((bitField0_ & 0x00020000) == 0x00020000)) {
        size += CodedOutputStream.computeBoolSize(21, authenticated_);
      }
      if (((bitField0_ & 0x00040000) == 0x00040000)) {
        size += CodedOutputStream.computeEnumSize(22, sensorLocation_);
      }
      if (((bitField0_ & 0x00080000) == 0x00080000)) {
        size += CodedOutputStream.computeStringSize(23, getSoftwareVersion());
      }
      if (((bitField0_ & 0x00100000) == 0x00100000)) {
        size += CodedOutputStream.computeStringSize(24, getSecondarySoftwareVersion());
      }
      if (((bitField0_ & 0x00200000) == 0x00200000)) {
        size += CodedOutputStream.computeStringSize(25, getSerialNumber());
      }
      if (((bitField0_ & 0x00400000) == 0x00400000)) {
        size += CodedOutputStream.computeBytesSize(26, localLtk_);
      }
      if (((bitField0_ & 0x00800000) == 0x00800000)) {
        size += CodedOutputStream.computeBytesSize(27, localRand_);
      }
      if (((bitField0_ & 0x01000000) == 0x01000000)) {
        size += CodedOutputStream.computeUInt32Size(28, localEdiv_);
      }
      for (int i = 0; i < userData_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(29, userData_.get(i));
      }
      // Cached so the nested length prefixes in writeTo and any repeated calls do not walk the
      // whole tree again.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation as in PbBleUuid. The runtime's final check fails unless paired, lastModified
     * and manufacturer are present and every nested message that is present is complete.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes; returns null when the stream is
     * already at its end.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new Builder shares the default instance until its first change.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Merging into the default copies every field set in prototype, appends its lists onto empty
     * ones and ORs in its presence bits.
     */
    public static Builder newBuilder(com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every setter, adder, merger and clearer here takes the same three steps: copyOnWrite, the
     * private method of the same name on the wrapped instance, and return this for chaining. The
     * private methods' null and index rules therefore apply unchanged.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice, Builder> implements
        com.valtaria.proto.polar_data.BluetoothDevice.PbBleDeviceOrBuilder {
      // Construct using com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the paired field is set.
       */
      @java.lang.Override
      public boolean hasPaired() {
        return instance.hasPaired();
      }
      /**
       * @return The paired.
       */
      @java.lang.Override
      public com.valtaria.proto.Types.PbSystemDateTime getPaired() {
        return instance.getPaired();
      }
      /**
       * A null value throws in the private setter after copyOnWrite has run, so the builder keeps
       * its copy but no field changes.
       */
      public Builder setPaired(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setPaired(value);
        return this;
      }
      public Builder setPaired(
          com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setPaired(builderForValue);
        return this;
      }
      /**
       * Merges into a real existing timestamp, or stores value when there is none; the bit is set
       * either way.
       */
      public Builder mergePaired(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergePaired(value);
        return this;
      }
      /**
       * Leaves the builder without a required field, so build() throws until paired is set again.
       */
      public Builder clearPaired() {
        copyOnWrite();
        instance.clearPaired();
        return this;
      }

      /**
       * @return Whether the lastModified field is set.
       */
      @java.lang.Override
      public boolean hasLastModified() {
        return instance.hasLastModified();
      }
      /**
       * @return The lastModified.
       */
      @java.lang.Override
      public com.valtaria.proto.Types.PbSystemDateTime getLastModified() {
        return instance.getLastModified();
      }
      public Builder setLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setLastModified(value);
        return this;
      }
      public Builder setLastModified(
          com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setLastModified(builderForValue);
        return this;
      }
      public Builder mergeLastModified(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeLastModified(value);
        return this;
      }
      /**
       * Same effect on completeness as clearPaired: lastModified is required.
       */
      public Builder clearLastModified() {
        copyOnWrite();
        instance.clearLastModified();
        return this;
      }

      /**
       * @return Whether the manufacturer field is set.
       */
      @java.lang.Override
      public boolean hasManufacturer() {
        return instance.hasManufacturer();
      }
      /**
       * @return The manufacturer.
       */
      @java.lang.Override
      public PbDeviceManufacturerType getManufacturer() {
        return instance.getManufacturer();
      }
      /**
       * Only the two enum constants can be stored this way; there is no raw-int setter.
       */
      public Builder setManufacturer(PbDeviceManufacturerType value) {
        copyOnWrite();
        instance.setManufacturer(value);
        return this;
      }
      /**
       * The getter still returns MANUFACTURER_POLAR afterwards, but build() throws because
       * manufacturer is required and its bit is now clear.
       */
      public Builder clearManufacturer() {
        copyOnWrite();
        instance.clearManufacturer();
        return this;
      }

      /**
       * @return Whether the deletedTimeStamp field is set.
       */
      @java.lang.Override
      public boolean hasDeletedTimeStamp() {
        return instance.hasDeletedTimeStamp();
      }
      /**
       * @return The deletedTimeStamp.
       */
      @java.lang.Override
      public com.valtaria.proto.Types.PbSystemDateTime getDeletedTimeStamp() {
        return instance.getDeletedTimeStamp();
      }
      public Builder setDeletedTimeStamp(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.setDeletedTimeStamp(value);
        return this;
      }
      public Builder setDeletedTimeStamp(
          com.valtaria.proto.Types.PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setDeletedTimeStamp(builderForValue);
        return this;
      }
      public Builder mergeDeletedTimeStamp(com.valtaria.proto.Types.PbSystemDateTime value) {
        copyOnWrite();
        instance.mergeDeletedTimeStamp(value);
        return this;
      }
      /**
       * deletedTimeStamp is optional, so clearing it leaves the builder buildable.
       */
      public Builder clearDeletedTimeStamp() {
        copyOnWrite();
        instance.clearDeletedTimeStamp();
        return this;
      }

      /**
       * @return Whether the mac field is set.
       */
      @java.lang.Override
      public boolean hasMac() {
        return instance.hasMac();
      }
      /**
       * @return The mac.
       */
      @java.lang.Override
      public com.valtaria.proto.Structures.PbBleMac getMac() {
        return instance.getMac();
      }
      public Builder setMac(com.valtaria.proto.Structures.PbBleMac value) {
        copyOnWrite();
        instance.setMac(value);
        return this;
      }
      public Builder setMac(
          com.valtaria.proto.Structures.PbBleMac.Builder builderForValue) {
        copyOnWrite();
        instance.setMac(builderForValue);
        return this;
      }
      /**
       * Merges into an existing MAC message or stores value when there is none.
       */
      public Builder mergeMac(com.valtaria.proto.Structures.PbBleMac value) {
        copyOnWrite();
        instance.mergeMac(value);
        return this;
      }
      public Builder clearMac() {
        copyOnWrite();
        instance.clearMac();
        return this;
      }

      /**
       * @return Whether the deviceId field is set.
       */
      @java.lang.Override
      public boolean hasDeviceId() {
        return instance.hasDeviceId();
      }
      /**
       * @return The deviceId.
       */
      @java.lang.Override
      public java.lang.String getDeviceId() {
        return instance.getDeviceId();
      }
      /**
       * @return The bytes for deviceId.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDeviceIdBytes() {
        return instance.getDeviceIdBytes();
      }
      /**
       * @param value The deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceId(
          java.lang.String value) {
        // Rejects null in the private setter. An empty string is accepted and counts as set.
        copyOnWrite();
        instance.setDeviceId(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceId() {
        copyOnWrite();
        instance.clearDeviceId();
        return this;
      }
      /**
       * @param value The bytes for deviceId to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceIdBytes(
          com.google.protobuf.ByteString value) {
        // The bytes are decoded to a String right away, so later changes to the caller's byte
        // source cannot reach the stored value.
        copyOnWrite();
        instance.setDeviceIdBytes(value);
        return this;
      }

      /**
       * @return Whether the name field is set.
       */
      @java.lang.Override
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * @return The name.
       */
      @java.lang.Override
      public java.lang.String getName() {
        return instance.getName();
      }
      /**
       * @return The bytes for name.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getNameBytes() {
        return instance.getNameBytes();
      }
      /**
       * @param value The name to set.
       * @return This builder for chaining.
       */
      public Builder setName(
          java.lang.String value) {
        copyOnWrite();
        instance.setName(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearName() {
        copyOnWrite();
        instance.clearName();
        return this;
      }
      /**
       * @param value The bytes for name to set.
       * @return This builder for chaining.
       */
      public Builder setNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setNameBytes(value);
        return this;
      }

      /**
       * @return Whether the batteryLevel field is set.
       */
      @java.lang.Override
      public boolean hasBatteryLevel() {
        return instance.hasBatteryLevel();
      }
      /**
       * @return The batteryLevel.
       */
      @java.lang.Override
      public int getBatteryLevel() {
        return instance.getBatteryLevel();
      }
      /**
       * @param value The batteryLevel to set.
       * @return This builder for chaining.
       */
      public Builder setBatteryLevel(int value) {
        // Any int is accepted without a range check; negative values are written in their unsigned
        // 32-bit form.
        copyOnWrite();
        instance.setBatteryLevel(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearBatteryLevel() {
        copyOnWrite();
        instance.clearBatteryLevel();
        return this;
      }

      /**
       * @return Whether the manufacturerName field is set.
       */
      @java.lang.Override
      public boolean hasManufacturerName() {
        return instance.hasManufacturerName();
      }
      /**
       * @return The manufacturerName.
       */
      @java.lang.Override
      public java.lang.String getManufacturerName() {
        return instance.getManufacturerName();
      }
      /**
       * @return The bytes for manufacturerName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getManufacturerNameBytes() {
        return instance.getManufacturerNameBytes();
      }
      /**
       * @param value The manufacturerName to set.
       * @return This builder for chaining.
       */
      public Builder setManufacturerName(
          java.lang.String value) {
        copyOnWrite();
        instance.setManufacturerName(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearManufacturerName() {
        copyOnWrite();
        instance.clearManufacturerName();
        return this;
      }
      /**
       * @param value The bytes for manufacturerName to set.
       * @return This builder for chaining.
       */
      public Builder setManufacturerNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setManufacturerNameBytes(value);
        return this;
      }

      /**
       * @return Whether the modelName field is set.
       */
      @java.lang.Override
      public boolean hasModelName() {
        return instance.hasModelName();
      }
      /**
       * @return The modelName.
       */
      @java.lang.Override
      public java.lang.String getModelName() {
        return instance.getModelName();
      }
      /**
       * @return The bytes for modelName.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getModelNameBytes() {
        return instance.getModelNameBytes();
      }
      /**
       * @param value The modelName to set.
       * @return This builder for chaining.
       */
      public Builder setModelName(
          java.lang.String value) {
        copyOnWrite();
        instance.setModelName(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearModelName() {
        copyOnWrite();
        instance.clearModelName();
        return this;
      }
      /**
       * @param value The bytes for modelName to set.
       * @return This builder for chaining.
       */
      public Builder setModelNameBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setModelNameBytes(value);
        return this;
      }

      /**
       * @return Whether the peerLtk field is set.
       */
      @java.lang.Override
      public boolean hasPeerLtk() {
        return instance.hasPeerLtk();
      }
      /**
       * @return The peerLtk.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getPeerLtk() {
        return instance.getPeerLtk();
      }
      /**
       * @param value The peerLtk to set.
       * @return This builder for chaining.
       */
      public Builder setPeerLtk(com.google.protobuf.ByteString value) {
        // The ByteString is kept by reference. An empty one is accepted and still marks the field
        // present.
        copyOnWrite();
        instance.setPeerLtk(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearPeerLtk() {
        copyOnWrite();
        instance.clearPeerLtk();
        return this;
      }

      /**
       * @return Whether the peerIrk field is set.
       */
      @java.lang.Override
      public boolean hasPeerIrk() {
        return instance.hasPeerIrk();
      }
      /**
       * @return The peerIrk.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getPeerIrk() {
        return instance.getPeerIrk();
      }
      /**
       * @param value The peerIrk to set.
       * @return This builder for chaining.
       */
      public Builder setPeerIrk(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPeerIrk(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearPeerIrk() {
        copyOnWrite();
        instance.clearPeerIrk();
        return this;
      }

      /**
       * @return Whether the peerCsrk field is set.
       */
      @java.lang.Override
      public boolean hasPeerCsrk() {
        return instance.hasPeerCsrk();
      }
      /**
       * @return The peerCsrk.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getPeerCsrk() {
        return instance.getPeerCsrk();
      }
      /**
       * @param value The peerCsrk to set.
       * @return This builder for chaining.
       */
      public Builder setPeerCsrk(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPeerCsrk(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearPeerCsrk() {
        copyOnWrite();
        instance.clearPeerCsrk();
        return this;
      }

      /**
       * @return A list containing the availableFeatures.
       */
      @java.lang.Override
      public java.util.List<com.valtaria.proto.Types.PbFeatureType> getAvailableFeaturesList() {
        // Returns the instance's converting view; the adapter has no methods for adding elements.
        return instance.getAvailableFeaturesList();
      }
      /**
       * @return The count of availableFeatures.
       */
      @java.lang.Override
      public int getAvailableFeaturesCount() {
        return instance.getAvailableFeaturesCount();
      }
      /**
       * @param index The index of the element to return.
       * @return The availableFeatures at the given index.
       */
      @java.lang.Override
      public com.valtaria.proto.Types.PbFeatureType getAvailableFeatures(int index) {
        return instance.getAvailableFeatures(index);
      }
      /**
       * @param index The index to set the value at.
       * @param value The availableFeatures to set.
       * @return This builder for chaining.
       */
      public Builder setAvailableFeatures(
          int index, com.valtaria.proto.Types.PbFeatureType value) {
        // Replaces the feature at an existing index; the private method rejects null before the
        // list is touched.
        copyOnWrite();
        instance.setAvailableFeatures(index, value);
        return this;
      }
      /**
       * @param value The availableFeatures to add.
       * @return This builder for chaining.
       */
      public Builder addAvailableFeatures(com.valtaria.proto.Types.PbFeatureType value) {
        // Appends one feature's number; null throws before the list is touched.
        copyOnWrite();
        instance.addAvailableFeatures(value);
        return this;
      }
      /**
       * @param values The availableFeatures to add.
       * @return This builder for chaining.
       */
      public Builder addAllAvailableFeatures(
          java.lang.Iterable<? extends com.valtaria.proto.Types.PbFeatureType> values) {
        // Elements before a null one stay added, because the private method appends as it goes.
        copyOnWrite();
        instance.addAllAvailableFeatures(values);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAvailableFeatures() {
        // Replaces the list with the shared empty one.
        copyOnWrite();
        instance.clearAvailableFeatures();
        return this;
      }

      @java.lang.Override
      public java.util.List<PbBleService> getServicesList() {
        // Wrapped in unmodifiableList because the instance list may be the builder's own mutable
        // copy; handing it out bare would let callers change builder state without copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getServicesList());
      }
      @java.lang.Override
      public int getServicesCount() {
        return instance.getServicesCount();
      }
      @java.lang.Override
      public PbBleService getServices(int index) {
        return instance.getServices(index);
      }
      /**
       * Replaces one service; the index must be in 0..count-1 and value must not be null.
       */
      public Builder setServices(
          int index, PbBleService value) {
        copyOnWrite();
        instance.setServices(index, value);
        return this;
      }
      public Builder setServices(
          int index, PbBleService.Builder builderForValue) {
        copyOnWrite();
        instance.setServices(index, builderForValue);
        return this;
      }
      /**
       * Appends one service to the end of the list.
       */
      public Builder addServices(PbBleService value) {
        copyOnWrite();
        instance.addServices(value);
        return this;
      }
      /**
       * Inserts at index and shifts later services right.
       */
      public Builder addServices(
          int index, PbBleService value) {
        copyOnWrite();
        instance.addServices(index, value);
        return this;
      }
      public Builder addServices(
          PbBleService.Builder builderForValue) {
        copyOnWrite();
        instance.addServices(builderForValue);
        return this;
      }
      public Builder addServices(
          int index, PbBleService.Builder builderForValue) {
        copyOnWrite();
        instance.addServices(index, builderForValue);
        return this;
      }
      /**
       * Appends every element of values in iteration order.
       */
      public Builder addAllServices(
          java.lang.Iterable<? extends PbBleService> values) {
        copyOnWrite();
        instance.addAllServices(values);
        return this;
      }
      public Builder clearServices() {
        copyOnWrite();
        instance.clearServices();
        return this;
      }
      /**
       * Removes one service and shifts later ones left.
       */
      public Builder removeServices(int index) {
        copyOnWrite();
        instance.removeServices(index);
        return this;
      }

      /**
       * @return Whether the peerRand field is set.
       */
      @java.lang.Override
      public boolean hasPeerRand() {
        return instance.hasPeerRand();
      }
      /**
       * @return The peerRand.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getPeerRand() {
        return instance.getPeerRand();
      }
      /**
       * @param value The peerRand to set.
       * @return This builder for chaining.
       */
      public Builder setPeerRand(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPeerRand(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearPeerRand() {
        copyOnWrite();
        instance.clearPeerRand();
        return this;
      }

      /**
       * @return Whether the peerEdiv field is set.
       */
      @java.lang.Override
      public boolean hasPeerEdiv() {
        return instance.hasPeerEdiv();
      }
      /**
       * @return The peerEdiv.
       */
      @java.lang.Override
      public int getPeerEdiv() {
        return instance.getPeerEdiv();
      }
      /**
       * @param value The peerEdiv to set.
       * @return This builder for chaining.
       */
      public Builder setPeerEdiv(int value) {
        // Any int is stored; it is written as an unsigned varint.
        copyOnWrite();
        instance.setPeerEdiv(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearPeerEdiv() {
        copyOnWrite();
        instance.clearPeerEdiv();
        return this;
      }

      /**
       * @return Whether the encrKeySize field is set.
       */
      @java.lang.Override
      public boolean hasEncrKeySize() {
        return instance.hasEncrKeySize();
      }
      /**
       * @return The encrKeySize.
       */
      @java.lang.Override
      public int getEncrKeySize() {
        return instance.getEncrKeySize();
      }
      /**
       * @param value The encrKeySize to set.
       * @return This builder for chaining.
       */
      public Builder setEncrKeySize(int value) {
        copyOnWrite();
        instance.setEncrKeySize(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearEncrKeySize() {
        copyOnWrite();
        instance.clearEncrKeySize();
        return this;
      }

      /**
       * @return Whether the distributedKeys field is set.
       */
      @java.lang.Override
      public boolean hasDistributedKeys() {
        return instance.hasDistributedKeys();
      }
      /**
       * @return The distributedKeys.
       */
      @java.lang.Override
      public int getDistributedKeys() {
        return instance.getDistributedKeys();
      }
      /**
       * @param value The distributedKeys to set.
       * @return This builder for chaining.
       */
      public Builder setDistributedKeys(int value) {
        copyOnWrite();
        instance.setDistributedKeys(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDistributedKeys() {
        copyOnWrite();
        instance.clearDistributedKeys();
        return this;
      }

      /**
       * @return Whether the authenticated field is set.
       */
      @java.lang.Override
      public boolean hasAuthenticated() {
        return instance.hasAuthenticated();
      }
      /**
       * @return The authenticated.
       */
      @java.lang.Override
      public boolean getAuthenticated() {
        return instance.getAuthenticated();
      }
      /**
       * @param value The authenticated to set.
       * @return This builder for chaining.
       */
      public Builder setAuthenticated(boolean value) {
        // Both true and false mark the field present once set.
        copyOnWrite();
        instance.setAuthenticated(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearAuthenticated() {
        copyOnWrite();
        instance.clearAuthenticated();
        return this;
      }

      /**
       * @return Whether the sensorLocation field is set.
       */
      @java.lang.Override
      public boolean hasSensorLocation() {
        return instance.hasSensorLocation();
      }
      /**
       * @return The sensorLocation.
       */
      @java.lang.Override
      public PbSensorLocation getSensorLocation() {
        return instance.getSensorLocation();
      }
      /**
       * @param value The sensorLocation to set.
       * @return This builder for chaining.
       */
      public Builder setSensorLocation(PbSensorLocation value) {
        // getClass() in the private setter rejects null, and the stored value is the constant's
        // number.
        copyOnWrite();
        instance.setSensorLocation(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSensorLocation() {
        copyOnWrite();
        instance.clearSensorLocation();
        return this;
      }

      /**
       * @return Whether the softwareVersion field is set.
       */
      @java.lang.Override
      public boolean hasSoftwareVersion() {
        return instance.hasSoftwareVersion();
      }
      /**
       * @return The softwareVersion.
       */
      @java.lang.Override
      public java.lang.String getSoftwareVersion() {
        return instance.getSoftwareVersion();
      }
      /**
       * @return The bytes for softwareVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSoftwareVersionBytes() {
        return instance.getSoftwareVersionBytes();
      }
      /**
       * @param value The softwareVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSoftwareVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setSoftwareVersion(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSoftwareVersion() {
        copyOnWrite();
        instance.clearSoftwareVersion();
        return this;
      }
      /**
       * @param value The bytes for softwareVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSoftwareVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSoftwareVersionBytes(value);
        return this;
      }

      /**
       * @return Whether the secondarySoftwareVersion field is set.
       */
      @java.lang.Override
      public boolean hasSecondarySoftwareVersion() {
        return instance.hasSecondarySoftwareVersion();
      }
      /**
       * @return The secondarySoftwareVersion.
       */
      @java.lang.Override
      public java.lang.String getSecondarySoftwareVersion() {
        return instance.getSecondarySoftwareVersion();
      }
      /**
       * @return The bytes for secondarySoftwareVersion.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSecondarySoftwareVersionBytes() {
        return instance.getSecondarySoftwareVersionBytes();
      }
      /**
       * @param value The secondarySoftwareVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSecondarySoftwareVersion(
          java.lang.String value) {
        copyOnWrite();
        instance.setSecondarySoftwareVersion(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSecondarySoftwareVersion() {
        copyOnWrite();
        instance.clearSecondarySoftwareVersion();
        return this;
      }
      /**
       * @param value The bytes for secondarySoftwareVersion to set.
       * @return This builder for chaining.
       */
      public Builder setSecondarySoftwareVersionBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSecondarySoftwareVersionBytes(value);
        return this;
      }

      /**
       * @return Whether the serialNumber field is set.
       */
      @java.lang.Override
      public boolean hasSerialNumber() {
        return instance.hasSerialNumber();
      }
      /**
       * @return The serialNumber.
       */
      @java.lang.Override
      public java.lang.String getSerialNumber() {
        return instance.getSerialNumber();
      }
      /**
       * @return The bytes for serialNumber.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString
          getSerialNumberBytes() {
        return instance.getSerialNumberBytes();
      }
      /**
       * @param value The serialNumber to set.
       * @return This builder for chaining.
       */
      public Builder setSerialNumber(
          java.lang.String value) {
        copyOnWrite();
        instance.setSerialNumber(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSerialNumber() {
        copyOnWrite();
        instance.clearSerialNumber();
        return this;
      }
      /**
       * @param value The bytes for serialNumber to set.
       * @return This builder for chaining.
       */
      public Builder setSerialNumberBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setSerialNumberBytes(value);
        return this;
      }

      /**
       * @return Whether the localLtk field is set.
       */
      @java.lang.Override
      public boolean hasLocalLtk() {
        return instance.hasLocalLtk();
      }
      /**
       * @return The localLtk.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getLocalLtk() {
        return instance.getLocalLtk();
      }
      /**
       * @param value The localLtk to set.
       * @return This builder for chaining.
       */
      public Builder setLocalLtk(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLocalLtk(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLocalLtk() {
        copyOnWrite();
        instance.clearLocalLtk();
        return this;
      }

      /**
       * @return Whether the localRand field is set.
       */
      @java.lang.Override
      public boolean hasLocalRand() {
        return instance.hasLocalRand();
      }
      /**
       * @return The localRand.
       */
      @java.lang.Override
      public com.google.protobuf.ByteString getLocalRand() {
        return instance.getLocalRand();
      }
      /**
       * @param value The localRand to set.
       * @return This builder for chaining.
       */
      public Builder setLocalRand(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setLocalRand(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLocalRand() {
        copyOnWrite();
        instance.clearLocalRand();
        return this;
      }

      /**
       * @return Whether the localEdiv field is set.
       */
      @java.lang.Override
      public boolean hasLocalEdiv() {
        return instance.hasLocalEdiv();
      }
      /**
       * @return The localEdiv.
       */
      @java.lang.Override
      public int getLocalEdiv() {
        return instance.getLocalEdiv();
      }
      /**
       * @param value The localEdiv to set.
       * @return This builder for chaining.
       */
      public Builder setLocalEdiv(int value) {
        // Any int is stored and later written as an unsigned varint.
        copyOnWrite();
        instance.setLocalEdiv(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearLocalEdiv() {
        copyOnWrite();
        instance.clearLocalEdiv();
        return this;
      }

      @java.lang.Override
      public java.util.List<PbBleUser> getUserDataList() {
        // Wrapped for the same reason as getServicesList: the instance list may be the builder's
        // own mutable copy.
        return java.util.Collections.unmodifiableList(
            instance.getUserDataList());
      }
      @java.lang.Override
      public int getUserDataCount() {
        return instance.getUserDataCount();
      }
      @java.lang.Override
      public PbBleUser getUserData(int index) {
        return instance.getUserData(index);
      }
      public Builder setUserData(
          int index, PbBleUser value) {
        copyOnWrite();
        instance.setUserData(index, value);
        return this;
      }
      public Builder setUserData(
          int index, PbBleUser.Builder builderForValue) {
        copyOnWrite();
        instance.setUserData(index, builderForValue);
        return this;
      }
      /**
       * Appends one user entry; its completeness is checked only when the device is built or
       * checked.
       */
      public Builder addUserData(PbBleUser value) {
        copyOnWrite();
        instance.addUserData(value);
        return this;
      }
      public Builder addUserData(
          int index, PbBleUser value) {
        copyOnWrite();
        instance.addUserData(index, value);
        return this;
      }
      public Builder addUserData(
          PbBleUser.Builder builderForValue) {
        copyOnWrite();
        instance.addUserData(builderForValue);
        return this;
      }
      public Builder addUserData(
          int index, PbBleUser.Builder builderForValue) {
        copyOnWrite();
        instance.addUserData(index, builderForValue);
        return this;
      }
      public Builder addAllUserData(
          java.lang.Iterable<? extends PbBleUser> values) {
        copyOnWrite();
        instance.addAllUserData(values);
        return this;
      }
      /**
       * Replaces the list with the shared empty one.
       */
      public Builder clearUserData() {
        copyOnWrite();
        instance.clearUserData();
        return this;
      }
      /**
       * Removes one user entry; a bad index throws from the list.
       */
      public Builder removeUserData(int index) {
        copyOnWrite();
        instance.removeUserData(index);
        return this;
      }
    }
    /**
     * Same dispatch as in PbBleUuid, with this type's 28 fields in each case.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice();
        }
        // Checks run in a fixed order and stop at the first failure: presence of the three
        // required fields, completeness of paired and lastModified, completeness of
        // deletedTimeStamp and mac only when set, then every service and user entry.
        // availableFeatures holds enum ints only and needs no check.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasPaired()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasLastModified()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasManufacturer()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // The presence checks come first, so getPaired() here returns the stored message rather
          // than the default.
          if (!getPaired().isInitialized()) {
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
          // Optional: an absent timestamp passes, and a present one must be complete.
          if (hasDeletedTimeStamp()) {
            if (!getDeletedTimeStamp().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (hasMac()) {
            if (!getMac().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // An empty services list passes; a single incomplete service fails the whole device.
          for (int i = 0; i < getServicesCount(); i++) {
            if (!getServices(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Each PbBleUser must have its userIndex and deviceUserIndex set.
          for (int i = 0; i < getUserDataCount(); i++) {
            if (!getUserData(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Freezes the three repeated lists, so a shared or built message cannot be changed through
        // them. Singular fields need no work here.
        case MAKE_IMMUTABLE: {
          availableFeatures_.makeImmutable();
          services_.makeImmutable();
          userData_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Message fields go through visitMessage without has flags, since null already means
        // unset. The other singular fields pass both has flags so the visitor can tell a set value
        // from a default one. Lists go through visitList and visitIntList.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          PbBleDevice other = (PbBleDevice) arg1;
          paired_ = visitor.visitMessage(paired_, other.paired_);
          lastModified_ = visitor.visitMessage(lastModified_, other.lastModified_);
          manufacturer_ = visitor.visitInt(hasManufacturer(), manufacturer_,
              other.hasManufacturer(), other.manufacturer_);
          deletedTimeStamp_ = visitor.visitMessage(deletedTimeStamp_, other.deletedTimeStamp_);
          mac_ = visitor.visitMessage(mac_, other.mac_);
          deviceId_ = visitor.visitString(
              hasDeviceId(), deviceId_,
              other.hasDeviceId(), other.deviceId_);
          name_ = visitor.visitString(
              hasName(), name_,
              other.hasName(), other.name_);
          batteryLevel_ = visitor.visitInt(
              hasBatteryLevel(), batteryLevel_,
              other.hasBatteryLevel(), other.batteryLevel_);
          manufacturerName_ = visitor.visitString(
              hasManufacturerName(), manufacturerName_,
              other.hasManufacturerName(), other.manufacturerName_);
          modelName_ = visitor.visitString(
              hasModelName(), modelName_,
              other.hasModelName(), other.modelName_);
          peerLtk_ = visitor.visitByteString(
              hasPeerLtk(), peerLtk_,
              other.hasPeerLtk(), other.peerLtk_);
          peerIrk_ = visitor.visitByteString(
              hasPeerIrk(), peerIrk_,
              other.hasPeerIrk(), other.peerIrk_);
          peerCsrk_ = visitor.visitByteString(
              hasPeerCsrk(), peerCsrk_,
              other.hasPeerCsrk(), other.peerCsrk_);
          availableFeatures_ = visitor.visitIntList(availableFeatures_, other.availableFeatures_);
          services_ = visitor.visitList(services_, other.services_);
          peerRand_ = visitor.visitByteString(
              hasPeerRand(), peerRand_,
              other.hasPeerRand(), other.peerRand_);
          peerEdiv_ = visitor.visitInt(
              hasPeerEdiv(), peerEdiv_,
              other.hasPeerEdiv(), other.peerEdiv_);
          encrKeySize_ = visitor.visitInt(
              hasEncrKeySize(), encrKeySize_,
              other.hasEncrKeySize(), other.encrKeySize_);
          distributedKeys_ = visitor.visitInt(
              hasDistributedKeys(), distributedKeys_,
              other.hasDistributedKeys(), other.distributedKeys_);
          authenticated_ = visitor.visitBoolean(
              hasAuthenticated(), authenticated_,
              other.hasAuthenticated(), other.authenticated_);
          sensorLocation_ = visitor.visitInt(hasSensorLocation(), sensorLocation_,
              other.hasSensorLocation(), other.sensorLocation_);
          softwareVersion_ = visitor.visitString(
              hasSoftwareVersion(), softwareVersion_,
              other.hasSoftwareVersion(), other.softwareVersion_);
          secondarySoftwareVersion_ = visitor.visitString(
              hasSecondarySoftwareVersion(), secondarySoftwareVersion_,
              other.hasSecondarySoftwareVersion(), other.secondarySoftwareVersion_);
          serialNumber_ = visitor.visitString(
              hasSerialNumber(), serialNumber_,
              other.hasSerialNumber(), other.serialNumber_);
          localLtk_ = visitor.visitByteString(
              hasLocalLtk(), localLtk_,
              other.hasLocalLtk(), other.localLtk_);
          localRand_ = visitor.visitByteString(
              hasLocalRand(), localRand_,
              other.hasLocalRand(), other.localRand_);
          localEdiv_ = visitor.visitInt(
              hasLocalEdiv(), localEdiv_,
              other.hasLocalEdiv(), other.localEdiv_);
          userData_ = visitor.visitList(userData_, other.userData_);
          // Only a merge ORs in other's presence bits, so every field set on either side ends up
          // marked.
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        // Each tag is (field << 3) | wire type: varint fields end in type 0 (24 is field 3),
        // length-delimited ones in type 2 (58 is field 7). Field 15 appears twice, as 120 for
        // unpacked entries and 122 for a packed block.
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // If field 1 was already read, the earlier value becomes a builder, the new one is
                // merged on top, and the combination is kept. Repeated occurrences of a nested
                // message therefore merge rather than replace.
                case 10: {
                  com.valtaria.proto.Types.PbSystemDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = paired_.toBuilder();
                  }
                  // readMessage uses the nested type's parser and accepts a partial message;
                  // completeness is checked later through IS_INITIALIZED.
                  paired_ = input.readMessage(com.valtaria.proto.Types.PbSystemDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(paired_);
                    paired_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                case 18: {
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
                case 24: {
                  int rawValue = input.readEnum();
                  // A number forNumber does not know is kept as an unknown varint for field 3, and
                  // the bit stays clear. For example, raw 7 leaves hasManufacturer false, so a
                  // device whose only manufacturer value is unrecognized fails the required check.
                  PbDeviceManufacturerType value = PbDeviceManufacturerType.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(3, rawValue);
                  } else {
                    bitField0_ |= 0x00000004;
                    manufacturer_ = rawValue;
                  }
                  break;
                }
                case 42: {
                  com.valtaria.proto.Types.PbSystemDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = deletedTimeStamp_.toBuilder();
                  }
                  deletedTimeStamp_ = input.readMessage(com.valtaria.proto.Types.PbSystemDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(deletedTimeStamp_);
                    deletedTimeStamp_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                case 50: {
                  com.valtaria.proto.Structures.PbBleMac.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000010) == 0x00000010)) {
                    subBuilder = mac_.toBuilder();
                  }
                  mac_ = input.readMessage(com.valtaria.proto.Structures.PbBleMac.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(mac_);
                    mac_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000010;
                  break;
                }
                case 58: {
                  // The string is read before the bit is set, so a failed read leaves the bit as
                  // it was. A later occurrence of field 7 replaces the earlier value.
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000020;
                  deviceId_ = s;
                  break;
                }
                case 66: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000040;
                  name_ = s;
                  break;
                }
                // 72 is (9 << 3) | 0. A later occurrence of field 9 overwrites the earlier value.
                case 72: {
                  bitField0_ |= 0x00000080;
                  batteryLevel_ = input.readUInt32();
                  break;
                }
                case 82: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000100;
                  manufacturerName_ = s;
                  break;
                }
                case 90: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00000200;
                  modelName_ = s;
                  break;
                }
                // 98 is (12 << 3) | 2. The bytes replace any earlier value of field 12.
                case 98: {
                  bitField0_ |= 0x00000400;
                  peerLtk_ = input.readBytes();
                  break;
                }
                case 106: {
                  bitField0_ |= 0x00000800;
                  peerIrk_ = input.readBytes();
                  break;
                }
                case 114: {
                  bitField0_ |= 0x00001000;
                  peerCsrk_ = input.readBytes();
                  break;
                }
                case 120: {
                  // Copies the list into a mutable one before the first append, since a fresh
                  // instance starts with the shared empty list.
                  if (!availableFeatures_.isModifiable()) {
                    availableFeatures_ =
                        GeneratedMessageLite.mutableCopy(availableFeatures_);
                  }
                  int rawValue = input.readEnum();
                  com.valtaria.proto.Types.PbFeatureType value = com.valtaria.proto.Types.PbFeatureType.forNumber(rawValue);
                  // Unrecognized numbers go to unknown fields, so the list holds only numbers that
                  // PbFeatureType knows.
                  if (value == null) {
                    super.mergeVarintField(15, rawValue);
                  } else {
                    availableFeatures_.addInt(rawValue);
                  }
                  break;
                }
                case 122: {
                  if (!availableFeatures_.isModifiable()) {
                    availableFeatures_ =
                        GeneratedMessageLite.mutableCopy(availableFeatures_);
                  }
                  // Packed form: a length followed by varints back to back. pushLimit confines
                  // reads to that length, the loop drains it, and popLimit restores the outer
                  // limit. For example, a length of 2 with bytes 1 and 3 yields two entries if
                  // both numbers are known.
                  int length = input.readRawVarint32();
                  int oldLimit = input.pushLimit(length);
                  while (input.getBytesUntilLimit() > 0) {
                    int rawValue = input.readEnum();
                    com.valtaria.proto.Types.PbFeatureType value = com.valtaria.proto.Types.PbFeatureType.forNumber(rawValue);
                    if (value == null) {
                      super.mergeVarintField(15, rawValue);
                    } else {
                      availableFeatures_.addInt(rawValue);
                    }
                  }
                  input.popLimit(oldLimit);
                  break;
                }
                // 130 is (16 << 3) | 2. Each occurrence appends one service, so wire order becomes
                // list order.
                case 130: {
                  if (!services_.isModifiable()) {
                    services_ =
                        GeneratedMessageLite.mutableCopy(services_);
                  }
                  services_.add(
                      input.readMessage(PbBleService.parser(), extensionRegistry));
                  break;
                }
                // 138 is (17 << 3) | 2. The bytes replace any earlier value of field 17.
                case 138: {
                  bitField0_ |= 0x00002000;
                  peerRand_ = input.readBytes();
                  break;
                }
                // 144 is (18 << 3) | 0, a varint read as a uint32 into a signed int.
                case 144: {
                  bitField0_ |= 0x00004000;
                  peerEdiv_ = input.readUInt32();
                  break;
                }
                case 152: {
                  bitField0_ |= 0x00008000;
                  encrKeySize_ = input.readUInt32();
                  break;
                }
                case 160: {
                  bitField0_ |= 0x00010000;
                  distributedKeys_ = input.readUInt32();
                  break;
                }
                case 168: {
                  bitField0_ |= 0x00020000;
                  authenticated_ = input.readBool();
                  break;
                }
                // Same rule as manufacturer: an unrecognized number is kept as an unknown field,
                // and hasSensorLocation stays false.
                case 176: {
                  int rawValue = input.readEnum();
                  PbSensorLocation value = PbSensorLocation.forNumber(rawValue);
                  if (value == null) {
                    super.mergeVarintField(22, rawValue);
                  } else {
                    bitField0_ |= 0x00040000;
                    sensorLocation_ = rawValue;
                  }
                  break;
                }
                case 186: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00080000;
                  softwareVersion_ = s;
                  break;
                }
                case 194: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00100000;
                  secondarySoftwareVersion_ = s;
                  break;
                }
                case 202: {
                  java.lang.String s = input.readString();
                  bitField0_ |= 0x00200000;
                  serialNumber_ = s;
                  break;
                }
                case 210: {
                  bitField0_ |= 0x00400000;
                  localLtk_ = input.readBytes();
                  break;
                }
                case 218: {
                  bitField0_ |= 0x00800000;
                  localRand_ = input.readBytes();
                  break;
                }
                // 224 is (28 << 3) | 0.
                case 224: {
                  bitField0_ |= 0x01000000;
                  localEdiv_ = input.readUInt32();
                  break;
                }
                // 234 is (29 << 3) | 2. Each occurrence appends one user entry.
                case 234: {
                  if (!userData_.isModifiable()) {
                    userData_ =
                        GeneratedMessageLite.mutableCopy(userData_);
                  }
                  userData_.add(
                      input.readMessage(PbBleUser.parser(), extensionRegistry));
                  break;
                }
                // Tags this type does not know are kept as unknown fields; an end-group tag ends
                // the message.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // The partly filled device goes with the error as its unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          // Reached both by GET_DEFAULT_INSTANCE and by a finished stream merge.
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked lazy creation as in PbBleUuid, locked on this class.
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice>(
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


    /**
     * Shared immutable empty device, which builders and parsers start from.
     */
    private static final com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice DEFAULT_INSTANCE;
    static {
      // MAKE_IMMUTABLE freezes the default's three empty lists, so builders copy them through the
      // ensure methods before any change.
      PbBleDevice defaultInstance = new PbBleDevice();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleDevice getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Set once on the first GET_PARSER request, then reused.
     */
    private static volatile com.google.protobuf.Parser<PbBleDevice> PARSER;

    public static com.google.protobuf.Parser<PbBleDevice> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a service's UUID and characteristics, implemented by both the message and
   * its Builder.
   */
  public interface PbBleServiceOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the serviceUuid field is set.
     */
    boolean hasServiceUuid();
    /**
     * @return The serviceUuid.
     */
    PbBleUuid getServiceUuid();

    java.util.List<PbBleCharacteristic> 
        getCharacteristicsList();
    PbBleCharacteristic getCharacteristics(int index);
    int getCharacteristicsCount();
  }
  /**
   * Message for one service: a required PbBleUuid at field 1 and any number of PbBleCharacteristic
   * entries at field 2. It is complete only when serviceUuid is set and complete and every
   * characteristic is complete.
   */
  public static final class PbBleService extends
      com.google.protobuf.GeneratedMessageLite<
          PbBleService, PbBleService.Builder> implements
      PbBleServiceOrBuilder {
    /**
     * Only the list needs a starting value; serviceUuid_ stays null and reads back as the default
     * PbBleUuid.
     */
    private PbBleService() {
      characteristics_ = emptyProtobufList();
    }
    /**
     * Only 0x1 (serviceUuid) is used; the repeated field has no bit.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int SERVICEUUID_FIELD_NUMBER = 1;
    /**
     * Null until set. The getter returns the default PbBleUuid in its place.
     */
    private PbBleUuid serviceUuid_;
    /**
     * @return Whether the serviceUuid field is set.
     */
    @java.lang.Override
    public boolean hasServiceUuid() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The serviceUuid.
     */
    @java.lang.Override
    public PbBleUuid getServiceUuid() {
      return serviceUuid_ == null ? PbBleUuid.getDefaultInstance() : serviceUuid_;
    }
    /**
     * getClass() rejects null. The bit is set after the value is stored.
     */
    private void setServiceUuid(PbBleUuid value) {
      value.getClass();
      serviceUuid_ = value;
      bitField0_ |= 0x00000001;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setServiceUuid(
        PbBleUuid.Builder builderForValue) {
      serviceUuid_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * When a real uuid message is present, the new one is merged into it. For PbBleUuid that means
     * the newer uuid wins when it has one, and the older one stays when it does not.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeServiceUuid(PbBleUuid value) {
      if (serviceUuid_ != null &&
          serviceUuid_ != PbBleUuid.getDefaultInstance()) {
        serviceUuid_ =
          PbBleUuid.newBuilder(serviceUuid_).mergeFrom(value).buildPartial();
      } else {
        serviceUuid_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * Sets the field back to null and clears 0x1; the service is then incomplete until a uuid is
     * set again.
     */
    private void clearServiceUuid() {
      serviceUuid_ = null;
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int CHARACTERISTICS_FIELD_NUMBER = 2;
    /**
     * Characteristics in wire order. There is no presence bit; an empty list means none.
     */
    private com.google.protobuf.Internal.ProtobufList<PbBleCharacteristic> characteristics_;
    @java.lang.Override
    public java.util.List<PbBleCharacteristic> getCharacteristicsList() {
      return characteristics_;
    }
    public java.util.List<? extends PbBleCharacteristicOrBuilder> 
        getCharacteristicsOrBuilderList() {
      return characteristics_;
    }
    @java.lang.Override
    public int getCharacteristicsCount() {
      return characteristics_.size();
    }
    @java.lang.Override
    public PbBleCharacteristic getCharacteristics(int index) {
      return characteristics_.get(index);
    }
    public PbBleCharacteristicOrBuilder getCharacteristicsOrBuilder(
        int index) {
      return characteristics_.get(index);
    }
    /**
     * Copies the list into a mutable one before the first change; after that it is a no-op.
     */
    private void ensureCharacteristicsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<PbBleCharacteristic> tmp = characteristics_;
      if (!tmp.isModifiable()) {
        characteristics_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
      }
    }

    /**
     * Replaces the element at index, which must be in 0..size-1.
     */
    private void setCharacteristics(
        int index, PbBleCharacteristic value) {
      value.getClass();
      ensureCharacteristicsIsMutable();
      characteristics_.set(index, value);
    }
    private void setCharacteristics(
        int index, PbBleCharacteristic.Builder builderForValue) {
      ensureCharacteristicsIsMutable();
      characteristics_.set(index, builderForValue.build());
    }
    private void addCharacteristics(PbBleCharacteristic value) {
      value.getClass();
      ensureCharacteristicsIsMutable();
      characteristics_.add(value);
    }
    private void addCharacteristics(
        int index, PbBleCharacteristic value) {
      value.getClass();
      ensureCharacteristicsIsMutable();
      characteristics_.add(index, value);
    }
    private void addCharacteristics(
        PbBleCharacteristic.Builder builderForValue) {
      ensureCharacteristicsIsMutable();
      characteristics_.add(builderForValue.build());
    }
    private void addCharacteristics(
        int index, PbBleCharacteristic.Builder builderForValue) {
      ensureCharacteristicsIsMutable();
      characteristics_.add(index, builderForValue.build());
    }
    /**
     * Appends every element of values in iteration order.
     */
    private void addAllCharacteristics(
        java.lang.Iterable<? extends PbBleCharacteristic> values) {
      ensureCharacteristicsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, characteristics_);
    }
    /**
     * Swaps in the shared empty list instead of clearing in place.
     */
    private void clearCharacteristics() {
      characteristics_ = emptyProtobufList();
    }
    private void removeCharacteristics(int index) {
      ensureCharacteristicsIsMutable();
      characteristics_.remove(index);
    }

    /**
     * Writes the uuid first and then each characteristic as its own field-2 entry, followed by
     * unknown fields.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(1, getServiceUuid());
      }
      for (int i = 0; i < characteristics_.size(); i++) {
        output.writeMessage(2, characteristics_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Example: with a 16-byte uuid and no characteristics, the inner uuid message is 18 bytes;
      // as field 1 it adds 1 tag byte and 1 length byte, 20 bytes in total.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeMessageSize(1, getServiceUuid());
      }
      for (int i = 0; i < characteristics_.size(); i++) {
        size += CodedOutputStream.computeMessageSize(2, characteristics_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation as the other types. The runtime's final check needs serviceUuid and complete
     * characteristics.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new Builder shares the default instance until its first change.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Starts from the default instance and merges in prototype's uuid, characteristics and
     * presence bits.
     */
    public static Builder newBuilder(com.valtaria.proto.polar_data.BluetoothDevice.PbBleService prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite, then the private method of the same name, and returns this
     * for chaining.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.BluetoothDevice.PbBleService, Builder> implements
        com.valtaria.proto.polar_data.BluetoothDevice.PbBleServiceOrBuilder {
      // Construct using com.valtaria.proto.polar_data.BluetoothDevice.PbBleService.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the serviceUuid field is set.
       */
      @java.lang.Override
      public boolean hasServiceUuid() {
        return instance.hasServiceUuid();
      }
      /**
       * @return The serviceUuid.
       */
      @java.lang.Override
      public PbBleUuid getServiceUuid() {
        return instance.getServiceUuid();
      }
      public Builder setServiceUuid(PbBleUuid value) {
        copyOnWrite();
        instance.setServiceUuid(value);
        return this;
      }
      public Builder setServiceUuid(
          PbBleUuid.Builder builderForValue) {
        copyOnWrite();
        instance.setServiceUuid(builderForValue);
        return this;
      }
      public Builder mergeServiceUuid(PbBleUuid value) {
        copyOnWrite();
        instance.mergeServiceUuid(value);
        return this;
      }
      public Builder clearServiceUuid() {
        copyOnWrite();
        instance.clearServiceUuid();
        return this;
      }

      @java.lang.Override
      public java.util.List<PbBleCharacteristic> getCharacteristicsList() {
        // Wrapped so callers cannot change the builder's list without copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getCharacteristicsList());
      }
      @java.lang.Override
      public int getCharacteristicsCount() {
        return instance.getCharacteristicsCount();
      }
      @java.lang.Override
      public PbBleCharacteristic getCharacteristics(int index) {
        return instance.getCharacteristics(index);
      }
      public Builder setCharacteristics(
          int index, PbBleCharacteristic value) {
        copyOnWrite();
        instance.setCharacteristics(index, value);
        return this;
      }
      public Builder setCharacteristics(
          int index, PbBleCharacteristic.Builder builderForValue) {
        copyOnWrite();
        instance.setCharacteristics(index, builderForValue);
        return this;
      }
      public Builder addCharacteristics(PbBleCharacteristic value) {
        copyOnWrite();
        instance.addCharacteristics(value);
        return this;
      }
      public Builder addCharacteristics(
          int index, PbBleCharacteristic value) {
        copyOnWrite();
        instance.addCharacteristics(index, value);
        return this;
      }
      public Builder addCharacteristics(
          PbBleCharacteristic.Builder builderForValue) {
        copyOnWrite();
        instance.addCharacteristics(builderForValue);
        return this;
      }
      public Builder addCharacteristics(
          int index, PbBleCharacteristic.Builder builderForValue) {
        copyOnWrite();
        instance.addCharacteristics(index, builderForValue);
        return this;
      }
      public Builder addAllCharacteristics(
          java.lang.Iterable<? extends PbBleCharacteristic> values) {
        copyOnWrite();
        instance.addAllCharacteristics(values);
        return this;
      }
      public Builder clearCharacteristics() {
        copyOnWrite();
        instance.clearCharacteristics();
        return this;
      }
      /**
       * Removes one characteristic; a bad index throws from the list.
       */
      public Builder removeCharacteristics(int index) {
        copyOnWrite();
        instance.removeCharacteristics(index);
        return this;
      }
    }
    /**
     * Same dispatch as the other message types, with this type's two fields.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.BluetoothDevice.PbBleService();
        }
        // Fails when serviceUuid is missing or incomplete, or when any characteristic is
        // incomplete; an empty characteristic list passes.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasServiceUuid()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getServiceUuid().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          for (int i = 0; i < getCharacteristicsCount(); i++) {
            if (!getCharacteristics(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // Freezes the characteristic list, the only repeated field.
        case MAKE_IMMUTABLE: {
          characteristics_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Merges serviceUuid with visitMessage and appends other's characteristics through
        // visitList; bits are OR'ed only for the merge visitor.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          PbBleService other = (PbBleService) arg1;
          serviceUuid_ = visitor.visitMessage(serviceUuid_, other.serviceUuid_);
          characteristics_ = visitor.visitList(characteristics_, other.characteristics_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // A second field-1 entry is merged into the first rather than replacing it.
                case 10: {
                  PbBleUuid.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = serviceUuid_.toBuilder();
                  }
                  serviceUuid_ = input.readMessage(PbBleUuid.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(serviceUuid_);
                    serviceUuid_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // 18 is (2 << 3) | 2. Each occurrence appends one characteristic.
                case 18: {
                  if (!characteristics_.isModifiable()) {
                    characteristics_ =
                        GeneratedMessageLite.mutableCopy(characteristics_);
                  }
                  characteristics_.add(
                      input.readMessage(PbBleCharacteristic.parser(), extensionRegistry));
                  break;
                }
                // Tags this type does not know are kept as unknown fields.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled service to the error as its unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Same double-checked lazy creation, locked on this class.
        case GET_PARSER: {
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleService> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.BluetoothDevice.PbBleService.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleService>(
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


    /**
     * Shared immutable empty service.
     */
    private static final com.valtaria.proto.polar_data.BluetoothDevice.PbBleService DEFAULT_INSTANCE;
    static {
      // Freezes the default's empty characteristic list at class load.
      PbBleService defaultInstance = new PbBleService();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleService getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbBleService> PARSER;

    public static com.google.protobuf.Parser<PbBleService> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of a characteristic's handle and type, implemented by both the message and its
   * Builder.
   */
  public interface PbBleCharacteristicOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the handle field is set.
     */
    boolean hasHandle();
    /**
     * @return The handle.
     */
    int getHandle();

    /**
     * @return Whether the type field is set.
     */
    boolean hasType();
    /**
     * @return The type.
     */
    PbBleUuid getType();
  }
  /**
   * Message for one characteristic: a required uint32 handle at field 1 and a required PbBleUuid
   * type at field 2. It has no lists, so MAKE_IMMUTABLE has nothing to do.
   */
  public static final class PbBleCharacteristic extends
      com.google.protobuf.GeneratedMessageLite<
          PbBleCharacteristic, PbBleCharacteristic.Builder> implements
      PbBleCharacteristicOrBuilder {
    /**
     * handle_ starts at 0 and type_ at null from Java defaults, so nothing needs assigning.
     */
    private PbBleCharacteristic() {
    }
    /**
     * 0x1 marks handle as set and 0x2 marks type as set.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int HANDLE_FIELD_NUMBER = 1;
    /**
     * uint32 held in a signed int. getHandle returns 0 both when unset and when set to 0, so
     * hasHandle tells them apart.
     */
    private int handle_;
    /**
     * @return Whether the handle field is set.
     */
    @java.lang.Override
    public boolean hasHandle() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The handle.
     */
    @java.lang.Override
    public int getHandle() {
      return handle_;
    }
    /**
     * @param value The handle to set.
     */
    private void setHandle(int value) {
      bitField0_ |= 0x00000001;
      handle_ = value;
    }
    private void clearHandle() {
      bitField0_ = (bitField0_ & ~0x00000001);
      handle_ = 0;
    }

    public static final int TYPE_FIELD_NUMBER = 2;
    /**
     * Null until set. The getter returns the default PbBleUuid in its place.
     */
    private PbBleUuid type_;
    /**
     * @return Whether the type field is set.
     */
    @java.lang.Override
    public boolean hasType() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * @return The type.
     */
    @java.lang.Override
    public PbBleUuid getType() {
      return type_ == null ? PbBleUuid.getDefaultInstance() : type_;
    }
    /**
     * getClass() rejects null before the bit is set.
     */
    private void setType(PbBleUuid value) {
      value.getClass();
      type_ = value;
      bitField0_ |= 0x00000002;
    }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void setType(
        PbBleUuid.Builder builderForValue) {
      type_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * Merges into an existing real type uuid, compared by reference with the default, or stores
     * value when there is none.
     */
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeType(PbBleUuid value) {
      if (type_ != null &&
          type_ != PbBleUuid.getDefaultInstance()) {
        type_ =
          PbBleUuid.newBuilder(type_).mergeFrom(value).buildPartial();
      } else {
        type_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * Clears the required type, leaving the message incomplete until it is set again.
     */
    private void clearType() {
      type_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    /**
     * Writes the handle and then the type, each only when its bit is set, followed by unknown
     * fields.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, handle_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getType());
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // Example: a handle of 3 and a 16-byte type give 2 bytes for field 1 and 20 for field 2, 22
      // bytes in total.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeUInt32Size(1, handle_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeMessageSize(2, getType());
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation as the other types. The final check needs both handle and a complete type.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new Builder shares the default instance until its first change.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite, then the private method of the same name, and returns this.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic, Builder> implements
        com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristicOrBuilder {
      // Construct using com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the handle field is set.
       */
      @java.lang.Override
      public boolean hasHandle() {
        return instance.hasHandle();
      }
      /**
       * @return The handle.
       */
      @java.lang.Override
      public int getHandle() {
        return instance.getHandle();
      }
      /**
       * @param value The handle to set.
       * @return This builder for chaining.
       */
      public Builder setHandle(int value) {
        // Any int is accepted; negative values are written in their unsigned 32-bit form.
        copyOnWrite();
        instance.setHandle(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearHandle() {
        // handle is required, so build() throws until it is set again.
        copyOnWrite();
        instance.clearHandle();
        return this;
      }

      /**
       * @return Whether the type field is set.
       */
      @java.lang.Override
      public boolean hasType() {
        return instance.hasType();
      }
      /**
       * @return The type.
       */
      @java.lang.Override
      public PbBleUuid getType() {
        return instance.getType();
      }
      /**
       * The private setter rejects null after copyOnWrite has already run.
       */
      public Builder setType(PbBleUuid value) {
        copyOnWrite();
        instance.setType(value);
        return this;
      }
      public Builder setType(
          PbBleUuid.Builder builderForValue) {
        copyOnWrite();
        instance.setType(builderForValue);
        return this;
      }
      public Builder mergeType(PbBleUuid value) {
        copyOnWrite();
        instance.mergeType(value);
        return this;
      }
      /**
       * type is required, so build() throws until it is set again.
       */
      public Builder clearType() {
        copyOnWrite();
        instance.clearType();
        return this;
      }
    }
    /**
     * Same dispatch as the other message types, with this type's two fields.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic();
        }
        // Both fields are required; the type message must also be complete.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasHandle()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasType()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getType().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // This type has no lists, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // visitInt receives both has flags, so the merge visitor takes other's handle only when
        // other has one.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          PbBleCharacteristic other = (PbBleCharacteristic) arg1;
          handle_ = visitor.visitInt(
              hasHandle(), handle_,
              other.hasHandle(), other.handle_);
          type_ = visitor.visitMessage(type_, other.type_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 is (1 << 3) | 0. A later handle replaces an earlier one.
                case 8: {
                  bitField0_ |= 0x00000001;
                  handle_ = input.readUInt32();
                  break;
                }
                // 18 is (2 << 3) | 2. A second type entry is merged into the first.
                case 18: {
                  PbBleUuid.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = type_.toBuilder();
                  }
                  type_ = input.readMessage(PbBleUuid.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(type_);
                    type_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tags this type does not know are kept as unknown fields.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled characteristic to the error as its unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Same double-checked lazy creation, locked on this class.
        case GET_PARSER: {
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic>(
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


    /**
     * Shared immutable empty characteristic.
     */
    private static final com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic DEFAULT_INSTANCE;
    static {
      // Created at class load; makeImmutable has no lists to freeze here.
      PbBleCharacteristic defaultInstance = new PbBleCharacteristic();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleCharacteristic getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbBleCharacteristic> PARSER;

    public static com.google.protobuf.Parser<PbBleCharacteristic> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view of the three index and consent ints, implemented by both the message and its
   * Builder.
   */
  public interface PbBleUserOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * @return Whether the userIndex field is set.
     */
    boolean hasUserIndex();
    /**
     * @return The userIndex.
     */
    int getUserIndex();

    /**
     * @return Whether the deviceUserIndex field is set.
     */
    boolean hasDeviceUserIndex();
    /**
     * @return The deviceUserIndex.
     */
    int getDeviceUserIndex();

    /**
     * @return Whether the consent field is set.
     */
    boolean hasConsent();
    /**
     * @return The consent.
     */
    int getConsent();
  }
  /**
   * Message with three uint32 fields. userIndex (field 1) and deviceUserIndex (field 2) are
   * required; consent (field 3) is optional.
   */
  public static final class PbBleUser extends
      com.google.protobuf.GeneratedMessageLite<
          PbBleUser, PbBleUser.Builder> implements
      PbBleUserOrBuilder {
    /**
     * All three fields start at 0 from Java defaults, with no presence bits set.
     */
    private PbBleUser() {
    }
    /**
     * 0x1 marks userIndex, 0x2 deviceUserIndex and 0x4 consent.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int USER_INDEX_FIELD_NUMBER = 1;
    /**
     * uint32 held in a signed int; a value set to 0 still counts as present.
     */
    private int userIndex_;
    /**
     * @return Whether the userIndex field is set.
     */
    @java.lang.Override
    public boolean hasUserIndex() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * @return The userIndex.
     */
    @java.lang.Override
    public int getUserIndex() {
      return userIndex_;
    }
    /**
     * @param value The userIndex to set.
     */
    private void setUserIndex(int value) {
      bitField0_ |= 0x00000001;
      userIndex_ = value;
    }
    private void clearUserIndex() {
      bitField0_ = (bitField0_ & ~0x00000001);
      userIndex_ = 0;
    }

    public static final int DEVICE_USER_INDEX_FIELD_NUMBER = 2;
    /**
     * uint32 held in a signed int. It is required, as userIndex is.
     */
    private int deviceUserIndex_;
    /**
     * @return Whether the deviceUserIndex field is set.
     */
    @java.lang.Override
    public boolean hasDeviceUserIndex() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * @return The deviceUserIndex.
     */
    @java.lang.Override
    public int getDeviceUserIndex() {
      return deviceUserIndex_;
    }
    /**
     * @param value The deviceUserIndex to set.
     */
    private void setDeviceUserIndex(int value) {
      bitField0_ |= 0x00000002;
      deviceUserIndex_ = value;
    }
    private void clearDeviceUserIndex() {
      bitField0_ = (bitField0_ & ~0x00000002);
      deviceUserIndex_ = 0;
    }

    public static final int CONSENT_FIELD_NUMBER = 3;
    /**
     * Optional: leaving it out does not fail the completeness check. getConsent returns 0 both
     * when unset and when set to 0, so hasConsent tells them apart.
     */
    private int consent_;
    /**
     * @return Whether the consent field is set.
     */
    @java.lang.Override
    public boolean hasConsent() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * @return The consent.
     */
    @java.lang.Override
    public int getConsent() {
      return consent_;
    }
    /**
     * @param value The consent to set.
     */
    private void setConsent(int value) {
      bitField0_ |= 0x00000004;
      consent_ = value;
    }
    private void clearConsent() {
      bitField0_ = (bitField0_ & ~0x00000004);
      consent_ = 0;
    }

    /**
     * Example: userIndex 1 and deviceUserIndex 2 with consent unset write two fields of 2 bytes
     * each, 4 bytes in total.
     */
    @java.lang.Override
    public void writeTo(CodedOutputStream output) throws IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeUInt32(1, userIndex_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeUInt32(2, deviceUserIndex_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeUInt32(3, consent_);
      }
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // -1 means not computed yet; any other value is the cached total.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += CodedOutputStream.computeUInt32Size(1, userIndex_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += CodedOutputStream.computeUInt32Size(2, deviceUserIndex_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream.computeUInt32Size(3, consent_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Same delegation as the other types. The final check needs userIndex and deviceUserIndex.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes; returns null when the stream is
     * already at its end.
     */
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The new Builder shares the default instance until its first change.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Every mutator calls copyOnWrite, then the private method of the same name, and returns this.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser, Builder> implements
        com.valtaria.proto.polar_data.BluetoothDevice.PbBleUserOrBuilder {
      // Construct using com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser.newBuilder()
      private Builder() {
        super(DEFAULT_INSTANCE);
      }


      /**
       * @return Whether the userIndex field is set.
       */
      @java.lang.Override
      public boolean hasUserIndex() {
        return instance.hasUserIndex();
      }
      /**
       * @return The userIndex.
       */
      @java.lang.Override
      public int getUserIndex() {
        return instance.getUserIndex();
      }
      /**
       * @param value The userIndex to set.
       * @return This builder for chaining.
       */
      public Builder setUserIndex(int value) {
        // Any int is accepted without a range check.
        copyOnWrite();
        instance.setUserIndex(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearUserIndex() {
        // Clearing a required field makes build() throw until it is set again.
        copyOnWrite();
        instance.clearUserIndex();
        return this;
      }

      /**
       * @return Whether the deviceUserIndex field is set.
       */
      @java.lang.Override
      public boolean hasDeviceUserIndex() {
        return instance.hasDeviceUserIndex();
      }
      /**
       * @return The deviceUserIndex.
       */
      @java.lang.Override
      public int getDeviceUserIndex() {
        return instance.getDeviceUserIndex();
      }
      /**
       * @param value The deviceUserIndex to set.
       * @return This builder for chaining.
       */
      public Builder setDeviceUserIndex(int value) {
        copyOnWrite();
        instance.setDeviceUserIndex(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearDeviceUserIndex() {
        copyOnWrite();
        instance.clearDeviceUserIndex();
        return this;
      }

      /**
       * @return Whether the consent field is set.
       */
      @java.lang.Override
      public boolean hasConsent() {
        return instance.hasConsent();
      }
      /**
       * @return The consent.
       */
      @java.lang.Override
      public int getConsent() {
        return instance.getConsent();
      }
      /**
       * @param value The consent to set.
       * @return This builder for chaining.
       */
      public Builder setConsent(int value) {
        // Any int is accepted. Once set, consent is written even when it is 0.
        copyOnWrite();
        instance.setConsent(value);
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearConsent() {
        // consent is optional, so clearing it keeps the builder buildable.
        copyOnWrite();
        instance.clearConsent();
        return this;
      }
    }
    /**
     * Same dispatch as the other message types, with this type's three fields.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser();
        }
        // The message has no nested messages, so only two presence checks are needed; consent is
        // not checked.
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          if (!hasUserIndex()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasDeviceUserIndex()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (shouldMemoize) memoizedIsInitialized = 1;
          return DEFAULT_INSTANCE;
        }
        // This type has no lists, so there is nothing to freeze.
        case MAKE_IMMUTABLE: {
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        // Each field passes both has flags, so the merge visitor takes other's value only where
        // other set one.
        case VISIT: {
          GeneratedMessageLite.Visitor visitor = (GeneratedMessageLite.Visitor) arg0;
          PbBleUser other = (PbBleUser) arg1;
          userIndex_ = visitor.visitInt(
              hasUserIndex(), userIndex_,
              other.hasUserIndex(), other.userIndex_);
          deviceUserIndex_ = visitor.visitInt(
              hasDeviceUserIndex(), deviceUserIndex_,
              other.hasDeviceUserIndex(), other.deviceUserIndex_);
          consent_ = visitor.visitInt(
              hasConsent(), consent_,
              other.hasConsent(), other.consent_);
          if (visitor == GeneratedMessageLite.MergeFromVisitor.INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          CodedInputStream input = (CodedInputStream) arg0;
          ExtensionRegistryLite extensionRegistry = (ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                // 8 is (1 << 3) | 0, field 1 as a varint.
                case 8: {
                  bitField0_ |= 0x00000001;
                  userIndex_ = input.readUInt32();
                  break;
                }
                // 16 is (2 << 3) | 0, field 2 as a varint.
                case 16: {
                  bitField0_ |= 0x00000002;
                  deviceUserIndex_ = input.readUInt32();
                  break;
                }
                // 24 is (3 << 3) | 0, field 3 as a varint.
                case 24: {
                  bitField0_ |= 0x00000004;
                  consent_ = input.readUInt32();
                  break;
                }
                // Tags this type does not know are kept as unknown fields; an end-group tag ends
                // the message.
                default: {
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (InvalidProtocolBufferException e) {
            // Attaches the partly filled entry to the error as its unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (IOException e) {
            throw new RuntimeException(
                new InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // fall through
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        // Same double-checked lazy creation, locked on this class.
        case GET_PARSER: {
          com.google.protobuf.Parser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser> parser = PARSER;
          if (parser == null) {
            synchronized (com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser>(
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


    /**
     * Shared immutable empty user entry.
     */
    private static final com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser DEFAULT_INSTANCE;
    static {
      // Created at class load; there are no lists to freeze.
      PbBleUser defaultInstance = new PbBleUser();
      DEFAULT_INSTANCE = defaultInstance;
      defaultInstance.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.BluetoothDevice.PbBleUser getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbBleUser> PARSER;

    /**
     * Goes through getParserForType, which ends up in the GET_PARSER case of dynamicMethod.
     */
    public static com.google.protobuf.Parser<PbBleUser> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
