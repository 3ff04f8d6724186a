/*
 * Carries a nullable list of security questions with BaseResponseDto fields, so null and empty
 * lists are distinct.
 */
package com.ralvetro.data.model.response.loginsdk

import com.ralvetro.data.model.account.SecurityQuestionDTO
import com.ralvetro.data.model.base.BaseResponseDto

data class GetSecurityQuestionListResponseDTO(
    var questionsList : List<SecurityQuestionDTO>? = null
) : BaseResponseDto()
