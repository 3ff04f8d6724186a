/*
 * Mutable pair of a selected product id and an integer problem id.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class StartDecoderRequestDTO(
        var selectedProductId: String? = null,
        var selectedProblemId: Int? = 0
) : BaseRequestDto()
