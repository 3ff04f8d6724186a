/*
 * Describes one extra text input row: its title, process parameter name, typed text and input
 * state.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

data class AdditionalTextBoxListItem(
    val title: String = "",
    val processParameterName: String = "",
    val inputText: String = "",
    val state: TInputContainerState = TInputContainerState.IDLE
)
