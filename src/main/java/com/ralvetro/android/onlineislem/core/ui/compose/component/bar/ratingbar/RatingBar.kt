/*
 * Draws a row of rating icons and turns drags and taps on that row into new rating values.
 * RatingBar tracks the row's measured size and the last dragged value, and passes each pointer
 * position to RatingBarHelper.calculateRating before reporting the result through onRatingChanged.
 * RaterRow splits the rating into one fill fraction per icon. Each icon is two stacked canvases:
 * the full painter clipped to the filled part and the empty painter clipped to the rest, using
 * FractionalOutlineDrawer.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ratingbar

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.toSize

import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun RatingBar(
    modifier: Modifier = Modifier,
    rating: Float,
    count: Int,
    spaceBetweenIcons: Dp = dimens.spacing.xxs,
    stepSize: StepSize = StepSize.MEDIUM,
    fullIcon: Painter,
    emptyIcon: Painter,
    onRatingChanged: (Float) -> Unit
) {
    // Set by onSizeChanged on the row; its width is the upper bound for the x position passed to
    // the rating calculation.
    var rowSize by remember {
        mutableStateOf(Size.Zero)
    }

    // Holds the result of the latest drag move, so onDragEnd can report that same value again when
    // the finger lifts.
    var lastDraggedValue by remember {
        mutableStateOf(0f)
    }

    val density = LocalDensity.current

    // Converted to pixels here because the rating calculation works in the same pixel space as the
    // pointer positions.
    val spaceBetweenIconsInPx = remember {
        with(density) { spaceBetweenIcons.toPx() }
    }
    // Uses the largest of both painters' intrinsic widths and heights, so every icon is a square
    // that fits either painter. For example, 24x20 px and 18x18 px painters give 24 px, which is
    // 12 dp at density 2.
    val iconSizeInDp = remember {
        with(density) {
            maxOf(
                fullIcon.intrinsicSize.width,
                emptyIcon.intrinsicSize.width,
                fullIcon.intrinsicSize.height,
                emptyIcon.intrinsicSize.height
            ).toDp()
        }
    }

    RaterRow(
        modifier = modifier
            .onSizeChanged { rowSize = it.toSize() }
            .pointerInput(onRatingChanged) {
                // Keyed on onRatingChanged, so the gesture handler restarts when a new callback is
                // passed. Each drag move consumes the change so it is not handled again elsewhere.
                detectHorizontalDragGestures(
                    onDragEnd = { onRatingChanged(lastDraggedValue) }
                ) { change, _ ->
                    change.consume()

                    // The x position is clamped to the range from -1 to the row's measured width
                    // before the rating is calculated.
                    val calculatedRating = RatingBarHelper.calculateRating(
                        draggedX = change.position.x.coerceIn(
                            -1f,
                            rowSize.width
                        ),
                        spaceBetweenIcons = spaceBetweenIconsInPx,
                        count = count,
                        step = stepSize.step,
                        iconSize = iconSizeInDp.toPx()
                    )

                    // Reports on every drag move, not only when the drag ends.
                    onRatingChanged(calculatedRating)

                    lastDraggedValue = calculatedRating
                }
            }
            .pointerInput(onRatingChanged) {
                // Taps use a separate pointerInput with the same calculation, and report a single
                // value per tap.
                detectTapGestures {
                    val calculatedRating = RatingBarHelper.calculateRating(
                        draggedX = it.x.coerceIn(-1f, rowSize.width),
                        spaceBetweenIcons = spaceBetweenIconsInPx,
                        count = count,
                        step = stepSize.step,
                        iconSize = iconSizeInDp.toPx()
                    )

                    onRatingChanged(calculatedRating)
                }
            },
        rating = rating,
        count = count,
        iconSize = iconSizeInDp,
        spaceBetween = spaceBetweenIcons,
        emptyIcon = emptyIcon,
        fullIcon = fullIcon,
    )
}

@Composable
private fun RaterRow(
    modifier: Modifier = Modifier,
    rating: Float,
    count: Int,
    iconSize: Dp,
    spaceBetween: Dp,
    emptyIcon: Painter,
    fullIcon: Painter,
) {
    // The icons are laid out with spaceBetween between them. This is the same spacing that
    // RatingBar passes, in pixels, to the rating calculation.
    Row(
        modifier = modifier.setId("ui-compose-component-ratingbarrater-row"),
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.Top
    ) {
        // Spends the rating one unit per icon. For rating 2.5 and count 5, the fractions are 1, 1,
        // 0.5, 0, 0. Any rating above count only fills all the icons.
        var remainingFraction = rating
        for (index in 0 until count) {
            val fraction: Float
            when {
                remainingFraction == 0f -> {
                    fraction = 0f
                }

                remainingFraction >= 1f -> {
                    fraction = 1f
                    --remainingFraction
                }

                else -> {
                    // The leftover below 1 becomes this icon's partial fill. Setting the remainder
                    // to zero leaves every later icon empty.
                    fraction = remainingFraction / 1
                    remainingFraction = 0f
                }
            }

            // Both canvases are the same size and are aligned top-start, so their clipped parts
            // line up into one icon.
            Box(
                modifier = Modifier.setId("ui-compose-component-ratingbar-rater-item-$index-box"),
                contentAlignment = Alignment.TopStart
            ) {

                // Clipped from 0 to fraction. With fraction 0.5 on a 24 px icon, the full painter
                // shows from x = 0 to 12 and the empty painter from 12 to 24.
                FullRating(
                    modifier = Modifier.setId("ui-compose-component-ratingbar-rater-item-$index-full-rater"),
                    value = fraction,
                    fullIcon = fullIcon,
                    iconSize = iconSize
                )

                EmptyRating(
                    modifier = Modifier.setId("ui-compose-component-ratingbar-rater-item-$index-empty-rater"),
                    value = fraction,
                    emptyIcon = emptyIcon,
                    iconSize = iconSize
                )
            }
        }
    }
}

@Composable
private fun FullRating(
    modifier: Modifier = Modifier,
    value: Float,
    fullIcon: Painter,
    iconSize: Dp
) {
    Canvas(
        modifier = modifier
            .size(iconSize)
            .clip(FractionalOutlineDrawer(start = 0f, end = value))
    ) {
        // The painter is drawn at the full square size, and the clip decides how much of it is
        // visible.
        with(fullIcon) {
            draw(
                size = Size(
                    width = iconSize.toPx(),
                    height = iconSize.toPx()
                )
            )
        }
    }
}

@Composable
private fun EmptyRating(
    modifier: Modifier = Modifier,
    value: Float,
    emptyIcon: Painter,
    iconSize: Dp
) {
    // Clipped from value to 1, so together with FullRating it covers the whole icon width without
    // overlap.
    Canvas(
        modifier = modifier
            .size(iconSize)
            .clip(FractionalOutlineDrawer(start = value, end = 1f))
    ) {
        with(emptyIcon) {
            draw(
                size = Size(
                    width = iconSize.toPx(),
                    height = iconSize.toPx()
                )
            )
        }
    }
}

/**
 * Clips to the horizontal band from [start] to [end], given as fractions of the width (0f..1f), so
 * one icon can show its filled part and its empty part side by side.
 */
private class FractionalOutlineDrawer(private val start: Float, private val end: Float) : Shape {
    /**
     * layoutDirection is not used, so the band is always measured from the left edge. For width
     * 48, start 0.25 and end 1 give the band from x = 12 to 48.
     */
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Rectangle(Rect(size.width * start, 0f, size.width * end, size.height))
}
