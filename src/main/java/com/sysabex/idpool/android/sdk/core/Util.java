/*
 * Small helpers for random UUID strings, current epoch milliseconds, and converting dates to and
 * from a 17-digit year-to-millisecond text form.
 */
package com.sysabex.idpool.android.sdk.core;

import com.sysabex.idpool.android.sdk.IdPoolLog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

public class Util {
    private static String DATE_FORMAT = "yyyyMMddHHmmssSSS";
    /**
     * formatDate and parseDate share this one formatter instance.
     */
    private final static SimpleDateFormat simpleDateFormat = new SimpleDateFormat(DATE_FORMAT);

    public static String getUUID() {
        return UUID.randomUUID().toString();
    }

    public static long getCurrentTimeMillis() {
        return new Date().getTime();
    }

    public static String formatDate(Date date) {
        return simpleDateFormat.format(date);
    }

    public static Date parseDate(String dateString) {
        try {
            // Text that does not match the pattern is logged and yields null, so callers must
            // check for null.
            return simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            IdPoolLog.e("Cannot parse " + dateString + " as a date.");
        }
        return null;
    }
}
