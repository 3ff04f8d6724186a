/*
 * Callback that passes the MasterPassEditText supplied for the CVV to the view model's
 * setCvvEditText.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import cardtek.masterpass.attributes.MasterPassEditText

internal class OnCvvEditTextReady(
    private val viewModel: AddNewMasterpassCardViewModel
) : Function1<MasterPassEditText, Unit> {
    override fun invoke(it: MasterPassEditText) {
        viewModel.setCvvEditText(it)
    }
}
