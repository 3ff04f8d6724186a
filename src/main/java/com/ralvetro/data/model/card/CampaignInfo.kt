/*
 * Holds optional campaign details, all nullable with null defaults.
 */
package com.ralvetro.data.model.card

data class CampaignInfo(
        var popular : String? = null,
        var limitedEdition : String? = null,
        var limitedDuration : Int?= null
)
