/*
 * Builds the shared pieces of product cards in Jetpack Compose, from the list containers down to
 * single rows of text. ProductCardRoot lays products out in a snapping LazyRow, and
 * ProductCardSliderRoot lays them out in an auto-sliding SliderWithCustomIndicator. Both
 * optionally show a Header, and both hand each item to the caller's productCardContent lambda, so
 * the card itself is drawn by the caller. That card is built from the other composables here: an
 * image slider with badges, header, name, rating, footer badges, prices and a stock bar. Nearly
 * every element gets a test id from setId, formed as viewIdPrefix, a fixed role name and the item
 * index, so ids stay distinct per card position.
 */
package com.sysabex.passage.uicomponents.components.productcard

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.components.rememberImageComponent
import com.skydoves.landscapist.glide.GlideImage
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.ratingbar.RatingBar
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.NumberOfProductCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.image.OverlappingCirclesWithCount
import com.ralvetro.android.onlineislem.core.ui.compose.component.slider.IndicatorPosition
import com.ralvetro.android.onlineislem.core.ui.compose.component.slider.SliderWithCustomIndicator
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF99A6C0
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFE26B77
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Grey500
import com.ralvetro.android.onlineislem.core.ui.compose.theme.GreyCliff
import com.ralvetro.android.onlineislem.core.ui.compose.theme.Primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.core.ui.compose.util.getScreenWidth
import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.R
import com.sysabex.passage.uicomponents.components.header.Header
import com.sysabex.passage.uicomponents.components.util.BodyBadgeType
import com.sysabex.passage.uicomponents.components.util.FavoriteButton
import com.sysabex.passage.uicomponents.components.util.ProductCardType
import com.sysabex.passage.uicomponents.components.util.StockInfoContent
import com.sysabex.passage.uicomponents.components.util.StockStatus
import com.sysabex.passage.uicomponents.model.productcard.Badge
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductImageItem
import com.sysabex.passage.uicomponents.model.productcard.ProductImageUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * One shared empty list used as the default for ColorAndStockBar's colors, so every call without
 * colors gets the same immutable instance.
 */
private val EmptyColors = persistentListOf<String>()

/**
 * Shows an optional header above a horizontally scrolling, snapping row of product cards. If
 * cardProductUiModel is null, nothing is emitted at all. If only productItems is null, the header
 * (when enabled) still appears above an empty area. Each item is drawn by productCardContent,
 * which receives the item, its position and viewIdPrefix unchanged as its third argument.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ProductCardRoot(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    timerState: TimerTime? = null,
    showHeader: Boolean = true,
    backgroundColor: Color? = null,
    titleColor: Color,
    viewAllButtonColor: Color,
    layoutInfoBackgroundColor: Color,
    cardProductUiModel: CardProductUiModel?,
    listState: LazyListState? = null,
    onClickShowAllButton: (String, ViewAllButtonAnalyticEventUiModel) -> Unit,
    productCardContent: @Composable (
        productItem: ProductItem,
        index: Int,
        viewIdPrefixWithCarouselId: String
    ) -> Unit
) {
    // An explicit backgroundColor wins; otherwise the layout's own background color is used for
    // the column, the header and the row alike.
    val containerBackgroundColor = backgroundColor ?: layoutInfoBackgroundColor

    // A caller-supplied state lets the caller observe or restore the scroll position; without one,
    // the state is remembered here and survives recomposition.
    val lazyListState = listState ?: rememberLazyListState()
    // The top padding of this column is zero when the header is shown and Dimens.spacing.m2 when
    // it is hidden, so the first row never sits flush against whatever is above it.
    cardProductUiModel?.let { model ->
        Column(
            modifier = Modifier
                .background(containerBackgroundColor)
                .padding(top = if (showHeader) Dimens.spacing.zero else Dimens.spacing.m2)
        ) {
            // The header gets the same resolved background, so it blends with the row beneath it.
            if (showHeader) {
                Header(
                    headerUiModel = model.headerUiModel,
                    timerState = timerState,
                    backgroundColor = containerBackgroundColor,
                    titleColor = titleColor,
                    viewAllButtonColor = viewAllButtonColor,
                    viewIdPrefix = viewIdPrefix,
                    onClickShowAllButton = onClickShowAllButton
                )
            }
            // The bottom content padding below is Dimens.spacing.m2 only when the caller passed
            // backgroundColor, giving a colored block some space at its bottom edge; with the
            // layout color it is zero.
            model.productItems?.let { productItems ->
                LazyRow(
                    modifier = modifier.background(containerBackgroundColor),
                    state = lazyListState,
                    contentPadding = PaddingValues(
                        start = Dimens.spacing.m1,
                        end = Dimens.spacing.m1,
                        bottom = backgroundColor?.let { Dimens.spacing.m2 } ?: Dimens.spacing.zero
                    ),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.spacing.m1),
                    flingBehavior = rememberSnapFlingBehavior(lazyListState)
                ) {
                    // The index passed on is the item's position in productItems, which the card
                    // uses in its test ids.
                    itemsIndexed(productItems) { index, productItem ->
                        productCardContent(productItem, index, viewIdPrefix)
                    }
                }
            }
        }
    }
}

/**
 * Same layout as ProductCardRoot but with an auto-advancing slider and page indicator instead of a
 * free-scrolling row. The header is off by default here. Unlike ProductCardRoot, nothing at all is
 * shown when the model is null or holds no non-null products.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun ProductCardSliderRoot(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    timerState: TimerTime? = null,
    showHeader: Boolean = false,
    backgroundColor: Color? = null,
    selectedIndicatorColor: Color = Color.C_FF002E5F,
    unselectedIndicatorColor: Color = Color.Grey400,
    titleColor: Color,
    viewAllButtonColor: Color,
    layoutInfoBackgroundColor: Color,
    cardProductUiModel: CardProductUiModel?,
    autoSlideIntervalMillis: Long,
    onClickShowAllButton: (String, ViewAllButtonAnalyticEventUiModel) -> Unit,
    productCardContent: @Composable (
        productItem: ProductItem,
        index: Int,
        viewIdPrefixWithCarouselId: String
    ) -> Unit
) {
    // Resolved as in ProductCardRoot: the explicit color first, then the layout color.
    val containerBackgroundColor = backgroundColor ?: layoutInfoBackgroundColor

    // Null entries are dropped before counting, so a list such as [a, null] counts as one product
    // and shows no indicator.
    val products = cardProductUiModel?.productItems?.filterNotNull()
    // Both checks are needed: the model supplies the header, and an empty product list would give
    // an empty slider.
    if (cardProductUiModel != null && !products.isNullOrEmpty()) {
        // Top padding follows the same rule as ProductCardRoot: zero with the header,
        // Dimens.spacing.m2 without it.
        Column(
            modifier = Modifier
                .background(containerBackgroundColor)
                .padding(top = if (showHeader) Dimens.spacing.zero else Dimens.spacing.m2)
        ) {
            // The header reuses the resolved background so it matches the slider area.
            if (showHeader) {
                // Receives the same header model, timer, colors, id prefix and click callback that
                // ProductCardRoot passes.
                Header(
                    headerUiModel = cardProductUiModel.headerUiModel,
                    timerState = timerState,
                    backgroundColor = containerBackgroundColor,
                    titleColor = titleColor,
                    viewAllButtonColor = viewAllButtonColor,
                    viewIdPrefix = viewIdPrefix,
                    onClickShowAllButton = onClickShowAllButton
                )
            }
            // The selected indicator is a 32 by 6 dp pill and the others are 6 dp dots. Sliding is
            // always automatic, at the caller's interval. The indicator appears only with two or
            // more products, since a single page has nothing to switch to. The bottom padding
            // follows the same explicit-background rule as the lazy row.
            SliderWithCustomIndicator(
                modifier = modifier.background(containerBackgroundColor),
                items = products,
                viewIdPrefix = viewIdPrefix,
                itemContent = { product, index ->
                    productCardContent(product, index, viewIdPrefix)
                },
                selectedIndicatorColor = selectedIndicatorColor,
                unselectedIndicatorColor = unselectedIndicatorColor,
                selectedIndicatorSizes = Pair(32.dp, 6.dp),
                unselectedIndicatorSizes = Pair(6.dp, 6.dp),
                indicatorPadding = Dimens.spacing.xxxs,
                spacingBetweenItems = Dimens.spacing.m1,
                spacingBetweenWithIndicator = Dimens.spacing.s1,
                autoSlide = true,
                autoSlideIntervalMillis = autoSlideIntervalMillis,
                contentPadding = PaddingValues(
                    start = Dimens.spacing.m2,
                    end = Dimens.spacing.m2,
                    bottom = backgroundColor?.let { Dimens.spacing.m2 } ?: Dimens.spacing.zero
                ),
                showIndicator = products.size > 1
            )
        }
    }
}

/**
 * Shows a product's images in a slider whose items are about half the screen wide. Each page is
 * drawn by TopContentItemView. The page indicator shows only on CATEGORIES screens, and the color
 * circles above it only on CATEGORIES screens with VERTICAL cards.
 */
@Composable
internal fun TopContentWithSlider(
    modifier: Modifier,
    modifierForTopContent: Modifier,
    viewIdPrefix: String,
    productImageUiModel: ProductImageUiModel,
    screenType: ScreenType,
    productCardType: ProductCardType,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    indicatorPosition: IndicatorPosition
) {
    // Passed straight to the slider; the color circles further down also read the first entry of
    // this list.
    val productImageList = productImageUiModel.productImageList
    // Half of getScreenWidth() converted to dp, minus three times Dimens.size.s. For example, a
    // return value of 360 gives 180.dp less three Dimens.size.s.
    val contentWidth = (getScreenWidth() / 2).dp - Dimens.size.s * 3
    // Used as the color of the selected indicator.
    val defaultColor = Color.C_FF99A6C0
    // Used as the color of the unselected indicators.
    val indicatorUnselectedColor = Color.Grey400
    val indicatorSize = Pair(6.dp, 6.dp) // Normal indicator size
    // The selected indicator is wider than the others (16 by 6 dp against 6 by 6), so the current
    // page stands out by its shape.
    val indicatorSelectedSize = Pair(16.dp, 6.dp) // Selected indicator size
    val indicatorPadding = Dimens.spacing.xxxs
    // This value is passed below as the spacing between slider items, not as a corner radius.
    val RoundedCorner = Dimens.spacing.xxxs
    // Declared but not passed to the slider.
    val defaultCornerSize = Dimens.spacing.s2

    // The same modifierForTopContent is applied to every page, while the outer modifier sizes the
    // slider as a whole.
    SliderWithCustomIndicator(
        modifier = modifier,
        items = productImageList,
        viewIdPrefix = viewIdPrefix,
        itemWidth = contentWidth,
        indicatorPosition = indicatorPosition,
        itemContent = { item, index ->
            TopContentItemView(
                modifier = modifierForTopContent,
                viewIdPrefix = viewIdPrefix,
                index = index,
                productImageItem = item
            )
        },
        indicatorHeader = {
            if (screenType == ScreenType.CATEGORIES && productCardType == ProductCardType.VERTICAL) {
                // The colors come only from the first image; if the list is empty or that image
                // has no colors, no circles are drawn.
                productImageUiModel.productImageList.firstOrNull()?.colors?.let { colors ->
                    OverlappingCirclesWithCount(
                        colors = colors,
                        viewIdPrefix = viewIdPrefix
                    )
                }
            }
        },
        selectedIndicatorColor = defaultColor,
        unselectedIndicatorColor = indicatorUnselectedColor,
        selectedIndicatorSizes = indicatorSelectedSize,
        unselectedIndicatorSizes = indicatorSize,
        indicatorPadding = indicatorPadding,
        spacingBetweenItems = RoundedCorner,
        contentPadding = contentPadding,
        showIndicator = screenType == ScreenType.CATEGORIES
    )
}

/**
 * Draws one product image filling its box, with an optional badge on top. A null productImageItem
 * still draws the image slot, loading a null URL. The badge is drawn only when showBadge is
 * exactly true.
 */
@Composable
fun TopContentItemView(
    modifier: Modifier,
    viewIdPrefix: String,
    index: Int,
    productImageItem: ProductImageItem?
) {
    // The Box fills its space so the badges below can align to its bottom corners.
    Box(
        modifier = modifier
            .fillMaxSize()
    ) {
        // ContentScale.Fit keeps the whole image visible inside the box instead of cropping it;
        // the id ends with the page index.
        GlideImage(
            component = rememberImageComponent { },
            modifier = Modifier
                .align(Alignment.Center)
                .setId("$viewIdPrefix-product-card-image-$index")
                .fillMaxSize(),
            imageOptions = ImageOptions(
                contentDescription = stringResource(R.string.content_description_banner_card_image),
                contentScale = ContentScale.Fit
            ),
            imageModel = { productImageItem?.imageUrl }
        )
        // Comparing with true handles a null item, and it lets the fields below be read without
        // null checks.
        if (productImageItem?.showBadge == true) {
            // Only the two types below draw anything; every other badge type leaves the image
            // bare.
            when (productImageItem.bodyBadgeType) {
                // A circular sticker at the bottom-right corner of the image.
                BodyBadgeType.ROUND_STICKER -> {
                    // The badge text, background and text colors are forwarded as strings;
                    // RoundSticker converts the colors.
                    RoundSticker(
                        modifier = Modifier.align(Alignment.BottomEnd),
                        viewIdPrefix = viewIdPrefix,
                        index = index,
                        supplierInformation = productImageItem.bodyBadgeText,
                        backgroundColor = productImageItem.bodyBadgeBackgroundColor,
                        textColor = productImageItem.bodyBadgeTextColor
                    )
                }

                // A full-width strip along the bottom edge of the image.
                BodyBadgeType.IMAGE_BAND -> {
                    // Gets the same three badge fields as the sticker, with the text passed as
                    // paymentOption.
                    ImageBand(
                        modifier = Modifier.align(Alignment.BottomCenter),
                        viewIdPrefix = viewIdPrefix,
                        index = index,
                        paymentOption = productImageItem.bodyBadgeText,
                        backgroundColor = productImageItem.bodyBadgeBackgroundColor,
                        textColor = productImageItem.bodyBadgeTextColor
                    )
                }

                else -> {}
            }
        }
    }
}

/**
 * Shows a rounded, centered out-of-stock message; tapping anywhere on it calls navigateWeb with
 * navigateWebUrl.
 */
@Composable
fun OutOfStockContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    index: Int,
    outOfStockMessage: String,
    navigateWebUrl: String,
    navigateWeb: (String) -> Unit,
) {
    // The padding comes before background, so the gray rounded shape is inset by Dimens.spacing.s2
    // from the box's edges, and the clickable area follows the same inset shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                Dimens.spacing.s2
            )
            .background(
                color = Color.Grey400,
                shape = RoundedCornerShape(
                    Dimens.radius.xl
                )
            )
            .clip(
                shape = RoundedCornerShape(
                    Dimens.radius.xl
                )
            )
            .clickable(onClick = { navigateWeb(navigateWebUrl) }),
        contentAlignment = Alignment.Center
    ) {
        // Kept to one line with an ellipsis, so a long message never grows the box's height.
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-out-of-stock-text-$index")
                .align(Alignment.Center)
                .padding(Dimens.spacing.s1),
            text = outOfStockMessage,
            fontSize = Dimens.fontSize.s2,
            color = Color.C_FF002E5F,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Medium,
            fontFamily = GreyCliff,
        )
    }
}

/**
 * Shows the old price with a strike-through next to the discount on one row, then the current
 * price and its info message underneath. The extra gap and the layout of the price part depend on
 * productCardType.
 */
@Composable
fun BottomContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    index: Int,
    price: String,
    oldPrice: String,
    discount: String,
    priceInfoMessage: String,
    productCardType: ProductCardType
) {
    // One style shared by every price text here and passed on to PriceInfoContent, so all of them
    // use the same font family and centering.
    val textStyle = TextStyle(
        fontFamily = GreyCliff,
        textAlign = TextAlign.Center
    )
    // The outer Column stacks the old-price row above the price block.
    Column(modifier = modifier) {
        // Top alignment keeps the old price and the discount level along their tops.
        Row(verticalAlignment = Alignment.Top) {
            // The old price is drawn in gray with a line through it.
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-old-price-text-$index")
                    .padding(start = Dimens.spacing.s1),
                text = oldPrice,
                style = textStyle,
                fontWeight = FontWeight.Normal,
                fontSize = Dimens.fontSize.s1,
                color = Color.Grey500,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                textDecoration = TextDecoration.LineThrough
            )
            // A fixed gap so the old price and the discount never touch.
            Spacer(
                modifier = Modifier.width(
                    Dimens.size.xxs
                )
            )
            // The end padding mirrors the old price's start padding, so the row is inset equally
            // on both sides.
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-discount-text-$index")
                    .padding(end = Dimens.spacing.s1),
                text = discount,
                style = textStyle,
                fontWeight = FontWeight.SemiBold,
                fontSize = Dimens.fontSize.s1,
                color = Color.C_FFE26B77,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // Only vertical cards get a gap between the discount row and the price block.
        if (productCardType == ProductCardType.VERTICAL) {
            // The gap is Dimens.size.xxs high.
            Spacer(
                Modifier
                    .height(Dimens.size.xxs)
            )
        }
        // PriceInfoContent receives the shared textStyle and decides its own layout from
        // productCardType.
        PriceInfoContent(
            modifier = Modifier,
            viewIdPrefix = viewIdPrefix,
            textStyle = textStyle,
            index = index,
            price = price,
            priceInfoMessage = priceInfoMessage,
            productCardType = productCardType
        )
    }
}

/**
 * Draws the price and the price info message, each only when not empty. The two texts are stacked
 * for VERTICAL cards and placed side by side for HORIZONTAL cards.
 */
@Composable
private fun PriceInfoContent(
    modifier: Modifier,
    viewIdPrefix: String,
    textStyle: TextStyle,
    index: Int,
    price: String,
    priceInfoMessage: String,
    productCardType: ProductCardType
) {
    // Both texts are built once in this lambda and reused by each layout branch, so the two
    // layouts always show the same elements.
    val content: @Composable () -> Unit = {
        if (price.isNotEmpty()) {
            // The price is the boldest and largest text in the price area.
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-price-text-$index")
                    .padding(start = Dimens.spacing.s1),
                text = price,
                style = textStyle,
                fontWeight = FontWeight.Bold,
                color = Color.C_FF002E5F,
                fontSize = Dimens.fontSize.s2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        if (priceInfoMessage.isNotEmpty()) {
            // On horizontal cards the message gets only 0.8 dp of vertical padding and
            // Dimens.spacing.xxxs of horizontal padding, so it fits beside the price. On vertical
            // cards it gets Dimens.spacing.xxxs vertically and Dimens.spacing.s1 horizontally,
            // matching the price's start inset.
            Text(
                modifier = Modifier
                    .setId("$viewIdPrefix-price-info-text-$index")
                    .padding(
                        vertical = (if (productCardType == ProductCardType.HORIZONTAL) 0.8.dp else Dimens.spacing.xxxs),
                        horizontal = (if (productCardType == ProductCardType.HORIZONTAL) Dimens.spacing.xxxs else Dimens.spacing.s1)
                    ),
                text = priceInfoMessage,
                style = textStyle,
                fontWeight = FontWeight.Normal,
                color = Color.C_FF002E5F,
                fontSize = 9.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }

    // The layout is chosen from the card type alone.
    when (productCardType) {
        // For vertical cards the message sits below the price.
        ProductCardType.VERTICAL -> {
            // wrapContentSize keeps the column only as large as its texts.
            Column(modifier = modifier.wrapContentSize()) {
                content()
            }
        }

        // For horizontal cards the message sits to the right of the price.
        ProductCardType.HORIZONTAL -> {
            // Bottom alignment lines the small message up with the bottom of the larger price
            // text.
            Row(
                modifier = modifier.wrapContentSize(),
                verticalAlignment = Alignment.Bottom
            ) {
                // The same content lambda as in the vertical branch.
                content()
            }
        }
    }
}

/**
 * A circle of size Dimens.size.xxl filled with backgroundColor, holding up to three lines of 9 sp
 * text. Both colors arrive as strings and are turned into colors with toColor.
 */
@Composable
private fun RoundSticker(
    modifier: Modifier,
    viewIdPrefix: String,
    index: Int,
    supplierInformation: String,
    backgroundColor: String,
    textColor: String
) {
    // The background is clipped to CircleShape, and the fixed size keeps the circle round whatever
    // the text length.
    Box(
        modifier = modifier
            .background(
                color = backgroundColor.toColor(),
                shape = CircleShape
            )
            .setId("$viewIdPrefix-seller-info-root-$index")
            .size(Dimens.size.xxl),
        contentAlignment = Alignment.Center
    ) {

        // Text that does not fit in three lines is cut off with an ellipsis instead of growing the
        // circle.
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-supplier-info-text-$index")
                .padding(Dimens.spacing.xxs),
            text = supplierInformation,
            fontFamily = GreyCliff,
            color = textColor.toColor(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            fontSize = 9.sp,
            maxLines = 3,
            lineHeight = Dimens.fontSize.s2
        )
    }
}

/**
 * A full-width band Dimens.spacing.m2 high, rounded only at its top corners, with one line of
 * centered text.
 */
@Composable
private fun ImageBand(
    modifier: Modifier,
    viewIdPrefix: String,
    index: Int,
    paymentOption: String,
    backgroundColor: String,
    textColor: String
) {
    // The bottom corners stay square so the band sits flush on the bottom edge of the image.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(
                Dimens.spacing.m2
            )
            .background(
                color = backgroundColor.toColor(),
                shape = RoundedCornerShape(
                    topStart = Dimens.radius.xxs,
                    topEnd = Dimens.radius.xxs
                )
            ),
        contentAlignment = Alignment.Center
    ) {
        // Kept to one line with an ellipsis so the text never exceeds the fixed band height.
        Text(
            modifier = Modifier
                .padding(Dimens.spacing.xxs)
                .setId("$viewIdPrefix-product-card-text-$index"),
            text = paymentOption,
            fontFamily = GreyCliff,
            color = textColor.toColor(),
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            fontSize = Dimens.fontSize.xs,
            lineHeight = Dimens.fontSize.s2,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * Shows color circles on the left and the stock card on the right.
 */
@Composable
fun ColorAndStockBar(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    colors: ImmutableList<String> = EmptyColors,
    stockText: String
) {
    // SpaceBetween pushes the first child to the start and the last child to the end.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {

        // The circles are drawn only when there is at least one color.
        if (colors.isNotEmpty()) {
            // OverlappingCirclesWithCount receives all the colors.
            OverlappingCirclesWithCount(
                colors = colors,
                viewIdPrefix = viewIdPrefix
            )
        } else {
            // With no colors, this weighted spacer takes up the free width, so the stock card
            // still ends up at the right edge.
            Spacer(
                modifier = Modifier.weight(1f)
            )
        }

        // Always shown, even when colors are empty.
        NumberOfProductCard(
            text = stockText,
            viewIdPrefix = viewIdPrefix
        )

    }
}

/**
 * Shows footer badges side by side in equal-width boxes of height Dimens.size.l. An empty list
 * gives an empty padded row.
 */
@Composable
fun MiddleContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    footerBadges: List<Badge>
) {
    // spacedBy puts a fixed Dimens.spacing.xs gap between badges, in addition to their equal
    // weights.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacing.s1),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacing.xs)
    ) {
        // weight(1f) on each box splits the width evenly; for example, three badges each get a
        // third of the width after the gaps. The index is used only in each badge's test id.
        footerBadges.forEachIndexed { index, footerBadge ->
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(Dimens.size.l)
                    .background(
                        color = footerBadge.backgroundColor,
                        shape = RoundedCornerShape(
                            Dimens.radius.xxxs,
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                // A null badge text is shown as empty. Up to two lines fit, with line height equal
                // to the 9 sp font size so both lines fit in the fixed box height.
                Text(
                    modifier = Modifier
                        .setId("$viewIdPrefix-payment-and-delivery-options-text-$index")
                        .padding(horizontal = Dimens.spacing.xxxs),
                    text = footerBadge.text ?: "",
                    fontFamily = GreyCliff,
                    color = footerBadge.textColor,
                    fontWeight = FontWeight.SemiBold,
                    textAlign = TextAlign.Center,
                    lineHeight = 9.sp,
                    fontSize = 9.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * The top row of a card: stock information on the left when it applies, and the favorite button on
 * the right.
 */
@Composable
fun HeaderContent(
    modifier: Modifier = Modifier,
    viewIdPrefix: String,
    index: Int,
    isFavorite: Boolean,
    showHeader: Boolean,
    cardType: ScreenType,
    iconUrl: String,
    text: String,
    stockStatus: StockStatus,
    stockInfoBackgroundColor: String,
    onFavoriteClick: (Boolean) -> Unit
) {
    // The row has a fixed height and a white background whatever the card's own background.
    Row(
        modifier = modifier
            .height(Dimens.size.l)
            .background(color = Color.White)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // All three conditions must hold: stock is AVAILABLE, the text is not empty, and
        // showHeader is true.
        if (stockStatus == StockStatus.AVAILABLE && text.isNotEmpty() && showHeader) {
            // The background arrives as a string and is converted with toColor; the icon is shown
            // only on CATEGORIES screens.
            StockInfoContent(
                backgroundColor = stockInfoBackgroundColor.toColor(),
                viewIdPrefix = viewIdPrefix,
                index = index,
                showImage = cardType == ScreenType.CATEGORIES,
                iconUrl = iconUrl,
                text = text
            )
        } else {
            // With SpaceBetween a lone child would sit at the start, so this small spacer keeps
            // the favorite button at the end.
            Spacer(
                modifier = Modifier.width(
                    Dimens.size.xxs
                )
            )
        }

        // The button aligns to the bottom of the row; the new state from the toggle is passed to
        // onFavoriteClick.
        FavoriteButton(
            modifier = Modifier.align(Alignment.Bottom),
            viewIdPrefix = viewIdPrefix,
            index = index,
            isFavorite = isFavorite,
            onToggle = { isFav -> onFavoriteClick(isFav) }
        )
    }
}

/**
 * Shows the product name in at most two lines, with an ellipsis after that.
 */
@Composable
fun ProductNameContent(
    modifier: Modifier = Modifier,
    productName: String,
    viewIdPrefix: String,
    index: Int
) {
    // The Box lets the text align to the top-left within the caller's size.
    Box(modifier = modifier) {
        // The minimum height is the font size times 1.2 times two lines, converted to dp. For
        // example, 14 sp gives 33.6 sp, which is 33.6 dp at font scale 1, so short names take the
        // same height as long ones.
        Text(
            modifier = Modifier
                .padding(horizontal = Dimens.spacing.s1)
                .setId("$viewIdPrefix-vertical-product-card-product-name-text-$index")
                // Keeps room for two lines of text
                .heightIn(min = with(LocalDensity.current) { (Dimens.fontSize.s2 * 1.2f * 2).toDp() })
                .align(Alignment.TopStart),
            text = productName,
            color = Color.C_FF002E5F,
            fontSize = Dimens.fontSize.s2,
            fontWeight = FontWeight.Normal,
            fontFamily = GreyCliff,
            lineHeight = Dimens.fontSize.s2,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

/**
 * Shows a read-only five-star rating followed by the rating number.
 */
@Composable
fun RatingBarContent(
    viewIdPrefix: String,
    index: Int,
    rating: Float
) {
    // The row has a white background and fills the width, with Dimens.spacing.s1 of horizontal
    // padding.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(horizontal = Dimens.spacing.s1)
            .background(Color.White),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The Box wraps only the stars, so the overlay below covers exactly the rating bar.
        Box(modifier = Modifier.wrapContentSize()) {
            // The rating-changed callback is empty, so the shown value always comes from rating.
            RatingBar(
                modifier = Modifier.setId("$viewIdPrefix-vertical-product-card-rating-bar-$index"),
                rating = rating,
                count = 5,
                emptyIcon = painterResource(R.drawable.ic_star_orange),
                fullIcon = painterResource(R.drawable.ic_star_orange_filled),
                onRatingChanged = {}
            )
            // Transparent overlay that keeps touches from reaching the rating bar
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Transparent)
                    .pointerInput(Unit) {}
            )
        }
        // rating.toString() prints the Float as is, so 4f shows as "4.0" and 4.5f as "4.5".
        Text(
            modifier = Modifier
                .setId("$viewIdPrefix-vertical-product-card-product-name-text-$index")
                .padding(start = Dimens.spacing.xxxs),
            text = rating.toString(),
            color = Color.Primary,
            fontSize = Dimens.fontSize.xs,
            fontWeight = FontWeight.Normal,
            fontFamily = GreyCliff
        )
    }
}
