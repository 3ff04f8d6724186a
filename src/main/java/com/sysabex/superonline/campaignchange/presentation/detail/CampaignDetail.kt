/*
 * Holds a campaign detail's drawable resource icon, three optional texts that default to null, and
 * a showSmall flag that defaults to false.
 */
package com.sysabex.superonline.campaignchange.presentation.detail

import androidx.annotation.DrawableRes

data class CampaignDetail(
    @DrawableRes val icon: Int,
    val mainText: String? = null,
    val ascendedText: String? = null,
    val bottomText: String? = null,
    val showSmall: Boolean = false
)
