/*
 * Adapts `AddressInfoViewModel.selectItem` to a `(TSpinnerItem, AddressInfoInputType) -> Unit`, so
 * a spinner can report the chosen item together with the address field it belongs to.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.sysabex.acquisition.sim_card_change.AddressInfoInputType
import com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo.AddressInfoViewModel

internal class SpinnerItemSelectAction(
    private val viewModel: AddressInfoViewModel
) : (TSpinnerItem, AddressInfoInputType) -> Unit {
    override fun invoke(spinnerItem: TSpinnerItem, spinnerItemInputType: AddressInfoInputType) {
        // Named arguments match the item-then-type order of the function type onto `selectItem`'s
        // parameters explicitly.
        viewModel.selectItem(
            item = spinnerItem,
            type = spinnerItemInputType
        )
    }
}
