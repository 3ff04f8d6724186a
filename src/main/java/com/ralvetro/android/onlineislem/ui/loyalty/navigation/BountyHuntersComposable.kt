/*
 * Wraps a destination's composable content so that, once per back-stack entry, the screen name
 * goes to FCrashlytics and onLaunch runs with any throwable reported through TLogger, while the
 * content itself is drawn on every composition.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

internal class BountyHuntersComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry,
    ) {
        // Keyed on the back-stack entry, this runs when the entry enters composition and again
        // only for a different entry, not on plain recompositions.
        LaunchedEffect(navBackStackEntry) {
            // Null screenName falls back to the BountyHunters route's simple name, then to
            // "Unknown Screen".
            FCrashlytics.logIt(
                screenName
                    ?: GiftBoxNavigationRoutes.GiftBoxBountyHuntersRoute::class.simpleName
                    ?: "Unknown Screen"
            )
            // A throw from onLaunch is logged with its stack trace and the content still shows.
            try {
                onLaunch()
            } catch (e: Throwable) {
                TLogger.e(
                    "SCREEN___COMPOSABLE",
                    "Error in onLaunch on ${screenName ?: GiftBoxNavigationRoutes.GiftBoxBountyHuntersRoute::class.simpleName}: ${e.message}",
                    e
                )
            }
        }
        content(animatedContentScope, navBackStackEntry)
    }
}
