/*
 * Wraps a destination's composable so that the screen name is logged to crash reporting and an
 * onLaunch callback runs each time the back-stack entry changes. The wrapped content is composed
 * alongside this effect.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class ScreenLaunchEffectContent(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        LaunchedEffect(backStackEntry) {
            // A null screenName falls back to the simple name of the web-view route class. The
            // literal is used only if that class name is also null.
            val screenNameToLog = screenName
                ?: GiftBoxNavigationRoutes.GiftBoxWebViewRoute::class.simpleName
                ?: "Unknown Screen"
            FCrashlytics.logIt(screenNameToLog)
            // A failure in onLaunch is logged with the screen name and the throwable instead of
            // propagating out of the effect.
            runCatching { onLaunch() }.onFailure { throwable ->
                TLogger.e(
                    tag = "SCREEN___COMPOSABLE",
                    msg = "Error in onLaunch on $screenNameToLog: ${throwable.message}",
                    exception = throwable
                )
            }
        }
        content(scope, backStackEntry)
    }
}
