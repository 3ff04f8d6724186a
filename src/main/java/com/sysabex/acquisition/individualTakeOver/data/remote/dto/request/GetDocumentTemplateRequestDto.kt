/*
 * Request body with an optional first and last name, mapped by Jackson to firstName and lastName,
 * both defaulting to null.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class GetDocumentTemplateRequestDto(
    @JsonProperty("firstName")
    val firstName: String? = null,

    @JsonProperty("lastName")
    val lastName: String? = null
) : BaseRequestDto()
