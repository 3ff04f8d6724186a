/*
 * Describes one device item; every property is nullable and defaults to null, so any may be
 * absent.
 */
package com.ralvetro.data.model.search

import com.ralvetro.data.model.base.BaseDto

/**
 * Prices are kept as strings beside a separate priceUnit; stamp and stockInfo nest their own DTOs.
 */
data class DeviceItemDto(
    var deviceId: Long? = null,
    var devicePath: String? = null,
    var title: String? = null,
    var url: String? = null,
    var originalPrice: String? = null,
    var priceUnit: String? = null,
    var averageRating: Double? = null,
    var discountedPrice: String? = null,
    var discountDetail: String? = null,
    var paymentPrice: String? = null,
    var paymentMonth: String? = null,
    var imageUrl: String? = null,
    var isFav: Boolean? = null,
    var stamp: SearchNewStampDto? = null,
    var lastLvlCategory: String? = null,
    var stockInfo: SearchStockInfoDto? = null,
) : BaseDto()
