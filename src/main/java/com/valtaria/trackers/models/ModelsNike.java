package com.valtaria.trackers.models;

import java.util.List;
import java.util.Map;

public class ModelsNike {

    public static class Perfil {
        public String email;
    }

    public static class ListaActividades {
        public List<ActividadNike> activities;
        public Paging paging;
    }

    public static class Paging {
        /**
         * Cursor for the next page of activities.
         */
        public String after_id;
    }

    /**
     * Times in epoch milliseconds. The list leaves metrics out; the single activity asked with
     * metrics=ALL carries them.
     */
    public static class ActividadNike {
        public String id;
        public String type;
        public long start_epoch_ms;
        public long end_epoch_ms;
        /**
         * Boxed, so a missing duration stays null, while the start and end times read 0 when
         * absent.
         */
        public Long active_duration_ms;
        public boolean delete_indicator;
        public Map<String, String> tags;
        public List<Summary> summaries;
        public List<String> metric_types;
        public List<Metric> metrics;
    }

    /**
     * metric "distance" (km), "calories" or "heart_rate"; summary "total" or "mean".
     */
    public static class Summary {
        public String metric;
        public String summary;
        /**
         * In the unit of its metric, e.g. km for distance.
         */
        public double value;
    }

    /**
     * type "latitude", "longitude", "elevation", "heart_rate", "distance" (km added since the
     * previous value) or "speed" (km/h).
     */
    public static class Metric {
        public String type;
        public List<Valor> values;
    }

    public static class Valor {
        public long start_epoch_ms;
        public double value;
    }

}
