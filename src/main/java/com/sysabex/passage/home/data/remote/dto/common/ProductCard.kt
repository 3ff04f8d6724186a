/*
 * Holds one product tile as Jackson decodes it from a remote response. It groups the display data,
 * such as price, images, badges and rating, with the analytics events tied to that product. Each
 * property is bound to its JSON key by @JsonProperty. Stock and Seller come from the landing-page
 * DTO package; the other nested types sit in this package.
 */
package com.sysabex.passage.home.data.remote.dto.common

import androidx.compose.runtime.internal.StabilityInferred
import com.fasterxml.jackson.annotation.JsonProperty
import com.sysabex.passage.landingpage.data.remote.dto.common.Seller
import com.sysabex.passage.landingpage.data.remote.dto.common.Stock
import com.sysabex.passage.events.AnalyticProductEvent
import com.sysabex.passage.events.SelectItemEvent

/**
 * Every property except footerBadges defaults to null, so a constructor call can leave those out,
 * but footerBadges must always be passed. The headerBadges property reads the singular JSON key
 * headerBadge.
 */
@StabilityInferred(parameters = 0)
data class ProductCard(
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("url") val url: String? = null,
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
    @JsonProperty("selectItemEvent") val selectItemEvent: SelectItemEvent? = null
)
