/*
 * Gives the MPText card number field to the view model's setter.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import com.mirovia.turkiye.view.MPText

class SetNewSdkCardNumberEditTextAction(private val viewModel: AddNewMasterpassCardViewModel) :
    (MPText) -> Unit {
    override fun invoke(it: MPText) {
        viewModel.setNewSdkCardNumberEditText(it)
    }
}
