/*
 * Carries one optional flag, null unless set, on top of BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class LoyaltyGiftBadgeResponseDto(
    var showBadge: Boolean? = null
) : BaseResponseDto()
