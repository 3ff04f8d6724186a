/*
 * Binds one row's type into onEditableValueChange, giving a handler that takes only the new text
 * and is remembered per row and callback.
 */
package com.sysabex.transferapplication.presentation.identityinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberEditableValueChangeAction(
    row: IdentityRowItem.EditableText,
    onEditableValueChange: (IdentityRowType, String) -> Unit,
): (String) -> Unit = remember(row, onEditableValueChange) {
    { value -> onEditableValueChange(row.type, value) }
}
