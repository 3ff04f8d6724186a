/*
 * Maps the blog card response to its UI model. The header and the background colour both come from
 * the component's property params, and each response item becomes one CardBlogItem.
 */
package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardBlogResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.home.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogItem
import com.sysabex.passage.uicomponents.model.cardblog.CardBlogUiModel

fun CardBlogResponseDto.toCardBlogUiModel(): CardBlogUiModel {
    val header = getHeaderUiModel(componentInfo?.componentPropertyParam)
    val background = componentInfo?.componentPropertyParam?.background
    // Unlike the banner mappers, a null item list stays null here, and image, description,
    // read-more text and link pass through unchanged, possibly null.
    val contents = items?.map {
        CardBlogItem(
            imageUrl = it.imageMobile,
            showBannerMessage = !it.badge?.text.isNullOrEmpty(),
            bannerMessage = it.badge?.text,
            headerMessage = it.title.orEmpty(),
            textColorHex = it.badge?.textColorHex.orEmpty(),
            headerBackgroundColorHex = it.badge?.backgroundColorHex.orEmpty(),
            detailedMessage = it.description,
            continueButtonText = it.readMore,
            navigateWebUrl = it.link,
            selectPromotionEvent = it.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
            viewPromotionEvent = it.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
        )
    }
    return CardBlogUiModel(
        blogCards = contents,
        headerUiModel = header,
        backgroundColor = background
    )
}
