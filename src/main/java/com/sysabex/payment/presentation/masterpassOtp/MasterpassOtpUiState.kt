/*
 * Holds immutable state for the OTP screen. Every field has a default, so an empty instance is
 * valid and updates are made by copying.
 */
package com.sysabex.payment.presentation.masterpassOtp

import com.sysabex.payment.data.model.OneButtonDialogData

/**
 * restart defaults to a new Any, which compares only by identity, so copying with a fresh Any
 * makes two otherwise equal states unequal.
 */
internal data class MasterpassOtpUiState(
    val isLoading: Boolean = false,
    val hint: String = "",
    val backText: String = "",
    val oneButtonDialog: OneButtonDialogData? = null,
    val resendOtpSuccess: Boolean = false,
    val otpValidationSuccessful: Boolean = false,
    val returnHome: Boolean = false,
    val resendButtonText: String = "",
    val submitButtonText: String = "",
    val isSubmitButtonEnabled: Boolean = false,
    val otpEditTextHasFocus: Boolean = false,
    val expireTime: Long = 0,
    val otpText: String = "",
    val timerText: String = "",
    val showResendText: Boolean = true,
    val restart: Any = Any(),
    val topBarTitleText: String = "",
    val topBarDescriptionText: String = "",
    val isNewSdk: Boolean = false
)
