/*
 * Describes one package card: its texts, dates, button titles with their links, and campaign offer
 * ids.
 */
package com.sysabex.local.db.entity.product.packages

/**
 * This is not a Room table itself; PackagesEntity holds a list of these, and every field defaults
 * to null.
 */
data class MyProductsRedesignTariffItemEntity(
    val imageUrl: String? = null,
    val packageName: String? = null,
    val packageDetailTitle: String? = null,
    val packageDetailButtonTitle: String? = null,
    val packageDetailButtonUrl: String? = null,
    val startToEndDateTitle: String? = null,
    val startToEndDate: String? = null,
    val inspectPackagesButtonTitle: String? = null,
    val inspectPackagesButtonUrl: String? = null,
    val packageDescription: String? = null,
    val campaignCpcmOfferIds: List<String>? = null
)
