/*
 * Data for one grid card: image, title, web URL to open, and separate click and impression events.
 */
package com.sysabex.passage.uicomponents.model.cardgrid

import com.sysabex.passage.events.model.ImpressionEventUiModel

/**
 * showBadge and loginRequired are false unless the caller sets them.
 */
data class GridCardItem(
    val imageUrl: String,
    val title: String,
    val navigateWebUrl: String,
    val showBadge: Boolean = false,
    val clickEvent: ImpressionEventUiModel,
    val impressionEvent: ImpressionEventUiModel,
    val loginRequired: Boolean = false
)
