/*
 * Enables edge-to-edge drawing with a status bar in the given color; the navigation bar keeps its
 * default style.
 */
package com.sysabex.superonline.core.extension

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

fun ComponentActivity.enableEdgeToEdge(
    color: Color,
    darkIcons: Boolean,
) {
    val isDarkIcon = darkIcons
    val statusBarStyle = if (isDarkIcon) {
        // Light style means dark icons; black replaces the color when the system is in dark mode.
        SystemBarStyle.light(color.toArgb(), Color.Black.toArgb())
    } else {
        SystemBarStyle.dark(color.toArgb())
    }

    enableEdgeToEdge(statusBarStyle = statusBarStyle)
}
