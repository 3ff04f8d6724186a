/*
 * Draws a 40dp rounded bar in a solid colour, reveals a background image from the left as progress
 * grows, and slides a square icon whose right edge follows the filled width. Both the image clip
 * and the icon position come from the same filled width, taken from the box's pixel constraints.
 * The image is cut off at the icon's horizontal centre, so the icon covers the reveal edge.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import kotlin.ranges.coerceIn

@Composable
fun GradientProgressBarWithIcon(
    progress: Float,
    backgroundRes: Int,
    iconRes: Int,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
) {
    // Progress outside 0..1 is pinned to the nearest end, so 1.4 draws a full bar and -0.2 an
    // empty one.
    val clamped = progress.coerceIn(0f, 1f)

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = dimens.spacing.xxs)
            .height(40.dp)
            .clip(RoundedCornerShape(dimens.radius.m2))
            .background(backgroundColor)
            .setId("$viewIdPrefix-box-with-constraints")
            ,
        contentAlignment = Alignment.CenterStart
    ) {

        // Both sizes are pixel constraints of the box, so the filled width and the icon side share
        // one unit.
        val barWidth = constraints.maxWidth.toFloat()
        val barHeightPx = constraints.maxHeight.toFloat()

        val bgPainter: Painter = painterResource(backgroundRes)

        val filledWidthPx = barWidth * clamped

        // Reveal the background image only up to the middle of the icon
        Canvas(modifier = Modifier.matchParentSize()) {
            // Half the bar height is taken off so the clip stops at the icon's centre. With width
            // 400, height 40 and progress 0.5, the fill is 200, the clip ends at 180 and the icon
            // spans 160..200. At progress 0 the result is -20, clamped to 0, so no image shows.
            val fillRightPx = (filledWidthPx - barHeightPx / 2f).coerceIn(0f, barWidth)
            val h = size.height
            withTransform({
                clipRect(
                    left = 0f,
                    top = 0f,
                    right = fillRightPx,
                    bottom = h,
                    clipOp = ClipOp.Intersect
                )
            }) {
                with(bgPainter) {
                    draw(size = size)
                }
            }
        }

        // The icon is square (bar height) and its right edge follows the filled width
        val iconOffsetPx = (filledWidthPx - barHeightPx).coerceIn(0f, barWidth - barHeightPx)
        // The offset is clamped so the icon stays inside the bar. At progress 0.05 it is 20 - 40 =
        // -20, which becomes 0. At progress 1 it is 360, the rightmost slot. The lambda is
        // remembered per offset value, and fractional pixels are truncated.
        val iconOffset: Density.() -> IntOffset = remember(iconOffsetPx) { { IntOffset(iconOffsetPx.toInt(), 0) } }

        // The icon side converts the bar height back to dp, which keeps the icon square.
        Image(
            painter = painterResource(iconRes),
            contentDescription = stringResource(R.string.content_description_gradient_progress_bar_icon),
            modifier = Modifier
                .size(with(LocalDensity.current) { barHeightPx.toDp() })
                .offset(iconOffset)
                .align(Alignment.CenterStart)
                .setId("$viewIdPrefix-image-icon")
            ,
            contentScale = ContentScale.FillBounds
        )
    }
}
