/*
 * Carries a document group identifier from a JSON response; it stays null when the key is absent.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class GetDocumentStateResponseDto(
    @JsonProperty("documentGroupIdentifier")
    val documentGroupIdentifier: String? = null
) : BaseResponseDto()
