/*
 * Navigation destination for the corporate benefit screen: it sends a corporate benefit screen
 * view event, then draws the corporate gift box screen from the passed-in GiftBoxViewModel.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.ui.loyalty.corporate.GiftBoxCorporateScreen
import com.sysabex.base.GiftBoxViewModel

@Composable
internal fun GiftBoxCorporateContent(
    giftBoxViewModel: GiftBoxViewModel,
    context: Context,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // The Unit key runs this block once each time the destination enters composition, so
    // recompositions send no duplicate events.
    LaunchedEffect(Unit) {
        sendCorporateBenefitScreenView(context)
    }
    GiftBoxCorporateScreen(giftBoxViewModel)
}
