/*
 * Draws a full-width information banner whose bottom corners are rounded and whose top edge stays
 * square, with an icon and a text laid out in one row. Callers supply only the message text; the
 * colors, icon, typography and spacing all fall back to theme defaults and can each be overridden.
 * The caller's modifier is applied first, so the id, clip, background and full width are added
 * after anything the caller passes.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The textStyle parameter sets the typography, while the text color always comes from textColor.
 */
@Composable
fun TopInfoBox(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White,
    cornerRadius: Dp = 16.dp,
    iconResource: Int = R.drawable.ic_icons_info_filled_blue,
    iconTint: Color = Color.primary,
    iconContentDescription: String = "Info Icon",
    text: String,
    textColor: Color = Color.grey600,
    textStyle: TextStyle = TextStyle(
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.SemiBold,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        textAlign = TextAlign.Start,
        lineHeight = dimens.fontSize.m3
    ),
    contentPadding: PaddingValues = PaddingValues(dimens.spacing.m1),
) {
    // The clip comes before background so the fill takes the rounded shape; with only the bottom
    // corners rounded, the top edge can sit flush under a bar or screen edge.
    Box(
        modifier = modifier
            .setId("ui-compose-component-infobox-top-box")
            .clip(
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = cornerRadius,
                    bottomEnd = cornerRadius
                )
            )
            .background(backgroundColor)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // The row pads its content by contentPadding on every side, inside the clipped background.
        Row(
            modifier = Modifier
                .padding(contentPadding)
                .setId("ui-compose-component-infobox-top-row"),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The icon also pads itself by contentPadding, on top of the row's padding, so with
            // the default of dimens.spacing.m1 the icon sits two m1 steps in from the box edge and
            // m1 plus xs away from the text.
            Icon(
                imageVector = ImageVector.vectorResource(id = iconResource),
                contentDescription = iconContentDescription,
                modifier = Modifier
                    .padding(contentPadding)
                    .setId("ui-compose-component-infobox-top-icon"),
                tint = iconTint
            )
            // copy(color = textColor) replaces any color set in textStyle, so a caller-provided
            // style cannot change the color on its own.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = dimens.spacing.xs)
                    .setId("ui-compose-component-infobox-top-text"),
                style = textStyle.copy(color = textColor),
            )
        }
    }
}
