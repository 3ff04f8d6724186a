/*
 * Gives the detailed bill screen a navigation entry hook. invoke remembers a suspend block that
 * logs a breadcrumb and calls onLaunch, then launches that block through a LaunchedEffect keyed on
 * the back stack entry. Finally it calls content with the same scope and entry. Content is
 * composed each time invoke recomposes, while the block starts once the composition is applied.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import kotlinx.coroutines.CoroutineScope

class DetailedBillComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: (
        @Composable (animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) -> Unit
        )
) {

    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {

        // Logs the screen and runs onLaunch once per back stack entry; failures of onLaunch are only logged
        val launchBlock = remember<suspend CoroutineScope.() -> Unit>(screenName, onLaunch) {
            {
                // The name is tried in order: screenName, then DetailedBillRoute's simple name,
                // then "Unknown Screen".
                FCrashlytics.logIt(screenName ?: BillSettingsRoute.DetailedBillRoute::class.simpleName ?: "Unknown Screen")
                // onLaunch is not suspending, so it runs to completion inside the effect's
                // coroutine, and anything it throws is handed to TLogger.e together with the
                // throwable.
                runCatching { onLaunch() }
                    .onFailure {
                        TLogger.e(
                            "SCREEN___COMPOSABLE",
                            "Error in onLaunch on ${screenName ?: BillSettingsRoute.DetailedBillRoute::class.simpleName}: ${it.message}",
                            it
                        )
                    }
            }
        }
        // Keyed only on backStackEntry, so a different entry launches the block again while the
        // same entry does not.
        LaunchedEffect(backStackEntry, launchBlock)

        content(animatedContentScope, backStackEntry)
    }
}
