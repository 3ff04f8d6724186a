/*
 * Correction result: nullable reload flag and determination id, both unset by default.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class NetworkProblemCorrectionResponseDto(
        var reloadPage: Boolean? = null,
        var determinationId: String? = null,
) : BaseResponseDto()
