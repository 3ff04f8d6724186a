/*
 * Wraps the security question screen's content: once per back stack entry it records the screen
 * name with FCrashlytics, then runs onLaunch inside runCatching so an exception is logged, not
 * thrown; content renders on every composition.
 */
package com.ralvetro.account.presentation.add.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class SecurityQuestionRouteComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        LaunchedEffect(backStackEntry) {
            // With screenName null the name becomes SecurityQuestionRoute, the route class's
            // simple name.
            val currentScreenName = screenName ?: AddAccountRoutes.SecurityQuestionRoute::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(currentScreenName)
            // onLaunch runs after the crash log entry, so the screen name is recorded even if it
            // throws.
            runCatching { onLaunch() }.onFailure { exception -> 
                TLogger.e("SCREEN___COMPOSABLE", "Error in onLaunch on ${screenName ?: AddAccountRoutes.SecurityQuestionRoute::class.simpleName}: ${exception.message}", exception)
            }
        }
        
        content(animatedVisibilityScope, backStackEntry)
    }
}
