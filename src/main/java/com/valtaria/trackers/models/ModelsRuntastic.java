/*
 * Data holders for the replies of the Runtastic service: the activity list and upload answer, the
 * sample with its trace collection, the trace points, the export flag and the weight history.
 * Field names, snake_case included, stand for the reply keys. The activity models and the sample
 * models carry the same facts in different shapes: millisecond Long times against text times and
 * Double totals.
 */
package com.valtaria.trackers.models;

import java.util.List;

public class ModelsRuntastic {

    /**
     * Sport activity of the hubs list and of the upload reply; times and durations in
     * milliseconds.
     */
    public static class ListaActividades {
        public List<ActividadRuntastic> data;
        /**
         * links.next leads on to the following page of the list.
         */
        public Links links;
    }

    public static class Subida {
        public ActividadRuntastic data;
        /**
         * Raw entries, left as Object so any error shape can be held.
         */
        public List<Object> errors;
    }

    public static class Links {
        public String next;
    }

    public static class ActividadRuntastic {
        public String id;
        public AttributesActividad attributes;
        /**
         * The sport type id sits three levels down, at relationships.sport_type.data.id.
         */
        public Relationships relationships;
    }

    public static class AttributesActividad {
        public String notes;
        /**
         * Milliseconds as a Long, whereas the sample's start_time is text.
         */
        public Long start_time;
        public Long duration;
        public Long pause;
        public Integer calories;
        /**
         * Which attributes of a Feature are filled depends on its type, so each entry must be read
         * by type.
         */
        public List<Feature> features;
    }

    /**
     * "track_metrics" carries distance, "heart_rate" average and maximum, "map" the GPS trace.
     */
    public static class Feature {
        public String type;
        public AttributesFeature attributes;
    }

    public static class AttributesFeature {
        public Double distance;
        public Double average;
        public Double maximum;
    }

    public static class Relationships {
        public SportType sport_type;
    }

    public static class SportType {
        public DataParam data;
    }

    public static class DataParam {
        public String id;
    }

    /**
     * Sample with its trace collection, used when the file export is not allowed.
     */
    public static class Muestra {
        public DataMuestra data;
        /**
         * Each included entry gives its kind in type and, in meta.endpoint, where its content is
         * to be read.
         */
        public List<Included> included;
    }

    public static class DataMuestra {
        public Attributes attributes;
    }

    public static class Attributes {
        public String notes;
        public Double calories;
        public Double distance;
        public Double duration;
        public Double pulse_avg;
        public Double pulse_max;
        public Double max_speed;
        public Double pause_duration;
        /**
         * Text here, while calories, distance and the durations are Double.
         */
        public String start_time;
    }

    public static class Included {
        public String type;
        public Meta meta;
    }

    public static class Meta {
        public String endpoint;
    }

    public static class ExportAllowed {
        /**
         * A primitive, so a reply without the key leaves it false.
         */
        public boolean export_allowed;
    }

    public static class DatosActividad {
        public List<Trace> traces;
    }

    public static class Trace {
        public String type;
        public List<Point> points;
    }

    public static class Point {
        public String timestamp;
        public Double longitude;
        public Double latitude;
        public Double altitude;
        public Double speed;
        public Double distance;
        public Double heart_rate;
    }

    public static class WeightHistory {
        public String id;
        /**
         * weight and origin_type are primitives and read 0 when absent, while the other measures
         * are boxed and can stay null.
         */
        public double weight;
        public String weight_at;
        public Double bmi;
        public Double bmr;
        public Double amr;
        public int origin_type;
        public String notes;
        public Double fat_ratio;
        public Double water_ratio;
        public Double muscle_ratio;
        public Double bone_ratio;
        public String impedance;
    }

    public static class PesoRuntastic {
        /**
         * A single record, as against the list in PesosRuntastic.
         */
        public WeightHistory weight_history;
    }

    public static class PesosRuntastic {
        public List<WeightHistory> weight_histories;
    }

}
