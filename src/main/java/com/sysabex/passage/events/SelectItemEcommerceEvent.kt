package com.sysabex.passage.events

/**
 * "select_item" eventinin ecommerce alanlarini tutan obje
 */
data class SelectItemEcommerceEvent(
    val item_list_id: String? = null,
    val item_list_name: String? = null,
    val component_name: String? = null
)
