/*
 * Forwards a tap on the street input container straight to the view model.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

internal class StreetInputContainerClick(private val viewModel: AddressEditingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onStreetInputContainerClicked()
    }
}
