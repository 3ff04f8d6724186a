/*
 * Wraps the list of current campaigns as one UI model.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

data class Superbox5GTransformationCampaignUIModel(
    val currentCampaigns: List<CurrentCampaignUIModel>
)
