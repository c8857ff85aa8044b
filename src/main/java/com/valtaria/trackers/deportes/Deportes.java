/*
 * Holds the display names of all sports in a fixed array whose position is the internal sport
 * index. The Bryton, Decathlon and directory tables in this package use that index as their keys
 * or values. The array is filled once in a static initializer when the class loads, so slots 0 to
 * 77 all hold a name before any other code can read them.
 */
package com.valtaria.trackers.deportes;

public class Deportes {

    /**
     * The length 78 must match the assignments below. A larger size leaves null slots, and
     * assigning index 78 without growing the array throws ArrayIndexOutOfBoundsException during
     * class initialization, which surfaces as ExceptionInInitializerError. The reference is final,
     * but the slots themselves can still be reassigned.
     */
    public static final String[] listaDeportes = new String[78];


    static{
        listaDeportes[0]  = "Running";
        listaDeportes[1]  = "Transport cycling";
        listaDeportes[2]  = "Race cycling";
        listaDeportes[3]  = "Mountain biking";
        listaDeportes[4]  = "Skating";
        listaDeportes[5]  = "Roller skiing";
        listaDeportes[6]  = "Cross country skiing";
        listaDeportes[7]  = "Skiing";
        listaDeportes[8]  = "Snowboarding";
        listaDeportes[9]  = "Kayaking";
        listaDeportes[10] = "Kite surfing";
        listaDeportes[11] = "Rowing";
        listaDeportes[12] = "Sailing";
        listaDeportes[13] = "Windsurfing";
        listaDeportes[14] = "Fitness walking";
        listaDeportes[15] = "Golfing";
        listaDeportes[16] = "Hiking";
        listaDeportes[17] = "Orienteering";
        listaDeportes[18] = "Walking";
        listaDeportes[19] = "Riding";
        listaDeportes[20] = "Swimming";
        listaDeportes[21] = "Indoor cycling";
        // Index 22 is the catch-all: DeportesBryton maps its "generic" name here, and
        // DeportesDecathlon maps five different ids here.
        listaDeportes[22] = "Other";
        listaDeportes[23] = "Aerobics";
        listaDeportes[24] = "Badminton";
        listaDeportes[25] = "Baseball";
        listaDeportes[26] = "Basketball";
        listaDeportes[27] = "Boxing";
        listaDeportes[28] = "Climbing stairs";
        listaDeportes[29] = "Cricket";
        listaDeportes[30] = "Elliptical training";
        listaDeportes[31] = "Dancing";
        listaDeportes[32] = "Fencing";
        listaDeportes[33] = "American football";
        listaDeportes[34] = "Rugby";
        listaDeportes[35] = "Football";
        listaDeportes[36] = "Handball";
        listaDeportes[37] = "Hockey";
        listaDeportes[38] = "Pilates";
        listaDeportes[39] = "Polo";
        listaDeportes[40] = "Scuba diving";
        listaDeportes[41] = "Squash";
        listaDeportes[42] = "Table tennis";
        listaDeportes[43] = "Tennis";
        listaDeportes[44] = "Beach volleyball";
        listaDeportes[45] = "Volleyball";
        listaDeportes[46] = "Weight training";
        listaDeportes[47] = "Yoga";
        listaDeportes[48] = "Martial arts";
        listaDeportes[49] = "Gymnastics";
        listaDeportes[50] = "Step counter";
        listaDeportes[51] = "Circuit Training";
        listaDeportes[52] = "Treadmill running";
        listaDeportes[53] = "Skateboarding";
        listaDeportes[54] = "Surfing";
        listaDeportes[55] = "Snowshoeing";
        listaDeportes[56] = "Wheelchair";
        listaDeportes[57] = "Climbing";
        listaDeportes[58] = "Treadmill walking";
        listaDeportes[59] = "Nordic skiing";
        listaDeportes[60] = "Ergometer";
        listaDeportes[61] = "Zumba";
        listaDeportes[62] = "Handbike";
        listaDeportes[63] = "Back country skiing";
        listaDeportes[64] = "Sledding";
        listaDeportes[65] = "Motorbiking";
        listaDeportes[66] = "Ice skating";
        listaDeportes[67] = "Crossfit";
        listaDeportes[68] = "Curling";
        listaDeportes[69] = "Paragliding";
        listaDeportes[70] = "Biathlon";
        listaDeportes[71] = "Wake boarding";
        listaDeportes[72] = "Standup paddling";
        // The general Cycling entry sits at 73, after the specific cycling kinds at 1, 2, 3 and
        // 21, so indices are not grouped by family.
        listaDeportes[73] = "Cycling";
        listaDeportes[74] = "Sports";
        listaDeportes[75] = "Transition";
        listaDeportes[76] = "Driving";
        // 77 is the highest index. The Bryton and Decathlon reverse maps stop at 76, so this is
        // the one name with no entry in them.
        listaDeportes[77] = "Unknown";
    }

}
