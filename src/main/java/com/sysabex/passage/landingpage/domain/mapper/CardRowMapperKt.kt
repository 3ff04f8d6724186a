/*
 * Turns a card-row response into a row of brand cards, with header and background taken from the
 * component properties.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardRowResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.landingpage.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardrow.CardRowItem
import com.sysabex.passage.uicomponents.model.cardrow.CardRowUiModel

fun CardRowResponseDto.toCardRowUiModel(): CardRowUiModel {
    return CardRowUiModel(
        headerUiModel = getHeaderUiModel(componentInfo?.componentPropertyParam),
        cardRowItems = items?.map {
            // A missing brand image URL or link becomes an empty string, and a missing promotion
            // event becomes a default PromotionEventUiModel. A null items list gives an empty row
            // through orEmpty.
            CardRowItem(
                imageUrl = it.brandImage?.url.orEmpty(),
                navigateWebUrl = it.link.orEmpty(),
                selectPromotionEvent = it.selectPromotionEvent?.toUiModel()
                    ?: PromotionEventUiModel(),
                viewPromotionEvent = it.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel()
            )
        }.orEmpty(),
        backgroundColor = componentInfo?.componentPropertyParam?.background
    )
}
