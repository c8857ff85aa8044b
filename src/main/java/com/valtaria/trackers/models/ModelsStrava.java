package com.valtaria.trackers.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson models of the Strava responses. Field names follow the JSON keys, which is why they keep
 * their underscores.
 */
public class ModelsStrava {

    public static class Auth{

        public String access_token;

    }

    /**
     * Weight is in kilograms; null when the athlete never set it.
     */
    public static class Athlete{

        public Double weight;

    }

    /**
     * Summary in the list and detailed activity in the single read: description and calories
     * only come in the detailed one.
     */
    public static class Activity{

        public Long id;
        public String name;
        public String description;
        public String type;
        public String start_date;
        public Double distance;
        public Integer moving_time;
        public Integer elapsed_time;
        /**
         * "private" is a Java keyword, so the field takes another name and the annotation maps the
         * key onto it.
         */
        @SerializedName("private")
        public Boolean privada;
        // Empty when the activity has no GPS
        public List<Double> start_latlng;
        public Double average_heartrate;
        public Double max_heartrate;
        public Double max_speed;
        public Double calories;

    }

    /**
     * Streams keyed by type, all of them sampled at the same indexes as time (seconds from the
     * start).
     */
    public static class Streams{

        public Stream time;
        public StreamPosicion latlng;
        public Stream distance;
        public Stream altitude;
        public Stream heartrate;
        public Stream cadence;
        public Stream watts;
        public Stream velocity_smooth;

    }

    public static class Stream{

        public List<Double> data;

    }

    public static class StreamPosicion{

        // Each entry is [latitude, longitude]
        public List<List<Double>> data;

    }

    /**
     * Upload status: activity_id stays null while the file is processed, and error is filled
     * when it is refused.
     */
    public static class Subida{

        public Long id;
        public String error;
        public Long activity_id;

    }

}
