/*
 * Translates between Strava activity type names and the program's integer sport ids, using two
 * tables that the static initializer fills once on first use of the class. Reading uses the
 * forward table, keyed by the exact type name. Writing uses the inverse table, which names a type
 * for every id from 0 to 76. Ids with no closer type fall back to "Workout", which the forward
 * table reads as 22, so each such id except 22 itself comes back as 22.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesStrava {

    // Strava activity type -> internal sport id
    public static final Map<String, Integer> deportes;

    // Internal sport id -> Strava activity type
    public static final Map<Integer, String> deportesInverso;

    static {

        // Keys match by String.equals, so case and spelling must be exact: "run" or "Running"
        // finds nothing and get returns null.
        deportes = new HashMap<>();
        deportes.put("Run",0);
        deportes.put("Walk",18);
        deportes.put("Hike",16);
        deportes.put("Ride",73);
        deportes.put("NordicSki",59);
        deportes.put("AlpineSki",7);
        deportes.put("BackcountrySki",63);
        deportes.put("IceSkate",66);
        deportes.put("InlineSkate",4);
        deportes.put("Kitesurf",10);
        deportes.put("RollerSki",5);
        deportes.put("Windsurf",13);
        // The inverse table sends more than forty ids to "Workout", so 22 is the value all of them
        // carry after a round trip.
        deportes.put("Workout",22);
        deportes.put("Snowboard",8);
        // "Snowshoe" gives 55, but 55 is written as "NordicSki", which reads back as 59.
        deportes.put("Snowshoe",55);
        deportes.put("Swim",20);
        // "Canoeing" and "Kayaking" both give 9, and the inverse table writes 9 as "Kayaking", so
        // "Canoeing" is read but never written.
        deportes.put("Canoeing",9);
        deportes.put("CrossCountrySkiing",6);
        deportes.put("Crossfit",67);
        deportes.put("Elliptical",30);
        deportes.put("Kayaking",9);
        deportes.put("RockClimbing",57);
        deportes.put("Rowing",11);
        deportes.put("StairStepper",28);
        deportes.put("StandUpPaddling",72);
        deportes.put("Surfing",54);
        deportes.put("WeightTraining",46);
        deportes.put("Yoga",47);

        // Covers each id from 0 to 76 once, so get returns null only outside that range. "Ride"
        // serves ids 1, 2, 3, 21 and 73, and all of them read back as 73.
        deportesInverso = new HashMap<>();
        deportesInverso.put( 0, "Run");
        deportesInverso.put( 1, "Ride");
        deportesInverso.put( 2, "Ride");
        deportesInverso.put( 3, "Ride");
        deportesInverso.put( 4, "InlineSkate");
        deportesInverso.put( 5, "RollerSki");
        deportesInverso.put( 6, "CrossCountrySkiing");
        deportesInverso.put( 7, "AlpineSki");
        deportesInverso.put( 8, "Snowboard");
        deportesInverso.put( 9, "Kayaking");
        deportesInverso.put( 10, "Kitesurf");
        deportesInverso.put( 11, "Rowing");
        deportesInverso.put( 12, "Workout");
        deportesInverso.put( 13, "Windsurf");
        deportesInverso.put( 14, "Walk");
        deportesInverso.put( 15, "Workout");
        deportesInverso.put( 16, "Hike");
        deportesInverso.put( 17, "Walk");
        deportesInverso.put( 18, "Walk");
        deportesInverso.put( 19, "Workout");
        deportesInverso.put( 20, "Swim");
        deportesInverso.put( 21, "Ride");
        deportesInverso.put( 22, "Workout");
        deportesInverso.put( 23, "Workout");
        deportesInverso.put( 24, "Workout");
        deportesInverso.put( 25, "Workout");
        deportesInverso.put( 26, "Workout");
        deportesInverso.put( 27, "Workout");
        deportesInverso.put( 28, "StairStepper");
        deportesInverso.put( 29, "Workout");
        deportesInverso.put( 30, "Elliptical");
        deportesInverso.put( 31, "Workout");
        deportesInverso.put( 32, "Workout");
        deportesInverso.put( 33, "Workout");
        deportesInverso.put( 34, "Workout");
        deportesInverso.put( 35, "Workout");
        deportesInverso.put( 36, "Workout");
        deportesInverso.put( 37, "Workout");
        deportesInverso.put( 38, "Workout");
        deportesInverso.put( 39, "Workout");
        deportesInverso.put( 40, "Workout");
        deportesInverso.put( 41, "Workout");
        deportesInverso.put( 42, "Workout");
        deportesInverso.put( 43, "Workout");
        deportesInverso.put( 44, "Workout");
        deportesInverso.put( 45, "Workout");
        deportesInverso.put( 46, "WeightTraining");
        deportesInverso.put( 47, "Yoga");
        deportesInverso.put( 48, "Workout");
        deportesInverso.put( 49, "Workout");
        // Id 50 is written as "Walk" and returns as 18; ids 14, 17 and 58 do the same.
        deportesInverso.put( 50, "Walk");
        deportesInverso.put( 51, "Workout");
        // Id 52 shares "Run" with id 0, so it reads back as 0.
        deportesInverso.put( 52, "Run");
        deportesInverso.put( 53, "Workout");
        deportesInverso.put( 54, "Surfing");
        deportesInverso.put( 55, "NordicSki");
        deportesInverso.put( 56, "Workout");
        deportesInverso.put( 57, "RockClimbing");
        deportesInverso.put( 58, "Walk");
        deportesInverso.put( 59, "NordicSki");
        deportesInverso.put( 60, "Workout");
        deportesInverso.put( 61, "Workout");
        deportesInverso.put( 62, "Workout");
        deportesInverso.put( 63, "BackcountrySki");
        deportesInverso.put( 64, "Workout");
        deportesInverso.put( 65, "Workout");
        deportesInverso.put( 66, "IceSkate");
        deportesInverso.put( 67, "Crossfit");
        deportesInverso.put( 68, "Workout");
        deportesInverso.put( 69, "Workout");
        deportesInverso.put( 70, "Workout");
        deportesInverso.put( 71, "Workout");
        deportesInverso.put( 72, "StandUpPaddling");
        deportesInverso.put( 73, "Ride");
        deportesInverso.put( 74, "Workout");
        deportesInverso.put( 75, "Workout");
        deportesInverso.put( 76, "Workout");
    }
}
