/*
 * Gson models for MapMyFitness auth, users, workouts, and their aggregates and time series, plus a
 * deserializer for TimeSeries. Downloaded workouts name their activity type and privacy through
 * _links lists of Elemento ids. WorkoutSubida carries the same two values as plain strings. The
 * deserializer lets Gson parse the series first, then replaces each untyped position entry with a
 * Position object.
 */
package com.valtaria.trackers.models;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

public class ModelsMapMyFitness {

    public static class Auth{

        public String access_token;
        public String refresh_token;

    }

    public static class User {

        public String id;
        public String username;
        public String email;
        public Double weight;

    }

    public static class ActividadesMapMyFitness {

        public Embedded _embedded;

    }

    public static class Embedded {

        public List<Workout> workouts;

    }

    public static class Workout {

        public String name;
        public String start_datetime;
        public Aggregates aggregates;
        public TimeSeries time_series;
        public String notes;
        public Link _links;

    }

    public static class WorkoutSubida {

        public String name;
        public String activity_type;
        public String start_datetime;
        public String start_locale_timezone;
        public Aggregates aggregates;
        public TimeSeries time_series;
        public String notes;
        public String privacy;

    }

    /**
     * All fields are boxed, so any total absent from the data stays null.
     */
    public static class Aggregates {

        public Double metabolic_energy_total;

        public Double distance_total;

        public Double active_time_total;

        public Double elapsed_time_total;

        public Double speed_avg;

        public Double speed_min;

        public Double speed_max;

        public Double power_avg;

        public Double power_max;

        public Double cadence_avg;

        public Double cadence_min;

        public Double cadence_max;

        public Double heartrate_avg;

        public Double heartrate_min;

        public Double heartrate_max;

    }

    public static class TimeSeries {

        // cada entrada es [tiempo, Position]
        public List<List<Object>> position;
        /**
         * Each entry is a list of Doubles that Gson parses directly, with no extra handling in the
         * deserializer.
         */
        public List<List<Double>> distance;
        public List<List<Double>> heartrate;
        public List<List<Double>> cadence;
        public List<List<Double>> speed;
        public List<List<Double>> power;

        public TimeSeries () {}

    }

    public static class Position {

        public Double lat;
        public Double lng;
        public Double elevation;

    }

    public static class Link{

        public List<Elemento> self;
        public List<Elemento> activity_type;
        public List<Elemento> privacy;

    }

    public static class Elemento{

        public String id;

    }

    public static class TimeSeriesDeserializer implements JsonDeserializer<TimeSeries> {
        public TimeSeriesDeserializer() {}

        @Override
        public TimeSeries deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            // A fresh Gson, not the context, so parsing TimeSeries here does not re-enter this
            // deserializer. Because position is List<List<Object>>, at this stage Gson yields its
            // numbers as Double and its inner objects as generic maps.
            Gson gson=new Gson();
            TimeSeries timeSeries=gson.fromJson(element, TimeSeries.class);

            // Throws IllegalStateException if the element is not a JSON object.
            JsonObject timeSeriesObject=element.getAsJsonObject();

            if(timeSeriesObject.has("position")){

                JsonElement jsonPosition = timeSeriesObject.get("position");

                if(jsonPosition!=null && !jsonPosition.isJsonNull()){

                    // The raw JSON array and timeSeries.position were both built from the same
                    // array, so index i addresses the same entry in each.
                    JsonArray jsonArrayPosition = jsonPosition.getAsJsonArray();

                    for(int i=0; i<jsonArrayPosition.size(); i++) {

                        JsonElement jsonPositionInner = jsonArrayPosition.get(i);

                        // A JSON null entry is skipped and stays null in the list.
                        if(jsonPositionInner!=null && !jsonPositionInner.isJsonNull()) {

                            JsonArray jsonPositionInnerArray = jsonPositionInner.getAsJsonArray();
                            Position position = new Position();
                            // Each non-null entry must be an array with a JSON object at index 1;
                            // a shorter array, or anything other than an object there, makes Gson
                            // throw.
                            JsonObject positionObject = jsonPositionInnerArray.get(1).getAsJsonObject();

                            if(positionObject!=null && !positionObject.isJsonNull()) {

                                // Each coordinate is copied only when present and not JSON null;
                                // otherwise it stays null. Example: [12.0,
                                // {"lat":40.1,"lng":-3.7}] ends as [12.0, a Position with lat
                                // 40.1, lng -3.7 and elevation null].
                                if(positionObject.get("lat")!=null && !positionObject.get("lat").isJsonNull()) {
                                    position.lat=positionObject.get("lat").getAsDouble();
                                }

                                if(positionObject.get("lng")!=null && !positionObject.get("lng").isJsonNull()) {
                                    position.lng=positionObject.get("lng").getAsDouble();
                                }

                                if(positionObject.get("elevation")!=null && !positionObject.get("elevation").isJsonNull()) {
                                    position.elevation=positionObject.get("elevation").getAsDouble();
                                }

                                // sustituye el mapa genérico de Gson por un Position tipado
                                timeSeries.position.get(i).set(1, position);

                            }

                        }

                    }

                }

            }

            return timeSeries;

        }

    }

}
