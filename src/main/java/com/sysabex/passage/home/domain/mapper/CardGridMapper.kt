/*
 * Builds a card grid UI model from a card grid response. The header and background come from the
 * component properties, and each grid item becomes one GridCardItem with its click and impression
 * events mapped. Missing fields fall back to empty strings or false.
 */
package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardGridItem
import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardGridResponseDto
import com.sysabex.passage.home.domain.mapper.analytics.toUiModel
import com.sysabex.passage.home.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.cardgrid.CardGridUiModel
import com.sysabex.passage.uicomponents.model.cardgrid.GridCardItem

fun CardGridResponseDto.toCardGridUiModel(): CardGridUiModel {

    val headerUiModel = getHeaderUiModel(componentInfo?.componentPropertyParam)
    // A null items list gives a null itemList, not an empty one.
    val gridCardItemList = toGridCardItemList(items)
    // The background is passed through as the raw value, not converted to a color.
    val backgroundColor = componentInfo?.componentPropertyParam?.background
    return CardGridUiModel(
        headerUiModel = headerUiModel,
        backgroundColor = backgroundColor,
        itemList = gridCardItemList,
    )
}

private fun toGridCardItemList(itemList: List<CardGridItem>?): List<GridCardItem>? {
    return itemList?.map {
        // showBadge is always false here, and loginRequired is true only when the flag is exactly
        // true, so null counts as false.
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
