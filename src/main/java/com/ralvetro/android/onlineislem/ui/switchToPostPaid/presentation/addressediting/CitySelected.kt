/*
 * Passes a spinner item picked in the city dropdown to the view model, tagged with the city input
 * type so it fills that field.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.core.AddressEditingInputType

internal class CitySelected(private val viewModel: AddressEditingViewModel) : (TSpinnerItem) -> Unit {
    override fun invoke(it: TSpinnerItem) {
        viewModel.selectItem(it, AddressEditingInputType.CITY)
    }
}
