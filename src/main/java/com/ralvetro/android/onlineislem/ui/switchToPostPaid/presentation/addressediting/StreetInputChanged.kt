package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

/**
 * Passes each raw street text edit to the view model unchanged.
 */
private class StreetInputChanged(private val viewModel: AddressEditingViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.onStreetInputValueChange(it)
    }
}
