/*
 * Holder classes for Bryton data, with public fields and no logic: a user with id and token, a
 * weight, activity entries with a summary, and a detailed activity with its samples. Summary is
 * shared, since the same type sits under Fields and under Vendor.
 */
package com.valtaria.trackers.models;

import java.util.List;

public class ModelsBryton {

    public static class User {

        public ResultUsuario result;

    }

    public static class ResultUsuario{

        public String id;
        public String token;

    }

    public static class PesoBryton {

        public ResultPeso result;

    }
    public static class ResultPeso{

        /**
         * Held as a String, so any numeric use needs parsing.
         */
        public String weight;

    }

    public static class ActividadBryton {

        public String id;
        public Fields fields;

    }

    public static class Fields{

        public String sport;
        public String name;
        public Long start_time;
        public Summary summary;

    }

    public static class Summary{

        public Double total_distance;
        public Double total_moving_time;
        public Double total_elapsed_time;
        public Double avg_heart_rate;
        public Double max_heart_rate;
        public Double max_speed;
        public Double total_calories;

    }

    public static class Mensaje{
        public String msg;
    }

    public static class ActivityBryton{

        public Result result;

    }

    public static class Result{
        public Vendor vendor;
        /**
         * A primitive long, so it reads 0 when never set, unlike the boxed start_time in Fields,
         * which reads null.
         */
        public long local_start_time;
        public List<Sample> samples;
    }

    public static class Vendor{
        public Summary summary;
    }

    public static class Sample{

        /**
         * Each reading is boxed, so any of them can be null for a given sample.
         */
        public Double speed;
        public Double position_long;
        public Double position_lat;
        public Double altitude;
        public Long timestamp;
        public Double heart_rate;
        public Double distance;
        public Double power;
        public Double cadence;


    }

}
