/*
 * Immutable UI model pairing a header with a map from each category item to an optional product
 * card, plus an optional background color.
 */
package com.sysabex.passage.uicomponents.model.cardcategorizedproducts

import com.sysabex.passage.uicomponents.model.HasHeaderUiModel
import com.sysabex.passage.uicomponents.model.productcard.CardProductUiModel
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

/**
 * Map values may be null, and isGridView is false unless the caller sets it.
 */
data class CardCategorizedProductsUiModel(
    val selectedItemOrder: Int,
    override val headerUiModel: HeaderUiModel,
    val cardCategorizedProductsMap: Map<CardCategoryItem, CardProductUiModel?>,
    val backgroundColor: String?,
    val isGridView: Boolean = false
) : HasHeaderUiModel
