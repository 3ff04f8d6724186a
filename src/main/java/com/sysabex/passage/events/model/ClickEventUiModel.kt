/*
 * Holds an event name with a product's id and name, all required.
 */
package com.sysabex.passage.events.model

data class ClickEventUiModel(
    val event: String,
    val productId: String,
    val productName: String,
)
