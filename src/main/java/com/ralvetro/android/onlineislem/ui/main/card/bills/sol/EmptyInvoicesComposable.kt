/*
 * Wraps a destination's content: when a back stack entry is shown, it logs the screen name to
 * crash reporting and then runs the launch callback. Anything that callback throws is written to
 * the error log instead of being propagated.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class EmptyInvoicesComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (scope: AnimatedContentScope, entry: NavBackStackEntry) -> Unit,
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Keyed on the entry, so recompositions do not repeat the logging; a new entry restarts
        // it.
        LaunchedEffect(backStackEntry) {
            // Falls back to the route's class name, then to a fixed label.
            val safeScreenName =
                screenName
                    ?: SolBillDashboardRoute.EmptyInvoicesRoute::class.simpleName
                    ?: "Unknown Screen"

            FCrashlytics.logIt(safeScreenName)

            try {
                onLaunch()
            } catch (e: Throwable) {
                TLogger.e(
                    tag = "SCREEN___COMPOSABLE",
                    msg = "Error in onLaunch on ${
                        screenName ?: SolBillDashboardRoute.EmptyInvoicesRoute::class.simpleName
                    }: ${e.message}",
                    exception = e,
                )
            }
        }

        content(scope, backStackEntry)
    }
}
