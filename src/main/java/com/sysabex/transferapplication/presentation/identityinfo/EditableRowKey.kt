/*
 * Derives each editable row's lazy-list key from the item alone and ignores the index.
 */
package com.sysabex.transferapplication.presentation.identityinfo

internal object EditableRowKey : (Int, IdentityRowItem.EditableText) -> Any {
    override fun invoke(index: Int, item: IdentityRowItem.EditableText): Any = item.getKey()
}
