/*
 * Holds a campaign's identifiers, descriptive texts and service flags, where each flag is nullable
 * but defaults to false.
 */
package com.ralvetro.data.model.sol

data class RecontractCampaignDto(
    var id: String? = null,
    var code: String? = null,
    var name: String? = null,
    var description: String? = null,
    var category: String? = null,
    var hasIpTV: Boolean? = false,
    var hasWebTV: Boolean? = false,
    var hasVoice: Boolean? = false,
    var hasHardware: Boolean? = false,
    var hasDergilik: Boolean? = false,
    var onlyData: Boolean? = false
)
