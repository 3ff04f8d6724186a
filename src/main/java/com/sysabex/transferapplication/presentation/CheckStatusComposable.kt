/*
 * Wraps a destination's composable content so that each new back stack entry starts a
 * CheckStatusLaunchedEffect, which records the screen and runs onLaunch. Content is then drawn
 * with the same animation scope and entry.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

internal class CheckStatusComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit,
) {
    @Composable
    operator fun invoke(
        animatedScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // A new onLaunch instance gives a new helper, but the running effect keeps the one it
        // captured until backStackEntry changes.
        val launchedEffect = remember(screenName, onLaunch) {
            CheckStatusLaunchedEffect(screenName, onLaunch)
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
