/*
 * Holds a privilege's title, icon and text; every field defaults to an empty string.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

data class CampaignCategoryPrivilegeModel(
    val title: String = "",
    val icon: String = "",
    val text: String = ""
)
