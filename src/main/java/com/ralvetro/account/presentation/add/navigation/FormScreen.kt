/*
 * Renders a route's content and launches a FormEffect once for each back stack entry, in a
 * coroutine that lives while that entry is composed.
 */
package com.ralvetro.account.presentation.add.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

class FormScreen(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A new FormEffect is built only when screenName or onLaunch changes.
        val effectInstance = remember(screenName, onLaunch) {
            FormEffect(screenName, onLaunch)
        }

        // Only a different backStackEntry restarts this block; an already running launch keeps its
        // first effectInstance.
        LaunchedEffect(backStackEntry) {
            effectInstance.launch()
        }
        content(animatedVisibilityScope, backStackEntry)
    }
}
