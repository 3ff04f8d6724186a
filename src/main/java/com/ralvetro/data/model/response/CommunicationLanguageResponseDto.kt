/*
 * Holds the list of communication languages returned by a response, alongside the base response
 * fields.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.settings.CommunicationLanguageDto

data class CommunicationLanguageResponseDto(
    var languageList: List<CommunicationLanguageDto>? = null
): BaseResponseDto()
