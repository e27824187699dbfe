package com.github.jalvitra.klinechart.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Conversions between the server's UTC time text ("yyyy-MM-dd HH:mm:ss") and the device's local
 * time.
 */
public class TimeUtils {
    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static SimpleDateFormat format(String pattern, TimeZone zone) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(zone);
        return format;
    }

    /**
     * The current time as UTC text.
     */
    public static String Local2UTC() {
        return format(PATTERN, TimeZone.getTimeZone("UTC")).format(new Date());
    }

    /**
     * Local time text in PATTERN as UTC text in PATTERN; text that does not parse is returned as
     * given.
     */
    public static String Local2UTC(String localTime) {
        try {
            Date date = format(PATTERN, TimeZone.getDefault()).parse(localTime);
            return format(PATTERN, TimeZone.getTimeZone("UTC")).format(date);
        } catch (ParseException | NullPointerException e) {
            return localTime;
        }
    }

    /**
     * UTC text as local "HH:mm".
     */
    public static String utc2LocalHm(String utcTime) {
        return utc2Local(utcTime, "HH:mm");
    }

    /**
     * UTC text as local "yyyy-MM-dd".
     */
    public static String utc2LocalYMD(String utcTime) {
        return utc2Local(utcTime, "yyyy-MM-dd");
    }

    private static String utc2Local(String utcTime, String pattern) {
        try {
            Date date = format(PATTERN, TimeZone.getTimeZone("UTC")).parse(utcTime);
            return format(pattern, TimeZone.getDefault()).format(date);
        } catch (ParseException | NullPointerException e) {
            return utcTime;
        }
    }
}
