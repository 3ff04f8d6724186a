package com.sysabex.analytics.model

/**
 * One product for a GA4 e-commerce event; eventType is the event name.
 */
data class ProductEvent(
    val eventType: String,
    val id: String?,
    val name: String?,
    val category: String?,
    val variant: String?,
    val brand: String?,
    val price: String?,
    val itemListTitle: String?,
    val quantity: String? = null
)
