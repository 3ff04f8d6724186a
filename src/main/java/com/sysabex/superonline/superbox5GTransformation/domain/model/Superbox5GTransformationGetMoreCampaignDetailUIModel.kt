/*
 * Extra campaign detail text and FAQ entries; every field defaults to null, so any may be omitted.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

data class Superbox5GTransformationGetMoreCampaignDetailUIModel(
    val conditionsOfParticipation: String? = null,
    val moreInformation: String? = null,
    val faqDescriptions: List<FaqUIModel>? = null
)
