/*
 * Holds one selectable puzzle tariff option as a mutable data class extending BaseResponseDto. It
 * carries selection limits and step size, used and selected counts, per-item and discounted
 * prices, labels, gift and discount item counts, and the option type.
 */
package com.ralvetro.data.model.response.tariff.puzzle

import com.ralvetro.data.model.base.BaseResponseDto
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Counts start
 * at 0, nullable fields at null, and optionType at UNKNOWN.
 */
data class CreatePuzzleTariffOptionInfoDto(
    var stepSize: Long = 0L,

    var optionUnitLabel: String? = null,

    var minItemCountForSelection: Long = 0L,
    var maxItemCountForSelection: Long = 0L,

    var requiredItemCountPerGift: Long? = null,

    var pricePerOptionItem: BigDecimal? = null,

    var usedItemCount: Long = 0L,

    var selectedItemCount: Long = 0L,

    var optionType: PuzzleTariffOptionTypeEnum = PuzzleTariffOptionTypeEnum.UNKNOWN,

    var optionTypeLabel: String? = null,

    var giftLabel: String? = null,

    // The number of items required to get a discount.
    var thresholdItemCountForDiscount: Long? = null,

    // The discounted price for the item.
    var discountedPricePerOptionItem: BigDecimal? = null
) : BaseResponseDto()
