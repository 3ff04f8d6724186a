/*
 * Holds one loyalty benefit category as a mutable Parcelable value: its list of benefit cards plus
 * title, order, button text, optional image URLs and a highlight flag.
 */
package com.ralvetro.data.model.loyalty

import android.os.Parcelable

import com.ralvetro.data.model.enums.LoyaltyCorpBenefitCategoryGroupType

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyCorpBenefitCategoryDto(
    var benefitList: MutableList<LoyaltyCorpBenefitCardDto> = mutableListOf(),
    var groupType: LoyaltyCorpBenefitCategoryGroupType = LoyaltyCorpBenefitCategoryGroupType.BIG,
    var title: String = "",
    var benefitCategoryId: String? = "",
    var order: Int = 0,
    var buttonAllText: String = "",
    var iconUrl: String? = null,
    var backgroundImageUrl: String? = null,
    var highlighted: Boolean = false,
) : Parcelable
