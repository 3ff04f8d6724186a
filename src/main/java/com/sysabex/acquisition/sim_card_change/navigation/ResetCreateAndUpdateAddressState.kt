/*
 * No-argument callback that calls `AddressInfoViewModel.setFalseCreateAndUpdateAddressState`, so
 * the screen can reset that view model state through a plain `() -> Unit`.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel

internal class ResetCreateAndUpdateAddressState(
    private val viewModel: AddressInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.setFalseCreateAndUpdateAddressState()
    }
}
