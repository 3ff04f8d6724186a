/*
 * Draws a horizontal progress stepper in Compose, with one circular icon node per StepperNodeItem
 * in a ConstraintLayout, a caller-supplied content slot under each node and a connecting line
 * between neighbouring nodes. HorizontalNodeStepper finds the first selected item and uses its
 * position to colour the nodes and lines up to that point. It draws each node through StepperItem.
 * Every view gets an id built from viewIdPrefix plus a role and an index, so the ids differ per
 * node.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import kotlinx.collections.immutable.ImmutableList

@Composable
fun HorizontalNodeStepper(
    modifier: Modifier = Modifier,
    stepperNodeItems: ImmutableList<StepperNodeItem>,
    iconSize: Dp = dimens.size.l,
    iconTintColor: Color = Color.White,
    stepNodeColor: Color = Color.C_FF3FB0E8,
    stepLineColor: Color = Color.C_FF3FB0E8,
    stepLineHeight: Dp = dimens.size.xxxs,
    viewIdPrefix: String = "sol-transfer-address-stepper",
    nodeContent: (@Composable (Int, String) -> Unit)? = null,
) {
    // This is -1 when no item is selected, which leaves every node and line grey. When several
    // items are selected, only the first one counts.
    val selectedIndex = stepperNodeItems.indexOfFirst { it.isSelected }
    ConstraintLayout(
        modifier = modifier
            .padding(
                horizontal = dimens.spacing.m1,
                vertical = dimens.spacing.xs,
            )
            .setId(viewIdPrefix),
    ) {
        // References are kept in item order so later constraints can reach the previous and next
        // icons by index.
        val stepIconRefList = mutableListOf<ConstrainedLayoutReference>()
        val stepContentRefList = mutableListOf<ConstrainedLayoutReference>()

        stepperNodeItems.forEachIndexed { index, data ->
            val iconRef = createRef()
            stepIconRefList.add(iconRef)

            // Only the first and last icons are pinned horizontally here, and middle icons take
            // their horizontal position from the chain below. A single item takes only the first
            // branch.
            val iconModifier = Modifier.constrainAs(stepIconRefList[index]) {
                if (index == 0) {
                    start.linkTo(parent.start)
                } else if (index == stepperNodeItems.lastIndex) {
                    start.linkTo(stepIconRefList[index - 1].end)
                    end.linkTo(parent.end)
                }
                top.linkTo(parent.top)
            }
            // Nodes up to and including the selected one use stepNodeColor. For example, with four
            // items and item 2 selected, nodes 0 to 2 are coloured and node 3 is grey.
            StepperItem(
                iconId = data.iconId,
                stepNodeColor = if (index <= selectedIndex) stepNodeColor else Color.grey400,
                iconSize = iconSize,
                iconTintColor = iconTintColor,
                modifier = iconModifier,
                viewIdPrefix = "$viewIdPrefix-node-$index",
            )

            // The chain built on the final pass contains every icon. SpreadInside keeps the first
            // and last icons at the parent's edges and spaces the rest evenly between them.
            createHorizontalChain(
                *stepIconRefList.toTypedArray(),
                chainStyle = ChainStyle.SpreadInside,
            )

            val horizontalMargin = dimens.spacing.xxs

            val contentBoxRef = createRef()
            stepContentRefList.add(contentBoxRef)
            val boxModifier = Modifier
                .setId("$viewIdPrefix-content-container-$index")
                .constrainAs(stepContentRefList[index]) {
                    // Linking both start and end to the icon centres the content box under its
                    // node, and horizontalMargin serves as the vertical gap below the icon.
                    top.linkTo(stepIconRefList[index].bottom, margin = horizontalMargin)
                    start.linkTo(stepIconRefList[index].start)
                    end.linkTo(stepIconRefList[index].end)
                }
            Box(
                modifier = boxModifier,
                contentAlignment = Alignment.TopStart,
            ) {
                // With no nodeContent the box is still laid out, just empty.
                nodeContent?.invoke(index, data.title)
            }

            // Lines only go between neighbours, so n items give n-1 dividers and a single item
            // gets none.
            if (index < stepperNodeItems.lastIndex) {
                val dividerRef = createRef()
                val dividerModifier = Modifier
                    .setId("$viewIdPrefix-content-divider-$index")
                    .height(stepLineHeight)
                    .background(if (index < selectedIndex) stepLineColor else Color.grey400)
                    .constrainAs(dividerRef) {
                        // The width stretches to fill the gap between this icon's end and the next
                        // icon's start.
                        width = Dimension.fillToConstraints
                        start.linkTo(stepIconRefList[index].end)
                        end.linkTo(stepIconRefList[index + 1].start)
                        // Linking the top to the parent and the bottom to the icon's bottom
                        // centres the fixed-height line vertically on the icons, which themselves
                        // start at the parent's top.
                        top.linkTo(parent.top)
                        bottom.linkTo(stepIconRefList[index].bottom)
                    }
                Divider(
                    modifier = dividerModifier,
                )
            }
        }
    }
}

/**
 * Draws one node as a circle of iconSize filled with stepNodeColor, holding the drawable iconId
 * centred and tinted with iconTintColor. Its ids are derived from viewIdPrefix.
 */
@Composable
fun StepperItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    stepNodeColor: Color = Color.C_FF3FB0E8,
    iconSize: Dp = dimens.size.l,
    iconTintColor: Color = Color.White,
    viewIdPrefix: String,
) {
    Column(
        modifier = modifier.setId("$viewIdPrefix-container"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier
                .setId("$viewIdPrefix-icon-container")
                .size(iconSize)
                .clip(CircleShape)
                .background(stepNodeColor, CircleShape),
        ) {
            // The xxs padding insets the icon from the circle's edge so that it stays inside the
            // clipped shape.
            Icon(
                painter = painterResource(id = iconId),
                contentDescription = stringResource(id = R.string.content_description_stepper_icon),
                modifier = Modifier
                    .setId("$viewIdPrefix-icon")
                    .padding(dimens.spacing.xxs)
                    .align(Alignment.Center),
                tint = iconTintColor,
            )
        }
    }
}
