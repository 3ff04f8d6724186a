/*
 * Draws the expand-more arrow icon shown beside the quarter dropdown. It tags the icon with a view
 * id built from the caller's prefix and sizes it from the theme's large size.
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
fun QuarterDropdownArrow(viewIdPrefix: String) {
    // The prefix is joined with a hyphen, so the prefix "transfer" gives the id
    // "transfer-quarter-dropdown-arrow".
    val quarterDropdownArrowModifier = Modifier
        .setId("$viewIdPrefix-quarter-dropdown-arrow")
        .size(dimens.size.l)
    // The drawable and the down-arrow content description are the same as in the other address
    // dropdown arrows.
    Image(
        painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
        contentDescription = stringResource(id = R.string.content_description_arrow_down),
        modifier = quarterDropdownArrowModifier
    )
}
