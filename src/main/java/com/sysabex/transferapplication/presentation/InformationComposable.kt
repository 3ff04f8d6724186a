/*
 * Wraps the Information destination's composable content with a launch step: when the back stack
 * entry is first composed, a screen name goes to FCrashlytics.logIt and then onLaunch runs, with
 * any exception caught and sent to TLogger.e instead of crashing. The content lambda is drawn on
 * every composition, separately from that effect.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

internal class InformationComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
    ) {
        // Keyed on backStackEntry, so recompositions do not rerun this block, while a new entry
        // cancels and restarts it.
        LaunchedEffect(backStackEntry) {
            val screenNameToLog = screenName ?: TransferApplicationDestinations.Information::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(screenNameToLog)

            runCatching {
                onLaunch()
            }.onFailure {
                val errorMessage = "Error in onLaunch on ${screenName ?: TransferApplicationDestinations.Information::class.simpleName}: ${it.message}"
                TLogger.e("SCREEN___COMPOSABLE", errorMessage, it)
            }
        }

        this.content.invoke(scope, backStackEntry)
    }
}
