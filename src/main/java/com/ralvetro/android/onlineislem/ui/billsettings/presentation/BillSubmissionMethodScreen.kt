/*
 * Wraps a navigation destination's composable content. Entering the destination passes a screen
 * name to FCrashlytics.logIt and runs a caller hook once, while the content renders on every
 * composition. Build it with an optional name, the hook and the content, then use it as the
 * destination's content lambda.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class BillSubmissionMethodScreen(
    private val screenName: String? = null,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Keyed on the back stack entry, so the block runs once when this entry enters composition
        // and is not repeated on recomposition; a different entry cancels and restarts it.
        LaunchedEffect(backStackEntry) {
            val name = screenName ?: BillSettingsRoute.BillSubmissionMethodRoute::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(name)
            // A throwing hook is caught and error-logged, so it cannot crash the effect's
            // coroutine.
            runCatching { onLaunch() }.onFailure {
                TLogger.e("SCREEN___COMPOSABLE", "Error in onLaunch on ${screenName ?: BillSettingsRoute.BillSubmissionMethodRoute::class.simpleName}: ${it.message}", it)
            }
        }
        // Called outside the effect, so the content draws on each composition without waiting for
        // the hook.
        content(animatedContentScope, backStackEntry)
    }
}
