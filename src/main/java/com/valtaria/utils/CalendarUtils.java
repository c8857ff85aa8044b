package com.valtaria.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads and writes the ISO-8601 times that the services and the GPX/TCX files use.
 */
public class CalendarUtils {
    /**
     * Date, optional time (after 'T' or a space) with optional seconds and fraction, and an
     * optional zone: "Z", "+hh:mm", "+hhmm" or "+hh".
     */
    private static final Pattern PATRON_ISO = Pattern.compile(
            "(\\d{4})-(\\d{2})-(\\d{2})"
                    + "(?:[T ](\\d{2}):(\\d{2})(?::(\\d{2})(?:[.,](\\d+))?)?)?"
                    + "\\s*(Z|z|[+-]\\d{2}(?::?\\d{2})?)?");

    private static final String FORMATO_UTC = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    private static final String FORMATO_LOCAL = "yyyy-MM-dd'T'HH:mm:ss";

    /**
     * Parses an ISO-8601 time such as "2020-05-01T10:00:00Z", "2020-05-01T10:00:00.123+02:00" or
     * "2020-05-01T10:00:00". A time without a zone is read in the device zone; a date alone is its
     * midnight. The result is a Calendar in the device zone. Text in any other form throws an
     * IllegalArgumentException.
     */
    public static Calendar getCalendarValue(String fecha) {
        // matches() needs the whole trimmed text to fit, so trailing text is refused. A null fecha
        // throws a NullPointerException.
        Matcher m = PATRON_ISO.matcher(fecha.trim());
        if (!m.matches()) {
            throw new IllegalArgumentException("Fecha no reconocida: " + fecha);
        }

        TimeZone zona = TimeZone.getDefault();
        String textoZona = m.group(8);
        if (textoZona != null) {
            if (textoZona.equalsIgnoreCase("Z")) {
                zona = TimeZone.getTimeZone("UTC");
            } else {
                // E.g. "+05:30" gives "0530" and 330 minutes. "-03" gives 180, then -180 below.
                String digitos = textoZona.substring(1).replace(":", "");
                int minutos = Integer.parseInt(digitos.substring(0, 2)) * 60;
                if (digitos.length() > 2) {
                    minutos += Integer.parseInt(digitos.substring(2));
                }
                if (textoZona.charAt(0) == '-') {
                    minutos = -minutos;
                }
                // Offset in ms, e.g. 330 minutes is 19800000.
                zona = new SimpleTimeZone(minutos * 60000, textoZona);
            }
        }

        Calendar leido = new GregorianCalendar(zona);
        // Without clear, fields not set below, such as milliseconds, would keep the current time's
        // values.
        leido.clear();
        // Non-lenient, so "2020-02-30" or hour 25 is refused instead of rolled forward. The error
        // only surfaces in getTimeInMillis, which is why that call is wrapped.
        leido.setLenient(false);
        leido.set(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)) - 1, Integer.parseInt(m.group(3)),
                m.group(4) == null ? 0 : Integer.parseInt(m.group(4)),
                m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        if (m.group(7) != null) {
            // Only the first three digits of the fraction count, e.g. ".5" is 500 ms.
            String fraccion = (m.group(7) + "00").substring(0, 3);
            leido.set(Calendar.MILLISECOND, Integer.parseInt(fraccion));
        }

        // Same instant, moved into the device zone.
        Calendar resultado = Calendar.getInstance();
        try {
            resultado.setTimeInMillis(leido.getTimeInMillis());
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("Fecha no reconocida: " + fecha, e);
        }
        return resultado;
    }

    /**
     * ISO-8601 with the offset of the calendar's zone, e.g. "2020-05-01T10:00:00+02:00".
     */
    public static String formatCalendarWithTimezone(Calendar calendar) {
        // The offset is written by hand: the "XXX" pattern needs API 24 and "ZZZZZ" differs
        // between Android and the JVM.
        int minutos = calendar.getTimeZone().getOffset(calendar.getTimeInMillis()) / 60000;
        // E.g. an offset of -150 minutes is written "-02:30". The sign is taken first so that the
        // division and remainder work on a positive number.
        char signo = minutos < 0 ? '-' : '+';
        minutos = Math.abs(minutos);
        return formatCalendarLocal(calendar)
                + String.format(Locale.ENGLISH, "%c%02d:%02d", signo, minutos / 60, minutos % 60);
    }

    /**
     * ISO-8601 in UTC with milliseconds, as TCX files write it, e.g. "2020-05-01T08:00:00.000Z".
     */
    public static String formatCalendarUTC(Calendar calendar) {
        // Always written in UTC, whatever the calendar's zone.
        return formatear(calendar, FORMATO_UTC, TimeZone.getTimeZone("UTC"));
    }

    /**
     * Local time of the calendar's zone without any zone, e.g. "2020-05-01T10:00:00".
     */
    public static String formatCalendarLocal(Calendar calendar) {
        return formatear(calendar, FORMATO_LOCAL, calendar.getTimeZone());
    }

    private static String formatear(Calendar calendar, String formato, TimeZone zona) {
        // A new formatter on each call, since SimpleDateFormat is not thread-safe. Locale.ENGLISH
        // keeps ASCII digits in any device locale.
        SimpleDateFormat sdf = new SimpleDateFormat(formato, Locale.ENGLISH);
        sdf.setTimeZone(zona);
        return sdf.format(calendar.getTime());
    }
}
