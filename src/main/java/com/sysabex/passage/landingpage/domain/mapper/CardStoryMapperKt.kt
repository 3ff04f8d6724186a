/*
 * Maps a story response to a list of story items. Unlike the card mappers above, it sets no header
 * or background.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardStoryResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.model.story.CardStoryItem
import com.sysabex.passage.uicomponents.model.story.CardStoryUiModel

fun CardStoryResponseDto.toCardStoryUiModel(): CardStoryUiModel {
    return CardStoryUiModel(
        storyList = items?.map {
            // A null image URL, link or text becomes an empty string, and a missing event becomes
            // a default. Login is required only when the flag is true, and a null items list gives
            // an empty story list.
            CardStoryItem(
                imageUrl = it.storyImage?.url.orEmpty(),
                navigateWebUrl = it.link.orEmpty(),
                storyText = it.text.orEmpty(),
                selectPromotionEvent = it.selectPromotionEvent?.toUiModel()
                    ?: PromotionEventUiModel(),
                viewPromotionEvent = it.viewPromotionEvent?.toUiModel() ?: PromotionEventUiModel(),
                loginRequired = it.loginRequired == true
            )
        }.orEmpty()
    )
}
