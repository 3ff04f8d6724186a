/*
 * Abstract base that adds a nullable header information field, null by default, to
 * BaseResponseDto.
 */
package com.ralvetro.data.model.loyalty

import com.ralvetro.data.model.base.BaseResponseDto

abstract class LoyaltyGiftBaseResponseDto(
    var headerInformation: LoyaltyHeaderInformationDto? = null
) : BaseResponseDto()
