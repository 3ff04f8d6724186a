package com.sysabex.android.onlineislem.core.ui.compose.component.button

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Draws a rounded header bar with a circular back button and a primary label on the left, and a
 * tappable secondary label on the right. The one headerTextStyle is applied to both labels. Each
 * id passed to setId is built as viewId plus a suffix, and the two text ids use the label strings
 * themselves, so equal primaryText and secondaryText produce the same id.
 */
@Composable
fun BackAndActionHeaderButton(
    modifier: Modifier = Modifier,
    primaryText: String,
    secondaryText: String,
    headerTextStyle: TextStyle = TextStyle(
        color = Color.White,
        fontSize = dimens.fontSize.s2,
        fontWeight = FontWeight.Normal,
        fontFamily = greyCliff,
    ),
    iconColor: Color = Color.primary,
    viewId: String,
    cardRowColor: Color,
    onBackClick: () -> Unit,
    onSecondaryTextClick: () -> Unit,
) {
    // Modifier order matters here. The first padding sits outside the clip and background, so it
    // leaves a transparent horizontal margin around the colored card. The second padding comes
    // after the background, so it only insets the content inside the card.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = dimens.spacing.m1)
                .height(dimens.size.xxl)
                .clip(RoundedCornerShape(dimens.radius.s2))
                .background(cardRowColor)
                .padding(horizontal = dimens.spacing.s1)
                .setId("$viewId-back-and-action-header-bar-row-layout"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Grouping the back button and the primary label in an inner Row keeps them together on
        // the left, spaced by dimens.spacing.xs. SpaceBetween in the outer Row then pushes the
        // secondary label to the far right edge.
        Row(
            horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The clickable modifier comes after the clip to CircleShape and the white background,
            // so the click indication is bounded by the circle. The Box is sized l2 and centers
            // the smaller m-sized arrow icon inside it.
            Box(
                modifier =
                    Modifier
                        .size(dimens.size.l2)
                        .clip(CircleShape)
                        .background(Color.White)
                        .clickable { onBackClick() },
                contentAlignment = Alignment.Center,
            ) {
                // The auto-mirrored arrow flips direction in right-to-left layouts, so it always
                // points toward the start edge.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = stringResource(R.string.content_description_back_arrow),
                    modifier =
                        Modifier
                            .size(dimens.size.m)
                            .setId("$viewId-arrow-left-icon"),
                    tint = iconColor,
                )
            }

            // The primary label has no click handler, so only the circular button triggers
            // onBackClick.
            Text(
                text = primaryText,
                modifier = Modifier.setId("$viewId-$primaryText"),
                style = headerTextStyle,
            )
        }
        // The clickable modifier is attached directly to this Text, so the tappable area is only
        // the text's own bounds, not the rest of the row.
        Text(
            text = secondaryText,
            modifier =
                Modifier
                    .setId("$viewId-$secondaryText")
                    .clickable { onSecondaryTextClick() },
            style = headerTextStyle,
        )
    }
}
