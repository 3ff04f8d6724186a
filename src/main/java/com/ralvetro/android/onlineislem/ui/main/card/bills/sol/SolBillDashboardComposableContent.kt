/*
 * Wraps a screen's composable content so that crash logging and a launch callback run as a side
 * effect, while the content itself is composed normally on every recomposition.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry

import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

internal class SolBillDashboardComposableContent(
    private val screenName: String? = null,
    private val onLaunch: () -> Unit,
    private val content: @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit
) {

    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Keyed on the back stack entry, so logging and onLaunch rerun only when the entry
        // changes, not on recomposition; without a screen name, the product selection route's
        // class name is logged.
        LaunchedEffect(backStackEntry) {
            screenName?.let { screenName ->
                FCrashlytics.logIt(screenName)
            } ?: run {
                FCrashlytics.logIt(
                    SolBillDashboardRoute.SolBillProductSelectionRoute::class.simpleName
                        ?: "Unknown Screen"
                )
            }
            // Failures from onLaunch are caught and logged at error level, so they neither escape
            // the effect nor stop the screen's content.
            runCatching {
                onLaunch()
            }.onFailure {
                TLogger.e(
                    "SCREEN___COMPOSABLE",
                    "Error in onLaunch on ${screenName ?: SolBillDashboardRoute.SolBillProductSelectionRoute::class.simpleName}: ${it.message}",
                    it
                )
            }
        }
        content(animatedContentScope, backStackEntry)
    }
}
