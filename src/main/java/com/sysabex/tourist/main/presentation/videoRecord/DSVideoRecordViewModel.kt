/*
 * Runs one timed screen-recording step: it loads screen texts and a retry limit from the page
 * manager, keeps permissions, a countdown and recording flags in a single state flow, and starts
 * or stops the screen capture service by sending it intents. A local broadcast from that service
 * reaches the receiver, which turns it into a File and hands the file to the caller's processing
 * callback. Success, failure or an unreadable broadcast each end in a state update, and failures
 * also raise the try count. The receiver is registered during construction and unregistered in
 * onCleared.
 */
package com.sysabex.tourist.main.presentation.videoRecord

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.sysabex.acquisition.core.ScreenCaptureEventResponse
import com.sysabex.acquisition.core.util.ScreenCaptureService
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.util.Retry
import com.sysabex.tourist.main.util.Retryable
import java.io.File
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DSVideoRecordViewModel @Inject constructor(
    private val context: Context,
    private val pageManagerRepository: PageManagerRepository
) : ViewModel(), Retryable {

    /**
     * The limit starts at 0 and is replaced once page data loads in setPageData. If no page data
     * arrives, it stays 0.
     */
    override val retryStore = Retry(0)
    /**
     * Only turns on the state flag. Resetting or ending the flow is left to whoever observes
     * uiState.
     */
    override fun onRetryLimitReached() {
        _uiState.update { it.copy(isRetryLimitReached = true) }
    }

    private val _uiState = MutableStateFlow(DSVideoRecordUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * Set by the caller. If it is still null when a recording arrives, screenRecordingCompleted
     * treats that recording as failed.
     */
    private var processRecordingCallback: (suspend (File) -> Result<Unit>)? = null
    private var speechTextGetter: (suspend () -> Result<String>)? = null
    private var isReceiverRegistered = false

    init {
        setPageData()
    }

    fun setProcessRecordingCallback(callback: suspend (File) -> Result<Unit>) {
        processRecordingCallback = callback
    }

    /**
     * Any broadcast whose "ScreenCaptureService:Extra:Data" extra is missing or has the wrong type
     * ends up in the error branch below, the same as a null intent.
     */
    private val screenRecorderReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            var captured = false
            if (intent != null) {
                // API 33 and newer use the typed overload. Older versions read the value untyped,
                // and the safe cast turns a mismatch into null.
                val response = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "ScreenCaptureService:Extra:Data",
                        ScreenCaptureEventResponse::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("ScreenCaptureService:Extra:Data") as? ScreenCaptureEventResponse
                }

                if (response != null) {
                    // A null path does not go to the error branch. It still produces a File, which
                    // is passed on to processing.
                    val videoPath = response.videoUri.path ?: ""
                    val videoFile = File(videoPath)
                    screenRecordingCompleted(videoFile)
                    captured = true
                }
            }

            if (!captured) {
                _uiState.update {
                    it.copy(
                        isRecordingFinished = false,
                        recordingGotError = true,
                    )
                }
                // Counts a broadcast that could not be read as a failed try, the same as a failed
                // processing result.
                increaseTryCount()
            }
        }
    }

    /**
     * This must come after the screenRecorderReceiver initializer. Kotlin runs initializers and
     * init blocks in the order they are declared, so the earlier init block would see the receiver
     * as null.
     */
    init {
        registerScreenRecorderReceiver()
    }

    private fun setPageData() {
        viewModelScope.launch {
            val data = pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionTouristActivationPageManager.pageManager
            )
            if (data != null) {
                val texts = ScreenTexts().apply {
                    pageTitle = data.getLabel("tourist.liveness.check.screen.title")
                    infoTitle = data.getLabel("tourist.confirmation.press.record.info")
                    infoKey = data.getLabel("tourist.confirmation.press.record.key")
                    descRecordAgain = data.getLabel("tourist.confirmation.dont.understan.please.repeat")
                    descProcessing = data.getLabel("tourist.confirmation.video.processing")
                    descCompleted = data.getLabel("tourist.confirmation.record.completed")
                    buttonStartRecording =
                        data.getLabel("tourist.confirmation.start.recording.button")
                    buttonRecordAgain = data.getLabel("tourist.confirmation.record.again.button")
                }
                _uiState.update {
                    it.copy(
                        inStoreActivationTitle = data.getLabel("tourist.store.activation.title"),
                        inStoreActivationDescription = data.getLabel("tourist.store.activation.description"),
                        screenTexts = texts,
                    )
                }
                // A missing or non-numeric property, for example "abc", falls back to 3 tries.
                retryStore.updateTryLimit(
                    data.getProperty("tourist.voice.check.retry.count").toIntOrNull() ?: 3
                )
            }
        }
    }

    /**
     * Storing the getter also triggers a fetch right away. Each call replaces the getter and
     * starts another fetch.
     */
    fun setSpeechTextGetter(callback: suspend () -> Result<String>) {
        speechTextGetter = callback
        viewModelScope.launch {
            val result = speechTextGetter?.invoke() ?: return@launch
            result.onSuccess { text ->
                _uiState.update { it.copy(speechText = text) }
            }

            // A failed fetch clears any text shown earlier instead of keeping it.
            result.onFailure {
                _uiState.update { it.copy(speechText = "") }
            }
        }
    }

    private fun registerScreenRecorderReceiver() {
        // The flag makes registering and unregistering idempotent, so the receiver is never added
        // twice or removed when it was not added.
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(context).registerReceiver(
                screenRecorderReceiver,
                IntentFilter("ScreenCaptureService:Broadcast")
            )
            isReceiverRegistered = true
        }
    }

    private fun unregisterScreenRecorderReceiver() {
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(context)
                .unregisterReceiver(screenRecorderReceiver)
            isReceiverRegistered = false
        }
    }

    /**
     * isRecordingFinished stays true only while the callback runs. Afterwards it goes back to
     * false, and either recordingCompleted or recordingGotError marks the outcome.
     */
    private fun screenRecordingCompleted(videoFile: File) {
        _uiState.update {
            it.copy(
                isRecordingFinished = true,
            )
        }
        viewModelScope.launch {
            // With no callback set, this becomes a failure, so the UI shows an error and the try
            // count goes up.
            val res = processRecordingCallback?.invoke(videoFile)
                ?: Result.failure(Throwable("failed"))

            res.onSuccess {
                _uiState.update {
                    it.copy(
                        isRecordingFinished = false,
                        recordingCompleted = true,
                    )
                }
            }
                .onFailure {
                    _uiState.update {
                        it.copy(
                            isRecordingFinished = false,
                            recordingGotError = true,
                        )
                    }
                    increaseTryCount()
                }
        }
    }

    fun checkPermissions() {
        val cameraPerm = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        )

        val audioPerm = ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.RECORD_AUDIO
        )

        // The media projection foreground-service permission only exists from API 34. Earlier
        // versions count it as granted, so only camera and audio decide the result there.
        val foregroundPerm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.FOREGROUND_SERVICE_MEDIA_PROJECTION
            )
        } else {
            PackageManager.PERMISSION_GRANTED
        }

        _uiState.update {
            it.copy(
                hasPermissions = cameraPerm == PackageManager.PERMISSION_GRANTED &&
                        audioPerm == PackageManager.PERMISSION_GRANTED &&
                        foregroundPerm == PackageManager.PERMISSION_GRANTED
            )
        }
    }

    /**
     * Clears the results of the previous attempt, so a retry starts from a clean state before the
     * countdown begins.
     */
    fun startRecording() {
        _uiState.update {
            it.copy(
                isRecordingFinished = false,
                isRecording = true,
                recordingStartTime = System.currentTimeMillis(),
                recordingCompleted = false,
                recordingGotError = false
            )
        }
        startTimer()
    }

    fun stopRecording() {
        _uiState.update {
            it.copy(
                isRecordingFinished = true,
                isRecording = false,
                remainingTimeMillis = 0
            )
        }
    }

    // Counts the 30-second recording limit down once per second, then stops the recording
    private fun startTimer() {
        viewModelScope.launch {
            var remaining = 30000L
            // isRecording is checked once per second. An early stopRecording ends the loop after
            // the current delay, and the cleanup below runs whether the limit was reached or not.
            // For example, remaining goes 30000, 29000, down to 1000 and then 0, which gives 30
            // ticks.
            while (_uiState.value.isRecording && remaining > 0) {
                _uiState.update { it.copy(remainingTimeMillis = remaining) }
                delay(1000)
                remaining -= 1000
            }
            _uiState.update { it.copy(remainingTimeMillis = 0) }
            stopRecording()
            // Even an early stop sends the stop intent with true.
            stopScreenRecordingService(true)
        }
    }

    fun startScreenRecordingService(resultData: Intent) {
        val serviceIntent = Intent(context, ScreenCaptureService::class.java).apply {
            action = "ScreenCaptureService:Start"
            putExtra("ScreenCaptureService:Extra:ResultData", resultData)
        }
        // The Start action goes through startForegroundService, because on API 26+ a service
        // started in the background must be launched this way.
        ContextCompat.startForegroundService(context, serviceIntent)
    }

    fun stopScreenRecordingService(isSuccess: Boolean) {
        val serviceIntent = Intent(context, ScreenCaptureService::class.java).apply {
            action = "ScreenCaptureService:Stop"
            putExtra("ScreenCaptureService:Extra:Success", isSuccess)
        }
        // Uses startService with the Stop action instead of stopService, so the service receives
        // the success flag.
        context.startService(serviceIntent)
    }

    /**
     * Minutes wrap at 60 and hours are dropped. For example, 75000 ms gives seconds 75 % 60 = 15
     * and minutes 1, so the result is "01:15". Locale.ENGLISH keeps the digits ASCII.
     */
    fun formatTime(millis: Long): String {
        val seconds = (millis / 1000) % 60
        val minutes = (millis / (1000 * 60)) % 60
        return String.format(locale = Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }

    override fun onCleared() {
        super.onCleared()
        // LocalBroadcastManager is a process-wide singleton. Without this step it would keep
        // holding the receiver, and through it this view model, after the view model is cleared.
        unregisterScreenRecorderReceiver()
    }

    companion object
}
