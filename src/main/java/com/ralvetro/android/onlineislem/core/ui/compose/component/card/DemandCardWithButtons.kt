package com.ralvetro.android.onlineislem.core.ui.compose.component.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.KeyValueTextPair
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Simple demand status component
 * which displays status key value text pairs
 * additionally there are two buttons displaying at the bottom of the component
 * - primary button, visible if [isPrimaryButtonVisible] is true
 * - secondary button, visible if [isSecondaryButtonVisible] is true
 *
 * @param modifier Outer surface's modifier
 * @param topGradientLineColors Surface is drawn a gradient line at the surface top.
 * that is interpolate from start to end using [topGradientLineColors] list elements.
 * @param topGradientLineHeight Gradient line thickness is customizable
 * @param cardColor Surface card color
 * @param cardElevation Elevation
 * @param cardRadius Rounded corner radius
 * @param outerPaddingValues Padding values of outer surface
 * @param innerTopPadding Adds top padding inside the surface and it's only used for top padding of the header section
 * @param innerHorizontalPadding Adds horizontal padding insides the surface and it creates padding for each item in the list
 * @param titleTextsWeight Width percentage of title column
 * @param titleTextEndPadding Title texts end padding and it's added to end of the every title text
 * @param titleTextsStyle Title texts styles initially applied for all title texts
 * @param infoTextsStyle Info texts styles initially applied for all info texts
 * @param infoTextMaxLines This parameter defines infoTexts max lines count and it can be increased in order to see full content of the items
 * @param titleInfoList Title text and info text list containing pair between [Pair.first] and [Pair.second] that represents [KeyValueTextPair]
 * @param titleInfoTextsId Prefix of the view ids given to the title and info texts
 * @param titleInfoListSpacedBy Vertical padding between each [KeyValueTextPair]
 * @param isPrimaryButtonVisible Only visible if this condition is true.
 * @param primaryButtonTitle Primary button title
 * @param primaryButtonViewId Primary button view id
 * @param primaryButtonClicked Primary button click event fun call
 * @param isSecondaryButtonVisible Only visible if this condition is true.
 * @param secondaryButtonTitle Secondary button title
 * @param secondaryButtonViewId Secondary button view id
 * @param secondaryButtonClicked Secondary button click event fun call
 */
@Composable
fun DemandCardWithButtons(
    modifier: Modifier = Modifier,
    topGradientLineColors: ImmutableList<Color>,
    topGradientLineHeight: Dp = dimens.size.xs,
    cardColor: Color = Color.White,
    cardElevation: Dp = dimens.elevation.s,
    cardRadius: Dp = dimens.radius.s2,
    outerPaddingValues: PaddingValues = PaddingValues(horizontal = dimens.spacing.m1, vertical = 0.dp),
    innerTopPadding: Dp = dimens.spacing.m1,
    innerHorizontalPadding: Dp = dimens.spacing.m1,
    titleTextsWeight: Float = 0.45f,
    titleTextEndPadding: Dp = dimens.spacing.m2,
    titleTextsStyle: TextStyle = TextStyle(
        color = Color.c_FF253342,
        fontSize = dimens.fontSize.m2,
        fontWeight = FontWeight.Bold,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.l2
    ),
    infoTextsStyle: TextStyle = TextStyle(
        color = Color.grey600,
        fontSize = dimens.fontSize.m2,
        fontWeight = FontWeight.Medium,
        fontFamily = greyCliff,
        letterSpacing = dimens.letterSpacing.minus_xxxxs,
        lineHeight = dimens.fontSize.l2
    ),
    infoTextMaxLines: Int = 1,
    titleInfoList: ImmutableList<Pair<String, String>> = emptyList<Pair<String, String>>().toImmutableList(),
    titleInfoTextsId: String,
    titleInfoListSpacedBy: Dp = dimens.spacing.xs,
    isPrimaryButtonVisible: Boolean = true,
    primaryButtonTitle: String,
    primaryButtonViewId: String,
    primaryButtonClicked: () -> Unit,
    isSecondaryButtonVisible: Boolean = false,
    secondaryButtonTitle: String? = null,
    secondaryButtonViewId: String,
    secondaryButtonClicked: () -> Unit
) {
    // Outer padding is applied before fillMaxWidth, so the card fills the width that remains after
    // the horizontal outer padding, inset from both sides.
    CardWithTopGradientLine(
        modifier = modifier
            .padding(outerPaddingValues)
            .fillMaxWidth(),
        topGradientLineColors = topGradientLineColors,
        topGradientLineHeight = topGradientLineHeight,
        cardRadius = cardRadius,
        cardColor = cardColor,
        cardElevation = cardElevation
    ) {
        // innerTopPadding is used only here, as the gap above the first row. There is no matching
        // inner bottom padding; the button section supplies the bottom spacing.
        Spacer(modifier = Modifier.height(innerTopPadding))
        // Each row gets ids built from titleInfoTextsId and its index, e.g. prefix "x" gives
        // "x-title-0" and "x-info-0", then "x-title-1" and so on. Ids follow list position, so
        // reordering titleInfoList moves ids to other texts, and two cards sharing a prefix
        // produce duplicate ids. An empty list draws no rows, and the buttons follow the top
        // spacer directly.
        titleInfoList.forEachIndexed { index, item ->
            KeyValueTextPair(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = innerHorizontalPadding),
                keyText = item.first,
                valueText = item.second,
                keyTextId = "$titleInfoTextsId-title-$index",
                valueTextId = "$titleInfoTextsId-info-$index",
                keyTextStyle = titleTextsStyle,
                valueTextStyle = infoTextsStyle,
                keyTextWeight = titleTextsWeight,
                spaceBetweenKeyAndValue = titleTextEndPadding,
                maxLines = infoTextMaxLines
            )
            // A spacer follows every row, including the last, so the final row is also separated
            // from the buttons by titleInfoListSpacedBy.
            Spacer(modifier = Modifier.height(titleInfoListSpacedBy))
        }
        // Button padding uses fixed dimens.spacing.m1 rather than innerHorizontalPadding, so
        // changing innerHorizontalPadding moves the rows but not the buttons.
        if (isPrimaryButtonVisible) {
            // The id is set before padding here but after padding on the secondary button, so the
            // two ids are attached at different points in the modifier chain. Keep this in mind if
            // tests rely on the bounds of the id'd node.
            TButton(
                modifier = Modifier
                    .setId(primaryButtonViewId)
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.m1,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.xxs
                    )
                    .background(Color.White),
                text = primaryButtonTitle,
                style = TButtonStyle.PRIMARY,
                onClick = { primaryButtonClicked() }
            )
        }
        // The secondary button pads its top by xxs to sit close to the primary button's bottom
        // padding of xxs, and pads its bottom by m1 to close the card. If it is hidden, a fixed
        // Spacer of dimens.size.m takes over as the card's bottom gap, so the card never ends
        // flush against the last row or the primary button.
        if (isSecondaryButtonVisible) {
            TButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.m1,
                        top = dimens.spacing.xxs,
                        end = dimens.spacing.m1,
                        bottom = dimens.spacing.m1
                    )
                    .setId(secondaryButtonViewId)
                    .background(Color.White),
                text = secondaryButtonTitle.orEmpty(),
                style = TButtonStyle.SECONDARY,
                onClick = { secondaryButtonClicked() }
            )
        } else {
            // This spacer replaces the secondary button's bottom padding when the secondary button
            // is hidden, whether or not the primary button is shown.
            Spacer(modifier = Modifier.height(dimens.size.m))
        }
    }
}
