/*
 * Pairs a Health Connect exercise session record with its route; the no-arg constructor leaves
 * both null.
 */
package com.valtaria.trackers.models;

import androidx.health.connect.client.records.ExerciseRoute;
import androidx.health.connect.client.records.ExerciseSessionRecord;

public class ModelsHealthConnect {

    public static class Exercise{

        public ExerciseSessionRecord exerciseSessionRecord;
        public ExerciseRoute exerciseRoute;

        public Exercise () {}

    }

}
