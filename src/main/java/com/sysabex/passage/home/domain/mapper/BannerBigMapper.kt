/*
 * Turns the big banner response into its UI model, one BannerBigItem per response item. Every
 * missing field gets a neutral default, so the UI model carries no nulls.
 */
package com.sysabex.passage.home.domain.mapper

import com.ralvetro.core.extension.orFalse
import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.data.remote.dto.layoutresponse.BannerBigResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.model.banner.BannerBigItem
import com.sysabex.passage.uicomponents.model.banner.BannerBigUiModel

fun BannerBigResponseDto.toBannerBigUiModel(): BannerBigUiModel {
    // A null item list yields an empty banner list rather than a null one, and a missing promotion
    // event becomes a default PromotionEventUiModel.
    val items = (items ?: emptyList()).map {
        BannerBigItem(
            imageUrl = it.image?.url.orEmpty(),
            buttonUrl = it.buttonUrl.orEmpty(),
            isSeamlessLoginRequired = it.isSeamlessLoginRequired.orFalse(),
            seamlessLoginServiceName = it.seamlessLoginServiceName.orEmpty(),
            selectPromotionEvent = it.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
            viewPromotionEvent = it.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
        )
    }

    return BannerBigUiModel(bannerBigItemList = items)
}
