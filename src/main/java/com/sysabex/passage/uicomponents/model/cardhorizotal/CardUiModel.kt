/*
 * Groups a header, a list of cards and an optional background colour, and exposes the header
 * through HasHeaderUiModel.
 */
package com.sysabex.passage.uicomponents.model.cardhorizotal

import com.sysabex.passage.uicomponents.model.HasHeaderUiModel
import com.sysabex.passage.uicomponents.model.util.HeaderUiModel

data class CardUiModel(
    override val headerUiModel: HeaderUiModel,
    val cardUiItems: List<CardUiItem>,
    val backgroundColor: String?
) : HasHeaderUiModel
