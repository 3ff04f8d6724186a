/*
 * Shows the bounty-hunters screen and reports a screen view when the destination enters
 * composition. The same screen-name string goes to both a GA4 event and a GTM screen view. The
 * dismiss callback is forwarded to the screen unchanged.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.loyalty.BountyHuntersScreen

class BountyHuntersNavContent(
   private val onErrorPopupDismissed: () -> Unit,
   private val context: Context
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ){
        // Keyed on Unit, so the events are sent once per entry into composition rather than on
        // every recomposition. Leaving and then returning to the destination sends them again.
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGA4Event(
                eventNameOrResId = R.string.ga_event_name_screen_view,
                mapOf(
                    context.getString(R.string.ga_event_parameter_name_screen_name) to context.getString(
                        R.string.gtm_screen_name_giftbountyhunters
                    )
                )
            )

            AnalyticsUtil.sendGTMScreenView(context.getString(R.string.gtm_screen_name_giftbountyhunters))
        }
        BountyHuntersScreen(
            onErrorPopupDismissed = onErrorPopupDismissed
        )
    }
}
