/*
 * Groups a list of card row items under a shared header, with a background color that may be null.
 */
package com.sysabex.passage.uicomponents.model.cardrow

import com.sysabex.passage.uicomponents.model.HasHeaderUiModel
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

data class CardRowUiModel(
    override val headerUiModel: HeaderUiModel,
    val cardRowItems: List<CardRowItem>,
    val backgroundColor: String?,
) : HasHeaderUiModel
