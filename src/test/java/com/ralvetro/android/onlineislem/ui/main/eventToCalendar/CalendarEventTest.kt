/*
 * Builds events with CalendarEventData.createForm from a contract date string and checks their
 * times and repeat rule. One event is then sent through CalendarIntentHelper, and the started
 * intent is read back from the shadow application.
 */
package com.ralvetro.android.onlineislem.ui.main.eventToCalendar

import android.app.Application
import android.content.Intent
import android.provider.CalendarContract
import androidx.test.core.app.ApplicationProvider
import com.ralvetro.core.CoreLibApplication
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Adding a contract-end reminder to the calendar: the event built from the contract date, and the insert intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class CalendarEventTest {

    /**
     * clear() zeroes every field, so the result is local midnight. The month is 1-based here,
     * while Calendar counts from 0.
     */
    private fun midnight(year: Int, month: Int, day: Int) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis

    @Test
    fun reminderStartsLeftDaysBeforeContractEndAndRepeatsAsAskedThenGoesToTheCalendar() {
        // "29.07.26" is read as 29 July 2026. With 10 days left, the event starts on 19 July and
        // ends on the 20th. The 3 and 4 become INTERVAL=3 and COUNT=4.
        val event = CalendarEventData.createForm("Taahhüt bitiyor", "Yenileme zamanı", "29.07.26", 10, 3, 4)!!

        assertEquals(midnight(2026, 7, 19), event.startTimeMillis)
        assertEquals(midnight(2026, 7, 20), event.endTimeMillis)
        assertEquals("FREQ=DAILY;INTERVAL=3;COUNT=4", event.rrule)
        assertTrue(event.isAllDay)

        val app = ApplicationProvider.getApplicationContext<Application>()
        CalendarIntentHelper.createAndStartCalendarIntent(app, event)
        val sent = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, sent.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, sent.data)
        assertEquals("Taahhüt bitiyor", sent.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals(event.startTimeMillis, sent.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        assertEquals("FREQ=DAILY;INTERVAL=3;COUNT=4", sent.getStringExtra(CalendarContract.Events.RRULE))
        // NEW_TASK is needed because the intent is started from an application context rather than
        // from an activity.
        assertTrue((sent.flags and Intent.FLAG_ACTIVITY_NEW_TASK) != 0)
    }

    @Test
    fun fourDigitYearsPassAndUnreadableOrImpossibleDatesGiveNoEvent() {
        // A dash-separated date with a four-digit year is accepted, and 0 days left puts the start
        // on the date itself.
        assertEquals(midnight(2027, 1, 31), CalendarEventData.createForm("t", "", "31-01-2027", 0, 1, 1)!!.startTimeMillis)
        assertNull(CalendarEventData.createForm("t", "", null, 0, 1, 1))
        // A date without a year gives no event.
        assertNull(CalendarEventData.createForm("t", "", "29.07", 0, 1, 1))
        // 31 February is rejected rather than rolled over into March.
        assertNull(CalendarEventData.createForm("t", "", "31.02.26", 0, 1, 1))
    }
}
