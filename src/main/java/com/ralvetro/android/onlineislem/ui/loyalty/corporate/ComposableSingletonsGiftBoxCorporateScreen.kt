package com.ralvetro.android.onlineislem.ui.loyalty.corporate

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Composable lambdas used by the gift box corporate screen.
 */
internal object `ComposableSingletons$GiftBoxCorporateScreenKt` {
    /**
     * Tab-row indicator that hides the underline (transparent color).
     */
    internal var lambda_1: @Composable (List<TabPosition>) -> Unit = {
        TabRowDefaults.SecondaryIndicator(
            color = Color.Transparent,
        )
    }

    /**
     * Tab-row divider, suppressed (transparent).
     */
    internal var lambda_2: @Composable () -> Unit = {
        HorizontalDivider(color = Color.Transparent)
    }
}
