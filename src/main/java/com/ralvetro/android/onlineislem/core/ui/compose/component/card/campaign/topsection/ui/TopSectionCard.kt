/*
 * Draws a campaign card's upper section from a TopSectionCardUiModel. It is a white panel with
 * rounded top corners wrapping a gradient box, optionally followed by a row of benefit icons.
 * Inside the gradient box sit a header row with an optional badge or title and an optional logo, a
 * title that may take its own line instead, and up to three features in a row beneath. A white
 * triangle icon sits at the box's bottom end corner. Tagged elements get ids made from
 * viewIdPrefix plus a suffix such as -badge, -title or each benefit's id.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.campaign.topsection.model.TopSectionCardUiModel
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Holds no state: everything shown is read from uiModel on each recomposition, and the caller's
 * modifier is applied only to the outer white column.
 */
@Composable
fun TopSectionCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    uiModel: TopSectionCardUiModel
) {

    // Bottom padding drops to zero when benefits exist, because the benefits block below adds its
    // own xs padding on every side. Without benefits, the gradient box keeps an xs gap to the
    // card's bottom edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = Color.White,
                shape = RoundedCornerShape(
                    topStart = dimens.radius.s2,
                    topEnd = dimens.radius.s2
                )
            )
            .padding(
                start = dimens.spacing.xs,
                end = dimens.spacing.xs,
                top = dimens.spacing.xs,
                bottom = if (uiModel.benefits.isNotEmpty()) dimens.spacing.zero else dimens.spacing.xs
            ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Height is capped at 142dp rather than fixed, so a box with no header row and no title
        // shrinks to fit just the features row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 142.dp)
                .background(
                    brush = uiModel.gradientBrush,
                    shape = RoundedCornerShape(
                        topStart = dimens.radius.xs,
                        topEnd = dimens.radius.xs
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The header row is composed only when there is a badge or a logo. A title
                    // with neither goes to its own line below instead.
                    if (!uiModel.badgeText.isNullOrEmpty() || !uiModel.topRightLogoUrl.isNullOrEmpty()) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    top = dimens.spacing.xs,
                                    start = dimens.spacing.xs,
                                    end = dimens.spacing.xs
                                ),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The badge and the row title are exclusive. With a badge, the
                            // weighted spacer pushes any logo to the end and the title moves to
                            // its own line. Without a badge, the title takes the weight itself, so
                            // it ellipsizes before it can squeeze the logo.
                            if (!uiModel.badgeText.isNullOrEmpty()) {
                                Text(
                                    modifier = Modifier
                                        .background(
                                            brush = Brush.verticalGradient(
                                                colors = uiModel.badgeTextGradientColors
                                            ),
                                            shape = RoundedCornerShape(
                                                dimens.radius.xxs
                                            )
                                        )
                                        .padding(
                                            horizontal = dimens.spacing.s1,
                                            vertical = 5.dp
                                        )
                                        .setId("$viewIdPrefix-badge"),
                                    text = uiModel.badgeText,
                                    color = Color.White,
                                    fontSize = dimens.fontSize.s2,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = greyCliff,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1
                                )
                                Spacer(modifier = Modifier.weight(1f))
                            } else if (uiModel.title.isNotEmpty()) {
                                // Reached only when there is no badge but the row exists, which
                                // means a logo is present; weight 1f fills the space left of the
                                // logo.
                                Text(
                                    modifier = Modifier
                                        .weight(1f)
                                        .setId("$viewIdPrefix-title"),
                                    text = uiModel.title,
                                    color = Color.White,
                                    fontSize = dimens.fontSize.s2,
                                    fontWeight = FontWeight.Medium,
                                    fontFamily = greyCliff,
                                    overflow = TextOverflow.Ellipsis,
                                    softWrap = false,
                                    maxLines = 1
                                )
                            }
                            if (!uiModel.topRightLogoUrl.isNullOrEmpty()) {
                                // The logo is fixed at 58dp wide and dimens.size.l tall, with the
                                // padding applied inside that width. ContentScale.Fit keeps the
                                // image's aspect ratio within those bounds.
                                GlideImage(
                                    modifier = Modifier
                                        .width(58.dp)
                                        .padding(dimens.spacing.xxxs)
                                        .height(dimens.size.l)
                                        .setId("$viewIdPrefix-image"),
                                    imageModel = { uiModel.topRightLogoUrl },
                                    imageOptions = ImageOptions(
                                        contentDescription = stringResource(
                                            id = R.string.content_description_top_section_icon
                                        ),
                                        contentScale = ContentScale.Fit
                                    )
                                )
                            }
                        }
                    }
                    // The title gets its own line unless it already sits in the row beside the logo
                    if (uiModel.title.isNotEmpty() &&
                        (
                                uiModel.badgeText.isNullOrBlank().not() ||
                                        uiModel.topRightLogoUrl.isNullOrEmpty()
                                )
                    ) {
                        // This id matches the one on the row title, but the two conditions never
                        // both hold, so only one title element carries it. For example, an empty
                        // badge with a logo puts the title in the row, while a badge, or neither
                        // badge nor logo, puts it here.
                        Text(
                            modifier = Modifier
                                .setId("$viewIdPrefix-title")
                                .padding(
                                    top = dimens.spacing.xs,
                                    start = dimens.spacing.xs,
                                    end = dimens.spacing.xs
                                ),
                            text = uiModel.title,
                            color = Color.White,
                            fontSize = dimens.fontSize.s2,
                            fontWeight = FontWeight.Medium,
                            fontFamily = greyCliff,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1
                        )
                    }
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimens.spacing.xs,
                            top = dimens.spacing.s1,
                            end = dimens.spacing.xs,
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // At most three features are shown. SpaceBetween pins the first and last to
                    // the row's edges, so two features sit at opposite ends and a single feature
                    // sits at the start.
                    uiModel.features.take(3).forEach { feature ->
                        TopSectionFeature(model = feature)
                    }
                }
            }
            // Aligned to the box's bottom end, moved in from the right edge by xs and down by 1dp
            // so its base overlaps the box's lower edge. It is tinted white to match the card
            // background beneath.
            Icon(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .offset(x = -dimens.spacing.xs, y = 1.dp)
                    .setId("$viewIdPrefix-bottom-triangle"),
                painter = painterResource(id = R.drawable.arrow_top),
                contentDescription = stringResource(id = R.string.content_description_polygon),
                tint = Color.White
            )
        }
        if (uiModel.benefits.isNotEmpty()) {
            // BoxWithConstraints supplies maxWidth, the width left inside this box's xs padding,
            // which the lines below use to size each benefit icon.
            BoxWithConstraints(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens.spacing.xs)
            ) {
                // boxCount is the full list size, while the row below draws at most four. It is
                // never zero here because the enclosing check requires a non-empty list, so the
                // division below is defined.
                val boxCount = uiModel.benefits.size
                val spacingBetweenBoxes = dimens.spacing.xs
                val totalSpacing = spacingBetweenBoxes * (boxCount - 1)
                // Worked example, if xs were 8dp, with maxWidth 300dp and three benefits:
                // totalSpacing is 16dp and calculatedWidth is (300 − 16) / 3 ≈ 94.7dp.
                // maxAllowedWidth is 300 × 0.20298508 ≈ 60.9dp, so boxWidth becomes 60.9dp. With
                // one benefit, totalSpacing is zero and calculatedWidth is the full width, so the
                // cap decides.
                val calculatedWidth = (maxWidth - totalSpacing) / boxCount
                // Each box takes at most a fixed share of the available width
                val maxAllowedWidth = maxWidth * 0.20298508f
                val boxWidth = minOf(calculatedWidth, maxAllowedWidth)

                // With four or more boxes they spread evenly across the whole width with no side
                // padding. With fewer, they pack from the start with xs gaps and s2 padding on
                // each side. That padding narrows the row, but boxWidth was computed from the
                // unpadded maxWidth.
                val horizontalArrangement =
                    if (boxCount >= 4) Arrangement.SpaceEvenly
                    else Arrangement.spacedBy(spacingBetweenBoxes, Alignment.Start)

                val horizontalPadding = if (boxCount >= 4) {
                    dimens.spacing.zero
                } else {
                    dimens.spacing.s2
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = horizontalPadding),
                    horizontalArrangement = horizontalArrangement,
                    verticalAlignment = Alignment.Top
                ) {
                    // Each BenefitBox gets the id viewIdPrefix-benefit.id, so two benefits sharing
                    // an id produce the same view id. Every box gets the same boxWidth computed
                    // above.
                    uiModel.benefits.take(4).forEach { benefit ->
                        BenefitBox(
                            viewId = "$viewIdPrefix-${benefit.id}",
                            benefitImageUrl = benefit.iconUrl,
                            modifier = Modifier.width(boxWidth)
                        )
                    }
                }
            }
        }
    }
}
