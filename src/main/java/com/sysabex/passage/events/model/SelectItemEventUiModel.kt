/*
 * Pairs an event name with its required item list details.
 */
package com.sysabex.passage.events.model

data class SelectItemEventUiModel(
    val event: String,
    val ecommerce: SelectItemEcommerceUiModel,
)
