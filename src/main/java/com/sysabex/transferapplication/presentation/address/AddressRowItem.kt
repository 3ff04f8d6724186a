/*
 * Models each row of an address form as either a dropdown row or a text-input row. Each row
 * exposes a string key built from its row type.
 */
package com.sysabex.transferapplication.presentation.address

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

sealed class AddressRowItem {
    abstract val key: String

    data class DropdownItem(
        val type: DropdownAddressRowType,
        val value: TSpinnerItem,
        val expanded: Boolean,
        val inputContainerState: TInputContainerState
    ) : AddressRowItem() {
        /**
         * Joins the enum name with value.type, so rows of one type whose values differ in type get
         * different keys.
         */
        override val key: String
            get() = "dropdownItem${type.name}${value.type}"
    }

    data class InputTextItem(
        val type: InputTextAddressRowType
    ) : AddressRowItem() {
        /**
         * Uses only the enum name, for example STREET gives inputTextItemSTREET, so two items of
         * the same type share a key.
         */
        override val key: String
            get() = "inputTextItem${type.name}"
    }
}
