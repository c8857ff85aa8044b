package com.valtaria.trackers.models;

import java.util.List;

public class ModelsRunkeeper {

    public static class Auth{

        public String accessToken;
        public String refreshToken;
        public String email;

    }

    /**
     * resultCode is boxed so a reply without it can be told apart from an error code.
     */
    public static class User{

        public Integer resultCode;
        public UserSettings userSettings;

    }

    public static class UserSettings{

        public String username;
        /**
         * "1" or "0", copied into the share and shareMap fields of uploads.
         */
        public String autoShare;
        public String autoShareMap;

    }

    public static class GetActivityUUIDs{

        public CardioActivityIds cardioActivities;

    }

    public static class CardioActivityIds{

        public List<ActivityId> addedOrModifiedActivityIds;

    }

    public static class ActivityId{

        public String uuid;

    }

    public static class CardioActivitiesList{

        public List<ActivityFull> cardioActivities;

    }

    /**
     * An activity as listed and downloaded, and also the body of an upload.
     */
    public static class ActivityFull{

        public String tripId;
        public String tripUuid;
        /**
         * Local start in ms; utcOffset is the zone's offset in whole hours.
         */
        public Long startTime;
        /**
         * Example: a startTime of 10:00 local with utcOffset 2 is 08:00 UTC, that is, startTime
         * minus 2 × 3600000 ms.
         */
        public int utcOffset;
        /**
         * Start in ms (UTC) sent with an upload.
         */
        public long startTimeMs;
        public String activityType;
        public String nickname;
        public String notes;
        public String share;
        public String shareMap;
        /**
         * Primitive, so it reads false when absent.
         */
        public boolean isManual;
        /**
         * A string, not a boolean.
         */
        public String hasPoints;
        public ActivityStats activityStats;
        /**
         * Each point is a list read by position (see Runkeeper.rellenarArrays and TcxARunkeeper).
         */
        public List<List<Number>> path;
        public List<HR> heartRate;
        public List<ControlEvent> controlEvents;
        public DebugInfo debugInfo;

    }

    public static class ActivityStats{

        public Double calories;
        public Double distance;
        public Long elapsedTimeMs;
        public Double averageHeartrate;

    }

    public static class HR{

        /**
         * ms since the start.
         */
        public Long t;
        public Double hr;

    }

    public static class ControlEvent{

        public int e;
        public boolean a;
        public Long t;
        public String tripUuid;

    }

    public static class DebugInfo{

        /**
         * Primitives, so missing counts read 0.
         */
        public int dbPointCount;
        public int tripPointCount;

    }

    public static class Subida{

        public List<ServerUpdatedActivity> serverUpdatedActivities;

    }

    public static class ServerUpdatedActivity{

        public String tripId;

    }

    public static class PesoRunkeeper{

        public List<Weight> newWeights;

    }

    public static class Weight{

        /**
         * Kilograms; date is in ms.
         */
        public double weight;
        /**
         * Milliseconds since 1970, as a primitive that reads 0 when absent.
         */
        public long date;

    }

}
