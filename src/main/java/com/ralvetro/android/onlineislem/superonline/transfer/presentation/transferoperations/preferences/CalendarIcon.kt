/*
 * Shows the calendar drawable as an Image with its own content description, sized by the theme's
 * dimens.size.l and tagged through setId with a string built from the constructor's prefix. The
 * instance is called like a function from composable code.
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

class CalendarIcon(private val viewIdPrefix: String) {

    @Composable
    operator fun invoke() {
        // The content description gives screen readers a label for an icon that has no visible
        // text.
        Image(
            painter = painterResource(id = R.drawable.ic_calendar),
            contentDescription = stringResource(id = R.string.content_description_calendar_icon),
            modifier = Modifier
                .setId("$viewIdPrefix-city-dropdown-arrow")
                .size(size = dimens.size.l)

        )
    }
}
