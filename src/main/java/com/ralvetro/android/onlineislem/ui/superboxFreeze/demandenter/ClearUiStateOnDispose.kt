/*
 * Returned from a DisposableEffect, so that disposing the effect calls the view model's
 * clearUiState.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.runtime.DisposableEffectResult

internal class ClearUiStateOnDispose(
    private val viewModel: DemandEnterViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clearUiState()
    }
}
