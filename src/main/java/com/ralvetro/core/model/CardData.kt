/*
 * Holds the nullable display fields for one card: link, image, title, discounted price and
 * currency.
 */
package com.ralvetro.core.model

data class CardData(
    val buttonUrl: String?,
    val imageUrl: String?,
    val title: String?,
    val discountedPrice: String?,
    val currency: String?
)
