/*
 * Holds a security question id and answer; the id defaults to 0 and the answer to null.
 */
package com.ralvetro.data.model.request.loginsdk

import com.ralvetro.data.model.base.BaseRequestDto

data class SetSecurityQuestionRequestDTO(
    var securityQuestionId: Long = 0,
    var answer: String? = null

) : BaseRequestDto()
