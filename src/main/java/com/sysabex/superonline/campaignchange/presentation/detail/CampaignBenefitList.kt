/*
 * Renders a vertical list of expandable benefit cards, one per Benefit, each with an optional icon
 * and a title in its header and a body picked by the runtime type of the benefit's description.
 * The public composable loops over the list and gives each card a header lambda and a content
 * lambda. It also forwards the card's analytics callback with that benefit's title bound in.
 * Key-value descriptions become striped rows, HTML descriptions become styled text, and image
 * lists go to the private grid composable. Every view id is built from the caller's prefix through
 * setId.
 */
package com.sysabex.superonline.campaignchange.presentation.detail

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.CampaignExpandableCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.Grid
import com.ralvetro.android.onlineislem.core.ui.compose.component.html.HtmlText
import com.ralvetro.android.onlineislem.core.ui.compose.component.text.KeyValueTextPair
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF253342
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey600
import com.ralvetro.android.onlineislem.core.ui.compose.theme.iceBlue
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.superonline.campaignchange.R
import com.sysabex.superonline.campaignchange.domain.model.Benefit
import com.sysabex.superonline.campaignchange.domain.model.BenefitContent

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The same campaignCardInitialExpandedState value is passed to every card, so all cards start
 * either open or closed together. With the default empty viewIdPrefix, ids come out with a leading
 * dash, for example "-benefit-list-column". The icon, header, image and carousel ids do not
 * include a card index, so they repeat across cards.
 */
@Composable
fun CampaignBenefitList(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "",
    benefitList: ImmutableList<Benefit>,
    campaignCardInitialExpandedState: Boolean = false,
    sendGA4EventForSelectedCampaign: (String) -> Unit = {},
) {
    // Cards are spaced xs apart; an empty benefitList yields an empty column with no cards.
    Column(
        modifier = modifier.setId("$viewIdPrefix-benefit-list-column"),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xs),
        horizontalAlignment = Alignment.Start
    ) {
        // Cards appear in list order. The analytics lambda captures the current benefit, so the
        // parent callback receives that card's title rather than its position.
        benefitList.forEach { benefit ->
            CampaignExpandableCard(
                viewIdPrefix = viewIdPrefix,
                initialExpandedState = campaignCardInitialExpandedState,
                header = {
                    benefit.icon?.let {
                        // The icon is drawn only when benefit.icon is non-null. Because padding
                        // comes after size, the end padding of s1 is taken out of the xl square,
                        // which leaves less room for the image itself. ContentScale.Inside shrinks
                        // a large icon to fit but never enlarges a small one.
                        GlideImage(
                            imageModel = { it },
                            modifier = Modifier
                                .setId("$viewIdPrefix-benefit-icon")
                                .size(dimens.spacing.xl)
                                .padding(end = dimens.spacing.s1),
                            imageOptions = ImageOptions(
                                contentDescription = stringResource(R.string.content_description_benefit_header),
                                contentScale = ContentScale.Inside
                            )
                        )
                    }

                    Text(
                        text = benefit.title,
                        modifier = Modifier.setId("$viewIdPrefix-benefit-header-text"),
                        style = TextStyle(
                            fontSize = dimens.fontSize.m1,
                            fontWeight = FontWeight.SemiBold,
                            color = Color.C_FF253342,
                            lineHeight = dimens.fontSize.l2,
                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                            fontFamily = greyCliff,
                        )
                    )
                },
                sendGA4EventForSelectedCampaign = { sendGA4EventForSelectedCampaign(benefit.title) },
                content = {
                    benefit.image?.let {
                        // The optional image sits above the description at full card width.
                        // ContentScale.FillBounds stretches it to the bounds without keeping its
                        // aspect ratio. Description types not matched by the when below render
                        // nothing after this image.
                        GlideImage(
                            imageModel = { it },
                            modifier = Modifier
                                .setId("$viewIdPrefix-benefit-image")
                                .fillMaxWidth(),
                            imageOptions = ImageOptions(
                                contentScale = ContentScale.FillBounds
                            )
                        )
                    }

                    when (val description = benefit.description) {
                        is BenefitContent.KeyValueList ->
                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // A null key or value is shown as an empty string. Row ids append
                                // the index, so within one card each key and value text has its
                                // own id, for example "-benefit-key-text-0".
                                description.pairs.forEachIndexed { index, (key, value) ->
                                    KeyValueTextPair(
                                        Modifier
                                            .then(
                                                // Every second row gets a rounded highlight background
                                                if (index % 2 == 1) {
                                                    // Only odd indices are tinted: with four pairs,
                                                    // indices 1 and 3 (the second and fourth rows) get
                                                    // the background. Because this modifier comes before
                                                    // padding, the tint covers the padded area as well
                                                    // as the text.
                                                    Modifier
                                                        .drawBehind {
                                                            // drawRoundRect fills the whole draw scope by
                                                            // default. The 4.dp radius is converted with toPx
                                                            // because CornerRadius takes pixel values.
                                                            drawRoundRect(
                                                                color = Color.iceBlue,
                                                                cornerRadius = CornerRadius(4.dp.toPx(), 4.dp.toPx())
                                                            )
                                                        }
                                                } else Modifier
                                            )
                                            .padding(
                                                horizontal = dimens.spacing.xs,
                                                vertical = dimens.spacing.xxs
                                            ),
                                        key ?: "",
                                        value ?: "",
                                        "$viewIdPrefix-benefit-key-text-$index",
                                        "$viewIdPrefix-benefit-value-text-$index",
                                        TextStyle(
                                            fontSize = dimens.fontSize.s2,
                                            fontWeight = FontWeight.Bold,
                                            color = Color.C_FF253342,
                                            fontFamily = greyCliff,
                                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                            lineHeight = dimens.fontSize.m3
                                        ),
                                        TextStyle(
                                            fontSize = dimens.fontSize.s2,
                                            fontWeight = FontWeight.Medium,
                                            color = Color.grey600,
                                            fontFamily = greyCliff,
                                            letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                            lineHeight = dimens.fontSize.m3
                                        )
                                    )
                                }

                            }

                        is BenefitContent.HTML ->
                            HtmlText(
                                text = description.text,
                                style = TextStyle(
                                    fontSize = dimens.fontSize.m1,
                                    fontWeight = FontWeight.Medium,
                                    color = Color.grey600,
                                    lineHeight = dimens.fontSize.xl,
                                    letterSpacing = dimens.letterSpacing.minus_xxxxs,
                                    fontFamily = greyCliff
                                )
                            )

                        is BenefitContent.ImageList ->
                            ImageCarousel(
                                modifier = Modifier.setId("$viewIdPrefix-image-carousel"),
                                imageList = description.images.toImmutableList()
                            )

                        else -> {}
                    }


                }
            )
        }
    }
}


/**
 * Shows the image strings of an ImageList description as bordered thumbnails in a grid. The caller
 * in this file passes only a modifier and the list, so Grid receives an empty viewIdPrefix.
 */
@Composable
private fun ImageCarousel(
    modifier: Modifier = Modifier,
    viewIdPrefix: String = "",
    imageList: ImmutableList<String>,
) {
    // Grid is told the item count and calls content with each index; the lambda reads imageList at
    // that index. Spacing is xxs in both directions, and maxSpan is fixed at 5.
    Grid(
        modifier = modifier,
        itemCount = imageList.size,
        maxSpan = 5,
        viewIdPrefix = viewIdPrefix,
        horizontalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.xxs),
        content = { index ->
            Box(
                modifier = Modifier
                    .border(1.dp, Color.grey400, RoundedCornerShape(dimens.radius.xxs)),
                contentAlignment = Alignment.TopStart
            ) {
                // The border belongs to the Box, and the image sits inside it with xxs padding at
                // xxl size, so there is a gap between the border and the picture. Every thumbnail
                // uses the same content description.
                GlideImage(
                    imageModel = { imageList[index] },
                    modifier = Modifier
                        .padding(dimens.spacing.xxs)
                        .size(dimens.spacing.xxl),
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(R.string.content_description_sol_campaign_change_plan_benefit_box),
                        contentScale = ContentScale.Inside
                    )
                )
            }
        }
    )
}
