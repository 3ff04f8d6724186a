/*
 * Adapts `AddressInfoViewModel.updateContactNumberInputState` to a `(TInputContainerState) ->
 * Unit`, so the contact-number input container can push its state changes straight into the shared
 * view model.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel

internal class ContactNumberInputStateUpdater(
    private val viewModel: AddressInfoViewModel
) : (TInputContainerState) -> Unit {
    override fun invoke(state: TInputContainerState) {
        viewModel.updateContactNumberInputState(state)
    }
}
