/*
 * Wraps the screen actions as a (TInputContainerState) -> Unit callback, letting the contact
 * number field's container report each state change to updateContactNumberInputState without
 * further handling.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions

internal class ContactNumberStateChange(private val actions: AddressInfoScreenActions) :
    Function1<TInputContainerState, Unit> {
    override fun invoke(newState: TInputContainerState) {
        actions.updateContactNumberInputState(newState)
    }
}
