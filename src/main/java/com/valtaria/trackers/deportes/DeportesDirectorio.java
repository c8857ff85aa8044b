/*
 * Lists, for each internal sport index of Deportes.listaDeportes, the lowercase names and
 * spellings that refer to that sport, such as "run" and "jogging" for 0. The map is a
 * LinkedHashMap filled in ascending key order, so iterating it visits indices 0 through 77 in that
 * order. A scan that stops at its first match therefore checks lower indices first. Each entry's
 * first string is the lowercase form of the display name at the same index.
 */
package com.valtaria.trackers.deportes;

import java.util.LinkedHashMap;
import java.util.Map;

public class DeportesDirectorio {
    
    // Internal sport index to the names that identify that sport
    public static final Map<Integer, String[]> deportes = new LinkedHashMap<Integer, String[]>();
    static{
        // Aliases are stored in lowercase, so an exact lookup must lowercase its input to match.
        // Both spaced and joined forms are listed because exact comparison would not treat
        // "mountain bike" and "mountainbike" as equal.
        deportes.put(0,   new String[]{"running", "run", "jogging", "footing", "jog"});
        deportes.put(1,   new String[]{"transport cycling", "transport cycle", "transport biking", "transport bike", "transportcycling", "transportcycle"});
        deportes.put(2,   new String[]{"race cycling", "race cycle", "race biking", "race bike", "racecycle", "racecycling"});
        deportes.put(3,   new String[]{"mountain biking", "mountain bike", "mountain cycling", "mountain cycle", "mountainbike", "mountainbiking", "mtnbike", "mtnbiking", "mtb"});
        deportes.put(4,   new String[]{"skating", "skate"});
        deportes.put(5,   new String[]{"roller skiing", "roller ski", "rollerskiing", "rollerski"});
        deportes.put(6,   new String[]{"cross country skiing", "cross country ski", "crosscountry skiing", "crosscountry ski", "xcskiing", "xcski", "xc skiing", "xc ski"});
        // Short forms overlap longer ones. An input such as "xc ski" equals an alias of 6 but also
        // contains "ski" from 7, so a substring-based match could pick either, depending on scan
        // order.
        deportes.put(7,   new String[]{"skiing", "ski"});
        deportes.put(8,   new String[]{"snowboarding", "snowboard"});
        deportes.put(9,   new String[]{"kayaking", "kayak"});
        deportes.put(10, new String[]{"kite surfing", "kite surf", "kitesurfing", "kitesurf"});
        deportes.put(11, new String[]{"rowing", "row"});
        deportes.put(12, new String[]{"sailing", "sail"});
        deportes.put(13, new String[]{"windsurfing", "windsurf", "wind surfing", "wind surf"});
        deportes.put(14, new String[]{"fitness walking", "fitness walk", "fitnesswalking", "fitnesswalk"});
        deportes.put(15, new String[]{"golfing", "golf"});
        deportes.put(16, new String[]{"hiking", "hike"});
        deportes.put(17, new String[]{"orienteering", "orientering"});
        deportes.put(18, new String[]{"walking", "walk"});
        deportes.put(19, new String[]{"riding", "ride", "horse", "horsing"});
        deportes.put(20, new String[]{"swimming", "swim"});
        deportes.put(21, new String[]{"indoor cycling", "indoor cycle", "indoor biking", "indoor bike", "indoorcycling", "indoorcycle", "spinning"});
        deportes.put(22, new String[]{"other"});
        deportes.put(23, new String[]{"aerobics", "aerobic"});
        deportes.put(24, new String[]{"badminton"});
        deportes.put(25, new String[]{"baseball"});
        deportes.put(26, new String[]{"basketball", "basket"});
        deportes.put(27, new String[]{"boxing"});
        // Index 28 owns "stairs" while 57 owns "climbing" and "climb". "climbing stairs" therefore
        // equals an alias of 28 but contains aliases of 57.
        deportes.put(28, new String[]{"climbing stairs", "climb stairs", "stairs"});
        deportes.put(29, new String[]{"cricket"});
        deportes.put(30, new String[]{"elliptical training", "elliptical"});
        deportes.put(31, new String[]{"dancing", "dance"});
        deportes.put(32, new String[]{"fencing"});
        deportes.put(33, new String[]{"american football", "americanfootball", "gridiron"});
        deportes.put(34, new String[]{"rugby"});
        deportes.put(35, new String[]{"football", "soccer"});
        deportes.put(36, new String[]{"handball"});
        deportes.put(37, new String[]{"hockey"});
        deportes.put(38, new String[]{"pilates"});
        deportes.put(39, new String[]{"polo"});
        deportes.put(40, new String[]{"scuba diving", "scubadive", "scubadiving", "scubadive"});
        deportes.put(41, new String[]{"squash"});
        deportes.put(42, new String[]{"table tennis", "tabletennis", "ping pong", "pingpong"});
        deportes.put(43, new String[]{"tennis"});
        deportes.put(44, new String[]{"beach volleyball", "beachvolleyball", "beach volley", "beachvolley"});
        deportes.put(45, new String[]{"volleyball", "volley"});
        deportes.put(46, new String[]{"weight training", "weighttraining", "weight circuit", "weightcircuit"});
        deportes.put(47, new String[]{"yoga"});
        deportes.put(48, new String[]{"martial arts", "martial"});
        deportes.put(49, new String[]{"gymnastics", "gymnastic"});
        deportes.put(50, new String[]{"step counter", "steps counter", "steps"});
        deportes.put(51, new String[]{"circuit training", "circuit"});
        // The bare word "treadmill" belongs to 52 treadmill running, not to 58 treadmill walking.
        deportes.put(52, new String[]{"treadmill running", "treadmill run", "treadmill"});
        deportes.put(53, new String[]{"skateboarding", "skateboard"});
        deportes.put(54, new String[]{"surfing", "surf"});
        deportes.put(55, new String[]{"snowshoeing", "snowshoe"});
        deportes.put(56, new String[]{"wheelchair"});
        deportes.put(57, new String[]{"climbing", "climb"});
        deportes.put(58, new String[]{"treadmill walking", "treadmill walk", "treadmillwalking", "treadmillwalk"});
        deportes.put(59, new String[]{"nordic skiing", "nordic ski", "nordicskiing", "nordicski"});
        deportes.put(60, new String[]{"ergometer"});
        deportes.put(61, new String[]{"zumba"});
        deportes.put(62, new String[]{"handbike", "handbiking"});
        deportes.put(63, new String[]{"back country skiing", "back country ski", "backcountryskiing", "backcountryski"});
        deportes.put(64, new String[]{"sledding"});
        deportes.put(65, new String[]{"motorbiking", "motorbike"});
        deportes.put(66, new String[]{"ice skating", "ice skate", "iceskating", "iceskate"});
        deportes.put(67, new String[]{"crossfit"});
        deportes.put(68, new String[]{"curling"});
        deportes.put(69, new String[]{"paragliding"});
        deportes.put(70, new String[]{"biathlon"});
        deportes.put(71, new String[]{"wake boarding", "wakeboarding"});
        // The bare word "paddling" leads to 72 standup paddling.
        deportes.put(72, new String[]{"standup paddling", "paddling"});
        // The general cycling aliases sit at 73, after the specific kinds at 1, 2, 3 and 21. An
        // input like "race bike" equals an alias of 2, which an ascending scan reaches before the
        // "bike" of 73.
        deportes.put(73, new String[]{"cycling", "cycle", "biking", "bike"});
        deportes.put(74, new String[]{"sports", "sport"});
        deportes.put(75, new String[]{"transition"});
        deportes.put(76, new String[]{"driving"});
        // Index 77 is present here, so the name "unknown" resolves even though the Bryton and
        // Decathlon reverse maps have no code for it.
        deportes.put(77, new String[]{"unknown"});
    }
}
