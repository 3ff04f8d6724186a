/*
 * Response data with nullable email and msisdn strings and a waitingEmailApprove flag that
 * defaults to false.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class GetUserInformationResponseDTO(
    var email: String?=null,
    var msisdn: String?=null,
    var waitingEmailApprove: Boolean = false
    ) : BaseResponseDto()
