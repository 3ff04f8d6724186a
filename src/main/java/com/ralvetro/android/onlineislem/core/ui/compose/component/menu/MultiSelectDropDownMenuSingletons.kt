package com.ralvetro.android.onlineislem.core.ui.compose.component.menu

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.core.ui.compose.R

// Expand-more arrow icon shown as the dropdown's trailing indicator
internal val lambda1: @Composable () -> Unit = {
    val dimens = com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
    val size = dimens.size
    Image(
        modifier = Modifier.size(size = size.l),
        painter = painterResource(id = R.drawable.icons_arrow_large_expand_more),
        contentDescription = stringResource(id = R.string.content_description_arrow_down)
    )
}
