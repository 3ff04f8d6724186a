/*
 * Shows the identity scan error destination and lets the user retry the NFC read from it. State
 * and events come from a screen view model, and screen events are routed to handleUiEvent with the
 * nav controller only. A retry goes through the injected startNfcScan callback, and the File it
 * returns is stored in the shared view model.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package com.sysabex.transferapplication.presentation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.handleUiEvent
import com.sysabex.transferapplication.presentation.nfc.error.IdentityScanErrorScreen
import com.sysabex.transferapplication.presentation.nfc.error.IdentityScanErrorViewModel
import java.io.File

class IdentityScanErrorRoute(
    private val navController: NavHostController,
    private val startNfcScan: (onNfcResult: (File?) -> Unit) -> Unit,
    private val sharedViewModel: SharedViewModel
){
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        val viewModel: IdentityScanErrorViewModel = hiltViewModel()
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so no
        // state is gathered in the background.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        IdentityScanErrorScreen(
            uiState = uiState,
            uiEvent = viewModel.uiEvent,
            onEvent = viewModel::onEvent,
            onUiEvent = { event ->
                event.handleUiEvent(navController = navController)
            },
            startNfcScan = {
                startNfcScan { file ->
                    if (file != null) {
                        // A null result is ignored, so a failed retry leaves any image already
                        // held by the shared view model in place.
                        sharedViewModel.updateIdentityImage(file)
                    }
                }
            }
        )
    }
}
