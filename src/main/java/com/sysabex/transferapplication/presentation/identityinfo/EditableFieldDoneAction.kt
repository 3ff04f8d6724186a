/*
 * Binds one row's type into onEditableFieldDone, giving a no-argument action that is remembered
 * until the row or the callback changes.
 */
package com.sysabex.transferapplication.presentation.identityinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberEditableFieldDoneAction(
    row: IdentityRowItem.EditableText,
    onEditableFieldDone: (IdentityRowType) -> Unit,
): () -> Unit = remember(row, onEditableFieldDone) {
    { onEditableFieldDone(row.type) }
}
