/*
 * Top-level extensions that turn epoch millis, date strings and day/month/year triples into
 * display text. Each call builds its own SimpleDateFormat, so no formatter is shared between
 * calls.
 */
package com.ralvetro.core.util

import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.local.pref.model.locale
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

fun Long.formatDateToStr(df: String = "dd MMMM yyyy", language: Language = PrefVariables.currentLanguage):String {
    val cTime = Calendar.getInstance()
    cTime.timeInMillis = this
    val sdf = SimpleDateFormat(df, language.locale())
    return sdf.format(cTime.time)
}

fun Long.toYearMonth(
    pattern: String = "yyyyMM"
): String {
    val cal = Calendar.getInstance().apply {
        timeInMillis = this@toYearMonth
    }
    return SimpleDateFormat(pattern, Locale.getDefault()).format(cal.time)
}


/**
 * Integer division keeps whole hours and leftover minutes; for example 5,400,000 ms gives 1 hour
 * 30 minutes, and seconds are dropped.
 */
fun Long.toHoursMinutes(): TimeDiff {
    val hours = this / (60 * 60 * 1000)
    val minutes = (this % (60 * 60 * 1000)) / (60 * 1000)
    return TimeDiff(hours, minutes)
}

fun String.toShortDate(
    inputDateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
    outputDateFormat: String = "dd.MM.yy"
): String {
    return try {
        // Only strings that start with yyyy-MM-dd are parsed; any other text, or any exception,
        // returns the input unchanged.
        val isISO = this.matches(Regex("\\d{4}-\\d{2}-\\d{2}.*"))
        if (isISO) {
            // Removes the colon in an offset such as "+03:00" so the Z pattern can parse it.
            val correctedDate = this.replaceFirst(Regex("(\\+\\d{2}):(\\d{2})"), "$1$2")
            val input = SimpleDateFormat(inputDateFormat, Locale("tr", "TR")).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val output = SimpleDateFormat(outputDateFormat, Locale("tr", "TR")).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val date = input.parse(correctedDate) ?: return this
            output.format(date)
        } else {
            this
        }
    } catch (e: Exception) {
        this
    }
}

/**
 * A null end is skipped, so a pair with one null yields a single date with no separator.
 */
fun Pair<String?, String?>.toShortRange(): String {
    return listOfNotNull(
        first?.toShortDate(),
        second?.toShortDate()
    ).joinToString(" - ")
}

fun Triple<Int, Int, Int>.toFormattedDate(): String {
    // The month is taken as 0-based and shifted by one; for example (5, 0, 2024) becomes
    // "05/01/2024".
    val (day, month, year) = this
    return String.format(
        Locale.getDefault(), // Use device locale
        "%02d/%02d/%04d",
        day,
        month + 1,  // Month is 0-based in Calendar
        year
    )
}
