package com.ralvetro.core.util

import android.annotation.SuppressLint
import com.sysabex.analytics.TLogger
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.local.pref.model.locale
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object TDateUtil {

    @SuppressLint("SimpleDateFormat")
    private val simpleDateFormat = SimpleDateFormat("dd/M/yyyy HH:mm:ss")

    /**
     * Check session time out since out of app
     * @param startDate
     * @param sessionTimeout timeout in seconds
     */
    fun isSessionTimeOutSinceAppStayedOnBackgroundTooLong(
            startDate: Date,
            sessionTimeout: Int
    ): Boolean {
        val format = getSimpleDateFormat().format(Date())
        // Formatting now and parsing it back drops the milliseconds, so endDate is in whole
        // seconds. A null parse result is reported as no timeout.
        val endDate = getSimpleDateFormat().parse(format) ?: return false

        val diffInMs = endDate.time - startDate.time
        // Conversion truncates toward zero, so 1999 ms counts as 1 second.
        val diffInSec: Long = TimeUnit.MILLISECONDS.toSeconds(diffInMs)

        // Strictly greater: with a 300 second timeout, exactly 300 seconds elapsed is not yet a
        // timeout.
        if (diffInSec > sessionTimeout)
            return true

        return false
    }

    /**
     * convert millis to dd.MM.yyyy format (14.02.1973)
     * @param millis
     */
    fun millisToDayMonthYear(millis: Long?): String {
        // A null input yields an empty string instead of a formatted date.
        return millis?.let {
            val sdf = SimpleDateFormat("dd.MM.yyyy", Locale("tr", "TR"))
            sdf.format(Date(it))
        }.orEmpty()
    }

    /**
     * Check session in milliseconds and compares time out in minute
     * @param lastSessionSeenDate
     */
    fun isSessionTimeOutSinceLastSessionSeen(lastSessionSeenDate: Date?, timeOutInMinute: Int): Boolean {
        // With no recorded last-seen date the session is treated as still active.
        if(lastSessionSeenDate == null)
            return false

        val currentdate = Date()
        val diff: Long = currentdate.getTime() - lastSessionSeenDate.getTime()
        // Integer division drops partial minutes: 119999 ms gives 1 minute.
        val minutes = diff / (60 * 1000)

        // Inclusive bound, unlike the seconds check above: reaching exactly timeOutInMinute counts
        // as timed out.
        return minutes >= timeOutInMinute
    }

    /**
     * returns the date (current date by default) formatted as dd Month yyyy by default
     */
    fun toFormattedDateString(date: Date = Date(), pattern: String = "dd MMMM yyyy", locale: Locale = Locale("tr")): String {
        return SimpleDateFormat(pattern, locale).format(date)
    }

    fun changeFormatDate(
        date: String?,
        inputFormat: String,
        outputFormat: String, locale: Locale = Locale.ENGLISH
    ): String? {
        // Only ParseException is caught, and it returns the input string unchanged. A null input
        // gives null.
        return try {
            // Parsing always uses English whatever locale is passed; the locale only affects the
            // output.
            val parsedDate = date?.let { SimpleDateFormat(inputFormat, Locale.ENGLISH).parse(it) }
            parsedDate?.let { SimpleDateFormat(outputFormat, locale).format(it) }
        } catch (e: ParseException) {
            TLogger.d("parseException: ${e.message}")
            date
        }
    }

    /**
     * Member extension, usable only in TDateUtil scope; the top-level version in TDateUtilKt has
     * the same body.
     */
    /** The same formatting for callers that hand the time over as an argument. */
    @JvmName("formatTimeToStr")
    fun formatDateToStr(time: Long, df: String = "dd MMMM yyyy", language: Language = PrefVariables.currentLanguage): String =
        time.formatDateToStr(df, language)

    fun Long.formatDateToStr(df: String = "dd MMMM yyyy", language: Language = PrefVariables.currentLanguage):String {
        val cTime = Calendar.getInstance()
        cTime.timeInMillis = this
        val sdf = SimpleDateFormat(df, language.locale())
        return sdf.format(cTime.time)
    }

    /** Month name and year for callers that hand the time over as an argument. */
    @JvmName("monthNameOf")
    fun getMonthName(time: Long, language: Language = PrefVariables.currentLanguage): String = time.getMonthName(language)

    @JvmName("yearOf")
    fun getYear(time: Long, language: Language = PrefVariables.currentLanguage): String = time.getYear(language)

    fun Long.getMonthName(language: Language = PrefVariables.currentLanguage): String {
        val cTime = Calendar.getInstance()
        cTime.timeInMillis = this
        val sdf = SimpleDateFormat("MMMM", language.locale())
        return sdf.format(cTime.time)
    }

    fun Long.getYear(language: Language = PrefVariables.currentLanguage): String {
        val cTime = Calendar.getInstance()
        cTime.timeInMillis = this
        val sdf = SimpleDateFormat("yyyy", language.locale())
        return sdf.format(cTime.time)
    }


    /**
     * Convert Timestamp to d MMMM yyyy date format (25 March 2023)
     * @param timestampString
     */
    fun formatTimeStamp(timestampString: String, locale: Locale = Locale.getDefault()): String? {
        // toLong is the step that can throw here, giving null for non-numeric or out-of-range
        // text.
        return try {
            // Convert String to Long
            val timestamp = timestampString.toLong()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            val sdf = SimpleDateFormat("d MMMM yyyy", locale)
            sdf.format(calendar.time)
        } catch (e: NumberFormatException) {
            TLogger.e("Invalid timestamp format: ${e.message}")
            null // Return null in case of error
        } catch (e: ParseException) {
            TLogger.e("Date parsing error: ${e.message}")
            null // Return null in case of error
        }
    }

    fun formatBirthDate(day: String, month: String, year: String): String {
        // Only short values are padded: "7", "3", "1990" gives "07/03/1990". Longer values pass
        // through unchanged.
        val paddedDay = day.padStart(2, '0')
        val paddedMonth = month.padStart(2, '0')
        return "$paddedDay/$paddedMonth/$year"
    }

    fun formatRemainingTimeInTurkey(
        remainingTimeInMillis: Long?,
        dayLabel: String,
        hourLabel: String,
        minuteLabel: String
    ): String {
        // Null, zero and negative remaining time all render as "-".
        if (remainingTimeInMillis == null || remainingTimeInMillis <= 0) return "-"

        return runCatching {
            val totalSeconds = remainingTimeInMillis / 1000

            // 90061000 ms is 90061 s, which gives 1 day, 1 hour, 1 minute. Leftover seconds are
            // dropped.
            val days = totalSeconds / 86400
            val hours = (totalSeconds % 86400) / 3600
            val minutes = (totalSeconds % 3600) / 60

            val parts = mutableListOf<String>()

            if (days > 0) {
                parts.add("$days $dayLabel")
            }
            // Hours are shown whenever days are, even when zero, so "1 d 0 h 5 m" keeps its shape.
            // Minutes are always shown.
            if (hours > 0 || days > 0) {
                parts.add("$hours $hourLabel")
            }
            parts.add("$minutes $minuteLabel")

            parts.joinToString(" ")
        }.getOrElse {
            "-"
        }
    }

    /**
     * Returns a copy of the shared formatter per call, as SimpleDateFormat is not thread-safe.
     */
    fun getSimpleDateFormat(): SimpleDateFormat {
        return simpleDateFormat.clone() as SimpleDateFormat
    }
}
