/*
 * Holds the content for the banners under the map; every field defaults to null, so a default
 * instance carries nothing.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation

import com.ralvetro.data.model.creditcard.CardListGroupDTO
import com.ralvetro.data.model.passageDailyDeals.PassageDailyDealsItem

data class BannersBelowMapUiState(
    val storeTransactions: CardListGroupDTO? = null,
    val imageBanners: CardListGroupDTO? = null,
    val shopSpecificOffers: List<PassageDailyDealsItem>? = null
)
