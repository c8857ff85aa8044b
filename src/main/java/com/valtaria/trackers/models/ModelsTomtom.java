/*
 * Data holders for the replies of the TomTom service: the login token, the user's devices, the
 * workout list with names and totals, the result of a file upload and the weight measurements. The
 * upload result leads to the new activity through its subtasks.
 */
package com.valtaria.trackers.models;

import java.util.List;

public class ModelsTomtom {

    public static class Token{

        public String token;

    }

    public static class User{

        public List<Device> devices;

    }

    public static class Device{

        /**
         * The device id, kept apart from the display name beside it.
         */
        public String muid;
        public String device_name;

    }

    public static class ActividadesTomtom{

        public List<Workout> workouts;

    }

    public static class Workout{

        public String id;
        public String start_datetime;
        /**
         * The activity type comes as text, not as a number.
         */
        public String activity_type_id_tt;
        public Labels labels;
        public Aggregates aggregates;

    }

    public static class Labels{

        public String name;

    }

    /**
     * Primitives: absent totals read as 0. Energy is in joules, times in seconds.
     */
    public static class Aggregates{

        public double metabolic_energy_total;
        public double active_time_total;
        public double moving_time_total;
        public double distance_total;
        public double heartrate_avg;

    }

    public static class SubidaArchivo{

        public String activityId;
        /**
         * The processing state is text, so a caller checks it by its value.
         */
        public String activityProcessingState;
        public List<Subtask> subtasks;

    }

    public static class Subtask{

        public String exporterId;
        /**
         * The address of the created activity; its last path segment is the activity id.
         */
        public String result;

    }

    public static class PesoTomtom{

        public Measurements measurements;

    }

    public static class Measurements{

        public List<Weight> weight;

    }

    public static class Weight{

        /**
         * The user's time is kept as text; weight_kg is a primitive and reads 0 when absent.
         */
        public String datetime_user;
        public double weight_kg;

    }

}
