package com.valtaria.trackers.models;

import java.util.List;

public class ModelsRidewithgps {

    public static class Usuario{

        public User user;

    }

    public static class User{

        public Long id;
        public String auth_token;

    }

    public static class Trips{

        public List<Trip> results;

    }

    /**
     * Distances in metres and times in seconds. visibility is 0 public, 1 private and 2 friends.
     */
    public static class Trip{

        public Long id;
        public String name;
        public String description;
        public String departed_at;
        /**
         * A string here, not a number.
         */
        public String activity_type_id;
        public Double distance;
        public Double duration;
        public Double moving_time;
        public Double avg_hr;
        public Double max_hr;
        public Double calories;
        /**
         * Boxed so that a missing value stays null instead of 0, which would mean public.
         */
        public Integer visibility;
        public Boolean is_stationary;
        public Double first_lat;

    }

    /**
     * Answer to a file upload: the file becomes a trip later, in the queued task task_id.
     */
    public static class Subida{

        /**
         * An integer, not a boolean.
         */
        public Integer success;
        public Long task_id;

    }

    public static class EstadoTareas{

        public List<Tarea> queued_tasks;

    }

    /**
     * status is 0 while processed, 1 when done and -1 when refused (the reason in message).
     */
    public static class Tarea{

        public Integer status;
        public String message;
        public List<ObjetoAsociado> associated_objects;

    }

    public static class ObjetoAsociado{

        public Trip trip;

    }

}
