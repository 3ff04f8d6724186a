/*
 * Response for the money box category list: an eligibility flag and the categories, each null when
 * its JSON key is absent.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxCategory

data class MoneyBoxCategoryListResponseDto(
    @JsonProperty("eligible")
    val eligible: Boolean? = null,

    @JsonProperty("moneyBoxPackageCategoryList")
    val moneyBoxPackageCategoryList: List<MoneyBoxCategory>? = null
)
