/*
 * Draws a horizontal strip of colored dots built from a list of color strings, followed by a "+N"
 * label when the list holds more colors than are drawn. The first dot is drawn plainly. Each later
 * dot is shifted left so that it covers part of the dot before it, with a white ring separating
 * them. Every drawn element gets an id built from viewIdPrefix.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.image

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.util.ColorUtil.safeColorAt

@Composable
fun OverlappingCirclesWithCount(
    modifier: Modifier = Modifier,
    colors: List<String>,
    circleCount: Int = 2,
    viewIdPrefix: String
) {
    Row(
        modifier = modifier
            .background(color = Color.White)
            .wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .background(color = Color.White)
                .padding(start = dimens.spacing.xxs)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Draws min(circleCount, colors.size) dots. With 1 color and circleCount 2, only the
            // main circle appears, and an empty list draws nothing.
            repeat(circleCount.coerceAtMost(colors.size)) { index ->
                if (index == 0) {
                    MainCircle(index, viewIdPrefix, colors.safeColorAt(index))
                } else {
                    OverLappingCircle(viewIdPrefix, index, colors.safeColorAt(index))
                }
            }
        }
        // The label counts only the colors that were not drawn. For example, 5 colors with
        // circleCount 2 give "+3", while 2 or fewer colors give no label.
        if (colors.size > circleCount) {
            Text(
                text = "+${colors.size - circleCount}",
                modifier = Modifier
                    .padding(start = dimens.spacing.xxxs)
                    .offset(x = ((circleCount - 1) * -6).dp, y = 0.dp)
                    .setId(viewIdPrefix + "-overlapped-circle-text"),
                color = Color.primary,
                fontSize = dimens.fontSize.xs,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

@Composable
private fun MainCircle(index: Int, viewIdPrefix: String?, color: Color) {
    Box(
        modifier = Modifier
            .size(dimens.size.m)
            .setId(viewIdPrefix + "-main-circle" + index)
            .background(
                color = color,
                shape = CircleShape
            )
    )
}

@Composable
private fun OverLappingCircle(viewIdPrefix: String?, index: Int, color: Color) {
    Box(
        modifier = Modifier
            .offset(x = (-6 * index).dp, y = 0.dp)
            .size(dimens.size.m2)
            .setId(viewIdPrefix + "-overlapped-circle-" + index)
            .drawBehind {
                // White circle behind the padded colored circle, forming a ring around it
                drawCircle(
                    color = Color.White,
                    radius = size.minDimension / 2f
                )
            }
            .padding(dimens.spacing.xxxs)
            .background(
                color = color,
                shape = CircleShape
            )
    )
}
