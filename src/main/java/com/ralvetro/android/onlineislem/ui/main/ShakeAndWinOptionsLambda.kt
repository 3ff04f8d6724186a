/*
 * Callback that starts the main shake-and-win benefit only when the UI state lists at most one
 * additional benefit.
 */
package com.ralvetro.android.onlineislem.ui.main

import androidx.compose.runtime.State

internal class ShakeAndWinOptionsLambda(
    private val mainActivity: MainActivity,
    private val mainUiState: State<MainViewModel.MainUiState>
) : () -> Unit {
    override fun invoke() {
        // The state is read when invoked, so with two or more additional benefits nothing happens.
        if (
            mainUiState.value.shakeWinAdditionalBenefitResponseList.size <= 1
        ) {
            mainActivity.shakeAndWinMainBenefit()
        }
    }
}
