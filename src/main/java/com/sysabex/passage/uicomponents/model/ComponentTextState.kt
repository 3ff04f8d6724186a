/*
 * Holds optional colour strings for a component's share, timer, category, title, view-all,
 * slider-indicator and end-date text, each defaulting to null. Only productStockText is non-null,
 * defaulting to an empty string.
 */
package com.sysabex.passage.uicomponents.model

data class ComponentTextState(
    val shareIconColor: String? = null,
    val shareBgColor: String? = null,
    val timerTextColor: String? = null,
    val timerBgColor: String? = null,
    val timerBorderColor: String? = null,
    val categoryBorderColor: String? = null,
    val componentTitleColor: String? = null,
    val componentViewAllButtonColor: String? = null,
    val autoSliderIndicatorInactiveColor: String? = null,
    val autoSliderIndicatorActiveColor: String? = null,
    val campaignEndDateTextColor: String? = null,
    val productStockText: String = ""
)
