/*
 * Translates between Bryton activity values and the internal sport index of
 * Deportes.listaDeportes. One map turns a lowercase Bryton sport name into an index, and the other
 * turns an index into a pair of string codes. The two directions therefore use different
 * vocabularies and are not inverses of each other. Both are plain HashMaps filled once in the
 * static initializer and exposed as public fields.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesBryton {
    
    /**
     * Only five names are recognised, all lowercase. HashMap matching is exact, so get returns
     * null for any other key, including a differently cased one.
     */
    public static final Map<String, Integer> deportes = new HashMap<String, Integer>();
    
    // Internal sport index to the pair of Bryton codes used for it
    public static final Map<Integer, String[]> deportesInverso;
    static {
        // The names resolve to listaDeportes indices: "running" to 0 Running, "cycling" to 73
        // Cycling, "walking" to 18, "swimming" to 20 and "generic" to 22 Other.
        deportes.put("running",  0);
        deportes.put("cycling",  73);
        deportes.put("walking",  18);
        deportes.put("swimming", 20);
        deportes.put("generic",  22);
        
        // Keys run from 0 to 76 with no entry for 77, so get(77) returns null and a caller must
        // handle that before reading the pair.
        deportesInverso = new HashMap<Integer, String[]>();
        // Many indices share a pair, so this direction loses detail. For example, 1 Transport
        // cycling, 62 Handbike and 73 Cycling all give {"0", "0"}, and most sports with no closer
        // match give {"4", "0"}.
        deportesInverso.put(0, new String[]{"1", "0"});
        deportesInverso.put(1, new String[]{"0", "0"});
        // Only four entries have a second code other than "0": 2 gives "1", 3 gives "2", 21 gives
        // "5" and 52 gives "4". Their first codes equal those of 73 (for 2, 3 and 21) and of 0
        // (for 52).
        deportesInverso.put(2, new String[]{"0", "1"});
        deportesInverso.put(3, new String[]{"0", "2"});
        deportesInverso.put(4, new String[]{"4", "0"});
        deportesInverso.put(5, new String[]{"4", "0"});
        deportesInverso.put(6, new String[]{"4", "0"});
        deportesInverso.put(7, new String[]{"4", "0"});
        deportesInverso.put(8, new String[]{"4", "0"});
        deportesInverso.put(9, new String[]{"4", "0"});
        deportesInverso.put(10, new String[]{"4", "0"});
        deportesInverso.put(11, new String[]{"4", "0"});
        deportesInverso.put(12, new String[]{"4", "0"});
        deportesInverso.put(13, new String[]{"4", "0"});
        // Indices 14, 16, 17, 18, 28, 50 and 58 share {"2", "0"}. The "walking" name above
        // resolves to 18, which also gives this pair.
        deportesInverso.put(14, new String[]{"2", "0"});
        deportesInverso.put(15, new String[]{"4", "0"});
        deportesInverso.put(16, new String[]{"2", "0"});
        deportesInverso.put(17, new String[]{"2", "0"});
        deportesInverso.put(18, new String[]{"2", "0"});
        deportesInverso.put(19, new String[]{"4", "0"});
        deportesInverso.put(20, new String[]{"3", "0"});
        deportesInverso.put(21, new String[]{"0", "5"});
        deportesInverso.put(22, new String[]{"4", "0"});
        deportesInverso.put(23, new String[]{"4", "0"});
        deportesInverso.put(24, new String[]{"4", "0"});
        deportesInverso.put(25, new String[]{"4", "0"});
        deportesInverso.put(26, new String[]{"4", "0"});
        deportesInverso.put(27, new String[]{"4", "0"});
        deportesInverso.put(28, new String[]{"2", "0"});
        deportesInverso.put(29, new String[]{"4", "0"});
        deportesInverso.put(30, new String[]{"4", "0"});
        deportesInverso.put(31, new String[]{"4", "0"});
        deportesInverso.put(32, new String[]{"4", "0"});
        deportesInverso.put(33, new String[]{"4", "0"});
        deportesInverso.put(34, new String[]{"4", "0"});
        deportesInverso.put(35, new String[]{"4", "0"});
        deportesInverso.put(36, new String[]{"4", "0"});
        deportesInverso.put(37, new String[]{"4", "0"});
        deportesInverso.put(38, new String[]{"4", "0"});
        deportesInverso.put(39, new String[]{"4", "0"});
        deportesInverso.put(40, new String[]{"4", "0"});
        deportesInverso.put(41, new String[]{"4", "0"});
        deportesInverso.put(42, new String[]{"4", "0"});
        deportesInverso.put(43, new String[]{"4", "0"});
        deportesInverso.put(44, new String[]{"4", "0"});
        deportesInverso.put(45, new String[]{"4", "0"});
        deportesInverso.put(46, new String[]{"4", "0"});
        deportesInverso.put(47, new String[]{"4", "0"});
        deportesInverso.put(48, new String[]{"4", "0"});
        deportesInverso.put(49, new String[]{"4", "0"});
        deportesInverso.put(50, new String[]{"2", "0"});
        deportesInverso.put(51, new String[]{"4", "0"});
        deportesInverso.put(52, new String[]{"1", "4"});
        deportesInverso.put(53, new String[]{"4", "0"});
        deportesInverso.put(54, new String[]{"4", "0"});
        deportesInverso.put(55, new String[]{"4", "0"});
        deportesInverso.put(56, new String[]{"4", "0"});
        deportesInverso.put(57, new String[]{"4", "0"});
        deportesInverso.put(58, new String[]{"2", "0"});
        deportesInverso.put(59, new String[]{"4", "0"});
        deportesInverso.put(60, new String[]{"4", "0"});
        deportesInverso.put(61, new String[]{"4", "0"});
        deportesInverso.put(62, new String[]{"0", "0"});
        deportesInverso.put(63, new String[]{"4", "0"});
        deportesInverso.put(64, new String[]{"4", "0"});
        deportesInverso.put(65, new String[]{"4", "0"});
        deportesInverso.put(66, new String[]{"4", "0"});
        deportesInverso.put(67, new String[]{"4", "0"});
        deportesInverso.put(68, new String[]{"4", "0"});
        deportesInverso.put(69, new String[]{"4", "0"});
        deportesInverso.put(70, new String[]{"4", "0"});
        deportesInverso.put(71, new String[]{"4", "0"});
        deportesInverso.put(72, new String[]{"4", "0"});
        deportesInverso.put(73, new String[]{"0", "0"});
        deportesInverso.put(74, new String[]{"4", "0"});
        deportesInverso.put(75, new String[]{"4", "0"});
        deportesInverso.put(76, new String[]{"4", "0"});
    }
}
