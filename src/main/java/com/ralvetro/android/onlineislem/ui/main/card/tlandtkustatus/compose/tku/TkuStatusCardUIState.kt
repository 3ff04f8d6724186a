/*
 * Holds, as one immutable value, what a TKU status card shows: formatted debt amounts, a debt
 * status, CMS-supplied titles, table labels and button texts, analytics parameters, and settings
 * for an optional popup before a deeplink redirect. As a data class it gets equals and copy, so a
 * changed state is made by copying with new field values.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import com.ralvetro.data.model.response.DebtStatus

/**
 * Every parameter has a default, so TkuStatusCardUIState() yields a state with
 * shouldShowTkuContent and shouldShowPayWithCreditCardButton false, the amounts and debtStatus
 * null, and CMS texts empty. overDueDebt and totalDebt each have a Double companion beside the
 * display string.
 */
data class TkuStatusCardUIState(
    val shouldShowTkuContent: Boolean = false,
    val radioUsageFee: String? = null,
    val dueDebt: String? = null,
    val overDueDebt: String? = null,
    val overDueDebtToCheck: Double? = null,
    val totalDebt: String? = null,
    val totalDebtToCheck: Double? = null,
    val discountPercentageInTotalDebtText: String? = null,
    val discountedTotalDebt: String? = null,
    val lastDateOfDiscountedTotalDebtText: String? = null,
    val totalDebtLabelTextOnDiscountTopBar: String? = null,
    val debtStatus: DebtStatus? = null,
    val nextDeductionDate: String = "",

    val payWithCreditCardButtonTextFromCms: String = "",
    val shouldShowPayWithCreditCardButton: Boolean = false,
    val depositTlButtonTextFromCms: String = "",
    val depositTlButtonDeeplinkUrlFromCms: String? = null,
    val tkuTitleFromCms: String = "",
    val tkuExplanationFromCms: String = "",
    val label1InTableFromCms: String = "",
    val label2InTableFromCms: String = "",
    val label3InTableFromCms: String = "",
    val debtTypeListToSendAsGaEventParameter: String = "",
    val debtValueListToSendAsGaEventParameter: String = "",
    val gaEventCategoryForDepositButtonClickFromCms: String = "",
    val gaEventLabelForDepositTlButtonClickFromCms: String = "",
    val gaEventLabelForPayWithCreditCardButtonClickFromCms: String = "",
    val gtmScreenNameFromCms: String = "",

    val shouldShowPopupBeforeRedirectDeeplinkFromCms: Boolean = false,
    val popupTitleFromCms: String = "",
    val popupDescriptionFromCms: String = "",
    val popupPositiveButtonTextFromCms: String = "",
    val popupNegativeButtonTextFromCms: String = ""
)
