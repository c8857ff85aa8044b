package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

/**
 * Sport code tables for Endomondo. deportes maps an Endomondo sport id, held as a string, to the
 * app's internal sport number; deportesInverso maps the internal number back to an Endomondo id
 * string.
 */
public class DeportesEndomondo {

    /**
     * Keys are strings, so a lookup must pass the id as text: "87" finds 51, but the Integer 87
     * finds nothing and get returns null.
     */
    public static final Map<String, Integer> deportes = new HashMap<>();
    /**
     * Assigned only inside the static block. It holds more keys than deportes holds values, so the
     * two maps are not inverses of each other.
     */
    public static final Map<Integer, String> deportesInverso;

    static {
        deportes.put("0", 0); //0 Running
        deportes.put("1", 1); //1 Cycling, Sport
        deportes.put("2", 2); //2 Mountain Biking
        deportes.put("3", 3); //3 Cycling, Transport
        deportes.put("4", 4); //4 Skating
        deportes.put("5", 5); //5 Roller Skiing
        deportes.put("6", 6); //6 Cross-country skiing
        deportes.put("7", 7); //7 Downhill skiing
        deportes.put("8", 8); //8 Snowboarding
        deportes.put("9", 9); //9 Kayaking
        deportes.put("10", 10); //10 Kite surfing
        deportes.put("11", 11); //11 Rowing
        deportes.put("12", 12); //12 Sailing
        deportes.put("13", 13); //13 Windsurfing
        deportes.put("14", 14); //14 Fitness walking
        deportes.put("15", 15); //15 Golfing
        deportes.put("16", 16); //16 Hiking
        deportes.put("17", 17); //17 Orienteering
        deportes.put("18", 18); //18 Walking
        deportes.put("19", 19); //19 Riding
        deportes.put("20", 20); //20 Swimming
        deportes.put("21", 21); //21 Spinning
        deportes.put("22", 22); //22 Other
        deportes.put("23", 23); //23 Aerobics
        deportes.put("24", 24); //24 Badminton
        deportes.put("25", 25); //25 Baseball
        deportes.put("26", 26); //26 Basketball
        deportes.put("27", 27); //27 Boxing
        deportes.put("28", 28); //28 Stair Climbing
        deportes.put("29", 29); //29 Cricket
        deportes.put("30", 30); //30 Cross Training
        deportes.put("31", 31); //31 Dancing
        deportes.put("32", 32); //32 Fencing
        deportes.put("33", 33); //33 Football, American
        deportes.put("34", 34); //34 Football, Rugby
        deportes.put("35", 35); //35 Gymnastics
        deportes.put("36", 36); //36 Handball
        deportes.put("37", 37); //37 Interval Training
        deportes.put("38", 38); //38 Pilates
        deportes.put("39", 39); //39 Polo
        deportes.put("40", 40); //40 Scuba Diving
        deportes.put("41", 41); //41 Squash
        deportes.put("42", 42); //42 Table Tennis
        deportes.put("43", 43); //43 Tennis
        deportes.put("44", 44); //44 Volleyball
        deportes.put("45", 45); //45 Weight training
        deportes.put("46", 46); //46 Yoga
        deportes.put("47", 47); //47 Wrestling
        deportes.put("48", 48); //48 Step Counter
        deportes.put("49", 49); //49 Dart
        deportes.put("50", 50); //50 Circuit Training
        // From here the ids jump from 50 to 87, but the internal numbers continue without a gap at
        // 51. For example, "87" maps to 51 and "94" maps to 58.
        deportes.put("87", 51); //87 Triathlon
        deportes.put("88", 52); //88 Treadmill running
        deportes.put("89", 53); // Skating, Speed - Used for Speed Skates and Ice Hockey Skates
        deportes.put("90", 54); // Kite boarding
        deportes.put("91", 55); // Snow shoeing
        deportes.put("92", 56); // Parasailing
        deportes.put("93", 57); // Mountaineering
        deportes.put("94", 58); // Treadmill walking
        // Keys 0 to 58 mirror the entries of deportes exactly, so any internal number reached from
        // an Endomondo id round-trips back to the same id.
        deportesInverso = new HashMap<>();
        deportesInverso.put(0, "0"); //0 Running
        deportesInverso.put(1, "1"); //1 Cycling, Sport
        deportesInverso.put(2, "2"); //2 Mountain Biking
        deportesInverso.put(3, "3"); //3 Cycling, Transport
        deportesInverso.put(4, "4"); //4 Skating
        deportesInverso.put(5, "5"); //5 Roller Skiing
        deportesInverso.put(6, "6"); //6 Cross-country skiing
        deportesInverso.put(7, "7"); //7 Downhill skiing
        deportesInverso.put(8, "8"); //8 Snowboarding
        deportesInverso.put(9, "9"); //9 Kayaking
        deportesInverso.put(10, "10"); //10 Kite surfing
        deportesInverso.put(11, "11"); //11 Rowing
        deportesInverso.put(12, "12"); //12 Sailing
        deportesInverso.put(13, "13"); //13 Windsurfing
        deportesInverso.put(14, "14"); //14 Fitness walking
        deportesInverso.put(15, "15"); //15 Golfing
        deportesInverso.put(16, "16"); //16 Hiking
        deportesInverso.put(17, "17"); //17 Orienteering
        deportesInverso.put(18, "18"); //18 Walking
        deportesInverso.put(19, "19"); //19 Riding
        deportesInverso.put(20, "20"); //20 Swimming
        deportesInverso.put(21, "21"); //21 Spinning
        deportesInverso.put(22, "22"); //22 Other
        deportesInverso.put(23, "23"); //23 Aerobics
        deportesInverso.put(24, "24"); //24 Badminton
        deportesInverso.put(25, "25"); //25 Baseball
        deportesInverso.put(26, "26"); //26 Basketball
        deportesInverso.put(27, "27"); //27 Boxing
        deportesInverso.put(28, "28"); //28 Stair Climbing
        deportesInverso.put(29, "29"); //29 Cricket
        deportesInverso.put(30, "30"); //30 Cross Training
        deportesInverso.put(31, "31"); //31 Dancing
        deportesInverso.put(32, "32"); //32 Fencing
        deportesInverso.put(33, "33"); //33 Football, American
        deportesInverso.put(34, "34"); //34 Football, Rugby
        deportesInverso.put(35, "35"); //35 Gymnastics
        deportesInverso.put(36, "36"); //36 Handball
        deportesInverso.put(37, "37"); //37 Interval Training
        deportesInverso.put(38, "38"); //38 Pilates
        deportesInverso.put(39, "39"); //39 Polo
        deportesInverso.put(40, "40"); //40 Scuba Diving
        deportesInverso.put(41, "41"); //41 Squash
        deportesInverso.put(42, "42"); //42 Table Tennis
        deportesInverso.put(43, "43"); //43 Tennis
        deportesInverso.put(44, "44"); //44 Volleyball
        deportesInverso.put(45, "45"); //45 Weight training
        deportesInverso.put(46, "46"); //46 Yoga
        deportesInverso.put(47, "47"); //47 Wrestling
        deportesInverso.put(48, "48"); //48 Step Counter
        deportesInverso.put(49, "49"); //49 Dart
        deportesInverso.put(50, "50"); //50 Circuit Training
        deportesInverso.put(51, "87"); //87 Triathlon
        deportesInverso.put(52, "88"); //88 Treadmill running
        deportesInverso.put(53, "89"); // Skating, Speed - Used for Speed Skates and Ice Hockey Skates
        deportesInverso.put(54, "90"); // Kite boarding
        deportesInverso.put(55, "91"); // Snow shoeing
        deportesInverso.put(56, "92"); // Parasailing
        deportesInverso.put(57, "93"); // Mountaineering
        deportesInverso.put(58, "94"); // Treadmill walking

        // Tipos faltantes
        deportesInverso.put(59, "91"); //snowshoe
        // Internal numbers 59 to 76 have no Endomondo id of their own, so each one is sent as an
        // existing id. Several ids are therefore reached from more than one key: "22" from 22, 64,
        // 65, 68, 70 and 72 to 76, and "91" from both 55 and 59. Going Endomondo to internal and
        // back is exact, but internal to Endomondo and back is not. For example, 60 becomes "30",
        // which reads back as 30.
        deportesInverso.put(60, "30"); //tabata
        deportesInverso.put(61, "31"); //pole_dance
        deportesInverso.put(62, "1"); //site
        deportesInverso.put(63, "6"); //skitour
        deportesInverso.put(64, "22"); //practice
        deportesInverso.put(65, "22"); //regps
        deportesInverso.put(66, "4"); //inline_skating
        deportesInverso.put(67, "46"); //yin_yoga
        deportesInverso.put(68, "22"); //torball
        deportesInverso.put(69, "10"); //kitesurfing
        deportesInverso.put(70, "22"); //snowboardtouring
        deportesInverso.put(71, "90"); //snowkiting
        deportesInverso.put(72, "22"); //uisp
        deportesInverso.put(73, "2"); //bmx
        deportesInverso.put(74, "22"); //treadmill
        deportesInverso.put(75, "22"); //test
        deportesInverso.put(76, "22"); //virtualab
    }
}
