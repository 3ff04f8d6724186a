/*
 * Bundles campaign end-date text, a background colour and accordion sections, which default to
 * empty but also accept null.
 */
package com.sysabex.passage.uicomponents.model.accordionmenu

import androidx.compose.ui.graphics.Color

data class AccordionMenuContentUiModel(
    val campaignEndDateText: String,
    val backgroundColor: Color,
    val sections: List<AccordionMenuUiModel>?=emptyList()
)
