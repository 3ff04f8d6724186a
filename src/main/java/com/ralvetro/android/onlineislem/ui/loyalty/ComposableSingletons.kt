/*
 * Holds one shared composable lambda that draws a transparent horizontal divider, which shows
 * nothing visible.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ComposableSingletons {
    internal var `lambda-1`: @Composable () -> Unit = {
        HorizontalDivider(color = Color.Transparent)
    }
}
