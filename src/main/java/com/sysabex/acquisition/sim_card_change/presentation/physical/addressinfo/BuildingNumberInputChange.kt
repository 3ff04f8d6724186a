/*
 * Turns the screen actions into a (String) -> Unit callback that passes each new building number
 * text to updateBuildingNumberInput.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions

internal class BuildingNumberInputChange(private val actions: AddressInfoScreenActions) :
    Function1<String, Unit> {
    override fun invoke(newInput: String) {
        actions.updateBuildingNumberInput(newInput)
    }
}
