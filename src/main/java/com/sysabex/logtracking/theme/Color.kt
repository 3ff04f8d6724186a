/*
 * Two fixed colour constants for the theme, given as packed ARGB values.
 */
package com.sysabex.logtracking.theme

import androidx.compose.ui.graphics.Color

val lightColor1 = Color((0xFFF9D8DF))
val tabColorOne = Color((0xFF562DA0))
