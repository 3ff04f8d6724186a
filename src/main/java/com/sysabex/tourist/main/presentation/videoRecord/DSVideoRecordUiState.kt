/*
 * Holds the video recording screen's state: permissions, recording progress, countdown, errors,
 * retry limit and displayed texts, with defaults that describe a fresh screen where nothing is
 * loading or recording.
 */
package com.sysabex.tourist.main.presentation.videoRecord

data class DSVideoRecordUiState(
    val error: String? = null,
    val isLoading: Boolean = false,
    val hasPermissions: Boolean = false,
    val isRecording: Boolean = false,
    val isRecordingFinished: Boolean = false,
    val recordingStartTime: Long = 0,
    val remainingTimeMillis: Long = 0,
    val recordingCompleted: Boolean = false,
    val recordingGotError: Boolean = false,
    var speechText: String = "",
    val isRetryLimitReached: Boolean = false,
    val inStoreActivationTitle: String = "",
    val inStoreActivationDescription: String = "",
    val screenTexts: ScreenTexts = ScreenTexts()
)
