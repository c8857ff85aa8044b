package com.valtaria.trackers.models;

/**
 * Polar Flow answers.
 */
public class ModelsPolar {

    /**
     * One entry of the training calendar; only entries of type EXERCISE are training sessions.
     */
    public static class Evento {

        public String type;
        /**
         * Boxed fields stay null when absent instead of reading 0.
         */
        public Long listItemId;
        /**
         * Local start time, "yyyy-MM-dd'T'HH:mm:ss.SSS", sometimes followed by a Z that does not
         * mean UTC.
         */
        public String datetime;
        /**
         * Milliseconds.
         */
        public Long duration;
        /**
         * Metres.
         */
        public Double distance;
        /**
         * Kilocalories.
         */
        public Double calories;

    }

    public static class InformacionFisica {

        /**
         * Kilograms.
         */
        public Double weight;
        /**
         * When the weight was last changed, ISO-8601; may be absent.
         */
        public String modified;

    }

}
