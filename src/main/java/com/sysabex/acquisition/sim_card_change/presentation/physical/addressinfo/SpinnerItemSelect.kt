/*
 * Adapts the screen actions into a callback that takes the chosen spinner item and the address
 * input type it belongs to and passes both to selectItem, so one instance can serve every
 * dropdown.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.sysabex.acquisition.sim_card_change.AddressInfoInputType
import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions

internal class SpinnerItemSelect(private val actions: AddressInfoScreenActions) :
    Function2<TSpinnerItem, AddressInfoInputType, Unit> {
    override fun invoke(spinnerItem: TSpinnerItem, inputType: AddressInfoInputType) {
        actions.selectItem(spinnerItem, inputType)
    }
}
