/*
 * Configures tab-style navigation: a destination already on top is reused, saved state is
 * restored, and the back stack is popped to the graph's start destination while saving the popped
 * state.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options used by MainActivity's navigate.
 */
internal class NavOptionsConfigurer(
    private val activity: MainActivity
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.apply {
            launchSingleTop = true
            restoreState = true
            popUpTo(
                activity.navController.graph.findStartDestination().id
            ) {
                saveState = true
            }
        }
    }
}
