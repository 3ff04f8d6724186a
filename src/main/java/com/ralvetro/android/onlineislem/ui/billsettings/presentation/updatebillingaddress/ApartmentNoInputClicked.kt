/*
 * Click callback that forwards a tap on the apartment number field's container to the view model.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class ApartmentNoInputClicked(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onApartmentNoInputContainerClicked()
    }
}
