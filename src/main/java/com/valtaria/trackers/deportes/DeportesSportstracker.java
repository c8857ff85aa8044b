/*
 * Translates sport codes between Sports Tracker activity ids, held as strings, and the program's
 * integer sport ids, through two tables built once by the static initializer. Every forward key is
 * a decimal string from "0" to "33", and the inverse table gives a code for each id from 0 to 76.
 * Many ids share a code, so reading an id out and back can land on a different id: id 9 becomes
 * "28", which reads back as 74.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesSportstracker {

    // Sports Tracker activity id -> internal sport id
    public static final Map<String, Integer> deportes;

    // Internal sport id -> Sports Tracker activity id
    public static final Map<Integer, String> deportesInverso;

    static {

        // Lookup is by exact string, so "07" or an int key finds nothing and get returns null.
        // Callers unboxing the result into an int must check for null first.
        deportes = new HashMap<>();
        deportes.put("0",18);
        deportes.put("1",0);
        deportes.put("2",2);
        deportes.put("3",59);
        // Six codes, "4" through "9", all give 22, and the inverse table returns "9" for 22, so
        // codes "4" to "8" come back as "9" after a round trip.
        deportes.put("4",22);
        deportes.put("5",22);
        deportes.put("6",22);
        deportes.put("7",22);
        deportes.put("8",22);
        deportes.put("9",22);
        deportes.put("10",3);
        deportes.put("11",16);
        deportes.put("12",4);
        deportes.put("13",7);
        deportes.put("14",72);
        deportes.put("15",11);
        deportes.put("16",15);
        deportes.put("17",22);
        deportes.put("18",22);
        deportes.put("19",74);
        deportes.put("20",49);
        deportes.put("21",20);
        // "1" and "22" both give 0, and the inverse table picks "1" for id 0.
        deportes.put("22",0);
        deportes.put("23",49);
        deportes.put("24",18);
        deportes.put("25",19);
        deportes.put("26",65);
        deportes.put("27",53);
        deportes.put("28",74);
        deportes.put("29",57);
        deportes.put("30",8);
        deportes.put("31",59);
        deportes.put("32",23);
        deportes.put("33",35);

        // Each id from 0 to 76 has exactly one entry. Ids 14, 17, 18, 28, 50 and 58 all go to "0",
        // which the forward table reads as 18.
        deportesInverso = new HashMap<>();
        deportesInverso.put( 0, "1");
        deportesInverso.put( 1, "2");
        deportesInverso.put( 2, "2");
        deportesInverso.put( 3, "10");
        deportesInverso.put( 4, "12");
        deportesInverso.put( 5, "12");
        deportesInverso.put( 6, "3");
        deportesInverso.put( 7, "13");
        deportesInverso.put( 8, "30");
        deportesInverso.put( 9, "28");
        deportesInverso.put( 10, "28");
        deportesInverso.put( 11, "15");
        deportesInverso.put( 12, "28");
        deportesInverso.put( 13, "28");
        deportesInverso.put( 14, "0");
        deportesInverso.put( 15, "16");
        deportesInverso.put( 16, "11");
        deportesInverso.put( 17, "0");
        deportesInverso.put( 18, "0");
        deportesInverso.put( 19, "25");
        deportesInverso.put( 20, "21");
        deportesInverso.put( 21, "2");
        deportesInverso.put( 22, "9");
        deportesInverso.put( 23, "32");
        deportesInverso.put( 24, "19");
        deportesInverso.put( 25, "19");
        deportesInverso.put( 26, "19");
        deportesInverso.put( 27, "9");
        deportesInverso.put( 28, "0");
        deportesInverso.put( 29, "19");
        deportesInverso.put( 30, "9");
        deportesInverso.put( 31, "17");
        deportesInverso.put( 32, "17");
        deportesInverso.put( 33, "19");
        deportesInverso.put( 34, "19");
        deportesInverso.put( 35, "19");
        deportesInverso.put( 36, "19");
        deportesInverso.put( 37, "19");
        deportesInverso.put( 38, "17");
        deportesInverso.put( 39, "9");
        deportesInverso.put( 40, "28");
        deportesInverso.put( 41, "19");
        deportesInverso.put( 42, "19");
        deportesInverso.put( 43, "19");
        deportesInverso.put( 44, "19");
        deportesInverso.put( 45, "19");
        deportesInverso.put( 46, "23");
        deportesInverso.put( 47, "17");
        deportesInverso.put( 48, "17");
        deportesInverso.put( 49, "23");
        deportesInverso.put( 50, "0");
        deportesInverso.put( 51, "17");
        // Id 52 shares code "1" with id 0, so it reads back as 0.
        deportesInverso.put( 52, "1");
        deportesInverso.put( 53, "27");
        deportesInverso.put( 54, "28");
        deportesInverso.put( 55, "3");
        deportesInverso.put( 56, "9");
        deportesInverso.put( 57, "29");
        deportesInverso.put( 58, "0");
        deportesInverso.put( 59, "3");
        deportesInverso.put( 60, "17");
        deportesInverso.put( 61, "17");
        deportesInverso.put( 62, "2");
        deportesInverso.put( 63, "13");
        deportesInverso.put( 64, "9");
        deportesInverso.put( 65, "26");
        deportesInverso.put( 66, "12");
        deportesInverso.put( 67, "17");
        deportesInverso.put( 68, "9");
        deportesInverso.put( 69, "9");
        deportesInverso.put( 70, "9");
        deportesInverso.put( 71, "28");
        // "14" is the only code that reads as 72, and 72 writes back to "14", so this pair
        // survives a round trip unchanged.
        deportesInverso.put( 72, "14");
        deportesInverso.put( 73, "2");
        deportesInverso.put( 74, "19");
        deportesInverso.put( 75, "9");
        deportesInverso.put( 76, "26");
    }
}
