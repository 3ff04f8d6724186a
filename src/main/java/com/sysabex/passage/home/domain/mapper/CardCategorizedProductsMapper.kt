/*
 * Converts a categorized-products layout response into the UI model for the home screen. The
 * top-level function reads the component's header and background, then builds one tab per
 * categorized item, with the item's product cards mapped through toProductItem. Analytics payloads
 * are carried along the way: the list-level view event from the response is copied into every
 * product, and favorite, select and click events are flattened into UI models whose missing fields
 * become empty strings or orZero values. Badges become UI badges with colors parsed from hex
 * strings.
 */
package com.sysabex.passage.home.domain.mapper

import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFEFF4F7
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.core.extension.orFalseIfBlank
import com.ralvetro.core.extension.orZero
import com.sysabex.passage.events.SelectItemEvent
import com.sysabex.passage.events.mapper.toUiModel
import com.sysabex.passage.events.model.ClickEventUiModel
import com.sysabex.passage.events.model.FavoriteEcommerceEventUiModel
import com.sysabex.passage.events.model.FavoriteEventUiModel
import com.sysabex.passage.events.model.SelectItemEcommerceUiModel
import com.sysabex.passage.events.model.SelectItemEventUiModel
import com.sysabex.passage.home.data.remote.dto.common.Badge
import com.sysabex.passage.landingpage.data.remote.dto.common.ClickEvent
import com.sysabex.passage.home.data.remote.dto.common.FavoriteEvent
import com.sysabex.passage.home.data.remote.dto.common.ProductCard
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardCategorizedItem
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardCategorizedProductsResponseDto
import com.sysabex.passage.home.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.components.productcard.ScreenType
import com.sysabex.passage.uicomponents.components.util.BodyBadgeType
import com.sysabex.passage.uicomponents.components.util.ReviewRatingStatus
import com.sysabex.passage.uicomponents.components.util.StockStatus
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategoryItem
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductImageItem
import com.sysabex.passage.uicomponents.model.productcard.ProductImageUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductItem
import com.sysabex.passage.uicomponents.model.productcard.Badge as UiBadge

/**
 * The same background value goes to the component model and to every tab's CardProductUiModel, so
 * all tabs share the component's background.
 */
fun CardCategorizedProductsResponseDto.toCardCategorizedProductsUiModel(): CardCategorizedProductsUiModel {
    return CardCategorizedProductsUiModel(
        0,
        headerUiModel = getHeaderUiModel(componentInfo?.componentPropertyParam),
        backgroundColor = componentInfo?.componentPropertyParam?.background,
        cardCategorizedProductsMap = getCardCategorizedProductsMap(
            categorizedItems = items,
            viewProductItemListEvent = viewProductItemListEvent,
            backgroundColor = componentInfo?.componentPropertyParam?.background
        )
    )
}

/**
 * Builds tabs keyed by category and valued by that category's products. A null or empty item list
 * yields an empty map. For three items, the keys get itemOrder "0", "1" and "2" in list order, and
 * a missing icon or title becomes an empty string.
 */
private fun getCardCategorizedProductsMap(
    categorizedItems: List<CardCategorizedItem>?,
    viewProductItemListEvent: SelectItemEvent?,
    backgroundColor: String?
): Map<CardCategoryItem, CardProductUiModel> {
    // linkedMapOf keeps insertion order, so iterating the map shows tabs in the order the response
    // listed them.
    val tabs = linkedMapOf<CardCategoryItem, CardProductUiModel>()
    categorizedItems.orEmpty().forEachIndexed { index, item ->
        val key = CardCategoryItem(
            itemOrder = index.toString(),
            imageUrl = item.icon.orEmpty(),
            name = item.title.orEmpty()
        )
        val value = CardProductUiModel(
            backgroundColor = backgroundColor,
            productItems = item.getCardUiModel(viewProductItemListEvent)
        )
        // If an equal key is already present, the later value replaces the earlier one and the tab
        // keeps its first position.
        tabs[key] = value
    }
    return tabs
}

/**
 * Returns null, not an empty list, when the item has no productCards. Every card in the item
 * receives the same viewProductItemListEvent.
 */
private fun CardCategorizedItem.getCardUiModel(viewProductItemListEvent: SelectItemEvent?): List<ProductItem>? {
    return productCards?.map { it.toProductItem(viewProductItemListEvent) }
}

/**
 * Maps one card with defaults for every missing field. A missing rating average becomes 0f.
 * Rating, stock and body-badge types are matched by their string value, falling back to INVISIBLE,
 * AVAILABLE and ROUND_STICKER. isFavorite is always false here. Price texts get the currency
 * appended after a space, for example sale text "100" with currency "USD" gives "100 USD", and a
 * null or empty price text gives "". Header badge fields come only from the first header badge.
 */
fun ProductCard.toProductItem(viewProductItemListEvent: SelectItemEvent?): ProductItem {
    return ProductItem(
        productType = ScreenType.HOME,
        footerBadges = footerBadges.toDomainList(),
        name = name.orEmpty(),
        navigateWebUrl = url.orEmpty(),
        reviewRatingAverage = reviewRating?.average ?: 0f,
        reviewRatingAverageText = reviewRating?.averageText.orEmpty(),
        reviewRatingStatus = ReviewRatingStatus.values().firstOrNull { it.value == reviewRating?.status.orEmpty() }
            ?: ReviewRatingStatus.INVISIBLE,
        productImageUiModel = ProductImageUiModel(
            productImageList = images?.firstOrNull()?.let {
                // Only the first image is used, so the list holds at most one ProductImageItem,
                // and no images gives an empty list. That entry also takes the card's colors and
                // the first body badge's text, colors and type.
                listOf(
                    ProductImageItem(
                        imageUrl = it.url.orEmpty(),
                        colors = colors?.map { color -> color.hex.orEmpty() }.orEmpty(),
                        bodyBadgeText = bodyBadges?.firstOrNull()?.text.orEmpty(),
                        bodyBadgeTextColor = bodyBadges?.firstOrNull()?.textColorHex.orEmpty(),
                        bodyBadgeBackgroundColor = bodyBadges?.firstOrNull()?.backgroundColorHex.orEmpty(),
                        bodyBadgeType = BodyBadgeType.values()
                            .firstOrNull { it.value == bodyBadges?.firstOrNull()?.type.orEmpty() }
                            ?: BodyBadgeType.ROUND_STICKER
                    )
                )
            }.orEmpty()
        ),
        salePriceText = price?.salePriceText.isNullOrEmpty()
            .let { if (price?.salePriceText.isNullOrEmpty()) "" else "${price?.salePriceText.orEmpty()} ${price?.currency.orEmpty()}" },
        originalPriceText = price?.originalPriceText.isNullOrEmpty()
            .let { if (price?.originalPriceText.isNullOrEmpty()) "" else "${price?.originalPriceText.orEmpty()} ${price?.currency.orEmpty()}" },
        currency = price?.currency.orEmpty(),
        productNoteText = productNote?.text.orEmpty(),
        productNoteTextColor = productNote?.textColorHex.orEmpty(),
        headerBadgeIconUrl = headerBadges?.firstOrNull()?.iconUrl.orEmpty(),
        headerBadgeText = headerBadges?.firstOrNull()?.text.orEmpty(),
        headerBadgeTextColor = headerBadges?.firstOrNull()?.textColorHex.orEmpty(),
        headerBackgroundColorHex = headerBadges?.firstOrNull()?.backgroundColorHex.orEmpty(),
        isFavorite = false,
        favoriteDeviceId = favorite?.deviceId.orZero(),
        favoriteDevicePath = favorite?.devicePath.orEmpty(),
        stockStatus = StockStatus.values().firstOrNull { it.value == stock?.status.orEmpty() }
            ?: StockStatus.AVAILABLE,
        clickEvent = stock?.clickEvent.toUiModel(),
        clickSuccessCallbackEvent = stock?.clickSuccessCallbackEvent.toUiModel(),
        notifyMeButtonText = stock?.notifyMeButtonText.orEmpty(),
        notifyMeUrl = stock?.notifyMeUrl.orEmpty(),
        discountText = price?.discountText.orEmpty(),
        selectItemEvent = selectItemEvent.toUiModel(),
        viewProductItemListEvent = viewProductItemListEvent.toUiModel(),
        addFavoriteEvent = favorite?.addFavoriteEvent.toUiModel(),
        removeFavoriteEvent = favorite?.removeFavoriteEvent.toUiModel(),
        analyticProductEvent = analyticProductEvent.toUiModel(),
    )
}

/**
 * A null badge list maps to an empty list, so footerBadges is never null.
 */
private fun List<Badge>?.toDomainList() = this?.map { it.toDomain() } ?: emptyList()

/**
 * textColor is parsed with no fallback, while backgroundColor falls back to C_FFEFF4F7 when the
 * hex string cannot be used. type, text and iconUrl are copied unchanged.
 */
private fun Badge.toDomain(): UiBadge {
    return UiBadge(
        type = type,
        text = text,
        textColor = textColorHex.toColor(),
        backgroundColor = backgroundColorHex.toColor(Color.C_FFEFF4F7),
        iconUrl = iconUrl,
    )
}

/**
 * Accepts a null receiver and still returns a full model, with an empty event name, empty currency
 * and an orZero value.
 */
private fun FavoriteEvent?.toUiModel(): FavoriteEventUiModel {
    return FavoriteEventUiModel(
        event = this?.event.orEmpty(),
        ecommerce = FavoriteEcommerceEventUiModel(
            currency = this?.ecommerce?.currency.orEmpty(),
            value = this?.ecommerce?.value.orZero()
        )
    )
}

/**
 * The response fields item_list_id, item_list_name and component_name map to the camel-case UI
 * fields. A null event or ecommerce block leaves each of them empty.
 */
private fun SelectItemEvent?.toUiModel(): SelectItemEventUiModel {
    return SelectItemEventUiModel(
        event = this?.event.orEmpty(),
        ecommerce = SelectItemEcommerceUiModel(
            itemListId = this?.ecommerce?.item_list_id.orEmpty(),
            itemListName = this?.ecommerce?.item_list_name.orEmpty(),
            componentName = this?.ecommerce?.component_name.orEmpty()
        )
    )
}

/**
 * event becomes empty when missing, while urun_id and urun_adi are passed through orFalseIfBlank
 * before landing in productId and productName.
 */
private fun ClickEvent?.toUiModel(): ClickEventUiModel {
    return ClickEventUiModel(
        event = this?.event.orEmpty(),
        productId = this?.urun_id.orFalseIfBlank(),
        productName = this?.urun_adi.orFalseIfBlank()
    )
}
