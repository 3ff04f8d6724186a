/*
 * Turns a big-banner response into its UI model, producing one banner item for each response item.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.ralvetro.core.extension.orFalse
import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.BannerBigResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.model.banner.BannerBigItem
import com.sysabex.passage.uicomponents.model.banner.BannerBigUiModel

fun BannerBigResponseDto.toBannerBigUiModel(): BannerBigUiModel {
    // Missing strings become empty and a missing login flag becomes false. Missing analytics
    // events become default PromotionEventUiModel instances, so the UI never receives null fields.
    // A null items list yields an empty banner list.
    return BannerBigUiModel(
        bannerBigItemList = items?.map { dtoItem ->
            BannerBigItem(
                imageUrl = dtoItem.image?.url.orEmpty(),
                buttonUrl = dtoItem.buttonUrl.orEmpty(),
                isSeamlessLoginRequired = dtoItem.isSeamlessLoginRequired.orFalse(),
                seamlessLoginServiceName = dtoItem.seamlessLoginServiceName.orEmpty(),
                selectPromotionEvent = dtoItem.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
                viewPromotionEvent = dtoItem.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel()
            )
        }.orEmpty()
    )
}
