/*
 * Holds the hour and minute split that Long.toHoursMinutes produces.
 */
package com.ralvetro.core.util

data class TimeDiff(val hours: Long, val minutes: Long)
