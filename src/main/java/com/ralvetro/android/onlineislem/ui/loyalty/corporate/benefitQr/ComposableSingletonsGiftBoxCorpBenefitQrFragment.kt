/*
 * Holds a reusable composable lambda that draws the close icon from a drawable resource, with a
 * localized content description.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.corporate.benefitQr

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R

/**
 * Color.Unspecified keeps the drawable's own colors rather than tinting it with the surrounding
 * content color.
 */
internal val exitIconLambda: @Composable() () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_close_medium),
        contentDescription = stringResource(id = R.string.content_description_exit_icon),
        tint = Color.Unspecified
    )
}
