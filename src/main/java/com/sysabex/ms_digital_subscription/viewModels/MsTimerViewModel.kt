/*
 * Runs one countdown and publishes its remaining time as an "mm:ss" string, along with an
 * indicator flag and a finished flag. The indicator flag flips on every tick. Starting again
 * cancels the current timer and replaces it. stopTimer forces the finished state, while
 * cancelTimer only halts the ticks.
 */
package com.sysabex.ms_digital_subscription.viewModels

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysabex.analytics.TLogger
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MsTimerViewModel @Inject constructor() : MsDigitalSubscriptionBaseViewModel() {
    private var timer: CountDownTimer? = null
    private val _remainingTime = MutableLiveData<String>()
    private val _timerIndicatorVisible = MutableLiveData<Boolean>(true)
    /**
     * Starts false and becomes true only through onFinish.
     */
    private val _timerFinished = MutableLiveData<Boolean>(false)

    /**
     * Seconds are widened to Long before multiplying, so large values cannot overflow Int. Each
     * call cancels a running timer and replaces it.
     */
    fun startTimer(startSecond: Int, intervalSecond: Int = 1) {
        timer?.cancel()
        timer =
            object : CountDownTimer(startSecond * 1000L, intervalSecond * 1000L) {
                override fun onTick(millisUntilFinished: Long) {

                    val timeFormatted: String = toMinutesAndSeconds(millisUntilFinished)

                    _remainingTime.value = timeFormatted
                    // Flips on each tick. If the value were null, it would fall back to false.
                    _timerIndicatorVisible.value = _timerIndicatorVisible.value?.let {
                        !it
                    } ?: false
                    TLogger.i("TIMER", timerIndicatorVisible.value.toString())
                }

                override fun onFinish() {
                    _remainingTime.value = toMinutesAndSeconds(0L)
                    _timerIndicatorVisible.value = false
                    _timerFinished.value = true
                }
            }.start()
    }

    fun stopTimer() {
        timer?.cancel()
        // Calling onFinish directly publishes "00:00", hides the indicator and sets finished, even
        // though the timer was cancelled early.
        timer?.onFinish()
    }

    fun cancelTimer() {
        // Unlike stopTimer, this leaves the remaining time and flags at their last values.
        timer?.cancel()
    }

    private fun toSeconds(millis: Long): Long {
        val minutes = toMinutes(millis)

        // Takes only the seconds left after whole minutes. For 125000 ms, that is 125 - 2 × 60 =
        // 5.
        return TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(minutes)
    }

    private fun toMinutes(millis: Long): Long {
        return TimeUnit.MILLISECONDS.toMinutes(millis)
    }

    private fun appendZeroToTime(value: Long): String {
        val result = value.toString()
        // Pads a single digit, so 5 becomes "05". Values of 100 or more keep every digit.
        return if (result.length == 1) "0$result" else result
    }

    private fun toMinutesAndSeconds(millis: Long): String {
        // For example, 125000 ms becomes "02:05".
        return appendZeroToTime(toMinutes(millis)) + ":" + appendZeroToTime(toSeconds(millis))
    }

    override fun onCleared() {
        // Cancelling here stops any later tick or finish callback from writing to the LiveData
        // after clearing.
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    val remainingTime: LiveData<String>
        get() = _remainingTime

    val timerFinished: LiveData<Boolean>
        get() = _timerFinished

    val timerIndicatorVisible: LiveData<Boolean>
        get() = _timerIndicatorVisible

    companion object
}
