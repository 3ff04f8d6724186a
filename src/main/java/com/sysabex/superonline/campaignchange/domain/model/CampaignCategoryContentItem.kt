/*
 * Holds the optional title, icon and text for one campaign category.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class CampaignCategoryContentItem(
    val title: String? = null,
    val icon: String? = null,
    val text: String? = null,
)
