/*
 * Holds, as one immutable data class, everything the bill settings screen shows: loading and
 * error-dialog flags, display texts, the subscription dropdown items, the selected billing account
 * and the fetched limits record. Because it is a data class, a changed state is made with copy(),
 * and equality compares every field.
 */
package com.sysabex.superonline.billsettings.presentation.billsettings

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.sysabex.superonline.billsettings.data.model.response.BillSettingsLimitsResponseDto
import com.sysabex.superonline.billsettings.data.model.response.BillingAccountResponseDto

/**
 * Defaults describe the state before any data arrives: isLoading starts true, lists are empty, and
 * selections and limits are null. Several text fields are nullable yet default to an empty string,
 * and isShowDetailedBillSetting defaults to null, so code reading it must handle three cases
 * rather than two.
 */
data class SolBillSettingsScreenUiState(
    val isLoading: Boolean = true,

    val topBarTitle: String = "",
    val billSettingsPageDescription: String = "",

    val selectedSubscriptionTitle: String = "",
    val selectedSubscriptionContentText: String = "",

    val selectedSubscriptionDropdownExpanded: Boolean = false,

    val selectedSubscriptionItemList: List<TSpinnerItem> = emptyList(),
    val selectedSubscriptionSelectedItem: TSpinnerItem? = null,

    val allSubscriptions: List<BillingAccountResponseDto> = emptyList(),
    val selectedSubscription: BillingAccountResponseDto? = null,

    val invoiceWarningCheckLimitText: String = "",
    val invoiceSubmissionMethodText: String = "",

    val billSettingsLimitsDto: BillSettingsLimitsResponseDto? = null,
    val detailedInvoiceText: String = "",
    val detailedInvoiceStatusText: String? = "",
    val updateBillingAddressText: String = "",
    val controlLimitStatusText: String = "",
    val invoiceSubmissionMethodStatusText: String? = "",
    val addressText: String? = "",

    val billSendingMailType: String? = "",
    val billSendingSmsType: String? = "",
    val billSendingVoiceType: String? = "",
    val billSendingPrintedType: String? = "",

    val detailInvoiceStatusClose: String = "",
    val detailInvoiceStatusOpen: String = "",
    val detailInvoiceStatusData: String = "",
    val detailInvoiceStatusVoice: String = "",
    val detailInvoiceStatusDataAndVoice: String = "",

    val showErrorDialog: Boolean = false,
    val errorDialogTitle: String = "",
    val cmsErrorMessage: String = "",
    val errorDialogDesc: String = "",
    val errorDialogButtonText: String = "",

    val isShowDetailedBillSetting: Boolean? = null
)
