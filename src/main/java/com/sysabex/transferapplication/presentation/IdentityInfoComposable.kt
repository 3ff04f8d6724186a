/*
 * Wraps the identity info destination's composable content so that entering it logs a breadcrumb
 * and runs a launch callback. invoke gets the animated scope and back stack entry. It starts an
 * effect keyed on that entry, which first logs the screen name to FCrashlytics and then calls
 * onLaunch. The content is composed inside the scope on each recomposition, separately from the
 * effect.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

@PublishedApi
internal class IdentityInfoComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Runs after composition for each new back stack entry; recompositions with the same entry
        // do not repeat the log or the callback.
        LaunchedEffect(backStackEntry) {
            val logContent =
                screenName ?: TransferApplicationDestinations.IdentityInfo::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(logContent)
            // Failures in onLaunch are caught and reported through TLogger.e with the throwable,
            // instead of propagating out of the effect.
            runCatching { onLaunch() }.onFailure { error ->
                TLogger.e(
                    "SCREEN___COMPOSABLE",
                    "Error in onLaunch on ${screenName ?: TransferApplicationDestinations.IdentityInfo::class.simpleName}: ${error.message}",
                    error
                )
            }
        }

        // content is an extension on AnimatedContentScope, so it must be called with that scope as
        // its receiver.
        with(animatedVisibilityScope) {
            content(backStackEntry)
        }
    }
}
