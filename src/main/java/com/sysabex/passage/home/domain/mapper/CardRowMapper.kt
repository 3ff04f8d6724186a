/*
 * Maps a card row response into a CardRowUiModel whose items each hold a brand image URL, a link
 * and two promotion events. Missing strings become empty, and missing events become a default
 * PromotionEventUiModel.
 */
package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardRowResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.home.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardrow.CardRowItem
import com.sysabex.passage.uicomponents.model.cardrow.CardRowUiModel

fun CardRowResponseDto.toCardRowUiModel(): CardRowUiModel {
    val headerUiModel = getHeaderUiModel(componentInfo?.componentPropertyParam)
    val backgroundColor = componentInfo?.componentPropertyParam?.background
    // The local items shadows the response's items property, while the right-hand side still reads
    // the property. A null list becomes an empty list, so cardRowItems is never null.
    val items = items?.map { item ->
        CardRowItem(
            imageUrl = item.brandImage?.url.orEmpty(),
            navigateWebUrl = item.link.orEmpty(),
            selectPromotionEvent = item.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
            viewPromotionEvent = item.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel()

        )
    } ?: emptyList()

    return CardRowUiModel(
        headerUiModel = headerUiModel,
        cardRowItems = items,
        backgroundColor = backgroundColor,
    )
}
