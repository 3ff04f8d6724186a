/*
 * Response model with a problem list and two flags.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.problem.NetworkProblemDto

/**
 * Only reloadPage may be null; the list starts empty.
 */
data class NetworkProblemResponseDto(
        var reloadPage: Boolean? = null,
        var networkProblemList: MutableList<NetworkProblemDto> = mutableListOf(),
        var showComplaintSection: Boolean = false
) : BaseResponseDto()
