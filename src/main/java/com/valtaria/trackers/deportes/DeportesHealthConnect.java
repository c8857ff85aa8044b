/*
 * Translates in both directions between a separate integer numbering of activity types and the
 * integer sport codes used by the other tables in this package, through two integer-to-integer
 * maps filled once by the static initializer. Both directions are many-to-one and the two maps are
 * not exact inverses, so a value sent out and back can change: external 13 maps to code 46, and
 * code 46 maps back to 70, not 13.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesHealthConnect {

    /**
     * External values that are not listed, such as 1, 3, 6 and 7, make get return null; 0 is
     * listed and goes to 22, the same code that 31 and 80 reach.
     */
    public static final Map<Integer, Integer> deportes = new HashMap<>();
    /**
     * Holds codes 0 through 69 plus 73; codes 70, 71, 72, 74, 75 and 76 have no entry, so get
     * returns null for them.
     */
    public static final Map<Integer, Integer> deportesInverso;

    static {
        deportes.put(2, 24);
        deportes.put(4, 25);
        deportes.put(5, 26);
        deportes.put(8, 73);
        deportes.put(9, 21);
        deportes.put(11, 27);
        deportes.put(13, 46);
        deportes.put(14, 29);
        deportes.put(16, 31);
        deportes.put(25, 30);
        deportes.put(27, 32);
        deportes.put(28, 33);
        deportes.put(29, 34);
        // Insertion order has no effect on a HashMap, so an entry such as 64 can sit anywhere in
        // the list; only a repeated key would matter, because a later put replaces the earlier
        // value.
        deportes.put(64, 35);
        deportes.put(31, 22);
        deportes.put(32, 15);
        deportes.put(34, 49);
        deportes.put(35, 36);
        deportes.put(36, 51);
        deportes.put(37, 16);
        deportes.put(38, 37);
        // Both 38 and 52 map to 37, and code 37 maps back to 38, so 52 becomes 38 after a round
        // trip.
        deportes.put(52, 37);
        deportes.put(39, 66);
        deportes.put(44, 48);
        deportes.put(0, 22);
        deportes.put(47, 69);
        deportes.put(48, 38);
        deportes.put(50, 43);
        deportes.put(51, 57);
        deportes.put(53, 11);
        deportes.put(54, 11);
        deportes.put(55, 34);
        deportes.put(56, 0);
        deportes.put(57, 52);
        deportes.put(58, 12);
        deportes.put(59, 40);
        deportes.put(60, 4);
        deportes.put(61, 7);
        deportes.put(62, 8);
        deportes.put(63, 55);
        deportes.put(65, 25);
        deportes.put(66, 41);
        deportes.put(68, 28);
        deportes.put(69, 28);
        deportes.put(70, 46);
        deportes.put(72, 54);
        // 74 and 73 both land on 20, and code 20 maps back to 74.
        deportes.put(74, 20);
        deportes.put(73, 20);
        deportes.put(75, 42);
        deportes.put(76, 43);
        deportes.put(78, 45);
        deportes.put(79, 18);
        deportes.put(80, 22);
        deportes.put(81, 46);
        deportes.put(82, 56);
        deportes.put(83, 47);
        deportesInverso = new HashMap<>();
        // Many codes fall back to 0, which the forward map turns into code 22, so those codes come
        // back as 22 after a round trip; for example, code 19 goes to 0 and then to 22.
        deportesInverso.put(0, 56);
        deportesInverso.put(1, 8);
        deportesInverso.put(2, 8);
        deportesInverso.put(3, 8);
        deportesInverso.put(4, 60);
        deportesInverso.put(5, 61);
        deportesInverso.put(6, 61);
        deportesInverso.put(7, 61);
        deportesInverso.put(8, 62);
        deportesInverso.put(9, 0);
        deportesInverso.put(10, 72);
        deportesInverso.put(11, 53);
        deportesInverso.put(12, 58);
        deportesInverso.put(13, 72);
        deportesInverso.put(14, 79);
        deportesInverso.put(15, 32);
        deportesInverso.put(16, 37);
        deportesInverso.put(17, 37);
        deportesInverso.put(18, 79);
        deportesInverso.put(19, 0);
        deportesInverso.put(20, 74);
        deportesInverso.put(21, 9);
        deportesInverso.put(22, 0);
        deportesInverso.put(23, 0);
        deportesInverso.put(24, 2);
        deportesInverso.put(25, 4);
        deportesInverso.put(26, 5);
        deportesInverso.put(27, 11);
        deportesInverso.put(28, 68);
        deportesInverso.put(29, 14);
        deportesInverso.put(30, 25);
        deportesInverso.put(31, 16);
        deportesInverso.put(32, 27);
        deportesInverso.put(33, 28);
        deportesInverso.put(34, 55);
        deportesInverso.put(35, 64);
        deportesInverso.put(36, 35);
        deportesInverso.put(37, 38);
        deportesInverso.put(38, 48);
        deportesInverso.put(39, 0);
        deportesInverso.put(40, 59);
        deportesInverso.put(41, 66);
        deportesInverso.put(42, 75);
        deportesInverso.put(43, 76);
        deportesInverso.put(44, 78);
        deportesInverso.put(45, 78);
        deportesInverso.put(46, 70);
        deportesInverso.put(47, 83);
        deportesInverso.put(48, 44);
        deportesInverso.put(49, 34);
        deportesInverso.put(50, 79);
        deportesInverso.put(51, 70);
        deportesInverso.put(52, 57);
        deportesInverso.put(53, 60);
        deportesInverso.put(54, 72);
        deportesInverso.put(55, 63);
        deportesInverso.put(56, 82);
        deportesInverso.put(57, 51);
        deportesInverso.put(58, 79);
        deportesInverso.put(59, 61);
        deportesInverso.put(60, 0);
        deportesInverso.put(61, 16);
        deportesInverso.put(62, 8);
        deportesInverso.put(63, 61);
        deportesInverso.put(64, 0);
        deportesInverso.put(65, 0);
        deportesInverso.put(66, 39);
        deportesInverso.put(67, 70);
        deportesInverso.put(68, 0);
        deportesInverso.put(69, 47);
        // Code 73 goes to 8, the same value that codes 1, 2, 3 and 62 reach, and 8 maps forward to
        // 73.
        deportesInverso.put(73, 8);
    }
}
