/*
 * Immutable hero banner state; defaults mean no timer, no labels, campaign not over and zero
 * remaining hours and minutes.
 */
package com.sysabex.passage.uicomponents.model

data class HeroBannerLayoutInfo(
    val showTimer: Boolean = false,
    val hourLabel: String? = null,
    val minuteLabel: String? = null,
    val campaignIsOver: Boolean = false,
    val remainingHours: Long = 0L,
    val remainingMinutes: Long = 0L
)
