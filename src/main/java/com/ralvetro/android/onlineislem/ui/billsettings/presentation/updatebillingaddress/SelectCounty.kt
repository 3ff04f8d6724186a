/*
 * Passes the chosen spinner item to the view model's shared selection handler, tagged with COUNTY
 * so the handler knows which field changed.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

internal class SelectCounty(
    private val viewModel: UpdateBillingAddressViewModel
) : (TSpinnerItem) -> Unit {

    override fun invoke(item: TSpinnerItem) {
        viewModel.selectItem(item, AddressEditingInputType.COUNTY)
    }
}
