/*
 * Draws a two-option toggle: a rounded surface with an inner shadow, holding a two-tab row where
 * the selected tab is filled with a gradient and gets white text. CustomToggleButton keeps the
 * selected index in remembered state and passes it down to TabRowContent. A tap first updates that
 * state and then forwards the index to the caller's onClick. The innerShadow modifier draws the
 * surface's content first, then erases an offset, blurred rounded cutout from a shadow-colored
 * layer, so shadow is left only along the inner edges.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.tab

import android.graphics.BlurMaskFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp20
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey200
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

@Composable
fun CustomToggleButton(
    modifier: Modifier = Modifier,
    toggleLeftText: String,
    toggleRightText: String,
    selectedIndex: Int,
    viewIdPrefix: String,
    isGradientEnabled: Boolean = true,
    tabRowPadding: Dp = dimens.spacing.xxs,
    surfaceColor: Color = Color.grey200,
    surfaceHeight: Dp = 40.dp,
    selectedColor: Color = Color.primary,
    gradient: Brush = Brush.linearGradient(
        colors = when (isGradientEnabled) {
            // When the gradient is disabled, both stops are selectedColor, giving a flat fill. The
            // gradient runs horizontally from x = 50 px to x = 300 px, and the end colors are held
            // outside that span.
            true -> listOf(colorResource(id = R.color.c_116be1), colorResource(id = R.color.colorPrimary))
            else -> listOf(selectedColor, selectedColor)
        },
        start = Offset(50f, 0f),
        end = Offset(300f, 0f)
    ),
    onClick: (Int) -> Unit
) {

    // The state is remembered without a key, so it is seeded from selectedIndex only on first
    // composition. After that, a new selectedIndex from the caller does not move the selection.
    var selectedTab by remember { mutableStateOf(selectedIndex) }
    // List order sets the index passed to onClick: the left text is 0 and the right text is 1.
    val tabs = listOf(toggleLeftText, toggleRightText)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // Padding comes before innerShadow in the chain, so the shadow is drawn over the area
        // inside the 44 dp horizontal inset, the same area the rounded surface shape covers.
        Surface(
            modifier = Modifier
                .padding(horizontal = 44.dp)
                .height(surfaceHeight)
                .setId(viewIdPrefix + "-toggle-button-surface")
                .innerShadow(
                    color = Color.blackApp20,
                    cornersRadius = dimens.radius.m2,
                    blur = dimens.spacing.xxs,
                    offsetY = 0.5.dp,
                    offsetX = 0.5.dp
                ),
            shape = RoundedCornerShape(dimens.radius.m2),
            color = surfaceColor,
            elevation = dimens.elevation.zero
        ) {
            // The internal state is updated before the caller is notified, so the tab highlight
            // changes even if the caller's callback does nothing.
            TabRowContent(
                selectedTab = selectedTab,
                tabs = tabs,
                viewIdPrefix = viewIdPrefix,
                gradient = gradient,
                tabRowPadding = tabRowPadding,
                onClick = {
                    selectedTab = it
                    onClick(it)
                }
            )
        }
    }
}

@Composable
private fun TabRowContent(
    selectedTab: Int,
    tabs: List<String>,
    viewIdPrefix: String,
    gradient: Brush,
    tabRowPadding: Dp,
    onClick: (Int) -> Unit
) {
    // The indicator and divider are emptied, so each tab's own background is the only visual sign
    // of which tab is selected.
    TabRow(
        selectedTabIndex = selectedTab,
        modifier = Modifier
            .fillMaxWidth()
            .padding(tabRowPadding)
            .setId(viewIdPrefix + "-tabrow"),
        backgroundColor = Color.Transparent,
        indicator = {},
        divider = { }
    ) {
        // Each tab compares its index with selectedTab, so exactly one tab is selected when
        // selectedTab is 0 or 1.
        tabs.forEachIndexed { index, text ->
            val selected = index == selectedTab
            // Each tab gets its own transition, keyed on whether that tab is selected.
            val transition = updateTransition(targetState = selected, label = "tabSelected")
            val bgColor by transition.animateColor(
                label = "bgColorTransition"
            ) {
                // A selected tab is painted with the gradient instead of this color. So the
                // animated color shows only while a tab is losing selection, fading from this
                // color to transparent.
                if (it) colorResource(R.color.c_116be1) else Color.Transparent
            }
            val textColor = if (selected) Color.White else colorResource(id = R.color.c_99a6c0)
            Tab(
                selected = selected,
                onClick = {
                    onClick(index)
                },
                modifier = Modifier
                    .background(
                        brush = if (selected) gradient else Brush.verticalGradient(
                            listOf(
                                bgColor,
                                bgColor
                            )
                        ),
                        shape = RoundedCornerShape(dimens.radius.m1)
                    )
                    .clip(RoundedCornerShape(dimens.spacing.m1))
                    .setId(viewIdPrefix + "tab-" + index),
                text = {
                    Text(
                        text = text,
                        color = textColor,
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = greyCliff,
                        letterSpacing = dimens.letterSpacing.xxxs,
                        lineHeight = dimens.fontSize.m3
                    )
                }
            )
        }
    }
}

/**
 * The corner radius should match the surface shape so the shadow follows its rounded outline.
 */
private fun Modifier.innerShadow(
    color: Color = Color.Black,
    cornersRadius: Dp = 0.dp,
    spread: Dp = 0.dp,
    blur: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
) =
    drawWithContent {
        // The content is drawn first so the shadow layer lands on top of it.
        drawContent()

        val rect = Rect(Offset.Zero, size)
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()

        paint.color = color
        paint.isAntiAlias = true

        drawIntoCanvas {
            // The offscreen layer confines the later DST_OUT erase to the shadow fill, so the
            // content already drawn underneath is not erased.
            it.saveLayer(rect, paint)
            it.drawRoundRect(
                left = rect.left,
                top = rect.top,
                right = rect.right,
                bottom = rect.bottom,
                radiusX = cornersRadius.toPx(),
                radiusY = cornersRadius.toPx(),
                paint = paint
            )

            // With DST_OUT, the next shape clears the layer wherever it paints, in proportion to
            // its alpha. The blur gives the cleared area soft edges.
            frameworkPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
            if (blur.toPx() > 0) {
                frameworkPaint.maskFilter =
                    (BlurMaskFilter(blur.toPx(), BlurMaskFilter.Blur.NORMAL))
            }

            // A positive offset moves only the left or top edge, and a negative offset moves only
            // the right or bottom edge. For example, offsetX = 0.5 dp at density 2 gives 1 px:
            // left becomes 1 while right stays at the width. This leaves a 1 px band of shadow on
            // the left side.
            val left = calculatePosition(rect.left, offsetX.toPx(), offsetX > 0.dp)
            val top = calculatePosition(rect.top, offsetY.toPx(), offsetY > 0.dp)
            val right = calculatePosition(rect.right, offsetX.toPx(), offsetX < 0.dp)
            val bottom = calculatePosition(rect.bottom, offsetY.toPx(), offsetY < 0.dp)


            // Under DST_OUT only alpha matters, so opaque black clears the layer fully. Spread
            // then shrinks the cutout by half its value on every side.
            paint.color = Color.Black
            it.drawRoundRect(
                left = left + spread.toPx() / 2,
                top = top + spread.toPx() / 2,
                right = right - spread.toPx() / 2,
                bottom = bottom - spread.toPx() / 2,
                radiusX = cornersRadius.toPx(),
                radiusY = cornersRadius.toPx(),
                paint = paint
            )

            // Restoring composites the remaining shadow ring onto the canvas.
            it.restore()

            frameworkPaint.xfermode = null
            frameworkPaint.maskFilter = null
        }
    }

/**
 * Returns the coordinate moved by offset only when addOffset is true. For example, (0f, 2f, true)
 * gives 2f and (100f, 2f, false) gives 100f.
 */
private fun calculatePosition(original: Float, offset: Float, addOffset: Boolean): Float {
    return if (addOffset) {
        original + offset
    } else {
        original
    }
}
