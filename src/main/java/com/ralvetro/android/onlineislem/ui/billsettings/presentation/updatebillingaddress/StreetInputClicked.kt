/*
 * Click callback that forwards taps on the street field's container to the view model.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class StreetInputClicked(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onStreetInputContainerClicked()
    }
}
