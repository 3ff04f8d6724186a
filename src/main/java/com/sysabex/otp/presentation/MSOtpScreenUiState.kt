/*
 * Holds one snapshot of what the one-time-password screen shows: texts and labels, countdown
 * minute and second strings, the input boxes, loading, error and dialog data, and success and
 * back-navigation flags. Every field has a default, so an empty instance can be built and changed
 * with copy. Each inputStates entry is a Compose MutableState, so copies share those holders, and
 * editing a box changes the holder without creating a new state object.
 */
package com.sysabex.otp.presentation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.StabilityInferred

/**
 * The class declares no type parameters, so the stability bitmask here is zero.
 */
@StabilityInferred(parameters = 0)
data class MSOtpScreenUiState(
    val resendPasswordTextPartOneLength: Int = 0,
    val otpWrongPasswordText: String = "",
    val resendPasswordText: String = "",
    val otpScreenTitle: String = "",
    val otpWrongPasswordTreeTimeText: String = "",
    val otpWrongPasswordButtonText: String = "",
    val otpSentPhoneNumber: String = "",
    val otpSentEmail: String = "",
    val inputStates: List<MutableState<String>> = emptyList(),
    val inputsEnabled: Boolean = true,
    val minuteText: String = "",
    val secondText: String = "",
    val minuteLabel: String = "",
    val secondLabel: String = "",
    val timeExpireLabel: String = "",
    val timeExpireDescLabel: String = "",
    val cancelButtonTitle: String = "",
    val isShowingTimeUpText: Boolean = false,
    val isButtonEnabled: Boolean = false,
    val allInputsFilled: Boolean = false,
    val isLoading: Boolean = false,
    val errorCode: String? = null,
    val customDialogButtonAction: CustomButtonAction? = null,
    val showOneButtonDialog: Boolean = false,
    val dialogTitle: String? = null,
    val dialogDescription: String? = null,
    val dialogButtonText: String? = null,
    var isOtpSucceeded: Boolean = false,
    val buttonText: String = "",
    val shouldGoBack: Boolean = false,
)
