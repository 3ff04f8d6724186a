/*
 * Renders the expand-more arrow image at the theme's large size, with the arrow-down content
 * description and an id that starts with the constructor's prefix. For the same prefix its output
 * matches DateDropdownArrowIcon, since the drawable, the text and the id pattern are the same.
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

class DropdownArrowIcon(
    private val viewIdPrefix: String
) {

    /**
     * Needs a composable caller, because painterResource and stringResource read the current
     * composition.
     */
    @Composable
    operator fun invoke() {
        Image(
            painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
            contentDescription = stringResource(id = R.string.content_description_arrow_down),
            modifier = Modifier
                .setId("$viewIdPrefix-dropdown-arrow")
                .size(size = dimens.size.l)
        )
    }
}
