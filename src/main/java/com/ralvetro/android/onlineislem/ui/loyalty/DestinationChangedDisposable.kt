/*
 * Removes a destination-change listener from its NavHostController when a Compose DisposableEffect
 * ends, so the listener is no longer called after the effect leaves composition.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController
import androidx.navigation.NavHostController

class DestinationChangedDisposable(
    private val navController: NavHostController,
    private val listener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {

    override fun dispose() {
        navController.removeOnDestinationChangedListener(listener)
    }
}
