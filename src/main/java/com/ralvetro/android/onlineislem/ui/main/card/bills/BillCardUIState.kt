/*
 * Immutable snapshot of a bill card: the bill response, the chosen bill and period, auto-payment
 * info, and the auto-payment popup's flags and texts.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.response.AutoPaymentInfoResponseDto
import com.ralvetro.data.model.response.BillResponseDto

/**
 * Every field has a default, so BillCardUIState() is an empty state. Among the flags, only
 * redirectPaymentPage is nullable.
 */
data class BillCardUIState(
    val responseDto: BillResponseDto? = null,
    val activeBill: BillDto? = null,
    val activePeriodDto: BillPeriodDto? = null,
    val autoPaymentInfoResponseDTO: AutoPaymentInfoResponseDto? = null,
    val autoPaymentInfoError: Boolean = false,
    val autoPaymentPopupShowed: Boolean = false,
    val redirectPaymentPage: Boolean? = false,
    val autoPaymentPopUpTitle: String = "",
    val autoPaymentPopUpButtonNo: String = "",
    val autoPaymentPopUpButtonYes: String = ""
)
