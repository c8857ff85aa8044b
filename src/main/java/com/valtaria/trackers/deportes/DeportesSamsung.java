/*
 * Translates sport codes between Samsung exercise-type strings and the program's integer sport
 * ids, using two lookup tables that a static initializer fills once, when the class is first used.
 * The forward table reads Samsung codes and the inverse table writes them. The two are not mirror
 * images, because several Samsung codes share one id and several ids share one code. So a round
 * trip can change the value: id 14 goes to "1001" through the inverse table, and "1001" comes back
 * as 18. Both tables are public and modifiable, so a put anywhere changes them for every caller.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static tables; callers read the two maps directly, and no lookup method here supplies
 * a default.
 */
public class DeportesSamsung {

    // Samsung exercise type -> internal sport id
    public static final Map<String, Integer> deportes;

    // Internal sport id -> Samsung exercise type
    public static final Map<Integer, String> deportesInverso;

    static {

        // Keys are the numeric codes held as strings, so a caller must pass "1001", not the int
        // 1001 or " 1001". A key that is not listed makes get return null, and unboxing that null
        // into an int throws NullPointerException.
        deportes = new HashMap<>();

        // The code "0" is also where the inverse table sends every id it has no specific code for,
        // for example ids 28, 32 and 39. Those ids then read back as 22 rather than as their own
        // id.
        deportes.put("0", 22 );
        deportes.put("1001", 18 );
        deportes.put("1002", 0 );
        // "2001" and "2002" both give 25, while the inverse table returns only "2001" for 25, so a
        // "2002" activity comes back as "2001" after a round trip.
        deportes.put("2001", 25 );
        deportes.put("2002", 25);
        deportes.put("2003", 29);
        deportes.put("3001", 15 );
        deportes.put("3002", 22 );
        deportes.put("3003", 22 );
        deportes.put("4001", 37 );
        deportes.put("4002", 34 );
        deportes.put("4003", 26 );
        deportes.put("4004", 33 );
        deportes.put("4005", 36 );
        deportes.put("4006", 35 );
        deportes.put("5001", 45 );
        deportes.put("5002", 44 );
        deportes.put("6001", 41 );
        deportes.put("6002", 43 );
        deportes.put("6003", 24 );
        deportes.put("6004", 42 );
        deportes.put("6005", 24 );
        deportes.put("7001", 48 );
        deportes.put("7002", 27 );
        deportes.put("7003", 48 );
        deportes.put("8001", 31 );
        deportes.put("8002", 31 );
        deportes.put("8003", 31 );
        deportes.put("9001", 38 );
        deportes.put("9002", 47 );
        // Six codes, "10001" through "10006", collapse onto id 49, and the inverse table sends 49
        // to "0" rather than to any of them, so 49 reads back as 22.
        deportes.put("10001", 49 );
        deportes.put("10002", 49 );
        deportes.put("10003", 49 );
        deportes.put("10004", 49 );
        deportes.put("10005", 49 );
        deportes.put("10006", 49 );
        deportes.put("10007", 51 );
        deportes.put("11001", 4 );
        deportes.put("11002", 69 );
        deportes.put("11003", 22 );
        deportes.put("11004", 22 );
        deportes.put("11005", 19 );
        deportes.put("11007", 73 );
        deportes.put("11008", 22 );
        deportes.put("11009", 5 );
        deportes.put("12001", 23 );
        deportes.put("13001", 16 );
        deportes.put("13002", 57 );
        deportes.put("13003", 16 );
        deportes.put("13004", 3 );
        deportes.put("13005", 17 );
        deportes.put("14001", 20 );
        deportes.put("14002", 22 );
        deportes.put("14003", 9 );
        deportes.put("14004", 12 );
        deportes.put("14005", 40 );
        deportes.put("14006", 40 );
        deportes.put("14007", 9 );
        deportes.put("14008", 10 );
        deportes.put("14009", 9 );
        deportes.put("14010", 11 );
        deportes.put("14011", 13 );
        deportes.put("14012", 22 );
        deportes.put("14013", 71 );
        deportes.put("15001", 50 );
        deportes.put("15002", 46 );
        deportes.put("15003", 21 );
        deportes.put("15004", 11);
        deportes.put("15005", 52 );
        deportes.put("15006", 30 );
        deportes.put("16001", 6 );
        deportes.put("16002", 7 );
        deportes.put("16003", 66 );
        deportes.put("16004", 66 );
        deportes.put("16006", 37 );
        deportes.put("16007", 8 );
        deportes.put("16008", 7 );
        deportes.put("16009", 55 );


        // Covers every id from 0 to 77 with exactly one entry, so get returns null only for ids
        // outside that range. Several ids share a code: 1, 2 and 73 all become "11007", which
        // reads back as 73.
        deportesInverso = new HashMap<>();
        deportesInverso.put( 0, "1002");
        deportesInverso.put( 1, "11007");
        deportesInverso.put( 2, "11007");
        deportesInverso.put( 3, "13004");
        deportesInverso.put( 4, "11001");
        deportesInverso.put( 5, "11009");
        deportesInverso.put( 6, "16001" );
        deportesInverso.put( 7, "16002" );
        deportesInverso.put( 8, "16007" );
        deportesInverso.put( 9, "14007" );
        deportesInverso.put( 10, "14008"  );
        deportesInverso.put( 11, "15004" );
        deportesInverso.put( 12, "14004" );
        deportesInverso.put( 13, "14011" );
        // Id 14 takes the code of id 18 ("1001"), so 14 does not survive a round trip.
        deportesInverso.put( 14, "1001" );
        deportesInverso.put( 15, "3001" );
        deportesInverso.put( 16, "13001" );
        deportesInverso.put( 17, "13005" );
        deportesInverso.put( 18, "1001" );
        deportesInverso.put( 19, "11005" );
        deportesInverso.put( 20, "14001" );
        deportesInverso.put( 21, "15003" );
        deportesInverso.put( 22, "0" );
        deportesInverso.put( 23, "12001" );
        deportesInverso.put( 24, "6003" );
        deportesInverso.put( 25, "2001" );
        deportesInverso.put( 26, "4003" );
        deportesInverso.put( 27, "7002" );
        deportesInverso.put( 28, "0");
        deportesInverso.put( 29, "2003" );
        deportesInverso.put( 30, "15006" );
        deportesInverso.put( 31, "8002"  );
        deportesInverso.put( 32, "0" );
        deportesInverso.put( 33, "4004" );
        deportesInverso.put( 34, "4002" );
        deportesInverso.put( 35, "4006" );
        deportesInverso.put( 36, "4005" );
        deportesInverso.put( 37, "4001");
        deportesInverso.put( 38, "9001" );
        deportesInverso.put( 39, "0"  );
        deportesInverso.put( 40, "14005" );
        deportesInverso.put( 41, "6001" );
        deportesInverso.put( 42, "6004" );
        deportesInverso.put( 43, "6002" );
        deportesInverso.put( 44, "5002" );
        deportesInverso.put( 45, "5001" );
        deportesInverso.put( 46, "15002" );
        deportesInverso.put( 47, "9002" );
        deportesInverso.put( 48, "7003" );
        deportesInverso.put( 49, "0" );
        deportesInverso.put( 50, "15001" );
        deportesInverso.put( 51, "10007" );
        deportesInverso.put( 52, "15005" );
        deportesInverso.put( 53, "0" );
        deportesInverso.put( 54, "0" );
        deportesInverso.put( 55, "16009" );
        deportesInverso.put( 56, "0" );
        deportesInverso.put( 57, "13002" );
        // Id 58 reuses "15005", which the forward table maps to 52, not 58.
        deportesInverso.put( 58, "15005" );
        deportesInverso.put( 59, "16002" );
        deportesInverso.put( 60, "0" );
        deportesInverso.put( 61, "8002" );
        deportesInverso.put( 62, "0" );
        deportesInverso.put( 63, "16002" );
        deportesInverso.put( 64, "0" );
        deportesInverso.put( 65, "0" );
        deportesInverso.put( 66, "16004" );
        deportesInverso.put( 67, "10007" );
        deportesInverso.put( 68, "0" );
        deportesInverso.put( 69, "11002" );
        deportesInverso.put( 70, "0" );
        deportesInverso.put( 71, "14013" );
        deportesInverso.put( 72, "0" );
        deportesInverso.put( 73, "11007" );
        deportesInverso.put( 74, "0" );
        deportesInverso.put( 75, "0" );
        deportesInverso.put( 76, "0" );
        deportesInverso.put( 77, "0" );
    }
}
