/*
 * Models a product card with a nullable background color string, a nullable item list, and a
 * header required by HasHeaderUiModel.
 */
package com.sysabex.passage.uicomponents.model.productcard

import com.sysabex.passage.uicomponents.components.util.HeaderType
import com.sysabex.passage.uicomponents.model.HasHeaderUiModel
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

data class CardProductUiModel(
    override val headerUiModel: HeaderUiModel = HeaderUiModel(
        textContent = Pair("", ""),
        headerType = HeaderType.BUTTON,
    ),
    val backgroundColor: String?,
    val productItems: List<ProductItem>?,
) : HasHeaderUiModel
