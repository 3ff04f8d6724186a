/*
 * Holds everything the bill settings screen shows in one data class: labels and status texts for
 * each setting row, a flag per row deciding whether it appears, a loading flag, and the title,
 * description and button text of an error dialog shown when showErrorDialog is true. Each field
 * has a default, so a bare constructor call gives an empty, non-loading screen.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.billsettingsscreen

import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillSettingsItem

/**
 * The smart bill row is the only row visible by default. billList still counts in equals,
 * hashCode, toString and copy, so callers can set it through copy but cannot read it.
 */
data class BillSettingsScreenUiState(
    val isLoading: Boolean = false,
    private var billList: List<BillSettingsItem> = emptyList(),
    val topBarTitle: String = "",
    val smartBillText: String = "",
    val smartBillStatusText: String = "",
    val isSmartBillActive: Boolean = false,
    val isShowSmartBillSetting: Boolean = true,
    val recurringPaymentText: String = "",
    val recurringPaymentStatusText: String = "",
    val isShowRecurringPaymentSetting: Boolean = false,
    val invoiceWarningCheckLimitText: String = "",
    val invoiceSubmissionMethodText: String = "",
    val invoiceCuttingDateText: String = "",
    val detailedInvoiceText: String = "",
    val detailedInvoiceStatusText: String = "",
    val updateBillingAddressText: String = "",
    val controlLimitStatusText: String = "",
    val billCycleText: String = "",
    val billTypeText: String = "",
    val addressText: String = "",
    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = "",
    val isShowControlLimitSetting: Boolean = false,
    val isShowBillTypeSetting: Boolean = false,
    val isShowBillCycleSetting: Boolean = false,
    val isShowDetailedBillSetting: Boolean = false,
    val isShowBillingAddressSetting: Boolean = false,
    val showCorporateInfoText: Boolean = false,
    val corporateInfoText: String = "",
    val ootTitleText: String = "",
    val ootValueText: String = "",
    val ootItemVisible: Boolean = false,
)
