/*
 * Passes the chosen street suggestion to the view model's shared selection handler, tagged with
 * STREET_ADDRESS_SUGGESTION so the handler knows which field changed.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

internal class SelectStreetSuggestion(
    private val viewModel: UpdateBillingAddressViewModel
) : (TSpinnerItem) -> Unit {

    override fun invoke(item: TSpinnerItem) {
        viewModel.selectItem(item, AddressEditingInputType.STREET_ADDRESS_SUGGESTION)
    }
}
