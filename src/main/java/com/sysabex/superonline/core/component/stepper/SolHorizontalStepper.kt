/*
 * Draws a horizontal row of circular step icons joined by lines, with an optional content slot
 * under each icon. Step icons and lines up to the selected index use the active colours, and later
 * ones are grey. Each item adds one icon reference and up to two line references to shared lists.
 * The three line helpers run in a fixed order for each index, so the lines list stays in
 * left-to-right order. Icons and slots are then positioned from that list by index.
 */
package com.sysabex.superonline.core.component.stepper

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.sysabex.superonline.core.R
import kotlinx.collections.immutable.ImmutableList

/**
 * Icons and lines at or before selectedNodeIndex take stepNodeColor and stepLineColor, and the
 * rest are grey. nodeContent receives the item index and title, and nothing is drawn under an icon
 * when it is null.
 */
@Composable
fun SolHorizontalStepper(
    modifier: Modifier = Modifier,
    horizontalStepperNodeItems: ImmutableList<HorizontalStepperNodeItem>,
    selectedNodeIndex: Int,
    iconSize: Dp = dimens.size.l,
    iconTintColor: Color = Color.White,
    stepNodeColor: Color = Color.C_FF3FB0E8,
    stepLineColor: Color = Color.C_FF3FB0E8,
    stepLineHeight: Dp = dimens.size.xxxs,
    nodeContent: @Composable ((Int, String) -> Unit)? = null,
    showExtraLines: Boolean = false,
) {
    ConstraintLayout(
        modifier = modifier
    ) {
        // Icon references, indexed the same as the items, so the slot below icon i can anchor to
        // refs[i].
        val refs = mutableListOf<ConstrainedLayoutReference>()
        // Line references in left-to-right order. With showExtraLines, lines[0] is the leading
        // edge line, so the line after icon i sits at i + 1. Otherwise it sits at i.
        val lines = mutableListOf<ConstrainedLayoutReference>()
        val textRefs = mutableListOf<ConstrainedLayoutReference>()
        // For three items with extra lines, the lines list ends as leading, connector 0, connector
        // 1, trailing. Without extra lines it holds only the two connectors.
        horizontalStepperNodeItems.forEachIndexed { index, item ->
            val curRef = createRef()
            refs.add(curRef)
            // The order of these three calls matters, because each one appends to lines and the
            // icon constraints below look lines up by position.
            WhenIndexEqualsZero(
                index,
                showExtraLines,
                stepLineHeight,
                selectedNodeIndex,
                stepLineColor,
                lines
            )
            WhenIndexSmallerThanLastIndex(
                index,
                horizontalStepperNodeItems.lastIndex,
                stepLineHeight,
                selectedNodeIndex,
                stepLineColor,
                lines
            )
            WhenIndexEqualsLastIndex(
                index,
                horizontalStepperNodeItems.lastIndex,
                showExtraLines,
                stepLineHeight,
                selectedNodeIndex,
                stepLineColor,
                lines
            )
            StepperItem(
                modifier = Modifier.constrainAs(curRef) {
                    // Without edge lines, each icon centres on the start of the line that follows
                    // it. The last icon has no following line, so it centres on the end of the
                    // previous one. For three items, this puts the icons on the left edge, the
                    // middle and the right edge.
                    if (!showExtraLines) {
                        if (index == horizontalStepperNodeItems.lastIndex)
                            lines.getOrNull(index - 1)?.let {  line -> centerAround(line.end) }
                        else
                            centerAround(lines[index].start)
                    } else
                        lines.getOrNull(index + 1)?.let {  line -> centerAround(line.start) }
                    // Linking top and bottom to the first line centres every icon vertically on
                    // the line row.
                    top.linkTo(lines[0].top)
                    bottom.linkTo(lines[0].bottom)
                },
                iconId = item.iconId,
                stepNodeColor = if (index <= selectedNodeIndex) stepNodeColor else Color.grey400,
                iconSize = iconSize,
                iconTintColor = iconTintColor,
            )

            val curTextRef = createRef()
            textRefs.add(curTextRef)

            // The slot is placed this gap below its icon. Linking its start and end to the icon
            // centres it horizontally under that icon.
            val boxTopPadding = dimens.spacing.xxs
            Box(
                modifier = Modifier.constrainAs(curTextRef) {
                    top.linkTo(refs[index].bottom, boxTopPadding)
                    start.linkTo(refs[index].start)
                    end.linkTo(refs[index].end)
                }
            ) {
                nodeContent?.let {
                    it(index, item.title)
                }
            }
            createHorizontalChain(*lines.toTypedArray(), chainStyle = ChainStyle.Spread)
        }
    }
}

/**
 * Draws one step icon: a circle iconSize wide filled with stepNodeColor, with the icon tinted and
 * centred inside it.
 */
@Composable
private fun StepperItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    stepNodeColor: Color = Color.C_FF3FB0E8,
    iconSize: Dp = dimens.size.l,
    iconTintColor: Color = Color.White,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // Clipping and the circular background both use CircleShape, so the fill stays inside the
        // circle.
        Box(
            modifier = Modifier
                .size(iconSize)
                .clip(CircleShape)
                .background(stepNodeColor, CircleShape)
        ) {
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = stringResource(id = R.string.content_description_horizontal_stepper_icon),
                modifier = Modifier
                    .padding(dimens.spacing.xxs)
                    .align(Alignment.Center),
                tint = iconTintColor
            )
        }
    }
}

@Composable
private fun ConstraintLayoutScope.WhenIndexEqualsZero(
    index: Int,
    showExtraLines: Boolean,
    stepLineHeight: Dp,
    selectedNodeIndex: Int,
    stepLineColor: Color,
    lines: MutableList<ConstrainedLayoutReference>,
) {
    // Adds the leading edge line only for the first item, and only when extra lines are requested.
    if (showExtraLines && index == 0) {
        val curLineRef = createRef()
        lines.add(curLineRef)
        val cornerSize = 0.dp
        // RoundedCornerShape(50) rounds each corner by half the height. Flattening the end corners
        // leaves only the outer left end rounded, so the line meets the first connector squarely.
        // It is coloured whenever selectedNodeIndex is non-negative.
        Box(
            modifier = Modifier
                .height(stepLineHeight)
                .background(
                    if (selectedNodeIndex >= 0) stepLineColor else Color.grey400,
                    RoundedCornerShape(50).copy(
                        topEnd = CornerSize(cornerSize),
                        bottomEnd = CornerSize(cornerSize),
                    )
                )
                .constrainAs(curLineRef) {
                    start.linkTo(parent.start)
                    // lines[1] is the first connector, and it exists only when there are at least
                    // two items.
                    lines.getOrNull(1)?.let { line -> end.linkTo(line.start) }
                    horizontalChainWeight = 1f
                    width = Dimension.fillToConstraints
                }
        )
    }
}

@Composable
private fun ConstraintLayoutScope.WhenIndexSmallerThanLastIndex(
    index: Int,
    lastIndex: Int,
    stepLineHeight: Dp,
    selectedNodeIndex: Int,
    stepLineColor: Color,
    lines: MutableList<ConstrainedLayoutReference>,
) {
    // Adds one connector after every item except the last, so n items give n - 1 connectors.
    if (index < lastIndex) {
        val curLineRef = createRef()
        lines.add(curLineRef)
        // The connector after icon i is active only once a later icon is selected. With
        // selectedNodeIndex 2, connectors 0 and 1 are coloured and connector 2 is grey.
        Box(
            modifier = Modifier
                .height(stepLineHeight)
                .background(if (index < selectedNodeIndex) stepLineColor else Color.grey400)
                .constrainAs(curLineRef) {
                    start.linkTo(lines[index].start)
                    lines.getOrNull(index + 1)?.let { line -> end.linkTo(line.start) }
                    // Weight 2 gives a connector twice the width of an edge line within the spread
                    // chain.
                    horizontalChainWeight = 2f
                    width = Dimension.fillToConstraints
                }
        )
    }
}

@Composable
private fun ConstraintLayoutScope.WhenIndexEqualsLastIndex(
    index: Int,
    lastIndex: Int,
    showExtraLines: Boolean,
    stepLineHeight: Dp,
    selectedNodeIndex: Int,
    stepLineColor: Color,
    lines: MutableList<ConstrainedLayoutReference>,
) {
    // Adds the trailing edge line only for the last item, and only when extra lines are requested.
    if (showExtraLines && index == lastIndex) {
        val curLineRef = createRef()
        lines.add(curLineRef)
        val cornerSize = 0.dp
        // The start corners are flattened so that only the outer right end is rounded. The line is
        // coloured only when the last step is the selected one.
        Box(
            modifier = Modifier
                .height(stepLineHeight)
                .background(
                    if (index == selectedNodeIndex) stepLineColor else Color.grey400,
                    RoundedCornerShape(50).copy(
                        topStart = CornerSize(cornerSize),
                        bottomStart = CornerSize(cornerSize),
                    )
                )
                .constrainAs(curLineRef) {
                    // Starts at the end of lines[index - 1] when that line exists.
                    lines.getOrNull(index - 1)?.let { line -> start.linkTo(line.end) }
                    end.linkTo(parent.end)
                    horizontalChainWeight = 1f
                    width = Dimension.fillToConstraints
                }
        )
    }
}
