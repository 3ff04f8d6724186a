/*
 * Immutable state for the detailed-bill screen, holding the loading and popup flags, page texts,
 * error-dialog and disabled-info popup content, and the current detailed-bill status. Every field
 * has a default, so an empty instance starts with blank texts and only the change option enabled.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.detailedbillscreen

/**
 * Changes are made with copy(), so flags such as navigateToSuccessScreen stay set until a later
 * copy clears them.
 */
data class DetailedBillScreenUiState(
    val isLoading: Boolean = false,
    val showPopup: Boolean = false,
    val changeDetailedBillOptionEnabled: Boolean = true,

    val topBarTitle: String = "",
    val pageDesc: String = "",
    val highlightedText: String = "",
    val infoText2: String = "",
    val detailsUrl: String = "",
    val detailedInvoiceText: String = "",
    val popupTitle: String = "",
    val popupDesc: String = "",
    val popupApproveButtonText: String = "",
    val popupCancelButtonText: String = "",

    val isDetailedBillActive: Boolean = false,

    val navigateToSuccessScreen: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = "",

    val isDisableDetailedBillSuccess: Boolean = false,
    val disabledInfoPopupTitle: String = "",
    val disabledInfoPopupDescription: String = "",
    val disabledInfoPopupButtonText: String = ""
)
