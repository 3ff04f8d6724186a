/*
 * Adapts `AddressInfoViewModel.onInputContainerClicked` to a no-argument callback, so a click on
 * an input container is handled in the view model.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel

internal class InputContainerClickAction(
    private val viewModel: AddressInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onInputContainerClicked()
    }
}
