package com.sysabex.transferapplication.presentation.identityinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// Lazy list key for each editable row, taken from the row's own key.
@Composable
internal fun rememberEditableItemKey(items: List<IdentityRowItem.EditableText>): (Int) -> Any = remember(items) {
    { index -> EditableRowKey(index, items[index]) }
}
