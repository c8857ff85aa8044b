/*
 * Public-field holders for Garmin activities, upload results, weights, laps and per-sample detail
 * metrics. Data sits inside nested wrappers. For example, an upload result is reached through
 * detailedImportResult, then a list of successes, each with an internalId.
 */
package com.valtaria.trackers.models;

import java.util.ArrayList;
import java.util.List;

public class ModelsGarmin {

    public static class Auth{

        public String access_token;

    }

    public static class Activity{

        public String activityId;
        public ActivityType activityType;
        public String activityName;
        public String description;
        public String startTimeGMT;

        /**
         * These primitive doubles read 0 when absent, so a missing value cannot be told apart from
         * a real zero.
         */
        public double distance;
        public double calories;
        public double averageHR;
        public double maxHR;

        public double duration;
        public Privacy privacy;

    }

    public static class Privacy{

        public String typeKey;

    }

    public static class ActivityType {

        public String typeKey;

    }

    public static class SubidaArchivo{

        public DetailedImportResult detailedImportResult;

    }

    public static class DetailedImportResult {

        public ArrayList<Successes> successes;

    }

    public static class Successes{

        public String internalId;

    }

    public static class PesoGarmin {

        public Double bmi;
        public Double bodyFat;
        public Double bodyWater;
        public Double boneMass;
        public Double muscleMass;
        /**
         * weight and timestampGMT are primitives and read 0 when unset; the body composition
         * fields above are boxed and may be null.
         */
        public double weight;
        public long timestampGMT;

    }

    public static class ActivityDownloaded{

        public SummaryDTO summaryDTO;

    }

    public static class Splits{

        public List<LapDto> lapDTOs;

    }

    public static class SummaryDTO{

        public Double movingDuration;

    }

    public static class LapDto{

        public String startTimeGMT;
        public Double distance;
        public Double duration;

        public Double elapsedDuration;
        public Double maxSpeed;
        public Double averageSpeed;

        public Double maxHR;
        public Double averageHR;

        public Double averageCadence;
        public Double maxCadence;

        public Double calories;

        public Double averagePower;
        public Double maxPower;
        public Double averageBikeCadence;
        public Double maxBikeCadence;

    }

    public static class MetricDescriptor {

        public String key;
        public int metricsIndex;

    }

    /**
     * Samples come as positional lists of Double in activityDetailMetrics. Alongside them, each
     * entry of metricDescriptors pairs a key with an integer metricsIndex.
     */
    public static class Details{

        public List<ActivityDetailMetric> activityDetailMetrics;
        public List<MetricDescriptor> metricDescriptors;

    }

    public static class ActivityDetailMetric{

        /**
         * Boxed Doubles, so any single reading in a sample can be null.
         */
        public List<Double> metrics;

    }

}
