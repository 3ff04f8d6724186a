/*
 * Stateless selection handler that discards both the dropdown type and the chosen spinner item.
 */
package com.sysabex.transferapplication.presentation.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

private object IgnoreDropdownItemSelected : (DropdownAddressRowType, TSpinnerItem) -> Unit {
    override fun invoke(type: DropdownAddressRowType, item: TSpinnerItem) {
        // No-op default.
    }
}
