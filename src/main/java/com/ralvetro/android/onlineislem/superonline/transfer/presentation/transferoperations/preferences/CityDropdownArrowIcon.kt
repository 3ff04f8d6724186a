/*
 * Draws the expand-more arrow image with the arrow-down content description, tagged with an id
 * that starts with the prefix given at construction. Callers invoke the instance itself from
 * composable code.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

class CityDropdownArrowIcon(private val viewIdPrefix: String) {

    @Composable
    operator fun invoke() {
        // The size comes from the theme's dimens.size.l, so the arrow follows the theme's
        // dimensions instead of a fixed value.
        Image(
            painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
            contentDescription = stringResource(id = R.string.content_description_arrow_down),
            modifier = Modifier
                .setId("$viewIdPrefix-city-dropdown-arrow")
                .size(size = dimens.size.l)

        )
    }
}
