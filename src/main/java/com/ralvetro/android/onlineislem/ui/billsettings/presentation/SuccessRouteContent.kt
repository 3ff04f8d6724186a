/*
 * Wraps the success destination's composable content so that each new back stack entry logs the
 * screen to FCrashlytics and then runs a launch callback. If the callback throws, the error and
 * its message go to TLogger and the screen keeps rendering. The class implements the composable
 * content function type itself, so an instance is the destination lambda.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import androidx.navigation.NavBackStackEntry

class SuccessRouteContent(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(contentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Runs once per back stack entry: records the screen and reports onLaunch failures instead of crashing
        LaunchedEffect(backStackEntry) {
            // Fallback chain is screenName, then the success route class's simple name, then the
            // fixed label.
            val logTag = screenName ?: BillSettingsRoute.BillSettingsSuccessRoute::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(logTag)
            // Called only after content's first composition, because the effect launches after
            // composition.
            runCatching { onLaunch() }
                .onFailure { error ->
                    val name = screenName ?: BillSettingsRoute.BillSettingsSuccessRoute::class.simpleName
                    TLogger.e("SCREEN___COMPOSABLE", "Error in onLaunch on $name: ${error.message}", error)
                }
        }
        // Composed every time, independent of the effect and of onLaunch failures.
        content(contentScope, backStackEntry)
    }
}
