/*
 * Event name and component name, each an empty string when omitted.
 */
package com.sysabex.passage.events.model

data class ViewAllButtonAnalyticEventUiModel(
    val event: String = "",
    val componentName: String = ""
)
