/*
 * Shows a clear button only while the search field's state differs from an empty value. Tapping it
 * first resets the shared text state to empty, with the cursor at zero and no composition, and
 * then runs the caller's callback.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

@Composable
internal fun SearchBarClearButton(
    state: MutableState<TextFieldValue>,
    onCloseButtonClick: () -> Unit,
    viewId: String
) {
    // The equality check covers text, selection and composition, so the button stays visible
    // unless all three match the empty default.
    if (state.value != TextFieldValue("")) {
        // The state is reset before the callback runs, so the callback already sees an empty
        // field.
        IconButton(
            onClick = {
                state.value =
                    TextFieldValue(
                        "",
                        selection = TextRange.Zero,
                        composition = null
                    )
                onCloseButtonClick.invoke()
            }
        ) {
            SearchBarClearIcon(viewId)
        }
    }
}
