/*
 * Holds a section header's optional timer, text pair, link and time-up text, plus its header type
 * and view-all analytics event.
 */
package com.sysabex.passage.uicomponents.model.util

import com.ralvetro.core.util.TimerTime
import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.uicomponents.components.util.HeaderType

/**
 * With no arguments it is a button-type header with nothing else set.
 */
data class HeaderUiModel(
    val timerTime: TimerTime? = null,
    val textContent: Pair<String, String>? = null,
    val navigateWebUrl: String? = null,
    val isTimeUp: Boolean = false,
    val timeUpText: String? = null,
    val headerType: HeaderType = HeaderType.BUTTON,
    val viewAllButtonAnalyticEvent: ViewAllButtonAnalyticEventUiModel = ViewAllButtonAnalyticEventUiModel()
)
