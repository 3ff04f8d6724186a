/*
 * Turns a card-categorized products layout response into the landing page's UI models. The entry
 * point, toCardCategorizedProductsUiModel, builds a header and a map from category tabs to product
 * lists, and each product card passes through toProductItem. Nullable DTO fields are flattened
 * into empty strings, zeros or fallback enum values. Badges and analytics events are converted by
 * small private extensions. The same viewProductItemListEvent and stockInfoList are handed
 * unchanged to every product, and no state is kept between calls.
 */
package com.sysabex.passage.landingpage.domain.mapper

import androidx.compose.ui.graphics.Color as ComposeColor
import com.ralvetro.android.onlineislem.core.ui.compose.theme.C_FFEFF4F7
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.ralvetro.core.extension.orFalseIfBlank
import com.ralvetro.core.extension.orZero
import com.sysabex.passage.events.SelectItemEvent
import com.sysabex.passage.events.mapper.toUiModel as toAnalyticUiModel
import com.sysabex.passage.events.model.ClickEventUiModel
import com.sysabex.passage.events.model.FavoriteEcommerceEventUiModel
import com.sysabex.passage.events.model.FavoriteEventUiModel
import com.sysabex.passage.events.model.SelectItemEcommerceUiModel
import com.sysabex.passage.events.model.SelectItemEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.common.Badge
import com.sysabex.passage.landingpage.data.remote.dto.common.ClickEvent
import com.sysabex.passage.landingpage.data.remote.dto.common.FavoriteEvent
import com.sysabex.passage.landingpage.data.remote.dto.common.ProductCard
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardCategorizedItem
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardCategorizedProductsResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.response.StockListDto
import com.sysabex.passage.landingpage.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.components.productcard.ScreenType
import com.sysabex.passage.uicomponents.components.util.BodyBadgeType
import com.sysabex.passage.uicomponents.components.util.ReviewRatingStatus
import com.sysabex.passage.uicomponents.components.util.StockStatus
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategorizedProductsUiModel
import com.sysabex.passage.uicomponents.model.cardcategorizedproducts.CardCategoryItem
import com.sysabex.passage.uicomponents.model.productcard.Badge as ProductBadge
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductImageItem
import com.sysabex.passage.uicomponents.model.productcard.ProductImageUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

/**
 * Fills ProductItem positionally, so the argument order below must follow the constructor's
 * parameter order. Missing data never fails: it becomes an empty string, zero, null stock count or
 * a default enum.
 */
fun ProductCard.toProductItem(
    viewProductItemListEvent: SelectItemEvent?,
    stockInfoList: List<StockListDto>?
): ProductItem {

    // Only the first body badge is used, and it is used only for the image item; with no badges
    // the image gets empty badge texts.
    val bodyBadge = bodyBadges?.firstOrNull()

    // Only the first image is shown, decorated with the first body badge
    val imageItems = images?.firstOrNull()?.let { image ->
        val bodyBadgeType = bodyBadge?.type.orEmpty()
        // The list holds at most one element, and it is empty when images is null or empty. Colors
        // with a null hex become empty strings. An unknown or missing badge type falls back to
        // ROUND_STICKER.
        listOf(
            ProductImageItem(
                image.url.orEmpty(),
                colors?.map { it.hex.orEmpty() }.orEmpty(),
                bodyBadge?.text.orEmpty(),
                bodyBadge?.textColorHex.orEmpty(),
                bodyBadge?.backgroundColorHex.orEmpty(),
                BodyBadgeType.values().firstOrNull { it.value == bodyBadgeType } ?: BodyBadgeType.ROUND_STICKER
            )
        )
    }.orEmpty()

    // Stock count of the entry matching both the product model id and the psi id
    val stockCount = stockInfoList?.firstOrNull { stockInfo ->
        val productModelId = pmId?.toLong()
        val productPsiId = psiId
        // Both ids must be non-null and equal on the entry, and the first such entry wins.
        // stockCount stays null (not zero) when the list is null, nothing matches, or the matching
        // entry has no stock.
        productModelId != null && stockInfo.productModelId == productModelId &&
            productPsiId != null && stockInfo.psiId == productPsiId
    }?.stock?.toLong()

    // Matched against ReviewRatingStatus.value; an unknown or missing status falls back to
    // INVISIBLE.
    val reviewRatingStatus = reviewRating?.status.orEmpty()

    // The currency is appended after a space, so a salePriceText of "99,90" with currency "TL"
    // gives "99,90 TL". A null or empty price text gives "" even when a currency is present.
    val salePriceText = if (!price?.salePriceText.isNullOrEmpty()) {
        "${price?.salePriceText.orEmpty()} ${price?.currency.orEmpty()}"
    } else {
        ""
    }

    // Same rule as the sale price: no text means no currency suffix.
    val originalPriceText = if (!price?.originalPriceText.isNullOrEmpty()) {
        "${price?.originalPriceText.orEmpty()} ${price?.currency.orEmpty()}"
    } else {
        ""
    }

    // Only the first header badge feeds the header icon, text and colors.
    val headerBadge = headerBadges?.firstOrNull()

    // An unknown or missing stock status falls back to AVAILABLE.
    val stockStatus = stock?.status.orEmpty()

    // The literal false is passed positionally, and the review average defaults to 0f. Footer
    // badges are the only badge list passed in full.
    return ProductItem(
        ScreenType.LANDING_PAGE,
        footerBadges.toDomainList(),
        name.orEmpty(),
        url.orEmpty(),
        reviewRating?.average ?: 0f,
        reviewRating?.averageText.orEmpty(),
        ReviewRatingStatus.values().firstOrNull { it.value == reviewRatingStatus } ?: ReviewRatingStatus.INVISIBLE,
        ProductImageUiModel(imageItems),
        salePriceText,
        originalPriceText,
        price?.currency.orEmpty(),
        productNote?.text.orEmpty(),
        productNote?.textColorHex.orEmpty(),
        headerBadge?.iconUrl.orEmpty(),
        headerBadge?.text.orEmpty(),
        headerBadge?.textColorHex.orEmpty(),
        headerBadge?.backgroundColorHex.orEmpty(),
        false,
        favorite?.deviceId.orZero(),
        stockCount,
        favorite?.devicePath.orEmpty(),
        StockStatus.values().firstOrNull { it.value == stockStatus } ?: StockStatus.AVAILABLE,
        stock?.clickEvent.toUiModel(),
        stock?.clickSuccessCallbackEvent.toUiModel(),
        stock?.notifyMeButtonText.orEmpty(),
        stock?.notifyMeUrl.orEmpty(),
        price?.discountText.orEmpty(),
        selectItemEvent.toUiModel(),
        viewProductItemListEvent.toUiModel(),
        favorite?.addFavoriteEvent.toUiModel(),
        favorite?.removeFavoriteEvent.toUiModel(),
        analyticProductEvent.toAnalyticUiModel()
    )
}

/**
 * selectedItemOrder starts at 0, which matches the id "0" given to the first category key. By
 * default the view is not a grid and no stock list is used, so every stockCount is null.
 */
fun CardCategorizedProductsResponseDto.toCardCategorizedProductsUiModel(
    isGridView: Boolean = false,
    stockInfoList: List<StockListDto>? = null
): CardCategorizedProductsUiModel {

    // The same background string is set on the top-level model and on every category's
    // CardProductUiModel.
    val componentPropertyParam = componentInfo?.componentPropertyParam

    return CardCategorizedProductsUiModel(
        selectedItemOrder = 0,
        headerUiModel = getHeaderUiModel(componentInfo?.componentPropertyParam),
        cardCategorizedProductsMap = getCardCategorizedProductsMap(
            cardCategorizedItemList = items,
            viewProductItemListEvent = viewProductItemListEvent,
            backgroundColor = componentPropertyParam?.background,
            stockInfoList = stockInfoList
        ),
        backgroundColor = componentPropertyParam?.background,
        isGridView = isGridView
    )

}

/**
 * A null item list yields an empty map. Keys carry the position as a string ("0", "1", …), and
 * associate keeps the later entry if two keys are equal. Map order follows list order.
 */
private fun getCardCategorizedProductsMap(
    cardCategorizedItemList: List<CardCategorizedItem>?,
    viewProductItemListEvent: SelectItemEvent?,
    backgroundColor: String?,
    stockInfoList: List<StockListDto>?
): Map<CardCategoryItem, CardProductUiModel> {
    // Categories are keyed by their position in the list
    return cardCategorizedItemList.orEmpty().withIndex().associate { (index, cardCategorizedItem) ->
        CardCategoryItem(
            index.toString(),
            cardCategorizedItem.icon.orEmpty(),
            cardCategorizedItem.title.orEmpty()
        ) to CardProductUiModel(
            backgroundColor = backgroundColor,
            productItems = getCardUiModel(
                cardCategorizedItem = cardCategorizedItem,
                viewProductItemListEvent = viewProductItemListEvent,
                stockInfoList = stockInfoList
            )
        )
    }
}

/**
 * Returns null rather than an empty list when productCards is null. Otherwise it keeps the cards'
 * order.
 */
private fun getCardUiModel(
    cardCategorizedItem: CardCategorizedItem,
    viewProductItemListEvent: SelectItemEvent?,
    stockInfoList: List<StockListDto>?
): List<ProductItem>? {
    return cardCategorizedItem.productCards?.map {
        it.toProductItem(
            viewProductItemListEvent = viewProductItemListEvent,
            stockInfoList = stockInfoList
        )
    }
}

/**
 * The text color uses toColor's default, while the background falls back to C_FFEFF4F7. type, text
 * and iconUrl are passed through as they are.
 */
private fun Badge.toDomain(): ProductBadge {
    return ProductBadge(
        type,
        text,
        textColorHex.toColor(),
        backgroundColorHex.toColor(ComposeColor.C_FFEFF4F7),
        iconUrl
    )
}

/**
 * A null list becomes an empty list, so ProductItem never receives null footer badges.
 */
private fun List<Badge>?.toDomainList(): List<ProductBadge> {
    return this?.map { it.toDomain() }.orEmpty()
}

/**
 * A null event or ecommerce block gives an empty event name, an empty currency and a value of
 * zero.
 */
private fun FavoriteEvent?.toUiModel(): FavoriteEventUiModel {
    return FavoriteEventUiModel(
        this?.event.orEmpty(),
        FavoriteEcommerceEventUiModel(
            this?.ecommerce?.currency.orEmpty(),
            this?.ecommerce?.value.orZero()
        )
    )
}

/**
 * Copies the three ecommerce fields by position; any null along the chain becomes an empty string.
 */
private fun SelectItemEvent?.toUiModel(): SelectItemEventUiModel {
    return SelectItemEventUiModel(
        this?.event.orEmpty(),
        SelectItemEcommerceUiModel(
            this?.ecommerce?.item_list_id.orEmpty(),
            this?.ecommerce?.item_list_name.orEmpty(),
            this?.ecommerce?.component_name.orEmpty()
        )
    )
}

/**
 * A null ClickEvent still produces a model, with an empty event name; urun_id and urun_adi pass
 * through orFalseIfBlank.
 */
private fun ClickEvent?.toUiModel(): ClickEventUiModel {
    return ClickEventUiModel(
        this?.event.orEmpty(),
        this?.urun_id.orFalseIfBlank(),
        this?.urun_adi.orFalseIfBlank()
    )
}
