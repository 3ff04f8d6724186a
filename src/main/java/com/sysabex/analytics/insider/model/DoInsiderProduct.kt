package com.sysabex.analytics.insider.model

import androidx.annotation.Keep

/**
 * Keep stops shrinking from renaming these fields, since Gson maps JSON keys to them by name.
 */
@Keep
data class DoInsiderProduct(
    var productId: String?,
    var name: String?,
    var taxonomy: List<String>?,
    var imageUrl: String?,
    var price: Double?,
    var currency: String?,
    val promotionDiscount: Double?,
    val promotionName: String?,
    val color: String?,
    val stock: Int?,
    val detailstock: Int?,
    val salePrice: Double?,
    val quantity: Int?,
    val voucherName: String?,
    val voucherDiscount: Double?,
    val shippingCost: Double?,
    val priceAsString: String?,
    val salePriceAsString: String?,
    val promotionDiscountAsString: String?,
    val shippingCostAsString: String?,
    val voucherDiscountAsString: String?,
    val totalDiscountAsString: String?,
)
