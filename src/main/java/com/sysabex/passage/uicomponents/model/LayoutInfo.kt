/*
 * Immutable layout settings; every field is nullable and defaults to null, so a default instance
 * leaves all values unset, campaignIsOver included.
 */
package com.sysabex.passage.uicomponents.model

data class LayoutInfo(
    val title: String? = null,
    val color: String? = null,
    val mode: String? = null,
    val campaignEndDateLabel: String? = null,
    val campaignEndDate: Long? = null,
    val countDownStartDate: Long? = null,
    val campaignIsOver: Boolean? = null
)
