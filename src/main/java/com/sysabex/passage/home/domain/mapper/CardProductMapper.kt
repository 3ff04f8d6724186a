/*
 * Converts a product card response into a CardProductUiModel with a header, the raw background
 * value and a product list.
 */
package com.sysabex.passage.home.domain.mapper

import com.sysabex.passage.home.data.remote.dto.layoutresponse.CardProductResponseDto
import com.sysabex.passage.home.domain.mapper.util.getHeaderUiModel
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import com.sysabex.passage.uicomponents.model.productcard.ProductItem

fun CardProductResponseDto.toCardProductUiModel(): CardProductUiModel {
    val headerUiModel = getHeaderUiModel(componentInfo?.componentPropertyParam)
    // Each item is converted by toProductItem, which is given the response-level
    // viewProductItemListEvent. A null items list leaves productItems null rather than empty.
    val productItemList: List<ProductItem>? = items?.map { cardProductItem ->
        cardProductItem.toProductItem(viewProductItemListEvent)
    }

    return CardProductUiModel(
        headerUiModel = headerUiModel,
        backgroundColor = componentInfo?.componentPropertyParam?.background,
        productItems = productItemList
    )
}
