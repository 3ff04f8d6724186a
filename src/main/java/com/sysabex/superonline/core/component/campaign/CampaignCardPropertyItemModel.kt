/*
 * Holds one card property's icon resource, title and optional subtitle.
 */
package com.sysabex.superonline.core.component.campaign

import androidx.annotation.DrawableRes

data class CampaignCardPropertyItemModel(
    @DrawableRes
    val icon: Int,
    val title: String?,
    val subtitle: String?
)
