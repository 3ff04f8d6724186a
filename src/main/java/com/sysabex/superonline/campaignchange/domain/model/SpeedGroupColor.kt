/*
 * Stores a colour as three integer red, green and blue components.
 */
package com.sysabex.superonline.campaignchange.domain.model

/**
 * No range check is made, so values outside 0–255 are accepted.
 */
data class SpeedGroupColor(
    val red: Int,
    val green: Int,
    val blue: Int
)
