/*
 * Keeps a close icon's content as one top-level composable lambda that can be passed where icon
 * content is expected.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.detail

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFF2F2F2

/**
 * The tint is a fixed theme colour, not the surrounding content colour. The description comes from
 * string resources.
 */
internal val lambda_1 :@Composable (() -> Unit) = {
    Icon(
        painter = painterResource(R.drawable.ic_close_medium),
        contentDescription = stringResource(R.string.content_description_exit_icon),
        tint = Color.C_FFF2F2F2
    )
}
