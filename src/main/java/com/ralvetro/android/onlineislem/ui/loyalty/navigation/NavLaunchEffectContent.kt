/*
 * Registers a type-safe Compose destination with a one-time launch effect per back stack entry.
 * The effect records the screen name in Crashlytics and then runs onLaunch, logging any failure
 * instead of letting it propagate. The content is composed as usual.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import kotlin.reflect.KType

// Registers a destination for route T that logs the screen and runs onLaunch once per back stack entry.
inline fun <reified T : Any> NavGraphBuilder.tComposable(
    screenName: String? = null,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    noinline onLaunch: () -> Unit = {
        TLogger.d("SCREEN__COMPOSABLE", screenName ?: T::class.simpleName ?: "Unknown Screen")
    },
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    composable<T>(typeMap = typeMap) {
        // Keyed on the entry, so recomposition does not rerun the effect; only a new entry does.
        LaunchedEffect(it) {
            // The name uses screenName first, then T's simple name, then a fixed label.
            FCrashlytics.logIt(screenName ?: T::class.simpleName ?: "Unknown Screen")
            // A throwing onLaunch is caught here so it cannot crash the screen.
            runCatching {
                onLaunch()
            }.onFailure {
                TLogger.e(
                    "SCREEN___COMPOSABLE",
                    "Error in onLaunch on ${screenName ?: T::class.simpleName}: ${it.message}",
                    it
                )
            }
        }

        content(it)
    }
}
