/*
 * Builds an ACTION_INSERT intent for the calendar events provider from a CalendarEventData and
 * launches it. The user's calendar app then opens with the event prefilled, instead of the app
 * writing the event itself. From an Activity the intent goes through a chooser whose title is a
 * CMS string. From any other Context it is started directly. Any exception during launch, such as
 * no app handling the intent, is caught and shown as a long toast with another CMS string.
 */
package com.ralvetro.android.onlineislem.ui.main.eventToCalendar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

object CalendarIntentHelper {

    fun createAndStartCalendarIntent(
        context: Context,
        eventData: CalendarEventData,
    ) {
        val intent = Intent(Intent.ACTION_INSERT).apply {
            data = CalendarContract.Events.CONTENT_URI
            // Begin and end are sent both as EXTRA_EVENT_* and as DTSTART/DTEND, so calendar apps
            // that read either key get the times.
            putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, eventData.startTimeMillis)
            putExtra(CalendarContract.EXTRA_EVENT_END_TIME, eventData.endTimeMillis)
            putExtra(CalendarContract.Events.DTSTART, eventData.startTimeMillis)
            putExtra(CalendarContract.Events.DTEND, eventData.endTimeMillis)

            putExtra(CalendarContract.Events.TITLE, eventData.title)
            putExtra(CalendarContract.Events.DESCRIPTION, eventData.description)
            putExtra(CalendarContract.Events.EVENT_TIMEZONE, eventData.timeZone)
            putExtra(CalendarContract.Events.ALL_DAY, eventData.isAllDay)
            // RRULE is added only when present, so an event with no rule carries no recurrence
            // extra.
            eventData.rrule?.let { putExtra(CalendarContract.Events.RRULE, it) }
        }

        try {
            if (context is Activity) {
                context.startActivity(
                    Intent.createChooser(
                        intent, HesabimApplication.instance.cmsHelper.getCmsValueAsString(
                            PageManager.NativeGeneralPageManager, "calendar.mail.choose.calendar"
                        )
                    )
                )
            } else {
                // A non-Activity context has no task to launch into, so startActivity needs this
                // flag or it throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        } catch (e: Exception) {
            Toast.makeText(
                context,
                HesabimApplication.instance.cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager,
                    "calendar.mail.choose.not.found"
                ),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
