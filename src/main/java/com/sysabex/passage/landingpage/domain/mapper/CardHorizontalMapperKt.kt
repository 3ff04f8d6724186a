/*
 * Maps a horizontal card response to a CardUiModel. It returns null when the items list is
 * missing, so no card component is built. Each item keeps its own texts, colors and images, and an
 * absent promotion event becomes a default PromotionEventUiModel.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.landingpage.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiItem
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiModel
import com.sysabex.passage.uicomponents.model.cardhorizotal.ImagePosition

fun CardResponseDto.toCardUiModel(): CardUiModel? {
    // Only a null list stops the mapping. An empty list still builds a model with no cards.
    val items = items ?: return null
    return CardUiModel(
        headerUiModel = getHeaderUiModel(componentInfo?.componentPropertyParam),
        cardUiItems = items.map {
            // isFullImage depends only on the mobile image URL. An item with both a mobile image
            // and a thumbnail still counts as full-image.
            CardUiItem(
                navigateWebUrl = it.link.orEmpty(),
                selectPromotionEvent = it.selectPromotionEvent?.toUiModel()
                    ?: PromotionEventUiModel(),
                viewPromotionEvent = it.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
                isFullImage = it.mobileImage?.url != null,
                imagePosition = runCatching {
                    // The position text is upper-cased before the enum lookup, so a lowercase
                    // value matches its upper-case constant. An unknown value makes valueOf throw,
                    // and runCatching turns that into null, the same result as a null position.
                    it.imagePosition?.uppercase()?.let { position ->
                        ImagePosition.valueOf(position)
                    }
                }.getOrNull(),
                fullImageUrl = it.mobileImage?.url,
                thumbnailImageUrl = it.thumbnailImage?.url,
                title = it.title,
                description = it.description,
                textColor = it.textColor,
                backgroundColor = it.backgroundColor,
            )
        }.toMutableList(),
        backgroundColor = componentInfo?.componentPropertyParam?.background
    )
}
