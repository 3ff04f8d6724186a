/*
 * Wraps the content of the AddressSelection destination: the first time a back stack entry
 * composes, its screen name goes to FCrashlytics.logIt and onLaunch runs inside LaunchedEffect.
 * The content is drawn with that same entry.
 */
package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

/**
 * Both lambdas are crossinline because they are called inside the LaunchedEffect coroutine block,
 * where a non-local return is not allowed.
 */
@Composable
inline fun AnimatedContentScope.AddressSelectionComposable(
    backStackEntry: NavBackStackEntry,
    screenName: String? = null,
    crossinline onLaunch: () -> Unit,
    crossinline content: @Composable AnimatedContentScope.(backStackEntry: NavBackStackEntry) -> Unit,
) {
    // Runs once per back stack entry; failures in onLaunch are only logged
    LaunchedEffect(backStackEntry) {
        // The name falls back from screenName to the destination's simple class name, then to the
        // literal when simpleName is null.
        FCrashlytics.logIt(
            screenName ?: TransferApplicationDestinations.AddressSelection::class.simpleName ?: "Unknown Screen"
        )
        runCatching { onLaunch.invoke() }
            .onFailure {
                TLogger.e(
                    "SCREEN___COMPOSABLE",
                    "Error in onLaunch on ${screenName ?: TransferApplicationDestinations.AddressSelection::class.simpleName}: ${it.message}",
                    it
                )
            }
    }

    // Runs on every recomposition, including the first, before the effect starts, so content must
    // not assume onLaunch has already run.
    content(backStackEntry)
}
