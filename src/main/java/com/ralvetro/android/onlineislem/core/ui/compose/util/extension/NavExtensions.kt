/*
 * Wraps destination registration so each shown back stack entry logs its screen name, or its route
 * when none is given, before the launch hook runs, while the content renders without waiting on
 * either. checkBackStateAndNavigate pops one screen when a previous entry exists and otherwise
 * hands control to the caller's action.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.util.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

/**
 * Registers a composable destination that logs the screen to Crashlytics and runs [onLaunch]
 * each time the back stack entry is shown; failures in [onLaunch] are logged, not rethrown.
 */
fun NavGraphBuilder.tComposable(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    screenName: String? = null,
    onLaunch: () -> Unit = { TLogger.d("SCREEN___COMPOSABLE", screenName ?: route) },
    content: @Composable (NavBackStackEntry) -> Unit,
) {
    composable(route, arguments) {
        // Keyed on the entry, so recomposition alone does not rerun the logging and hook.
        LaunchedEffect(it) {
            FCrashlytics.logIt(screenName ?: route)
            runCatching {
                onLaunch()
            }.onFailure { error ->
                TLogger.e(
                    "SCREEN___COMPOSABLE",
                    "Error in onLaunch on ${screenName ?: route}: ${error.message}", error
                )
            }
        }
        content(it)
    }
}

fun NavHostController.checkBackStateAndNavigate(backStateAction: () -> Unit) {
    // Unlike navigateUpOrPerform, this makes no check on the current entry's route.
    if (previousBackStackEntry != null) {
        navigateUp()
    } else {
        backStateAction()
    }
}
