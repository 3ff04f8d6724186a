/*
 * Wraps the OTP screen's content: once per back stack entry it records the screen name with
 * FCrashlytics and runs onLaunch, whose exceptions are logged rather than propagated; content is
 * invoked on every composition.
 */
package com.ralvetro.account.presentation.add.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger

class OtpRouteComposable(
    private val screenName: String?,
    private val onLaunch: () -> Unit,
    private val content: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {
    
    @Composable
    override fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Restarts only when backStackEntry changes, so recomposition does not repeat the logging
        // or onLaunch.
        LaunchedEffect(backStackEntry) {
            val currentScreenName = screenName ?: AddAccountRoutes.OTPRoute::class.simpleName ?: "Unknown Screen"
            FCrashlytics.logIt(currentScreenName)
            runCatching { onLaunch() }.onFailure { exception -> 
                TLogger.e("SCREEN___COMPOSABLE", "Error in onLaunch on ${screenName ?: AddAccountRoutes.OTPRoute::class.simpleName}: ${exception.message}", exception)
            }
        }
        
        // Called outside the effect, so the screen renders even if onLaunch fails.
        content(animatedVisibilityScope, backStackEntry)
    }
}
