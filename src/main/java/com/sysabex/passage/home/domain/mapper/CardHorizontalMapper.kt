/*
 * Maps a horizontal card response into a CardUiModel, returning null when the response has no
 * items list. Each item carries select and view promotion events, which default to an empty
 * PromotionEventUiModel when absent, plus image, text and color fields passed through. The header
 * and background are read from the component properties after the items are mapped.
 */
package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.home.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiItem
import com.sysabex.passage.uicomponents.model.cardhorizotal.CardUiModel
import com.sysabex.passage.uicomponents.model.cardhorizotal.ImagePosition

/**
 * CardResponseDto -> CardUiModel mapper
 */
fun CardResponseDto.toCardUiModel(): CardUiModel? {
    // Only a null list returns null; an empty list still yields a model with no cards.
    val dtoItems = items ?: return null
    val uiItems = dtoItems.map { item ->
        val imageUrl = item.mobileImage?.url
        // isFullImage is true exactly when the mobile image URL is present, and that same URL
        // fills fullImageUrl.
        CardUiItem(
            navigateWebUrl = item.link ?: "",
            selectPromotionEvent = item.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
            viewPromotionEvent = item.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
            isFullImage = imageUrl != null,
            imagePosition = runCatching {
                // The position string is uppercased before valueOf, so lower-case values can match
                // an upper-case constant name. An unknown name throws IllegalArgumentException,
                // which runCatching turns into a null position.
                item.imagePosition?.let { ImagePosition.valueOf(it.uppercase()) }
            }.getOrNull(),
            fullImageUrl = imageUrl,
            thumbnailImageUrl = item.thumbnailImage?.url,
            title = item.title,
            description = item.description,
            textColor = item.textColor,
            backgroundColor = item.backgroundColor
        )
    }

    val background = componentInfo?.componentPropertyParam?.background
    val header = getHeaderUiModel(componentInfo?.componentPropertyParam)

    return CardUiModel(
        headerUiModel = header,
        cardUiItems = uiItems,
        backgroundColor = background
    )
}
