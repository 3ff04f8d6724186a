/*
 * Builds the accordion content for a card-condition component. The background comes from the
 * component properties, with pale gray passed as the default color. Each condition item becomes
 * one accordion section through the private list helper.
 */
package com.sysabex.passage.landingpage.domain.mapper

import androidx.compose.ui.graphics.Color
import com.ralvetro.android.onlineislem.core.ui.compose.theme.paleGray
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.toColor
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardConditionItem
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardConditionResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.model.accordionmenu.AccordionMenuContentUiModel
import com.sysabex.passage.uicomponents.model.accordionmenu.AccordionMenuUiModel

/**
 * The campaign end date text is always empty here. A null items list gives null sections, not an
 * empty list.
 */
fun CardConditionResponseDto.toCardConditionUiModel(): AccordionMenuContentUiModel {
    return AccordionMenuContentUiModel(
        campaignEndDateText = "",
        backgroundColor = componentInfo?.componentPropertyParam?.background.toColor(
            defaultColor = Color.paleGray
        ),
        sections = toCardConditionItemList(items)
    )
}

private fun toCardConditionItemList(items: List<CardConditionItem>?): List<AccordionMenuUiModel>? {
    // A null title or description becomes an empty string. The click event is passed to toUiModel
    // with no null check.
    return items?.map {
        AccordionMenuUiModel(
            title = it.title.orEmpty(),
            description = it.description.orEmpty(),
            clickEvent = it.clickEvent.toUiModel()
        )
    }
}
