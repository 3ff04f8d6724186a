/*
 * Draws two variants of a selectable campaign-type card. Each has a 2.dp border that is primary
 * when isSelected is true and grey400 otherwise. Neither keeps any selection state: taps on the
 * card body and on the SelectionRadioButton both just call onSelect, so the caller must change
 * isSelected and recompose for the highlight to move. The first variant lays out a radio button
 * beside a title and an optional description. The second uses ConstraintLayout to put
 * caller-supplied content under a header row, then a divider and an optional key/value footer.
 * Every view tag comes from viewIdPrefix plus a fixed suffix, so each item needs its own prefix to
 * keep its tags distinct.
 */
package com.sysabex.superonline.core.component.campaign

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.SelectionRadioButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.secondary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.c_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.core.KeyValuePair

/**
 * Plain variant whose text block is the title plus an optional description. A card with only a
 * title centres it beside the radio button, while a card with a description top-aligns the texts.
 */
@Composable
fun CampaignTypeSelectionItem(
    modifier: Modifier = Modifier,
    itemTitle: String,
    itemDescription: String?,
    isSelected: Boolean,
    viewIdPrefix: String,
    onSelect: () -> Unit
) {
    Card(
        modifier = Modifier.setId(viewIdPrefix + "-item-card"),
        shape = RoundedCornerShape(dimens.radius.xs),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        border = BorderStroke(2.dp, color = if (isSelected) Color.primary else Color.grey400)
    ) {
        Row(
            modifier = modifier
                .setId(viewIdPrefix)
                .fillMaxWidth()
                .padding(dimens.spacing.m1)
                .clickable {
                    onSelect()
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = if (itemDescription.isNullOrEmpty()) Alignment.CenterVertically else Alignment.Top,
        ) {
            SelectionRadioButton(
                modifier = Modifier.padding(end = dimens.spacing.m1),
                viewIdPrefix = viewIdPrefix + "-item-selection-button",
                iconSize = dimens.size.l,
                isSelected = isSelected,
                onClickListener = { onSelect() },
            )

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = itemTitle,
                    modifier = Modifier.setId(viewIdPrefix + "-campaignName"),
                    color = Color.c_FF2D3C49,
                    fontSize = dimens.fontSize.m3,
                    fontWeight = FontWeight.Bold,
                    fontFamily = greyCliff,
                    lineHeight = dimens.fontSize.xl,
                )

                // Only null skips the description Text. An empty string still composes a Text
                // here, although the alignment above treats it as absent.
                itemDescription?.let { indiDescription ->
                    Text(
                        modifier = Modifier
                            .wrapContentWidth(Alignment.Start)
                            .setId(viewIdPrefix + "-addressTitle"),
                        text = indiDescription,
                        color = Color.grey600,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Medium,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l2
                    )
                }

            }
        }
    }
}

/**
 * Variant that adds a content slot under the header row. The full-width content is placed flush
 * against the card edges, with no padding from this layout.
 */
@Composable
fun CampaignTypeSelectionItemWithContent(
    modifier: Modifier = Modifier,
    isSelected: Boolean,
    title: String,
    bottomInfo: KeyValuePair<String, String>? = null,
    viewIdPrefix: String,
    onSelect: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Worked out once and reused for the BorderStroke below, using the same primary/grey400 rule
    // as the plain variant.
    val borderColor: Color =
        if (isSelected) Color.primary else Color.grey400
    // constrainAs blocks are not composable: the margins are read here
    val spacingM1 = dimens.spacing.m1
    val spacingM2 = dimens.spacing.m2
    val spacingL = dimens.spacing.l

    Card(
        modifier = modifier.setId(viewIdPrefix + "-item-card"),
        shape = RoundedCornerShape(dimens.radius.xs),
        border = BorderStroke(2.dp, color = borderColor)
    ) {
        ConstraintLayout(
            modifier = Modifier
                .setId(viewIdPrefix)
                .fillMaxWidth()
                .background(Color.White)
                .clickable {
                    onSelect()
                }
        ) {
            // All five references are always created. bottomInfoRef is only attached to a
            // composable when bottomInfo is not null.
            val (
                selectionButtonRef,
                titleRef,
                contentRef,
                dividerRef,
                bottomInfoRef,
            ) = createRefs()

            SelectionRadioButton(
                modifier = Modifier
                    .constrainAs(selectionButtonRef) {
                        // Pins the radio button to the top-left corner with an m2 inset. Every
                        // other element is positioned from this button or from the parent.
                        start.linkTo(parent.start, margin = spacingM2)
                        top.linkTo(parent.top, margin = spacingM2)
                    },
                viewIdPrefix = viewIdPrefix + "-item-selection-button",
                iconSize = dimens.size.l,
                isSelected = isSelected,
                onClickListener = { onSelect() },
            )

            Text(
                modifier = Modifier
                    .wrapContentWidth(Alignment.Start)
                    .constrainAs(titleRef) {
                        // The title is centred on the button's vertical midline, not on the card.
                        // Its width fills the span from m1 past the button's end to m2 before the
                        // card's end, so long titles wrap inside that span.
                        centerVerticallyTo(selectionButtonRef)
                        start.linkTo(selectionButtonRef.end, margin = spacingM1)
                        end.linkTo(parent.end, margin = spacingM2)
                        width = Dimension.fillToConstraints
                    }
                    .setId(viewIdPrefix + "-header"),
                text = title,
                color = Color.c_FF2D3C49,
                fontSize = dimens.fontSize.m3,
                fontWeight = FontWeight.Bold,
                fontFamily = greyCliff,
                lineHeight = dimens.fontSize.xl,
            )

            Box(modifier = Modifier.constrainAs(contentRef) {
                // The content starts directly below the radio button with no margin. It spans edge
                // to edge because it links to both parent sides and uses fillToConstraints.
                top.linkTo(selectionButtonRef.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            }) {
                content()
            }

            HorizontalDivider(
                modifier = Modifier.constrainAs(dividerRef) {
                    width = Dimension.fillToConstraints
                    // The divider follows the content's bottom edge, so it moves down as the
                    // content grows. It is drawn whether or not a footer follows it.
                    top.linkTo(contentRef.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                thickness = 0.5.dp,
                color = Color.grey500
            )

            // Only this footer links its bottom to parent.bottom, adding an m1 gap below it, with
            // L insets on both sides and m1 below the divider.
            if (bottomInfo != null) {
                Row(modifier = Modifier.constrainAs(bottomInfoRef) {
                    start.linkTo(parent.start, margin = spacingL)
                    top.linkTo(dividerRef.bottom, margin = spacingM1)
                    end.linkTo(parent.end, margin = spacingL)
                    bottom.linkTo(parent.bottom, margin = spacingM1)
                }, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modifier = Modifier.wrapContentWidth(Alignment.Start),
                        text = bottomInfo.key.orEmpty(),
                        color = Color.secondary,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l2
                    )

                    // The weighted Spacer takes all leftover width in the Row. This keeps the key
                    // at the start edge and pushes the value to the end edge.
                    Spacer(Modifier.weight(1f))

                    Text(
                        modifier = Modifier.wrapContentWidth(Alignment.End),
                        text = bottomInfo.value.orEmpty(),
                        color = Color.secondary,
                        fontSize = dimens.fontSize.m1,
                        fontWeight = FontWeight.Bold,
                        fontFamily = greyCliff,
                        lineHeight = dimens.fontSize.l2
                    )
                }
            }
        }
    }
}
