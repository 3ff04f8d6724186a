/*
 * Draws a white horizontal divider two dp thick; the invoke operator lets the object be called
 * like a composable function.
 */
package com.sysabex.logtracking.ui

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsGAEventTrackingActivityKtLambda1 {
    @Composable
    operator fun invoke() {
        HorizontalDivider(thickness = 2.dp, color = Color.White)
    }
}
