/*
 * Gson fills each item from the JSON key given in SerializedName, and absent keys leave that field
 * null.
 */
package com.sysabex.superonline.campaignchange.domain.model

import com.google.gson.annotations.SerializedName

data class CampaignCategoryContentModel(
    @SerializedName("Superbox_5G_Evde_Internet")
    val superbox5GEvdeInternet: CampaignCategoryContentItem? = null,
    @SerializedName("Superbox_5G_Mobil_Internet")
    val superbox5GMobilInternet: CampaignCategoryContentItem? = null,
)
