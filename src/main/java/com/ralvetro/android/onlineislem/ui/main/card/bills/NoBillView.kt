/*
 * Shows a centered empty-state message: a tinted info icon above text supplied by the caller. The
 * padding is chained onto the caller's modifier, so anything the caller sets is applied before it.
 * A fixed 8 dp spacer separates the icon from the text, and a theme-sized spacer adds room below.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff

@Composable
fun NoBillView(modifier: Modifier = Modifier, text: String){
    Column (
        modifier = modifier.padding(
            start = dimens.spacing.m1,
            top = dimens.spacing.l,
            end = dimens.spacing.m1,
            bottom = dimens.spacing.m1
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A width of 48 dp with aspect ratio 1 makes the icon a 48 by 48 dp square. The tint
        // recolors the drawable to Primary regardless of its own colors.
        Image(
            painter = painterResource(id = R.drawable.icons_info_error_filled),
            contentDescription = stringResource(id = R.string.content_description_info),
            modifier = Modifier
                .width(48.dp)
                .aspectRatio(1f),
            colorFilter = ColorFilter.tint(Color.Primary)
        )
        Spacer(Modifier.size(8.dp))
        // Centered alignment matters when the text wraps onto several lines. Line height comes
        // from its own font-size dimension, separate from fontSize.
        Text(
            text = text,
            color = Color.BlackApp,
            fontSize = dimens.fontSize.s2,
            fontWeight = FontWeight.Bold,
            fontFamily = greyCliff,
            textAlign = TextAlign.Center,
            lineHeight = dimens.fontSize.m3
        )
        // The trailing gap uses a theme size rather than a fixed dp like the upper spacer.
        Spacer(Modifier.size(dimens.size.m))
    }
}
