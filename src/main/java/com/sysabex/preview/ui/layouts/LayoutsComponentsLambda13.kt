/*
 * Wraps the LayoutsComponentsLambda12 success screen sample in MaterialTheme with default
 * arguments.
 */
package com.sysabex.preview.ui.layouts

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

internal val LayoutsComponentsLambda13: @Composable () -> Unit = {
    MaterialTheme(
        content = LayoutsComponentsLambda12,
        )
}
