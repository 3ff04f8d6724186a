/*
 * Wraps the reply's document list; the list and each entry may be null.
 */
package com.sysabex.transferapplication.data.model.response.createedevletsign

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateEdevletSignResponseDto(

    @JsonProperty("documentList")
    val documentList: List<CreateEdevletSignDocumentListResponseDto?>? = null
)
