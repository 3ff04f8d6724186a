/*
 * Builds a full-screen step screen: a colored top bar with a back button and title, then a
 * horizontal stepper with one auto-sized label per node, a thin shadowed divider and finally the
 * caller's content. The top bar layout passes back a reference to its bar, and a Column is
 * constrained to fill everything below it. Every view id comes from viewIdPrefix, so each element
 * gets its own id; for example, prefix "transfer" gives "transfer-stepper",
 * "transfer-top-bar-title" and "transfer-stepper-node-0".
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.AutoSizeText
import com.ralvetro.android.onlineislem.core.ui.compose.layout.TopBarWithColoredStatusBarLayout
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF3FB0E8
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp20
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp60
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem

import kotlinx.collections.immutable.ImmutableList

/**
 * nodeItems drives both the stepper nodes and the label weights, so the selected flags in this
 * list decide which step label appears bold.
 */
@Composable
fun TopBarWithHorizontalStepper(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    topBarTitle: String,
    nodeItems: ImmutableList<StepperNodeItem>,
    onTopBarBackClick: () -> Unit,
    content: @Composable () -> Unit,
) {
    // fillMaxSize comes before safeDrawingPadding, so the whole layout stays inside the safe
    // drawing insets while still taking all remaining space.
    TopBarWithColoredStatusBarLayout(
        modifier = modifier
            .fillMaxSize()
            .safeDrawingPadding(),
        topBarColor = Color.C_FF3FB0E8,
        topBarButtonViewId = "$viewIdPrefix-top-bar-button",
        topBarButtonOnClick = onTopBarBackClick,
        topBarTitleViewId = "$viewIdPrefix-top-bar-title",
        topBarTitle = topBarTitle,
        topBarButtonImageId = R.drawable.icons_arrow_large_back,
    ) { topBarReference ->
        val mainContainer = createRef()

        // Fills the area below the top bar
        Column(
            modifier = Modifier
                .constrainAs(mainContainer) {
                    // Anchoring the top to the bar's bottom rather than the parent keeps the
                    // stepper from sliding under the top bar.
                    top.linkTo(topBarReference.bottom)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // fillToConstraints stretches the Column across the anchors linked above;
                    // otherwise it would only wrap its children.
                    width = Dimension.fillToConstraints
                    // The height also stretches from the bar's bottom to the parent's bottom, so
                    // content gets exactly the space left below the bar.
                    height = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // nodeContent gets each node's index and text, and the index is used directly on
            // nodeItems to pick Bold for the selected step and Medium otherwise, so the stepper's
            // indices must stay within that list. A null text is shown as an empty label.
            HorizontalNodeStepper(
                modifier = Modifier
                    .fillMaxWidth()
                    .setId("$viewIdPrefix-stepper"),
                stepperNodeItems = nodeItems,
                stepNodeColor = Color.C_FF3FB0E8,
                stepLineHeight = dimens.spacing.xxxs,
                nodeContent = { index, text ->
                    AutoSizeText(
                        modifier = Modifier
                            .setId("$viewIdPrefix-stepper-node-$index")
                            .wrapContentWidth(),
                        text = text ?: "",
                        textStyle = TextStyle(
                            color = Color.blackTextColor,
                            fontFamily = greyCliff,
                            fontWeight = if (nodeItems[index].isSelected) FontWeight.Bold else FontWeight.Medium,
                            fontSize = dimens.fontSize.s1,
                            lineHeight = dimens.fontSize.s2,
                        ),
                    )
                },
            )
            // This Spacer is xxxs high with a 3dp shadow and works as a divider between the
            // stepper and the content.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimens.size.xxxs)
                    .shadow(
                        elevation = 3.dp,
                        ambientColor = Color.blackApp20,
                        spotColor = Color.blackApp60,
                    )
            )
            // Content goes last in a top-aligned Column, so it starts directly under the divider.
            content()
        }
    }
}
