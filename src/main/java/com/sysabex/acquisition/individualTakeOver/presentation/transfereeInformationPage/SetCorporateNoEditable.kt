/*
 * Switches the corporateNo input container to the EDITABLE state through the view model, without
 * needing any arguments.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

internal class SetCorporateNoEditable(
    private val viewModel: TransfereeInfoViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.updateInputState("corporateNo", TInputContainerState.EDITABLE)
    }
}
