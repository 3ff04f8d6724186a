/*
 * Holds everything the face verification screen shows: liveness prompts and warnings, the document
 * face image bytes, text for the permission and error dialogs, and flags for loading, liveness
 * results, video processing and the retry limit.
 */
package com.sysabex.tourist.main.presentation.faceVerification

import com.sysabex.tourist.main.data.remote.dto.model.TwoButtonDialogData

/**
 * Defaults describe the starting screen, with every flag false, nullable fields null and texts
 * empty. The generated equals compares the documentFace ByteArray by reference, not by content.
 */
data class FaceVerificationUiState(
    val livenessMessage: String? = null,
    val livenessWarning: String? = null,
    val error: String? = null,
    val documentFace: ByteArray? = null,
    val isLoading: Boolean = false,
    val showPermissionRationale: Boolean = false,
    val permissionDialogData: TwoButtonDialogData? = null,
    val verifyUnsuccessful: Boolean = false,
    val livenessCheckFinished: Boolean = false,
    val livenessCheckSuccess: Boolean = false,
    val processVideoSuccess: Boolean = false,
    var pageTitle: String = "",
    var permissionCameraText: String = "",
    var permissionMicrophoneText: String = "",
    var permissionScreenRecordingText: String = "",
    var giveUp: String = "",
    var goToSettings: String = "",
    var cancel: String = "",
    var accept: String = "",
    var errMessage: String = "",
    val isRetryLimitReached: Boolean = false,
    val inStoreActivationTitle: String = "",
    val inStoreActivationDescription: String = "",
    // Error dialog fields
    val errorTitle: String? = null,
    val errorDescription: String? = null,
    val errorButtonLabel: String? = null,
    val showErrorDialog: Boolean = false
)
