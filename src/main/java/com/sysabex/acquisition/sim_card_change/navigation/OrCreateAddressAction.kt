/*
 * No-argument callback that triggers `AddressInfoViewModel.updateOrCreateAddress`, so the screen
 * can start it without holding the view model.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel

internal class OrCreateAddressAction(
    private val viewModel: AddressInfoViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateOrCreateAddress()
    }
}
