/*
 * Translates in both directions between string activity-type keys and the integer sport codes
 * shared with the other tables in this package, using two maps filled once by the static
 * initializer when the class is first initialized. The forward map is many-to-one, so several keys
 * share one code, while the inverse map gives exactly one key for each code from 0 through 76. A
 * key sent through both maps therefore comes back as the chosen representative rather than itself:
 * "trail_running" becomes 0 and then "running".
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesGarmin {

    /**
     * Keys are matched exactly and case-sensitively, including the camelCase transition keys, and
     * get returns null for any key not listed, so callers get no default code.
     */
    public static final Map<String, Integer> deportes = new HashMap<>();
    /**
     * Covers every code from 0 through 76 with no gaps, so a lookup with any of those codes
     * returns a non-null key, while codes outside that range return null.
     */
    public static final Map<Integer, String> deportesInverso;

    static {
        // All four running variants collapse to code 0, while treadmill running keeps its own code
        // 52.
        deportes.put("running", 0);
        deportes.put("street_running", 0);
        deportes.put("track_running", 0);
        deportes.put("trail_running", 0);
        deportes.put("treadmill_running", 52);
        // The plain "cycling" key and the downhill and recumbent variants all go to 73, whereas
        // road and track biking go to 2 and mountain biking and cyclocross go to 3.
        deportes.put("cycling", 73);
        deportes.put("cyclocross", 3);
        deportes.put("downhill_biking", 73);
        deportes.put("indoor_cycling", 21);
        deportes.put("mountain_biking", 3);
        deportes.put("recumbent_cycling", 73);
        deportes.put("road_biking", 2);
        deportes.put("track_cycling", 2);
        deportes.put("fitness_equipment", 23);
        deportes.put("elliptical", 30);
        deportes.put("indoor_cardio", 23);
        deportes.put("indoor_rowing", 11);
        deportes.put("stair_climbing", 28);
        deportes.put("strength_training", 46);
        deportes.put("hiking", 16);
        deportes.put("swimming", 20);
        deportes.put("lap_swimming", 20);
        deportes.put("open_water_swimming", 20);
        deportes.put("walking", 18);
        deportes.put("casual_walking", 18);
        deportes.put("speed_walking", 14);
        // The general transition key and the three directional transition keys share code 75,
        // which the inverse table sends back to "transition".
        deportes.put("transition", 75);
        deportes.put("swimToBikeTransition", 75);
        deportes.put("bikeToRunTransition", 75);
        deportes.put("runToBikeTransition", 75);
        deportes.put("motorcycling", 65);
        deportes.put("other", 22);
        deportes.put("backcountry_skiing_snowboarding", 63);
        deportes.put("boating",12);
        deportes.put("cross_country_skiing", 6);
        deportes.put("driving_general", 76);
        deportes.put("flying", 69);
        deportes.put("golf", 15);
        deportes.put("horseback_riding", 19);
        deportes.put("inline_skating", 4);
        deportes.put("mountaineering", 57);
        deportes.put("paddling", 72);
        deportes.put("resort_skiing_snowboarding", 8);
        deportes.put("rowing", 11);
        deportes.put("sailing", 12);
        deportes.put("skate_skiing", 7);
        deportes.put("skating", 4);
        deportes.put("snowmobiling", 76);
        deportes.put("snow_shoe", 55);
        deportes.put("stand_up_paddleboarding", 72);
        deportes.put("whitewater_rafting_kayaking", 9);
        deportes.put("wind_kite_surfing", 13);
        // Built after the forward map inside the same initializer; several codes point to the same
        // key, and codes that no forward key produces, such as 1, still get a key here, often
        // "other".
        deportesInverso = new HashMap<>();
        deportesInverso.put(0,"running");
        deportesInverso.put(1,"cycling");
        deportesInverso.put(2,"road_biking");
        deportesInverso.put(3,"mountain_biking");
        deportesInverso.put(4,"skating");
        // Codes 5 and 7 both resolve to "skate_skiing", and the forward lookup of that key yields
        // 7, so code 5 comes back as 7 after a round trip.
        deportesInverso.put(5,"skate_skiing");
        deportesInverso.put(6,"cross_country_skiing");
        deportesInverso.put(7,"skate_skiing");
        deportesInverso.put(8,"resort_skiing_snowboarding");
        deportesInverso.put(9,"whitewater_rafting_kayaking");
        deportesInverso.put(10,"wind_kite_surfing");
        deportesInverso.put(11,"indoor_rowing");
        deportesInverso.put(12,"sailing");
        deportesInverso.put(13,"wind_kite_surfing");
        deportesInverso.put(14,"speed_walking");
        deportesInverso.put(15,"golf");
        deportesInverso.put(16,"hiking");
        deportesInverso.put(17,"walking");
        deportesInverso.put(18,"walking");
        deportesInverso.put(19,"horseback_riding");
        deportesInverso.put(20,"swimming");
        deportesInverso.put(21,"indoor_cycling");
        deportesInverso.put(22,"other");
        // "fitness_equipment" also maps forward to 23, but code 23 returns "indoor_cardio", so
        // that key leaves as "indoor_cardio" after a round trip.
        deportesInverso.put(23,"indoor_cardio");
        deportesInverso.put(24,"other");
        deportesInverso.put(25,"other");
        deportesInverso.put(26,"other");
        deportesInverso.put(27,"other");
        deportesInverso.put(28,"stair_climbing");
        deportesInverso.put(29,"other");
        deportesInverso.put(30,"elliptical");
        deportesInverso.put(31,"other");
        deportesInverso.put(32,"other");
        deportesInverso.put(33,"other");
        deportesInverso.put(34,"other");
        deportesInverso.put(35,"other");
        deportesInverso.put(36,"other");
        deportesInverso.put(37,"other");
        deportesInverso.put(38,"other");
        deportesInverso.put(39,"other");
        deportesInverso.put(40,"other");
        deportesInverso.put(41,"other");
        deportesInverso.put(42,"other");
        deportesInverso.put(43,"other");
        deportesInverso.put(44,"other");
        deportesInverso.put(45,"other");
        // Code 46 gives "fitness_equipment", which maps forward to 23 rather than 46, so code 46
        // turns into 23 after one round trip, and "strength_training" enters at 46 and leaves as
        // "fitness_equipment".
        deportesInverso.put(46,"fitness_equipment");
        deportesInverso.put(47,"other");
        deportesInverso.put(48,"other");
        deportesInverso.put(49,"other");
        deportesInverso.put(50,"walking");
        deportesInverso.put(51,"fitness_equipment");
        deportesInverso.put(52,"treadmill_running");
        deportesInverso.put(53,"skate_skiing");
        deportesInverso.put(54,"wind_kite_surfing");
        deportesInverso.put(55,"snow_shoe");
        deportesInverso.put(56,"other");
        deportesInverso.put(57,"mountaineering");
        deportesInverso.put(58,"walking");
        deportesInverso.put(59,"skate_skiing");
        deportesInverso.put(60,"indoor_rowing");
        deportesInverso.put(61,"other");
        // Codes 1, 62 and 73 all give "cycling", which the forward map sends to 73.
        deportesInverso.put(62,"cycling");
        deportesInverso.put(63,"backcountry_skiing_snowboarding");
        deportesInverso.put(64,"other");
        deportesInverso.put(65,"motorcycling");
        deportesInverso.put(66,"skate_skiing");
        deportesInverso.put(67,"fitness_equipment");
        deportesInverso.put(68,"other");
        deportesInverso.put(69,"flying");
        deportesInverso.put(70,"other");
        deportesInverso.put(71,"other");
        deportesInverso.put(72,"stand_up_paddleboarding");
        deportesInverso.put(73,"cycling");
        deportesInverso.put(74,"other");
        deportesInverso.put(75,"transition");
        deportesInverso.put(76,"driving_general");
    }
}
