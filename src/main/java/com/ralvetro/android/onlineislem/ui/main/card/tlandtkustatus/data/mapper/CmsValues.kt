/*
 * Plain holder of the display texts, unit and button title and link that mapMicroToUiModel copies
 * into the card's UI model fields.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.mapper

data class CmsValues(
    val priceUnit: String,
    val lastTopUpRefillDateText: String,
    val lastTopUpDayWarning: String,
    val semiActiveDateText: String,
    val cancelDateText: String,
    val tkuTotalUsageChargeLabel: String,
    val dynamicAdvanceDebtLabel: String,
    val dynamicAdvanceDebtDetail: String,
    val buttonTitle: String,
    val buttonUrl: String
)
