/*
 * No-argument callback object that tells the view model to switch the input keyed "nationalId"
 * into the editable state.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

private class NationalIdEditable(
    private val viewModel: TransfereeInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateInputState("nationalId", TInputContainerState.EDITABLE)
    }
}
