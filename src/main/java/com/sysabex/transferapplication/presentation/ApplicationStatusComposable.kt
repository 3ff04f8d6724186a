/*
 * Wraps a destination's composable content so that, when a back stack entry is entered, an
 * ApplicationStatusLaunchedEffect records the screen and runs onLaunch, and then content is drawn
 * with the same animation scope and entry.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

internal class ApplicationStatusComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // The helper is rebuilt when screenName or onLaunch changes, but the effect that is
        // already running keeps the old helper until backStackEntry changes.
        val launchedEffect = remember(screenName, onLaunch) {
            ApplicationStatusLaunchedEffect(screenName, onLaunch)
        }

        // Restarted only when the back stack entry changes
        LaunchedEffect(backStackEntry) {
            with(launchedEffect) {
                invokeSuspend()
            }
        }
        content(
            animatedScope,
            backStackEntry
        )
    }
}
