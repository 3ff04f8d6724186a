/*
 * Wraps an optional BasePopupDTO in a BaseResponseDto subclass, null by default.
 */
package com.ralvetro.data.model.response.demand

import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.data.model.base.BaseResponseDto

data class SendDemandResponseDTO(
    var popup: BasePopupDTO? = null
) : BaseResponseDto()
