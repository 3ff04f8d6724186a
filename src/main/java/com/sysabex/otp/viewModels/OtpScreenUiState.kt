/*
 * Holds everything the OTP entry screen shows: label texts, countdown values, per-digit input
 * states, loading and button flags, and error details. Every field has a default, so an instance
 * can start empty and be updated through copy.
 */
package com.sysabex.otp.viewModels

import androidx.compose.runtime.MutableState

/**
 * Data class copy is shallow, so copies share the same MutableState holders in inputStates. The
 * var fields change in place without making a new instance.
 */
data class OtpScreenUiState(
    val remainingTimeInMillis: Long = 0,
    val resendPasswordTextPartOneLength: Int = 0,
    val otpWrongPasswordText: String = "",
    val resendPasswordText: String = "",
    val otpScreenTitle: String = "",
    val otpWrongPasswordTreeTimeText: String = "",
    val otpWrongPasswordButtonText: String = "",
    val otpSentPhoneNumber: String = "",
    val inputStates: List<MutableState<String>> = listOf(),
    val minuteText: String = "",
    val secondText: String = "",
    val minuteLabel: String = "",
    val secondLabel: String = "",
    val timeExpireLabel: String = "",
    val timeExpireButtonLabel: String = "",
    val timeExpireDescLabel: String = "",
    val passwordConfirmLabel: String = "",
    val cancelButtonTitle: String = "",
    val isShowingTimeUpText: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val allInputsFilled: Boolean = false,
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val errorCode: Int? = null,
    val errorTitle: String? = null,
    val errorButtonLabel: String? = null,
    var isOtpSucceeded: Boolean? = null,
    var userOtpSelfValidate: Boolean = false,
    val otpWrongPasswordTreeTimeErrorCode: Int = 3003,
    var showErrorDialog: Boolean = false,
)
