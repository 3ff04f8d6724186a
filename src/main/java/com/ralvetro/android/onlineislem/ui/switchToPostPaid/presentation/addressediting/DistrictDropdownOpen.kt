/*
 * Opens the district dropdown by setting its open state to true in the view model.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import com.ralvetro.core.AddressEditingInputType

internal class DistrictDropdownOpen(private val viewModel: AddressEditingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setDropdownState(AddressEditingInputType.DISTRICT, true)
    }
}
