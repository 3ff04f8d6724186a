/*
 * Holds the display strings for the TL and TKU status card: remaining balance and unit, last
 * top-up, semi-active and cancel dates with their labels, TKU usage charges, dynamic advance debt
 * and an optional deposit button.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.model

import com.ralvetro.core.model.ButtonDto

/**
 * Every property is nullable with a null default, so an instance can be built with named arguments
 * for only the values available, and copy can fill in the rest later.
 */
data class TlCardUiModel(
        val remainingTLBalance: String? = null,
        val priceUnit: String? = null,
        val lastTopUpRefillDate: String? = null,
        val lastTopUpRefillDateText: String? = null,
        val lastTopUpDayWarning: String? = null,
        val semiActiveDateText: String? = null,
        val semiActiveDate: String? = null,
        val cancelDateText: String? = null,
        val cancelDate: String? = null,
        val tkuUsageChargeDetail: String? = null,
        val tkuTotalUsageChargeAmount: String? = null,
        val tkuTotalUsageChargeLabel: String? = null,
        val tkuTotalUsageChargeUnit: String? = null,
        val depositButton: ButtonDto? = null,
        val dynamicAdvanceDebtLabel: String? = null,
        val dynamicAdvanceDebtCharge: String? = null,
        val dynamicAdvanceDebtDetail: String? = null,
        val dynamicAdvanceDebtChargeUnit: String? = null
)
