/*
 * Click callback that forwards a tap on the building number field's container to the view model.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class BuildingNoInputClicked(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onBuildingNoInputContainerClicked()
    }
}
