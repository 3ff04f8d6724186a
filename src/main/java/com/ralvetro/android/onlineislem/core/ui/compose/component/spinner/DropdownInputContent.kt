package com.ralvetro.android.onlineislem.core.ui.compose.component.spinner

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * Shared as a value so every dropdown renders the same expand arrow; it must be invoked inside
 * composition because it reads resources and theme dimensions.
 */
internal val dropdownArrowIcon: @Composable () -> Unit = {
    Image(
        painter = painterResource(R.drawable.icons_arrow_large_expand_more),
        contentDescription = stringResource(R.string.content_description_arrow_down),
        modifier = Modifier.size(dimens.size.l)
    )
}
