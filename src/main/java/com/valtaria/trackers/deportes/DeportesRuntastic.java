/*
 * Maps between Runtastic's numeric sport type codes, stored as Strings, and internal sport ids
 * through two static HashMaps filled when the class loads. deportes reads a Runtastic code into an
 * internal id, and deportesInverso chooses the code sent for an internal id. Internal ids with no
 * direct Runtastic counterpart borrow another code in the reverse table, so the round trip
 * internal to Runtastic and back does not always return the starting id.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesRuntastic  {
	
	// Runtastic sport type id -> internal sport id
	public static final Map<String, Integer> deportes = new HashMap<String, Integer>();
		
	static {
		// Lookups need the code as a String: get("1") gives 0, while an unlisted code or an
		// Integer key returns null.
		deportes.put("1", 0);
		deportes.put("3", 73);
		deportes.put("22", 2);
		deportes.put("4", 3);
		deportes.put("6", 4);
		deportes.put("8", 6);
		deportes.put("9", 7);
		deportes.put("10", 8);
		deportes.put("44", 9);
		deportes.put("43", 10);
		deportes.put("17", 11);
		deportes.put("29", 12);
		deportes.put("30", 13);
		deportes.put("21", 15);
		deportes.put("7", 16);
		deportes.put("19", 18);
		deportes.put("20", 19);
		deportes.put("18", 20);
		deportes.put("46", 21);
		// Code "5" reads as internal 22; the reverse table also sends 28, 29, 32, 39, 56, 74, 75
		// and 76 out as "5", so all of those come back as 22.
		deportes.put("5", 22);
		deportes.put("27", 23);
		deportes.put("24", 24);
		deportes.put("68", 25);
		deportes.put("45", 26);
		deportes.put("16", 30);
		deportes.put("70", 31);
		deportes.put("67", 33);
		deportes.put("75", 34);
		deportes.put("38", 35);
		deportes.put("52", 36);
		deportes.put("71", 37);
		deportes.put("31", 38);
		deportes.put("50", 40);
		deportes.put("25", 41);
		deportes.put("51", 42);
		deportes.put("23", 43);
		deportes.put("35", 45);
		deportes.put("34", 46);
		deportes.put("26", 47);
		deportes.put("28", 48);
		deportes.put("74", 49);
		deportes.put("14", 52);
		deportes.put("72", 53);
		deportes.put("42", 54);
		// "2" reads as 59; internal 55 is also written out as "2", so 55 returns as 59 after a
		// round trip.
		deportes.put("2", 59);
		deportes.put("32", 57);
		deportes.put("15", 60);
		deportes.put("73", 61);
		deportes.put("36", 62);
		deportes.put("53", 63);
		deportes.put("55", 64);
		deportes.put("11", 65);
		deportes.put("54", 66);
		deportes.put("69", 67);
		deportes.put("58", 68);
		deportes.put("47", 69);
		deportes.put("60", 70);
		deportes.put("48", 71);
		deportes.put("76", 72);
	}
	
	// Internal sport id -> Runtastic sport type id
	public static final Map<Integer, String> deportesInverso = new HashMap<Integer, String>();
	
	static {
		// Covers every internal id from 0 to 76 with exactly one code, so a lookup for an id in
		// that range never returns null.
		deportesInverso.put(0, "1");
		deportesInverso.put(1, "3");
		deportesInverso.put(2, "22");
		deportesInverso.put(3, "4");
		deportesInverso.put(4, "6");
		// Internal 5 has no code of its own and is sent as "6", which deportes reads back as 4.
		deportesInverso.put(5, "6");
		deportesInverso.put(6, "8");
		deportesInverso.put(7, "9");
		deportesInverso.put(8, "10");
		deportesInverso.put(9, "44");
		deportesInverso.put(10, "43");
		deportesInverso.put(11, "17");
		deportesInverso.put(12, "29");
		deportesInverso.put(13, "30");
		// Internal 14, 17, 18 and 50 are all sent as "19"; reading "19" gives 18.
		deportesInverso.put(14, "19");
		deportesInverso.put(15, "21");
		deportesInverso.put(16, "7");
		deportesInverso.put(17, "19");
		deportesInverso.put(18, "19");
		deportesInverso.put(19, "20");
		deportesInverso.put(20, "18");
		deportesInverso.put(21, "46");
		deportesInverso.put(22, "5");
		deportesInverso.put(23, "27");
		deportesInverso.put(24, "24");
		deportesInverso.put(25, "68");
		deportesInverso.put(26, "45");
		// Internal 27 is sent as "28", the same code used for 48, and "28" reads back as 48.
		deportesInverso.put(27, "28");
		deportesInverso.put(28, "5");
		deportesInverso.put(29, "5");
		deportesInverso.put(30, "16");
		deportesInverso.put(31, "70");
		deportesInverso.put(32, "5");
		deportesInverso.put(33, "67");
		deportesInverso.put(34, "75");
		deportesInverso.put(35, "38");
		deportesInverso.put(36, "52");
		deportesInverso.put(37, "71");
		deportesInverso.put(38, "31");
		deportesInverso.put(39, "5");
		deportesInverso.put(40, "50");
		deportesInverso.put(41, "25");
		deportesInverso.put(42, "51");
		deportesInverso.put(43, "23");
		deportesInverso.put(44, "35");
		deportesInverso.put(45, "35");
		deportesInverso.put(46, "34");
		deportesInverso.put(47, "26");
		deportesInverso.put(48, "28");
		deportesInverso.put(49, "74");
		deportesInverso.put(50, "19");
		deportesInverso.put(51, "34");
		deportesInverso.put(52, "14");
		deportesInverso.put(53, "72");
		deportesInverso.put(54, "42");
		deportesInverso.put(55, "2");
		deportesInverso.put(56, "5");
		deportesInverso.put(57, "32");
		deportesInverso.put(58, "14");
		deportesInverso.put(59, "2");
		deportesInverso.put(60, "15");
		deportesInverso.put(61, "73");
		deportesInverso.put(62, "36");
		deportesInverso.put(63, "53");
		deportesInverso.put(64, "55");
		deportesInverso.put(65, "11");
		deportesInverso.put(66, "54");
		deportesInverso.put(67, "69");
		deportesInverso.put(68, "58");
		deportesInverso.put(69, "47");
		deportesInverso.put(70, "60");
		deportesInverso.put(71, "48");
		deportesInverso.put(72, "76");
		deportesInverso.put(73, "3");
		deportesInverso.put(74, "5");
		deportesInverso.put(75, "5");
		deportesInverso.put(76, "5");
	}

}
