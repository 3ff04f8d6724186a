/*
 * Hosts the gift box area's navigation graph, with one destination per route type in
 * GiftBoxNavigationRoutes. The caller supplies the view models, the activity result launcher and
 * the callbacks, and this graph only hands each of them to the destinations that use them. The
 * start destination is chosen from a tab header key.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.ralvetro.android.onlineislem.ui.loyalty.bizplus.BizPlusViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel
import com.ralvetro.android.onlineislem.ui.loyalty.privilege.GiftBoxPrivilegeViewModel
import com.ralvetro.core.extension.getActivity
import com.sysabex.base.GiftBoxViewModel

/**
 * Several routes share giftBoxViewModel, so they all see the same instance from the caller.
 */
@Composable
fun SysabexGiftNavGraph(
    deepLink: String?,
    navController: NavHostController,
    startDestination: String,
    giftBoxPrivilegeViewModel: GiftBoxPrivilegeViewModel,
    giftBoxViewModel: GiftBoxViewModel,
    bizPlusViewModel: BizPlusViewModel,
    giftBoxGoldMembershipViewModel: GiftBoxGoldMembershipViewModel,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    onBackPressed: () -> Unit,
    onErrorPopupDismissed: () -> Unit,
    passBizPlusCategoryContent: (String) -> Unit
) {
    val context = LocalContext.current
    // This may be null, and only the web view destination depends on it.
    val activity = context.getActivity()

    // System back presses caught here go to onBackPressed.
    BackHandler { onBackPressed.invoke() }

    // startDestination is a tab header key, not a route, so it goes through
    // getRouteFromTabHeaderKey first.
    NavHost(
        navController = navController,
        startDestination = getRouteFromTabHeaderKey(startDestination),
        modifier = Modifier.padding(bottom = 61.dp)
    ) {
        // Each block receives its composable scope as this and its back stack entry as it, and
        // forwards both.
        tComposable<GiftBoxNavigationRoutes.GiftBoxTumbaraRoute> {
            MoneyBoxNavContent(context, this, it)
        }
        tComposable<GiftBoxNavigationRoutes.GiftBoxRoute> {
            GiftBoxContent(giftBoxViewModel, context, this, it)
        }
        tComposable<GiftBoxNavigationRoutes.GiftBoxCorporateRoute> {
            GiftBoxCorporateContent(giftBoxViewModel, context, this, it)
        }
        tComposable<GiftBoxNavigationRoutes.GiftBoxPrivilegeRoute> {
            PrivilegeContent(giftBoxPrivilegeViewModel, giftBoxViewModel, context, this, it)
        }
        tComposable<GiftBoxNavigationRoutes.GiftBoxWebViewRoute> {
            // If no activity is found, this destination shows nothing.
            activity?.let { activity -> WebViewContent(deepLink = deepLink, activity = activity, scope = this, entry = it) }
        }
        tComposable<GiftBoxNavigationRoutes.GiftBoxGoldMembershipRoute> {
            // GoldMembershipNavContent returns a function, which is then called with the scope and
            // the entry.
            GoldMembershipNavContent(giftBoxGoldMembershipViewModel, launcher, context)(this, it)
        }
        tComposable<GiftBoxNavigationRoutes.GiftBoxBountyHuntersRoute> {
            BountyHuntersNavContent(onErrorPopupDismissed, context)(this, it)
        }
        tComposable<GiftBoxNavigationRoutes.GiftBoxBizPlusRoute> {
            BizPlusNavContent(bizPlusViewModel, giftBoxViewModel, passBizPlusCategoryContent)(this, it)
        }
    }
}
