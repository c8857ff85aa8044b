/*
 * Translates between Suunto activity ids, held as decimal strings, and the program's integer sport
 * ids, with two tables built once by the static initializer. The forward table has no entry for
 * some numbers inside its range, such as "7". The inverse table gives one code for each id from 0
 * to 76. The tables disagree in places, so an id written out and read back can change: id 6
 * becomes "78", which reads as 7.
 */
package com.valtaria.trackers.deportes;

import java.util.HashMap;
import java.util.Map;

public class DeportesSuunto {

    // Suunto activity id -> internal sport id
    public static final Map<String, Integer> deportes;

    // Internal sport id -> Suunto activity id
    public static final Map<Integer, String> deportesInverso;

    static{

        // The puts are not in numeric order, which does not matter because HashMap keeps no order.
        // Lookup is by exact string, and an absent code such as "7" makes get return null, which
        // must be checked before unboxing.
        deportes = new HashMap<>();
        // Codes "1", "2", "19", "30", "62", "79" and "94" all read as 22, and the inverse table
        // writes 22 as "1".
        deportes.put("1",22);
        deportes.put("2",22);
        deportes.put("3",0);
        deportes.put("4",2);
        deportes.put("5",3);
        deportes.put("8",4);
        deportes.put("19",22);
        deportes.put("61",0);
        // "73" is the only code that gives 76. The inverse table writes both 65 and 76 as "73", so
        // 65 reads back as 76.
        deportes.put("73",76);
        deportes.put("75",17);
        deportes.put("88",5);
        deportes.put("82",0);
        deportes.put("9",23);
        deportes.put("10",47);
        deportes.put("17",21);
        deportes.put("18",51);
        deportes.put("23",46);
        deportes.put("64",30);
        deportes.put("65",31);
        deportes.put("67",49);
        deportes.put("71",11);
        deportes.put("79",22);
        deportes.put("81",1);
        deportes.put("87",46);
        deportes.put("90",67);
        deportes.put("93",52);
        deportes.put("6",20);
        deportes.put("13",12);
        deportes.put("14",9);
        deportes.put("15",11);
        deportes.put("51",40);
        deportes.put("52",40);
        deportes.put("72",9);
        deportes.put("86",13);
        deportes.put("91",10);
        deportes.put("83",20);
        deportes.put("89",72);
        deportes.put("33",43);
        deportes.put("34",24);
        deportes.put("35",42);
        // "29", "36" and "40" all give 74, but the inverse table writes 74 as "1", which reads as
        // 22, so 74 does not survive a round trip.
        deportes.put("36",74);
        deportes.put("37",41);
        deportes.put("66",15);
        deportes.put("24",26);
        deportes.put("25",35);
        deportes.put("26",37);
        deportes.put("27",45);
        deportes.put("28",33);
        deportes.put("29",74);
        deportes.put("30",22);
        deportes.put("31",25);
        deportes.put("40",74);
        deportes.put("62",22);
        deportes.put("63",29);
        deportes.put("68",36);
        deportes.put("76",34);
        deportes.put("94",22);
        deportes.put("11",16);
        deportes.put("12",18);
        deportes.put("16",57);
        deportes.put("69",19);
        deportes.put("74",57);
        deportes.put("84",59);
        deportes.put("92",69);
        deportes.put("20",7);
        deportes.put("21",8);
        deportes.put("22",59);
        deportes.put("70",66);
        deportes.put("78",7);
        deportes.put("80",7);
        deportes.put("85",55);
        deportes.put("38",48);
        deportes.put("39",27);


        // Each id from 0 to 76 has one entry. Ids 32, 39, 56, 64, 68, 71, 74 and 75 share "1" and
        // so read back as 22.
        deportesInverso = new HashMap<>();
        deportesInverso.put( 0, "3");
        deportesInverso.put( 1, "4");
        deportesInverso.put( 2, "4");
        deportesInverso.put( 3, "5");
        deportesInverso.put( 4, "8");
        deportesInverso.put( 5, "88");
        // "78" reads as 7, not 6, and id 63 shares it too.
        deportesInverso.put( 6, "78");
        deportesInverso.put( 7, "20");
        deportesInverso.put( 8, "21");
        deportesInverso.put( 9, "14");
        deportesInverso.put( 10, "91");
        deportesInverso.put( 11, "15");
        deportesInverso.put( 12, "13");
        deportesInverso.put( 13, "86");
        // Ids 14, 18, 28 and 50 share "12", which reads as 18.
        deportesInverso.put( 14, "12");
        deportesInverso.put( 15, "66");
        deportesInverso.put( 16, "11");
        deportesInverso.put( 17, "75");
        deportesInverso.put( 18, "12");
        deportesInverso.put( 19, "69");
        deportesInverso.put( 20, "6");
        deportesInverso.put( 21, "17");
        deportesInverso.put( 22, "1");
        deportesInverso.put( 23, "9");
        deportesInverso.put( 24, "34");
        deportesInverso.put( 25, "31");
        deportesInverso.put( 26, "24");
        deportesInverso.put( 27, "39");
        deportesInverso.put( 28, "12");
        deportesInverso.put( 29, "63");
        deportesInverso.put( 30, "64");
        deportesInverso.put( 31, "65");
        deportesInverso.put( 32, "1");
        deportesInverso.put( 33, "28");
        deportesInverso.put( 34, "76");
        deportesInverso.put( 35, "25");
        deportesInverso.put( 36, "68");
        deportesInverso.put( 37, "26");
        deportesInverso.put( 38, "10");
        deportesInverso.put( 39, "1");
        deportesInverso.put( 40, "51");
        deportesInverso.put( 41, "37");
        deportesInverso.put( 42, "35");
        deportesInverso.put( 43, "33");
        deportesInverso.put( 44, "27");
        deportesInverso.put( 45, "27");
        deportesInverso.put( 46, "23");
        deportesInverso.put( 47, "10");
        deportesInverso.put( 48, "38");
        deportesInverso.put( 49, "67");
        deportesInverso.put( 50, "12");
        deportesInverso.put( 51, "18");
        deportesInverso.put( 52, "93");
        // Id 53 shares "8" with id 4, so it reads back as 4.
        deportesInverso.put( 53, "8");
        deportesInverso.put( 54, "86");
        deportesInverso.put( 55, "85");
        deportesInverso.put( 56, "1");
        deportesInverso.put( 57, "16");
        deportesInverso.put( 58, "93");
        deportesInverso.put( 59, "84");
        deportesInverso.put( 60, "17");
        deportesInverso.put( 61, "65");
        deportesInverso.put( 62, "4");
        deportesInverso.put( 63, "78");
        deportesInverso.put( 64, "1");
        deportesInverso.put( 65, "73");
        deportesInverso.put( 66, "70");
        deportesInverso.put( 67, "90");
        deportesInverso.put( 68, "1");
        deportesInverso.put( 69, "92");
        deportesInverso.put( 70, "2");
        deportesInverso.put( 71, "1");
        deportesInverso.put( 72, "89");
        deportesInverso.put( 73, "4");
        deportesInverso.put( 74, "1");
        deportesInverso.put( 75, "1");
        deportesInverso.put( 76, "73");
    }

}
