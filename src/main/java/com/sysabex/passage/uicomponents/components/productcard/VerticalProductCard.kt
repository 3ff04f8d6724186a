/*
 * Draws a fixed-size product card in a vertical layout, plus a helper that places the out-of-stock
 * notify action at the bottom of its area. VerticalProductCard reads the card's screen type from
 * productItem.productType and uses it to size the card, configure the header and slider, and
 * decide whether the stock bar and rating appear. It then stacks the header, the image slider, an
 * optional color-and-stock bar and the name above a bottom region whose content depends on stock
 * status. A tap on the content column sends navigateWebUrl to onClickToCard, and favorite taps go
 * to onFavoriteClick. The notify action goes through OutOfStockSection, which pairs the product
 * with the string the inner content reports.
 */
package com.sysabex.passage.uicomponents.components.productcard

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.slider.IndicatorPosition
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.noRippleClickable
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.core.extension.isNullOrZero
import com.ralvetro.core.extension.isZero
import com.sysabex.passage.uicomponents.components.util.ProductCardType
import com.sysabex.passage.uicomponents.components.util.ReviewRatingStatus
import com.sysabex.passage.uicomponents.components.util.StockStatus
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * VerticalProductCard is a composable function that represents a vertical product card.
 * It displays various details of the product including name, price, badges, images, and stock information.
 *
 * @param modifier Modifier to apply to the card.
 * @param productItem ProductItem containing all data for the card.
 * @param showHeader Boolean passed to the header section (e.g., favorite button, stock status).
 * @param viewIdPrefix A prefix string for setting unique IDs for testing and accessibility.
 * @param productStockText A string shown after the stock count (e.g., "in stock").
 * @param index The index of the card in a list, used for unique ID generation.
 * @param onClickToCard Callback for handling card click events.
 * @param onFavoriteClick Callback for handling favorite button click events.
 * @param onNotifyMeClick Callback for handling the notify-me action of an out of stock product.
 */
@Composable
fun VerticalProductCard(
    modifier: Modifier = Modifier,
    productItem: ProductItem,
    showHeader: Boolean = true,
    viewIdPrefix: String,
    productStockText: String,
    index: Int,
    onClickToCard: (String) -> Unit,
    onFavoriteClick: (Boolean) -> Unit,
    onNotifyMeClick: (ProductItem, String) -> Unit
) {
    // The screen type decides the card height, the header and slider layouts, whether the stock
    // bar appears, and whether the rating appears.
    val screenType = productItem.productType

    // Width is fixed at 160dp and height depends on screen type: HOME gives 302dp, LANDING_PAGE
    // gives 330dp, and every other type, CATEGORIES included, gives 350dp. The root id has no
    // separators, so prefix "home" with index 3 gives "homeproduct-card-root3".
    Card(
        modifier = modifier
            .width(160.dp)
            .height(
                when (screenType) {
                    ScreenType.HOME -> 302.dp
                    ScreenType.LANDING_PAGE -> 330.dp
                    else -> 350.dp
                }
            )
            .background(
                color = Color.White,
                shape = RoundedCornerShape(dimens.radius.m2)
            )
            .setId(viewIdPrefix + "product-card-root" + index)
    ) {
        // The click handler sits on this inner column rather than on the Card, and
        // noRippleClickable shows no ripple on tap. Clicks that the header's favorite control or
        // the notify action handle themselves go to their own callbacks.
        Column(
            modifier = Modifier
                .background(Color.White)
                .noRippleClickable {
                    onClickToCard.invoke(productItem.navigateWebUrl)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The header receives the favorite state, the badge icon and text, the stock status
            // and a background color hex string, and forwards favorite taps unchanged to
            // onFavoriteClick.
            HeaderContent(
                viewIdPrefix = viewIdPrefix,
                index = index,
                isFavorite = productItem.isFavorite,
                showHeader = showHeader,
                cardType = screenType,
                iconUrl = productItem.headerBadgeIconUrl,
                text = productItem.headerBadgeText,
                stockStatus = productItem.stockStatus,
                stockInfoBackgroundColor = productItem.headerBackgroundColorHex,
                onFavoriteClick = onFavoriteClick
            )

            // The slider id uses the prefix but not the index, so every card built with the same
            // prefix gets the same slider id. Images sit in a 140dp square, and the slider's
            // indicator is placed at the end.
            TopContentWithSlider(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = Color.White
                    )
                    .wrapContentHeight()
                    .setId(viewIdPrefix + "-" + "vertical-card-product-slider"),
                modifierForTopContent = Modifier
                    .size(140.dp)
                    .padding(top = dimens.spacing.s1)
                    .background(Color.White),
                viewIdPrefix = viewIdPrefix,
                productImageUiModel = productItem.productImageUiModel,
                screenType = screenType,
                productCardType = ProductCardType.VERTICAL,
                contentPadding = PaddingValues(
                    horizontal = dimens.spacing.xxs
                ),
                indicatorPosition = IndicatorPosition.END
            )

            // The color-and-stock bar appears only on landing-page cards whose stock is neither
            // null nor zero. On other screens this space is left out and the name follows the
            // slider directly.
            if (screenType == ScreenType.LANDING_PAGE && !productItem.stock.isNullOrZero()) {
                val stockBarModifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = dimens.spacing.s1
                    )
                // Colors come only from the first product image. An empty image list or null
                // colors gives an empty persistent list instead of failing.
                val colors = productItem.productImageUiModel.productImageList
                    .firstOrNull()?.colors?.toImmutableList() ?: persistentListOf()
                // The count is placed before the caller's text, so a stock of 5 with "in stock"
                // reads "5 in stock".
                val stockText = "${productItem.stock} $productStockText"

                ColorAndStockBar(
                    modifier = stockBarModifier,
                    viewIdPrefix = viewIdPrefix,
                    colors = colors,
                    stockText = stockText
                )
            }

            Spacer(modifier = Modifier.height(dimens.spacing.xxs))

            ProductNameContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(color = Color.White),
                productName = productItem.name,
                viewIdPrefix = viewIdPrefix,
                index = index
            )

            // weight(1f) gives this column whatever height the fixed-height card has left after
            // the sections above it, and its children are centered vertically within that space.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // AVAILABLE with a zero stock count shows the out-of-stock section, and AVAILABLE
                // with any other count shows badges and prices. UNAVAILABLE always shows the
                // out-of-stock section, and any other status leaves this region empty.
                when (productItem.stockStatus) {
                    StockStatus.AVAILABLE -> {
                        if (productItem.stock.isZero()) {
                            OutOfStockSection(
                                viewIdPrefix = viewIdPrefix,
                                index = index,
                                notifyMeButtonText = productItem.notifyMeButtonText,
                                navigateWebUrl = productItem.navigateWebUrl,
                                productItem = productItem,
                                onNotifyMeClick = onNotifyMeClick
                            )
                        } else {
                            // The rating and the spacer after it appear only on CATEGORIES cards
                            // whose rating status is VISIBLE, so cards on other screens skip
                            // straight to the badges.
                            if (productItem.reviewRatingStatus == ReviewRatingStatus.VISIBLE &&
                                screenType == ScreenType.CATEGORIES
                            ) {
                                RatingBarContent(
                                    viewIdPrefix = viewIdPrefix,
                                    index = index,
                                    rating = productItem.reviewRatingAverage
                                )
                                Spacer(modifier = Modifier.height(dimens.spacing.s1))
                            }

                            // Footer badges come between the optional rating and the prices, with
                            // an s2 spacer separating them from the price block.
                            MiddleContent(
                                viewIdPrefix = viewIdPrefix,
                                footerBadges = productItem.footerBadges
                            )

                            Spacer(modifier = Modifier.height(dimens.spacing.s2))

                            // Sale price, original price, discount and note text are passed as
                            // preformatted strings, and the VERTICAL card type selects the
                            // vertical price layout.
                            BottomContent(
                                viewIdPrefix = viewIdPrefix,
                                index = index,
                                price = productItem.salePriceText,
                                oldPrice = productItem.originalPriceText,
                                discount = productItem.discountText,
                                priceInfoMessage = productItem.productNoteText,
                                productCardType = ProductCardType.VERTICAL
                            )
                        }
                    }

                    StockStatus.UNAVAILABLE -> {
                        OutOfStockSection(
                            viewIdPrefix = viewIdPrefix,
                            index = index,
                            notifyMeButtonText = productItem.notifyMeButtonText,
                            navigateWebUrl = productItem.navigateWebUrl,
                            productItem = productItem,
                            onNotifyMeClick = onNotifyMeClick
                        )
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Fills all the space it is given and pins the notify content to its bottom center with xs padding
 * beneath it. The explicit align on the child takes precedence over the Box's TopStart alignment.
 * The notifyMeButtonText is shown as the out-of-stock message.
 */
@Composable
fun OutOfStockSection(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    index: Int,
    notifyMeButtonText: String,
    navigateWebUrl: String,
    productItem: ProductItem,
    onNotifyMeClick: (ProductItem, String) -> Unit
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The inner content reports only a string, named stockCode here. This lambda adds the
        // captured productItem so that onNotifyMeClick receives both the product and that string.
        OutOfStockContent(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = dimens.spacing.xs),
            viewIdPrefix = viewIdPrefix,
            index = index,
            outOfStockMessage = notifyMeButtonText,
            navigateWebUrl = navigateWebUrl,
            navigateWeb = { stockCode -> onNotifyMeClick(productItem, stockCode) }
        )
    }
}
