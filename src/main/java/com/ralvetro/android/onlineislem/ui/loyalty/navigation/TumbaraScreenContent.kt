/*
 * Wraps the Tumbara destination's composable: each new back stack entry records a screen name with
 * FCrashlytics and runs onLaunch, and the supplied content is drawn in the AnimatedContentScope.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class TumbaraScreenContent(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Runs once per back stack entry: logs the screen, then calls onLaunch without letting it crash
        LaunchedEffect(backStackEntry) {
            // When screenName is null this becomes "GiftBoxTumbaraRoute", the simple name of the
            // nested route class, with the fixed label used only if that name is null.
            val logScreenName = screenName
                ?: GiftBoxNavigationRoutes.GiftBoxTumbaraRoute::class.simpleName
                ?: "Unknown Screen"

            FCrashlytics.logIt(logScreenName)

            runCatching { onLaunch() }
                .onFailure { e ->
                    TLogger.e(
                        "SCREEN___COMPOSABLE",
                        "Error in onLaunch on ${screenName ?: GiftBoxNavigationRoutes.GiftBoxTumbaraRoute::class.simpleName}: ${e.message}",
                        e
                    )
                }
        }
        // This is invoked on every composition, apart from the effect, so drawing is not held back
        // by logging or onLaunch.
        content(backStackEntry)
    }
}
