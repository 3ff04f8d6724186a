/*
 * Adapts the screen actions into a two-argument callback that reports, for a given address input
 * type, whether its dropdown is open, passing both values unchanged.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import com.sysabex.acquisition.sim_card_change.AddressInfoInputType
import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions

internal class SetDropdownStateAction(private val actions: AddressInfoScreenActions) :
    Function2<AddressInfoInputType, Boolean, Unit> {
    override fun invoke(inputType: AddressInfoInputType, isOpen: Boolean) {
        actions.setDropdownState(inputType, isOpen)
    }
}
