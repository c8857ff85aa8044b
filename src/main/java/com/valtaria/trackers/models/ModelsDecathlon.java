/*
 * Gson model classes for Decathlon data, plus a custom serializer and deserializer for
 * ActividadDecathlon. An activity's "datastream" and "locations" values can arrive either as a
 * JSON object or as an array. The deserializer checks the shape at runtime and fills the matching
 * Map or List field. The serializer writes the map forms back under those JSON names. Both
 * adapters build a fresh Gson for the plain fields instead of calling the context, so that inner
 * Gson does not loop back into them.
 */
package com.valtaria.trackers.models;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

public class ModelsDecathlon {

    public static class User{

        public String id;
        public String token;
        public String lang;
        public String personId;

    }

    public static class Identity{
        public Claims claims;
    }

    public static class Claims{

        public String email;

    }

    public static class Auth{

        public String access_token;
        public String refresh_token;

    }

    public static class Error{

        public String code;
        public String message;

    }

    /**
     * Holds the value under the "hydra:next" key; each of the three Lista classes wraps it
     * together with its "hydra:member" items.
     */
    public static class HydraView{
        @SerializedName("hydra:next")
        public String next;
    }

    /**
     * Gson binds the numeric JSON keys to these named fields. All fields are boxed, so absent keys
     * leave null; elevationCurrent is the only Double, and the rest are Integer.
     */
    public static class DataSummaries{
        @SerializedName("23")
        public Integer calories;
        @SerializedName("1")
        public Integer hrCurrent;
        @SerializedName("4")
        public Integer hrAvg;
        @SerializedName("3")
        public Integer hrMax;
        @SerializedName("9")
        public Integer speedAvg;
        @SerializedName("6")
        public Integer speedCurrent;
        @SerializedName("5")
        public Integer distance;
        @SerializedName("24")
        public Integer duration;
        @SerializedName("14")
        public Double elevationCurrent;
        @SerializedName("100")
        public Integer cadence;
    }

    public static class GpsData{
        public Double latitude;
        public Double longitude;
        public Double elevation;
    }

    public static class Measure{
        public String id;
        public String user;
        public String date;
        public String datatype;
        public Double value;
    }

    public static class ListaMeasures{

        @SerializedName("hydra:view")
        public HydraView hydraView;

        @SerializedName("hydra:member")
        public List<Measure> listaMeasures;

    }

    public static class ListaDevices{

        @SerializedName("hydra:view")
        public HydraView hydraView;

        @SerializedName("hydra:member")
        public List<Device> listaDevices;

    }

    public static class Device{
        public String id;
        public String model;

        public String user;

        public String firmware;

        /**
         * A primitive int, so a missing ownership reads 0.
         */
        public int ownership;

        public String serial;

    }

    public static class ListaActividadesDecathlon{

        @SerializedName("hydra:view")
        public HydraView hydraView;

        @SerializedName("hydra:member")
        public List<ActividadDecathlon> listaActividades;

    }

    public static class ActividadDecathlon{
        public String id;
        public String user;
        public String sport;
        public String startdate;

        // "datastream" en el JSON, cuando llega como objeto
        public LinkedHashMap<String,DataSummaries> datastreamMap;

        // "datastream" en el JSON, cuando llega como array
        public List<DataSummaries> datastreamList;

        /**
         * The deserializer below never fills this field; Gson sets it only when the JSON has a
         * "dataSummaries" key.
         */
        public DataSummaries dataSummaries;

        // "locations" en el JSON, cuando llega como objeto
        public LinkedHashMap<String,GpsData> locationsMap;

        // "locations" en el JSON, cuando llega como array
        public List<GpsData> locationsList;

        public String name;
        public String comment;
        public Integer elapsed_time;
        /**
         * A primitive boolean, so it reads false when absent.
         */
        public boolean manual;
        public Integer duration;

        public String userDevice;

        public String connector;

        public Double latitude;

    }

    public static class ActividadDecathlonSerializer implements JsonSerializer<ActividadDecathlon> {
        public ActividadDecathlonSerializer() {}

        @Override
        public JsonElement serialize(ActividadDecathlon src, Type typeOfSrc, JsonSerializationContext context) {
            // A plain Gson takes its names straight from the Java fields and leaves out null
            // fields. So when a map is null, has("datastreamMap") is false and no empty
            // "datastream" key appears.
            Gson gson=new Gson();
            JsonElement jsonElement=gson.toJsonTree(src);
            JsonObject jsonObject=jsonElement.getAsJsonObject();

            // Renames the map field to its JSON key; datastreamList and locationsList stay under
            // their Java field names in the output.
            if(jsonObject.has("datastreamMap")){
                jsonObject.add("datastream", jsonObject.get("datastreamMap"));
                jsonObject.remove("datastreamMap");
            }

            if(jsonObject.has("locationsMap")){
                jsonObject.add("locations", jsonObject.get("locationsMap"));
                jsonObject.remove("locationsMap");
            }

            return jsonObject;
        }

    }

    public static class ActividadDecathlonDeserializer implements JsonDeserializer<ActividadDecathlon> {
        public ActividadDecathlonDeserializer() {}

        @Override
        public ActividadDecathlon deserialize(JsonElement element, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
            Gson gson=new Gson();
            // This first pass fills the simple fields. "datastream" and "locations" match no Java
            // field, so Gson ignores them here and the code below reads them by hand.
            ActividadDecathlon act=gson.fromJson(element, ActividadDecathlon.class);

            // Throws IllegalStateException if the element is not a JSON object.
            JsonObject actObject=element.getAsJsonObject();

            if(actObject.has("datastream")){

                JsonElement jsonDatastream = actObject.get("datastream");

                if(jsonDatastream!=null && !jsonDatastream.isJsonNull()){

                    // At most one of datastreamMap and datastreamList is set: an object gives the
                    // map and an array gives the list, while a string or number leaves both null.
                    // LinkedHashMap keeps the keys in their JSON order.
                    if(jsonDatastream.isJsonObject()){
                        act.datastreamMap=gson.fromJson(jsonDatastream, new TypeToken<LinkedHashMap<String,DataSummaries>>(){}.getType());
                    }else if(jsonDatastream.isJsonArray()){
                        act.datastreamList=gson.fromJson(jsonDatastream, new TypeToken<List<DataSummaries>>(){}.getType());
                    }

                }

            }

            if(actObject.has("locations")){

                JsonElement jsonLocations = actObject.get("locations");

                if(jsonLocations!=null && !jsonLocations.isJsonNull()){

                    // Same object-or-array split as for datastream, filling locationsMap or
                    // locationsList.
                    if(jsonLocations.isJsonObject()){
                        act.locationsMap=gson.fromJson(jsonLocations, new TypeToken<LinkedHashMap<String,GpsData>>(){}.getType());
                    }else if(jsonLocations.isJsonArray()){
                        act.locationsList=gson.fromJson(jsonLocations, new TypeToken<List<GpsData>>(){}.getType());
                    }

                }

            }

            return act;
        }

    }

}
