/*
 * Draws a full-width header bar in the primary colour with a back icon followed by a white title.
 * Tapping the icon only invokes goBack, so the caller decides what going back means. The viewId
 * tags the row itself and is the prefix for the icon's and the title's ids.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The caller's modifier comes first in the chain, so anything it adds wraps the fixed width,
 * background, padding and id.
 */
@Composable
fun TopBar(
    modifier: Modifier = Modifier,
    topBarTitle: String,
    viewId: String,
    goBack: () -> Unit
) {
    // Background comes before padding, so the primary colour also fills the padded margin.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.primary)
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs
            )
            .setId(viewId),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // An unspecified tint draws the drawable in its own colours rather than the content
        // colour; only the icon's bounds are clickable.
        Icon(
            painter = painterResource(id = R.drawable.ic_back_arrow_white),
            contentDescription = stringResource(R.string.content_description_back_button),
            tint = Color.Unspecified,
            modifier = Modifier
                .setId(viewId + "back-button")
                .clickable(onClick = goBack),
        )

        // The start padding reuses the bar's horizontal spacing as the gap after the icon.
        Text(
            text = topBarTitle,
            modifier = Modifier
                .setId(viewId + "-title-text")
                .padding(start = dimens.spacing.m1),
            color = Color.White,
            fontSize = dimens.fontSize.m1,
            fontWeight = FontWeight.Medium,
            fontFamily = greyCliff,
            lineHeight = dimens.fontSize.xl
        )
    }
}
