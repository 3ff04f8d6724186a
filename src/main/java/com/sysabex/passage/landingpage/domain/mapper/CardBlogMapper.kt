package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardBlogResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.landingpage.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogItem
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogUiModel

/**
 * Header and gradient both come from componentPropertyParam, so a missing componentInfo leaves the
 * gradient null.
 */
fun CardBlogResponseDto.toCardBlogUiModel(): CardBlogUiModel {

    val headerUiModel = getHeaderUiModel(
        headerDto = componentInfo?.componentPropertyParam
    )

    // Unlike the banner mappers, items stays null when the response has none.
    return CardBlogUiModel(
        header = headerUiModel,
        items = this.items?.map { dto ->
            CardBlogItem(
                backgroundImage = dto.images?.url.orEmpty(),
                hasBadge = dto.badge?.text.isNullOrEmpty().not(),
                badgeText = dto.badge?.text,
                title = dto.title.orEmpty(),
                titleColor = dto.badge?.textColorHex.orEmpty(),
                badgeBackgroundColor = dto.badge?.backgroundColorHex.orEmpty(),
                description = dto.description,
                readMoreText = dto.readMore,
                readMoreUrl = dto.link,
                selectPromotionEvent = dto.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
                viewPromotionEvent = dto.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel()
            )
        },
        gradientBackgroundHex = this.componentInfo?.componentPropertyParam?.background
    )
}
