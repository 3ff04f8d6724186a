/*
 * Turns a two-argument selection handler into a one-argument spinner callback by pairing each item
 * it receives with CITY as the input type.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

private class SelectCityItem(
    private val selectItem: (TSpinnerItem, AddressEditingInputType) -> Unit
) : Function1<TSpinnerItem, Unit> {
    override fun invoke(it: TSpinnerItem) {
        selectItem(it, AddressEditingInputType.CITY)
    }
}
