/*
 * Converts between Decathlon sport ids, held as strings, and the internal sport index of
 * Deportes.listaDeportes. The forward map is many-to-one, since several ids land on the same
 * index. The reverse map picks one id per index and falls back to "121" for sports with no closer
 * id. Every id the reverse map returns is a key of the forward map, so for indices 0 to 76 the
 * trip index to id to index always resolves, though not always to the starting index.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesDecathlon {
    
    // Decathlon sport id to internal sport index
    public static final Map<String, Integer> deportes = new HashMap<String, Integer>();
    
    // Internal sport index to Decathlon sport id
    public static final Map<Integer, String> deportesInverso;
    
    static {
        // Keys are compared as exact strings, so "168" matches while "0168" does not; unmatched
        // ids return null.
        deportes.put("168", 16);
        deportes.put("153", 57);
        deportes.put("45", 48);
        // Both "360" and "381" map to 73 Cycling. The reverse map uses "381" for 73, and also for
        // 1 and 62.
        deportes.put("360", 73);
        deportes.put("388", 3);
        deportes.put("79", 31);
        deportes.put("10", 26);
        deportes.put("18", 36);
        deportes.put("381", 73);
        deportes.put("385", 2);
        deportes.put("397", 30);
        deportes.put("110", 21);
        deportes.put("264", 54);
        deportes.put("35", 27);
        deportes.put("335", 24);
        deportes.put("113", 18);
        deportes.put("121", 0);
        deportes.put("366", 22);
        deportes.put("395", 52);
        // Ids "366", "401", "399", "326" and "77" all fall into 22 Other.
        deportes.put("401", 22);
        deportes.put("200", 19);
        deportes.put("161", 57);
        deportes.put("174", 7);
        deportes.put("176", 7);
        deportes.put("177", 6);
        deportes.put("183", 59);
        deportes.put("184", 59);
        deportes.put("91", 49);
        deportes.put("13", 35);
        deportes.put("260", 49);
        deportes.put("320", 15);
        deportes.put("20", 37);
        deportes.put("273", 10);
        deportes.put("114", 18);
        deportes.put("126", 57);
        deportes.put("173", 55);
        deportes.put("398", 11);
        deportes.put("274", 20);
        deportes.put("7", 69);
        deportes.put("367", 4);
        deportes.put("98", 46);
        deportes.put("265", 9);
        deportes.put("340", 74);
        deportes.put("263", 11);
        deportes.put("27", 34);
        deportes.put("399", 22);
        deportes.put("374", 53);
        deportes.put("185", 8);
        deportes.put("354", 41);
        deportes.put("284", 40);
        deportes.put("296", 54);
        deportes.put("400", 54);
        deportes.put("357", 43);
        deportes.put("358", 42);
        deportes.put("326", 22);
        deportes.put("77", 22);
        deportes.put("301", 12);
        deportes.put("32", 45);
        deportes.put("280", 13);
        deportes.put("105", 47);
        deportes.put("404", 51);
        
        // Keys cover 0 to 76 only: index 77 Unknown has no id, and get(77) returns null.
        deportesInverso = new HashMap<Integer, String>();
        // Id "121" resolves to 0 Running, yet it is also the fallback for many unrelated indices.
        // For example, 22 Other gives "121", which maps back to 0, so a round trip turns Other
        // into Running.
        deportesInverso.put(0, "121");
        deportesInverso.put(1, "381");
        deportesInverso.put(2, "385");
        deportesInverso.put(3, "388");
        deportesInverso.put(4, "367");
        deportesInverso.put(5, "174");
        deportesInverso.put(6, "177");
        deportesInverso.put(7, "174");
        deportesInverso.put(8, "185");
        deportesInverso.put(9, "265");
        deportesInverso.put(10, "273");
        deportesInverso.put(11, "263");
        deportesInverso.put(12, "301");
        deportesInverso.put(13, "280");
        deportesInverso.put(14, "113");
        deportesInverso.put(15, "320");
        deportesInverso.put(16, "168");
        // Orienteering (17) is sent as "126", which the forward map reads as 57 Climbing, so it
        // does not come back as 17.
        deportesInverso.put(17, "126");
        deportesInverso.put(18, "113");
        deportesInverso.put(19, "200");
        deportesInverso.put(20, "274");
        deportesInverso.put(21, "110");
        deportesInverso.put(22, "121");
        deportesInverso.put(23, "91");
        deportesInverso.put(24, "335");
        deportesInverso.put(25, "121");
        deportesInverso.put(26, "10");
        deportesInverso.put(27, "35");
        deportesInverso.put(28, "121");
        deportesInverso.put(29, "121");
        deportesInverso.put(30, "397");
        deportesInverso.put(31, "79");
        deportesInverso.put(32, "121");
        // American football (33) and football (35) share "13", which maps back to 35.
        deportesInverso.put(33, "13");
        deportesInverso.put(34, "27");
        deportesInverso.put(35, "13");
        deportesInverso.put(36, "18");
        deportesInverso.put(37, "20");
        deportesInverso.put(38, "105");
        deportesInverso.put(39, "121");
        deportesInverso.put(40, "284");
        deportesInverso.put(41, "354");
        deportesInverso.put(42, "358");
        deportesInverso.put(43, "357");
        deportesInverso.put(44, "32");
        // Beach volleyball (44) uses the volleyball id "32" and so returns as 45.
        deportesInverso.put(45, "32");
        deportesInverso.put(46, "98");
        deportesInverso.put(47, "105");
        deportesInverso.put(48, "45");
        deportesInverso.put(49, "91");
        deportesInverso.put(50, "113");
        deportesInverso.put(51, "404");
        deportesInverso.put(52, "395");
        deportesInverso.put(53, "374");
        deportesInverso.put(54, "296");
        deportesInverso.put(55, "173");
        deportesInverso.put(56, "121");
        deportesInverso.put(57, "153");
        // Treadmill walking (58) uses the treadmill running id "395" and so returns as 52.
        deportesInverso.put(58, "395");
        deportesInverso.put(59, "183");
        deportesInverso.put(60, "110");
        deportesInverso.put(61, "79");
        deportesInverso.put(62, "381");
        deportesInverso.put(63, "176");
        deportesInverso.put(64, "121");
        deportesInverso.put(65, "121");
        deportesInverso.put(66, "374");
        deportesInverso.put(67, "98");
        deportesInverso.put(68, "121");
        deportesInverso.put(69, "7");
        deportesInverso.put(70, "121");
        deportesInverso.put(71, "121");
        deportesInverso.put(72, "400");
        deportesInverso.put(73, "381");
        deportesInverso.put(74, "121");
        deportesInverso.put(75, "121");
        deportesInverso.put(76, "121");
        deportesInverso.put(76, "121");
    }
}
