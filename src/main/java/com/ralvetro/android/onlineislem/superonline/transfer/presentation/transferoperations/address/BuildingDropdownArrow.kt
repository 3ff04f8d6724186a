/*
 * Draws the expand-more arrow icon for the building dropdown, sized by the theme's large size
 * token and tagged with an id built from the caller's prefix.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
private fun BuildingDropdownArrow(viewIdPrefix: String) {
    // The id joins the prefix and a fixed suffix, so a prefix of "form" gives
    // "form-building-dropdown-arrow"; the content description is read from a string resource.
    Image(
        modifier = Modifier
            .setId("$viewIdPrefix-building-dropdown-arrow")
            .size(dimens.size.l),
        painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
        contentDescription = stringResource(id = R.string.content_description_arrow_down)
    )
}
