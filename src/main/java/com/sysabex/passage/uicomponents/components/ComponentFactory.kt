/*
 * Draws one page component in Jetpack Compose. It picks the composable by matching the component's
 * layout string against the Layout entries. A loading component gets a skeleton placeholder for
 * its layout. A component with data has its payload cast to the model that layout expects, and is
 * drawn with colors taken from the payload, from LayoutInfo and ComponentTextState, or from theme
 * constants. Each branch wires view and click callbacks. A callback first reports to the
 * PromotionEventTracker mapped to the layout, if one exists, and then either calls navigateWeb
 * with a URL or sends a PassageCommonUiEvent through onEvent. A small extension at the end picks
 * the add-favorite or remove-favorite event.
 */
package com.sysabex.passage.uicomponents.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import com.ralvetro.android.onlineislem.core.ui.compose.component.bar.DiscountCodeBar
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FF002E5F
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_ffffd5ac
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.theme.primary
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColorWithoutDefaultColor
import com.ralvetro.android.onlineislem.core.ui.compose.util.screenWidth
import com.ralvetro.core.util.TimerTime
import com.sysabex.android.onlineislem.core.ui.compose.component.landingbanner.LandingBanner
import com.sysabex.passage.events.PassageCommonUiEvent
import com.sysabex.passage.events.PromotionEventTracker
import com.sysabex.passage.uicomponents.components.accordionmenu.AccordionMenuContent
import com.sysabex.passage.uicomponents.components.bannerbig.BannerBig
import com.sysabex.passage.uicomponents.components.bannerbig.BannerSkeleton
import com.sysabex.passage.uicomponents.components.bannermini.BannerMini
import com.sysabex.passage.uicomponents.components.bannermini.BannerMiniSkeleton
import com.sysabex.passage.uicomponents.components.cardblog.CardBlog
import com.sysabex.passage.uicomponents.components.cardblog.CardBlogSkeleton
import com.sysabex.passage.uicomponents.components.cardcategorizedproducts.CardCategorizedGridProducts
import com.sysabex.passage.uicomponents.components.cardcategorizedproducts.CardCategorizedProducts
import com.sysabex.passage.uicomponents.components.cardcategorizedproducts.CardCategorizedProductsSkeleton
import com.sysabex.passage.uicomponents.components.cardgrid.CardGridComponentSkeleton
import com.sysabex.passage.uicomponents.components.cardgrid.CardGridWithHeader
import com.sysabex.passage.uicomponents.components.cardhorizontal.CardHorizontal
import com.sysabex.passage.uicomponents.components.cardhorizontal.CardHorizontalSkeleton
import com.sysabex.passage.uicomponents.components.cardrow.CardRow
import com.sysabex.passage.uicomponents.components.cardrow.CardRowSkeleton
import com.sysabex.passage.uicomponents.components.cardstory.CardStory
import com.sysabex.passage.uicomponents.components.cardstory.StorySkeleton
import com.sysabex.passage.uicomponents.components.cardvertical.CardVertical
import com.sysabex.passage.uicomponents.components.cardvertical.CardVerticalSkeleton
import com.sysabex.passage.uicomponents.components.productcard.HorizontalProductCard
import com.sysabex.passage.uicomponents.components.productcard.HorizontalProductCardSkeleton
import com.sysabex.passage.uicomponents.components.productcard.ProductCardRoot
import com.sysabex.passage.uicomponents.components.productcard.ProductCardSliderRoot
import com.sysabex.passage.uicomponents.components.productcard.VerticalProductCard
import com.sysabex.passage.uicomponents.components.productcard.VerticalProductCardSkeleton
import com.sysabex.passage.uicomponents.model.Component
import com.sysabex.passage.uicomponents.model.ComponentTextState
import com.sysabex.passage.uicomponents.model.HeroBannerLayoutInfo
import com.sysabex.passage.uicomponents.model.LayoutInfo
import com.sysabex.passage.uicomponents.model.accordionmenu.AccordionMenuContentUiModel
import com.sysabex.passage.uicomponents.model.banner.BannerBigUiModel
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogUiModel
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.cardgrid.CardGridUiModel
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiModel
import com.sysabex.passage.uicomponents.model.cardrow.CardRowUiModel
import com.sysabex.passage.uicomponents.model.couponcode.CouponCodeUiModel
import com.sysabex.passage.uicomponents.model.herobanner.HeroBannerUiModel
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductItem
import com.sysabex.passage.uicomponents.model.smallbanner.BannerMiniUiModel
import com.sysabex.passage.uicomponents.model.story.CardStoryUiModel
import com.sysabex.passage.uicomponents.R

/**
 * Renders a single component and returns Unit, so a bare return in any branch simply leaves that
 * component out of the composition. The caller supplies the tracker map keyed by Layout. Both
 * navigation callbacks are passed down unchanged, so all routing is decided here or by the caller.
 * layoutInfo, componentTextState and heroBannerLayoutInfo are optional. Every use of them goes
 * through safe calls, so leaving them null only switches colors, labels and timer flags to their
 * fallbacks. For example, without componentTextState every title color becomes C_FF002E5F.
 */
@Composable
fun ComponentRenderer(
    component: Component,
    timerState: TimerTime?,
    viewIdPrefix: String,
    autoSlideIntervalMillis: Long,
    trackerMap: Map<Layout, PromotionEventTracker>,
    navigateWeb: (url: String) -> Unit,
    onEvent: (PassageCommonUiEvent) -> Unit,
    layoutInfo: LayoutInfo? = null,
    componentTextState: ComponentTextState? = null,
    heroBannerLayoutInfo: HeroBannerLayoutInfo? = null,
) {
    // Layout is resolved from the component's layout value; unknown values render nothing
    val layoutEnum = Layout.entries.find { it.value == component.layout }
    // The tracker is null when the layout is unknown or the map has no entry for it. Every
    // tracking call below uses ?., so in that case analytics is skipped while drawing, navigation
    // and onEvent still run.
    val tracker = layoutEnum?.let { trackerMap[it] }
    // The context is read once while composing, because LocalContext.current can only be read
    // inside a composable. Click lambdas capture it later for the tracker calls and for the
    // coupon's getString lookups.
    val context = LocalContext.current
    // This layout-level color is computed once and passed to every branch as
    // layoutInfoBackgroundColor, with paleGray given as the fallback argument. The coupon branch
    // also uses it as the fallback for its own background.
    val customBackgroundColor = layoutInfo?.color.toColor(Color.paleGray)

    // The outer when picks on the component kind and the inner when picks on the resolved layout.
    // A loading component and a component with data of the same layout therefore go to different
    // composables.
    when (component) {

        is Component.Loading -> when (layoutEnum) {
            // A skeleton receives only the view id prefix and no data, so it can draw before the
            // payload exists. Each Layout entry handled in the data branch also has a skeleton
            // here.
            Layout.BANNER_MINI -> BannerMiniSkeleton(viewIdPrefix)
            Layout.BANNER_BIG -> BannerSkeleton(viewIdPrefix)
            Layout.CARD_STORY -> StorySkeleton(viewIdPrefix)
            Layout.CARD_GRID -> CardGridComponentSkeleton(viewIdPrefix)
            // This skeleton and several below take the prefix as a named argument and the others
            // take it by position. Both forms pass the same value.
            Layout.CARD_PRODUCT_VERTICAL -> VerticalProductCardSkeleton(viewIdPrefix = viewIdPrefix)
            Layout.CARD_ROW -> CardRowSkeleton(viewIdPrefix = viewIdPrefix)
            Layout.CARD_PRODUCT_HORIZONTAL -> HorizontalProductCardSkeleton(viewIdPrefix = viewIdPrefix)
            // The horizontal slider has no placeholder of its own and reuses the horizontal
            // product card skeleton used for CARD_PRODUCT_HORIZONTAL.
            Layout.CARD_PRODUCT_HORIZONTAL_SLIDER -> HorizontalProductCardSkeleton(viewIdPrefix = viewIdPrefix)
            Layout.CARD_HORIZONTAL -> CardHorizontalSkeleton(viewIdPrefix)
            // The secondary banner is drawn by CardHorizontal in the data branch, so it shares
            // CardHorizontal's skeleton.
            Layout.BANNER_SECONDARY -> CardHorizontalSkeleton(viewIdPrefix)
            Layout.CARD_CATEGORIZED_PRODUCTS -> CardCategorizedProductsSkeleton(viewIdPrefix = viewIdPrefix)
            Layout.CARD_CATEGORIZED_PRODUCTS_GRID -> CardCategorizedProductsSkeleton(viewIdPrefix = viewIdPrefix)
            Layout.CARD_VERTICAL -> CardVerticalSkeleton(viewIdPrefix = viewIdPrefix)
            Layout.CARD_BLOG -> CardBlogSkeleton(viewIdPrefix = viewIdPrefix)
            // The condition accordion reuses the blog card skeleton while it loads.
            Layout.CARD_CONDITION -> CardBlogSkeleton(viewIdPrefix = viewIdPrefix)
            // While loading, the coupon bar is shown as a horizontal product card skeleton.
            Layout.COUPON -> HorizontalProductCardSkeleton(viewIdPrefix = viewIdPrefix)
            // The hero banner is drawn by LandingBanner once loaded, but while loading it shows
            // the CardHorizontal skeleton.
            Layout.HERO_BANNER -> CardHorizontalSkeleton(viewIdPrefix)
            else -> {}
        }

        is Component.ComponentWithData<*> -> when (layoutEnum) {
            // Each data branch below starts with a safe cast to the model its composable expects.
            // A cast that fails gives null instead of throwing.
            Layout.BANNER_MINI -> {
                // If the payload is not a BannerMiniUiModel, the function returns and nothing is
                // drawn for this component.
                val data = component.data as? BannerMiniUiModel ?: return
                // The banner is skipped only when both the image URL and the title are empty. If
                // either one has text, it is drawn.
                if (data.imageUrl.isEmpty() && data.title.isEmpty()) return
                // The view callback passes one fixed key for the whole mini banner, because this
                // component has no item index. Clicks are only tracked here; navigation is left to
                // BannerMini through the navigateWeb it receives.
                BannerMini(
                    viewIdPrefix = viewIdPrefix,
                    bannerMiniUiModel = data,
                    layoutInfoBackgroundColor = customBackgroundColor,
                    navigateWeb = navigateWeb,
                    onViewedBannerMini = {
                        tracker?.trackViewEventOnce(
                            key = "$viewIdPrefix + banner-mini",
                            imageUrl = data.imageUrl,
                            eventName = data.viewPromotionEvent.event,
                            eCommerce = data.viewPromotionEvent.ecommerce
                        )
                    },
                    onSelectItemEvent = {
                        tracker?.trackSelectEvent(
                            imageUrl = data.imageUrl,
                            eventName = data.selectPromotionEvent.event,
                            eCommerce = data.selectPromotionEvent.ecommerce
                        )
                    },
                )
            }

            // The big banner is a sliding carousel that receives the caller's
            // autoSlideIntervalMillis. It tracks views per slide index and routes clicks either to
            // seamless login or to the web.
            Layout.BANNER_BIG -> {
                val data = component.data as? BannerBigUiModel ?: return
                // A null item list stops rendering here as well. An empty list is still passed
                // through.
                val bannerList = data.bannerBigItemList ?: return

                // onItemVisible receives only an index and looks the item up with getOrNull, so an
                // index outside the list is ignored. For example, with 3 banners, index 3 tracks
                // nothing. The view key for slide 1 is "<prefix>-banner-big-1", so each slide gets
                // its own key.
                BannerBig(
                    viewIdPrefix = viewIdPrefix,
                    autoSlideIntervalMillis = autoSlideIntervalMillis,
                    layoutInfoBackgroundColor = customBackgroundColor,
                    bannerBigItemList = bannerList,
                    onItemVisible = { index ->
                        bannerList.getOrNull(index)?.let { item ->
                            tracker?.trackViewEventOnce(
                                key = "$viewIdPrefix-banner-big-$index",
                                imageUrl = item.imageUrl,
                                eventName = item.viewPromotionEvent.event,
                                eCommerce = item.viewPromotionEvent.ecommerce
                            )
                        }
                    },
                    onSelectItem = { item ->
                        tracker?.trackSelectEvent(
                            item.imageUrl,
                            item.selectPromotionEvent.event,
                            item.selectPromotionEvent.ecommerce
                        )
                        if (item.isSeamlessLoginRequired) {
                            // A selected slide that needs seamless login sends the slide's service
                            // name to the caller as an event, and does not open its URL. The
                            // select event is tracked before either path.
                            onEvent(
                                PassageCommonUiEvent.OnSeamlessLoginCall(
                                    serviceName = item.seamlessLoginServiceName
                                )
                            )
                        } else {
                            // Without the login flag, the slide's buttonUrl is opened directly
                            // through navigateWeb.
                            navigateWeb(item.buttonUrl)
                        }
                    }
                )
            }

            // The story row tracks views per index and sends login-gated stories to the caller
            // instead of opening them.
            Layout.CARD_STORY -> {
                // Unlike the banners, this cast has no early return, so a payload of the wrong
                // type reaches CardStory as a null model.
                val data = component.data as? CardStoryUiModel
                // Views use the key "<prefix>-card-story-<index>". Selections are tracked first
                // and then routed by the item's loginRequired flag.
                CardStory(
                    model = data,
                    viewIdPrefix = viewIdPrefix,
                    layoutInfoBackgroundColor = customBackgroundColor,
                    onSelectItem = { item ->
                        tracker?.trackSelectEvent(
                            item.imageUrl,
                            item.selectPromotionEvent.event,
                            item.selectPromotionEvent.ecommerce
                        )
                        if (item.loginRequired) {
                            // A story that needs login is handed to the caller as OnStoryCardClick
                            // carrying its URL, so the caller decides how to open it.
                            onEvent(PassageCommonUiEvent.OnStoryCardClick(item.navigateWebUrl))
                        } else {
                            // A story that needs no login opens its navigateWebUrl straight away.
                            navigateWeb(item.navigateWebUrl)
                        }
                    },
                    onViewedItem = { item, index ->
                        tracker?.trackViewEventOnce(
                            key = "$viewIdPrefix-card-story-$index",
                            imageUrl = item.imageUrl,
                            eventName = item.viewPromotionEvent.event,
                            eCommerce = item.viewPromotionEvent.ecommerce
                        )
                    },
                )
            }

            // The grid takes the shared timer state and header colors. Item clicks are tracked
            // with the impression-click call, not the select-promotion call used by the banners.
            Layout.CARD_GRID -> {
                // A null or mismatched payload is passed on as null instead of ending the render.
                val data = component.data as? CardGridUiModel
                // backgroundColor comes from the payload and can be null, because
                // toColorWithoutDefaultColor supplies no fallback. The title and view-all colors
                // fall back to C_FF002E5F and primary when the text state gives none. The view-all
                // click tracks with the event's componentName and then opens the given URL.
                CardGridWithHeader(
                    gridCardComponentUiState = data,
                    timerState = timerState,
                    viewIdPrefix = viewIdPrefix,
                    backgroundColor = data?.backgroundColor.toColorWithoutDefaultColor(),
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    onClickToItem = { item ->
                        tracker?.trackImpressionClickEvent(
                            context = context,
                            eventName = item.clickEvent.event,
                            buttonName = item.clickEvent.buttonName
                        )
                        if (item.loginRequired) {
                            // A grid item that needs login goes to the caller as
                            // OnSmartTransactionClick instead of being opened directly.
                            onEvent(PassageCommonUiEvent.OnSmartTransactionClick(item.navigateWebUrl))
                        } else {
                            // Items that need no login open their navigateWebUrl directly.
                            navigateWeb(item.navigateWebUrl)
                        }
                    },
                    onViewedItem = { index, item ->
                        androidx.compose.runtime.LaunchedEffect("$viewIdPrefix-card-grid-$index") {
                            // The effect key includes the item index, so each grid cell gets its
                            // own effect. The effect restarts only if the prefix or index changes,
                            // not on every recomposition.
                            GridCardImpressionTracking(tracker, context, "$viewIdPrefix-card-grid-$index", item)()
                        }
                    },
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(
                            context = context,
                            eventName = event.event,
                            componentName = event.componentName
                        )
                        navigateWeb(url)
                    }
                )
            }

            // The vertical product list wraps each item in a VerticalProductCard. It tracks item
            // views once per index and routes select, favorite and notify-me actions.
            Layout.CARD_PRODUCT_VERTICAL -> {
                // As with the grid, a payload of the wrong type arrives as a null model and is not
                // dropped.
                val data = component.data as? CardProductUiModel
                // The title is the first part of the header's textContent, or empty if any part of
                // that chain is null.
                val title = data?.headerUiModel?.textContent?.first.orEmpty()
                // The title is added to the id prefix and also decides whether the header shows.
                // For example, prefix "home" with title "Deals" gives "home-Deals" with a header,
                // and an empty title gives "home-" with no header. The view-tracking keys below
                // still use the bare prefix.
                ProductCardRoot(
                    viewIdPrefix = "$viewIdPrefix-$title",
                    timerState = timerState,
                    showHeader = title.isNotEmpty(),
                    backgroundColor = data?.backgroundColor.toColorWithoutDefaultColor(),
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    cardProductUiModel = data,
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(context, event.event, event.componentName)
                        navigateWeb(url)
                    },
                    productCardContent = { item, index, _ ->
                                                LaunchedEffect("$viewIdPrefix-card-product-vertical-$index") {
                            // This runs in a LaunchedEffect keyed by
                            // "<prefix>-card-product-vertical-<index>". The view event is sent
                            // when the card enters composition, not each time it recomposes. apply
                            // gives the block direct access to event and ecommerce.
                            item.viewProductItemListEvent.apply {
                                // The list id, list name and component name come from the item's
                                // own view event. The product payload comes from
                                // analyticProductEvent.
                                tracker?.trackViewProductItemEvent(
                                    key = "$viewIdPrefix-card-product-vertical-$index",
                                    eventName = event,
                                    itemListId = ecommerce.itemListId,
                                    itemListName = ecommerce.itemListName,
                                    componentName = ecommerce.componentName,
                                    item = item.analyticProductEvent
                                )
                            }
                        }

                        VerticalProductCard(
                            productItem = item,
                            showHeader = item.headerBadgeText.isNotEmpty(),
                            viewIdPrefix = "$viewIdPrefix-$title",
                            productStockText = componentTextState?.productStockText.orEmpty(),
                            index = index,
                            onClickToCard = { url ->
                                tracker?.trackSelectProductItemEvent(
                                    eventName = item.selectItemEvent.event,
                                    itemListId = item.selectItemEvent.ecommerce.itemListId,
                                    itemListName = item.selectItemEvent.ecommerce.itemListName,
                                    componentName = item.selectItemEvent.ecommerce.componentName,
                                    item = item.analyticProductEvent
                                )
                                navigateWeb(url)
                            },
                            onFavoriteClick = ComponentRenderer11FavoriteClick(onEvent, item, component, index, tracker),
                            onNotifyMeClick = { _, url ->
                                tracker?.trackNotifyEvent(
                                    eventName = item.clickEvent.event,
                                    productId = item.clickEvent.productId,
                                    productName = item.clickEvent.productName
                                )
                                navigateWeb(url)
                            },
                        )
                    }
                )
            }

            // Same flow as the vertical list, but each item is a HorizontalProductCard and the id
            // prefix is used as given, without the title.
            Layout.CARD_PRODUCT_HORIZONTAL -> {
                // A payload of the wrong type gives a null model, which ProductCardRoot receives.
                val data = component.data as? CardProductUiModel
                // showHeader is true only when the header's first text is neither null nor empty.
                // This matches the vertical branch's orEmpty().isNotEmpty() check.
                ProductCardRoot(
                    showHeader = data?.headerUiModel?.textContent?.first.isNullOrEmpty().not(),
                    viewIdPrefix = viewIdPrefix,
                    timerState = timerState,
                    backgroundColor = data?.backgroundColor.toColorWithoutDefaultColor(),
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    cardProductUiModel = data,
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(context, event.event, event.componentName)
                        navigateWeb(url)
                    },
                    productCardContent = { item, index, _ ->
                                                LaunchedEffect("$viewIdPrefix-card-product-horizontal-$index") {
                            // The effect key ends in card-product-horizontal-<index>, so it never
                            // clashes with the vertical or slider keys for the same prefix.
                            item.viewProductItemListEvent.apply {
                                // The same item view event as the vertical list, under this
                                // layout's own key.
                                tracker?.trackViewProductItemEvent(
                                    key = "$viewIdPrefix-card-product-horizontal-$index",
                                    eventName = event,
                                    itemListId = ecommerce.itemListId,
                                    itemListName = ecommerce.itemListName,
                                    componentName = ecommerce.componentName,
                                    item = item.analyticProductEvent
                                )
                            }
                        }

                        HorizontalProductCard(
                            productItem = item,
                            showHeader = item.headerBadgeText.isNotEmpty(),
                            viewIdPrefix = viewIdPrefix,
                            index = index,
                            productStockText = componentTextState?.productStockText.orEmpty(),
                            onClickToCard = { url ->
                                tracker?.trackSelectProductItemEvent(
                                    eventName = item.selectItemEvent.event,
                                    itemListId = item.selectItemEvent.ecommerce.itemListId,
                                    itemListName = item.selectItemEvent.ecommerce.itemListName,
                                    componentName = item.selectItemEvent.ecommerce.componentName,
                                    item = item.analyticProductEvent
                                )
                                navigateWeb(url)
                            },
                            onFavoriteClick = ComponentRenderer11FavoriteClick(onEvent, item, component, index, tracker),
                            onNotifyMeClick = { url ->
                                tracker?.trackNotifyEvent(
                                    eventName = item.clickEvent.event,
                                    productId = item.clickEvent.productId,
                                    productName = item.clickEvent.productName
                                )
                                navigateWeb(url)
                            },
                        )
                    }
                )
            }

            // The slider variant adds auto-sliding at autoSlideIntervalMillis and indicator
            // colors. Active and inactive indicators fall back to C_FF002E5F and grey400.
            Layout.CARD_PRODUCT_HORIZONTAL_SLIDER -> {
                // The slider also receives a possibly null model when the payload type does not
                // match.
                val data = component.data as? CardProductUiModel
                // The prefix is passed unchanged through a string template. Each page is a
                // HorizontalProductCard given an explicit width, whereas the non-slider horizontal
                // list leaves the width to the card.
                ProductCardSliderRoot(
                    viewIdPrefix = "$viewIdPrefix",
                    timerState = timerState,
                    backgroundColor = data?.backgroundColor.toColorWithoutDefaultColor(),
                    selectedIndicatorColor = componentTextState?.autoSliderIndicatorActiveColor.toColor(Color.C_FF002E5F),
                    unselectedIndicatorColor = componentTextState?.autoSliderIndicatorInactiveColor.toColor(Color.grey400),
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    cardProductUiModel = data,
                    autoSlideIntervalMillis = autoSlideIntervalMillis,
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(context, event.event, event.componentName)
                        navigateWeb(url)
                    },
                    productCardContent = { item, index, _ ->
                                                LaunchedEffect("$viewIdPrefix-card-product-horizontal-slider-$index") {
                            // Keyed per index with the slider suffix, so visiting the same index
                            // again does not start a new effect while it stays composed.
                            item.viewProductItemListEvent.apply {
                                // Reports the item view with the fields from the item's
                                // viewProductItemListEvent.
                                tracker?.trackViewProductItemEvent(
                                    key = "$viewIdPrefix-card-product-horizontal-slider-$index",
                                    eventName = event,
                                    itemListId = ecommerce.itemListId,
                                    itemListName = ecommerce.itemListName,
                                    componentName = ecommerce.componentName,
                                    item = item.analyticProductEvent
                                )
                            }
                        }
                        HorizontalProductCard(
                            viewIdPrefix = viewIdPrefix,
                            showHeader = item.headerBadgeText.isNotEmpty(),
                            productItem = item,
                            // Full screen width minus the horizontal margins on both sides
                            screenWidth = screenWidth - (dimens.size.m2 * 2),
                            productStockText = componentTextState?.productStockText.orEmpty(),
                            index = index,
                            onClickToCard = { url ->
                                tracker?.trackSelectProductItemEvent(
                                    eventName = item.selectItemEvent.event,
                                    itemListId = item.selectItemEvent.ecommerce.itemListId,
                                    itemListName = item.selectItemEvent.ecommerce.itemListName,
                                    componentName = item.selectItemEvent.ecommerce.componentName,
                                    item = item.analyticProductEvent
                                )
                                navigateWeb(url)
                            },
                            onFavoriteClick = ComponentRenderer11FavoriteClick(onEvent, item, component, index, tracker),
                            onNotifyMeClick = { url ->
                                tracker?.trackNotifyEvent(
                                    eventName = item.clickEvent.event,
                                    productId = item.clickEvent.productId,
                                    productName = item.clickEvent.productName
                                )
                                navigateWeb(url)
                            },
                        )
                    }
                )
            }


            // The card row tracks per-index views and item selects as promotions, and always opens
            // the item URL with no login check.
            Layout.CARD_ROW -> {
                // A mismatched payload becomes a null model for CardRow.
                val data = component.data as? CardRowUiModel
                // The row's own background comes from the payload with no fallback, and
                // layoutInfoBackgroundColor is passed separately. View keys have the form
                // "<prefix>-card-row-<index>".
                CardRow(
                    viewIdPrefix = viewIdPrefix,
                    model = data,
                    color = data?.backgroundColor.toColorWithoutDefaultColor(),
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    onViewedItemOnce = { item, index ->
                        tracker?.trackViewEventOnce(
                            key = "$viewIdPrefix-card-row-$index",
                            imageUrl = item.imageUrl,
                            eventName = item.viewPromotionEvent.event,
                            eCommerce = item.viewPromotionEvent.ecommerce
                        )
                    },
                    onClickToItem = { item ->
                        tracker?.trackSelectEvent(
                            item.imageUrl,
                            item.selectPromotionEvent.event,
                            item.selectPromotionEvent.ecommerce
                        )
                        navigateWeb(item.navigateWebUrl)
                    },
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(context, event.event, event.componentName)
                        navigateWeb(url)
                    },
                )
            }

            // CARD_HORIZONTAL and BANNER_SECONDARY both draw CardHorizontal with the same
            // arguments. They differ only in isSecondaryCard and in the view-key suffix.
            Layout.CARD_HORIZONTAL -> {
                // A payload that is not a CardUiModel becomes a null model.
                val data = component.data as? CardUiModel
                // This is true when layoutInfo is missing or has no color. It is passed as
                // isLayoutInfoBackgroundColorNull, so CardHorizontal can tell a real layout color
                // from the paleGray fallback in customBackgroundColor.
                val useCustomColor = layoutInfo?.color == null
                // The header title is joined to the prefix with no separator, so "home" and
                // "Offers" give "homeOffers". For tracking, the image URL falls back from the full
                // image to the thumbnail, and then to an empty string.
                CardHorizontal(
                    model = data,
                    viewIdPrefix = "$viewIdPrefix${data?.headerUiModel?.textContent?.first.orEmpty()}",
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    isLayoutInfoBackgroundColorNull = useCustomColor,
                    backgroundColor = data?.backgroundColor.toColorWithoutDefaultColor(),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    onClickToItem = { url, item ->
                        tracker?.trackSelectEvent(
                            imageUrl = item.fullImageUrl ?: item.thumbnailImageUrl ?: "",
                            eventName = item.selectPromotionEvent.event,
                            eCommerce = item.selectPromotionEvent.ecommerce
                        )
                        navigateWeb(url)
                    },
                    onViewedItemOnce = { item, index ->
                        tracker?.trackViewEventOnce(
                            key = "$viewIdPrefix-card-horizontal-$index",
                            imageUrl = item.fullImageUrl ?: item.thumbnailImageUrl ?: "",
                            eventName = item.viewPromotionEvent.event,
                            eCommerce = item.viewPromotionEvent.ecommerce
                        )
                    },
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(context, event.event, event.componentName)
                        navigateWeb(url)
                    },
                )
            }

            // A secondary banner reuses CardHorizontal with isSecondaryCard set to true.
            Layout.BANNER_SECONDARY -> {
                // Same model type and null handling as CARD_HORIZONTAL.
                val data = component.data as? CardUiModel
                // True when no layout color was provided. It is computed the same way as in the
                // CARD_HORIZONTAL branch.
                val useCustomColor = layoutInfo?.color == null
                // Views use the key "<prefix>-banner-secondary-<index>", so they stay separate
                // from a CARD_HORIZONTAL with the same prefix.
                CardHorizontal(
                    model = data,
                    viewIdPrefix = "$viewIdPrefix${data?.headerUiModel?.textContent?.first.orEmpty()}",
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    isLayoutInfoBackgroundColorNull = useCustomColor,
                    backgroundColor = data?.backgroundColor.toColorWithoutDefaultColor(),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    isSecondaryCard = true,
                    onClickToItem = { url, item ->
                        tracker?.trackSelectEvent(
                            imageUrl = item.fullImageUrl ?: item.thumbnailImageUrl ?: "",
                            eventName = item.selectPromotionEvent.event,
                            eCommerce = item.selectPromotionEvent.ecommerce
                        )
                        navigateWeb(url)
                    },
                    onViewedItemOnce = { item, index ->
                        tracker?.trackViewEventOnce(
                            key = "$viewIdPrefix-banner-secondary-$index",
                            imageUrl = item.fullImageUrl ?: item.thumbnailImageUrl ?: "",
                            eventName = item.viewPromotionEvent.event,
                            eCommerce = item.viewPromotionEvent.ecommerce
                        )
                    },
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(context, event.event, event.componentName)
                        navigateWeb(url)
                    },
                )
            }

            // The categorized product list passes its callbacks nullable items. Each callback
            // returns early from the lambda on null, not from ComponentRenderer.
            Layout.CARD_CATEGORIZED_PRODUCTS -> {
                // A payload that does not match becomes a null model.
                val data = component.data as? CardCategorizedProductsUiModel
                // The title is joined to the prefix with a dash. component.type is passed through
                // as type. Favorite tracking uses getFavoriteEvent to pick the add or remove event
                // from the new favorite state. onClick hands component events straight to onEvent.
                CardCategorizedProducts(
                    viewIdPrefix = "$viewIdPrefix-${data?.headerUiModel?.textContent?.first.orEmpty()}",
                    timerState = timerState,
                    cardCategorizedProductsUiModel = data,
                    type = component.type,
                    backgroundColor = data?.backgroundColor.toColorWithoutDefaultColor(),
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    productStockText = componentTextState?.productStockText.orEmpty(),
                    categoryBorderColor = componentTextState?.categoryBorderColor.toColor(Color.C_FF002E5F),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    onViewProductItemEvent = { item, index ->
                        if (item == null) return@CardCategorizedProducts
                        LaunchedEffect("$viewIdPrefix-card-categorized-products-$index") {
                            // The view event for a non-null item is sent from a LaunchedEffect
                            // keyed by "<prefix>-card-categorized-products-<index>".
                            item.viewProductItemListEvent.apply {
                                // The list fields and product payload come from the item's view
                                // event.
                                tracker?.trackViewProductItemEvent(
                                    key = "$viewIdPrefix-card-categorized-products-$index",
                                    eventName = event,
                                    itemListId = ecommerce.itemListId,
                                    itemListName = ecommerce.itemListName,
                                    componentName = ecommerce.componentName,
                                    item = item.analyticProductEvent
                                )
                            }
                        }
                    },
                    onClickToCard = { item, url ->
                        if (item == null) return@CardCategorizedProducts
                        item.selectItemEvent.apply {
                            // The select event is tracked before navigation, and both run inside
                            // apply on the item's selectItemEvent.
                            tracker?.trackSelectProductItemEvent(
                                eventName = event,
                                itemListId = ecommerce.itemListId,
                                itemListName = ecommerce.itemListName,
                                componentName = ecommerce.componentName,
                                item = item.analyticProductEvent
                            )
                            // Inside apply, navigateWeb still refers to the outer callback. The
                            // url is passed without a null fallback here, unlike the grid branch.
                            navigateWeb(url)
                        }
                    },
                    onNotifyMeClick = { item, url ->
                        if (item == null) return@CardCategorizedProducts
                        tracker?.trackNotifyEvent(
                            eventName = item.clickEvent.event,
                            productId = item.clickEvent.productId,
                            productName = item.clickEvent.productName
                        )
                        navigateWeb(url)
                    },
                    onFavoriteEventAction = { item, isFavorite ->
                        if (item == null) return@CardCategorizedProducts
                        tracker?.trackFavoriteClickEvent(
                            eventName = item.getFavoriteEvent(isFavorite).event,
                            currency = item.getFavoriteEvent(isFavorite).ecommerce.currency,
                            itemListName = item.selectItemEvent.ecommerce.itemListName,
                            value = item.getFavoriteEvent(isFavorite).ecommerce.value,
                            item = item.analyticProductEvent
                        )
                    },
                    onClick = onEvent,
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(context, event.event, event.componentName)
                        navigateWeb(url)
                    },
                )
            }

            // The grid version of the categorized products receives non-null items but a nullable
            // url. Every navigation therefore uses url.orEmpty().
            Layout.CARD_CATEGORIZED_PRODUCTS_GRID -> {
                // A payload that does not match becomes a null model.
                val data = component.data as? CardCategorizedProductsUiModel
                // The timer goes in as time and the model as model. Otherwise the colors and
                // callbacks match the list variant, including the favorite event chosen by
                // getFavoriteEvent.
                CardCategorizedGridProducts(
                    viewIdPrefix = "$viewIdPrefix-${data?.headerUiModel?.textContent?.first.orEmpty()}",
                    time = timerState,
                    model = data,
                    type = component.type,
                    color = data?.backgroundColor.toColorWithoutDefaultColor(),
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    productStockText = componentTextState?.productStockText.orEmpty(),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    categoryBorderColor = componentTextState?.categoryBorderColor.toColor(Color.C_FF002E5F),
                    onViewProductItemEvent = { item, index ->
                        item.viewProductItemListEvent.apply {
                            // This view tracking call is made directly in the callback and is not
                            // wrapped in a LaunchedEffect. The key still carries the index:
                            // "<prefix>-card-categorized-products-grid-<index>".
                            tracker?.trackViewProductItemEvent(
                                key = "$viewIdPrefix-card-categorized-products-grid-$index",
                                eventName = event,
                                itemListId = ecommerce.itemListId,
                                itemListName = ecommerce.itemListName,
                                componentName = ecommerce.componentName,
                                item = item.analyticProductEvent
                            )
                        }
                    },
                    onClickToCard = { item, url ->
                        item.selectItemEvent.apply {
                            // The select event is tracked with the list fields from the item's
                            // selectItemEvent.
                            tracker?.trackSelectProductItemEvent(
                                eventName = event,
                                itemListId = ecommerce.itemListId,
                                itemListName = ecommerce.itemListName,
                                componentName = ecommerce.componentName,
                                item = item.analyticProductEvent
                            )
                            // orEmpty turns a null url into an empty string before navigation.
                            navigateWeb(url.orEmpty())
                        }
                    },
                    onNotifyMeClick = { item, url ->
                        tracker?.trackNotifyEvent(
                            eventName = item.clickEvent.event,
                            productId = item.clickEvent.productId,
                            productName = item.clickEvent.productName
                        )
                        navigateWeb(url.orEmpty())
                    },
                    onFavoriteEventAction = { item, isFavorite ->
                        tracker?.trackFavoriteClickEvent(
                            eventName = item.getFavoriteEvent(isFavorite).event,
                            currency = item.getFavoriteEvent(isFavorite).ecommerce.currency,
                            itemListName = item.selectItemEvent.ecommerce.itemListName,
                            value = item.getFavoriteEvent(isFavorite).ecommerce.value,
                            item = item.analyticProductEvent
                        )
                    },
                    onClick = onEvent,
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(context, event.event, event.componentName)
                        navigateWeb(url.orEmpty())
                    },
                )
            }

            // The vertical card list tracks views and selects as promotions. The tracking image is
            // the full image URL, or empty.
            Layout.CARD_VERTICAL -> {
                // The model is a CardUiModel, the same type used by CardHorizontal, and may be
                // null.
                val data = component.data as? CardUiModel
                // Views run in a LaunchedEffect keyed per index. A selection tracks the promotion
                // and then opens the url passed to the callback.
                CardVertical(
                    model = data,
                    viewIdPrefix = viewIdPrefix,
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    backgroundColor = data?.backgroundColor.toColorWithoutDefaultColor(),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    onViewedProductItemEvent = { item, index ->
                        LaunchedEffect("$viewIdPrefix-card-vertical-$index") {
                            // The key "<prefix>-card-vertical-<index>" is used both as the effect
                            // key and as the tracking key.
                            tracker?.trackViewEventOnce(
                                key = "$viewIdPrefix-card-vertical-$index",
                                imageUrl = item.fullImageUrl ?: "",
                                eventName = item.viewPromotionEvent.event,
                                eCommerce = item.viewPromotionEvent.ecommerce
                            )
                        }
                    },
                    onClickShowAllButton = { url, event ->
                        tracker?.trackShowAllClickEvent(context, event.event, event.componentName)
                        navigateWeb(url)
                    },
                    onSelectToProductItem = { item, url ->
                        tracker?.trackSelectEvent(
                            imageUrl = item.fullImageUrl.orEmpty(),
                            eventName = item.selectPromotionEvent.event,
                            eCommerce = item.selectPromotionEvent.ecommerce
                        )
                        navigateWeb(url)
                    },
                )
            }

            // The blog cards can receive a null card in their click and view callbacks. On null,
            // that callback returns without tracking or navigating.
            Layout.CARD_BLOG -> {
                // A payload that does not match becomes a null model.
                val data = component.data as? CardBlogUiModel
                // The show-all event is nullable here. It is tracked only when present, but
                // navigation to the url happens either way.
                CardBlog(
                    viewIdPrefix = viewIdPrefix,
                    model = data,
                    color = data?.backgroundColor.toColorWithoutDefaultColor(),
                    titleColor = componentTextState?.componentTitleColor.toColor(Color.C_FF002E5F),
                    viewAllButtonColor = componentTextState?.componentViewAllButtonColor.toColor(Color.primary),
                    layoutInfoBackgroundColor = customBackgroundColor,
                    onClickToCard = { card, url ->
                        if (card == null) return@CardBlog
                        tracker?.trackSelectEvent(
                            imageUrl = card.imageUrl ?: "",
                            eventName = card.selectPromotionEvent.event,
                            eCommerce = card.selectPromotionEvent.ecommerce
                        )
                        navigateWeb(url.orEmpty())
                    },
                    onViewedItem = { card, index ->
                        if (card == null) return@CardBlog
                        LaunchedEffect("$viewIdPrefix-card-blog-$index") {
                            // Keyed by "<prefix>-card-blog-<index>". A null imageUrl is sent as an
                            // empty string.
                            tracker?.trackViewEventOnce(
                                key = "$viewIdPrefix-card-blog-$index",
                                imageUrl = card.imageUrl ?: "",
                                eventName = card.viewPromotionEvent.event,
                                eCommerce = card.viewPromotionEvent.ecommerce
                            )
                        }
                    },
                    onClickShowAllButton = { url, event ->
                        event?.let { tracker?.trackShowAllClickEvent(context, it.event, it.componentName) }
                        navigateWeb(url)
                    },
                )
            }

            // The condition accordion is drawn only for a non-empty section list. The first time
            // an item expands, it is tracked as an impression click.
            Layout.CARD_CONDITION -> {
                // A payload that is not an AccordionMenuContentUiModel ends rendering.
                val conditionUiModel =
                    component.data as? AccordionMenuContentUiModel ?: return
                // Only an empty list stops rendering. When sections is null, the check gives
                // false, so the accordion is still drawn.
                if (conditionUiModel.sections?.isEmpty() == true) return
                // A copy of the model is passed with campaignEndDateText replaced by the layout's
                // label, or an empty string. The incoming model is left as it was.
                AccordionMenuContent(
                    modifier = Modifier.padding(bottom = dimens.spacing.s1),
                    uiModel = conditionUiModel.copy(
                        campaignEndDateText = layoutInfo?.campaignEndDateLabel.orEmpty()
                    ),
                    campaignEndDateTextColor = componentTextState?.campaignEndDateTextColor.toColor(
                        Color.C_FF002E5F
                    ),
                    viewIdPrefix = viewIdPrefix,
                    layoutInfoBackgroundColor = customBackgroundColor,
                    onExpandFirstTime = { item ->
                        tracker?.trackImpressionClickEvent(
                            context = context,
                            eventName = item.clickEvent.event,
                            buttonName = item.clickEvent.buttonName
                        )
                    },
                )
            }

            // The coupon is a discount-code bar. Pressing its button sends a copy event and tracks
            // a select. Views are keyed by the code.
            Layout.COUPON -> {
                // A payload that is not a CouponCodeUiModel ends rendering.
                val data = component.data as? CouponCodeUiModel ?: return

                // The coupon's own background color is used, and customBackgroundColor is given as
                // its fallback argument.
                val resolvedBackground = data.backgroundColor.toColor(customBackgroundColor)

                // The background is set before the padding in the chain, so it fills the padded
                // area. fillMaxWidth with aspectRatio fixes the height at width divided by 7.8125.
                // For example, 375dp wide gives 48dp tall.
                val backgroundBrush = Modifier
                    .background(resolvedBackground)
                    .fillMaxWidth()
                    .aspectRatio(7.8125f)

                // The button container falls back to C_ffffd5ac and its text to C_FF002E5F when
                // the coupon colors give none. The description uses the button text color with
                // primary as fallback. On a click, OnDiscountCodeCopy is sent with two string
                // resources from the context, and then the select is tracked with an empty image
                // URL.
                DiscountCodeBar(
                    viewIdPrefix = viewIdPrefix,
                    modifier = backgroundBrush
                        .padding(
                            horizontal = dimens.spacing.m2,
                            vertical = dimens.spacing.xs
                        ),
                    description = data.title,
                    descriptionStyle = TextStyle(
                        color = data.buttonTextColor.toColor(Color.primary),
                        fontSize = dimens.fontSize.s2,
                        fontWeight = FontWeight.Bold
                    ),
                    buttonColors = ButtonColors(
                        containerColor = data.buttonColor.toColorWithoutDefaultColor()
                            ?: Color.C_ffffd5ac,
                        contentColor = data.buttonTextColor.toColorWithoutDefaultColor()
                            ?: Color.C_FF002E5F,
                        disabledContainerColor = Color.Gray,
                        disabledContentColor = Color.DarkGray
                    ),
                    discountCode = data.code,
                    onButtonClick = {
                        onEvent(
                            PassageCommonUiEvent.OnDiscountCodeCopy(
                                code = data.code,
                                label = context.getString(R.string.application_name),
                                toastMessage = context.getString(R.string.value_copied_to_clipboard)
                            )
                        )
                        tracker?.trackSelectEvent(
                            imageUrl = "", data.selectPromotionEvent.event,
                            data.selectPromotionEvent.ecommerce
                        )
                    },
                    onViewedItemOnce = {
                        tracker?.trackViewEventOnce(
                            key = "$viewIdPrefix-coupon-${data.code}",
                            imageUrl = "",
                            eventName = data.viewPromotionEvent.event,
                            eCommerce = data.viewPromotionEvent.ecommerce,
                        )
                    }
                )
            }

            // The hero banner draws a landing image with an optional timer, a campaign-over title
            // and a share button, and tracks one view per prefix.
            Layout.HERO_BANNER -> {
                // A payload that is not a HeroBannerUiModel ends rendering.
                val data = component.data as? HeroBannerUiModel ?: return

                // showTimer and showCampaignEndTitle are true only when heroBannerLayoutInfo
                // exists and its flag is true. Hours and minutes are passed as text built from the
                // remaining values. onShareClick is wrapped in remember(onEvent), so the same
                // lambda instance is reused until onEvent changes.
                LandingBanner(
                    viewIdPrefix = viewIdPrefix,
                    landingPageImageUrl = data.mobileImage.url,
                    layoutInfoBackgroundColor = customBackgroundColor,
                    showTimer = heroBannerLayoutInfo?.showTimer == true,
                    showCampaignEndTitle = heroBannerLayoutInfo?.campaignIsOver == true,
                    campaignEndTitle = data.campaignEndTitle,
                    hours = heroBannerLayoutInfo?.remainingHours.toString(),
                    minutes = heroBannerLayoutInfo?.remainingMinutes.toString(),
                    hoursLabel = heroBannerLayoutInfo?.hourLabel.orEmpty(),
                    minutesLabel = heroBannerLayoutInfo?.minuteLabel.orEmpty(),
                    timerSectionBackgroundColor = componentTextState?.timerBgColor.toColor(Color.C_FF002E5F),
                    timerSectionBorderColor = componentTextState?.timerBorderColor.toColor(Color.C_FF002E5F),
                    timerSectionTextColor = componentTextState?.timerTextColor.toColor(Color.White),
                    timerSectionSeparatorColor = componentTextState?.timerBgColor.toColor(Color.primary),
                    onViewedItemOnce = {
                        tracker?.trackViewEventOnce(
                            key = "$viewIdPrefix-hero-banner",
                            imageUrl = data.mobileImage.url,
                            eventName = data.viewPromotionEvent.event,
                            eCommerce = data.viewPromotionEvent.ecommerce
                        )
                    },
                    onShareClick = remember(onEvent) {
                        { onEvent(PassageCommonUiEvent.OnClickToShare) }
                    },
                    shareIconBackgroundColor = componentTextState?.shareBgColor.toColor(Color.C_FF002E5F),
                    shareIconTintColor = componentTextState?.shareIconColor.toColor(Color.White)
                )
            }

            else -> {}
        }

        else -> {}
    }
}

/**
 * Selects the analytics event that matches a favorite toggle. isSelected true returns
 * addFavoriteEvent and false returns removeFavoriteEvent. The categorized branches call it three
 * times per tap, so event name, currency and value all come from the same event.
 */
internal fun ProductItem.getFavoriteEvent(isSelected: Boolean) =
    if (isSelected) this.addFavoriteEvent else this.removeFavoriteEvent
