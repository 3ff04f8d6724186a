/*
 * Holds mutable summary data for a loyalty gift history: amounts with text and labels, month
 * labels and values, the selected month count and benefit type, and unused-gift button settings.
 */
package com.ralvetro.data.model.loyalty

import com.ralvetro.data.model.enums.LoyaltyBenefitType

/**
 * otherAmount defaults to 0 but internetAmount to null, and nothing keeps the two month lists the
 * same length.
 */
data class LoyaltyGiftHistoryBriefInformationDto(
    var internetAmount: Int? = null,
    var internetAmountText: String = "",
    var internetAmountLabel: String? = null,
    var otherAmount: Int? = 0,
    var otherAmountText: String = "",
    var otherAmountLabel: String? = null,
    var lastMonthLabelList: List<String> = arrayListOf(),
    var lastMonthValueList: List<Int> = arrayListOf(),
    var selectedLastMonthCount: Int? = null,
    var selectedLoyaltyBenefitType: LoyaltyBenefitType? = null,
    var showUnusedGift: Boolean = false,
    var unusedButtonLabel: String? = null,
    var unusedButtonBgColorMin: String? = null,
    var unusedButtonBgColorMax: String? = null,
)
