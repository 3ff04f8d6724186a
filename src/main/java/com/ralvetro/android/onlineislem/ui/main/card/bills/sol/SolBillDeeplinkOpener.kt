/*
 * Callback that opens the button URL from the analyze screen's current UI state through the
 * supplied deeplink opener.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.runtime.State

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeUIState

internal class SolBillDeeplinkOpener(
    private val openDeeplink: (String) -> Unit,
    private val uiState: State<SolBillAnalyzeUIState>
) : () -> Unit {
    override fun invoke() {
        // The state is read on each call, so the latest URL is used.
        val uiState = uiState.value
        val url = uiState.buttonUrl
        openDeeplink(url)
    }
}
