/*
 * Holds a screen's texts, enablement flags and optional dialog state as one immutable value,
 * changed by copy() rather than by mutation.
 */
package com.sysabex.transferapplication.domain.model.nfc.permission

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.DialogState

/**
 * Built with no arguments, every string is empty, every flag false and dialogState null.
 */
data class IdentityVerificationPermissionUiState(
    val isLoading: Boolean = false,
    val dialogState: DialogState? = null,
    val headerText: String = "",
    val cardDescription: String = "",
    val enlightenmentText: String = "",
    val enlightenmentRangeText: String = "",
    val agreementText: String = "",
    val buttonEnabled: Boolean = false,
    val isBiometricPermissionSucceeded: Boolean = false,
    val isBiometricPermissionFailed: Boolean = false,
    val topBarTitle: String = "",
    val description: String = "",
    val buttonText: String = "",
    val continueButtonEnabled: Boolean = false,
    val isPrivacyChecked: Boolean = false,
    val lightingConfirmationDeeplink: String = ""
)
