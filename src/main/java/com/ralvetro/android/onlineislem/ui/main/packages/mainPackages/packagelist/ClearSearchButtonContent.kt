/*
 * Renders the search bar's trailing close button, which shows only while the shared text state
 * differs from an empty TextFieldValue. A click empties that state, then notifies the caller
 * through onCloseButtonClick.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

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

/**
 * Search bar's trailing icon.
 */
@Composable
internal fun ClearSearchButtonContent(
    state: MutableState<TextFieldValue>,
    onCloseButtonClick: () -> Unit,
    viewId: String
) {
    // Only shown while the field holds something to clear
    if (state.value != TextFieldValue("")) {
        // The state is cleared before the callback runs, so the callback sees the empty value and
        // the next recomposition hides this button. Passing composition null also drops any
        // pending input-method composition.
        IconButton(onClick = {
            state.value =
                TextFieldValue("", composition = null)
            onCloseButtonClick()
        }) {
            // The icon's id is built from viewId, so viewId "search" gives "search-trailingIcon".
            // Its size comes from the theme's spacing l.
            Icon(
                imageVector = Icons.Default.Close,
                contentDescription = stringResource(R.string.content_description_close_icon),
                modifier = Modifier
                    .size(dimens.spacing.l)
                    .setId("$viewId-trailingIcon")
            )
        }
    }
}
