/*
 * Response holding one result flag, false by default, plus base fields.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class ChangeCommunicationLanguageResponseDto(
    var isResult: Boolean = false
) : BaseResponseDto()
