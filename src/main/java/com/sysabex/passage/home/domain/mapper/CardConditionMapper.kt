/*
 * Converts a card-condition response into accordion menu content, turning each condition item into
 * one accordion section and resolving the component background into a color. The public extension
 * hands item mapping to the private list helper, and no state is shared between calls.
 */
package com.sysabex.passage.home.domain.mapper

import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardConditionItem
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardConditionResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.model.accordionmenu.AccordionMenuContentUiModel
import com.sysabex.passage.uicomponents.model.accordionmenu.AccordionMenuUiModel

fun CardConditionResponseDto.toCardConditionUiModel(): AccordionMenuContentUiModel {
    // A null items list stays null here, so sections ends up null rather than an empty list.
    val accordionMenuList : List<AccordionMenuUiModel>? = toCardConditionItemList(items)
    // Unlike the other card mappers, the background is converted with toColor, which is called on
    // a possibly null string when any link in the property chain is missing.
    val backgroundColor = componentInfo?.componentPropertyParam?.background.toColor()
    return AccordionMenuContentUiModel(
        campaignEndDateText = "",
        backgroundColor = backgroundColor,
        sections = accordionMenuList
    )
}

private fun toCardConditionItemList(cardConditionItemList: List<CardConditionItem>?): List<AccordionMenuUiModel>? {
    // A missing title or description becomes an empty string, and the click event is mapped by the
    // analytics toUiModel extension.
    return cardConditionItemList?.map { item ->
        AccordionMenuUiModel(
            title = item.title.orEmpty(),
            description = item.description.orEmpty(),
            clickEvent = item.clickEvent.toUiModel(),
        )
    }
}
