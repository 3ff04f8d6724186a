/*
 * Response model with a nullable list of account items that defaults to null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.general.PasajMyAccountItemDTO

data class PasajMyAccountResponseDTO(
        var passageMyAccountList: MutableList<PasajMyAccountItemDTO>? = null
) : BaseResponseDto()
