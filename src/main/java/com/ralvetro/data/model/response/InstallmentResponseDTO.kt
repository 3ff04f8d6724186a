/*
 * Response holding a list of InstallmentDTO items, which defaults to an empty list, not null.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.bill.InstallmentDTO

data class InstallmentResponseDTO(var installmentDTOList: List<InstallmentDTO> = ArrayList()) :
    BaseResponseDto()
