/*
 * Response for one security question: a display flag defaulting to true and a nullable question,
 * plus base fields.
 */
package com.ralvetro.data.model.response.loginsdk

import com.ralvetro.data.model.account.SecurityQuestionDTO
import com.ralvetro.data.model.base.BaseResponseDto

data class GetSecurityQuestionResponseDTO (
    var showSecurityQuestion : Boolean = true,
    var securityQuestion : SecurityQuestionDTO? = null,
) : BaseResponseDto()
