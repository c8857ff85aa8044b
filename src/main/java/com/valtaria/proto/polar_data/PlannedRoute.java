/*
 * Holds two protocol-buffer lite message types for a planned route, plus the code that builds,
 * reads and writes them. PbPlannedRoute carries a route id and name (both required), an optional
 * length, start location and start altitude, and a repeated list of PbRoutePoint entries. Each
 * PbRoutePoint has required x and y offsets and optional time and z offsets. Reading starts at the
 * static parseFrom methods, which hand off to the library; the library calls dynamicMethod with
 * MERGE_FROM_STREAM to decode tag by tag, and writing goes through getSerializedSize and writeTo.
 * In both types a bitField0_ word records which fields are present, and outside code changes a
 * message only through its Builder, which calls copyOnWrite before touching its instance.
 */
package com.valtaria.proto.polar_data;

import com.valtaria.proto.Structures;
import com.valtaria.proto.Types;

/**
 * Outer holder with no state of its own; it only nests the two message classes and the two
 * read-only interfaces that they and their builders implement.
 */
public final class PlannedRoute {
  /**
   * Private so the holder is never instantiated; everything useful in it is static or nested.
   */
  private PlannedRoute() {}

  /**
   * Empty body: calling it leaves the given registry unchanged.
   */
  public static void registerAllExtensions(com.google.protobuf.ExtensionRegistryLite registry) {}

  /** Protobuf type {@code PlannedRoute.PbRoutePoint} */
  public static final class PbRoutePoint extends com.google.protobuf.GeneratedMessageLite<
      PbRoutePoint, PbRoutePoint.Builder> implements PbRoutePointOrBuilder {
    /**
     * Private so that instances come only from the static block that creates DEFAULT_INSTANCE and
     * from dynamicMethod's NEW_MUTABLE_INSTANCE case.
     */
    private PbRoutePoint() {
    }
    /**
     * Presence bits, one per field: 0x1 x_offset, 0x2 y_offset, 0x4 time_offset, 0x8 z_offset. A
     * field whose bit is clear is skipped by writeTo and getSerializedSize and counts as absent,
     * while a value of 0 with its bit set is still sent.
     */
    private int bitField0_;
    /**
     * Cache for the IS_INITIALIZED check: -1 means not yet known, 0 means a required field is
     * missing, 1 means both required fields are present.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * Field numbers used on the wire; they form the tags matched in MERGE_FROM_STREAM, e.g. field
     * 1 with varint wire type 0 gives (1 << 3) | 0 = 8.
     */
    public static final int X_OFFSET_FIELD_NUMBER = 1;
    private int xOffset_;
    /**
     * <code>required sint32 x_offset = 1;</code>
     */
    public boolean hasXOffset() {
      // Tests only bit 0x1, so a point that was parsed with x_offset = 0 on the wire still reports
      // true here.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required sint32 x_offset = 1;</code>
     */
    public int getXOffset() {
      // Returns 0 when the field is absent, which looks the same as an explicit 0; use hasXOffset
      // to tell them apart.
      return xOffset_;
    }
    /**
     * <code>required sint32 x_offset = 1;</code>
     */
    private void setXOffset(int value) {
      // Private: outside code changes a point only through Builder.setXOffset, which calls
      // copyOnWrite first.
      bitField0_ |= 0x00000001;
      xOffset_ = value;
    }
    /**
     * <code>required sint32 x_offset = 1;</code>
     */
    private void clearXOffset() {
      // Clears the bit as well as the value; the bit alone decides whether writeTo emits the field
      // and whether IS_INITIALIZED passes.
      bitField0_ = (bitField0_ & ~0x00000001);
      xOffset_ = 0;
    }

    /**
     * Field number 2, giving tag (2 << 3) | 0 = 16.
     */
    public static final int Y_OFFSET_FIELD_NUMBER = 2;
    private int yOffset_;
    /**
     * <code>required sint32 y_offset = 2;</code>
     */
    public boolean hasYOffset() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required sint32 y_offset = 2;</code>
     */
    public int getYOffset() {
      return yOffset_;
    }
    /**
     * <code>required sint32 y_offset = 2;</code>
     */
    private void setYOffset(int value) {
      bitField0_ |= 0x00000002;
      yOffset_ = value;
    }
    /**
     * <code>required sint32 y_offset = 2;</code>
     */
    private void clearYOffset() {
      bitField0_ = (bitField0_ & ~0x00000002);
      yOffset_ = 0;
    }

    /**
     * time_offset is unsigned on the wire but kept in a signed Java int, so values above
     * 2147483647 read back as negative here while keeping the same 32 bits.
     */
    public static final int TIME_OFFSET_FIELD_NUMBER = 3;
    private int timeOffset_;
    /**
     * <code>optional uint32 time_offset = 3;</code>
     */
    public boolean hasTimeOffset() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional uint32 time_offset = 3;</code>
     */
    public int getTimeOffset() {
      // Returns the raw 32 bits; convert with Integer.toUnsignedLong if the full unsigned range
      // matters.
      return timeOffset_;
    }
    /**
     * <code>optional uint32 time_offset = 3;</code>
     */
    private void setTimeOffset(int value) {
      bitField0_ |= 0x00000004;
      timeOffset_ = value;
    }
    /**
     * <code>optional uint32 time_offset = 3;</code>
     */
    private void clearTimeOffset() {
      bitField0_ = (bitField0_ & ~0x00000004);
      timeOffset_ = 0;
    }

    public static final int Z_OFFSET_FIELD_NUMBER = 4;
    private int zOffset_;
    /**
     * <code>optional sint32 z_offset = 4;</code>
     */
    public boolean hasZOffset() {
      // Unlike x and y, z_offset is optional: IS_INITIALIZED looks neither at this bit nor at
      // time_offset's.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional sint32 z_offset = 4;</code>
     */
    public int getZOffset() {
      return zOffset_;
    }
    /**
     * <code>optional sint32 z_offset = 4;</code>
     */
    private void setZOffset(int value) {
      bitField0_ |= 0x00000008;
      zOffset_ = value;
    }
    /**
     * <code>optional sint32 z_offset = 4;</code>
     */
    private void clearZOffset() {
      bitField0_ = (bitField0_ & ~0x00000008);
      zOffset_ = 0;
    }

    /**
     * Writes the present fields in ascending field-number order, then any fields the parser kept
     * but did not recognise, so bytes that are read and written again keep their unknown content.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // sint32 uses zigzag varints so that small negative offsets stay short: -1 maps to 1 and 1
        // maps to 2, each one byte after the one-byte tag.
        output.writeSInt32(1, this.xOffset_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeSInt32(2, this.yOffset_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // Written as an unsigned varint: 300 takes two bytes, while a negative int, read as a
        // large unsigned value, takes five.
        output.writeUInt32(3, this.timeOffset_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeSInt32(4, this.zOffset_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Must count exactly the bytes writeTo produces, field by field under the same conditions,
     * because callers use it for length prefixes.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      // memoizedSerializedSize holds -1 until the first call; after that the stored total is
      // returned without recounting.
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: x_offset = 100 zigzags to 200, a two-byte varint, so with the one tag byte it
        // costs 3; a point with only x = 100 and y = -1 totals 3 + 2 = 5 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(1, this.xOffset_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(2, this.yOffset_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeUInt32Size(3, this.timeOffset_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeSInt32Size(4, this.zOffset_);
      }
      // Unknown fields kept from parsing are counted too, matching the last step of writeTo.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Each parseFrom overload passes DEFAULT_INSTANCE and the input to the library, which fills a
     * fresh instance through MERGE_FROM_STREAM and then checks IS_INITIALIZED, so a point missing
     * x_offset or y_offset raises InvalidProtocolBufferException.
     */
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several points can be read
     * one after another from the same stream.
     */
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * For a caller that already holds a CodedInputStream; reading starts at the stream's current
     * position.
     */
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * Goes through DEFAULT_INSTANCE.toBuilder(), which asks dynamicMethod for NEW_BUILDER; the
     * builder then edits its own instance and never the shared default.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies every present field of prototype into the new builder through the merge visitor; for
     * a point, each field the prototype has replaces the builder's value.
     */
    public static Builder newBuilder(com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint prototype) {
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /** Protobuf type {@code PlannedRoute.PbRoutePoint} */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint, Builder> implements
        // @@protoc_insertion_point(builder_implements:PlannedRoute.PbRoutePoint)
        com.valtaria.proto.polar_data.PlannedRoute.PbRoutePointOrBuilder {
      // Construct using com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint.newBuilder()
      private Builder() {
        // Passes the default instance as the template; the library creates the builder's working
        // instance through NEW_MUTABLE_INSTANCE.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required sint32 x_offset = 1;</code>
       */
      public boolean hasXOffset() {
        // Reads go to the wrapped instance, so an unset field reads as 0 and false here as well.
        return instance.hasXOffset();
      }
      /**
       * <code>required sint32 x_offset = 1;</code>
       */
      public int getXOffset() {
        return instance.getXOffset();
      }
      /**
       * <code>required sint32 x_offset = 1;</code>
       */
      public Builder setXOffset(int value) {
        // copyOnWrite must run before the private setter: once build() has handed out the current
        // instance, it moves the builder onto a fresh copy so the built message is not changed.
        copyOnWrite();
        instance.setXOffset(value);
        return this;
      }
      /**
       * <code>required sint32 x_offset = 1;</code>
       */
      public Builder clearXOffset() {
        copyOnWrite();
        instance.clearXOffset();
        return this;
      }

      /**
       * <code>required sint32 y_offset = 2;</code>
       */
      public boolean hasYOffset() {
        return instance.hasYOffset();
      }
      /**
       * <code>required sint32 y_offset = 2;</code>
       */
      public int getYOffset() {
        return instance.getYOffset();
      }
      /**
       * <code>required sint32 y_offset = 2;</code>
       */
      public Builder setYOffset(int value) {
        copyOnWrite();
        instance.setYOffset(value);
        return this;
      }
      /**
       * <code>required sint32 y_offset = 2;</code>
       */
      public Builder clearYOffset() {
        copyOnWrite();
        instance.clearYOffset();
        return this;
      }

      /**
       * <code>optional uint32 time_offset = 3;</code>
       */
      public boolean hasTimeOffset() {
        return instance.hasTimeOffset();
      }
      /**
       * <code>optional uint32 time_offset = 3;</code>
       */
      public int getTimeOffset() {
        return instance.getTimeOffset();
      }
      /**
       * <code>optional uint32 time_offset = 3;</code>
       */
      public Builder setTimeOffset(int value) {
        copyOnWrite();
        instance.setTimeOffset(value);
        return this;
      }
      /**
       * <code>optional uint32 time_offset = 3;</code>
       */
      public Builder clearTimeOffset() {
        copyOnWrite();
        instance.clearTimeOffset();
        return this;
      }

      /**
       * <code>optional sint32 z_offset = 4;</code>
       */
      public boolean hasZOffset() {
        return instance.hasZOffset();
      }
      /**
       * <code>optional sint32 z_offset = 4;</code>
       */
      public int getZOffset() {
        return instance.getZOffset();
      }
      /**
       * <code>optional sint32 z_offset = 4;</code>
       */
      public Builder setZOffset(int value) {
        copyOnWrite();
        instance.setZOffset(value);
        return this;
      }
      /**
       * <code>optional sint32 z_offset = 4;</code>
       */
      public Builder clearZOffset() {
        copyOnWrite();
        instance.clearZOffset();
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PlannedRoute.PbRoutePoint)
    }

    /**
     * Single entry point that the lite runtime calls for each generic operation, chosen by method;
     * arg0 and arg1 mean different things per case, and any case not listed throws
     * UnsupportedOperationException.
     */
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint();
        }
        case IS_INITIALIZED: {
          // Answers from the cache when it holds 0 or 1; a non-null result (DEFAULT_INSTANCE)
          // means initialized and null means not.
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          // arg0 says whether to store the answer; a result goes into memoizedIsInitialized only
          // when it is true.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only x_offset and y_offset are checked, because they are the required fields; time and
          // z may be absent.
          if (!hasXOffset()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasYOffset()) {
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
          // Nothing to freeze: every field of a point is a primitive int.
          return null;
        }
        case NEW_BUILDER: {
          return new com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint.Builder();
        }
        case VISIT: {
          // arg0 is the visitor and arg1 the other point; each field is replaced by whatever the
          // visitor returns.
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint other = (com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint) arg1;
          // For a merge, visitInt returns the other point's value when it has the field and keeps
          // this one otherwise; e.g. this x = 5 and other x = 7 with its bit set gives 7.
          xOffset_ = visitor.visitInt(hasXOffset(), xOffset_, other.hasXOffset(), other.xOffset_);
          yOffset_ = visitor.visitInt(hasYOffset(), yOffset_, other.hasYOffset(), other.yOffset_);
          timeOffset_ = visitor.visitInt(hasTimeOffset(), timeOffset_, other.hasTimeOffset(), other.timeOffset_);
          zOffset_ = visitor.visitInt(hasZOffset(), zOffset_, other.hasZOffset(), other.zOffset_);
          // Presence bits are OR-ed only for the merge visitor, so after a merge every field
          // present in either point reads as present.
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            bitField0_ |= other.bitField0_;
          }
          return this;
        }
        case MERGE_FROM_STREAM: {
          // Fields are merged into this instance as they arrive, so a scalar field that appears
          // twice keeps its last value.
          com.google.protobuf.CodedInputStream input =
              (com.google.protobuf.CodedInputStream) arg0;
          com.google.protobuf.ExtensionRegistryLite extensionRegistry =
              (com.google.protobuf.ExtensionRegistryLite) arg1;
          try {
            boolean done = false;
            // Loops until readTag returns 0, which it does at the end of input or of the enclosing
            // length-limited sub-message.
            while (!done) {
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default:
                  {
                    // Tags this type does not match are kept in unknownFields so writeTo can emit
                    // them again; a false return, as for an end-group tag, stops the loop.
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                // Tag 8 is field 1 with varint wire type; the same field sent with another wire
                // type falls to the default case and is kept as unknown.
                case 8: {
                  bitField0_ |= 0x00000001;
                  xOffset_ = input.readSInt32();
                  break;
                }
                case 16: {
                  bitField0_ |= 0x00000002;
                  yOffset_ = input.readSInt32();
                  break;
                }
                // Tag 24 = (3 << 3) | 0; the value is read as unsigned and stored in a signed int.
                case 24: {
                  bitField0_ |= 0x00000004;
                  timeOffset_ = input.readUInt32();
                  break;
                }
                // Tag 32 = (4 << 3) | 0, zigzag-decoded like x and y.
                case 32: {
                  bitField0_ |= 0x00000008;
                  zOffset_ = input.readSInt32();
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse errors leave dynamicMethod wrapped in a RuntimeException, with the partly read
            // point attached as the unfinished message.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Other IO errors are first turned into InvalidProtocolBufferException with the same
            // message, so the wrapped cause always has that one type.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // Besides direct GET_DEFAULT_INSTANCE calls, a completed MERGE_FROM_STREAM loop has no
        // break and falls through to here, returning DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Double-checked locking: PARSER is volatile, the first check skips the lock once it is
          // set, and the second stops two threads from each creating one.
          if (PARSER == null) {    synchronized (com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      // Reached only for a method value that no case above handles.
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PlannedRoute.PbRoutePoint)
    private static final com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint DEFAULT_INSTANCE;
    static {
      // Created once at class load and then frozen, so all callers of getDefaultInstance and all
      // empty reads can share it.
      DEFAULT_INSTANCE = new PbRoutePoint();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.PlannedRoute.PbRoutePoint getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Created lazily by GET_PARSER rather than in the static block.
     */
    private static volatile com.google.protobuf.Parser<PbRoutePoint> PARSER;

    /**
     * Goes through getParserForType, which asks dynamicMethod for GET_PARSER, so the same lazily
     * made parser comes back each time.
     */
    public static com.google.protobuf.Parser<PbRoutePoint> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /** Protobuf type {@code PlannedRoute.PbPlannedRoute} */
  public static final class PbPlannedRoute extends com.google.protobuf.GeneratedMessageLite<
      PbPlannedRoute, PbPlannedRoute.Builder> implements PbPlannedRouteOrBuilder {
    /**
     * As with PbRoutePoint, instances come only from DEFAULT_INSTANCE and NEW_MUTABLE_INSTANCE.
     */
    private PbPlannedRoute() {
    }
    /**
     * Presence bits: 0x1 route_id, 0x2 name, 0x4 length, 0x8 start_location, 0x10 start_altitude.
     * The repeated point list has no bit; it counts as present when it is non-empty.
     */
    private int bitField0_;
    private byte memoizedIsInitialized = -1;
    public static final int ROUTE_ID_FIELD_NUMBER = 1;
    /**
     * Null until set or parsed; getRouteId hides the null behind PbRouteId's default instance.
     */
    private Structures.PbRouteId routeId_;
    /**
     * <code>required .PbRouteId route_id = 1;</code>
     */
    public boolean hasRouteId() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>required .PbRouteId route_id = 1;</code>
     */
    public Structures.PbRouteId getRouteId() {
      // Never returns null: an absent id gives PbRouteId's default instance, so hasRouteId is the
      // way to tell absence from an empty id.
      return routeId_ == null ? Structures.PbRouteId.getDefaultInstance(
          ) : routeId_;
    }
    /**
     * <code>required .PbRouteId route_id = 1;</code>
     */
    private void setRouteId(Structures.PbRouteId value) {
      // value.getClass() throws NullPointerException for null before any state changes, so a
      // failed call leaves both the field and its bit as they were.
      value.getClass();
    routeId_ = value;
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbRouteId route_id = 1;</code>
     */
    private void setRouteId(
        Structures.PbRouteId.Builder builderForValue) {
      // Builds the given builder at the time of the call; later changes to that builder do not
      // reach this field.
      routeId_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbRouteId route_id = 1;</code>
     */
    private void mergeRouteId(Structures.PbRouteId value) {
      // If a real id is already stored, value's present fields are laid over it and buildPartial
      // skips the required-field check; if nothing or only the default is stored, value simply
      // replaces it.
      if (routeId_ != null &&
          routeId_ != Structures.PbRouteId.getDefaultInstance()) {
        routeId_ =
          Structures.PbRouteId.newBuilder(routeId_).mergeFrom(value).buildPartial();
      } else {
        routeId_ = value;
      }
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>required .PbRouteId route_id = 1;</code>
     */
    private void clearRouteId() {  routeId_ = null;
      // Setting the field to null, not to the default instance, lets getRouteId fall back to the
      // default and sends the next mergeRouteId down the replace path.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    public static final int NAME_FIELD_NUMBER = 2;
    /**
     * Handled like routeId_: null until set, with getName returning the default instance in its
     * place.
     */
    private Structures.PbOneLineText name_;
    /**
     * <code>required .PbOneLineText name = 2;</code>
     */
    public boolean hasName() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <code>required .PbOneLineText name = 2;</code>
     */
    public Structures.PbOneLineText getName() {
      // Never null, for the same reason as getRouteId; hasName tells whether a name was actually
      // set.
      return name_ == null ? Structures.PbOneLineText.getDefaultInstance() : name_;
    }
    /**
     * <code>required .PbOneLineText name = 2;</code>
     */
    private void setName(Structures.PbOneLineText value) {
      value.getClass();
    name_ = value;
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbOneLineText name = 2;</code>
     */
    private void setName(
        Structures.PbOneLineText.Builder builderForValue) {
      name_ = builderForValue.build();
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbOneLineText name = 2;</code>
     */
    private void mergeName(Structures.PbOneLineText value) {
      if (name_ != null &&
          name_ != Structures.PbOneLineText.getDefaultInstance()) {
        name_ =
          Structures.PbOneLineText.newBuilder(name_).mergeFrom(value).buildPartial();
      } else {
        name_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    /**
     * <code>required .PbOneLineText name = 2;</code>
     */
    private void clearName() {  name_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int LENGTH_FIELD_NUMBER = 3;
    /**
     * length and start_altitude are written as 4-byte floats; 0F with the bit set is still sent.
     */
    private float length_;
    /**
     * <code>optional float length = 3;</code>
     */
    public boolean hasLength() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <code>optional float length = 3;</code>
     */
    public float getLength() {
      // Returns 0F when absent; hasLength distinguishes a sent 0 from a missing value.
      return length_;
    }
    /**
     * <code>optional float length = 3;</code>
     */
    private void setLength(float value) {
      bitField0_ |= 0x00000004;
      length_ = value;
    }
    /**
     * <code>optional float length = 3;</code>
     */
    private void clearLength() {
      bitField0_ = (bitField0_ & ~0x00000004);
      length_ = 0F;
    }

    public static final int START_LOCATION_FIELD_NUMBER = 4;
    /**
     * Optional sub-message; when present, IS_INITIALIZED also requires it to be initialized.
     */
    private Types.PbLocation startLocation_;
    /**
     * <code>optional .PbLocation start_location = 4;</code>
     */
    public boolean hasStartLocation() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <code>optional .PbLocation start_location = 4;</code>
     */
    public Types.PbLocation getStartLocation() {
      return startLocation_ == null ? Types.PbLocation.getDefaultInstance() : startLocation_;
    }
    /**
     * <code>optional .PbLocation start_location = 4;</code>
     */
    private void setStartLocation(Types.PbLocation value) {
      value.getClass();
    startLocation_ = value;
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .PbLocation start_location = 4;</code>
     */
    private void setStartLocation(
        Types.PbLocation.Builder builderForValue) {
      startLocation_ = builderForValue.build();
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .PbLocation start_location = 4;</code>
     */
    private void mergeStartLocation(Types.PbLocation value) {
      if (startLocation_ != null &&
          startLocation_ != Types.PbLocation.getDefaultInstance()) {
        startLocation_ =
          Types.PbLocation.newBuilder(startLocation_).mergeFrom(value).buildPartial();
      } else {
        startLocation_ = value;
      }
      bitField0_ |= 0x00000008;
    }
    /**
     * <code>optional .PbLocation start_location = 4;</code>
     */
    private void clearStartLocation() {  startLocation_ = null;
      bitField0_ = (bitField0_ & ~0x00000008);
    }

    public static final int START_ALTITUDE_FIELD_NUMBER = 5;
    /**
     * Separate from start_location: both are optional and independent, each with its own bit.
     */
    private float startAltitude_;
    /**
     * <code>optional float start_altitude = 5;</code>
     */
    public boolean hasStartAltitude() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional float start_altitude = 5;</code>
     */
    public float getStartAltitude() {
      return startAltitude_;
    }
    /**
     * <code>optional float start_altitude = 5;</code>
     */
    private void setStartAltitude(float value) {
      bitField0_ |= 0x00000010;
      startAltitude_ = value;
    }
    /**
     * <code>optional float start_altitude = 5;</code>
     */
    private void clearStartAltitude() {
      bitField0_ = (bitField0_ & ~0x00000010);
      startAltitude_ = 0F;
    }

    public static final int POINT_FIELD_NUMBER = 6;
    /**
     * Starts as the shared immutable empty list; ensurePointIsMutable replaces it with a
     * modifiable copy before the first change.
     */
    private com.google.protobuf.Internal.ProtobufList<PbRoutePoint> point_ = emptyProtobufList();
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    public java.util.List<PbRoutePoint> getPointList() {
      // Returns the backing list itself, not a copy; on DEFAULT_INSTANCE that list has been made
      // immutable by MAKE_IMMUTABLE.
      return point_;
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    public java.util.List<? extends PbRoutePointOrBuilder>
        getPointOrBuilderList() {
      return point_;
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    public int getPointCount() {
      // Counts list entries; the list has no presence bit.
      return point_.size();
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    public PbRoutePoint getPoint(int index) {
      // Throws IndexOutOfBoundsException for index < 0 or index >= getPointCount(), as List.get
      // does.
      return point_.get(index);
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    public PbRoutePointOrBuilder getPointOrBuilder(
        int index) {
      return point_.get(index);
    }
    /**
     * Every list mutator calls this first, because the initial empty list and the list of a frozen
     * message both report isModifiable() as false and would throw on change.
     */
    private void ensurePointIsMutable() {
      if (!point_.isModifiable()) {
        // mutableCopy returns a new list with the same elements and leaves the old list, which
        // others may share, untouched.
        point_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(point_);
       }
    }

    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    private void setPoint(
        int index, PbRoutePoint value) {
      // Checks for null before making the list mutable, so a null point neither copies the list
      // nor enters it.
      value.getClass();
  ensurePointIsMutable();
      point_.set(index, value);
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    private void setPoint(
        int index, PbRoutePoint.Builder builderForValue) {
      // The point is built at call time; later changes to its builder are not seen here.
      ensurePointIsMutable();
      point_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    private void addPoint(PbRoutePoint value) {
      // Appends at the end after the null check.
      value.getClass();
  ensurePointIsMutable();
      point_.add(value);
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    private void addPoint(
        int index, PbRoutePoint value) {
      value.getClass();
  ensurePointIsMutable();
      // Inserts at index and shifts later points up; index may equal the size, which appends.
      point_.add(index, value);
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    private void addPoint(
        PbRoutePoint.Builder builderForValue) {
      ensurePointIsMutable();
      point_.add(builderForValue.build());
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    private void addPoint(
        int index, PbRoutePoint.Builder builderForValue) {
      ensurePointIsMutable();
      point_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    private void addAllPoint(
        Iterable<? extends PbRoutePoint> values) {
      // Appends every element of values in iteration order after making the list mutable.
      ensurePointIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, point_);
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    private void clearPoint() {
      // Swaps in the shared empty list rather than clearing in place, so a list that another
      // message still holds is not emptied.
      point_ = emptyProtobufList();
    }
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    private void removePoint(int index) {
      // Removes by position and shifts later points down; the index must be in range.
      ensurePointIsMutable();
      point_.remove(index);
    }

    /**
     * Fields 1 to 5 go out in field-number order, then one length-delimited record per point in
     * list order, then unknown fields.
     */
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // writeMessage emits the tag, the sub-message's size as a varint, and then the
        // sub-message's bytes.
        output.writeMessage(1, getRouteId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        output.writeMessage(2, getName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeFloat(3, this.length_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeMessage(4, getStartLocation());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeFloat(5, this.startAltitude_);
      }
      // Each point is its own field-6 record, so a route with 3 points writes tag 50 three times.
      for (int i = 0; i < point_.size(); i++) {
        output.writeMessage(6, point_.get(i));
      }
      // Unknown fields kept from parsing go last, after all known fields.
      unknownFields.writeTo(output);
    }

    /**
     * Adds up the same records writeTo emits; for sub-messages the size includes the tag and the
     * length prefix.
     */
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Example: a route id whose own size is 5 costs 1 tag byte + 1 length byte + 5 = 7 bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, getRouteId());
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(2, getName());
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        // A float field always costs 5 bytes: one tag byte plus 4 data bytes.
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(3, this.length_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(4, getStartLocation());
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeFloatSize(5, this.startAltitude_);
      }
      // Per point: a point with x = 1 and y = -1 is 4 bytes, so with tag and length it adds 1 + 1
      // + 4 = 6.
      for (int i = 0; i < point_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, point_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Parsing also runs IS_INITIALIZED: a route missing route_id or name, or holding a point that
     * lacks x or y, makes these methods throw InvalidProtocolBufferException.
     */
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * Reads one varint length prefix and then the route, so routes can be stored back to back in
     * one stream.
     */
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    /**
     * The builder starts empty; route_id and name must be set before build() will accept it.
     */
    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute prototype) {
      // Through the merge visitor, prototype's present fields are copied and its points appended
      // to the empty list.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /** Protobuf type {@code PlannedRoute.PbPlannedRoute} */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute, Builder> implements
        // @@protoc_insertion_point(builder_implements:PlannedRoute.PbPlannedRoute)
        com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRouteOrBuilder {
      // Construct using com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute.newBuilder()
      private Builder() {
        // Same scheme as PbRoutePoint.Builder: the default is the template and the working
        // instance is a separate mutable one.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>required .PbRouteId route_id = 1;</code>
       */
      public boolean hasRouteId() {
        return instance.hasRouteId();
      }
      /**
       * <code>required .PbRouteId route_id = 1;</code>
       */
      public Structures.PbRouteId getRouteId() {
        // Also never returns null, since it reads through the instance getter.
        return instance.getRouteId();
      }
      /**
       * <code>required .PbRouteId route_id = 1;</code>
       */
      public Builder setRouteId(Structures.PbRouteId value) {
        // A null value throws NullPointerException from the instance setter; copyOnWrite has
        // already run by then, so the builder may hold a fresh copy with unchanged content.
        copyOnWrite();
        instance.setRouteId(value);
        return this;
        }
      /**
       * <code>required .PbRouteId route_id = 1;</code>
       */
      public Builder setRouteId(
          Structures.PbRouteId.Builder builderForValue) {
        copyOnWrite();
        instance.setRouteId(builderForValue);
        return this;
      }
      /**
       * <code>required .PbRouteId route_id = 1;</code>
       */
      public Builder mergeRouteId(Structures.PbRouteId value) {
        // Merges into the builder's current id instead of replacing it; see the instance
        // mergeRouteId for the two paths.
        copyOnWrite();
        instance.mergeRouteId(value);
        return this;
      }
      /**
       * <code>required .PbRouteId route_id = 1;</code>
       */
      public Builder clearRouteId() {  copyOnWrite();
        // Clears to null, so getRouteId then returns the default and hasRouteId returns false.
        instance.clearRouteId();
        return this;
      }

      /**
       * <code>required .PbOneLineText name = 2;</code>
       */
      public boolean hasName() {
        return instance.hasName();
      }
      /**
       * <code>required .PbOneLineText name = 2;</code>
       */
      public Structures.PbOneLineText getName() {
        return instance.getName();
      }
      /**
       * <code>required .PbOneLineText name = 2;</code>
       */
      public Builder setName(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.setName(value);
        return this;
        }
      /**
       * <code>required .PbOneLineText name = 2;</code>
       */
      public Builder setName(
          Structures.PbOneLineText.Builder builderForValue) {
        copyOnWrite();
        instance.setName(builderForValue);
        return this;
      }
      /**
       * <code>required .PbOneLineText name = 2;</code>
       */
      public Builder mergeName(Structures.PbOneLineText value) {
        copyOnWrite();
        instance.mergeName(value);
        return this;
      }
      /**
       * <code>required .PbOneLineText name = 2;</code>
       */
      public Builder clearName() {  copyOnWrite();
        instance.clearName();
        return this;
      }

      /**
       * <code>optional float length = 3;</code>
       */
      public boolean hasLength() {
        return instance.hasLength();
      }
      /**
       * <code>optional float length = 3;</code>
       */
      public float getLength() {
        return instance.getLength();
      }
      /**
       * <code>optional float length = 3;</code>
       */
      public Builder setLength(float value) {
        copyOnWrite();
        instance.setLength(value);
        return this;
      }
      /**
       * <code>optional float length = 3;</code>
       */
      public Builder clearLength() {
        copyOnWrite();
        instance.clearLength();
        return this;
      }

      /**
       * <code>optional .PbLocation start_location = 4;</code>
       */
      public boolean hasStartLocation() {
        return instance.hasStartLocation();
      }
      /**
       * <code>optional .PbLocation start_location = 4;</code>
       */
      public Types.PbLocation getStartLocation() {
        return instance.getStartLocation();
      }
      /**
       * <code>optional .PbLocation start_location = 4;</code>
       */
      public Builder setStartLocation(Types.PbLocation value) {
        copyOnWrite();
        instance.setStartLocation(value);
        return this;
        }
      /**
       * <code>optional .PbLocation start_location = 4;</code>
       */
      public Builder setStartLocation(
          Types.PbLocation.Builder builderForValue) {
        copyOnWrite();
        instance.setStartLocation(builderForValue);
        return this;
      }
      /**
       * <code>optional .PbLocation start_location = 4;</code>
       */
      public Builder mergeStartLocation(Types.PbLocation value) {
        copyOnWrite();
        instance.mergeStartLocation(value);
        return this;
      }
      /**
       * <code>optional .PbLocation start_location = 4;</code>
       */
      public Builder clearStartLocation() {  copyOnWrite();
        instance.clearStartLocation();
        return this;
      }

      /**
       * <code>optional float start_altitude = 5;</code>
       */
      public boolean hasStartAltitude() {
        return instance.hasStartAltitude();
      }
      /**
       * <code>optional float start_altitude = 5;</code>
       */
      public float getStartAltitude() {
        return instance.getStartAltitude();
      }
      /**
       * <code>optional float start_altitude = 5;</code>
       */
      public Builder setStartAltitude(float value) {
        copyOnWrite();
        instance.setStartAltitude(value);
        return this;
      }
      /**
       * <code>optional float start_altitude = 5;</code>
       */
      public Builder clearStartAltitude() {
        copyOnWrite();
        instance.clearStartAltitude();
        return this;
      }

      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public java.util.List<PbRoutePoint> getPointList() {
        // Wrapped as unmodifiable so that callers cannot change the list without going through
        // copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getPointList());
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public int getPointCount() {
        return instance.getPointCount();
      }/**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public PbRoutePoint getPoint(int index) {
        return instance.getPoint(index);
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public Builder setPoint(
          int index, PbRoutePoint value) {
        // Replaces the point at index, which must be in 0..getPointCount()-1.
        copyOnWrite();
        instance.setPoint(index, value);
        return this;
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public Builder setPoint(
          int index, PbRoutePoint.Builder builderForValue) {
        copyOnWrite();
        instance.setPoint(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public Builder addPoint(PbRoutePoint value) {
        copyOnWrite();
        instance.addPoint(value);
        return this;
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public Builder addPoint(
          int index, PbRoutePoint value) {
        copyOnWrite();
        instance.addPoint(index, value);
        return this;
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public Builder addPoint(
          PbRoutePoint.Builder builderForValue) {
        copyOnWrite();
        instance.addPoint(builderForValue);
        return this;
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public Builder addPoint(
          int index, PbRoutePoint.Builder builderForValue) {
        copyOnWrite();
        instance.addPoint(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public Builder addAllPoint(
          Iterable<? extends PbRoutePoint> values) {
        copyOnWrite();
        instance.addAllPoint(values);
        return this;
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public Builder clearPoint() {
        // Resets to the shared empty list; the next add makes a new modifiable one.
        copyOnWrite();
        instance.clearPoint();
        return this;
      }
      /**
       * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
       */
      public Builder removePoint(int index) {
        copyOnWrite();
        instance.removePoint(index);
        return this;
      }

      // @@protoc_insertion_point(builder_scope:PlannedRoute.PbPlannedRoute)
    }

    /**
     * Same dispatch as PbRoutePoint.dynamicMethod, with handling for sub-messages and the point
     * list added.
     */
    @SuppressWarnings("unchecked")
    protected final Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        Object arg0, Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute();
        }
        case IS_INITIALIZED: {
          byte isInitialized = memoizedIsInitialized;
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          if (isInitialized == 0) return null;

          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Required presence comes first: route_id and name must have their bits set.
          if (!hasRouteId()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!hasName()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // Then the nested checks: a present id or name that itself lacks required fields fails
          // the route.
          if (!getRouteId().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          if (!getName().isInitialized()) {
            if (shouldMemoize) {
              memoizedIsInitialized = 0;
            }
            return null;
          }
          // start_location is checked only when present; an absent optional sub-message never
          // fails the check.
          if (hasStartLocation()) {
            if (!getStartLocation().isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // Every point must hold x_offset and y_offset; one bad point, e.g. the third of five,
          // fails the whole route and stops the scan.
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
          // Freezes the point list so the default instance cannot be altered through getPointList;
          // the scalar and sub-message fields need no such step.
          point_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute.Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute other = (com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute) arg1;
          // Sub-messages are combined by the visitor from the stored references, which may be
          // null, without consulting the presence bits.
          routeId_ = visitor.visitMessage(routeId_, other.routeId_);
          name_ = visitor.visitMessage(name_, other.name_);
          length_ = visitor.visitFloat(hasLength(), length_, other.hasLength(), other.length_);
          startLocation_ = visitor.visitMessage(startLocation_, other.startLocation_);
          startAltitude_ = visitor.visitFloat(hasStartAltitude(), startAltitude_, other.hasStartAltitude(), other.startAltitude_);
          // For a merge, the other route's points are appended after this route's points; e.g. 2 +
          // 3 points give 5, in that order.
          point_= visitor.visitList(point_, other.point_);
          if (visitor == com.google.protobuf.GeneratedMessageLite.MergeFromVisitor
              .INSTANCE) {
            // As for points, bits are OR-ed only when merging.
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
              // Tags are (field << 3) | wire type; sub-messages and points use wire type 2, floats
              // use wire type 5.
              int tag = input.readTag();
              switch (tag) {
                case 0:
                  done = true;
                  break;
                default:
                  {
                    if (!parseUnknownField(tag, input)) {
                      done = true;
                    }
                    break;
                  }
                // Tag 10 = (1 << 3) | 2.
                case 10: {
                  Structures.PbRouteId.Builder subBuilder = null;
                  // If route_id was already seen, the old id is kept in a builder so that the
                  // newly read one can be merged into it.
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    subBuilder = routeId_.toBuilder();
                  }
                  // readMessage reads the length prefix and parses exactly that many bytes with
                  // PbRouteId's parser.
                  routeId_ = input.readMessage(
                      Structures.PbRouteId.parser(), extensionRegistry);
                  // Merging the new value into the old one means fields of a later occurrence
                  // override earlier ones, while fields found only in the earlier one survive.
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(routeId_);
                    routeId_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000001;
                  break;
                }
                // Tag 18 = (2 << 3) | 2, handled the same way as route_id.
                case 18: {
                  Structures.PbOneLineText.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000002) == 0x00000002)) {
                    subBuilder = name_.toBuilder();
                  }
                  name_ = input.readMessage(
                      Structures.PbOneLineText.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(name_);
                    name_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000002;
                  break;
                }
                // Tag 29 = (3 << 3) | 5: a 4-byte little-endian float.
                case 29: {
                  bitField0_ |= 0x00000004;
                  length_ = input.readFloat();
                  break;
                }
                // Tag 34 = (4 << 3) | 2, merged like route_id.
                case 34: {
                  Types.PbLocation.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000008) == 0x00000008)) {
                    subBuilder = startLocation_.toBuilder();
                  }
                  startLocation_ = input.readMessage(
                      Types.PbLocation.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(startLocation_);
                    startLocation_ = subBuilder.buildPartial();
                  }
                  bitField0_ |= 0x00000008;
                  break;
                }
                // Tag 45 = (5 << 3) | 5.
                case 45: {
                  bitField0_ |= 0x00000010;
                  startAltitude_ = input.readFloat();
                  break;
                }
                // Tag 50 = (6 << 3) | 2; each occurrence adds one point, in stream order.
                case 50: {
                  // The list may still be the immutable empty list from construction, so it is
                  // copied before the first add.
                  if (!point_.isModifiable()) {
                    point_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(point_);
                  }
                  // The point is parsed with its own parser; its required fields are checked
                  // later, when IS_INITIALIZED runs on the route.
                  point_.add(input.readMessage(PbRoutePoint.parser(), extensionRegistry));
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Errors are wrapped the same way as for PbRoutePoint, carrying this partly read
            // route.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        // A finished parse loop falls through to this case as well and returns DEFAULT_INSTANCE.
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // Same double-checked lazy creation as for points, locked on this class.
          if (PARSER == null) {    synchronized (com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
      }
      throw new UnsupportedOperationException();
    }


    // @@protoc_insertion_point(class_scope:PlannedRoute.PbPlannedRoute)
    private static final com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute DEFAULT_INSTANCE;
    static {
      // Built once, frozen by MAKE_IMMUTABLE, and shared by every getDefaultInstance caller and
      // every new builder.
      DEFAULT_INSTANCE = new PbPlannedRoute();
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static com.valtaria.proto.polar_data.PlannedRoute.PbPlannedRoute getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbPlannedRoute> PARSER;

    public static com.google.protobuf.Parser<PbPlannedRoute> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  /**
   * Read-only view shared by PbPlannedRoute and its Builder, so code that only reads a route can
   * accept either; the message getters for sub-messages never return null.
   */
  public interface PbPlannedRouteOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required .PbRouteId route_id = 1;</code>
     */
    boolean hasRouteId();
    /**
     * <code>required .PbRouteId route_id = 1;</code>
     */
    Structures.PbRouteId getRouteId();

    /**
     * <code>required .PbOneLineText name = 2;</code>
     */
    boolean hasName();
    /**
     * <code>required .PbOneLineText name = 2;</code>
     */
    Structures.PbOneLineText getName();

    /**
     * <code>optional float length = 3;</code>
     */
    boolean hasLength();
    /**
     * <code>optional float length = 3;</code>
     */
    float getLength();

    /**
     * <code>optional .PbLocation start_location = 4;</code>
     */
    boolean hasStartLocation();
    /**
     * <code>optional .PbLocation start_location = 4;</code>
     */
    Types.PbLocation getStartLocation();

    /**
     * <code>optional float start_altitude = 5;</code>
     */
    boolean hasStartAltitude();
    /**
     * <code>optional float start_altitude = 5;</code>
     */
    float getStartAltitude();

    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    java.util.List<PbRoutePoint>
        getPointList();
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    PbRoutePoint getPoint(int index);
    /**
     * <code>repeated .PlannedRoute.PbRoutePoint point = 6;</code>
     */
    int getPointCount();
  }
  /**
   * Read-only view of a point's four fields, implemented by both PbRoutePoint and its Builder; the
   * getters return 0 for absent fields, so pair them with the has methods.
   */
  public interface PbRoutePointOrBuilder extends com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>required sint32 x_offset = 1;</code>
     */
    boolean hasXOffset();
    /**
     * <code>required sint32 x_offset = 1;</code>
     */
    int getXOffset();

    /**
     * <code>required sint32 y_offset = 2;</code>
     */
    boolean hasYOffset();
    /**
     * <code>required sint32 y_offset = 2;</code>
     */
    int getYOffset();

    /**
     * <code>optional uint32 time_offset = 3;</code>
     */
    boolean hasTimeOffset();
    /**
     * <code>optional uint32 time_offset = 3;</code>
     */
    int getTimeOffset();

    /**
     * <code>optional sint32 z_offset = 4;</code>
     */
    boolean hasZOffset();
    /**
     * <code>optional sint32 z_offset = 4;</code>
     */
    int getZOffset();
  }
}
