/*
 * Wraps the account list screen's content: on entering a back stack entry it records the screen
 * name with FCrashlytics and runs onLaunch, logging any exception instead of rethrowing it, while
 * content is drawn on every composition.
 */
package com.ralvetro.account.presentation.add.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class AccountListRouteComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Keyed on backStackEntry, so this runs once per entry, not on each recomposition.
        LaunchedEffect(backStackEntry) {
            // A null screenName yields the route's simple name, AccountListRoute.
            val currentScreenName = screenName ?: AddAccountRoutes.AccountListRoute::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(currentScreenName)
            runCatching { onLaunch() }.onFailure { exception -> 
                TLogger.e("SCREEN___COMPOSABLE", "Error in onLaunch on ${screenName ?: AddAccountRoutes.AccountListRoute::class.simpleName}: ${exception.message}", exception)
            }
        }
        
        content(animatedVisibilityScope, backStackEntry)
    }
}
