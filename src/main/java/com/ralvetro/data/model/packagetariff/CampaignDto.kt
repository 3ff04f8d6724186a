/*
 * Holds a campaign's optional title and description, both null by default.
 */
package com.ralvetro.data.model.packagetariff

data class CampaignDto(
    var title: String? = null,
    var description: String? = null
)
