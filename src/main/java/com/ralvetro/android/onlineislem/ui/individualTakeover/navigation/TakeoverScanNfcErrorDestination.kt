/*
 * Shows the NFC-scan error screen as a navigation destination. Its close action goes to
 * closeActivity and its try-again action goes to onClickToScanId.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.sysabex.acquisition.sim_card_change.presentation.scanNFCError.ScanNFCErrorScreen

class TakeoverScanNfcErrorDestination(
    private val closeActivity: () -> Unit,
    private val onClickToScanId: () -> Unit
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Try-again calls the same callback name used by the ID-scan error destination.
        ScanNFCErrorScreen(
            closeTheActivity = {
                closeActivity()
            }, onClickToTryAgainButton = {
                onClickToScanId()
            }
        )
    }
}
