/*
 * Adapts the screen actions into a (String) -> Unit callback that hands each new apartment number
 * text to updateApartmentNumberInput.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions

internal class ApartmentNumberInputChange(private val actions: AddressInfoScreenActions) :
    Function1<String, Unit> {
    override fun invoke(newInput: String) {
        actions.updateApartmentNumberInput(newInput)
    }
}
