/*
 * Shows the ID-scan error screen as a navigation destination. Its close action goes to
 * closeActivity and its try-again action goes to onClickToScanId.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.sysabex.acquisition.sim_card_change.presentation.scanIDError.ScanIDErrorScreen

class TakeoverScanIdErrorDestination(
    private val closeActivity: () -> Unit,
    private val onClickToScanId: () -> Unit
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // The wrapping lambdas call the constructor callbacks only when the screen fires these
        // actions.
        ScanIDErrorScreen(
            closeTheActivity = {
                closeActivity()
            }, onClickToTryAgainButton = {
                onClickToScanId()
            }
        )
    }
}
