/*
 * Pairs a category name with the list of speed-group items under it.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class SpeedGroupTabDataModel(
    val category: String,
    val tabCampaigns: List<SpeedGroupTabItemModel>
)
