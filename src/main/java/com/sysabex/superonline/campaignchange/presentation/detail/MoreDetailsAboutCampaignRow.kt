/*
 * Draws a full-width clickable row that shows a bold title followed by a right-arrow icon, and
 * runs onClick when tapped. Each of the three elements gets an id built from viewIdPrefix plus a
 * fixed suffix, so they all share one prefix.
 */
package com.sysabex.superonline.campaignchange.presentation.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tClickable
import com.sysabex.superonline.campaignchange.R

/**
 * title is shown as given and onClick goes straight to the row; with viewIdPrefix "detail" the ids
 * become "detail-container", "detail-text" and "detail-arrow-right-icon".
 */
@Composable
fun MoreDetailsAboutTheCampaignRow(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "",
    title: String,
    onClick: () -> Unit
) {
    // The whole row, not just the text or icon, takes the click.
    Row(
        modifier = modifier
            .setId(id = "$viewIdPrefix-container")
            .fillMaxWidth()
            .tClickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text has no weight, so with Arrangement.Start the arrow sits right after the title
        // rather than at the far end of the row.
        Text(
            text = title,
            modifier = Modifier.setId(id = "$viewIdPrefix-text"),
            style = TextStyle(
                color = Color.primary,
                fontSize = dimens.fontSize.m1,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.xxxs,
                lineHeight = dimens.fontSize.xl
            )
        )

        val arrowRightSize = dimens.size.l
        // Color.Unspecified turns off tinting, so the drawable keeps its own colors instead of
        // taking the current content color.
        Icon(
            modifier = Modifier
                .setId(id = "$viewIdPrefix-arrow-right-icon")
                .size(arrowRightSize),
            painter = painterResource(R.drawable.ic_arrow_right),
            contentDescription = stringResource(R.string.content_description_arrow_right),
            tint = Color.Unspecified
        )
    }
}
