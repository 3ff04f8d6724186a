/*
 * Immutable UI state for the dynamic page, with loading, banners, cards, header title and an error
 * message.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import com.ralvetro.data.model.response.dynamicPage.DynamicBannerInfo
import com.ralvetro.data.model.response.dynamicPage.DynamicCardItem

data class DynamicPageUIStateData(
    val loading: Boolean = false,
    val bannerInfo: List<DynamicBannerInfo>? = null,
    val cardList : List<DynamicCardItem>? = emptyList(),
    val headerTitle: String? = null,
    val errMessage: String? = null,
)
