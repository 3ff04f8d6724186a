/*
 * Composable destination for the scan-ID error route. It passes two callbacks supplied by the
 * caller through to `ScanIDErrorScreen` unchanged.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.sysabex.acquisition.sim_card_change.presentation.scanIDError.ScanIDErrorScreen

internal class ScanIdErrorDestination(
    private val closeTheActivity: () -> Unit,
    private val onClickToScanID: () -> Unit
) {
    @Composable
    operator fun invoke(entry: NavBackStackEntry) {
        // `onClickToScanID` becomes the screen's try-again handler; this class invokes neither
        // callback itself.
        ScanIDErrorScreen(
            closeTheActivity = closeTheActivity,
            onClickToTryAgainButton = onClickToScanID
        )
    }
}
