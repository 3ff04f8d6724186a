/*
 * Navigation destination for the privilege screen: it sends a privilege screen view event, then
 * draws NavPrivilegeScreen, which gets both the privilege view model and the gift box view model.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.ralvetro.android.onlineislem.ui.loyalty.NavPrivilegeScreen
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel
import com.sysabex.base.GiftBoxViewModel

@Composable
internal fun PrivilegeContent(
    giftBoxPrivilegeViewModel: GiftBoxPrivilegeViewModel,
    giftBoxViewModel: GiftBoxViewModel,
    context: Context,
    scope: AnimatedContentScope,
    entry: NavBackStackEntry
) {
    // Keyed on Unit, so the analytics event is sent once when this destination enters composition
    // and is not repeated on recomposition.
    LaunchedEffect(Unit) {
        sendPrivilegeScreenView(context)
    }
    NavPrivilegeScreen(giftBoxPrivilegeViewModel, giftBoxViewModel)
}
