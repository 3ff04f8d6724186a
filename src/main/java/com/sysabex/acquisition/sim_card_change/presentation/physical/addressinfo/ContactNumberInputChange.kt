/*
 * Wraps the screen actions as a (String) -> Unit callback that forwards each new contact number
 * text to updateContactNumberInput.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions

internal class ContactNumberInputChange(private val actions: AddressInfoScreenActions) :
    Function1<String, Unit> {
    override fun invoke(newInput: String) {
        actions.updateContactNumberInput(newInput)
    }
}
