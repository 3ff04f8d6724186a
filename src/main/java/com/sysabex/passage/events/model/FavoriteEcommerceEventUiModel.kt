/*
 * Pairs a currency string with a Float value; neither field has a default.
 */
package com.sysabex.passage.events.model

data class FavoriteEcommerceEventUiModel(
    val currency: String,
    val value: Float
)
