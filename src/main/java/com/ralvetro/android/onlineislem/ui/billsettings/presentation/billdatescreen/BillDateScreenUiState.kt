/*
 * Holds, as one immutable value, everything the bill date screen shows. This covers texts for the
 * title, description, three month-position options, current and suggested invoice dates, save
 * button, bill cycle change popup and error dialog. It also carries enabled and visibility flags,
 * two navigation flags and the selected BillCycle.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billdatescreen

import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle

/**
 * Defaults describe a fresh screen: all texts are empty, and the three options, save button and
 * selection are enabled or visible. Loading, popup, error dialog, info box, invalid OTP and
 * navigation flags are off, and no BillCycle is selected. Being a data class, an updated state is
 * made with copy().
 */
data class BillDateScreenUiState(
    val isLoading: Boolean = false,
    val topBarTitle: String = "",
    val pageDesc: String = "",
    val beginningOfMonthText: String = "",
    val middleOfMonthText: String = "",
    val endOfMonthText: String = "",
    val beginningOfMonthOptionEnabled: Boolean = true,
    val middleOfMonthOptionEnabled: Boolean = true,
    val endOfMonthOptionEnabled: Boolean = true,
    val invoiceDateCurrentText: String = "",
    val invoiceDateSuggestedText: String = "",
    val saveButtonText: String = "",
    val saveButtonEnabled: Boolean = true,
    val showChangeBillCyclePopup: Boolean = false,
    val changeBillCyclePopupTitle: String = "",
    val changeBillCyclePopupDescription: String = "",
    val changeBillCyclePopupPositiveButtonText: String = "",
    val changeBillCyclePopupNegativeButtonText: String = "",
    val navigateToSuccessScreen: Boolean = false,
    val navigateToOtpScreen: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = "",
    val showBottomInfoBox: Boolean = false,
    val selectedBillCycle: BillCycle? = null,
    val isSelectionVisible: Boolean = true,
    val isInvalidOtpErrorVisible: Boolean = false
)
