/*
 * Maps a promotion event DTO to its UI model. The nested ecommerce block goes to a private mapper
 * with a nullable receiver, so a missing block still yields an ecommerce UI model whose fields are
 * all empty strings.
 */
package com.sysabex.passage.home.domain.mapper.analytics

import com.sysabex.passage.events.model.EcommerceEventUiModel
import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.home.data.remote.dto.common.EcommerceEventModel
import com.sysabex.passage.home.data.remote.dto.common.PromotionEvent

fun PromotionEvent.toUiModel(): PromotionEventUiModel {
    return PromotionEventUiModel(
        event = this.event.orEmpty(),
        ecommerce = this.ecommerce.toUiModel()
    )
}

/**
 * This mapper is private to this file, and each field falls back to an empty string through
 * orEmpty.
 */
private fun EcommerceEventModel?.toUiModel(): EcommerceEventUiModel {
    return EcommerceEventUiModel(
        creativeName = this?.creative_name.orEmpty(),
        creativeSlot = this?.creative_slot.orEmpty(),
        promotionId = this?.promotion_id.orEmpty(),
        promotionName = this?.promotion_name.orEmpty(),
        componentName = this?.component_name.orEmpty(),
        locationId = this?.location_id.orEmpty()
    )
}
