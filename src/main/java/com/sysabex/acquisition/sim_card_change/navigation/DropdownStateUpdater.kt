/*
 * Reports a dropdown opening or closing to the view model through a two-argument callback.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import com.sysabex.acquisition.sim_card_change.AddressInfoInputType
import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel

internal class DropdownStateUpdater(
    private val viewModel: AddressInfoViewModel
) : (AddressInfoInputType, Boolean) -> Unit {
    /**
     * `inputType` tells the view model which dropdown changed, and `isOpen` is its new state; both
     * are forwarded unchanged.
     */
    override fun invoke(inputType: AddressInfoInputType, isOpen: Boolean) {
        viewModel.setDropdownState(inputType, isOpen)
    }
}
