package com.sysabex.superonline.campaignchange.domain.model

/**
 * Only title and description are required; icon and image default to null.
 */
data class Benefit(
    val icon: String? = null,
    val title: String,
    val image: String? = null,
    val description: BenefitContent   // Supported formats: lists with key, value pairs, lists with only images, html text
)
