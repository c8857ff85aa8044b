/*
 * Translates sport identifiers between Polar's numeric codes and the application's internal sport
 * ids, using two lookup tables filled by static initializers when the class is first loaded.
 * deportes turns an incoming Polar code, held as a String, into an internal Integer, and
 * deportesInverso turns an internal id back into a Polar code for output. The two tables are kept
 * separately and are not inverses of each other: many Polar codes collapse onto one internal id,
 * and the reverse table picks a single Polar code per internal id. There are no methods; callers
 * read the public maps directly, and HashMap.get returns null for any code not listed.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static data shared by every caller; final fixes the map references, while the
 * contents are whatever the static blocks below put in.
 */
public class DeportesPolar  {
	
	// Polar sport id -> internal sport id
	public static final Map<String, Integer> deportes = new HashMap<String, Integer>();

	static {
		// Keys are Strings, so a lookup must pass the code as text: get("61") yields 23, while get
		// with an Integer 61 matches no key and returns null.
		deportes.put("61", 23);
		deportes.put("62", 49);
		// Several Polar codes share one internal id: "36", "53", "1", "4", "19", "27" and "92" all
		// map to 0, so the original Polar code cannot be recovered from the internal id alone.
		deportes.put("36", 0);
		deportes.put("48", 36);
		deportes.put("41", 26);
		deportes.put("87", 70);
		deportes.put("64", 49);
		deportes.put("58", 51);
		deportes.put("14", 24);
		deportes.put("42", 25);
		deportes.put("104", 25);
		deportes.put("3", 18);
		deportes.put("9", 18);
		deportes.put("53", 0); 
		deportes.put("17", 52);
		deportes.put("2", 73);
		deportes.put("38", 2);
		deportes.put("5", 3);
		deportes.put("18", 21);
		deportes.put("1", 0);
		deportes.put("40", 29);
		deportes.put("34", 67);
		deportes.put("52", 31);
		deportes.put("90", 22);
		deportes.put("32", 22);
		deportes.put("55", 30);
		deportes.put("15", 46);
		deportes.put("20", 51);
		deportes.put("57", 22);
		deportes.put("54", 19);
		deportes.put("94", 57);
		deportes.put("6", 6);
		deportes.put("7", 7);
		deportes.put("25", 59);
		deportes.put("24", 59);
		deportes.put("66", 22);
		deportes.put("67", 31);
		deportes.put("56", 48);
		deportes.put("51", 37);
		deportes.put("4", 0);
		deportes.put("39", 35);
		deportes.put("47", 33);
		deportes.put("50", 35);
		deportes.put("35", 15);
		deportes.put("46", 37);
		deportes.put("44", 37);
		deportes.put("95", 9);
		deportes.put("100", 10);
		deportes.put("23", 20);
		deportes.put("105", 20);
		deportes.put("103", 20);
		deportes.put("84", 17);
		deportes.put("86", 3);
		deportes.put("85", 7);
		deportes.put("16", 22);
		deportes.put("83", 22);
		deportes.put("10", 4);
		deportes.put("29", 4);
		deportes.put("30", 4);
		deportes.put("28", 66);
		deportes.put("65", 38);
		deportes.put("91", 42);
		deportes.put("96", 9);
		deportes.put("8", 11);
		deportes.put("60", 5);
		deportes.put("59", 5);
		deportes.put("43", 34);
		deportes.put("19", 0);
		deportes.put("11", 16);
		deportes.put("22", 8);
		deportes.put("13", 41);
		deportes.put("63", 50);
		deportes.put("102", 54);
		deportes.put("12", 43);
		deportes.put("27", 0);
		deportes.put("92", 0);
		deportes.put("88", 12);
		deportes.put("45", 45);
		deportes.put("49", 44);
		deportes.put("101", 13);
		deportes.put("33", 47);
	}
	
	// Internal sport id -> Polar sport id
	public static final Map<Integer, String> deportesInverso = new HashMap<Integer, String>();
	
	static {
		// Has an entry for every internal id from 0 to 76, so any id in that range finds a code;
		// for the shared id 0 the entry is "1", so "36" read in as 0 is written back out as "1".
		deportesInverso.put(0, "1");
		// Round trips do not always return the starting value: internal 1 goes out as "2", but "2"
		// read back through deportes becomes 73, not 1.
		deportesInverso.put(1, "2");
		deportesInverso.put(2, "38");
		deportesInverso.put(3, "5");
		deportesInverso.put(4, "10");
		deportesInverso.put(5, "60");
		deportesInverso.put(6, "6");
		deportesInverso.put(7, "7");
		deportesInverso.put(8, "2");
		deportesInverso.put(9, "95");
		deportesInverso.put(10, "100");
		deportesInverso.put(11, "8");
		deportesInverso.put(12, "88");
		deportesInverso.put(13, "101");
		deportesInverso.put(14, "3");
		deportesInverso.put(15, "35");
		deportesInverso.put(16, "11");
		deportesInverso.put(17, "3");
		deportesInverso.put(18, "3");
		deportesInverso.put(19, "54");
		deportesInverso.put(20, "23");
		deportesInverso.put(21, "18");
		deportesInverso.put(22, "16");
		deportesInverso.put(23, "61");
		deportesInverso.put(24, "14");
		deportesInverso.put(25, "42");
		deportesInverso.put(26, "41");
		deportesInverso.put(27, "83");
		deportesInverso.put(28, "16");
		deportesInverso.put(29, "40");
		deportesInverso.put(30, "55");
		deportesInverso.put(31, "52");
		deportesInverso.put(32, "83");
		deportesInverso.put(33, "47");
		deportesInverso.put(34, "43");
		deportesInverso.put(35, "39");
		deportesInverso.put(36, "48");
		deportesInverso.put(37, "44");
		deportesInverso.put(38, "65");
		deportesInverso.put(39, "16");
		deportesInverso.put(40, "16");
		deportesInverso.put(41, "13");
		deportesInverso.put(42, "12");
		deportesInverso.put(43, "12");
		deportesInverso.put(44, "49");
		deportesInverso.put(45, "45");
		deportesInverso.put(46, "15");
		deportesInverso.put(47, "33");
		deportesInverso.put(48, "56");
		deportesInverso.put(49, "61");
		deportesInverso.put(50, "63");
		deportesInverso.put(51, "20");
		deportesInverso.put(52, "17");
		deportesInverso.put(53, "10");
		deportesInverso.put(54, "102");
		deportesInverso.put(55, "25");
		deportesInverso.put(56, "16");
		deportesInverso.put(57, "94");
		deportesInverso.put(58, "17");
		deportesInverso.put(59, "25");
		deportesInverso.put(60, "83");
		deportesInverso.put(61, "52");
		deportesInverso.put(62, "2");
		deportesInverso.put(63, "6");
		deportesInverso.put(64, "16");
		deportesInverso.put(65, "16");
		deportesInverso.put(66, "28");
		deportesInverso.put(67, "34");
		deportesInverso.put(68, "16");
		deportesInverso.put(69, "16");
		deportesInverso.put(70, "87");
		deportesInverso.put(71, "16");
		deportesInverso.put(72, "16");
		deportesInverso.put(73, "2");
		deportesInverso.put(74, "16");
		deportesInverso.put(75, "16");
		deportesInverso.put(76, "16");
	}

}
