/*
 * Models form rows; each editable row wraps one IdentityRowType.
 */
package com.sysabex.transferapplication.presentation.identityinfo

sealed class IdentityRowItem {

    data class EditableText(
        val type: IdentityRowType
    ) : IdentityRowItem() {
        /**
         * The key comes from the enum name, so NAME gives editableTextNAME.
         */
        fun getKey() = "editableText${type.name}"
    }

}
