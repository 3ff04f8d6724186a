/*
 * Wraps an event name with its required currency-and-value payload.
 */
package com.sysabex.passage.events.model

data class FavoriteEventUiModel(
    val event: String,
    val ecommerce: FavoriteEcommerceEventUiModel
)
