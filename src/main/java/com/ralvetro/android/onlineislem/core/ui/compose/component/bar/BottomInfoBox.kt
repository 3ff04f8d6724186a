/*
 * Draws a full-width bar on the primary200 background with a white info icon and a white message,
 * both centred vertically in one row. Icon, description and text styling are fixed, so only the
 * modifier and the message vary per call.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary200

/**
 * The modifier has no default, so callers must pass one. It is applied before background and
 * padding, so the background also fills the padded area.
 */
@Composable
fun BottomInfoBox(
    modifier: Modifier,
    message: String,
) = Row(
    modifier = modifier
        .background(Color.primary200)
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(horizontal = dimens.spacing.s2, vertical = dimens.spacing.m1),
    horizontalArrangement = Arrangement.spacedBy(dimens.spacing.s2),
    verticalAlignment = Alignment.CenterVertically
) {
    // The icon and its description come from fixed resources. The spacedBy arrangement puts an s2
    // gap between the icon and the text.
    Icon(
        painter = painterResource(id = R.drawable.icons_info_error_filled),
        contentDescription = stringResource(R.string.content_description_info_icon),
        modifier = Modifier,
        tint = Color.White
    )

    // The text has no width modifier, so it takes its measured width. Its line height reuses the
    // l2 font-size token.
    Text(
        text = message,
        color = Color.White,
        fontSize = dimens.fontSize.m1,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.l2
    )
}
