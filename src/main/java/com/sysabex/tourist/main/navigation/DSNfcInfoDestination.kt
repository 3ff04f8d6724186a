/*
 * Acts as a composable navigation destination that shows the NFC info screen. Back navigation
 * calls checkBackStateAndNavigate on the controller and passes it the activity-closing callback.
 * The scan action forwards to the onClickToScan handler given at construction.
 */
package com.sysabex.tourist.main.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.checkBackStateAndNavigate
import com.sysabex.tourist.main.presentation.identityVerification.nfcOcr.DSNfcInfoScreen

internal class DSNfcInfoDestination(
    private val onClickToScan: () -> Unit,
    private val navController: NavHostController,
    private val closeTheActivity: () -> Unit
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(it: NavBackStackEntry) {
        DSNfcInfoScreen(
            navigateUp = { navController.checkBackStateAndNavigate(closeTheActivity) },
            onClickToScan  = { onClickToScan() }
        )
    }
}
