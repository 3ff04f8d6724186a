/*
 * Holds the values a takeover success screen shows: loading and error flags, the texts for its
 * error dialog, and the page texts.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage

import com.sysabex.acquisition.core.model.OneButtonDialogInfo

/**
 * Every field has a default of false, null or an empty string, so the no-argument constructor
 * gives a state with no loading, no error and blank texts.
 */
data class TakeoverSuccessScreenUiState(
    val isLoading: Boolean = false,
    val isHaveGeneralError: Boolean = false,
    val errorMessage: String? = null,
    val errorDialogTitle: String = "",
    val errorDialogButtonText: String = "",
    val oneButtonErrorDialog: OneButtonDialogInfo? = null,

    val pageTitle: String = "",
    val pageDetailText: String = "",
    val continueButtonText: String = ""
)
