package com.valtaria.proto.polar_data;

import com.valtaria.proto.Types.PbSensorOffline;
import com.valtaria.proto.Types.PbSensorOfflineOrBuilder;
import com.valtaria.proto.Types.PbSystemDateTime;
import com.valtaria.proto.Types.PbSystemDateTimeOrBuilder;

public final class ExerciseRoute {
  private ExerciseRoute() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface PbExerciseRouteSamplesOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     * @return A list containing the duration.
     */
    java.util.List<java.lang.Integer> getDurationList();
    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     * @return The count of duration.
     */
    int getDurationCount();
    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The duration at the given index.
     */
    int getDuration(int index);

    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     * @return A list containing the latitude.
     */
    java.util.List<java.lang.Double> getLatitudeList();
    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     * @return The count of latitude.
     */
    int getLatitudeCount();
    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The latitude at the given index.
     */
    double getLatitude(int index);

    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     * @return A list containing the longitude.
     */
    java.util.List<java.lang.Double> getLongitudeList();
    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     * @return The count of longitude.
     */
    int getLongitudeCount();
    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The longitude at the given index.
     */
    double getLongitude(int index);

    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     * @return A list containing the gpsAltitude.
     */
    java.util.List<java.lang.Integer> getGpsAltitudeList();
    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     * @return The count of gpsAltitude.
     */
    int getGpsAltitudeCount();
    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The gpsAltitude at the given index.
     */
    int getGpsAltitude(int index);

    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     * @return A list containing the satelliteAmount.
     */
    java.util.List<java.lang.Integer> getSatelliteAmountList();
    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     * @return The count of satelliteAmount.
     */
    int getSatelliteAmountCount();
    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The satelliteAmount at the given index.
     */
    int getSatelliteAmount(int index);

    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     * @return A list containing the oBSOLETEFix.
     */
    java.util.List<java.lang.Boolean> getOBSOLETEFixList();
    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     * @return The count of oBSOLETEFix.
     */
    int getOBSOLETEFixCount();
    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The oBSOLETEFix at the given index.
     */
    boolean getOBSOLETEFix(int index);

    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    java.util.List<PbSensorOffline>
        getOBSOLETEGpsOfflineList();
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    PbSensorOffline getOBSOLETEGpsOffline(int index);
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    int getOBSOLETEGpsOfflineCount();

    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    java.util.List<PbSystemDateTime> 
        getOBSOLETEGpsDateTimeList();
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    PbSystemDateTime getOBSOLETEGpsDateTime(int index);
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    int getOBSOLETEGpsDateTimeCount();

    /**
     * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
     */
    boolean hasFirstLocationTime();
    /**
     * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
     */
    PbSystemDateTime getFirstLocationTime();
  }
  /**
   * This is an immutable route-sample message. Each sample attribute is kept in its own parallel
   * list, and nothing here checks that the lists have equal lengths, so index i of one list
   * matches index i of another only by convention of the writer.
   */
  public  static final class PbExerciseRouteSamples extends
      com.google.protobuf.GeneratedMessageLite<
          PbExerciseRouteSamples, PbExerciseRouteSamples.Builder> implements
      PbExerciseRouteSamplesOrBuilder {
    /**
     * Every repeated field starts as a shared empty list, never null. Reads work at once, and the
     * first write replaces the list with a private copy.
     */
    private PbExerciseRouteSamples() {
      duration_ = emptyIntList();
      latitude_ = emptyDoubleList();
      longitude_ = emptyDoubleList();
      gpsAltitude_ = emptyIntList();
      satelliteAmount_ = emptyIntList();
      oBSOLETEFix_ = emptyBooleanList();
      oBSOLETEGpsOffline_ = emptyProtobufList();
      oBSOLETEGpsDateTime_ = emptyProtobufList();
    }
    /**
     * Only bit 0x1 is in use, marking field 9 as present. Repeated fields have no presence bit and
     * are present exactly when they are non-empty.
     */
    private int bitField0_;
    /**
     * This holds the packed payload byte count from the last getSerializedSize, or -1 before the
     * first call. writeTo relies on it being current.
     */
    private int durationMemoizedSerializedSize = -1;
    public static final int DURATION_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.IntList duration_;
    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     * @return A list containing the duration.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getDurationList() {
      // The live internal list is returned. For a built message it is frozen, so callers cannot
      // change it through this reference.
      return duration_;
    }
    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     * @return The count of duration.
     */
    public int getDurationCount() {
      return duration_.size();
    }
    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The duration at the given index.
     */
    public int getDuration(int index) {
      // uint32 values are held in a signed int. Anything above 2147483647 reads back as negative,
      // so use Integer.toUnsignedLong for the true value.
      return duration_.getInt(index);
    }
    private void ensureDurationIsMutable() {
      // The list may be the shared empty list or a list frozen by MAKE_IMMUTABLE. It is copied
      // before the first write, so other holders of the old list never see the change.
      if (!duration_.isModifiable()) {
        duration_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(duration_);
       }
    }
    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The duration to set.
     */
    private void setDuration(
        int index, int value) {
      ensureDurationIsMutable();
      // setInt needs an existing index in 0..size-1. An out-of-range index throws, after the list
      // may already have been copied.
      duration_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     * @param value The duration to add.
     */
    private void addDuration(int value) {
      ensureDurationIsMutable();
      duration_.addInt(value);
    }
    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     * @param values The duration to add.
     */
    private void addAllDuration(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureDurationIsMutable();
      // addAll appends in iteration order. Null elements are rejected by the library rather than
      // stored.
      com.google.protobuf.AbstractMessageLite.addAll(
          values, duration_);
    }
    /**
     * <code>repeated uint32 duration = 1 [packed = true];</code>
     */
    private void clearDuration() {
      // The field is pointed back at the shared empty list instead of clearing the current one,
      // which may be shared with another message.
      duration_ = emptyIntList();
    }

    private int latitudeMemoizedSerializedSize = -1;
    public static final int LATITUDE_FIELD_NUMBER = 2;
    private com.google.protobuf.Internal.DoubleList latitude_;
    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     * @return A list containing the latitude.
     */
    @java.lang.Override
    public java.util.List<java.lang.Double>
        getLatitudeList() {
      return latitude_;
    }
    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     * @return The count of latitude.
     */
    public int getLatitudeCount() {
      return latitude_.size();
    }
    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The latitude at the given index.
     */
    public double getLatitude(int index) {
      return latitude_.getDouble(index);
    }
    private void ensureLatitudeIsMutable() {
      if (!latitude_.isModifiable()) {
        latitude_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(latitude_);
       }
    }
    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The latitude to set.
     */
    private void setLatitude(
        int index, double value) {
      ensureLatitudeIsMutable();
      latitude_.setDouble(index, value);
    }
    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     * @param value The latitude to add.
     */
    private void addLatitude(double value) {
      ensureLatitudeIsMutable();
      latitude_.addDouble(value);
    }
    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     * @param values The latitude to add.
     */
    private void addAllLatitude(
        java.lang.Iterable<? extends java.lang.Double> values) {
      ensureLatitudeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, latitude_);
    }
    /**
     * <code>repeated double latitude = 2 [packed = true];</code>
     */
    private void clearLatitude() {
      // The field is reset to the shared empty list rather than mutating a possibly shared list.
      latitude_ = emptyDoubleList();
    }

    private int longitudeMemoizedSerializedSize = -1;
    public static final int LONGITUDE_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.DoubleList longitude_;
    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     * @return A list containing the longitude.
     */
    @java.lang.Override
    public java.util.List<java.lang.Double>
        getLongitudeList() {
      return longitude_;
    }
    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     * @return The count of longitude.
     */
    public int getLongitudeCount() {
      return longitude_.size();
    }
    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The longitude at the given index.
     */
    public double getLongitude(int index) {
      return longitude_.getDouble(index);
    }
    private void ensureLongitudeIsMutable() {
      if (!longitude_.isModifiable()) {
        longitude_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(longitude_);
       }
    }
    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The longitude to set.
     */
    private void setLongitude(
        int index, double value) {
      ensureLongitudeIsMutable();
      longitude_.setDouble(index, value);
    }
    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     * @param value The longitude to add.
     */
    private void addLongitude(double value) {
      ensureLongitudeIsMutable();
      longitude_.addDouble(value);
    }
    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     * @param values The longitude to add.
     */
    private void addAllLongitude(
        java.lang.Iterable<? extends java.lang.Double> values) {
      ensureLongitudeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, longitude_);
    }
    /**
     * <code>repeated double longitude = 3 [packed = true];</code>
     */
    private void clearLongitude() {
      // The field is reset to the shared empty list rather than mutating a possibly shared list.
      longitude_ = emptyDoubleList();
    }

    private int gpsAltitudeMemoizedSerializedSize = -1;
    public static final int GPS_ALTITUDE_FIELD_NUMBER = 4;
    private com.google.protobuf.Internal.IntList gpsAltitude_;
    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     * @return A list containing the gpsAltitude.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getGpsAltitudeList() {
      return gpsAltitude_;
    }
    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     * @return The count of gpsAltitude.
     */
    public int getGpsAltitudeCount() {
      return gpsAltitude_.size();
    }
    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The gpsAltitude at the given index.
     */
    public int getGpsAltitude(int index) {
      // The stored value is already decoded from zigzag, so negative altitudes come back as plain
      // negative ints.
      return gpsAltitude_.getInt(index);
    }
    private void ensureGpsAltitudeIsMutable() {
      if (!gpsAltitude_.isModifiable()) {
        gpsAltitude_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(gpsAltitude_);
       }
    }
    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The gpsAltitude to set.
     */
    private void setGpsAltitude(
        int index, int value) {
      ensureGpsAltitudeIsMutable();
      gpsAltitude_.setInt(index, value);
    }
    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     * @param value The gpsAltitude to add.
     */
    private void addGpsAltitude(int value) {
      ensureGpsAltitudeIsMutable();
      gpsAltitude_.addInt(value);
    }
    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     * @param values The gpsAltitude to add.
     */
    private void addAllGpsAltitude(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureGpsAltitudeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, gpsAltitude_);
    }
    /**
     * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
     */
    private void clearGpsAltitude() {
      // The field is reset to the shared empty list rather than mutating a possibly shared list.
      gpsAltitude_ = emptyIntList();
    }

    private int satelliteAmountMemoizedSerializedSize = -1;
    public static final int SATELLITE_AMOUNT_FIELD_NUMBER = 5;
    private com.google.protobuf.Internal.IntList satelliteAmount_;
    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     * @return A list containing the satelliteAmount.
     */
    @java.lang.Override
    public java.util.List<java.lang.Integer>
        getSatelliteAmountList() {
      return satelliteAmount_;
    }
    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     * @return The count of satelliteAmount.
     */
    public int getSatelliteAmountCount() {
      return satelliteAmount_.size();
    }
    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The satelliteAmount at the given index.
     */
    public int getSatelliteAmount(int index) {
      // satelliteAmount is uint32 stored in an int. Values of 2^31 and above appear negative here.
      return satelliteAmount_.getInt(index);
    }
    private void ensureSatelliteAmountIsMutable() {
      if (!satelliteAmount_.isModifiable()) {
        satelliteAmount_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(satelliteAmount_);
       }
    }
    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The satelliteAmount to set.
     */
    private void setSatelliteAmount(
        int index, int value) {
      ensureSatelliteAmountIsMutable();
      satelliteAmount_.setInt(index, value);
    }
    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     * @param value The satelliteAmount to add.
     */
    private void addSatelliteAmount(int value) {
      ensureSatelliteAmountIsMutable();
      satelliteAmount_.addInt(value);
    }
    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     * @param values The satelliteAmount to add.
     */
    private void addAllSatelliteAmount(
        java.lang.Iterable<? extends java.lang.Integer> values) {
      ensureSatelliteAmountIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, satelliteAmount_);
    }
    /**
     * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
     */
    private void clearSatelliteAmount() {
      // The field is reset to the shared empty list rather than mutating a possibly shared list.
      satelliteAmount_ = emptyIntList();
    }

    private int oBSOLETEFixMemoizedSerializedSize = -1;
    public static final int OBSOLETE_FIX_FIELD_NUMBER = 6;
    private com.google.protobuf.Internal.BooleanList oBSOLETEFix_;
    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     * @return A list containing the oBSOLETEFix.
     */
    @java.lang.Override
    public java.util.List<java.lang.Boolean>
        getOBSOLETEFixList() {
      return oBSOLETEFix_;
    }
    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     * @return The count of oBSOLETEFix.
     */
    public int getOBSOLETEFixCount() {
      return oBSOLETEFix_.size();
    }
    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     * @param index The index of the element to return.
     * @return The oBSOLETEFix at the given index.
     */
    public boolean getOBSOLETEFix(int index) {
      return oBSOLETEFix_.getBoolean(index);
    }
    private void ensureOBSOLETEFixIsMutable() {
      if (!oBSOLETEFix_.isModifiable()) {
        oBSOLETEFix_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(oBSOLETEFix_);
       }
    }
    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     * @param index The index to set the value at.
     * @param value The oBSOLETEFix to set.
     */
    private void setOBSOLETEFix(
        int index, boolean value) {
      ensureOBSOLETEFixIsMutable();
      oBSOLETEFix_.setBoolean(index, value);
    }
    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     * @param value The oBSOLETEFix to add.
     */
    private void addOBSOLETEFix(boolean value) {
      ensureOBSOLETEFixIsMutable();
      oBSOLETEFix_.addBoolean(value);
    }
    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     * @param values The oBSOLETEFix to add.
     */
    private void addAllOBSOLETEFix(
        java.lang.Iterable<? extends java.lang.Boolean> values) {
      ensureOBSOLETEFixIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, oBSOLETEFix_);
    }
    /**
     * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
     */
    private void clearOBSOLETEFix() {
      // The field is reset to the shared empty list rather than mutating a possibly shared list.
      oBSOLETEFix_ = emptyBooleanList();
    }

    public static final int OBSOLETE_GPS_OFFLINE_FIELD_NUMBER = 7;
    private com.google.protobuf.Internal.ProtobufList<PbSensorOffline> oBSOLETEGpsOffline_;
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    @java.lang.Override
    public java.util.List<PbSensorOffline> getOBSOLETEGpsOfflineList() {
      return oBSOLETEGpsOffline_;
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    public java.util.List<? extends PbSensorOfflineOrBuilder> 
        getOBSOLETEGpsOfflineOrBuilderList() {
      return oBSOLETEGpsOffline_;
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    public int getOBSOLETEGpsOfflineCount() {
      return oBSOLETEGpsOffline_.size();
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    public PbSensorOffline getOBSOLETEGpsOffline(int index) {
      return oBSOLETEGpsOffline_.get(index);
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    public PbSensorOfflineOrBuilder getOBSOLETEGpsOfflineOrBuilder(
        int index) {
      return oBSOLETEGpsOffline_.get(index);
    }
    private void ensureOBSOLETEGpsOfflineIsMutable() {
      if (!oBSOLETEGpsOffline_.isModifiable()) {
        oBSOLETEGpsOffline_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(oBSOLETEGpsOffline_);
       }
    }

    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    private void setOBSOLETEGpsOffline(
        int index, PbSensorOffline value) {
      // getClass() is a compact null check. A null value throws NullPointerException here, before
      // the list is copied or changed.
      value.getClass();
  ensureOBSOLETEGpsOfflineIsMutable();
      oBSOLETEGpsOffline_.set(index, value);
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    private void setOBSOLETEGpsOffline(
        int index, PbSensorOffline.Builder builderForValue) {
      ensureOBSOLETEGpsOfflineIsMutable();
      oBSOLETEGpsOffline_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    private void addOBSOLETEGpsOffline(PbSensorOffline value) {
      // This null check runs before the list is made mutable, so a rejected null leaves the list
      // unchanged.
      value.getClass();
  ensureOBSOLETEGpsOfflineIsMutable();
      oBSOLETEGpsOffline_.add(value);
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    private void addOBSOLETEGpsOffline(
        int index, PbSensorOffline value) {
      // This null check runs before any change. The index must lie in 0..size, or add throws.
      value.getClass();
  ensureOBSOLETEGpsOfflineIsMutable();
      oBSOLETEGpsOffline_.add(index, value);
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    private void addOBSOLETEGpsOffline(
        PbSensorOffline.Builder builderForValue) {
      ensureOBSOLETEGpsOfflineIsMutable();
      oBSOLETEGpsOffline_.add(builderForValue.build());
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    private void addOBSOLETEGpsOffline(
        int index, PbSensorOffline.Builder builderForValue) {
      ensureOBSOLETEGpsOfflineIsMutable();
      oBSOLETEGpsOffline_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    private void addAllOBSOLETEGpsOffline(
        java.lang.Iterable<? extends PbSensorOffline> values) {
      ensureOBSOLETEGpsOfflineIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, oBSOLETEGpsOffline_);
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    private void clearOBSOLETEGpsOffline() {
      // The field is reset to the shared empty list rather than mutating a possibly shared list.
      oBSOLETEGpsOffline_ = emptyProtobufList();
    }
    /**
     * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
     */
    private void removeOBSOLETEGpsOffline(int index) {
      ensureOBSOLETEGpsOfflineIsMutable();
      // remove needs an index in 0..size-1 and shifts the later elements down by one.
      oBSOLETEGpsOffline_.remove(index);
    }

    public static final int OBSOLETE_GPS_DATE_TIME_FIELD_NUMBER = 8;
    private com.google.protobuf.Internal.ProtobufList<PbSystemDateTime> oBSOLETEGpsDateTime_;
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    @java.lang.Override
    public java.util.List<PbSystemDateTime> getOBSOLETEGpsDateTimeList() {
      return oBSOLETEGpsDateTime_;
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    public java.util.List<? extends PbSystemDateTimeOrBuilder> 
        getOBSOLETEGpsDateTimeOrBuilderList() {
      return oBSOLETEGpsDateTime_;
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    public int getOBSOLETEGpsDateTimeCount() {
      return oBSOLETEGpsDateTime_.size();
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    public PbSystemDateTime getOBSOLETEGpsDateTime(int index) {
      return oBSOLETEGpsDateTime_.get(index);
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    public PbSystemDateTimeOrBuilder getOBSOLETEGpsDateTimeOrBuilder(
        int index) {
      return oBSOLETEGpsDateTime_.get(index);
    }
    private void ensureOBSOLETEGpsDateTimeIsMutable() {
      if (!oBSOLETEGpsDateTime_.isModifiable()) {
        oBSOLETEGpsDateTime_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(oBSOLETEGpsDateTime_);
       }
    }

    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    private void setOBSOLETEGpsDateTime(
        int index, PbSystemDateTime value) {
      // This null check runs before the list is made mutable, so a rejected null changes nothing.
      value.getClass();
  ensureOBSOLETEGpsDateTimeIsMutable();
      oBSOLETEGpsDateTime_.set(index, value);
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    private void setOBSOLETEGpsDateTime(
        int index, PbSystemDateTime.Builder builderForValue) {
      ensureOBSOLETEGpsDateTimeIsMutable();
      oBSOLETEGpsDateTime_.set(index, builderForValue.build());
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    private void addOBSOLETEGpsDateTime(PbSystemDateTime value) {
      // This is the same early null rejection as the other single-value setters.
      value.getClass();
  ensureOBSOLETEGpsDateTimeIsMutable();
      oBSOLETEGpsDateTime_.add(value);
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    private void addOBSOLETEGpsDateTime(
        int index, PbSystemDateTime value) {
      // This null check precedes the insert. The index must lie in 0..size.
      value.getClass();
  ensureOBSOLETEGpsDateTimeIsMutable();
      oBSOLETEGpsDateTime_.add(index, value);
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    private void addOBSOLETEGpsDateTime(
        PbSystemDateTime.Builder builderForValue) {
      ensureOBSOLETEGpsDateTimeIsMutable();
      oBSOLETEGpsDateTime_.add(builderForValue.build());
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    private void addOBSOLETEGpsDateTime(
        int index, PbSystemDateTime.Builder builderForValue) {
      ensureOBSOLETEGpsDateTimeIsMutable();
      oBSOLETEGpsDateTime_.add(index, builderForValue.build());
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    private void addAllOBSOLETEGpsDateTime(
        java.lang.Iterable<? extends PbSystemDateTime> values) {
      ensureOBSOLETEGpsDateTimeIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, oBSOLETEGpsDateTime_);
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    private void clearOBSOLETEGpsDateTime() {
      // The field is reset to the shared empty list rather than mutating a possibly shared list.
      oBSOLETEGpsDateTime_ = emptyProtobufList();
    }
    /**
     * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
     */
    private void removeOBSOLETEGpsDateTime(int index) {
      ensureOBSOLETEGpsDateTimeIsMutable();
      // remove needs an index in 0..size-1 and shifts the later elements down by one.
      oBSOLETEGpsDateTime_.remove(index);
    }

    public static final int FIRST_LOCATION_TIME_FIELD_NUMBER = 9;
    private PbSystemDateTime firstLocationTime_;
    /**
     * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
     */
    @java.lang.Override
    public boolean hasFirstLocationTime() {
      // Bit 0x1 of bitField0_ is the presence flag for field 9. It is independent of whether
      // firstLocationTime_ is null.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
     */
    @java.lang.Override
    public PbSystemDateTime getFirstLocationTime() {
      // Readers never see null. An unset field yields the shared default PbSystemDateTime, so use
      // hasFirstLocationTime to tell "unset" from "set to defaults".
      return firstLocationTime_ == null ? PbSystemDateTime.getDefaultInstance() : firstLocationTime_;
    }
    /**
     * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
     */
    private void setFirstLocationTime(PbSystemDateTime value) {
      // A null value throws here, and neither the field nor the presence bit is changed.
      value.getClass();
  firstLocationTime_ = value;
      bitField0_ |= 0x00000001;
      }
    /**
     * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
     */
    private void setFirstLocationTime(
        PbSystemDateTime.Builder builderForValue) {
      // builderForValue.build() is called here. Later changes to that builder do not reach this
      // message.
      firstLocationTime_ = builderForValue.build();
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
     */
    private void mergeFirstLocationTime(PbSystemDateTime value) {
      // The existing value is merged field-by-field only when it is a real, non-default value.
      // Otherwise the incoming value replaces it outright, which avoids building on the shared
      // default instance.
      if (firstLocationTime_ != null &&
        firstLocationTime_ != PbSystemDateTime.getDefaultInstance()) {
      firstLocationTime_ =
        PbSystemDateTime.newBuilder(firstLocationTime_).mergeFrom(value).buildPartial();
    } else {
      firstLocationTime_ = value;
    }
      // After a merge, field 9 always counts as present, even when the merged value carries no set
      // subfields.
      bitField0_ |= 0x00000001;
    }
    /**
     * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
     */
    private void clearFirstLocationTime() {  firstLocationTime_ = null;
      // Clearing drops both the reference and the presence bit, so the getter falls back to the
      // default instance and writeTo skips field 9.
      bitField0_ = (bitField0_ & ~0x00000001);
    }

    @java.lang.Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Serialization depends on this call. getSerializedSize fills the per-field memoized payload
      // sizes that the packed length prefixes below write out. Without it, those fields would
      // still hold -1, or a stale size from an earlier state, and the length prefix would not
      // match the bytes that follow.
      getSerializedSize();
      if (getDurationList().size() > 0) {
        // Tag 10 is field 1 with wire type 2 (length-delimited), since (1 << 3) | 2 = 10. Packed
        // repeated fields use this form, and an empty list writes nothing at all.
        output.writeUInt32NoTag(10);
        // This writes the payload byte count of the packed field, not the element count and not
        // the full field size. For example, durations 1, 300 and 70000 take 1 + 2 + 3 = 6 bytes,
        // so 6 is written here after tag 10.
        output.writeUInt32NoTag(durationMemoizedSerializedSize);
      }
      for (int i = 0; i < duration_.size(); i++) {
        output.writeUInt32NoTag(duration_.getInt(i));
      }
      if (getLatitudeList().size() > 0) {
        // Tag 18 is (2 << 3) | 2, the packed length-delimited form of field 2.
        output.writeUInt32NoTag(18);
        output.writeUInt32NoTag(latitudeMemoizedSerializedSize);
      }
      for (int i = 0; i < latitude_.size(); i++) {
        output.writeDoubleNoTag(latitude_.getDouble(i));
      }
      if (getLongitudeList().size() > 0) {
        // Tag 26 is (3 << 3) | 2, the packed form of field 3.
        output.writeUInt32NoTag(26);
        output.writeUInt32NoTag(longitudeMemoizedSerializedSize);
      }
      for (int i = 0; i < longitude_.size(); i++) {
        output.writeDoubleNoTag(longitude_.getDouble(i));
      }
      if (getGpsAltitudeList().size() > 0) {
        // Tag 34 is (4 << 3) | 2, the packed form of field 4.
        output.writeUInt32NoTag(34);
        output.writeUInt32NoTag(gpsAltitudeMemoizedSerializedSize);
      }
      for (int i = 0; i < gpsAltitude_.size(); i++) {
        // sint32 values are zigzag-encoded, so small negative altitudes stay short. For example,
        // -1 becomes 1 and -2 becomes 3, each one byte.
        output.writeSInt32NoTag(gpsAltitude_.getInt(i));
      }
      if (getSatelliteAmountList().size() > 0) {
        // Tag 42 is (5 << 3) | 2, the packed form of field 5.
        output.writeUInt32NoTag(42);
        output.writeUInt32NoTag(satelliteAmountMemoizedSerializedSize);
      }
      for (int i = 0; i < satelliteAmount_.size(); i++) {
        output.writeUInt32NoTag(satelliteAmount_.getInt(i));
      }
      if (getOBSOLETEFixList().size() > 0) {
        // Tag 50 is (6 << 3) | 2, the packed form of field 6.
        output.writeUInt32NoTag(50);
        output.writeUInt32NoTag(oBSOLETEFixMemoizedSerializedSize);
      }
      for (int i = 0; i < oBSOLETEFix_.size(); i++) {
        output.writeBoolNoTag(oBSOLETEFix_.getBoolean(i));
      }
      // Message fields 7 and 8 are never packed. Each element is written with its own tag and
      // length prefix by writeMessage.
      for (int i = 0; i < oBSOLETEGpsOffline_.size(); i++) {
        output.writeMessage(7, oBSOLETEGpsOffline_.get(i));
      }
      for (int i = 0; i < oBSOLETEGpsDateTime_.size(); i++) {
        output.writeMessage(8, oBSOLETEGpsDateTime_.get(i));
      }
      // Field 9 is written only when its presence bit is set. After clearFirstLocationTime, no
      // field 9 bytes are produced even though the getter still returns a default instance.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        output.writeMessage(9, getFirstLocationTime());
      }
      // Unknown fields read during parsing are written back last, so bytes this schema does not
      // know still survive a parse-and-write round trip.
      unknownFields.writeTo(output);
    }

    @java.lang.Override
    public int getSerializedSize() {
      // A value of -1 means the size has not been computed yet. Once computed it is cached for
      // good. That is only sound because a built message is not mutated afterwards: Builder calls
      // copyOnWrite before each change.
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      {
        int dataSize = 0;
        for (int i = 0; i < duration_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(duration_.getInt(i));
        }
        // The payload bytes count toward the total even when the list is empty, because in that
        // case dataSize is 0.
        size += dataSize;
        if (!getDurationList().isEmpty()) {
          // The 1 is the single tag byte. Field numbers 1 to 15 with any wire type fit in one
          // varint byte.
          size += 1;
          // The length prefix is itself a varint. For example, a payload of 200 bytes needs a
          // two-byte prefix, so that field costs 1 + 2 + 200 = 203 bytes in total.
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        // This stores the payload size only, excluding the tag and the length prefix, because
        // writeTo emits exactly this number as the length.
        durationMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        // Doubles are fixed 8-byte values, so no per-element loop is needed. For example, 3
        // latitudes give 24 payload bytes, and 24 + 1 tag + 1 length = 26 bytes in total.
        dataSize = 8 * getLatitudeList().size();
        size += dataSize;
        if (!getLatitudeList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        latitudeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        // Longitudes use the same fixed 8 bytes per value as latitudes.
        dataSize = 8 * getLongitudeList().size();
        size += dataSize;
        if (!getLongitudeList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        longitudeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        // The size of each sint32 depends on its zigzag value. For example, -64 becomes 127 (1
        // byte) while -65 becomes 129 (2 bytes).
        for (int i = 0; i < gpsAltitude_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeSInt32SizeNoTag(gpsAltitude_.getInt(i));
        }
        size += dataSize;
        if (!getGpsAltitudeList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        gpsAltitudeMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        // A uint32 held in a Java int is sized as unsigned. A value stored as a negative int takes
        // the full 5 varint bytes.
        for (int i = 0; i < satelliteAmount_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeUInt32SizeNoTag(satelliteAmount_.getInt(i));
        }
        size += dataSize;
        if (!getSatelliteAmountList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        satelliteAmountMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        // Each bool encodes as exactly one byte, so the payload equals the element count.
        dataSize = 1 * getOBSOLETEFixList().size();
        size += dataSize;
        if (!getOBSOLETEFixList().isEmpty()) {
          size += 1;
          size += com.google.protobuf.CodedOutputStream
              .computeInt32SizeNoTag(dataSize);
        }
        oBSOLETEFixMemoizedSerializedSize = dataSize;
      }
      for (int i = 0; i < oBSOLETEGpsOffline_.size(); i++) {
        // computeMessageSize includes each element's own tag and length prefix.
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(7, oBSOLETEGpsOffline_.get(i));
      }
      for (int i = 0; i < oBSOLETEGpsDateTime_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(8, oBSOLETEGpsDateTime_.get(i));
      }
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(9, getFirstLocationTime());
      }
      // Unknown fields are counted so that the cached size matches what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * All parseFrom variants parse into a copy of DEFAULT_INSTANCE and throw on malformed input
     * rather than returning null.
     */
    public static PbExerciseRouteSamples parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbExerciseRouteSamples parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbExerciseRouteSamples parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static PbExerciseRouteSamples parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static PbExerciseRouteSamples parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbExerciseRouteSamples parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }
    /**
     * The input must start with a varint byte length, so several messages can be read one after
     * another from one stream.
     */
    public static PbExerciseRouteSamples parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static PbExerciseRouteSamples parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static PbExerciseRouteSamples parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static PbExerciseRouteSamples parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      // Each builder starts from the frozen default instance. The first mutating call copies it,
      // so the default itself never changes.
      return (Builder) DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(PbExerciseRouteSamples prototype) {
      // The prototype is merged into a fresh copy. Later builder changes do not touch the
      // prototype.
      return (Builder) DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          PbExerciseRouteSamples, Builder> implements
        PbExerciseRouteSamplesOrBuilder {
      // Construct using com.valtaria.proto.polar_data.ExerciseRoute.PbExerciseRouteSamples.newBuilder()
      private Builder() {
        // The builder wraps the default instance until its first write triggers copyOnWrite.
        super(DEFAULT_INSTANCE);
      }


      /**
       * <code>repeated uint32 duration = 1 [packed = true];</code>
       * @return A list containing the duration.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getDurationList() {
        // The view is read-only. Changes must go through the builder methods so that copyOnWrite
        // runs first.
        return java.util.Collections.unmodifiableList(
            instance.getDurationList());
      }
      /**
       * <code>repeated uint32 duration = 1 [packed = true];</code>
       * @return The count of duration.
       */
      @java.lang.Override
      public int getDurationCount() {
        return instance.getDurationCount();
      }
      /**
       * <code>repeated uint32 duration = 1 [packed = true];</code>
       * @param index The index of the element to return.
       * @return The duration at the given index.
       */
      @java.lang.Override
      public int getDuration(int index) {
        return instance.getDuration(index);
      }
      /**
       * <code>repeated uint32 duration = 1 [packed = true];</code>
       * @param index The index to set the value at.
       * @param value The duration to set.
       * @return This builder for chaining.
       */
      public Builder setDuration(
          int index, int value) {
        // copyOnWrite must come before the change. If the builder's instance was already handed
        // out by build(), that message would otherwise change after the fact.
        copyOnWrite();
        instance.setDuration(index, value);
        return this;
      }
      /**
       * <code>repeated uint32 duration = 1 [packed = true];</code>
       * @param value The duration to add.
       * @return This builder for chaining.
       */
      public Builder addDuration(int value) {
        copyOnWrite();
        instance.addDuration(value);
        return this;
      }
      /**
       * <code>repeated uint32 duration = 1 [packed = true];</code>
       * @param values The duration to add.
       * @return This builder for chaining.
       */
      public Builder addAllDuration(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllDuration(values);
        return this;
      }
      /**
       * <code>repeated uint32 duration = 1 [packed = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearDuration() {
        copyOnWrite();
        instance.clearDuration();
        return this;
      }

      /**
       * <code>repeated double latitude = 2 [packed = true];</code>
       * @return A list containing the latitude.
       */
      @java.lang.Override
      public java.util.List<java.lang.Double>
          getLatitudeList() {
        // The view is read-only, so changes cannot bypass copyOnWrite.
        return java.util.Collections.unmodifiableList(
            instance.getLatitudeList());
      }
      /**
       * <code>repeated double latitude = 2 [packed = true];</code>
       * @return The count of latitude.
       */
      @java.lang.Override
      public int getLatitudeCount() {
        return instance.getLatitudeCount();
      }
      /**
       * <code>repeated double latitude = 2 [packed = true];</code>
       * @param index The index of the element to return.
       * @return The latitude at the given index.
       */
      @java.lang.Override
      public double getLatitude(int index) {
        return instance.getLatitude(index);
      }
      /**
       * <code>repeated double latitude = 2 [packed = true];</code>
       * @param index The index to set the value at.
       * @param value The latitude to set.
       * @return This builder for chaining.
       */
      public Builder setLatitude(
          int index, double value) {
        copyOnWrite();
        instance.setLatitude(index, value);
        return this;
      }
      /**
       * <code>repeated double latitude = 2 [packed = true];</code>
       * @param value The latitude to add.
       * @return This builder for chaining.
       */
      public Builder addLatitude(double value) {
        copyOnWrite();
        instance.addLatitude(value);
        return this;
      }
      /**
       * <code>repeated double latitude = 2 [packed = true];</code>
       * @param values The latitude to add.
       * @return This builder for chaining.
       */
      public Builder addAllLatitude(
          java.lang.Iterable<? extends java.lang.Double> values) {
        copyOnWrite();
        instance.addAllLatitude(values);
        return this;
      }
      /**
       * <code>repeated double latitude = 2 [packed = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearLatitude() {
        copyOnWrite();
        instance.clearLatitude();
        return this;
      }

      /**
       * <code>repeated double longitude = 3 [packed = true];</code>
       * @return A list containing the longitude.
       */
      @java.lang.Override
      public java.util.List<java.lang.Double>
          getLongitudeList() {
        return java.util.Collections.unmodifiableList(
            instance.getLongitudeList());
      }
      /**
       * <code>repeated double longitude = 3 [packed = true];</code>
       * @return The count of longitude.
       */
      @java.lang.Override
      public int getLongitudeCount() {
        return instance.getLongitudeCount();
      }
      /**
       * <code>repeated double longitude = 3 [packed = true];</code>
       * @param index The index of the element to return.
       * @return The longitude at the given index.
       */
      @java.lang.Override
      public double getLongitude(int index) {
        return instance.getLongitude(index);
      }
      /**
       * <code>repeated double longitude = 3 [packed = true];</code>
       * @param index The index to set the value at.
       * @param value The longitude to set.
       * @return This builder for chaining.
       */
      public Builder setLongitude(
          int index, double value) {
        copyOnWrite();
        instance.setLongitude(index, value);
        return this;
      }
      /**
       * <code>repeated double longitude = 3 [packed = true];</code>
       * @param value The longitude to add.
       * @return This builder for chaining.
       */
      public Builder addLongitude(double value) {
        copyOnWrite();
        instance.addLongitude(value);
        return this;
      }
      /**
       * <code>repeated double longitude = 3 [packed = true];</code>
       * @param values The longitude to add.
       * @return This builder for chaining.
       */
      public Builder addAllLongitude(
          java.lang.Iterable<? extends java.lang.Double> values) {
        copyOnWrite();
        instance.addAllLongitude(values);
        return this;
      }
      /**
       * <code>repeated double longitude = 3 [packed = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearLongitude() {
        copyOnWrite();
        instance.clearLongitude();
        return this;
      }

      /**
       * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
       * @return A list containing the gpsAltitude.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getGpsAltitudeList() {
        return java.util.Collections.unmodifiableList(
            instance.getGpsAltitudeList());
      }
      /**
       * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
       * @return The count of gpsAltitude.
       */
      @java.lang.Override
      public int getGpsAltitudeCount() {
        return instance.getGpsAltitudeCount();
      }
      /**
       * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
       * @param index The index of the element to return.
       * @return The gpsAltitude at the given index.
       */
      @java.lang.Override
      public int getGpsAltitude(int index) {
        return instance.getGpsAltitude(index);
      }
      /**
       * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
       * @param index The index to set the value at.
       * @param value The gpsAltitude to set.
       * @return This builder for chaining.
       */
      public Builder setGpsAltitude(
          int index, int value) {
        copyOnWrite();
        instance.setGpsAltitude(index, value);
        return this;
      }
      /**
       * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
       * @param value The gpsAltitude to add.
       * @return This builder for chaining.
       */
      public Builder addGpsAltitude(int value) {
        copyOnWrite();
        instance.addGpsAltitude(value);
        return this;
      }
      /**
       * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
       * @param values The gpsAltitude to add.
       * @return This builder for chaining.
       */
      public Builder addAllGpsAltitude(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllGpsAltitude(values);
        return this;
      }
      /**
       * <code>repeated sint32 gpsAltitude = 4 [packed = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearGpsAltitude() {
        copyOnWrite();
        instance.clearGpsAltitude();
        return this;
      }

      /**
       * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
       * @return A list containing the satelliteAmount.
       */
      @java.lang.Override
      public java.util.List<java.lang.Integer>
          getSatelliteAmountList() {
        return java.util.Collections.unmodifiableList(
            instance.getSatelliteAmountList());
      }
      /**
       * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
       * @return The count of satelliteAmount.
       */
      @java.lang.Override
      public int getSatelliteAmountCount() {
        return instance.getSatelliteAmountCount();
      }
      /**
       * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
       * @param index The index of the element to return.
       * @return The satelliteAmount at the given index.
       */
      @java.lang.Override
      public int getSatelliteAmount(int index) {
        return instance.getSatelliteAmount(index);
      }
      /**
       * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
       * @param index The index to set the value at.
       * @param value The satelliteAmount to set.
       * @return This builder for chaining.
       */
      public Builder setSatelliteAmount(
          int index, int value) {
        copyOnWrite();
        instance.setSatelliteAmount(index, value);
        return this;
      }
      /**
       * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
       * @param value The satelliteAmount to add.
       * @return This builder for chaining.
       */
      public Builder addSatelliteAmount(int value) {
        copyOnWrite();
        instance.addSatelliteAmount(value);
        return this;
      }
      /**
       * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
       * @param values The satelliteAmount to add.
       * @return This builder for chaining.
       */
      public Builder addAllSatelliteAmount(
          java.lang.Iterable<? extends java.lang.Integer> values) {
        copyOnWrite();
        instance.addAllSatelliteAmount(values);
        return this;
      }
      /**
       * <code>repeated uint32 satelliteAmount = 5 [packed = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearSatelliteAmount() {
        copyOnWrite();
        instance.clearSatelliteAmount();
        return this;
      }

      /**
       * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
       * @return A list containing the oBSOLETEFix.
       */
      @java.lang.Override
      public java.util.List<java.lang.Boolean>
          getOBSOLETEFixList() {
        return java.util.Collections.unmodifiableList(
            instance.getOBSOLETEFixList());
      }
      /**
       * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
       * @return The count of oBSOLETEFix.
       */
      @java.lang.Override
      public int getOBSOLETEFixCount() {
        return instance.getOBSOLETEFixCount();
      }
      /**
       * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
       * @param index The index of the element to return.
       * @return The oBSOLETEFix at the given index.
       */
      @java.lang.Override
      public boolean getOBSOLETEFix(int index) {
        return instance.getOBSOLETEFix(index);
      }
      /**
       * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
       * @param index The index to set the value at.
       * @param value The oBSOLETEFix to set.
       * @return This builder for chaining.
       */
      public Builder setOBSOLETEFix(
          int index, boolean value) {
        copyOnWrite();
        instance.setOBSOLETEFix(index, value);
        return this;
      }
      /**
       * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
       * @param value The oBSOLETEFix to add.
       * @return This builder for chaining.
       */
      public Builder addOBSOLETEFix(boolean value) {
        copyOnWrite();
        instance.addOBSOLETEFix(value);
        return this;
      }
      /**
       * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
       * @param values The oBSOLETEFix to add.
       * @return This builder for chaining.
       */
      public Builder addAllOBSOLETEFix(
          java.lang.Iterable<? extends java.lang.Boolean> values) {
        copyOnWrite();
        instance.addAllOBSOLETEFix(values);
        return this;
      }
      /**
       * <code>repeated bool OBSOLETE_fix = 6 [packed = true];</code>
       * @return This builder for chaining.
       */
      public Builder clearOBSOLETEFix() {
        copyOnWrite();
        instance.clearOBSOLETEFix();
        return this;
      }

      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      @java.lang.Override
      public java.util.List<PbSensorOffline> getOBSOLETEGpsOfflineList() {
        // The view is read-only, so elements can only be replaced through the setters.
        return java.util.Collections.unmodifiableList(
            instance.getOBSOLETEGpsOfflineList());
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      @java.lang.Override
      public int getOBSOLETEGpsOfflineCount() {
        return instance.getOBSOLETEGpsOfflineCount();
      }/**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      @java.lang.Override
      public PbSensorOffline getOBSOLETEGpsOffline(int index) {
        return instance.getOBSOLETEGpsOffline(index);
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      public Builder setOBSOLETEGpsOffline(
          int index, PbSensorOffline value) {
        copyOnWrite();
        instance.setOBSOLETEGpsOffline(index, value);
        return this;
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      public Builder setOBSOLETEGpsOffline(
          int index, PbSensorOffline.Builder builderForValue) {
        copyOnWrite();
        instance.setOBSOLETEGpsOffline(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      public Builder addOBSOLETEGpsOffline(PbSensorOffline value) {
        copyOnWrite();
        instance.addOBSOLETEGpsOffline(value);
        return this;
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      public Builder addOBSOLETEGpsOffline(
          int index, PbSensorOffline value) {
        copyOnWrite();
        instance.addOBSOLETEGpsOffline(index, value);
        return this;
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      public Builder addOBSOLETEGpsOffline(
          PbSensorOffline.Builder builderForValue) {
        copyOnWrite();
        instance.addOBSOLETEGpsOffline(builderForValue);
        return this;
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      public Builder addOBSOLETEGpsOffline(
          int index, PbSensorOffline.Builder builderForValue) {
        copyOnWrite();
        instance.addOBSOLETEGpsOffline(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      public Builder addAllOBSOLETEGpsOffline(
          java.lang.Iterable<? extends PbSensorOffline> values) {
        copyOnWrite();
        instance.addAllOBSOLETEGpsOffline(values);
        return this;
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      public Builder clearOBSOLETEGpsOffline() {
        copyOnWrite();
        instance.clearOBSOLETEGpsOffline();
        return this;
      }
      /**
       * <code>repeated PbSensorOffline OBSOLETE_gpsOffline = 7;</code>
       */
      public Builder removeOBSOLETEGpsOffline(int index) {
        copyOnWrite();
        instance.removeOBSOLETEGpsOffline(index);
        return this;
      }

      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      @java.lang.Override
      public java.util.List<PbSystemDateTime> getOBSOLETEGpsDateTimeList() {
        return java.util.Collections.unmodifiableList(
            instance.getOBSOLETEGpsDateTimeList());
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      @java.lang.Override
      public int getOBSOLETEGpsDateTimeCount() {
        return instance.getOBSOLETEGpsDateTimeCount();
      }/**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      @java.lang.Override
      public PbSystemDateTime getOBSOLETEGpsDateTime(int index) {
        return instance.getOBSOLETEGpsDateTime(index);
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      public Builder setOBSOLETEGpsDateTime(
          int index, PbSystemDateTime value) {
        copyOnWrite();
        instance.setOBSOLETEGpsDateTime(index, value);
        return this;
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      public Builder setOBSOLETEGpsDateTime(
          int index, PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setOBSOLETEGpsDateTime(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      public Builder addOBSOLETEGpsDateTime(PbSystemDateTime value) {
        copyOnWrite();
        instance.addOBSOLETEGpsDateTime(value);
        return this;
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      public Builder addOBSOLETEGpsDateTime(
          int index, PbSystemDateTime value) {
        copyOnWrite();
        instance.addOBSOLETEGpsDateTime(index, value);
        return this;
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      public Builder addOBSOLETEGpsDateTime(
          PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.addOBSOLETEGpsDateTime(builderForValue);
        return this;
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      public Builder addOBSOLETEGpsDateTime(
          int index, PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.addOBSOLETEGpsDateTime(index, builderForValue);
        return this;
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      public Builder addAllOBSOLETEGpsDateTime(
          java.lang.Iterable<? extends PbSystemDateTime> values) {
        copyOnWrite();
        instance.addAllOBSOLETEGpsDateTime(values);
        return this;
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      public Builder clearOBSOLETEGpsDateTime() {
        copyOnWrite();
        instance.clearOBSOLETEGpsDateTime();
        return this;
      }
      /**
       * <code>repeated PbSystemDateTime OBSOLETE_gpsDateTime = 8;</code>
       */
      public Builder removeOBSOLETEGpsDateTime(int index) {
        copyOnWrite();
        instance.removeOBSOLETEGpsDateTime(index);
        return this;
      }

      /**
       * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
       */
      @java.lang.Override
      public boolean hasFirstLocationTime() {
        return instance.hasFirstLocationTime();
      }
      /**
       * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
       */
      @java.lang.Override
      public PbSystemDateTime getFirstLocationTime() {
        return instance.getFirstLocationTime();
      }
      /**
       * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
       */
      public Builder setFirstLocationTime(PbSystemDateTime value) {
        copyOnWrite();
        instance.setFirstLocationTime(value);
        return this;
        }
      /**
       * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
       */
      public Builder setFirstLocationTime(
          PbSystemDateTime.Builder builderForValue) {
        copyOnWrite();
        instance.setFirstLocationTime(builderForValue);
        return this;
      }
      /**
       * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
       */
      public Builder mergeFirstLocationTime(PbSystemDateTime value) {
        // Merging combines with an existing non-default value. Setting would replace it instead.
        copyOnWrite();
        instance.mergeFirstLocationTime(value);
        return this;
      }
      /**
       * <code>optional PbSystemDateTime firstLocationTime = 9;</code>
       */
      public Builder clearFirstLocationTime() {  copyOnWrite();
        instance.clearFirstLocationTime();
        return this;
      }
    }
    private byte memoizedIsInitialized = -1;
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        // This returns a fresh instance whose lists are the shared empty ones, ready for
        // copy-on-write.
        case NEW_MUTABLE_INSTANCE: {
          return new PbExerciseRouteSamples();
        }
        case IS_INITIALIZED: {
          // The cache holds 1 for known-initialized, 0 for known-uninitialized, and any other
          // value for not yet computed. A non-null return (DEFAULT_INSTANCE) means initialized and
          // null means not; the returned object itself carries no data.
          byte isInitialized = memoizedIsInitialized;
          // Returns a cached true result.
          if (isInitialized == 1) return DEFAULT_INSTANCE;
          // Returns a cached false result.
          if (isInitialized == 0) return null;

          // The result is cached only when the caller asks for it, so a check on a message that
          // may still change does not freeze a stale answer.
          boolean shouldMemoize = ((Boolean) arg0).booleanValue();
          // Only the message-typed fields can be uninitialized. The packed scalar lists have
          // nothing to check.
          for (int i = 0; i < getOBSOLETEGpsOfflineCount(); i++) {
            if (!getOBSOLETEGpsOffline(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          for (int i = 0; i < getOBSOLETEGpsDateTimeCount(); i++) {
            if (!getOBSOLETEGpsDateTime(i).isInitialized()) {
              if (shouldMemoize) {
                memoizedIsInitialized = 0;
              }
              return null;
            }
          }
          // An unset field 9 does not make this message uninitialized. Only a present but
          // incomplete value does.
          if (hasFirstLocationTime()) {
            if (!getFirstLocationTime().isInitialized()) {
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
          // Freezing the lists makes later writes go through the ensure…IsMutable copy, so a built
          // message stays unchanged even if a builder shares its lists.
          duration_.makeImmutable();
          latitude_.makeImmutable();
          longitude_.makeImmutable();
          gpsAltitude_.makeImmutable();
          satelliteAmount_.makeImmutable();
          oBSOLETEFix_.makeImmutable();
          oBSOLETEGpsOffline_.makeImmutable();
          oBSOLETEGpsDateTime_.makeImmutable();
          return null;
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case VISIT: {
          Visitor visitor = (Visitor) arg0;
          PbExerciseRouteSamples other = (PbExerciseRouteSamples) arg1;
          duration_ = visitor.visitIntList(duration_, other.duration_);
          latitude_ = visitor.visitDoubleList(latitude_, other.latitude_);
          longitude_ = visitor.visitDoubleList(longitude_, other.longitude_);
          gpsAltitude_ = visitor.visitIntList(gpsAltitude_, other.gpsAltitude_);
          satelliteAmount_ = visitor.visitIntList(satelliteAmount_, other.satelliteAmount_);
          oBSOLETEFix_ = visitor.visitBooleanList(oBSOLETEFix_, other.oBSOLETEFix_);
          oBSOLETEGpsOffline_= visitor.visitList(oBSOLETEGpsOffline_, other.oBSOLETEGpsOffline_);
          oBSOLETEGpsDateTime_= visitor.visitList(oBSOLETEGpsDateTime_, other.oBSOLETEGpsDateTime_);
          // The visitor decides how an existing and an incoming field 9 combine. On merge, an
          // incoming value is combined with the current one rather than blindly copied.
          firstLocationTime_ = (PbSystemDateTime) visitor.visitMessage(firstLocationTime_, other.firstLocationTime_);
          // Presence bits are OR-ed only when merging. A field set on either side stays set, while
          // other visitors leave this message's bits alone.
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
                // Tag 0 means the input is exhausted, or the enclosing limit has been reached.
                case 0:
                  done = true;
                  break;
                // Tag 8 is the unpacked varint form of field 1. Both this form and the packed form
                // (tag 10) are accepted and append to the same list, so a stream may mix them.
                case 8: {
                  if (!duration_.isModifiable()) {
                    duration_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(duration_);
                  }
                  duration_.addInt(input.readUInt32());
                  break;
                }
                case 10: {
                  // A packed run gives its byte length first. pushLimit confines the element reads
                  // below to exactly that many bytes, and popLimit restores the outer limit
                  // afterwards.
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  // The copy is made only when the run actually holds bytes. A zero-length packed
                  // run then leaves the shared immutable list untouched.
                  if (!duration_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    duration_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(duration_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    duration_.addInt(input.readUInt32());
                  }
                  input.popLimit(limit);
                  break;
                }
                // Tag 17 is (2 << 3) | 1, a single fixed 64-bit double for field 2. This is the
                // unpacked form.
                case 17: {
                  if (!latitude_.isModifiable()) {
                    latitude_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(latitude_);
                  }
                  latitude_.addDouble(input.readDouble());
                  break;
                }
                case 18: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!latitude_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    final int currentSize = latitude_.size();
                    latitude_ =
                        latitude_.mutableCopyWithCapacity(currentSize + length / 8);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    latitude_.addDouble(input.readDouble());
                  }
                  input.popLimit(limit);
                  break;
                }
                // Tag 25 is (3 << 3) | 1, a single unpacked double for field 3.
                case 25: {
                  if (!longitude_.isModifiable()) {
                    longitude_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(longitude_);
                  }
                  longitude_.addDouble(input.readDouble());
                  break;
                }
                case 26: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!longitude_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    final int currentSize = longitude_.size();
                    longitude_ =
                        longitude_.mutableCopyWithCapacity(currentSize + length / 8);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    longitude_.addDouble(input.readDouble());
                  }
                  input.popLimit(limit);
                  break;
                }
                // Tag 32 is (4 << 3) | 0, a single unpacked zigzag varint for field 4.
                case 32: {
                  if (!gpsAltitude_.isModifiable()) {
                    gpsAltitude_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(gpsAltitude_);
                  }
                  gpsAltitude_.addInt(input.readSInt32());
                  break;
                }
                case 34: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!gpsAltitude_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    gpsAltitude_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(gpsAltitude_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    gpsAltitude_.addInt(input.readSInt32());
                  }
                  input.popLimit(limit);
                  break;
                }
                // Tag 40 is (5 << 3) | 0, a single unpacked varint for field 5.
                case 40: {
                  if (!satelliteAmount_.isModifiable()) {
                    satelliteAmount_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(satelliteAmount_);
                  }
                  satelliteAmount_.addInt(input.readUInt32());
                  break;
                }
                case 42: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!satelliteAmount_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    satelliteAmount_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(satelliteAmount_);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    satelliteAmount_.addInt(input.readUInt32());
                  }
                  input.popLimit(limit);
                  break;
                }
                // Tag 48 is (6 << 3) | 0, a single unpacked bool for field 6.
                case 48: {
                  if (!oBSOLETEFix_.isModifiable()) {
                    oBSOLETEFix_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(oBSOLETEFix_);
                  }
                  oBSOLETEFix_.addBoolean(input.readBool());
                  break;
                }
                case 50: {
                  int length = input.readRawVarint32();
                  int limit = input.pushLimit(length);
                  if (!oBSOLETEFix_.isModifiable() && input.getBytesUntilLimit() > 0) {
                    final int currentSize = oBSOLETEFix_.size();
                    oBSOLETEFix_ =
                        oBSOLETEFix_.mutableCopyWithCapacity(currentSize + length);
                  }
                  while (input.getBytesUntilLimit() > 0) {
                    oBSOLETEFix_.addBoolean(input.readBool());
                  }
                  input.popLimit(limit);
                  break;
                }
                // Tag 58 is (7 << 3) | 2. Each occurrence adds one element, in stream order.
                case 58: {
                  if (!oBSOLETEGpsOffline_.isModifiable()) {
                    oBSOLETEGpsOffline_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(
                            oBSOLETEGpsOffline_);
                  }
                  oBSOLETEGpsOffline_.add(
                      input.readMessage(PbSensorOffline.parser(), extensionRegistry));
                  break;
                }
                // Tag 66 is (8 << 3) | 2. Each occurrence adds one element, in stream order.
                case 66: {
                  if (!oBSOLETEGpsDateTime_.isModifiable()) {
                    oBSOLETEGpsDateTime_ =
                        com.google.protobuf.GeneratedMessageLite.mutableCopy(
                            oBSOLETEGpsDateTime_);
                  }
                  oBSOLETEGpsDateTime_.add(
                      input.readMessage(PbSystemDateTime.parser(), extensionRegistry));
                  break;
                }
                // Tag 74 is (9 << 3) | 2. If field 9 has already been seen, the new occurrence is
                // merged into the earlier one instead of replacing it, so later values overwrite
                // only the subfields they set.
                case 74: {
                  PbSystemDateTime.Builder subBuilder = null;
                  if (((bitField0_ & 0x00000001) == 0x00000001)) {
                    // The earlier value is captured before the read overwrites firstLocationTime_,
                    // so it can be merged with the new one.
                    subBuilder = firstLocationTime_.toBuilder();
                  }
                  firstLocationTime_ = input.readMessage(PbSystemDateTime.parser(), extensionRegistry);
                  if (subBuilder != null) {
                    subBuilder.mergeFrom(firstLocationTime_);
                    firstLocationTime_ = subBuilder.buildPartial();
                  }
                  // The presence bit is set even for an empty embedded message, so
                  // hasFirstLocationTime turns true whenever tag 74 appears.
                  bitField0_ |= 0x00000001;
                  break;
                }
                default: {
                  // parseUnknownField keeps unrecognised fields for re-serialization. A false
                  // return ends the loop, for example on an end-group tag.
                  if (!parseUnknownField(tag, input)) {
                    done = true;
                  }
                  break;
                }
              }
            }
          } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            // Parse failures leave this method as unchecked exceptions. The partially filled
            // message is attached, so a caller can still inspect what was read before the error.
            throw new RuntimeException(e.setUnfinishedMessage(this));
          } catch (java.io.IOException e) {
            // Plain I/O errors are wrapped the same way, so callers see a single exception type
            // carrying the unfinished message.
            throw new RuntimeException(
                new com.google.protobuf.InvalidProtocolBufferException(
                    e.getMessage()).setUnfinishedMessage(this));
          }
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          // This is double-checked locking. PARSER is volatile, so a thread that sees it non-null
          // also sees a fully built parser, and only one instance is ever stored.
          if (PARSER == null) {
            synchronized (PbExerciseRouteSamples.class) {
              if (PARSER == null) {
                PARSER = new DefaultInstanceBasedParser<PbExerciseRouteSamples>(
                    DEFAULT_INSTANCE);
              }
            }
          }
          return PARSER;
        }
        // Any other method request is unsupported for this message.
        default:
          throw new UnsupportedOperationException();
      }
    }

    private static final PbExerciseRouteSamples DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new PbExerciseRouteSamples();
      // The shared default instance is frozen at class load. Every copy-on-write path can then
      // start from it without risk of altering it.
      DEFAULT_INSTANCE.makeImmutable();
    }

    public static PbExerciseRouteSamples getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PbExerciseRouteSamples> PARSER;

    public static com.google.protobuf.Parser<PbExerciseRouteSamples> parser() {
      // This returns the same lazily created PARSER as the GET_PARSER case.
      return DEFAULT_INSTANCE.getParserForType();
    }
  }
}
