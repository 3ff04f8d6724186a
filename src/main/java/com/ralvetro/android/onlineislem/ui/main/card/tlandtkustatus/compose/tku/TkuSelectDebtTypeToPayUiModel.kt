/*
 * Immutable and mutable state for a screen that picks a debt type to pay: loading and selection,
 * debt amounts as display strings alongside numeric copies, discount-offer and warning-popup
 * texts, CMS-sourced labels, analytics parameter strings and an optional bottom info box.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.compose.tku

import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.tertiary

/**
 * Most properties are var, so in-place changes alter equals and hashCode, and copy() is needed to
 * get a distinct instance. The selectedIndex property is nullable but defaults to -1, so no
 * selection can appear as either -1 or null.
 */
data class TkuSelectDebtTypeToPayUiModel(
    val isLoading: Boolean = false,
    var debts: List<TkuDebt>? = null,
    var isConfirmButtonEnabled: Boolean = true,
    var selectedIndex: Int? = -1,
    var selectedAmount: Double? = null,
    var isDiscountedTotalDebtOfferActive: Boolean = false,
    var selectedAmountFormatted: String? = null,
    var selectedDebtType: String? = null,
    var overDueDebt: String? = null,
    var overDueDebtToCheck: Double? = null,
    var totalDebt: String? = null,
    var totalDebtToCheck: Double? = null,
    var discountedTotalDebt: String? = null,
    var shouldShowWarningPopupSinceDiscountOfferIsNotUsed: Boolean = false,
    var warningPopupTitle: String = "",
    var warningPopupDescription: String = "",
    var warningPopupPositiveButtonText: String = "",
    var warningPopupNegativeButtonText: String = "",
    var bottomTextForDiscountOfferDeadline: String? = null,
    var bottomTextForDiscountPercentage: String? = null,
    var shouldShowBottomExplanationTextWithRedColorForDeterminedAmount: Boolean = false,
    var bottomExplanationTextForDeterminedAmountFromCms: String = "",
    var topBarTitleFromCms: String = "",
    var descriptionTextFromCms: String = "",
    var totalPriceLabelFromCms: String = "",
    var confirmButtonTitleFromCms: String = "",
    var debtTypeListToSendAsGaEventParameter: String = "",
    var debtValueListToSendAsGaEventParameter: String = "",
    val showBottomInfoBox: Boolean = false,
    val bottomInfoBoxText: String = "",
    val bottomInfoBoxBgColor: Color = Color.tertiary,
    var nextDeductionDate: String = ""
)
