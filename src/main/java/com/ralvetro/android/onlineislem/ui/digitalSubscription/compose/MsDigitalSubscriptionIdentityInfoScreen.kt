package com.ralvetro.android.onlineislem.ui.digitalSubscription.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * Calendar icon for the birth date field, sized with the theme's large size and given a content
 * description for accessibility.
 */
internal val birthDateCalendarIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(
            id = R.drawable.ic_calendar
        ),
        contentDescription = stringResource(
            id = R.string.content_description_birt_date_select_icon
        ),
        modifier = Modifier
            .size(
                dimens.size.l
            )
    )
}
