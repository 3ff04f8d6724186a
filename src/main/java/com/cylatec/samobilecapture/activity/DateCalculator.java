package com.cylatec.samobilecapture.activity;

import com.cylatec.samobilecapture.utility.SADate;

import java.util.Calendar;
import java.util.TimeZone;

/** Whole days from one date to a later one (negative when the first is later). */
final class DateCalculator {
    private DateCalculator() {
    }

    static long daysBetween(boolean debuggable, SADate from, SADate to) {
        return (toMillis(to) - toMillis(from)) / (24L * 60 * 60 * 1000);
    }

    private static long toMillis(SADate date) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        calendar.clear();
        calendar.set(date.getYear(), date.getMonth() - 1, date.getDay());
        return calendar.getTimeInMillis();
    }
}
