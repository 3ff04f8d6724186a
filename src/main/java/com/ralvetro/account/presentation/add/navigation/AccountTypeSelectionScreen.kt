/*
 * Draws a route's content and, once per back stack entry, runs an AccountTypeSelectionEffect in a
 * coroutine tied to that entry's time in composition.
 */
package com.ralvetro.account.presentation.add.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry

class AccountTypeSelectionScreen(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        val effectInstance = remember(screenName, onLaunch) {
             AccountTypeSelectionEffect(screenName, onLaunch)
        }

        // Keyed on backStackEntry alone, so neither recomposition nor a new effectInstance
        // restarts it.
        LaunchedEffect(backStackEntry) {
            effectInstance.launch()
        }
        content(animatedVisibilityScope, backStackEntry)
    }
}
