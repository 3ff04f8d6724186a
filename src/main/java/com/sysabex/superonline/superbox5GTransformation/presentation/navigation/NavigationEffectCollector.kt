/*
 * Subscribes a NavigationCollector to the info view model's effect flow, passing along the
 * navigation callbacks and the UI state. As with the error-dialog collector, collect returns
 * Nothing, so invoke suspends until it is cancelled. Each call adds a separate subscription to the
 * same flow.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoUiState
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class NavigationEffectCollector(private val viewModel: Superbox5GInfoViewModel, private val sharedCampaignsViewModel: SharedCampaignsViewModel, private val onClickSelectCampaign: () -> Unit, private val onContinueToWeb: (String) -> Unit, private val uiState: State<Superbox5GInfoUiState>) {
    suspend operator fun invoke(): Nothing = viewModel.effect.collect(NavigationCollector(sharedCampaignsViewModel, onClickSelectCampaign, onContinueToWeb, uiState))
}
