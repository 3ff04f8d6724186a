/*
 * Groups display texts, format strings and a background image URL as plain strings, all defaulting
 * to empty so an instance can be built with only some of them set.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.list

/**
 * As a data class, copy can change single fields while the others keep their values.
 */
data class MBListUiTexts(
    val balanceBgUrl: String = "",
    val balanceTitleText: String = "",
    val expireDateCmsText: String = "",
    val expireDatePrefix: String = "",
    val expireDateSuffix: String = "",
    val receivedOffersTitle: String = "",
    val receivedOffersDescription: String = "",
    val indicatorTextFormat: String = "",
    val pointsText: String = "",
    val categoryListErrorText: String = "",
    val tooltipTitle: String = "",
    val tooltipDescription: String = "",
    val filterSelectAllTitle: String = ""
)
