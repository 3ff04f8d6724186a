/*
 * Carries a chosen security question id with its answer and an optional remember-me flag.
 */
package com.ralvetro.data.model.request.loginsdk

import com.ralvetro.data.model.base.BaseRequestDto

data class CheckSecurityAnswerRequestDTO(
    var securityQuestionId: Long = 0,
    var answer: String? = null,
    var rememberMe: Boolean? = null

) : BaseRequestDto()
