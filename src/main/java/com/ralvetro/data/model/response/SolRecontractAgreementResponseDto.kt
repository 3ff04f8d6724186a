/*
 * Holds a recontract agreement response: a list of agreements and optional approve and cancel
 * buttons, extending BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.core.model.ButtonDto
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.sol.RecontractAgreementDto

/**
 * Every property has a default, so a no-argument instance starts with an empty mutable list and
 * both buttons null.
 */
data class SolRecontractAgreementResponseDto(
    var agreementList: MutableList<RecontractAgreementDto> = mutableListOf(),
    var approveButton: ButtonDto? = null,
    var cancelButton: ButtonDto? = null
) : BaseResponseDto()
