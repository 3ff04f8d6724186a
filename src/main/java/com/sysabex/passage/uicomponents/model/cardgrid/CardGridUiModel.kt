/*
 * UI model for a header over a grid of cards; itemList defaults to empty but may also be null.
 */
package com.sysabex.passage.uicomponents.model.cardgrid

import com.sysabex.passage.uicomponents.model.HasHeaderUiModel
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

data class CardGridUiModel(
    override val headerUiModel: HeaderUiModel,
    val backgroundColor: String?,
    val itemList: List<GridCardItem>? = emptyList()
) : HasHeaderUiModel
