/*
 * Carries the document group identifier from a template-insert response, and a missing key leaves
 * it null.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class InsertDocumentTemplateResponseDto(
    @JsonProperty("documentGroupIdentifier")
    val documentGroupIdentifier: String? = null
) : BaseResponseDto()
