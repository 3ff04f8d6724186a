/*
 * Builds the product card model. The response's shared view-list event and the separately supplied
 * stock list go to every item's toProductItem call. Header and background come from the component
 * properties.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CardProductResponseDto
import com.sysabex.passage.landingpage.data.remote.dto.stock.response.StockListDto
import com.sysabex.passage.landingpage.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel

fun CardProductResponseDto.toCardProductUiModel(stockInfoList: List<StockListDto>?): CardProductUiModel {
    return CardProductUiModel(
        headerUiModel = getHeaderUiModel(componentInfo?.componentPropertyParam),
        productItems = items?.map {
            // Null items give null productItems, and a null stock list is passed on unchanged.
            it.toProductItem(
                viewProductItemListEvent,
                stockInfoList
            )
        },
        backgroundColor = componentInfo?.componentPropertyParam?.background
    )
}
