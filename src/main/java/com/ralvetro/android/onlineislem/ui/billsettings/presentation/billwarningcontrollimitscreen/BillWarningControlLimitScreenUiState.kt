/*
 * Holds, as one immutable value, everything a bill control-limit screen shows: a loading flag,
 * texts, the limit toggle, an integer range and list of choices with a Float current limit, and
 * show flags with texts for an error dialog and the update, disable and disable-success popups.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billwarningcontrollimitscreen

/**
 * Every field has a default, so a bare constructor yields empty texts, zero ranges, no choices and
 * false flags, except changeControlLimitOptionEnabled, which starts true; being a data class,
 * copy() changes single fields.
 */
data class BillWarningControlLimitScreenUiState(
    val isLoading: Boolean = false,
    val topBarTitle: String = "",

    val description: String = "",
    val bottomContent: String = "",

    val buttonText: String = "",
    val isLimitEnabled: Boolean = false,
    val minRange: Int = 0,
    val maxRange: Int = 0,
    val possibleLimits: List<Int> = listOf(),
    val currentLimit: Float = 0f,
    val navigateToSuccessScreen: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = "",
    val isDisableLimitSuccess: Boolean = false,
    val showUpdateControlLimitPopup: Boolean = false,
    val controlLimitPopupTitle: String = "",
    val controlLimitPopupDescription: String = "",
    val controlLimitPopupPositiveButtonText: String = "",
    val controlLimitPopupNegativeButtonText: String = "",
    val showDisableControlLimitPopup: Boolean = false,
    val disableControlLimitPopupDescription: String = "",

    val changeControlLimitOptionEnabled : Boolean = true,

    val disableSuccessPopupTitle: String = "",
    val disableSuccessPopupDescription: String = "",
    val disableSuccessPopupButtonText: String = ""
)
