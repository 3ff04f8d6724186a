/*
 * Draws the close icon for the clear button, sized by theme spacing and tagged with an id derived
 * from the caller's viewId.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
internal fun SearchBarClearIcon(viewId: String) {
    // The tag is viewId plus "-trailingIcon", so viewId "search" yields "search-trailingIcon". The
    // content description comes from a string resource, so screen readers announce it.
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = stringResource(R.string.content_description_close_icon),
        modifier = Modifier
            .size(dimens.spacing.l)
            .setId("$viewId-trailingIcon")
    )
}
