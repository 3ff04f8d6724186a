/*
 * Maps a promotion analytics DTO to its UI model, passing the nested ecommerce block to a private
 * overload with a nullable receiver. A missing ecommerce object therefore still yields an
 * ecommerce UI model whose six fields are all empty strings.
 */
package com.sysabex.passage.landingpage.domain.mapper.analytics

import com.sysabex.passage.events.model.EcommerceEventUiModel
import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.common.EcommerceEventModel
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

fun PromotionEvent.toUiModel(): PromotionEventUiModel {
    return PromotionEventUiModel(
        event = this.event.orEmpty(),
        ecommerce = this.ecommerce.toUiModel()
    )
}

/**
 * Private, so this overload for EcommerceEventModel is visible only inside this file.
 */
private fun EcommerceEventModel?.toUiModel(): EcommerceEventUiModel{
    return EcommerceEventUiModel(
        creativeName = this?.creative_name.orEmpty(),
        creativeSlot = this?.creative_slot.orEmpty(),
        promotionId = this?.promotion_id.orEmpty(),
        promotionName = this?.promotion_name.orEmpty(),
        componentName = this?.component_name.orEmpty(),
        locationId = this?.location_id.orEmpty(),
    )
}
