/*
 * Provides the trailing clear button of a search field. It keeps no state of its own: it writes to
 * the caller's MutableState, empties it, and then notifies the caller through onCloseButtonClick.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun SearchBarClearButton(
    state: MutableState<TextFieldValue>,
    onCloseButtonClick: (() -> Unit),
    viewId: String
) {
    // Only shown while the search field holds input
    if (state.value != TextFieldValue("")) {
        // The text is reset before the callback runs, so the callback sees an empty field. The
        // reset also recomposes this function, which then hides the button, because the new value
        // equals TextFieldValue("").
        IconButton(
            onClick = {
                state.value = TextFieldValue(
                    "",
                    composition = null
                )
                onCloseButtonClick.invoke()
            }
        ) {
            // The test id is viewId with "-trailingIcon" appended, so "search" becomes
            // "search-trailingIcon".
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(id = R.string.content_description_close_icon),
                modifier = Modifier
                    .size(dimens.spacing.l)
                    .setId("$viewId-trailingIcon")
            )
        }
    }
}
