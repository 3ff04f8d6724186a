/*
 * Classifies a moment as before, during or after a daily working window given as two HH:mm
 * strings. Both strings are parsed, moved onto currentDate's year, month and day, and compared
 * with currentDate; a parse failure returns INVALID_TIME_FORMAT instead.
 */
package com.sysabex.superonline.campaignchange.domain.usecase

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class GetOrderTimeStatusUseCase @Inject constructor() {

    operator fun invoke(
        workingHourBeginning: String,
        workingHourEnding: String,
        currentDate: Calendar
    ): CampaignOrderTimeStatus {
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        val beginningDate: Date?
        val endingDate: Date?
        try {
            beginningDate = timeFormat.parse(workingHourBeginning)
            endingDate = timeFormat.parse(workingHourEnding)
        } catch (p: ParseException) {
            p.printStackTrace()
            return CampaignOrderTimeStatus.INVALID_TIME_FORMAT
        }
        // Parsed times carry the epoch day, so copying the date fields keeps only their hour and
        // minute, now placed on currentDate's day.
        val beginningCalendar = Calendar.getInstance().apply {
            beginningDate?.let { time = it }
            set(Calendar.YEAR, currentDate.get(Calendar.YEAR))
            set(Calendar.MONTH, currentDate.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, currentDate.get(Calendar.DAY_OF_MONTH))
        }
        val endingCalendar = Calendar.getInstance().apply {
            endingDate?.let { time = it }
            set(Calendar.YEAR, currentDate.get(Calendar.YEAR))
            set(Calendar.MONTH, currentDate.get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, currentDate.get(Calendar.DAY_OF_MONTH))
        }
        // Both bounds count as during; with window 09:00–18:00, a current time of 18:00:30 is
        // after, since the ending has zero seconds.
        return when {
            currentDate.before(beginningCalendar) -> {
                CampaignOrderTimeStatus.BEFORE_WORKING_HOUR
            }

            currentDate.after(endingCalendar) -> {
                CampaignOrderTimeStatus.AFTER_WORKING_HOUR
            }

            else -> {
                CampaignOrderTimeStatus.DURING_WORKING_HOUR
            }
        }
    }
}
