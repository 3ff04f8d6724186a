/*
 * Describes one gift-box category, mapped from JSON by Jackson and parcelable so it can be passed
 * between Android components.
 */
package com.ralvetro.data.model.loyalty.bizplus

import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.loyalty.LoyaltyGiftBoxInformationDto
import kotlinx.parcelize.Parcelize

/**
 * The gift-box list starts empty and can be reassigned, while the name and description stay
 * nullable.
 */
@Parcelize
data class BizPlusCategoryDto(

    @JsonProperty("categoryDescription")
    val categoryDescription: String? = null,
    @JsonProperty("categoryName")
    val categoryName: String? = null,
    @JsonProperty("giftBoxList")
    var giftBoxList: List<LoyaltyGiftBoxInformationDto> = listOf()
) : Parcelable
