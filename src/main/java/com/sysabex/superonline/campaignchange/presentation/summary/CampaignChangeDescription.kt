/*
 * Pairs a drawable resource id with optional description text for display.
 */
package com.sysabex.superonline.campaignchange.presentation.summary

import androidx.annotation.DrawableRes

data class CampaignChangeDescription(
    @DrawableRes val icon: Int,
    val description: String?
)
