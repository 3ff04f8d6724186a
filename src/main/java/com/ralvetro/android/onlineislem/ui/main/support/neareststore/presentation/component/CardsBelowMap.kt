/*
 * Builds the stacked content shown beneath the store map, made of up to three optional sections in
 * a fixed order: image banners, a titled horizontal row of store-specific offer products, and a
 * titled list of store transactions. Each section is drawn only when its input is present, and the
 * first two are followed by a spacer. Clicks are not handled here but forwarded to the caller's
 * lambdas. The view model is used only for its cmsHelper, which supplies the offers title, the
 * analytics label prefix and the transaction-click handling.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.android.onlineislem.ui.main.card.newBannerList.normal.BannerList
import com.ralvetro.android.onlineislem.ui.main.packages.component.BaseTitledListScreen
import com.ralvetro.android.onlineislem.ui.main.packages.component.otherTransactionsCard.OtherTransactionsList
import com.ralvetro.android.onlineislem.ui.main.packages.onOtherTransactionCardClick
import com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.components.ProductBannerItem
import com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.components.ProductBannerItemUsedBy
import com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.NearestStoreViewModel
import com.ralvetro.data.model.card.TransactionCardDTO
import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.passageDailyDeals.PassageDailyDealsItem
import com.ralvetro.data.model.v4.BannerCardDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager

@Composable
fun CardsBelowMap(
    storeTransactionData: CardListGroupDTO?, //Magaza islemleri
    imageBanners: CardListGroupDTO?, //Gorsel banner'lar
    shopSpecificOffers: List<PassageDailyDealsItem>?, //Magazaya ozel teklif urunleri
    viewModel: NearestStoreViewModel = hiltViewModel(),
    onClickShopTransactionItem: (String) -> Unit,
    onClickImageBannerItem: (BannerCardDTO) -> Unit,
    onClickShopSpecificItem: (String) -> Unit,
    sendMarsReportForShopSpecificOffers: ((offerId: Int) -> Unit)? = null,
) {
    // Splits the screen width minus 40dp into two columns using integer division, so a 360dp-wide
    // screen gives (360 - 40) / 2 = 160.dp per product card.
    val productBannerWidth =
        ((LocalConfiguration.current.screenWidthDp.minus(40)) / 2).dp
    // The image is 34dp narrower than its card, so 160.dp becomes 126.dp; remember has no key, so
    // this value is kept from the first composition.
    val productImageWidth = remember { productBannerWidth - 34.dp }
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .setId(id = "container-for-banners-below-map")
            .fillMaxSize()
            .padding(
                start = 0.dp,
                top = dimens.spacing.xl,
                end = 0.dp,
                bottom = dimens.spacing.xl
            )
            .background(Color.paleGray),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The group's cardList is cast to banner cards, so this section only works when the group
        // holds BannerCardDTO items.
        imageBanners?.let {
            //Gorsel banner'lar
            BannerList(
                imageBanners.cardList as List<BannerCardDTO>,
                PaddingValues(horizontal = dimens.spacing.m1),
                onClickImageBannerItem,
                true
            )
            // An empty Spacer with padding on every side takes up twice the m1 spacing vertically.
            Spacer(
                modifier = Modifier
                    .padding(dimens.spacing.m1)
                    .setId(id = "spacer-1-banners-below-map")
            )
        }
        // A null or empty list skips both the offers row and the spacer after it.
        if (!shopSpecificOffers.isNullOrEmpty()) {
            //Magazadaki Ozel Butik Teklif Urunleri -> Urun banner'lari
            BaseTitledListScreen(
                cardGroup = CardListGroupDTO().apply {
                    cardGroupType = "other"
                    // The header text is looked up from the CMS support page by this key.
                    headerTitle =
                        viewModel.cmsHelper.getCmsValueAsString(
                            PageManager.NativeSupportPageManager,
                            "native.storefinder.best.offer.for.store.title"
                        )
                    isAsyncCardGroup = false
                    showAsyncCardGroup = true
                },
                buttonAllClickListener = { _, _, _, _ -> },
            ) {
                LazyRow(
                    modifier = Modifier.setId(id = "container-shop-specific-offers-banners"),
                    contentPadding = PaddingValues(horizontal = dimens.spacing.m1)
                ) {
                    // The impression event is sent from inside the item's composable body, so it
                    // fires each time an item is composed, such as when it scrolls into view or
                    // recomposes, and not only once per offer.
                    itemsIndexed(shopSpecificOffers) { index, item ->
                        //GA Tracker
                        AnalyticsUtil.sendGAEvent(
                            context.getString(R.string.gtm_event_category_functions),
                            context.getString(R.string.gtm_event_action_impression),
                            viewModel.cmsHelper.getCmsValueAsString(
                                PageManager.NativeAnalyticsPageManager,
                                "eventLabel.storefinder"
                            ).plus(item.title)
                        )

                        // Null url, image, title and currency are replaced with empty strings, the
                        // price is turned into text with toString, and favoriting is a no-op for
                        // this use.
                        ProductBannerItem(
                            viewIdPrefix = "shop-specific-offer-item-$index",
                            cardWidth = productBannerWidth,
                            productImageWidth = productImageWidth,
                            redirectionUrl = item.url.orEmpty(),
                            imageUrl = item.image.orEmpty(),
                            isUsedBy = ProductBannerItemUsedBy.ShopSpecificOffers,
                            productName = item.title.orEmpty(),
                            productPrice = item.price.toString(),
                            productCurrency = item.currency.orEmpty(),
                            offerId = item.offerId,
                            onClickItem = onClickShopSpecificItem,
                            onFavoriteClicked = {},
                            sendMarsReportForShopSpecificOffers = sendMarsReportForShopSpecificOffers
                        )
                    }
                }
            }

            Spacer(
                modifier = Modifier
                    .padding(dimens.spacing.m1)
                    .setId(id = "spacer-2-banners-below-map")
            )
        }
        // The transactions section appears whenever the group is non-null, and its header comes
        // from the group itself.
        storeTransactionData?.let {
            BaseTitledListScreen(
                cardGroup = storeTransactionData,
                buttonAllClickListener = { _, _, _, _ -> },
            ) {
                // Items are cast to TransactionCardDTO. On a click, the shared handler resolves
                // the target, and onClickShopTransactionItem is called only when the URL it passes
                // back is non-null.
                OtherTransactionsList(
                    transactionList = storeTransactionData.cardList as List<TransactionCardDTO>,
                    onItemClick = { transactionCardDTO ->

                        onOtherTransactionCardClick(
                            transactionCardDTO = transactionCardDTO,
                            context = context,
                            redirectFromCard = { url -> url?.let(onClickShopTransactionItem) },
                            isUsedInNearestStoresScreen = true,
                            cmsHelper = viewModel.cmsHelper
                        )
                    }
                )
            }
        }


    }
}
