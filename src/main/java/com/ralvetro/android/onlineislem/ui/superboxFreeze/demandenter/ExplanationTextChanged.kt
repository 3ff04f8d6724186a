/*
 * Writes each edited explanation text directly into the mutable holder inside the current UI
 * state, without going through a view model method.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.compose.runtime.State

internal class ExplanationTextChanged(private val uiState: State<DemandEnterUiState>) : (String) -> Unit {
    override fun invoke(text: String) {
        uiState.value.explanationInputText.value = text
    }
}
