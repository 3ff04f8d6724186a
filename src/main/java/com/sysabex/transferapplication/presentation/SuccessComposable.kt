/*
 * Wraps the Success destination's composable content so that showing it records a breadcrumb and
 * runs a launch callback. invoke takes the animated scope and back stack entry. It starts an
 * effect keyed on that entry, which logs the screen name to FCrashlytics before calling onLaunch.
 * The content is drawn inside the scope on every composition, independent of the effect.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

@PublishedApi
internal class SuccessComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Because the key is backStackEntry, the block runs once per entry rather than on every
        // recomposition.
        LaunchedEffect(backStackEntry) {
            val logContent =
                screenName ?: TransferApplicationDestinations.Success::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(logContent)
            // Exceptions from onLaunch are caught here and logged, so the effect finishes quietly
            // instead of rethrowing.
            runCatching { onLaunch() }.onFailure { error ->
                TLogger.e(
                    "SCREEN___COMPOSABLE",
                    "Error in onLaunch on ${screenName ?: TransferApplicationDestinations.Success::class.simpleName}: ${error.message}",
                    error
                )
            }
        }

        // Supplies the animated scope as the receiver that content is declared with.
        with(animatedVisibilityScope) {
            content(backStackEntry)
        }
    }
}
