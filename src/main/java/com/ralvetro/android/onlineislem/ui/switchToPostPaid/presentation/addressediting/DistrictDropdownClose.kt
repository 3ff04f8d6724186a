/*
 * Closes the district dropdown by setting its open state to false in the view model.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import com.ralvetro.core.AddressEditingInputType

internal class DistrictDropdownClose(private val viewModel: AddressEditingViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.setDropdownState(AddressEditingInputType.DISTRICT, false)
    }
}
