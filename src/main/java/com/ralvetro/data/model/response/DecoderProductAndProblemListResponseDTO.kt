/*
 * Carries a nullable list of SOL products, initially empty rather than null, and an optional
 * button; it extends BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.sol.SolProductDTO

data class DecoderProductAndProblemListResponseDTO (
    var solProductList: ArrayList<SolProductDTO>? = ArrayList(),
    var buttonDto: ButtonDto? = null
) : BaseResponseDto()
