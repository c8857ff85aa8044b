/*
 * Public-field holders for Fitbit auth tokens, error lists, profile, activities and weight logs.
 * Several of them share parts: Profile inherits the errors list from ErrorResponse, while LoginApi
 * declares its own. The list wrapper and the single-activity wrapper both reuse Activities.
 */
package com.valtaria.trackers.models;

import java.util.List;

public class ModelsFitbit {

    public static class Auth{
        public String access_token;
        public String refresh_token;
        public String user_id;
        public String scope;
    }

    public static class ErrorResponse{
        public List<Error> errors;
    }

    public static class LoginApi{
        public String access_token;
        public List<Error> errors;
    }

    public static class Error{
        public String errorType;
        public String message;
    }

    public static class Profile extends ErrorResponse{
        public User user;
    }

    public static class User {
        public String fullName;
        public String displayName;
    }

    public static class ActividadesFitbit{
        public List<Activities> activities;
    }

    /**
     * Wraps one Activities under activityLog, where ActividadesFitbit holds a list.
     */
    public static class ActividadFitbit{
        public Activities activityLog;
    }

    public static class Activities{
        public int activityTypeId;
        public String activityName;
        public int calories;
        public double distance;
        public String distanceUnit;
        public String startTime;
        public long logId;
        /**
         * Boxed, so it can be null, unlike duration below, which reads 0 when unset.
         */
        public Long activeDuration;
        public long duration;
        public boolean hasGps;
    }

    public static class PesoFitbit{
        public List<Weight> weight;
    }

    public static class Weight{
        public Double fat;
        public Double weight;
        public Double bmi;
        public Long logId;
    }

}
