package com.sysabex.transferapplication.presentation.identityinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

// All editable rows share the same (null) content type.
@Composable
internal fun rememberEditableItemContentType(items: List<IdentityRowItem.EditableText>): (Int) -> Any? = remember(items) {
    { index ->
        items[index]
        // Every index maps to a null content type, though items[index] still throws for an
        // out-of-range index.
        null
    }
}
