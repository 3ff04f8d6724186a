/*
 * Holds the screen's state in read-only fields: a loading flag, whether the smart bill is active,
 * a locked flag, an offer id, and the texts and visibility flags for the error, success, info and
 * cannot-open popups.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.smartbillscreen

/**
 * As a data class it has value equality and copy(). The defaults are empty strings and false, so a
 * default instance shows no popup.
 */
data class SmartBillScreenUiState(
    val isLoading: Boolean = false,
    val topBarTitle: String = "",
    val description: String = "",
    val isSmartBillActive: Boolean = false,
    val isLockedPassive: Boolean = false,
    val offerId: String = "",
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = "",
    val showSuccessDialog: Boolean = false,
    val infoPopupActiveTitle: String = "",
    val infoPopupClosedTitle: String = "",
    val infoPopupActiveDescription: String = "",
    val infoPopupClosedDescription: String = "",
    val infoPopupButtonText: String = "",
    val showCannotOpenDialog: Boolean = false,
    val cannotOpenPopupTitle: String = "",
    val cannotOpenPopupDesc: String = "",
    val cannotOpenPopupButtonText: String = "",
)
