/*
 * Builds DatePickerPopWin through its Builder with years 1950 to 2010 and a starting date. The
 * test records the callback's arguments in picked and drives the confirm button, the cancel button
 * and a drag on the year wheel.
 */
package com.ralvetro.core.customview

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import com.ralvetro.core.CoreLibApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = CoreLibApplication::class)
class DatePickerPopWinTest {

    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Stays null until the callback runs, which is how the cancel test shows that no date was
     * reported.
     */
    private var picked: List<Any>? = null

    private fun picker(date: String) = DatePickerPopWin.Builder(activity) { year, month, day, desc ->
        picked = listOf(year, month, day, desc)
    }.minYear(1950).maxYear(2010).dateChose(date).viewTextSize(25).showDayMonthYear(true).build()

    @Test
    fun confirmReportsTheChosenDateAndCloses() {
        val win = picker("1990-03-05")
        win.showPopWin(activity)
        assertTrue(win.isShowing)

        win.confirmBtn.performClick()

        // The month arrives as 3, and the description pads month and day to two digits, as
        // format2LenStr does for 3.
        assertEquals(listOf(1990, 3, 5, "1990-03-05"), picked)
        assertFalse(win.isShowing)
        assertEquals("03", DatePickerPopWin.format2LenStr(3))
        assertEquals("12", DatePickerPopWin.format2LenStr(12))
    }

    @Test
    fun cancelClosesWithoutAPick() {
        val win = picker("1990-03-05")
        win.showPopWin(activity)
        win.cancelBtn.performClick()
        assertNull(picked)
        assertFalse(win.isShowing)
    }

    @Test
    fun dayWheelHoldsTheMonthsDaysAndDraggingTheYearWheelMovesTheYear() {
        val win = picker("2004-02-10")
        // 2004 is a leap year, so February holds 29 days.
        assertEquals(29, win.dayLoopView.getItems().size)

        // drag the year wheel up by two rows: two years later
        val wheel = win.yearLoopView
        // Measuring with unspecified specs and then laying the wheel out gives it a real height,
        // so touch coordinates map onto rows.
        wheel.measure(0, 0)
        wheel.layout(0, 0, 200, wheel.measuredHeight)
        // The test takes one row to be a seventh of the measured height.
        val row = wheel.measuredHeight / 7f
        val t = SystemClock.uptimeMillis()
        // The finger goes down, moves up one row and then a second row, and lifts, spread over 1.2
        // s.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_MOVE, 100f, 300f - row, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_MOVE, 100f, 300f - 2 * row, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 100f, 300f - 2 * row, 0))

        win.confirmBtn.performClick()
        // 2006 is no leap year, but the 10th stays the 10th
        assertEquals(listOf(2006, 2, 10, "2006-02-10"), picked)
        // The day wheel was rebuilt for February 2006, so it now holds 28 days.
        assertEquals(28, win.dayLoopView.getItems().size)
    }
}
