/*
 * Builds one product card in a ConstraintLayout. The image sits at the top, a two-line title sits
 * below it, and the price row is pinned to the bottom with a divider hung just above it. Three
 * parts are optional: the favourite button, the struck-through old price and the discount badge.
 * The favourite button appears only when shouldShowFavorites is exactly true, and the other two
 * appear only when their strings are non-null. Each composed element is tagged through setId with
 * viewIdPrefix plus a fixed suffix. The shop-offer MutableState is read during composition, so
 * flipping it recomposes the price colour and size.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.BlackTextColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF2D3C49
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Error
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey300
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The nullable Booleans count as set only when they equal true, so null behaves like false.
 * productCurrency is shown after both the current price and the old price.
 */
@Composable
internal fun ProductBannerConstraintContent(
    imageUrl: String,
    modifier: Modifier,
    productImageWidth: Dp,
    viewIdPrefix: String,
    shouldShowFavorites: Boolean?,
    onFavoriteClicked: () -> Unit,
    productName: String,
    oldProductPrice: String?,
    discountDetail: String?,
    isFavorite: Boolean?,
    productPrice: String,
    productCurrency: String,
    isUsedByShopSpecificOffers: MutableState<Boolean>
) {
    ConstraintLayout(modifier = modifier) {
        // All seven references are created on every composition, even for parts that are not
        // composed. Only the discount badge reads favButton, and it does so only when the button
        // exists.
        val (imageView, titleView, favButton, priceText, oldPriceRow, discountContainer, divider) = createRefs()
        // The same gap is used for the image's top margin and for the space between image and
        // title, so the two spacings stay equal.
        val verticalSpacingOfElements = dimens.spacing.xxs

        GlideImage(
            imageModel = { imageUrl },
            modifier = Modifier
                .padding(horizontal = dimens.spacing.xs)
                .width(productImageWidth)
                .height(95.dp)
                .setId("$viewIdPrefix-image")
                .constrainAs(imageView) {
                    // Linking both start and end to the parent while the width is fixed at
                    // productImageWidth centres the image horizontally.
                    top.linkTo(parent.top, margin = verticalSpacingOfElements)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            imageOptions = ImageOptions(
                contentScale = ContentScale.Fit,
                contentDescription = stringResource(id = R.string.content_description_passage_daily_deals_fav)
            )
        )

        // The explicit == true test is needed because the flag is nullable, so both null and false
        // leave the button out.
        if (shouldShowFavorites == true) {
            IconButton(
                onClick = onFavoriteClicked,
                modifier = Modifier
                    .size(dimens.size.l)
                    .setId("$viewIdPrefix-fav-button")
                    .constrainAs(favButton, {
                        // Top and end are linked to the parent with no margin, which puts the
                        // button in the top-end corner, above the image's top margin.
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }),
                content = {
                    Icon(
                        imageVector = ImageVector.vectorResource(
                            id = if (isFavorite == true) com.ralvetro.android.onlineislem.R.drawable.ic_filled_favorite_24
                            else com.ralvetro.android.onlineislem.R.drawable.ic_empty_favorite_24
                        ), tint = if (isFavorite == true) Color.Red else Color.Black,
                        contentDescription = stringResource(id = R.string.content_description_passage_daily_deals_delete_fav)
                    )
                }
            )
        }
        Text(
            text = productName,
            modifier = Modifier.setId("$viewIdPrefix-title")
                .constrainAs(titleView) {
                    // The title follows the image's bottom, so its position depends on the image
                    // height of 95 dp plus both margins.
                    top.linkTo(imageView.bottom, margin = verticalSpacingOfElements)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)

                    // fillToConstraints makes the title as wide as the parent span, so long names
                    // wrap within that width and are cut with an ellipsis after two lines.
                    width = Dimension.fillToConstraints
                },
            style = TextStyle(
                color = Color.C_FF2D3C49,
                fontSize = dimens.fontSize.s2,
                letterSpacing = dimens.letterSpacing.minus_xs,
                fontFamily = greyCliff
            ),
            textAlign = TextAlign.Start,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
        val dividerSpacing = dimens.spacing.xs
        // The divider is positioned only from the price row, not from the title, so it moves with
        // the bottom-anchored price rather than with the text above.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .constrainAs(divider) {
                    // The divider's bottom sits dividerSpacing above the price row's top edge.
                    bottom.linkTo(priceText.top, margin = dividerSpacing)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = Color.Grey300
        )
        val priceRowSpacing = dimens.spacing.xxxs
        Row(
            modifier = Modifier.setId("$viewIdPrefix-price-row")
                .constrainAs(priceText) {
                    // The price row is pinned to the parent's bottom, so the card height set by
                    // the caller's modifier decides how much room lies between the title and the
                    // price.
                    bottom.linkTo(parent.bottom, margin = priceRowSpacing)
                    start.linkTo(parent.start)
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Shop-specific offers show the price highlighted and larger
            val priceColor = if (isUsedByShopSpecificOffers.value) Color.Primary else Color.BlackTextColor
            // The flag chooses both the colour and the font size: Primary with fontSize.m1 when it
            // is true, BlackTextColor with fontSize.m3 when it is false.
            Text(
                text = productPrice,
                modifier = Modifier.setId("$viewIdPrefix-price-text"),
                color = priceColor,
                style = TextStyle(
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    fontSize = if (isUsedByShopSpecificOffers.value) dimens.fontSize.m1 else dimens.fontSize.m3
                )
            )
            // The currency shares the price colour but keeps the fixed s1 size whatever the flag
            // says.
            Text(
                text = productCurrency,
                modifier = Modifier.setId("$viewIdPrefix-price-currency-text")
                    .padding(start = dimens.spacing.xxxs),
                color = priceColor,
                style = TextStyle(
                    fontFamily = greyCliff,
                    fontWeight = FontWeight.Bold,
                    fontSize = dimens.fontSize.s1
                ),
                textAlign = TextAlign.Center
            )
        }
        val oldPriceSpacing = dimens.spacing.xxs
        // The old price row exists only for a non-null oldProductPrice, so an empty string still
        // composes an empty struck-through row.
        oldProductPrice?.let { oldPrice ->
            Row(
                modifier = Modifier.setId("$viewIdPrefix-old-price-row")
                    .constrainAs(oldPriceRow) {
                        // Linking both top and bottom to the price row centres the old price
                        // vertically on it, and it starts oldPriceSpacing after the price row's
                        // end.
                        start.linkTo(priceText.end, margin = oldPriceSpacing)
                        top.linkTo(priceText.top)
                        bottom.linkTo(priceText.bottom)
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = oldPrice,
                    modifier = Modifier.setId("$viewIdPrefix-old-price-text"),
                    style = TextStyle(
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        fontSize = dimens.fontSize.s3,
                        color = Color.Grey500,
                        textDecoration = TextDecoration.LineThrough
                    )
                )
                // The old price's currency is drawn grey like the old price, but without the
                // strike-through.
                Text(
                    text = productCurrency,
                    modifier = Modifier.setId("$viewIdPrefix-old-price-currency-text")
                        .padding(start = dimens.spacing.xxxs),
                    style = TextStyle(
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Bold,
                        fontSize = dimens.fontSize.s1,
                        color = Color.Grey500
                    ),
                    textAlign = TextAlign.Center
                )
            }
        }
        discountDetail?.let { detail ->
            Box(
                modifier = Modifier.setId("$viewIdPrefix-discount-detail-container")
                    .constrainAs(discountContainer) {
                        // The discount badge is vertically centred on the favourite button's
                        // reference when the button is composed; otherwise it sits at the top
                        // edge, in the same row the button would occupy.
                        if (shouldShowFavorites == true) {
                            top.linkTo(favButton.top)
                            bottom.linkTo(favButton.bottom)
                        } else {
                            top.linkTo(parent.top)
                        }
                        // In both branches the badge starts at the parent's start, on the opposite
                        // side from the favourite button. Its height is dimens.size.l, the same as
                        // the button's size.
                        start.linkTo(parent.start)
                    }
                    .height(dimens.size.l)
                    .background(
                        color = Color.Error,
                        shape = RoundedCornerShape(dimens.radius.xxs)
                    )
                    .padding(horizontal = dimens.spacing.xs),
                contentAlignment = Alignment.CenterStart
            ) {
                // The badge text is limited to one line with no overflow given, so Compose's
                // default clipping applies to long details. The fixed container height keeps the
                // badge row-sized.
                Text(
                    text = detail,
                    modifier = Modifier.setId("$viewIdPrefix-discount-detail-text"),
                    maxLines = 1,
                    style = TextStyle(
                        color = Color.White,
                        fontFamily = greyCliff,
                        fontWeight = FontWeight.Medium,
                        fontSize = dimens.fontSize.s2,
                        letterSpacing = dimens.letterSpacing.minus_xxxxs,
                        lineHeight = dimens.fontSize.l1
                    )
                )
            }
        }
    }
}
