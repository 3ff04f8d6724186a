/*
 * Holds one document's type id, id and sign items; the list and each of its elements may be null.
 */
package com.sysabex.transferapplication.data.model.response.createedevletsign

import com.fasterxml.jackson.annotation.JsonProperty

data class CreateEdevletSignDocumentListResponseDto(

    @JsonProperty("documentTypeId")
    val documentTypeId: Int? = null,

    @JsonProperty("documentId")
    val documentId: Int? = null,

    @JsonProperty("signList")
    val signList: List<SignListItemResponseDto?>? = null
)
