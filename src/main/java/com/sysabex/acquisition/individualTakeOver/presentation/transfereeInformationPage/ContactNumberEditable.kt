/*
 * No-argument callback object that tells the view model to switch the input keyed "contactNumber"
 * into the editable state.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

private class ContactNumberEditable(
    private val viewModel: TransfereeInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateInputState("contactNumber", TInputContainerState.EDITABLE)
    }
}
