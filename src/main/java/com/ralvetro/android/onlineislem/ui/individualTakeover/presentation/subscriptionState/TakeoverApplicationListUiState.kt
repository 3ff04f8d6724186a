/*
 * Holds a takeover request list screen's state as one value: loading and error flags, optional
 * messages and dialogs, the request items, and display texts defaulting to empty strings.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.presentation.subscriptionState

import com.sysabex.acquisition.core.model.OneButtonDialogInfo

/**
 * Both dialog fields are var and can change on an existing instance; they still take part in
 * equals and copy.
 */
data class TakeoverApplicationListUiState(
    val isLoading: Boolean = false,
    val isHaveGeneralError: Boolean = false,
    val errorMessage: String? = null,
    val successMessage: String? = null,
    val errorDialogTitle: String = "",
    val errorDialogButtonText: String = "",
    var oneButtonDialog: OneButtonDialogInfo? = null,
    var oneButtonSuccessDialog: OneButtonDialogInfo? = null,
    val requestList: List<TakeoverRequestItem>? = null,
    val topBarTitle: String = "",
    val cancelButton: String = "",
    val continueButton: String = "",
    val cardText1: String = "",
    val cardText1Description: String = "",
    val cardText2: String = "",
    val cardText3: String = "",
    val cardText4: String = "",
    val cardText5: String = "",
    val cardText5Description: String = "",
    val cancelOrderPopupText: String = "",
    val successTitleText: String = "",
)
