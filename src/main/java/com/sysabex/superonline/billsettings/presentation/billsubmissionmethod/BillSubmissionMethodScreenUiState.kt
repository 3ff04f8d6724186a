/*
 * Holds, as one immutable value, everything the bill submission method screen shows: loading
 * state, texts for the printed, SMS and e-invoice options, contact details, the current and newly
 * chosen bill type, and the state of the error, change-email and change-send-type dialogs. Because
 * it is a data class, a changed state is a new instance built with copy, and equality compares
 * every field.
 */
package com.sysabex.superonline.billsettings.presentation.billsubmissionmethod

import com.sysabex.superonline.billsettings.data.model.SolBillType

/**
 * The defaults describe the screen before data arrives: it is loading, every option and the save
 * button are enabled, all dialogs are hidden, texts are empty and both bill types are null, so no
 * option counts as selected until one is set. email and newEmail can be null, while gsmNo defaults
 * to an empty string.
 */
data class BillSubmissionMethodScreenUiState(
    val isLoading: Boolean = true,

    val topBarTitle: String = "",

    val printedInvoiceOptionEnabled: Boolean = true,
    val smsInvoiceOptionEnabled: Boolean = true,
    val eInvoiceOptionEnabled: Boolean = true,

    val printedInvoiceText: String = "",
    val smsInvoiceText: String = "",
    val eInvoiceText: String = "",

    val eInvoiceDesc: String = "",
    val printedInvoiceDesc: String = "",
    val smsInvoiceDesc: String = "",

    val gsmNo: String = "",
    val emailText: String = "",
    val gsmNoText: String = "",
    val email: String? = null,

    val saveButtonText: String = "",
    val saveButtonEnabled: Boolean = true,

    // Current and newly chosen bill type
    val selectedBillType: SolBillType? = null,
    val newSelectedBillType: SolBillType? = null,

    val shouldNavigateToSuccessScreen: Boolean = false,

    // Error modal
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = "",

    // Change email modal
    val showChangeEmailPopup: Boolean = false,
    val changeEmailPopupDescription: String = "",

    // Change bill send type modal
    val showChangeBillSendTypePopup: Boolean = false,
    val changeBillSendTypePopupTitle: String = "",
    val changeBillSendTypePopupDescription: String = "",
    val changeBillSendTypePopupPostDescription: String = "",
    val changeBillSendTypePopupPositiveButtonText: String = "",
    val changeBillSendTypePopupNegativeButtonText: String = "",

    val yourLastEInvoiceAgainText: String = "",
    val resendButtonText: String = "",
    val changeEmailText: String = "",
    val changeGsmNoText: String = "",
    val changeGsmNoUrl: String = "",
    val changeMailUrl: String = "",
    val newEmail: String? = null
)
