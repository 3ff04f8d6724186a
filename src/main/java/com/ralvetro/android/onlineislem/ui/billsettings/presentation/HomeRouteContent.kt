/*
 * Wraps a navigation destination's composable content so that each new back stack entry records
 * the screen with FCrashlytics and runs a launch callback whose failures are logged rather than
 * thrown. Because the class itself implements the composable content function type, it can be
 * passed wherever that lambda is expected. The wrapped content is composed on every call, while
 * the launch work runs once inside the effect.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import androidx.navigation.NavBackStackEntry

class HomeRouteContent(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(contentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Runs once per back stack entry: records the screen and reports onLaunch failures instead of crashing
        LaunchedEffect(backStackEntry) {
            // A non-null screenName wins, then the home route class's simple name, then the fixed
            // label.
            val logTag = screenName ?: BillSettingsRoute.BillSettingsHomeRoute::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(logTag)
            // The effect starts after composition, so content has already been composed once when
            // onLaunch runs.
            runCatching { onLaunch() }
                .onFailure { error ->
                    val name = screenName ?: BillSettingsRoute.BillSettingsHomeRoute::class.simpleName
                    TLogger.e("SCREEN___COMPOSABLE", "Error in onLaunch on $name: ${error.message}", error)
                }
        }
        // Composed regardless of whether onLaunch succeeds, fails or has not run yet.
        content(contentScope, backStackEntry)
    }
}
