/*
 * Holds the immutable state for the recurring-order list screen: loading and fetch-error flags,
 * the prepaid and TKU instruction lists, CMS-supplied texts, dialog data and a navigation flag.
 * The view model replaces it through copy, so each change produces a new instance.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid

import com.ralvetro.data.model.payment.response.QueryRecurringPrepaidPaymentResponseDTO
import com.ralvetro.data.model.response.TkuInstructionDto
import com.sysabex.payment.data.model.OneButtonDialogData
import com.sysabex.payment.data.model.TwoButtonDialogData

/**
 * Each dialog has a show flag paired with nullable data, and the view model sets both together: it
 * fills the data when the flag becomes true and clears it to null on dismiss. Every string stays
 * empty until the CMS values are read.
 */
data class PrepaidRecurringOrderListUiState(
    val isLoading: Boolean                                                     = false,
    val prepaidInstructionsList :List<QueryRecurringPrepaidPaymentResponseDTO> = emptyList(),
    val tkuInstructionsList : List<TkuInstructionDto>                          = emptyList(),
    val toolbarTitle: String                                                   = "",
    val pageDescription: String                                                = "",
    val recurringOrderItemCardTitleForPrepaid: String                          = "",
    val recurringOrderItemCardRenewDateLabelForPrepaid: String                 = "",
    val recurringOrderItemCardTitleForTku:String                               = "",
    val recurringOrderItemCardPackageNameForTku: String                        = "",
    val recurringOrderItemCardRenewDateLabelForTku: String                     = "",
    val showOneButtonDialog: Boolean                                           = false,
    val oneButtonDialog: OneButtonDialogData?                                  = null,
    val showTwoButtonDialog: Boolean                                           = false,
    val twoButtonDialog: TwoButtonDialogData?                                  = null,
    val noInstructionsTitle: String = "",
    val noInstructionsDescription: String = "",
    val hasFetchInstructionsError: Boolean = false,
    val fetchInstructionsErrorTitle: String = "",
    val fetchInstructionsErrorDescription: String = "",
    val creditCardInfoErrorText: String = "",
    val navigateToHome: Boolean = false
)
