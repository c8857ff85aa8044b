/*
 * Plain holder for time zone offsets, a status, id and name.
 */
package com.valtaria.utils;

public class TimezoneGoogle {
    public int dstOffset;
    public int rawOffset;
    public String status;
    public String timeZoneId;
    public String timeZoneName;
}
