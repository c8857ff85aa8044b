/*
 * Two static tables translate sport codes between string codes and integer codes, in the same
 * shape as the other deportes table. deportes maps each string to an integer, and deportesInverso
 * maps each integer back to a string. The static initializer fills both on class load. Several
 * strings share one integer, and many integers share one string, so a lookup in one direction
 * followed by the other often does not return the starting value. Absent keys give null.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesTrainingpeaks {

    /**
     * Holds thirteen string codes; "7", "10" and "100" all map to 22, so three strings share one
     * integer.
     */
    public static final Map<String,Integer> deportes=new HashMap<>();
    /**
     * Its keys cover every integer from 0 to 77, so 78 or any other value returns null.
     */
    public static final Map<Integer,String> deportesInverso;

    static{
        deportes.put("3",0);
        // "2" gives 73, and deportesInverso.get(73) gives "2" again; "1" with 20 and "8" with 3
        // round-trip the same way.
        deportes.put("2",73);
        deportes.put("1",20);
        // "4" gives 75, but 75 maps back to "100", so "4" returns as "100".
        deportes.put("4",75);
        deportes.put("5",51);
        deportes.put("7",22);
        deportes.put("8",3);
        deportes.put("9",46);
        deportes.put("10",22);
        deportes.put("11",6);
        deportes.put("12",11);
        deportes.put("100",22);
        deportes.put("13",18);
        deportesInverso=new HashMap<>();
        deportesInverso.put(0,"3");
        deportesInverso.put(1,"2");
        deportesInverso.put(2,"2");
        deportesInverso.put(3,"8");
        // 55 of the 78 integers map to "100", and deportes sends "100" to 22. For example, 4 goes
        // to "100" and then to 22.
        deportesInverso.put(4,"100");
        deportesInverso.put(5,"100");
        deportesInverso.put(6,"11");
        deportesInverso.put(7,"100");
        deportesInverso.put(8,"13");
        deportesInverso.put(9,"100");
        deportesInverso.put(10,"100");
        deportesInverso.put(11,"12");
        deportesInverso.put(12,"100");
        deportesInverso.put(13,"100");
        deportesInverso.put(14, "13");
        deportesInverso.put(15,"100");
        deportesInverso.put(16,"13");
        deportesInverso.put(17,"13");
        deportesInverso.put(18,"13");
        deportesInverso.put(19,"100");
        deportesInverso.put(20,"1");
        deportesInverso.put(21,"2");
        // 22 maps back to "100", one of the three strings that deportes sends to 22.
        deportesInverso.put(22,"100");
        deportesInverso.put(23, "100");
        deportesInverso.put(24, "100");
        deportesInverso.put(25, "100");
        deportesInverso.put(26, "100");
        deportesInverso.put(27, "100");
        deportesInverso.put(28, "100");
        deportesInverso.put(29,"100");
        deportesInverso.put(30,"5");
        deportesInverso.put(31, "100");
        deportesInverso.put(32, "100");
        deportesInverso.put(33, "100");
        deportesInverso.put(34,"100");
        deportesInverso.put(35, "100");
        deportesInverso.put(36, "100");
        deportesInverso.put(37, "100");
        deportesInverso.put(38, "100");
        deportesInverso.put(39, "100");
        deportesInverso.put(40, "100");
        deportesInverso.put(41, "100");
        deportesInverso.put(42, "100");
        deportesInverso.put(43, "100");
        deportesInverso.put(44, "100");
        deportesInverso.put(45, "100");
        deportesInverso.put(46, "9");
        deportesInverso.put(47, "100");
        deportesInverso.put(48, "100");
        deportesInverso.put(49,"100");
        deportesInverso.put(50,"13");
        deportesInverso.put(51, "5");
        deportesInverso.put(52, "3");
        deportesInverso.put(53, "100");
        deportesInverso.put(54, "100");
        deportesInverso.put(55, "100");
        deportesInverso.put(56, "100");
        deportesInverso.put(57,"100");
        deportesInverso.put(58, "13");
        deportesInverso.put(59, "11");
        deportesInverso.put(60,"100");
        deportesInverso.put(61, "100");
        deportesInverso.put(62, "2");
        deportesInverso.put(63, "6");
        deportesInverso.put(64, "100");
        deportesInverso.put(65,"100");
        deportesInverso.put(66, "100");
        deportesInverso.put(67, "100");
        deportesInverso.put(68,"100");
        deportesInverso.put(69,"100");
        deportesInverso.put(70, "100");
        deportesInverso.put(71, "100");
        deportesInverso.put(72, "100");
        deportesInverso.put(73,"2");
        deportesInverso.put(74, "100");
        deportesInverso.put(75,"100");
        deportesInverso.put(76, "100");
        deportesInverso.put(77, "100");
    }

}
