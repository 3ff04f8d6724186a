/*
 * Maps a blog-card response into a UI model with three parts. The header and the background color
 * both come from the component's property params, and the model holds one card for each response
 * item.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardBlogResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.landingpage.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogItem
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogUiModel

fun CardBlogResponseDto.toCardBlogUiModel(): CardBlogUiModel {

    // Passes null when componentInfo or its property params are absent.
    val headerUiModel = getHeaderUiModel(
        componentPropertyParam = componentInfo?.componentPropertyParam
    )

    return CardBlogUiModel(
        headerUiModel = headerUiModel,
        blogCards = this.items?.map { dto ->
            CardBlogItem(
                imageUrl = dto.images?.url.orEmpty(),
                showBannerMessage = dto.badge?.text.isNullOrEmpty().not(),
                bannerMessage = dto.badge?.text,
                headerMessage = dto.title.orEmpty(),
                textColorHex = dto.badge?.textColorHex.orEmpty(),
                headerBackgroundColorHex = dto.badge?.backgroundColorHex.orEmpty(),
                detailedMessage = dto.description,
                continueButtonText = dto.readMore,
                navigateWebUrl = dto.link,
                selectPromotionEvent = dto.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
                viewPromotionEvent = dto.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel()
            )
        },
        backgroundColor = this.componentInfo?.componentPropertyParam?.background
    )
}
