/*
 * date helpers that build, compare and format dates through Calendar and SimpleDateFormat, mostly
 * with the Turkish locale; months are taken 1-based and shifted to Calendar's 0-based months.
 */
package com.sysabex.analytics.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date helpers using the Turkish locale
 */

/**
 * builds a date at midnight from year, 1-based month and day
 */
fun getDateFromDateDto(year: Int, month: Int, day: Int): Date {
    val calendar = Calendar.getInstance(Locale("tr", "TR"))
    // month 3 is stored as 2, which Calendar reads as March.
    calendar.set(year, month - 1, day, 0, 0, 0)
    // set() keeps the current milliseconds, so they are cleared to get exact midnight.
    calendar[Calendar.MILLISECOND] = 0
    return calendar.time
}


/**
 * age in full years between birthday and now
 */
fun getAgeFromBirthday(year: Int, month: Int, day: Int): Int {
    val birthday = Calendar.getInstance(Locale("tr", "TR")).apply { set(year, month - 1, day) }
    val today = Calendar.getInstance(Locale("tr", "TR"))

    var age = today[Calendar.YEAR] - birthday[Calendar.YEAR]

    // drops one year while this year's birthday is still ahead, e.g. born month 6 day 10 and today
    // month 6 day 9.
    if (today[Calendar.MONTH] < birthday[Calendar.MONTH] ||
        today[Calendar.MONTH] == birthday[Calendar.MONTH] && today[Calendar.DAY_OF_MONTH] < birthday[Calendar.DAY_OF_MONTH]
    ) {
        age--
    }

    return age
}

fun getCurrentYear(): Int {
    return Calendar.getInstance().get(Calendar.YEAR)
}

fun getCurrentMonth(): Int {
    return Calendar.getInstance().get(Calendar.MONTH) + 1
}

fun formatStringDate(
    inputDate: String,
    inputFormat: String,
    outputFormat: String,
): String {
    // only ParseException yields an empty string; an invalid pattern still throws.
    return try {
        val inputFormat = SimpleDateFormat(inputFormat, Locale("tr", "TR"))
        val date = inputFormat.parse(inputDate)
        val outputFormat = SimpleDateFormat(outputFormat, Locale("tr", "TR"))
        outputFormat.format(date)
    } catch (e: ParseException) {
        ""
    }
}

/**
 * timestamp is in seconds
 */
fun Long?.formatDateFromLong(pattern: String = "dd/MM/yyyy"): String {
    val timestamp = this ?: return ""
    // seconds times 1000 gives the milliseconds Date expects.
    val date = Date(timestamp * 1000)
    val simpleDateFormat = SimpleDateFormat(pattern, Locale("tr", "TR"))
    return simpleDateFormat.format(date)
}

fun formatBirthDate(day: String, month: String, year: String): String {
    // pads only the day; the month is used as given.
    val formattedDay = if (day.length == 1) "0$day" else day
    return "$formattedDay/$month/$year"
}
