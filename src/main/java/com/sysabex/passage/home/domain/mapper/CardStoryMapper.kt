package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardStoryResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.model.story.CardStoryItem
import com.sysabex.passage.uicomponents.model.story.CardStoryUiModel

/**
 * A null item list maps to an empty list; loginRequired is true only when it is explicitly true,
 * so null means no login.
 */
fun CardStoryResponseDto.toCardStoryUiModel(): CardStoryUiModel {
    return CardStoryUiModel(
        items = items?.map { item ->
            CardStoryItem(
                storyImage = item.storyImage?.url.orEmpty(),
                link = item.link.orEmpty(),
                text = item.text.orEmpty(),
                selectEvent = item.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
                impressionEvent = item.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
                isLoginRequired = item.loginRequired == true
            )
        } ?: emptyList()
    )
}
