/*
 * Holds two lookup tables between lowercase activity names and integer codes: `deportes` maps a
 * name, with optional dotted subtypes such as "biking.road", to a code, and `deportesInverso` maps
 * each code from 0 to 77 back to one name. Both are filled once in the static initializer when the
 * class is first used, and are then read through the public fields. The two maps are not exact
 * inverses, because many names share a code while each code keeps a single name.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

/**
 * Only static data; no instance state or methods.
 */
public class DeportesGooglefit {

    /**
     * Lookup is by exact, case-sensitive string, so "Running" misses. A missing key makes get()
     * return null, and unboxing that into an int throws NullPointerException.
     */
    public static final Map<String, Integer> deportes;
    /**
     * Every code from 0 to 77 has an entry, so any code in that range resolves to a name. Codes
     * outside it return null.
     */
    public static final Map<Integer, String> deportesInverso;

    static {
        // Several names collapse onto one code, so the reverse map cannot recover the subtype. For
        // example, "running.sand" maps to 0, and code 0 maps back to "running".
        deportes = new HashMap<>();
        deportes.put("aerobics",23);
        deportes.put("archery",22);
        deportes.put("badminton",24);
        deportes.put("baseball",25);
        deportes.put("basketball",26);
        deportes.put("biathlon",70);
        // "biking" has its own code, 73, distinct from the subtype codes 1, 2, 3, 21 and 62, and
        // the reverse map returns "biking" for 73.
        deportes.put("biking",73);
        deportes.put("biking.hand",62);
        deportes.put("biking.mountain",3);
        deportes.put("biking.road",2);
        deportes.put("biking.spinning",21);
        deportes.put("biking.stationary",21);
        deportes.put("biking.utility",1);
        deportes.put("boxing",27);
        deportes.put("calisthenics",46);
        deportes.put("circuit_training",51);
        deportes.put("cricket",29);
        deportes.put("crossfit",67);
        deportes.put("curling",68);
        deportes.put("dancing",31);
        deportes.put("diving",40);
        // Code 22 is shared by many names, including "elevator", "gardening", "still",
        // "water_polo" and "other". Looking up 22 in the reverse map always gives "other".
        deportes.put("elevator",22);
        deportes.put("elliptical",30);
        deportes.put("ergometer",60);
        // "escalator" and "rock_climbing" share 57, and the reverse map resolves 57 to
        // "rock_climbing".
        deportes.put("escalator",57);
        deportes.put("fencing",32);
        deportes.put("football.american",33);
        deportes.put("football.australian",34);
        deportes.put("football.soccer",35);
        deportes.put("frisbee_disc",22);
        deportes.put("gardening",22);
        deportes.put("golf",15);
        deportes.put("gymnastics",49);
        deportes.put("handball",36);
        deportes.put("interval_training.high_intensity",51);
        deportes.put("hiking",16);
        deportes.put("hockey",37);
        deportes.put("horseback_riding",19);
        deportes.put("housework",22);
        deportes.put("ice_skating",66);
        // "in_vehicle" maps to 76 here, while the reverse map gives "in_vehicle" for both 65 and
        // 76.
        deportes.put("in_vehicle",76);
        deportes.put("interval_training",51);
        deportes.put("jump_rope",22);
        deportes.put("kayaking",9);
        deportes.put("kettlebell_training",46);
        deportes.put("kick_scooter",4);
        deportes.put("kickboxing",48);
        deportes.put("kitesurfing",10);
        deportes.put("martial_arts",48);
        deportes.put("meditation",47);
        deportes.put("martial_arts.mixed",48);
        deportes.put("on_foot",18);
        deportes.put("other",22);
        deportes.put("p90x",46);
        deportes.put("paragliding",69);
        deportes.put("pilates",38);
        deportes.put("polo",39);
        deportes.put("racquetball",43);
        deportes.put("rock_climbing",57);
        deportes.put("rowing",11);
        deportes.put("rowing.machine",11);
        // "rugby" and "football.australian" share 34. The reverse map picks "rugby".
        deportes.put("rugby",34);
        deportes.put("running",0);
        deportes.put("running.jogging",0);
        deportes.put("running.sand",0);
        deportes.put("running.treadmill",52);
        deportes.put("sailing",12);
        deportes.put("scuba_diving",40);
        deportes.put("skateboarding",53);
        deportes.put("skating",4);
        deportes.put("skating.cross",4);
        deportes.put("skating.indoor",4);
        deportes.put("skating.inline",4);
        deportes.put("skiing",7);
        deportes.put("skiing.back_country",63);
        deportes.put("skiing.cross_country",6);
        deportes.put("skiing.downhill",7);
        deportes.put("skiing.kite",7);
        deportes.put("skiing.roller",5);
        deportes.put("sledding",64);
        deportes.put("snowboarding",8);
        deportes.put("snowmobile",22);
        deportes.put("snowshoeing",55);
        deportes.put("softball",25);
        deportes.put("squash",41);
        deportes.put("stair_climbing",28);
        deportes.put("stair_climbing.machine",28);
        deportes.put("standup_paddleboarding",72);
        deportes.put("still",22);
        deportes.put("strength_training",46);
        deportes.put("surfing",54);
        deportes.put("swimming",20);
        deportes.put("swimming.pool",20);
        deportes.put("swimming.open_water",20);
        deportes.put("table_tennis",42);
        deportes.put("team_sports",74);
        // "tennis" and "racquetball" share 43, and the reverse lookup of 43 yields "tennis".
        deportes.put("tennis",43);
        deportes.put("tilting",22);
        deportes.put("treadmill",52);
        deportes.put("unknown",77);
        deportes.put("volleyball",45);
        deportes.put("volleyball.beach",44);
        deportes.put("volleyball.indoor",45);
        deportes.put("wakeboarding",71);
        deportes.put("walking",18);
        deportes.put("walking.fitness",14);
        deportes.put("walking.nordic",18);
        deportes.put("walking.treadmill",58);
        deportes.put("walking.stroller",18);
        deportes.put("water_polo",22);
        deportes.put("weightlifting",46);
        deportes.put("wheelchair",56);
        deportes.put("windsurfing",13);
        deportes.put("yoga",47);
        deportes.put("zumba",61);


        // Reverse table used to turn a stored code back into a name. Round trips can change the
        // code: 17 gives "hiking", but "hiking" maps forward to 16.
        deportesInverso = new HashMap<>();
        deportesInverso.put( 0, "running");
        deportesInverso.put( 1, "biking.utility");
        deportesInverso.put( 2, "biking.road");
        deportesInverso.put( 3, "biking.mountain");
        deportesInverso.put( 4, "skating");
        deportesInverso.put( 5, "skiing.roller");
        deportesInverso.put( 6, "skiing.cross_country");
        deportesInverso.put( 7, "skiing");
        deportesInverso.put( 8, "snowboarding");
        deportesInverso.put( 9, "kayaking");
        deportesInverso.put( 10, "kitesurfing");
        deportesInverso.put( 11, "rowing");
        deportesInverso.put( 12, "sailing");
        deportesInverso.put( 13, "windsurfing");
        deportesInverso.put( 14, "walking.fitness");
        deportesInverso.put( 15, "golf");
        deportesInverso.put( 16, "hiking");
        // Both 16 and 17 resolve to "hiking".
        deportesInverso.put( 17, "hiking");
        deportesInverso.put( 18, "walking");
        deportesInverso.put( 19, "horseback_riding");
        deportesInverso.put( 20, "swimming");
        deportesInverso.put( 21, "biking.stationary");
        deportesInverso.put( 22, "other");
        deportesInverso.put( 23, "aerobics");
        deportesInverso.put( 24, "badminton");
        deportesInverso.put( 25, "baseball");
        deportesInverso.put( 26, "basketball");
        deportesInverso.put( 27, "boxing");
        deportesInverso.put( 28, "stair_climbing");
        deportesInverso.put( 29, "cricket");
        deportesInverso.put( 30, "elliptical");
        deportesInverso.put( 31, "dancing");
        deportesInverso.put( 32, "fencing");
        deportesInverso.put( 33, "football.american");
        deportesInverso.put( 34, "rugby");
        deportesInverso.put( 35, "football.soccer");
        deportesInverso.put( 36, "handball");
        deportesInverso.put( 37, "hockey");
        deportesInverso.put( 38, "pilates");
        deportesInverso.put( 39, "polo");
        deportesInverso.put( 40, "scuba_diving");
        deportesInverso.put( 41, "squash");
        deportesInverso.put( 42, "table_tennis");
        deportesInverso.put( 43, "tennis");
        deportesInverso.put( 44, "volleyball.beach");
        deportesInverso.put( 45, "volleyball");
        deportesInverso.put( 46, "strength_training");
        deportesInverso.put( 47, "yoga");
        deportesInverso.put( 48, "martial_arts");
        deportesInverso.put( 49, "gymnastics");
        // Codes 18 and 50 both resolve to "walking". A name-to-code-to-name round trip from
        // "walking" yields 18.
        deportesInverso.put( 50, "walking");
        deportesInverso.put( 51, "circuit_training");
        deportesInverso.put( 52, "running.treadmill");
        deportesInverso.put( 53, "skateboarding");
        deportesInverso.put( 54, "surfing");
        deportesInverso.put( 55, "snowshoeing");
        deportesInverso.put( 56, "wheelchair");
        deportesInverso.put( 57, "rock_climbing");
        deportesInverso.put( 58, "walking.treadmill");
        // Codes 7 and 59 both resolve to "skiing", which maps forward to 7.
        deportesInverso.put( 59, "skiing");
        deportesInverso.put( 60, "ergometer");
        deportesInverso.put( 61, "zumba");
        deportesInverso.put( 62, "biking.hand");
        deportesInverso.put( 63, "skiing.back_country");
        deportesInverso.put( 64, "sledding");
        deportesInverso.put( 65, "in_vehicle");
        deportesInverso.put( 66, "ice_skating");
        deportesInverso.put( 67, "crossfit");
        deportesInverso.put( 68, "curling");
        deportesInverso.put( 69, "paragliding");
        deportesInverso.put( 70, "biathlon");
        deportesInverso.put( 71, "wakeboarding");
        deportesInverso.put( 72, "standup_paddleboarding");
        deportesInverso.put( 73, "biking");
        deportesInverso.put( 74, "team_sports");
        // Codes 22 and 75 both resolve to "other", which maps forward to 22.
        deportesInverso.put( 75, "other");
        deportesInverso.put( 76, "in_vehicle");
        deportesInverso.put( 77, "unknown");
    }
}
