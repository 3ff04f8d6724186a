/*
 * Subscribes an ErrorDialogCollector to the info view model's effect flow. Because collect returns
 * Nothing here, the flow never completes. So invoke suspends until its coroutine is cancelled, and
 * it must run in a coroutine of its own.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.navigation

import androidx.compose.runtime.State

import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoUiState
import com.sysabex.superonline.superbox5GTransformation.presentation.screen.info.Superbox5GInfoViewModel
import com.sysabex.superonline.superbox5GTransformation.presentation.shared.SharedCampaignsViewModel

internal class ErrorDialogEffectCollector(private val viewModel: Superbox5GInfoViewModel, private val sharedCampaignsViewModel: SharedCampaignsViewModel, private val uiState: State<Superbox5GInfoUiState>) {
    suspend operator fun invoke(): Nothing = viewModel.effect.collect(ErrorDialogCollector(sharedCampaignsViewModel, uiState))
}
