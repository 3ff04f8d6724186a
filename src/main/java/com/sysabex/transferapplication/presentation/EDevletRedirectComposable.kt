/*
 * Wraps the E-Devlet redirect destination's composable content so that entering the destination
 * records a breadcrumb and runs a launch callback. invoke receives the animated scope and back
 * stack entry. It starts an effect keyed on that entry, which logs the screen name to FCrashlytics
 * and then calls onLaunch. The content is rendered inside the scope on every composition, apart
 * from the effect.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

@PublishedApi
internal class EDevletRedirectComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Keyed on backStackEntry, so the block runs once when this entry enters composition, and
        // again only if a different entry is passed.
        LaunchedEffect(backStackEntry) {
            val logContent =
                screenName ?: TransferApplicationDestinations.EDevletRedirect::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(logContent)
            // A throw from onLaunch is caught and logged with its message and throwable, so a
            // failing callback does not take the screen down.
            runCatching { onLaunch() }.onFailure { error ->
                TLogger.e(
                    "SCREEN___COMPOSABLE",
                    "Error in onLaunch on ${screenName ?: TransferApplicationDestinations.EDevletRedirect::class.simpleName}: ${error.message}",
                    error
                )
            }
        }

        // Makes the animated scope the receiver that content requires, so the destination can use
        // its transition APIs.
        with(animatedVisibilityScope) {
            content(backStackEntry)
        }
    }
}
