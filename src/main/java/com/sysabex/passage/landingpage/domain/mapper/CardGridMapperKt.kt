/*
 * Builds the card grid model from a grid response. Header and background come from the component
 * properties, and each grid item becomes a GridCardItem through the private helper.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardGridItem
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardGridResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.landingpage.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardgrid.CardGridUiModel
import com.sysabex.passage.uicomponents.model.cardgrid.GridCardItem

fun CardGridResponseDto.toCardGridUiModel(): CardGridUiModel {
    return CardGridUiModel(
        headerUiModel = getHeaderUiModel(componentInfo?.componentPropertyParam),
        itemList = toGridCardItemList(items),
        backgroundColor = componentInfo?.componentPropertyParam?.background
    )
}

private fun toGridCardItemList(items: List<CardGridItem>?): List<GridCardItem>? {
    return items?.map {
        // A missing image URL, title or link becomes an empty string. showBadge is always false,
        // and loginRequired is true only when the flag is exactly true, so null counts as false.
        GridCardItem(
            imageUrl = it.iconImage?.url.orEmpty(),
            title = it.title.orEmpty(),
            navigateWebUrl = it.link.orEmpty(),
            showBadge = false,
            clickEvent = it.clickEvent.toUiModel(),
            impressionEvent = it.impressionEvent.toUiModel(),
            loginRequired = it.loginRequired == true
        )
    }
}
