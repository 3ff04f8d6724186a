/*
 * Builds a request body with an optional NetworkProblemDto.ServiceType and two free string
 * parameters, all null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.problem.NetworkProblemDto

data class NetworkProblemCorrectionRequestDto(
    var serviceType: NetworkProblemDto.ServiceType? = null,
    var param1: String? = null,
    var param2: String? = null
) : BaseRequestDto()
