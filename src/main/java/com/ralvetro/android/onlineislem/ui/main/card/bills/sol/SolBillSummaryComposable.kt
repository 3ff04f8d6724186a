package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

/**
 * Navigation destination wrapper for the summary screen.
 *
 * For each back stack entry it logs the screen name to Crashlytics and runs
 * [onLaunch], logging any failure instead of rethrowing it. The [content]
 * composable is always shown.
 */
class SolBillSummaryComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit,
) :
    @Composable
    (AnimatedContentScope, NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Runs again whenever the back stack entry changes
        LaunchedEffect(backStackEntry) {
            // Name priority: the explicit screen name, then the route class's simple name, then a
            // fixed label. The last step covers simpleName returning null.
            val routeName =
                screenName
                    ?: SolBillDashboardRoute.SolBillSummaryRoute::class.simpleName
                    ?: "Unknown Screen"

            // Track screen view in Crashlytics
            FCrashlytics.logIt(routeName)

            // Failures in onLaunch are caught and logged, so they never escape the effect. The
            // Crashlytics entry above is already recorded by then.
            runCatching {
                onLaunch()
            }.onFailure { error ->
                TLogger.e(
                    tag = "SCREEN___COMPOSABLE",
                    msg = "Error in onLaunch on ${screenName ?: SolBillDashboardRoute.SolBillSummaryRoute::class.simpleName}: ${error.message}",
                    exception = error,
                )
            }
        }

        // This sits outside the effect, so content renders on every recomposition whether or not
        // onLaunch succeeded.
        content(scope, backStackEntry)
    }
}
