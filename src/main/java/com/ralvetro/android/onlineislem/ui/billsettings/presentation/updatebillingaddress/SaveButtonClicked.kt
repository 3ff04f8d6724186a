/*
 * Click callback that passes save button taps to the view model and does no checks of its own.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

internal class SaveButtonClicked(
    private val viewModel: UpdateBillingAddressViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.onSaveButtonClicked()
    }
}
