/*
 * Resolves a campaign category string to its content item, using constants that equal the JSON
 * keys of CampaignCategoryContentModel.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class CampaignCategoryModel(
    private val campaignCategoryContentMap: CampaignCategoryContentModel? = null,
) {

    fun getContentByCategory(campaignCategory: String?): CampaignCategoryContentItem? {
        // The match is exact and case-sensitive, and a null or unknown category or a missing map
        // yields null.
        return when (campaignCategory) {
            SOL_SUPERBOX_5G_EVDE_INTERNET -> campaignCategoryContentMap?.superbox5GEvdeInternet
            SOL_SUPERBOX_5G_MOBIL_INTERNET -> campaignCategoryContentMap?.superbox5GMobilInternet
            else -> null
        }
    }

    companion object {
        // Campaign category constants
        const val SOL_SUPERBOX_5G_EVDE_INTERNET = "Superbox_5G_Evde_Internet"
        const val SOL_SUPERBOX_5G_MOBIL_INTERNET = "Superbox_5G_Mobil_Internet"
    }

}
