/*
 * Shows the identity verification permission destination, from which the NFC identity scan is
 * started. It reads state and events from a screen view model and sends screen events to
 * handleUiEvent with the nav controller and the activity supplied by the screen. The scan runs
 * through the injected startNfcScan callback, and the File it returns is written to the same
 * shared view model field the scan error route updates.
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
import com.sysabex.transferapplication.presentation.nfc.permission.IdentityVerificationPermissionScreen
import com.sysabex.transferapplication.presentation.nfc.permission.IdentityVerificationPermissionViewModel
import java.io.File

class IdentityVerificationPermissionRoute(
    private val navController: NavHostController,
    private val startNfcScan: (onNfcResult: (File?) -> Unit) -> Unit,
    private val sharedViewModel: SharedViewModel
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Because hiltViewModel is scoped to this back stack entry, leaving and re-entering the
        // destination gives a fresh view model.
        val viewModel: IdentityVerificationPermissionViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        IdentityVerificationPermissionScreen(
            uiState = uiState,
            uiEvent = viewModel.uiEvent,
            onEvent = viewModel::onEvent,
            onUiEvent = { event, activity ->
                event.handleUiEvent(navController = navController, currentActivity = activity)
            },
            startNfcScan = {
                startNfcScan { file ->
                    if (file != null) {
                        // Only a non-null file is stored, so a scan that returns no image leaves
                        // any earlier image unchanged.
                        sharedViewModel.updateIdentityImage(file)
                    }
                }
            }
        )
    }
}
