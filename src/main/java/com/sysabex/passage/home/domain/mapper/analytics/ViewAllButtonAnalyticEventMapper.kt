/*
 * Converts a possibly null view-all button analytics DTO into its UI model, replacing a null
 * object or null fields with empty strings.
 */
package com.sysabex.passage.home.domain.mapper.analytics

import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.common.ViewAllButtonAnalyticEvent

fun ViewAllButtonAnalyticEvent?.toUiModel(): ViewAllButtonAnalyticEventUiModel {
    return ViewAllButtonAnalyticEventUiModel(
        event = this?.event .orEmpty(),
        componentName = this?.component_name .orEmpty()
    )
}
