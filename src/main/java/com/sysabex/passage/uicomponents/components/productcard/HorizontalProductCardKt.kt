/*
 * Renders a horizontal product card from a ProductItem: an image slider at the top, then either a
 * header overlay (in stock) or an out-of-stock section, and a product info column pinned to the
 * bottom, all placed with ConstraintLayout inside a fixed-width Card. ProductInfoContent decides
 * which rows appear from the stock status, the screen type and the rating status. It uses the two
 * private predicates at the end of the file for some of those rows. User actions are passed up
 * through the callbacks: a tap anywhere on the card sends navigateWebUrl, the header reports the
 * new favourite state, and the out-of-stock section sends a stock code. Every child gets
 * viewIdPrefix and index so that its view ids are unique per card.
 */
package com.sysabex.passage.uicomponents.components.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.ralvetro.android.onlineislem.core.ui.compose.component.image.OverlappingCirclesWithCount
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.component.slider.IndicatorPosition
import com.sysabex.passage.uicomponents.components.util.ProductCardType
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.getScreenWidth
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.isNullOrZero
import com.sysabex.passage.uicomponents.components.util.ReviewRatingStatus
import com.sysabex.passage.uicomponents.components.util.StockStatus
import com.sysabex.passage.uicomponents.model.productcard.ProductItem
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * The default width is the screen width minus three dimens.size.s steps. The height comes from the
 * aspect ratio rather than from the content.
 */
@Composable
fun HorizontalProductCard(
    modifier: Modifier = Modifier,
    productItem: ProductItem,
    showHeader: Boolean = true,
    screenWidth: Dp = getScreenWidth().dp - ((dimens.size.s * 3)),
    viewIdPrefix: String,
    index:Int,
    productStockText:String="",
    onClickToCard: (String) -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
    onNotifyMeClick: (String) -> Unit
) {
    // The HOME ratio is wider than the one used for other screens: a 300dp card is about 173.7dp
    // tall on HOME (300 / 1.7268) and about 188.1dp tall elsewhere (300 / 1.5952). The root id
    // joins its parts with no separator, so prefix "home" and index 2 give
    // "homehorizontal-product-card-root2".
    Card(
        modifier = modifier
            .width(screenWidth)
            .background(
                color = Color.White,
                shape = RoundedCornerShape(dimens.radius.m2)
            )
            .setId(id = "$viewIdPrefix" + "horizontal-product-card-root" + index)
            .aspectRatio( if(productItem.productType == ScreenType.HOME) 1.72680412f else 1.5952381f),
    ) {
        // The whole layout is the click target and has no ripple. Child composables that handle
        // their own clicks, such as the favourite button, sit on top of it.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White)
                .noRippleClickable { onClickToCard(productItem.navigateWebUrl) }
        ) {
            // Theme values are read here because the constrainAs blocks are not composable
            val spacing = dimens.spacing
            val size = dimens.size

            // headerButtons is bound by either HeaderContent or OutOfStockSection. The two are
            // chosen by opposite stockStatus checks, so only one of them takes the reference in
            // any composition.
            val (
                productImage,
                headerButtons,
                productInfo,
            ) = createRefs()
            ProductImageContent(
                modifier = Modifier.constrainAs(productImage) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                productItem = productItem,
                viewIdPrefix = viewIdPrefix,
                index = index
            )

            if(productItem.stockStatus == StockStatus.AVAILABLE) {
                HeaderContent(
                    modifier = Modifier.constrainAs(headerButtons) {
                        // The header's top is set 10dp before the image's top, while its start and
                        // end are inset by spacing.s1.
                        top.linkTo(productImage.top, margin = -10.dp)
                        start.linkTo(parent.start, margin = spacing.s1)
                        end.linkTo(parent.end, margin = spacing.s1)
                        // With showHeader false the header is still composed but marked Gone, so
                        // it drops out of the layout instead of leaving empty space.
                        visibility = if (showHeader) Visibility.Visible else Visibility.Gone
                    },
                    viewIdPrefix = viewIdPrefix,
                    index = index,
                    isFavorite = productItem.isFavorite,
                    showHeader = showHeader,
                    cardType = productItem.productType,
                    iconUrl = productItem.headerBadgeIconUrl,
                    text = productItem.headerBadgeText,
                    stockStatus = productItem.stockStatus,
                    stockInfoBackgroundColor = productItem.headerBackgroundColorHex,
                    onFavoriteClick = { isFavorite ->
                        onFavoriteClick.invoke(isFavorite)
                    },
                )
            }
            // The info column has no top constraint, so its height follows its content and it sits
            // against the bottom, spacing.s1 up. Its width stretches between the size.xs margins.
            ProductInfoContent(
                modifier = Modifier.constrainAs(productInfo) {
                    start.linkTo(parent.start, margin = size.xs)
                    end.linkTo(parent.end, margin = size.xs)
                    bottom.linkTo(parent.bottom, margin = spacing.s1)
                    width = Dimension.fillToConstraints
                },
                viewIdPrefix = viewIdPrefix,
                index = index,
                item = productItem,
                productStockText=productStockText
            )
            if(productItem.stockStatus != StockStatus.AVAILABLE) {
                // The out-of-stock section's callback receives two values, but only the stock code
                // is forwarded to onNotifyMeClick.
                OutOfStockSection(
                    viewIdPrefix = viewIdPrefix,
                    index = index,
                    modifier = Modifier.constrainAs(headerButtons) {
                        // When the header is hidden the top margin falls to 0dp, although the
                        // section itself is Gone in that case.
                        top.linkTo(
                            productImage.bottom,
                            margin = if (showHeader) spacing.l else 0.dp
                        )
                        // Linking both top and bottom centres the section vertically between the
                        // image's bottom edge and the card's bottom edge.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, margin = spacing.s1)
                        end.linkTo(parent.end, margin = spacing.s1)
                        visibility =
                            if (showHeader) Visibility.Visible else Visibility.Gone
                    },
                    productItem = productItem,
                    notifyMeButtonText = productItem.notifyMeButtonText,
                    navigateWebUrl = productItem.navigateWebUrl,
                    onNotifyMeClick = { _, stockCode ->
                        onNotifyMeClick(stockCode)
                    })
            }

        }
    }
}

/**
 * An out-of-stock item shows only its name. The rating, badge, colour and stock rows are shown
 * only when the item is AVAILABLE.
 */
@Composable
internal fun ProductInfoContent(
    modifier: Modifier,
    viewIdPrefix: String,
    index:Int,
    item: ProductItem,
    productStockText:String=""
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductNameContent(
            productName = item.name,
            viewIdPrefix = viewIdPrefix,
            index = index
        )
        if(item.stockStatus == StockStatus.AVAILABLE){
            // The rating bar needs the CATEGORIES screen type and VISIBLE ratings. In every other
            // case a spacer of dimens.size.s takes its place, so the badges start at a similar
            // height.
            if(isShowRatingBar(item)) {
                RatingBarContent(
                    viewIdPrefix = viewIdPrefix,
                    index = index,
                    rating = item.reviewRatingAverage
                )
            }else{
                Spacer(Modifier.height(dimens.size.s))
            }
            MiddleContent(
                viewIdPrefix = viewIdPrefix,
                footerBadges = item.footerBadges,
            )
            Spacer(Modifier.height(dimens.size.s))
            // A null or zero stock sends a landing-page item to the else branch. That branch draws
            // nothing for LANDING_PAGE, because isShowOverLappingCircles requires CATEGORIES.
            if (item.productType == ScreenType.LANDING_PAGE && !item.stock.isNullOrZero()) {
                // The colours come from the first product image, or an empty list if there is
                // none. With stock 5 and productStockText "left", the bar reads "5 left".
                ColorAndStockBar(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = dimens.spacing.s1),
                    viewIdPrefix = viewIdPrefix,
                    colors = item.productImageUiModel.productImageList.firstOrNull()?.colors?.toImmutableList()?: persistentListOf(),
                    stockText = "${item.stock} $productStockText"
                )
            }else{
                // HOME cards reach this branch but show no circles.
                if(isShowOverLappingCircles(item)) {
                    OverlappingCirclesWithCount(
                        modifier = Modifier.padding(start = dimens.spacing.xs),
                        colors = item.productImageUiModel.productImageList.firstOrNull()?.colors ?: emptyList(),
                        viewIdPrefix = viewIdPrefix
                    )
                }
            }
        }
    }
}

/**
 * All three conditions must hold. When this is called from ProductInfoContent the stock check is
 * already true there.
 */
private fun isShowRatingBar(productItem: ProductItem):Boolean{
    return  productItem.stockStatus == StockStatus.AVAILABLE && productItem.reviewRatingStatus == ReviewRatingStatus.VISIBLE && productItem.productType == ScreenType.CATEGORIES
}

/**
 * Only in-stock category cards show the colour circles, and they take their colours from the first
 * product image.
 */
private fun isShowOverLappingCircles(productItem: ProductItem):Boolean{
    return productItem.stockStatus == StockStatus.AVAILABLE && productItem.productType == ScreenType.CATEGORIES
}

/**
 * The product's image slider at the top of a horizontal card: the images of productImageUiModel,
 * without the colour dots (those appear on vertical category cards only).
 */
@Composable
internal fun ProductImageContent(
    modifier: Modifier,
    productItem: ProductItem,
    viewIdPrefix: String,
    index: Int
) {
    // The image id uses hyphens, so prefix "home" and index 2 give
    // "home-horizontal-product-card-image-2". The slider's page indicator is placed at the END
    // position.
    TopContentWithSlider(
        modifier = modifier,
        modifierForTopContent = Modifier.setId("$viewIdPrefix-horizontal-product-card-image-$index"),
        viewIdPrefix = viewIdPrefix,
        productImageUiModel = productItem.productImageUiModel,
        screenType = productItem.productType,
        productCardType = ProductCardType.HORIZONTAL,
        indicatorPosition = IndicatorPosition.END
    )
}
