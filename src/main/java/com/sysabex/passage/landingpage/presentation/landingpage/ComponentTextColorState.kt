/*
 * Holds the colors for each landing page component as plain strings, which are neither parsed nor
 * validated here.
 */
package com.sysabex.passage.landingpage.presentation.landingpage

data class ComponentTextColorState(
    val shareIconColor: String,
    val shareBgColor: String,
    val timerTextColor: String,
    val timerBgColor: String,
    val timerBorderColor: String,
    val categoryBorderColor: String,
    val componentTitleColor: String,
    val componentViewAllButtonColor: String,
    val autoSliderIndicatorInactiveColor: String,
    val autoSliderIndicatorActiveColor: String,
    val campaignEndDateTextColor: String
)
