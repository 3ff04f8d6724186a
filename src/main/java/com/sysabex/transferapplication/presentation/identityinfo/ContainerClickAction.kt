/*
 * Wraps onContainerClick into a no-argument handler that passes this row's type, rebuilt only when
 * the row or the callback changes.
 */
package com.sysabex.transferapplication.presentation.identityinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun rememberContainerClickAction(
    row: IdentityRowItem.EditableText,
    onContainerClick: (IdentityRowType) -> Unit,
): () -> Unit = remember(row, onContainerClick) {
    { onContainerClick(row.type) }
}
