package com.valtaria.utils;

import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * True when the calendar's instant falls on the current day of the device zone.
     */
    public static boolean isToday(Calendar calendar) {
        Calendar dia = Calendar.getInstance();
        // The instant is copied into a device-zone calendar, so a calendar in another zone is
        // judged by the local day.
        dia.setTimeInMillis(calendar.getTimeInMillis());
        Calendar hoy = Calendar.getInstance();
        return dia.get(Calendar.YEAR) == hoy.get(Calendar.YEAR)
                && dia.get(Calendar.DAY_OF_YEAR) == hoy.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Short numeric day and month in the order of the device locale, without the year, e.g.
     * "1/5" in Spanish or "5/1" in US English.
     */
    public static String formatShortDateWithoutYears(Date fecha) {
        Locale locale = Locale.getDefault();
        // Picks the order and separators that the locale uses for day and month, from the skeleton
        // "dM".
        String patron = DateFormat.getBestDateTimePattern(locale, "dM");
        return new SimpleDateFormat(patron, locale).format(fecha);
    }
}
