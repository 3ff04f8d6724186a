/*
 * A plain data class, not a Room entity, for one campaign item; every field defaults to null, so
 * any of them may be absent.
 */
package com.sysabex.local.db.entity.product.campaigns

data class MyProductsRedesignCampaignsItemEntity(
    val name: String? = null,
    val imageUrl: String? = null,
    val priceValue: String? = null,
    val priceUnit: String? = null,
    val campaignDetailButtonTitle: String? = null,
    val campaignDetailButtonUrl: String? = null,
    val startToEndDateTitle: String? = null,
    val startToEndDate: String? = null,
)
