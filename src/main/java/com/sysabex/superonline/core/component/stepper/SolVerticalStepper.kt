/*
 * Renders a vertical stepper with one row per entry of an immutable list of step details,
 * delegating layout to VerticalStepper and filling each step's node, connection and content slots.
 * Each node is a circle sized from the theme spacing, filled with the step's background color and
 * then decorated according to its border variant. It shows either a white-tinted drawable icon or
 * bold centered text in the node color. A vertical line in the connection color links each step to
 * the next, and the caller's lambda supplies the body for each index.
 */
package com.sysabex.superonline.core.component.stepper

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.stepper.VerticalStepper
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import kotlinx.collections.immutable.ImmutableList

/**
 * Generates dynamic vertical steps.
 *
 * @param modifier Modifier for the root element.
 * @param stepDetails [ImmutableList] containing details such as:
 * - node type
 * - node, background and connection colors
 * - node border (e.g., none, dashed, or smooth)
 *
 * @param content Composable lambda providing the content for each step.
 */
@Composable
fun SolVerticalStepper(
    modifier: Modifier = Modifier,
    stepDetails: ImmutableList<StepDetail>,
    content: @Composable (index: Int) -> Unit
) {
    // The step count is the list size, so every index passed to the lambda falls within
    // stepDetails and the direct lookup below stays in range.
    VerticalStepper(
        modifier = modifier,
        stepCount = stepDetails.size
    ) { index ->
        val detail = stepDetails[index]

        // Step is called inside the VerticalStepper lambda and takes three slots: node, connection
        // and content.
        Step(
            modifier = Modifier,
            node = {
                // Determine border modifier based on NodeBorder type
                val borderModifier = when (detail.nodeBorder) {
                    // The None variant paints the node color as a solid background. Because it
                    // comes after the backgroundColor fill in the chain, it draws on top of that
                    // fill and covers it.
                    NodeBorder.None -> {
                        Modifier.background(Color(detail.nodeColor))
                    }

                    is NodeBorder.Dashed -> {
                        // The dashed border is drawn on a canvas because Modifier.border has no
                        // dash option. Width, dash length and gap are in dp and are converted to
                        // pixels in the current density.
                        Modifier.drawBehind {
                            // drawCircle uses its default radius, half the smaller side of the
                            // node, centered in the box. With dashWidth 4 and dashGap 2, the
                            // stroke repeats 4dp drawn and 2dp blank around the circle.
                            drawCircle(
                                color = Color(detail.nodeColor),
                                style = Stroke(
                                    width = detail.nodeBorder.width.dp.toPx(),
                                    pathEffect = PathEffect.dashPathEffect(
                                        intervals = floatArrayOf(
                                            detail.nodeBorder.dashWidth.dp.toPx(),
                                            detail.nodeBorder.dashGap.dp.toPx()
                                        ),
                                    )
                                )
                            )
                        }
                    }

                    is NodeBorder.Smooth -> {
                        // The Smooth variant uses a solid circular border of the given width in
                        // the node color, drawn over the background fill.
                        Modifier.border(
                            width = detail.nodeBorder.width.dp,
                            color = Color(detail.nodeColor),
                            shape = CircleShape
                        )
                    }
                }

                val modifier = Modifier
                    .size(dimens.spacing.xl)
                    .clip(CircleShape)
                    .drawBehind {
                        // This fill sits below whatever borderModifier draws, since earlier draw
                        // modifiers in the chain paint first.
                        drawCircle(
                            color = Color(detail.backgroundColor),
                            style = Fill
                        )
                    }
                    .then(borderModifier)

                Box(
                    modifier = modifier,
                    contentAlignment = Alignment.Center,
                ) {
                    // Determine the content to display for each step
                    when (detail.nodeType) {
                        is NodeType.Icon -> {
                            // The icon tint is always white and does not depend on nodeColor. Its
                            // contentDescription is null, so accessibility services skip it.
                            Icon(
                                modifier = Modifier.size(dimens.size.l),
                                painter = painterResource(detail.nodeType.drawableRes),
                                contentDescription = null,
                                tint = Color.White
                            )
                        }
                        is NodeType.Text -> {
                            // Text nodes use nodeColor for the glyphs, so in the None variant the
                            // text matches the background it sits on.
                            Text(
                                text = detail.nodeType.text,
                                style = TextStyle(
                                    color = Color(detail.nodeColor),
                                    fontSize = dimens.fontSize.m3,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = greyCliff,
                                    textAlign = TextAlign.Center,
                                    lineHeight = dimens.fontSize.xl
                                )
                            )
                        }
                    }
                }
            },
            connection = {
                if (index != stepDetails.lastIndex) {
                    // Vertical line connecting this step to the next one
                    Box(
                        modifier = Modifier
                            .width(dimens.size.xxxs)
                            .fillMaxHeight()
                            .background(Color(detail.connectionColor))
                            .align(Alignment.Center)
                    )
                }
            },
            content = {
                // Call the provided composable content for each step
                content(index)
            }
        )
    }
}
