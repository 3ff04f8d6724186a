/*
 * Street text callback that hands every edit to the view model unfiltered and stores nothing
 * itself.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class StreetInputChanged(
    private val viewModel: UpdateBillingAddressViewModel
) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.onStreetInputValueChange(text)
    }
}
