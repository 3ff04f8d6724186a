/*
 * Holds the screen's whole state as one immutable value: a loading flag, display texts, the
 * allowed limit range and choices, the current and new limit, and a show flag plus texts for each
 * popup.
 */
package com.sysabex.superonline.billsettings.presentation.billwarningcontrollimit

/**
 * Every property has a default, so calling it with no arguments gives the starting state: not
 * loading, limit off, range 0 to 5000, no possible limits, both limits 0, every popup hidden and
 * the change option enabled. Being a data class, it yields a changed state through copy() and
 * compares equal only when all fields match. The two limits are Float, while the range bounds and
 * possibleLimits are Int.
 */
data class BillWarningControlLimitUiState(
    val isLoading: Boolean = false,
    val topBarTitle: String = "",
    val gsmNo: String = "",
    val description: String = "",
    val bottomContent: String = "",
    val buttonText: String = "",
    val isLimitEnabled: Boolean = false,
    val minRange: Int = 0,
    val maxRange: Int = 5000,
    val possibleLimits: List<Int> = emptyList(),
    val currentLimit: Float = 0f,
    val newLimit: Float = 0f,
    val isShowErrorPopup: Boolean = false,
    val errorPopupTitle: String = "",
    val errorPopupDesc: String = "",
    val errorPopupButtonText: String = "",
    val isDisableLimitSuccess: Boolean = false,
    val isShowUpdateControlLimitPopup: Boolean = false,
    val controlLimitPopupTitle: String = "",
    val controlLimitPopupDescription: String = "",
    val controlLimitPopupPositiveButtonText: String = "",
    val controlLimitPopupNegativeButtonText: String = "",
    val isShowDisableControlLimitPopup: Boolean = false,
    val disableControlLimitPopupDescription: String = "",
    val isShowSuccessUpdateLimitPopup: Boolean = false,
    val updateLimitSuccessTitle: String = "",
    val updateLimitSuccessDesc: String = "",
    val updateLimitSuccessPopupPositiveButtonText: String = "",
    val isChangeControlLimitOptionEnabled: Boolean = true,
    val isNavigateToSuccessScreen: Boolean = false,
    val cmsErrorMessage: String = "",
    val disableCompleteTopBanner: String = "",
    val currentLimitCompletionButtonText: String = ""
)
