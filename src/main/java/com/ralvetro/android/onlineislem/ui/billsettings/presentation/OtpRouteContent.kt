/*
 * Wraps the OTP destination's composable content, recording the screen with FCrashlytics and
 * running a launch callback once for each new back stack entry. Any exception from that callback
 * is logged with TLogger and not rethrown. The class is itself the content lambda type, so it can
 * be handed directly to a navigation destination.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import androidx.navigation.NavBackStackEntry

class OtpRouteContent(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(contentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // Runs once per back stack entry: records the screen and reports onLaunch failures instead of crashing
        LaunchedEffect(backStackEntry) {
            // Fallback order is screenName, then the OTP route class's simple name, then the fixed
            // label; a null screenName therefore logs the class name.
            val logTag = screenName ?: BillSettingsRoute.BillSettingsOtpRoute::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(logTag)
            // Runs inside the effect's coroutine after the first composition of content, not
            // before it.
            runCatching { onLaunch() }
                .onFailure { error ->
                    val name = screenName ?: BillSettingsRoute.BillSettingsOtpRoute::class.simpleName
                    TLogger.e("SCREEN___COMPOSABLE", "Error in onLaunch on $name: ${error.message}", error)
                }
        }
        // Content renders whatever the launch callback's outcome.
        content(contentScope, backStackEntry)
    }
}
