/*
 * Mutable item description whose fields all default to null, so callers can fill any subset; price
 * is held as text, not a number.
 */
package com.ralvetro.data.model.card

data class AnalyticInfo(
    var itemId: String? = null,
    var itemName: String? = null,
    var itemCategory: String? = null,
    var itemVariant: String? = null,
    var itemBrand: String? = null,
    var price: String? = null
)
