/*
 * Draws the expand-more arrow image at the theme's large size, labelled with the arrow-down
 * content description. The prefix given at construction becomes the start of the view id, so each
 * caller can get its own id.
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

class DateDropdownArrowIcon(
    private val viewIdPrefix: String
) {

    @Composable
    operator fun invoke() {
        // For example, with the prefix "prefs" the string passed to setId is
        // "prefs-dropdown-arrow".
        Image(
            painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
            contentDescription = stringResource(id = R.string.content_description_arrow_down),
            modifier = Modifier
                .setId("$viewIdPrefix-dropdown-arrow")
                .size(size = dimens.size.l)
        )
    }
}
