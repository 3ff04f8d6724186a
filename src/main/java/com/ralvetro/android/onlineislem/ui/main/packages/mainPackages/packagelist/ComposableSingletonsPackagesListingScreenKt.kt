package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary

// Search icon shown in the packages listing screen
internal val lambda1: @Composable () -> Unit = {
    val painter = painterResource(R.drawable.ic_icons_actions_search)
    val s = stringResource(R.string.content_description_search_icon)
    val primary = Color.primary
    Icon(
        painter, s,
        modifier = Modifier.size(dimens.spacing.l),
        primary
    )
}
