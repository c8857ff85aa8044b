/*
 * Converts between Runkeeper activity type names and internal sport ids through two static
 * HashMaps filled when the class loads. deportes reads a Runkeeper name into an internal id, and
 * deportesInverso chooses the Runkeeper name used when sending an internal id out. Runkeeper
 * offers fewer types than there are internal ids, so the reverse table falls back to broad names
 * such as "Other" and "Sports", and a value sent out and read back may not return as the same id.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesRunkeeper {
	
	// Runkeeper activity type name -> internal sport id
	public static final Map<String, Integer> deportes = new HashMap<String, Integer>();
	
	static {
		// Keys are matched exactly as written, including case, spaces, the slash separators and
		// the ® sign in "CrossFit®" and "Zumba®"; a name spelled any other way returns null.
		deportes.put("Running", 0);
		deportes.put("Cycling", 2);
		deportes.put("Mountain Biking", 3);
		deportes.put("Skating", 4);
		deportes.put("CC Skiing", 6);
		deportes.put("DH Skiing", 7);
		deportes.put("Snowboard", 8);
		deportes.put("Rowing", 11);
		deportes.put("Hiking", 16);
		deportes.put("Walking", 18);
		deportes.put("Swimming", 20);
		deportes.put("Other", 22);
		deportes.put("Elliptical", 30);
		deportes.put("Wheelchair", 56);
		deportes.put("Strength Training", 46);
		deportes.put("Nordic Walking", 59);
		deportes.put("Yoga", 47);
		deportes.put("Pilates", 38);
		deportes.put("CrossFit®", 67);
		deportes.put("Spinning", 21);
		deportes.put("Zumba®", 61);
		deportes.put("Barre", 49);
		// Two names can share one id: "Group Workout" and "Other" both give 22, and "Meditation"
		// and "Yoga" both give 47, so after reading these names it is no longer known which one
		// was used.
		deportes.put("Group Workout", 22);
		deportes.put("Dance", 31);
		deportes.put("Bootcamp", 51);
		deportes.put("Boxing / MMA", 27);
		deportes.put("Meditation", 47);
		deportes.put("Stairmaster / Stepwell", 28);
		deportes.put("Sports", 74);
	}
	
	// Internal sport id -> Runkeeper activity type name
	public static final Map<Integer, String> deportesInverso = new HashMap<Integer, String>();
	
	static {
		// Has an entry for every internal id from 0 to 76; ids with no matching Runkeeper type are
		// sent as "Other" or "Sports".
		deportesInverso.put(0, "Running");
		deportesInverso.put(1, "Cycling");
		deportesInverso.put(2, "Cycling");
		deportesInverso.put(3, "Mountain Biking");
		deportesInverso.put(4, "Skating");
		deportesInverso.put(5, "Other");
		deportesInverso.put(6, "CC Skiing");
		deportesInverso.put(7, "DH Skiing");
		deportesInverso.put(8, "Snowboard");
		deportesInverso.put(9, "Rowing");
		deportesInverso.put(10, "Other");
		deportesInverso.put(11, "Rowing");
		deportesInverso.put(12, "Other");
		deportesInverso.put(13, "Other");
		deportesInverso.put(14, "Walking");
		deportesInverso.put(15, "Other");
		deportesInverso.put(16, "Hiking");
		deportesInverso.put(17, "Walking");
		deportesInverso.put(18, "Walking");
		deportesInverso.put(19, "Other");
		deportesInverso.put(20, "Swimming");
		deportesInverso.put(21, "Spinning");
		deportesInverso.put(22, "Other");
		deportesInverso.put(23, "Other");
		deportesInverso.put(24, "Sports");
		deportesInverso.put(25, "Sports");
		deportesInverso.put(26, "Sports");
		deportesInverso.put(27, "Boxing / MMA");
		deportesInverso.put(28, "Stairmaster / Stepwell");
		deportesInverso.put(29, "Sports");
		deportesInverso.put(30, "Elliptical");
		deportesInverso.put(31, "Dance");
		deportesInverso.put(32, "Other");
		deportesInverso.put(33, "Sports");
		deportesInverso.put(34, "Sports");
		deportesInverso.put(35, "Sports");
		deportesInverso.put(36, "Sports");
		deportesInverso.put(37, "Sports");
		deportesInverso.put(38, "Pilates");
		deportesInverso.put(39, "Sports");
		deportesInverso.put(40, "Other");
		deportesInverso.put(41, "Sports");
		deportesInverso.put(42, "Sports");
		deportesInverso.put(43, "Sports");
		deportesInverso.put(44, "Sports");
		deportesInverso.put(45, "Sports");
		deportesInverso.put(46, "Strength Training");
		deportesInverso.put(47, "Yoga");
		deportesInverso.put(48, "Other");
		// Example of a lossy round trip: "Barre" reads in as 49, but 49 is sent back out as
		// "Other", which reads in again as 22.
		deportesInverso.put(49, "Other");
		deportesInverso.put(50, "Walking");
		deportesInverso.put(51, "Bootcamp");
		// Internal 52 is sent as "Running", which reads back as 0, not 52.
		deportesInverso.put(52, "Running");
		deportesInverso.put(53, "Skating");
		deportesInverso.put(54, "Other");
		deportesInverso.put(55, "Other");
		deportesInverso.put(56, "Wheelchair");
		deportesInverso.put(57, "Other");
		deportesInverso.put(58, "Walking");
		deportesInverso.put(59, "Nordic Walking");
		deportesInverso.put(60, "Other");
		deportesInverso.put(61, "Zumba®");
		deportesInverso.put(62, "Cycling");
		deportesInverso.put(63, "DH Skiing");
		deportesInverso.put(64, "Other");
		deportesInverso.put(65, "Other");
		deportesInverso.put(66, "Skating");
		deportesInverso.put(67, "CrossFit®");
		deportesInverso.put(68, "Sports");
		deportesInverso.put(69, "Other");
		deportesInverso.put(70, "Other");
		deportesInverso.put(71, "Other");
		deportesInverso.put(72, "Other");
		deportesInverso.put(73, "Cycling");
		deportesInverso.put(74, "Sports");
		deportesInverso.put(75, "Other");
		deportesInverso.put(76, "Other");
	}

}
