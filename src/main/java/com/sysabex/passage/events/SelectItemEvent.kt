package com.sysabex.passage.events

/**
 * "select_item" eventini tutan obje
 */
data class SelectItemEvent(
    val event: String? = null,
    val ecommerce: SelectItemEcommerceEvent? = null
)
