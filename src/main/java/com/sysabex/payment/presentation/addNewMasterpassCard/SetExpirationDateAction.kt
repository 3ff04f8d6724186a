/*
 * Forwards each expiration date string to the view model.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

class SetExpirationDateAction(private val viewModel: AddNewMasterpassCardViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.setExpirationDate(it)
    }
}
