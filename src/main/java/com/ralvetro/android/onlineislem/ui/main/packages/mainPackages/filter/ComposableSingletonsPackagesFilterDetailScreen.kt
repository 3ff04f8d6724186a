package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500

// Grey search icon used by the packages filter detail screen
@Suppress("ktlint")
internal val lambda1: @Composable () -> Unit = {
    Icon(painterResource(id = R.drawable.ic_icons_actions_search), stringResource(id = R.string.content_description_search_icon), Modifier.size(dimens.spacing.l), Color.Companion.grey500)
}
