/*
 * Describes one speed group with its speed text, minimum price and matching campaigns.
 */
package com.sysabex.superonline.campaignchange.domain.model

/**
 * When a caller omits color, it defaults to SpeedGroupColor(0, 0, 0).
 */
data class SpeedGroupTabItemModel(
    val speed: String,
    val minPrice: String,
    val color: SpeedGroupColor = SpeedGroupColor(0, 0, 0),
    val campaigns: List<CampaignModel>
)
