package com.valtaria.trackers.models;

public class ModelsSamsung {

    /**
     * Summary of an exercise read from Samsung Health, handed to the TCX generator. The heart
     * rates and the maximum speed stay null when Samsung has no positive value for them.
     */
    public static class ActividadSamsung{

        /**
         * A primitive, so it reads 0 when absent.
         */
        public long startTime;
        public double distancia;
        public double calorias;
        public double duracion;
        public Double mediaCorazon;
        public Double maximaCorazon;
        public Double velocidadMaxima;

    }

    /**
     * One sample of the gzipped JSON "live_data" blob of an exercise. Any field but the time may
     * be missing; samples sort by time.
     */
    public static class LiveData implements Comparable<LiveData>{

        public double start_time;
        /**
         * Boxed Float fields stay null when the sample lacks them.
         */
        public Float speed;
        public Float distance;
        public Float heart_rate;
        public Float cadence;
        public Float power;

        @Override
        public int compareTo(LiveData otro) {
            // Double.compare gives a total order, so sorting never breaks on NaN, which sorts
            // last.
            return Double.compare(start_time, otro.start_time);
        }

    }

    /**
     * One point of the gzipped JSON "location_data" blob of an exercise; samples sort by time.
     */
    public static class LocationData implements Comparable<LocationData>{

        public double start_time;
        /**
         * Boxed, so a point without a fix keeps null coordinates.
         */
        public Float latitude;
        public Float longitude;
        public Float altitude;

        @Override
        public int compareTo(LocationData otro) {
            // The same total order as LiveData, with NaN times last.
            return Double.compare(start_time, otro.start_time);
        }

    }

}
