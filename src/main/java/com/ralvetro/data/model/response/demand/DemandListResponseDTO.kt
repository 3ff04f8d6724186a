/*
 * Carries demands, optional status entries and a preselected DemandStatus, extending
 * BaseResponseDto.
 */
package com.ralvetro.data.model.response.demand

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.demand.DemandDTO
import com.ralvetro.data.model.demand.DemandStatus
import com.ralvetro.data.model.demand.StatusDTO

data class DemandListResponseDTO(
    var list: List<DemandDTO> = arrayListOf(),
    var statusList: List<StatusDTO>? = null,
    var defaultSelectedCategory: DemandStatus? = DemandStatus.ALL,
) : BaseResponseDto()
