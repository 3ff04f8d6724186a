/*
 * Draws one money box offer as a clickable card of fixed proportions, with an image and title at
 * the top and the required points, a caller-supplied label and an arrow icon along the bottom. The
 * caller passes in the offer, the label text and a view id prefix. The card reads the offer's
 * image URL, title and required points, and returns the same offer through onOfferClick when
 * tapped. One alpha value, derived from active, fades the image, texts and arrow together, while
 * the white card and its shadow stay opaque.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.loyalty.moneyBox.data.model.MoneyBoxOffer
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.FormatUtil

/**
 * Each view id is viewIdPrefix plus a fixed suffix, so callers showing several cards pass
 * different prefixes to tell them apart. itemWidth sets the card's whole size, because the Card
 * derives its height from it.
 */
@Composable
fun MoneyBoxOfferCard(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    offer: MoneyBoxOffer,
    active: Boolean = true,
    pointsText: String,
    onOfferClick: (MoneyBoxOffer) -> Unit = {},
    itemWidth: Dp = 116.dp
) {
    // remember is keyed on active, so the alpha is recomputed whenever active changes for the same
    // card, and every faded child reads this one value.
    val controlAlpha = remember(active) { mutableFloatStateOf(if (active) 1f else 0.5f) }

    // aspectRatio is width over height, so the default 116.dp width gives a height of 116 /
    // 0.82857144 = 140.dp, and any other itemWidth scales both. The shadow uses a rounded shape
    // with corner radius dimens.spacing.s2.
    Card(
        modifier = modifier.setId(viewIdPrefix.plus("-gift-card"))
            .width(itemWidth)
            .aspectRatio(0.82857144f)
            .shadow(
                elevation = dimens.elevation.xxs,
                shape = RoundedCornerShape(size = dimens.spacing.s2)
            )
            .clickable {
                // The whole card is the tap area, and the callback receives the same offer this
                // card was built from.
                onOfferClick(offer)
            },
        colors = CardDefaults.cardColors(Color.White),

        ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // weight(1f) gives this column all the height left once the bottom row is measured.
            // That keeps the row pinned to the card's bottom edge, and a long title only has that
            // leftover space.
            Column(
                modifier = Modifier.weight(1f),
            ) {
                // The image gets a fixed height of dimens.spacing.l, and FillHeight scales it to
                // that height, so its width follows the picture's proportions. Fading comes from
                // the alpha modifier rather than from a color.
                GlideImage(
                    imageModel = { offer.imageUrl },
                    modifier = Modifier.setId(viewIdPrefix.plus("-gift-icon"))
                        .padding(start = dimens.spacing.s1, top = dimens.spacing.s1)
                        .height(dimens.spacing.l)
                        .alpha(controlAlpha.floatValue),
                    imageOptions = ImageOptions(
                        contentDescription = stringResource(R.string.content_description_tumbara_item_image),
                        contentScale = ContentScale.FillHeight
                    )
                )
                // A null title is shown as an empty string. The text fades by copying its color
                // with controlAlpha, which is 0.5 when the card is inactive.
                Text(
                    text = offer.title.orEmpty(),
                    modifier = Modifier.padding(
                        start = dimens.spacing.s1,
                        top = dimens.spacing.s1,
                        end = dimens.spacing.s1
                    )
                        .setId(viewIdPrefix.plus("-gift-title-text")),
                    style = TextStyle(
                        color = Color.blackApp.copy(alpha = controlAlpha.floatValue),
                        fontSize = dimens.fontSize.s2,
                        lineHeight = dimens.fontSize.m3,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Medium,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                    )
                )
            }
            // SpaceBetween pushes the points column to the start and the arrow to the end, and
            // Bottom alignment lines up their lower edges. The end padding is xs rather than s1.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.spacing.s1,
                        top = dimens.spacing.s1,
                        bottom = dimens.spacing.s1,
                        end = dimens.spacing.xs
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Bottom
            ) {
                Column {
                    // A null requiredPoint is shown as 0, after passing through orZero and then
                    // FormatUtil.formatNumberLocalized.
                    Text(
                        text = FormatUtil.formatNumberLocalized(offer.requiredPoint.orZero()),
                        modifier = Modifier
                            .setId(viewIdPrefix.plus("-gift-points-text")),
                        style = TextStyle(
                            color = Color.blackApp.copy(alpha = controlAlpha.floatValue),
                            fontSize = dimens.fontSize.m3,
                            lineHeight = dimens.fontSize.m3,
                            fontFamily = greyCliff,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = dimens.letterSpacing.xxxs,
                        )
                    )
                    // pointsText is shown exactly as the caller passes it, smaller and in grey500
                    // under the number.
                    Text(
                        text = pointsText,
                        modifier = Modifier
                            .setId(viewIdPrefix.plus("-gift-points-text")),
                        style = TextStyle(
                            color = Color.grey500.copy(alpha = controlAlpha.floatValue),
                            fontSize = dimens.fontSize.s2,
                            fontFamily = greyCliff,
                            fontWeight = FontWeight.Normal
                        )
                    )
                }
                // The arrow is a fixed square of dimens.spacing.m1 and fades through the same
                // controlAlpha as the texts and image.
                Image(
                    painter = painterResource(R.drawable.ic_arrow_circle),
                    contentDescription = stringResource(R.string.content_description_check_radio_button),
                    modifier = Modifier
                        .size(dimens.spacing.m1)
                        .alpha(controlAlpha.floatValue)
                )
            }

        }
    }
}
