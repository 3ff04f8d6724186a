/*
 * Holds everything the bill submission method screen shows as one immutable value: which of the
 * four delivery options (printed, SMS, voice, e-invoice) can be picked, the label and description
 * for each, the e-mail address, the chosen bill type, and the content of the error dialog and the
 * change-send-type popup. Boolean flags also signal navigation to the success or OTP screen.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsubmissionmethodscreen

import androidx.compose.runtime.internal.StabilityInferred
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillType

/**
 * With the defaults, all four options and the save button are enabled, no bill type is selected,
 * email is null, and every dialog, popup and navigation flag is off.
 */
@StabilityInferred(parameters = 1)
data class BillSubmissionMethodScreenUiState(
    val isLoading: Boolean = false,
    val topBarTitle: String = "",
    val printedInvoiceOptionEnabled: Boolean = true,
    val smsInvoiceOptionEnabled: Boolean = true,
    val voiceOptionEnabled: Boolean = true,
    val eInvoiceOptionEnabled: Boolean = true,
    val printedInvoiceText: String = "",
    val smsInvoiceText: String = "",
    val voiceText: String = "",
    val eInvoiceText: String = "",
    val eInvoiceDesc: String = "",
    val printedInvoiceDesc: String = "",
    val smsInvoiceDesc: String = "",
    val voiceDesc: String = "",
    val emailText: String = "",
    val email: String? = null,
    val saveButtonText: String = "",
    val saveButtonEnabled: Boolean = true,
    val selectedBillType: BillType? = null,
    val navigateToSuccessScreen: Boolean = false,
    //Otp
    val navigateToOtpScreen: Boolean = false,
    //Error Dialog
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = "",
    //Change bill send type popup
    val showChangeBillSendTypePopup: Boolean = false,
    val changeBillSendTypePopupTitle: String = "",
    val changeBillSendTypePopupPositiveButtonText: String = "",
    val changeBillSendTypePopupNegativeButtonText: String = "",
    val changeBillSendTypeGeneralPopupDescription: String = "",
    val changeBillSendTypePrintedPopupDescription: String = "",
    val changeBillSendTypeEmailPopupDescription: String = ""
)
