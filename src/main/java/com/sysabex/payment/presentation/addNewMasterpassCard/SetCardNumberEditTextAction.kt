/*
 * Passes the MasterPassEditText it receives to the view model.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import cardtek.masterpass.attributes.MasterPassEditText

class SetCardNumberEditTextAction(private val viewModel: AddNewMasterpassCardViewModel) :
    (MasterPassEditText) -> Unit {
    override fun invoke(it: MasterPassEditText) {
        // The view model keeps this field.
        viewModel.setCardNumberEditText(it)
    }
}
