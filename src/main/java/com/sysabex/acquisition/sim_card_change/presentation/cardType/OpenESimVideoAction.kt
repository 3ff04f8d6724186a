/*
 * Passes the eSimVideoUrl of the UI state captured at construction to the context's
 * redirectDeeplink extension. A later state change does not reach this instance.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import android.content.Context

import com.ralvetro.core.deeplink.redirectDeeplink

internal class OpenESimVideoAction(
    private val context: Context,
    private val uiState: CardTypeSelectionViewModel.CardTypeSelectionUIState
) : () -> Unit {
    override fun invoke() {
        context.redirectDeeplink(uiState.eSimVideoUrl)
    }
}
