/*
 * Response for gift point totals: the overall total plus a list of amount-and-expiry entries, each
 * field null when its JSON key is missing.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxPointInfo

data class MoneyBoxGiftTotalPointsResponseDto(
    @JsonProperty("totalPoints")
    val totalPoints: Int? = null,

    @JsonProperty("pointInfoList")
    val pointInfoList: List<MoneyBoxPointInfo>? = null
)
