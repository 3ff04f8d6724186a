/*
 * Forwards a tap on the apartment number input container straight to the view model.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

internal class ApartmentNoContainerClick(private val viewModel: AddressEditingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.onApartmentNoInputContainerClicked()
    }
}
