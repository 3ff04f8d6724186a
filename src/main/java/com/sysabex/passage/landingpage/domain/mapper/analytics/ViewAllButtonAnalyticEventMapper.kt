/*
 * Turns a nullable view-all button analytics DTO into its UI model; a null receiver or null fields
 * become empty strings.
 */
package com.sysabex.passage.landingpage.domain.mapper.analytics

import com.sysabex.passage.events.model.ViewAllButtonAnalyticEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.common.ViewAllButtonAnalyticEvent

fun ViewAllButtonAnalyticEvent?.toUiModel(): ViewAllButtonAnalyticEventUiModel =
    ViewAllButtonAnalyticEventUiModel(
        event = this?.event.orEmpty(),
        componentName = this?.component_name.orEmpty()
    )
