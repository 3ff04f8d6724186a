/*
 * Navigation destination for the gift box screen: it sends a gift-eligible screen view event to
 * analytics, then draws the gift box screen from the passed-in GiftBoxViewModel.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.ui.loyalty.giftbox.GiftBoxScreen
import com.sysabex.base.GiftBoxViewModel

@Composable
internal fun GiftBoxContent(
    giftBoxViewModel: GiftBoxViewModel,
    context: Context,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Keyed on Unit, so the event fires once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        sendGiftEligibleScreenView(context)
    }
    GiftBoxScreen(giftBoxViewModel)
}
