/*
 * Holds one product card that Jackson reads from JSON. Each key binds by name to a constructor
 * parameter, and stock, price, rating and similar parts are parsed into their own classes. Two
 * analytics event objects are carried along with the card.
 */
package com.sysabex.passage.landingpage.data.remote.dto.common

import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.events.AnalyticProductEvent
import com.sysabex.passage.events.SelectItemEvent

/**
 * Every property is nullable, and all but footerBadges default to null, so Kotlin callers must
 * always pass footerBadges. The JSON key headerBadge, in the singular, fills headerBadges.
 */
data class ProductCard(
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("url") val url: String? = null,
    @JsonProperty("psiId") val psiId: Long? = null,
    @JsonProperty("stock") val stock: Stock? = null,
    @JsonProperty("brand") val brand: Brand? = null,
    @JsonProperty("category") val category: Category? = null,
    @JsonProperty("seller") val seller: Seller? = null,
    @JsonProperty("price") val price: Price? = null,
    @JsonProperty("reviewRating") val reviewRating: ReviewRating? = null,
    @JsonProperty("productNote") val productNote: ProductNote? = null,
    @JsonProperty("colors") val colors: List<Color>? = null,
    @JsonProperty("images") val images: List<ImageModel>? = null,
    @JsonProperty("headerBadge") val headerBadges: List<Badge>? = null,
    @JsonProperty("bodyBadges") val bodyBadges: List<Badge>? = null,
    @JsonProperty("footerBadges") val footerBadges: List<Badge>?,
    @JsonProperty("campaigns") val campaigns: List<Campaign>? = null,
    @JsonProperty("favorite") val favorite: Favorite? = null,
    @JsonProperty("pmId") val pmId: Int? = null,
    @JsonProperty("analyticProductEvent") val analyticProductEvent: AnalyticProductEvent? = null,
    @JsonProperty("selectItemEvent") val selectItemEvent: SelectItemEvent? = null,
)
