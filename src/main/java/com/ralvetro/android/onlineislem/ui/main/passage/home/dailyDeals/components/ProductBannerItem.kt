/*
 * Renders a tappable product card for the daily-deals area and reports each tap to analytics. On a
 * tap, the click handler first passes the redirection URL to the caller, then may report the offer
 * id, then sends events whose shape depends on which screen uses the card.
 * ProductBannerConstraintContent lays out the image, name, prices and favorite toggle. The view
 * model is used here only for its cmsHelper lookups of analytics text.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.PassageDailyDealsListViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.model.GA4ItemsModel
import com.sysabex.local.cms.model.PageManager

/**
 * Most optional parameters default to null, so each caller sets only what its screen needs.
 * shouldShowFavorites defaults to true and isUsedBy to the daily-deals case.
 */
@Composable
fun ProductBannerItem(
    viewIdPrefix: String,
    cardWidth: Dp,
    productImageWidth: Dp,
    redirectionUrl: String,
    imageUrl: String,
    productName: String,
    productPrice: String,
    oldProductPrice: String? = null,
    discountDetail: String? = null,
    productCurrency: String,
    shouldShowFavorites: Boolean? = true,
    isUsedBy: ProductBannerItemUsedBy = ProductBannerItemUsedBy.PassageDailyDeals,
    isFavorite: Boolean? = null,
    itemId: String? = null,
    index: Int? = null,
    headerTitle: String? = null,
    offerId: Int? = null,
    viewModel: PassageDailyDealsListViewModel = hiltViewModel(),
    onClickItem: (String) -> Unit,
    onFavoriteClicked: () -> Unit,
    sendMarsReportForShopSpecificOffers: ((Int) -> Unit)? = null
) {
    val context = LocalContext.current
    // This is remembered without a key, so the flag reflects isUsedBy from the first composition
    // only. The click handler instead reads isUsedBy each time it runs.
    val isUsedByShopSpecificOffers = remember {
        mutableStateOf(
            isUsedBy == ProductBannerItemUsedBy.ShopSpecificOffers
        )
    }

    // Height is fixed at 204 dp. Padding comes before shadow and clickable, so both the shadow and
    // the tap area sit inside the trailing spacing.
    Card(
        modifier = Modifier
            .width(cardWidth)
            .height(204.dp)
            .width(160.dp)
            .padding(end = dimens.spacing.xs)
            .setId("$viewIdPrefix-card")
            .shadow(
                elevation = 3.dp,
                shape = RoundedCornerShape(10.dp),
            )
            .clickable {
                // The caller is notified before any reporting, so navigation starts even if the
                // analytics steps below fail.
                onClickItem(redirectionUrl)
                // The offer report runs only when both offerId and the callback are non-null;
                // otherwise it is skipped.
                offerId?.let { offerId ->
                    sendMarsReportForShopSpecificOffers?.invoke(offerId)
                }
                // Daily-deals taps send both a GA4 select_item event and a classic event. Every
                // other usage sends only the classic event, with a different category and label.
                if (isUsedBy == ProductBannerItemUsedBy.PassageDailyDeals) {
                    val listName = "Pasaj Anasayfa - $headerTitle"
                    // index is nullable, so a missing index becomes the text "null" in the
                    // position field.
                    val listPosition = index.toString()
                    // Price text uses "." for thousands and "," for decimals
                    val productPrice = productPrice.replace(".", "").replace(",", ".").toDouble()

                    AnalyticsUtil.sendGA4RecommendedEvent(
                        "select_item",
                        GA4ItemsModel(
                            headerTitle,
                            imageUrl,
                            itemId = itemId,
                            itemListName = listName,
                            itemName = productName,
                            locationId = listPosition,
                            price = productPrice
                        )
                    )

                    // The category is looked up at click time from the passage page's CMS data
                    // rather than from a string resource.
                    val eventCategory = viewModel.cmsHelper.getCmsValueAsString(
                        PageManager.PassagePageManager,
                        "ga.event.passage.dailydeallist.ec"
                    )
                    val eventAction =
                        context.getString(R.string.gtm_event_action_click)
                    val eventLabel = productName

                    AnalyticsUtil.sendGAEvent(
                        eventCategory,
                        eventAction,
                        eventLabel
                    )
                } else {
                    val eventCategory =
                        context.getString(R.string.gtm_event_category_functions)
                    val eventAction =
                        context.getString(R.string.gtm_event_action_click)
                    // The label is the store-finder CMS prefix joined directly to the product
                    // name, with no separator added.
                    val eventLabel = viewModel.cmsHelper.getCmsValueAsString(
                        PageManager.NativeAnalyticsPageManager,
                        "eventLabel.storefinder"
                    ) + productName

                    AnalyticsUtil.sendGAEvent(
                        eventCategory,
                        eventAction,
                        eventLabel
                    )
                }
            },
        colors = CardDefaults.cardColors(
            containerColor = Color.White
        )
    ) {

        // Inner padding keeps content off the card edges, and the constraint content fills what
        // remains.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .padding(dimens.spacing.xs)
        ) {
            // The remembered State object itself is passed rather than its value, so the child
            // reads the flag during its own composition.
            ProductBannerConstraintContent(
                modifier = Modifier.fillMaxSize(),
                onFavoriteClicked = onFavoriteClicked,
                imageUrl = imageUrl,
                productImageWidth = productImageWidth,
                viewIdPrefix = viewIdPrefix,
                shouldShowFavorites = shouldShowFavorites,
                productName = productName,
                oldProductPrice = oldProductPrice,
                discountDetail = discountDetail,
                isFavorite = isFavorite,
                productPrice = productPrice,
                productCurrency = productCurrency,
                isUsedByShopSpecificOffers = isUsedByShopSpecificOffers
            )
        }
    }
}
