/*
 * Asks a public NTP pool for the current time and returns the server's transmit timestamp, falling
 * back to the device clock on any failure.
 */
package com.valtaria.utils;

import java.net.InetAddress;
import java.util.Date;

import org.apache.commons.net.ntp.NTPUDPClient;
import org.apache.commons.net.ntp.TimeInfo;

public class NtpTimeSync {
    public static Date getNtpTime() {
        // Crear cliente NTP
        NTPUDPClient timeClient = new NTPUDPClient();
        // Waits at most 10000 ms for a reply before the request fails and the device time is
        // returned.
        timeClient.setDefaultTimeout(10000);

        try {
            // Obtener el tiempo del servidor NTP
            InetAddress inetAddress = InetAddress.getByName("pool.ntp.org");
            TimeInfo timeInfo = timeClient.getTime(inetAddress);
            long returnTime = timeInfo.getMessage().getTransmitTimeStamp().getTime();

            // Convertir a un objeto Date
            return new Date(returnTime);
        } catch (Exception e) {
            return new Date();
        }
    }
}
