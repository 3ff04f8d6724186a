/*
 * Keeps one composable lambda in an object so every caller shares the same instance.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Transparent divider used by the explore screen.
 */
internal object ComposableSingletonsExploreScreenKt {
    /**
     * The divider still takes up its thickness but draws nothing visible, so it acts as a spacer.
     */
    internal val lambda_1: @Composable () -> Unit = {
        HorizontalDivider(color = Color.Transparent)
    }
}
