package com.ralvetro.android.onlineislem.customview

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The banner's countdown: days show only while there are any, seconds only in the last day;
 * at the end the time-up text shows, or the timer hides without one.
 */
@RunWith(RobolectricTestRunner::class)
class BannerTimerTest {

    private val text = TextView(ApplicationProvider.getApplicationContext())

    private fun timer(timeUpText: String?) = BannerTimer(1_000, 1_000, text, "Gün", "Saat", "Dk", "Sn", timeUpText)

    @Test
    fun remainingTimeShowsDaysOrSecondsButNotBoth() {
        timer(null).onTick(90_061_000) // 1 day, 1 hour, 1 minute, 1 second
        assertEquals("01 Gün 01 Saat 01 Dk ", text.text.toString())

        timer(null).onTick(3_723_000) // 1 hour, 2 minutes, 3 seconds
        assertEquals("01 Saat 02 Dk 03 Sn", text.text.toString())
        assertEquals(View.VISIBLE, text.visibility)
    }

    @Test
    fun finishShowsTheTimeUpTextOrHidesTheTimer() {
        timer("Kampanya bitti").onFinish()
        assertEquals("Kampanya bitti", text.text.toString())

        timer(null).onFinish()
        assertEquals(View.GONE, text.visibility)
    }
}
