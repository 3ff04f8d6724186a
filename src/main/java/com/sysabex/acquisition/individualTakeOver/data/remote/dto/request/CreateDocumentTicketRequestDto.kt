/*
 * Wraps a single optional product id, defaulting to null, as a request body.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CreateDocumentTicketRequestDto(
    @JsonProperty("productId")
    val productId: String? = null
) : BaseRequestDto()
