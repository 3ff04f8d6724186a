package com.ralvetro.core.util.viewmodels

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralvetro.core.ui.base.BaseViewModel
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The countdown of the one-time-password and barcode screens: minutes and seconds as two-digit
 * texts, a start flag (true from the first start on) and a finish flag (true once the time is up).
 */
class TimerViewModel @Inject constructor() : BaseViewModel() {

    val minuteLiveData = MutableLiveData<String>()
    val secondLiveData = MutableLiveData<String>()
    val onStartTimerLiveData = MutableLiveData<Boolean>()
    val onFinishTimerLiveData = MutableLiveData<Boolean>()

    val minute: LiveData<String> get() = minuteLiveData
    val second: LiveData<String> get() = secondLiveData

    private var timer: CountDownTimer? = null

    /** Starts (or restarts) a countdown of [startSecond] seconds that ticks every [intervalSecond]. */
    fun startTimer(startSecond: Int, intervalSecond: Int = 1) {
        timer?.cancel()
        showRemaining(TimeUnit.SECONDS.toMillis(startSecond.toLong()))
        onFinishTimerLiveData.value = false
        onStartTimerLiveData.value = true
        timer = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(startSecond.toLong()),
            TimeUnit.SECONDS.toMillis(intervalSecond.toLong())
        ) {
            override fun onTick(millisUntilFinished: Long) = showRemaining(millisUntilFinished)

            override fun onFinish() {
                showRemaining(0)
                onFinishTimerLiveData.value = true
            }
        }.start()
    }

    fun cancelTimer() {
        timer?.cancel()
    }

    private fun showRemaining(millis: Long) {
        val minutes = TimeUnit.MILLISECONDS.toMinutes(millis)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes)
        minuteLiveData.value = minutes.toString().padStart(2, '0')
        secondLiveData.value = seconds.toString().padStart(2, '0')
    }

    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }
}
