package com.sysabex.passage.landingpage.domain.mapper.analytics

import com.sysabex.passage.events.model.EcommerceEventUiModel
import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.common.EcommerceEventModel
import com.sysabex.passage.landingpage.data.remote.dto.common.PromotionEvent

/**
 * The receiver must be non-null, but a null event or ecommerce block is mapped to empty strings.
 */
fun PromotionEvent.toUiModel(): PromotionEventUiModel {
    return PromotionEventUiModel(
        event = this.event.orEmpty(),
        ecommerce = this.ecommerce.toUiModel()
    )
}

/**
 * Null input gives a model whose six fields are all empty strings, so analytics callers never
 * handle nulls.
 */
private fun EcommerceEventModel?.toUiModel(): EcommerceEventUiModel{
    return EcommerceEventUiModel(
        creative_name = this?.creative_name.orEmpty(),
        creative_slot = this?.creative_slot.orEmpty(),
        promotion_id = this?.promotion_id.orEmpty(),
        promotion_name = this?.promotion_name.orEmpty(),
        component_name = this?.component_name.orEmpty(),
        location_id = this?.location_id.orEmpty(),
    )
}
