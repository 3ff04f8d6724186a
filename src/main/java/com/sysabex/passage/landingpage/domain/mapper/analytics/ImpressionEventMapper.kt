/*
 * Converts a possibly null impression event DTO into its UI model, turning a null receiver or null
 * fields into empty strings.
 */
package com.sysabex.passage.landingpage.domain.mapper.analytics

import com.sysabex.passage.events.model.ImpressionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.common.ImpressionEvent

fun ImpressionEvent?.toUiModel(): ImpressionEventUiModel {
    return ImpressionEventUiModel(
        event = this?.event.orEmpty(),
        buttonName = this?.button_name.orEmpty()
    )
}
