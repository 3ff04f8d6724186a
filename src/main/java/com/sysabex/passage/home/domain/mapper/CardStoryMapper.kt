/*
 * Turns a story response into a CardStoryUiModel holding one CardStoryItem per story. A missing
 * image, link or text becomes an empty string, and a default promotion event is used when none is
 * sent.
 */
package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardStoryResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.model.story.CardStoryItem
import com.sysabex.passage.uicomponents.model.story.CardStoryUiModel

fun CardStoryResponseDto.toCardStoryUiModel(): CardStoryUiModel {
    // A null items list gives an empty story list. loginRequired is true only when the flag is
    // exactly true, so null means no login.
    return CardStoryUiModel(
        storyList = items?.map { item ->
            CardStoryItem(
                imageUrl = item.storyImage?.url.orEmpty(),
                navigateWebUrl = item.link.orEmpty(),
                storyText = item.text.orEmpty(),
                selectPromotionEvent = item.selectPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
                viewPromotionEvent = item.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
                loginRequired = item.loginRequired == true
            )
        } ?: emptyList()
    )
}
