/*
 * Describes one accordion section: its title, its description and the impression event tied to
 * clicking it.
 */
package com.sysabex.passage.uicomponents.model.accordionmenu

import com.sysabex.passage.events.model.ImpressionEventUiModel

data class AccordionMenuUiModel(
    val title: String,
    val description: String,
    val clickEvent: ImpressionEventUiModel
)
