/*
 * Holds an offer's text, colors, image, buttons and banner type as mutable properties that default
 * to null, so an instance can start empty and be filled in later.
 */
package com.ralvetro.data.model.offer

data class OfferDto(
    var title: String? = null,
    var descriptionText: String? = null,
    var price: String? = null,
    var priceUnit: String? = null,
    var seperatorColorHex: String? = null,
    var fontColorHex: String? = null,
    var backgroundImageUrl: String? = null,
    var gradientOverlayColorsHex: List<String>? = null,
    var primaryButtonTitle: String? = null,
    var secondaryButtonTitle: String? = null,
    var primaryButtonUrl: String? = null,
    var secondaryButtonUrl: String? = null,
    var bannerType: String? = null,
    var isHtml: Boolean = false
)
