/*
 * Shows the gold-membership screen, handing it the view model and the activity-result launcher. It
 * also sends a GA4 screen-view event when the destination enters composition. The context only
 * resolves the event's parameter-name and screen-name strings.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.loyalty.NavGiftBoxGoldMembershipScreen
import com.ralvetro.android.onlineislem.ui.loyalty.gold.GiftBoxGoldMembershipViewModel

class GoldMembershipNavContent(
    private val giftBoxGoldMembershipViewModel: GiftBoxGoldMembershipViewModel,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Runs once per entry into composition. Unlike the bounty-hunters content, this sends only
        // the GA4 event and no GTM screen view.
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGA4Event(
                eventNameOrResId = R.string.ga_event_name_screen_view,
                mapOf(
                    context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(
                        R.string.gtm_screen_name_goldmembership
                    )
                )
            )
        }
        NavGiftBoxGoldMembershipScreen(
            giftBoxGoldMembershipViewModel,
            launcher
        )
    }
}
