/*
 * Shows a close icon button while the caller's search text state is not empty. Pressing the button
 * writes an empty value into that state and then notifies the caller. The caller owns the state,
 * so any field that reads it shows the cleared text.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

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

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

internal class SearchBarClearButton(
    private val state: MutableState<TextFieldValue>,
    private val onCloseButtonClick: () -> Unit,
    private val viewId: String,
) {

    @Composable
    operator fun invoke() {
        // The check compares the whole TextFieldValue, including selection and composition, not
        // only the text.
        if (state.value != TextFieldValue("")) {
            // The state is set to empty before onCloseButtonClick runs, so it is already cleared
            // when the callback is called.
            IconButton(
                onClick = {
                    state.value = TextFieldValue(
                        text = "",
                        composition = null
                    )
                    onCloseButtonClick()
                }
            ) {
                // The icon id comes from viewId, so a viewId of "search" gives
                // "search-trailingIcon".
                Icon(
                    Icons.Default.Close,
                    contentDescription = stringResource(id = R.string.content_description_close_icon),
                    modifier = Modifier
                        .size(dimens.size.l)
                        .setId(id = "$viewId-trailingIcon"),
                )
            }
        }
    }
}
