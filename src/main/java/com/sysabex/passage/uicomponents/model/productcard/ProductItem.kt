package com.sysabex.passage.uicomponents.model.productcard

import androidx.compose.runtime.internal.StabilityInferred
import com.sysabex.analytics.model.GA4ProductItemModel
import com.sysabex.passage.events.model.ClickEventUiModel
import com.sysabex.passage.events.model.FavoriteEventUiModel
import com.sysabex.passage.events.model.SelectItemEventUiModel
import com.sysabex.passage.uicomponents.components.productcard.ScreenType
import com.sysabex.passage.uicomponents.components.util.ReviewRatingStatus
import com.sysabex.passage.uicomponents.components.util.StockStatus

/**
 * Data class whose equals, hashCode and copy cover every constructor property, including the event
 * and analytics models, so two cards with the same name and price are still unequal when any of
 * those differ. isFavorite and notifyMeUrl are var, so an instance can change after creation.
 * Changing one of them also changes the instance's hashCode, so an item kept in a hash-based set
 * or map key can no longer be found once it is mutated. Assigning isFavorite in place is not
 * Compose state and does not by itself trigger recomposition. Use copy(isFavorite = ...) and pass
 * the new instance down so the card redraws. isFavorite defaults to false and stock to null. Every
 * other property must be supplied, so empty strings are the only way to leave a text, color or URL
 * blank.
 */
@StabilityInferred(parameters = 0)
data class ProductItem(

    /**
     * Screen type the product card belongs to.
     */
    val productType: ScreenType,

    /**
     * Product footer badges.
     */
    val footerBadges: List<Badge>,

    /**
     * Mandatory. Name (title) of a product.
     */
    val name: String,

    /**
     * Mandatory. Product web URL to navigate to.
     */
    val navigateWebUrl: String,

    /**
     * Average review rating.
     */
    val reviewRatingAverage: Float,

    val reviewRatingAverageText: String,

    /**
     * Review rating status of the product.
     */
    val reviewRatingStatus: ReviewRatingStatus,

    /**
     * Mandatory. Product image model.
     */
    val productImageUiModel: ProductImageUiModel,

    /**
     * Mandatory. Sale price of a product.
     */
    val salePriceText: String,

    /**
     * Original price before applied discount.
     */
    val originalPriceText: String,

    /**
     * Mandatory. Currency.
     */
    val currency: String,

    /**
     * Product note text.
     */
    val productNoteText: String,

    /**
     * Text color for productNoteText.
     */
    val productNoteTextColor: String,

    /**
     * Header badge icon URL.
     */
    val headerBadgeIconUrl: String,

    /**
     * Text for the product header badge.
     */
    val headerBadgeText: String,

    /**
     * Text color for headerBadgeText.
     */
    val headerBadgeTextColor: String,

    /**
     * Background color of the product header, as hex.
     */
    val headerBackgroundColorHex: String,

    /**
     * Product favorite status.
     */
    var isFavorite: Boolean = false,

    /**
     * Product favorite device id.
     */
    val favoriteDeviceId: Long,

    /**
     * Product stock count, may be null.
     */
    val stock: Long? = null,

    /**
     * Product favorite device path.
     */
    val favoriteDevicePath: String,

    /**
     * Product stock availability status.
     */
    val stockStatus: StockStatus,

    /**
     * Mandatory. Product click event.
     */
    val clickEvent: ClickEventUiModel,

    /**
     * Product click success callback event.
     */
    val clickSuccessCallbackEvent: ClickEventUiModel,

    /**
     * Text of the notify me button.
     */
    val notifyMeButtonText: String,

    /**
     * URL of the notify me action.
     */
    var notifyMeUrl: String,

    /**
     * Product discount text.
     */
    val discountText: String,

    /**
     * Mandatory. Product select item event.
     */
    val selectItemEvent: SelectItemEventUiModel,

    /**
     * Product view item list event.
     */
    val viewProductItemListEvent: SelectItemEventUiModel,

    /**
     * Event for adding the product to favorites.
     */
    val addFavoriteEvent: FavoriteEventUiModel,

    /**
     * Event for removing the product from favorites.
     */
    val removeFavoriteEvent: FavoriteEventUiModel,

    /**
     * Analytics item data for sending GA4 events.
     */
    val analyticProductEvent: GA4ProductItemModel,
)
