package com.ralvetro.core.util

/**
 * A remaining time split into whole hours (not wrapped at 24), minutes and seconds.
 */
data class TimeParts(
    val hours: Int,
    val minutes: Int,
    val seconds: Int
)
