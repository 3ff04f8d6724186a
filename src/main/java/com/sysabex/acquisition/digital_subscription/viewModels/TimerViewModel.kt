/*
 * Counts down for the subscription flow and exposes three LiveData values: the remaining time as
 * "mm:ss", a blinking indicator flag and a finished flag. startTimer replaces any running
 * CountDownTimer. Each tick updates the text and flips the indicator. Finishing, whether naturally
 * or through stopTimer, shows 00:00, hides the indicator and marks the timer finished. cancelTimer
 * and onCleared stop the countdown without setting that finished state.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import android.os.CountDownTimer

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sysabex.analytics.TLogger

import java.util.concurrent.TimeUnit

import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TimerViewModel @Inject constructor() : DigitalSubscriptionBaseViewModel() {
    
    private var timer: CountDownTimer? = null
    private val _remainingTime = MutableLiveData<String>()
    val remainingTime: LiveData<String> get() = _remainingTime
    private val _timerIndicatorVisible = MutableLiveData(true)
    val timerIndicatorVisible: LiveData<Boolean> get() = _timerIndicatorVisible
    private val _timerFinished = MutableLiveData(false)
    val timerFinished: LiveData<Boolean> get() = _timerFinished
    
    fun startTimer(startSecond: Int, intervalSecond: Int = 1) {
        timer?.cancel()
        // Seconds become milliseconds, so startTimer(90) counts 90000 ms with a tick every 1000
        // ms.
        timer = object : CountDownTimer(startSecond * 1000L, intervalSecond * 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                _remainingTime.value = toMinutesAndSeconds(millisUntilFinished)
                // Flipping the flag on each tick makes the indicator blink; a null value falls
                // back to false.
                _timerIndicatorVisible.value = timerIndicatorVisible.value?.not() ?: false
                TLogger.i("TIMER",timerIndicatorVisible.value.toString())
            }
            
            override fun onFinish() {
                _remainingTime.value = toMinutesAndSeconds(0L)
                _timerIndicatorVisible.value = false
                _timerFinished.value = true
            }
        }
        // A second call cancels the earlier timer above, so only the latest one ticks.
        timer?.start()
    }
    
    fun stopTimer() {
        timer?.cancel()
        // Calling onFinish directly forces the finished state after cancelling; nothing happens if
        // no timer was ever started.
        timer?.onFinish()
    }
    
    fun cancelTimer() {
        timer?.cancel()
    }
    
    /**
     * Gives the seconds left over after whole minutes, for example 125000 ms is 125 s minus 2 ×
     * 60, which is 5.
     */
    private fun toSeconds(millis: Long): Long {
        return TimeUnit.MILLISECONDS.toSeconds(millis) -
                TimeUnit.MINUTES.toSeconds(toMinutes(millis))
    }
    
    private fun toMinutes(millis: Long): Long = TimeUnit.MILLISECONDS.toMinutes(millis)
    
    /**
     * Pads single digits, so 5 becomes "05"; values of three or more digits are kept whole.
     */
    private fun appendZeroToTime(value: Long): String {
        return value.toString().let {
            if (it.length == 1) "0$it" else it
        }
    }
    
    /**
     * For example, 125000 ms becomes "02:05".
     */
    private fun toMinutesAndSeconds(millis: Long): String {
        return appendZeroToTime(toMinutes(millis)) + ":" +
                appendZeroToTime(toSeconds(millis))
    }
    
    /**
     * Cancelling here stops tick callbacks from updating LiveData after the view model is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    companion object
}
