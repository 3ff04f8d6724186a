/*
 * Passes each street text edit to the view model, which updates the state itself.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

internal class StreetInputChanged(private val viewModel: AddressEditingViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onStreetInputValueChange(it)
    }
}
