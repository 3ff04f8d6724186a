/*
 * Runs one countdown at a time and publishes it as LiveData: a mm:ss text, a running flag and a
 * finished flag. startTimer replaces any earlier timer. Each tick rewrites the text and toggles
 * running, and the end sets 00:00, running false and finished true. finishNow forces that end
 * state at once, cancelTimer only stops ticking, and onCleared cancels and drops the timer.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels

import android.os.CountDownTimer
import android.util.Log
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class TimerViewModel @Inject constructor(

) : DigitalSubscriptionBaseViewModel() {

    private val timeText = MutableLiveData<String>()
    /**
     * Starts as true, so observers read running as true before any timer has started.
     */
    private val running = MutableLiveData(true)
    private val finished = MutableLiveData(false)
    private var countDownTimer: CountDownTimer? = null
    /**
     * Both arguments are whole seconds and are turned into milliseconds; calling again cancels
     * the previous timer and replaces it.
     */
    fun startTimer(timeInSeconds: Int, countDownSecond: Int = 1) {
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(timeInSeconds.toLong()),
            TimeUnit.SECONDS.toMillis(countDownSecond.toLong())
        ) {
            override fun onTick(millisUntilFinished: Long) {
                timeText.value = formatTime(millisUntilFinished)
                // flips on every tick
                running.value = running.value?.not() ?: false
                Log.i("TIMER", running.value.toString())
            }

            override fun onFinish() {
                timeText.value = formatTime(0)
                running.value = false
                finished.value = true

            }
        }.start()
    }

    fun finishNow() {
        countDownTimer?.cancel()
        // onFinish is called directly after cancel, so observers get the end state immediately. If
        // no timer was ever started, or it was dropped in onCleared, nothing happens.
        countDownTimer?.onFinish()
    }

    private fun formatTime(millis: Long) =
        "${minutesPart(millis).padTwoDigits()}:${secondsPart(millis).padTwoDigits()}"

    private fun minutesPart(millis: Long) = TimeUnit.MILLISECONDS.toMinutes(millis)

    /**
     * Subtracts the whole minutes already counted. For example, 125 000 ms gives 125 − 120 = 5
     * seconds and the text 02:05; partial seconds are dropped.
     */
    private fun secondsPart(millis: Long) =
        TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutesPart(millis))

    private fun Long.padTwoDigits() = toString().padStart(2, '0')

    override fun onCleared() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onCleared()
    }

    /**
     * Leaves text, running and finished at their last values and keeps the timer object, so a
     * later finishNow can still apply the end state.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    fun getTimeText(): LiveData<String> {
        return timeText
    }

    fun getFinished(): LiveData<Boolean> {
        return finished
    }

    fun getRunning(): LiveData<Boolean> {
        return running
    }
}
