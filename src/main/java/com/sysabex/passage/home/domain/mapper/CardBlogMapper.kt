package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardBlogResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.home.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogItem
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogUiModel

/**
 * Unlike the banner mappers, this keeps nulls: items stays null when the response has none, and
 * the background, icon, description, read-more text and link pass through unchanged.
 */
fun CardBlogResponseDto.toCardBlogUiModel(): CardBlogUiModel {
    val header = getHeaderUiModel(componentInfo?.componentPropertyParam)
    val background = componentInfo?.componentPropertyParam?.background
    val contents = items?.map {
        CardBlogItem(
            iconUrl = it.imageMobile,
            discountBadgeVisible = !it.badge?.text.isNullOrEmpty(),
            discountBadgeText = it.badge?.text,
            title = it.title.orEmpty(),
            discountBadgeTextColor = it.badge?.textColorHex.orEmpty(),
            discountBadgeBackgroundColor = it.badge?.backgroundColorHex.orEmpty(),
            description = it.description,
            readMoreText = it.readMore,
            redirectLink = it.link,
            selectPromotionEvent = it.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
            viewPromotionEvent = it.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
        )
    }
    return CardBlogUiModel(
        items = contents,
        headerUiModel = header,
        backgroundColorHex = background
    )
}
