/*
 * Wraps one nullable DemandDTO in a BaseResponseDto subclass, null by default.
 */
package com.ralvetro.data.model.response.demand

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.demand.DemandDTO

data class DemandDetailResponseDTO(
    var demand: DemandDTO? = null
) : BaseResponseDto()
