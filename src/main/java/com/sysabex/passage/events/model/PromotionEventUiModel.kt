/*
 * Event name plus promotion payload; when omitted, both default to empty values.
 */
package com.sysabex.passage.events.model

data class PromotionEventUiModel(
    val event: String = "",
    val ecommerce: EcommerceEventUiModel = EcommerceEventUiModel()
)
