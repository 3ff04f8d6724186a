package com.ralvetro.android.onlineislem.ui.main.eventToCalendar

import com.sysabex.analytics.TLogger
import java.util.Calendar
import java.util.TimeZone
import org.threeten.bp.LocalDate

data class CalendarEventData(
    val title: String,
    val description: String,
    val startTimeMillis: Long,
    val endTimeMillis: Long,
    val isAllDay: Boolean = true,
    val rrule: String? = null,
    val timeZone: String = TimeZone.getDefault().id
) {
    companion object {
        /**
         * @param title Form or event title (e.g., "Sysabex Form")
         * @param description Form message/description (can be empty)
         * @param contractEndDateStr Date string (e.g., "29.07.26" or "29.07.2026")
         * @param leftDays How many days before contract end to add the event
         * @param intervalDays Repeat every N days for reminder
         * @param repeatCount How many times to repeat reminders (COUNT=N)
         */
        fun createForm(
            title: String,
            description: String,
            contractEndDateStr: String?,
            leftDays: Int,
            intervalDays: Int,
            repeatCount: Int
        ): CalendarEventData? {
            // Parse day.month.year (supports dd.MM.yy and dd.MM.yyyy)
            val dateParts = contractEndDateStr?.split(Regex("[.-]"))?.mapNotNull { it.toIntOrNull() }

            // A null string, or fewer than three numeric parts after splitting on '.' or '-',
            // gives no event instead of an exception.
            if (dateParts == null || dateParts.size < 3) return null
            try {
                val (d, m, yRaw) = dateParts
                // Two-digit years map into the 2000s, so "29.07.26" becomes 2026; four-digit years
                // pass through unchanged.
                val year = if (yRaw < 100) 2000 + yRaw else yRaw
                // First reminder date: contract end minus leftDays
                val endDate = LocalDate.of(year, m, d).minusDays(leftDays.toLong())
                // The all-day event ends at the next midnight, so it covers exactly one day.
                val startDate = endDate.plusDays(1)

                fun toMillis(date: LocalDate): Long =
                    Calendar.getInstance().apply {
                        // Clearing first drops the current time of day, so the millis land on
                        // local midnight of that date.
                        clear()
                        set(date.year, date.monthValue - 1, date.dayOfMonth)
                    }.timeInMillis

                // Use all-day event (no time info needed)
                val dtStart = toMillis(endDate)
                val dtEnd = toMillis(startDate)
                // With intervalDays 7 and repeatCount 4 the reminder shows on the first date and
                // then every week, four times in all.
                val rrule = "FREQ=DAILY;INTERVAL=$intervalDays;COUNT=$repeatCount"
                return CalendarEventData(
                    title = title,
                    description = description,
                    startTimeMillis = dtStart,
                    endTimeMillis = dtEnd,
                    isAllDay = true,
                    rrule = rrule
                )
            } catch (e: Exception) {
                // An invalid day or month, e.g. 31.02, throws in LocalDate.of and ends up here as
                // a null result.
                TLogger.e("Exception while creating CalendarEventData: ${e.message}")
                return null
            }
        }
    }
}
