/*
 * Carries the terms-of-use list, as TermOfUseDto entries, from a JSON response.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto

/**
 * The JSON key termsOfUse fills termOfUse, and because it is a var, callers can replace the list
 * after parsing.
 */
data class GetDocumentTemplateResponseDto(
    @JsonProperty("termsOfUse")
    var termOfUse: List<TermOfUseDto>? = null
) : BaseResponseDto()
