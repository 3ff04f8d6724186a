/*
 * Holds one speed group's display data: text for speed and price, a color, and its packages.
 */
package com.sysabex.superonline.campaignchange.presentation.speedgrouplist

import androidx.compose.ui.graphics.Color

import kotlinx.collections.immutable.ImmutableList

/**
 * Only title and commitmentPeriod may be null; packages cannot be changed through this object.
 */
data class SpeedGroup(
    val title: String?,
    val speedValue: String,
    val speedValueTitle: String,
    val speedLabel: String,
    val priceValue: String,
    val priceAscendedText: String,
    val priceLabel: String,
    val packages: ImmutableList<CampaignPackage>,
    val color: Color,
    val commitmentPeriod: String?
)
