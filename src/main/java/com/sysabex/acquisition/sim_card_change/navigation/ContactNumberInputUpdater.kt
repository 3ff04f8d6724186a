/*
 * Forwards each contact-number string to `AddressInfoViewModel.updateContactNumberInput`, exposed
 * as a `(String) -> Unit` callback for the input field.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel

internal class ContactNumberInputUpdater(
    private val viewModel: AddressInfoViewModel
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.updateContactNumberInput(input)
    }
}
