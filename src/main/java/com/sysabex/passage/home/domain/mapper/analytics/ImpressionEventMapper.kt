/*
 * Converts a possibly null impression event DTO into its UI model, turning a null object or null
 * fields into empty strings.
 */
package com.sysabex.passage.home.domain.mapper.analytics

import com.sysabex.passage.events.model.ImpressionEventUiModel
import com.sysabex.passage.home.data.remote.dto.common.ImpressionEvent

fun ImpressionEvent?.toUiModel(): ImpressionEventUiModel {
    return ImpressionEventUiModel(
        event = this?.event .orEmpty(),
        buttonName = this?.button_name .orEmpty()
    )
}
