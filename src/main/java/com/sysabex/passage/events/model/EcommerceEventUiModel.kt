/*
 * Promotion fields that default to empty strings; the private creativeName has no public getter
 * but still counts in equals and toString.
 */
package com.sysabex.passage.events.model

data class EcommerceEventUiModel(
    private val creativeName: String = "",
    val creativeSlot: String = "",
    val promotionId: String = "",
    val promotionName: String = "",
    val componentName: String = "",
    val locationId: String = ""
)
