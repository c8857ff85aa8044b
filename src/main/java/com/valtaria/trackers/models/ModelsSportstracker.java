package com.valtaria.trackers.models;

import java.util.List;

/**
 * Answers of the server shared by Sports Tracker and the Suunto app.
 */
public class ModelsSportstracker {

    public static class Login {

        /**
         * Unlike the answers below, this one has no error and payload wrapper; its fields sit at
         * the top level.
         */
        public String sessionkey;
        public String username;

    }

    /**
     * Every answer of the API comes wrapped like this: error is null when the call went well.
     */
    public static class Workouts {

        /**
         * Left untyped: any error shape is accepted, and it is only tested against null.
         */
        public Object error;
        public List<Workout> payload;

    }

    public static class WorkoutSubido {

        public Object error;
        public Workout payload;

    }

    public static class Workout {

        public String workoutKey;
        public Integer activityId;
        /**
         * Milliseconds since 1970.
         */
        public Long startTime;
        /**
         * Seconds.
         */
        public Double totalTime;
        /**
         * Metres.
         */
        public Double totalDistance;
        /**
         * Kilocalories.
         */
        public Double energyConsumption;
        public String description;
        /**
         * 0 private, 17 followers, 19 public.
         */
        public Integer sharingFlags;
        /**
         * Null when the workout has no GPS.
         */
        public Object startPosition;
        public Pulso hrdata;

    }

    public static class Pulso {

        public Double avg;
        public Double max;

    }

}
