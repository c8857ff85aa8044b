/*
 * Public-field holders for Endomondo weight entries, activity lists with per-point samples, and a
 * reduced activity shape named ActividadEndomondoSubida. There is no logic; the wrapper classes
 * carry their payload under a field named data.
 */
package com.valtaria.trackers.models;

import java.util.List;

public class ModelsEndomondo {

    public static class PesoEndomondo{

        public DataPeso data;

    }

    public static class DataPeso{

        public String id;
        public String weight_time;
        public Double weight_kg;

    }

    public static class ActividadesEndomondo{

        public List<ActividadEndomondo> data;

    }

    public static class ActividadEndomondo{

        public String id;
        public String sport;
        public String start_time;
        /**
         * These three are primitive doubles and read 0 when unset, while the speed and heart-rate
         * values below are boxed and can be null.
         */
        public double duration;
        public double distance;
        public double calories;

        public Double speed_avg;

        public Double heart_rate_avg;

        public Double heart_rate_max;
        public List<Point> points;

        public String name;
        public String notes;
        public boolean live;
        public String message;
        public int privacy_workout;

    }

    public static class Point{

        public String time;
        public Double lat;
        public Double lng;
        public Double alt;
        public Double cad;
        public Double dist;
        public Double hr;
        public Double pow;
        public Double speed;

    }

    public static class ActividadEndomondoSubida {

        public String name;
        public String notes;
        public Double distance;
        /**
         * Heart rates are Long here but Double in ActividadEndomondo, so copying between the two
         * needs a conversion.
         */
        public Long heart_rate_avg;
        public Long heart_rate_max;
        public String message;

        public Integer privacy_workout;

    }

}
