/*
 * Wraps a gift box destination's composable so that showing a back stack entry logs its name to
 * FCrashlytics and runs onLaunch, while the given content is drawn in the AnimatedContentScope.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class GiftBoxScreenContent(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) {
    @Composable
    fun AnimatedContentScope.Content(backStackEntry: NavBackStackEntry) {
        // Runs once per back stack entry: logs the screen, then calls onLaunch without letting it crash
        LaunchedEffect(backStackEntry) {
            // For example, screenName "Home" logs "Home", while null logs "GiftBoxRoute", the
            // simple name of the nested route class.
            val logScreenName = screenName
                ?: GiftBoxNavigationRoutes.GiftBoxRoute::class.simpleName
                ?: "Unknown Screen"

            FCrashlytics.logIt(logScreenName)

            runCatching { onLaunch() }
                .onFailure { e ->
                    TLogger.e(
                        "SCREEN___COMPOSABLE",
                        "Error in onLaunch on ${screenName ?: GiftBoxNavigationRoutes.GiftBoxRoute::class.simpleName}: ${e.message}",
                        e
                    )
                }
        }
        // This sits outside LaunchedEffect, so it runs on each recomposition and does not wait for
        // onLaunch.
        content(backStackEntry)
    }
}
