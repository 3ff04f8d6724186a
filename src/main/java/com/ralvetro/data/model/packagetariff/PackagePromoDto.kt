/*
 * Holds a promotion's text, including plain and strike-through promo-code descriptions; all fields
 * are nullable.
 */
package com.ralvetro.data.model.packagetariff

data class PackagePromoDto(
    var promoTitle: String? = null,
    var promoUnit: String? = null,
    var promoDescription: String? = null,
    var priceFreeFormatDescriptionForPromCode: String? = null,
    var strikeThroughFormatDescriptionForPromCode: String? = null
)
