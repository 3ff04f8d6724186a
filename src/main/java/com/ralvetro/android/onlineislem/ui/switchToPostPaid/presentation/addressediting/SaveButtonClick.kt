/*
 * On a save tap, calls sendGAEvent with the view model and context first, then runs the view
 * model's save handler.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import android.content.Context

internal class SaveButtonClick(
    private val viewModel: AddressEditingViewModel,
    private val localContext: Context
) : () -> Unit {
    override fun invoke() {
        sendGAEvent(viewModel, localContext)
        viewModel.onSaveButtonClicked()
    }
}
