/*
 * Draws a Material 3 card with a thin gradient strip down its left edge and the caller's content
 * beside it. Shape, container color, elevation, strip width and gradient colors come from
 * parameters, with defaults from the theme dimens. The card takes viewIdPrefix as its view id, and
 * the row and strip get ids built from that prefix with fixed suffixes.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.LightBlue1
import com.ralvetro.android.onlineislem.core.ui.compose.theme.LightBlue2
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Brush.linearGradient needs at least two colors when no stops are given, so gradientColors should
 * hold two or more entries.
 */
@Composable
fun CardWithLeftGradientLine(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "",
    cardRadius: Dp = dimens.radius.s1,
    cardColor: Color = Color.White,
    cardElevation: Dp = dimens.elevation.xxs,
    lineWidth: Dp = dimens.size.xs,
    gradientColors: ImmutableList<Color> = persistentListOf(Color.LightBlue2, Color.LightBlue1),
    content: @Composable () -> Unit
) {

    // The caller's modifier comes first in the chain, so any size it sets still applies before the
    // intrinsic-height step.
    Card(
        // The card takes its content's intrinsic height (or the caller's fixed height), so the
        // line's fillMaxHeight stretches to the card, not to a large incoming max height.
        modifier = modifier.setId(viewIdPrefix).height(IntrinsicSize.Min),
        shape = RoundedCornerShape(cardRadius),
        colors = CardDefaults.cardColors(containerColor = cardColor),
        elevation = CardDefaults.cardElevation(
            defaultElevation = cardElevation
        )
    ) {
        // Content sits right of the line and is top-aligned; the Row wraps its children, so the
        // line's fillMaxHeight stretches as tall as the card.
        Row(
            modifier = Modifier.setId("$viewIdPrefix-row-container"),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Compose reads infinite offsets as the far edges of the drawn area, so the gradient
            // runs diagonally from the strip's top-left to its bottom-right. A 4dp by 80dp strip
            // therefore looks almost vertical.
            Spacer(
                modifier = Modifier
                    .setId("$viewIdPrefix-gradient-line")
                    .fillMaxHeight()
                    .width(lineWidth)
                    .background(
                        brush = Brush.linearGradient(
                            colors = gradientColors,
                            start = Offset(0f, 0f),
                            end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                        )
                    )
            )
            // Content is placed straight after the strip with no gap, so any spacing from the line
            // must come from the content itself.
            content()
        }
    }
}
