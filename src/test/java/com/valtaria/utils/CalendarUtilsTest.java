/*
 * Tests CalendarUtils parsing and formatting with the default time zone fixed to Madrid and
 * restored after each test, so the zone-less and local forms have a known offset.
 */
package com.valtaria.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarUtilsTest {
    private TimeZone zonaOriginal;

    @Before
    public void setUp() {
        zonaOriginal = TimeZone.getDefault();
        // The local forms below depend on this: in May, Madrid is two hours ahead of UTC, so 10:00
        // local is 08:00Z.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
    }

    @After
    public void tearDown() {
        // Restoring the default keeps the changed zone from leaking into later tests in the same
        // JVM.
        TimeZone.setDefault(zonaOriginal);
    }

    /**
     * The forms the services and GPX/TCX files give land on the same instant (a time without zone
     * is local), and the three output forms write it back.
     */
    @Test
    public void leeLasFormasIsoYLasVuelveAEscribir() {
        long instante = 1588320000000L; // 2020-05-01T08:00:00Z, 10:00 in Madrid
        assertEquals(instante, millis("2020-05-01T08:00:00Z"));
        assertEquals(instante + 123, millis("2020-05-01T08:00:00.123Z"));
        assertEquals(instante, millis("2020-05-01T01:00:00.000-07:00"));
        assertEquals(instante, millis("2020-05-01T10:00:00+0200"));
        assertEquals(instante, millis("2020-05-01T10:00:00"));
        // A space in place of T and a one-digit fraction are accepted; .5 counts as 500 ms.
        assertEquals(instante + 500, millis("2020-05-01 08:00:00.5Z"));
        assertThrows(IllegalArgumentException.class, () -> CalendarUtils.getCalendarValue("<Id>x</Id>"));

        Calendar fecha = CalendarUtils.getCalendarValue("2020-05-01T08:00:00Z");
        assertEquals("2020-05-01T08:00:00.000Z", CalendarUtils.formatCalendarUTC(fecha));
        assertEquals("2020-05-01T10:00:00+02:00", CalendarUtils.formatCalendarWithTimezone(fecha));
        assertEquals("2020-05-01T10:00:00", CalendarUtils.formatCalendarLocal(fecha));
        // formatCalendarWithTimezone writes the calendar's own zone, not the default: for the same
        // instant, Los Angeles gives 01:00 at -07:00.
        Calendar fechaOeste = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"));
        fechaOeste.setTimeInMillis(instante);
        assertEquals("2020-05-01T01:00:00-07:00", CalendarUtils.formatCalendarWithTimezone(fechaOeste));
    }

    private static long millis(String fecha) {
        return CalendarUtils.getCalendarValue(fecha).getTimeInMillis();
    }
}
