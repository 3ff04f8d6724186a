/*
 * Forwards each chosen spinner item to the shared selection callback and always tags it with the
 * APARTMENT address editing input type.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

internal class SelectApartmentItemAction(
    private val selectItem: (TSpinnerItem, AddressEditingInputType) -> Unit,
) : (TSpinnerItem) -> Unit {
    override fun invoke(item: TSpinnerItem) {
        selectItem(item, AddressEditingInputType.APARTMENT)
    }
}
