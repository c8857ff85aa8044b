package com.valtaria.trackers.models;

import java.util.List;

/**
 * Gson models of the TrainingPeaks responses. Field names follow the JSON keys.
 */
public class ModelsTrainingpeaks {

    public static class Oauth{

        public String access_token;
        public String error;

    }

    public static class Usuario{

        public User user;

    }

    public static class User{

        public String userId;

    }

    /**
     * Boxed fields stay null when the workout lacks them. totalTime is in hours.
     */
    public static class ActividadTrainingpeaks{

        public Long workoutId;
        public String workoutDay;
        public String startTime;
        public Integer workoutTypeValueId;
        public String title;
        public String description;
        public Integer publicSettingValue;
        public Double calories;
        /**
         * Hours as a fraction, e.g. 1.5 is 90 minutes.
         */
        public Double totalTime;
        public Double distance;
        public Double heartRateAverage;
        public Double heartRateMaximum;

    }

    public static class DatosActividadTrainingpeaks{

        public WorkoutSampleList workoutSampleList;
        public TotalStats totalStats;

    }

    /**
     * Each sample's values line up by position with the channel names in channelSet.
     */
    public static class WorkoutSampleList{

        public List<String> channelSet;
        public List<Sample> samples;

    }

    public static class Sample{

        /**
         * ms since the start.
         */
        public double ms;
        /**
         * values.get(i) belongs to channelSet.get(i), so the two lists must keep the same order.
         */
        public List<Double> values;

    }

    /**
     * elapsedTime is in ms.
     */
    public static class TotalStats{

        public Double calories;
        public Double distance;
        /**
         * E.g. 3600000 is one hour.
         */
        public Double elapsedTime;
        public Double averageHeartRate;
        public Double maximumHeartRate;
        public Double maximumSpeed;

    }

    /**
     * A timed metric: each detail holds one measure, told apart by its type (9 weight in kg).
     * id is boxed so a new record is sent without one.
     */
    public static class PesoTrainingpeaks{

        public Long id;
        /**
         * Primitive, so it is always sent, as 0 when it was never set.
         */
        public long athleteId;
        public String timeStamp;
        public List<Detail> details;

    }

    public static class Detail{

        public int type;
        public String value;

        /**
         * The value goes as text even for numbers, e.g. new Detail(9, "72.5") for 72.5 kg.
         */
        public Detail(int type, String value) {
            this.type = type;
            this.value = value;
        }

    }

}
