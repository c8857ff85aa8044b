/*
 * Two static tables translate sport codes between string codes and integer codes: deportes goes
 * from string to integer and deportesInverso from integer back to string. The static initializer
 * fills both when the class first loads, so any reader sees complete tables. The two directions
 * are not exact inverses, so some codes round-trip and others do not. A key that is not in a table
 * makes HashMap.get return null.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesTomtom {

    /**
     * Holds eleven string codes, each mapped to one integer; two of them, "0" and "14", both land
     * on 0.
     */
    public static final Map<String,Integer> deportes=new HashMap<>();
    /**
     * Assigned inside the static block rather than at its declaration, which Java allows for a
     * static final field as long as it is set exactly once there. Its keys cover every integer
     * from 0 to 76, so 77 or any other value returns null.
     */
    public static final Map<Integer,String> deportesInverso;

    static{
        deportes.put("0",0);
        // Round-trip example: "1" gives 73, and deportesInverso.get(73) gives back "1".
        deportes.put("1",73);
        deportes.put("2",20);
        deportes.put("11",21);
        deportes.put("7",52);
        deportes.put("8",22);
        deportes.put("9",49);
        deportes.put("10",16);
        // "14" shares 0 with "0", and deportesInverso.get(0) returns "0", so "14" comes back as
        // "0".
        deportes.put("14",0);
        deportes.put("15",7);
        deportes.put("16",8);
        deportesInverso=new HashMap<>();
        deportesInverso.put(0,"0");
        deportesInverso.put(1,"1");
        deportesInverso.put(2,"1");
        deportesInverso.put(3,"1");
        // Most integers, 57 of the 77 keys, map to "8", so this direction is many-to-one. A
        // forward lookup of "8" then gives 22, so for example 4 goes to "8" and on to 22.
        deportesInverso.put(4,"8");
        deportesInverso.put(5,"8");
        deportesInverso.put(6,"15");
        deportesInverso.put(7,"15");
        deportesInverso.put(8,"16");
        deportesInverso.put(9,"8");
        deportesInverso.put(10,"8");
        deportesInverso.put(11,"8");
        deportesInverso.put(12,"8");
        deportesInverso.put(13,"8");
        deportesInverso.put(14,"8");
        deportesInverso.put(15,"8");
        deportesInverso.put(16,"10");
        deportesInverso.put(17,"8");
        deportesInverso.put(18,"8");
        deportesInverso.put(19,"8");
        deportesInverso.put(20,"2");
        deportesInverso.put(21,"11");
        deportesInverso.put(22,"8");
        deportesInverso.put(23,"9");
        deportesInverso.put(24,"8");
        deportesInverso.put(25,"8");
        deportesInverso.put(26,"8");
        deportesInverso.put(27,"8");
        deportesInverso.put(28,"8");
        deportesInverso.put(29,"8");
        deportesInverso.put(30,"8");
        deportesInverso.put(31,"8");
        deportesInverso.put(32,"8");
        deportesInverso.put(33,"8");
        deportesInverso.put(34,"8");
        deportesInverso.put(35,"8");
        deportesInverso.put(36,"8");
        deportesInverso.put(37,"8");
        deportesInverso.put(38,"8");
        deportesInverso.put(39,"8");
        deportesInverso.put(40,"8");
        deportesInverso.put(41,"8");
        deportesInverso.put(42,"8");
        deportesInverso.put(43,"8");
        deportesInverso.put(44,"8");
        deportesInverso.put(45,"8");
        deportesInverso.put(46,"9");
        deportesInverso.put(47,"8");
        deportesInverso.put(48,"8");
        deportesInverso.put(49,"9");
        deportesInverso.put(50,"8");
        deportesInverso.put(51,"8");
        deportesInverso.put(52,"7");
        deportesInverso.put(53,"8");
        deportesInverso.put(54,"8");
        deportesInverso.put(55,"8");
        deportesInverso.put(56,"8");
        deportesInverso.put(57,"8");
        deportesInverso.put(58,"7");
        deportesInverso.put(59,"15");
        deportesInverso.put(60,"8");
        deportesInverso.put(61,"8");
        deportesInverso.put(62,"1");
        deportesInverso.put(63,"15");
        deportesInverso.put(64,"8");
        deportesInverso.put(65,"8");
        deportesInverso.put(66,"8");
        deportesInverso.put(67,"9");
        deportesInverso.put(68,"8");
        deportesInverso.put(69,"8");
        deportesInverso.put(70,"8");
        deportesInverso.put(71,"8");
        deportesInverso.put(72,"8");
        deportesInverso.put(73,"1");
        deportesInverso.put(74,"8");
        deportesInverso.put(75,"8");
        deportesInverso.put(76,"8");

    }

}
