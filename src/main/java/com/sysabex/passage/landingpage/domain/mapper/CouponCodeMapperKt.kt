/*
 * Builds a single coupon banner from only the first item of the response and ignores any further
 * items.
 */
package com.sysabex.passage.landingpage.domain.mapper

import com.sysabex.passage.events.model.PromotionEventUiModel
import com.sysabex.passage.landingpage.data.remote.dto.layoutresponse.CouponCodeResponseDto
import com.sysabex.passage.landingpage.domain.mapper.analytics.toUiModel
import com.sysabex.passage.uicomponents.model.couponcode.CouponCodeUiModel

fun CouponCodeResponseDto.toCouponCodeUiModel(): CouponCodeUiModel {
    // Each field reads the first item again. If items is null or empty, every text and color
    // becomes an empty string and both promotion events become default instances. Colors stay raw
    // strings here and are not parsed.
    return CouponCodeUiModel(
        title = items?.firstOrNull()?.title.orEmpty(),
        backgroundColor = items?.firstOrNull()?.backgroundColor.orEmpty(),
        textColor = items?.firstOrNull()?.textColor.orEmpty(),
        code = items?.firstOrNull()?.code.orEmpty(),
        buttonText = items?.firstOrNull()?.buttonText.orEmpty(),
        buttonColor = items?.firstOrNull()?.buttonColor.orEmpty(),
        buttonTextColor = items?.firstOrNull()?.buttonTextColor.orEmpty(),
        selectPromotionEvent = items?.firstOrNull()?.selectPromotionEvent?.toUiModel()
            ?: PromotionEventUiModel(),
        viewPromotionEvent = items?.firstOrNull()?.viewPromotionEvent?.toUiModel()
            ?: PromotionEventUiModel()
    )
}
