package com.valtaria.trackers.models;

import java.util.List;

/**
 * Movescount answers, with the field names of the move that TcxASuunto writes.
 */
public class ModelsSuunto {

    public static class Member {

        /**
         * Kilograms.
         */
        public Double Weight;

    }

    public static class Move {

        public Long MoveID;
        public Integer ActivityID;
        /**
         * Local time of the device that recorded it, "yyyy-MM-dd'T'HH:mm:ss.S".
         */
        public String LocalStartTime;
        /**
         * Seconds.
         */
        public Double Duration;
        /**
         * Metres.
         */
        public Double Distance;
        /**
         * Kilocalories.
         */
        public Double Energy;
        public Double AvgHR;
        public Double PeakHR;
        public String Notes;
        /**
         * Null when the move has no GPS.
         */
        public Double StartLatitude;

    }

    public static class Samples {

        public List<SampleSet> SampleSets;

    }

    public static class SampleSet {

        public String LocalTime;
        public Double HeartRate;
        public Double Speed;
        public Double Distance;
        public Double Altitude;
        public Double BikeCadence;
        public Double RunningCadence;
        public Double Power;

    }

    public static class Track {

        public List<TrackPoint> TrackPoints;

    }

    public static class TrackPoint {

        public String LocalTime;
        public Double Latitude;
        public Double Longitude;
        public Double Altitude;

    }

}
