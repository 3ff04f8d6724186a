/*
 * Holds one FAQ entry as a non-null title and description.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class FaqModel(
    val title: String,
    val description: String,
)
