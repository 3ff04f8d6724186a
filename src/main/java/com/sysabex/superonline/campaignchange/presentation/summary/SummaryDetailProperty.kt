/*
 * Describes one summary row on the screen as an icon, a title and a main text.
 */
package com.sysabex.superonline.campaignchange.presentation.summary

import androidx.annotation.DrawableRes

data class SummaryDetailProperty(
    @DrawableRes val icon: Int,
    val title: String?,
    val mainText: String?,
)
