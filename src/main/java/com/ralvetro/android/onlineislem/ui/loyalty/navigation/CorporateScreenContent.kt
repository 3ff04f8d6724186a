/*
 * Wraps a navigation destination's composable: on entering it, records the screen name with
 * FCrashlytics and runs onLaunch, and it draws the given content inside an AnimatedContentScope.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class CorporateScreenContent(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Runs once per back stack entry: logs the screen, then calls onLaunch without letting it crash
        LaunchedEffect(backStackEntry) {
            // A null screenName falls back to the simple name of the GiftBoxCorporateRoute class,
            // and to the fixed label only if that name is null.
            val logScreenName = screenName
                ?: GiftBoxNavigationRoutes.GiftBoxCorporateRoute::class.simpleName
                ?: "Unknown Screen"

            FCrashlytics.logIt(logScreenName)

            runCatching { onLaunch() }
                .onFailure { e ->
                    TLogger.e(
                        "SCREEN___COMPOSABLE",
                        "Error in onLaunch on ${screenName ?: GiftBoxNavigationRoutes.GiftBoxCorporateRoute::class.simpleName}: ${e.message}",
                        e
                    )
                }
        }
        // This is called on every composition, outside the effect, so the content draws without
        // waiting for logging or onLaunch.
        content(backStackEntry)
    }
}
