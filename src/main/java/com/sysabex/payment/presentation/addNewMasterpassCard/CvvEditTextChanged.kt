/*
 * Adapts a one-argument callback so that each MPText it receives is handed to the view model's
 * setNewSdkCvvEditText.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import com.mirovia.turkiye.view.MPText

internal class CvvEditTextChanged(private val viewModel: AddNewMasterpassCardViewModel) : Function1<MPText, Unit> {
    override operator fun invoke(editText: MPText) {
        viewModel.setNewSdkCvvEditText(editText)
    }
}
