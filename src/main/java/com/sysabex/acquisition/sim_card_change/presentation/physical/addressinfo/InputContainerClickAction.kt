/*
 * Exposes onInputContainerClicked as a no-argument () -> Unit callback, so an input container's
 * click reaches the screen actions.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions

internal class InputContainerClickAction(private val actions: AddressInfoScreenActions) :
    Function0<Unit> {
    override fun invoke() {
        actions.onInputContainerClicked()
    }
}
