package com.cylatec.samobilecapture.activity;

import com.cylatec.samobilecapture.helper.DebugLogger;
import com.cylatec.samobilecapture.utility.SADate;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads names and dates out of OCR text. Names are compared in Turkish upper case with single
 * spaces; dates come as day.month.year, day/month/year (or day-month-year), or year-month-day.
 */
final class TextParser {
    private static final Locale TURKISH = new Locale("tr", "TR");
    private static final Pattern DOTTED = Pattern.compile("(?<!\\d)(\\d{1,2})\\.(\\d{1,2})\\.(\\d{4})(?!\\d)");
    private static final Pattern DAY_FIRST = Pattern.compile("(?<!\\d)(\\d{1,2})[/-](\\d{1,2})[/-](\\d{4})(?!\\d)");
    private static final Pattern YEAR_FIRST = Pattern.compile("(?<!\\d)(\\d{4})[./-](\\d{1,2})[./-](\\d{1,2})(?!\\d)");

    private TextParser() {
    }

    static String normalizeName(boolean debuggable, String name) {
        if (name == null) return null;
        return name.trim().replaceAll("\\s+", " ").toUpperCase(TURKISH);
    }

    /** An identity number for showing: digits in groups of three ("123 456 789 01"). */
    static String formatIdentityNumber(boolean debuggable, String number) {
        if (number == null) return null;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < number.length(); i++) {
            if (i > 0 && i % 3 == 0) out.append(' ');
            out.append(number.charAt(i));
        }
        return out.toString();
    }

    /** True when the text holds a date in one of the three forms. */
    static boolean containsDate(String text) {
        return DOTTED.matcher(text).find() || DAY_FIRST.matcher(text).find() || YEAR_FIRST.matcher(text).find();
    }

    static SADate parseDate(boolean debuggable, String text) {
        return parse(debuggable, DOTTED, text, 1, 2, 3);
    }

    static SADate parseDateDayFirst(boolean debuggable, String text) {
        return parse(debuggable, DAY_FIRST, text, 1, 2, 3);
    }

    static SADate parseDateYearFirst(boolean debuggable, String text) {
        return parse(debuggable, YEAR_FIRST, text, 3, 2, 1);
    }

    /** The first valid calendar date in the text, or null. */
    private static SADate parse(boolean debuggable, Pattern pattern, String text, int dayGroup, int monthGroup, int yearGroup) {
        if (text == null) return null;
        try {
            Matcher matcher = pattern.matcher(text);
            while (matcher.find()) {
                int day = Integer.parseInt(matcher.group(dayGroup));
                int month = Integer.parseInt(matcher.group(monthGroup));
                int year = Integer.parseInt(matcher.group(yearGroup));
                if (year < 1900 || year > 2099 || month < 1 || month > 12 || day < 1) continue;
                Calendar calendar = Calendar.getInstance();
                calendar.clear();
                calendar.set(year, month - 1, 1);
                if (day <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) return new SADate(day, month, year);
            }
        } catch (Exception e) {
            DebugLogger.logException(debuggable, e);
        }
        return null;
    }
}
