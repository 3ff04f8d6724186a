/*
 * Response model with a nullable demand count that starts at zero.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class DemandListWithStatusCountResponseDTO(var demandCount: Int? = 0) : BaseResponseDto()
