/*
 * Adds documentGroupIdentifier to BaseResponseDto's fields; it stays null when the JSON omits that
 * key.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class CreateDocumentStateResponseDto(
    @JsonProperty("documentGroupIdentifier")
    val documentGroupIdentifier: String? = null,
) : BaseResponseDto()
