/*
 * One sign item with numeric signId and text applicationNo, null when keys are absent.
 */
package com.sysabex.transferapplication.data.model.response.createedevletsign

import com.fasterxml.jackson.annotation.JsonProperty

data class SignListItemResponseDto(

    @JsonProperty("signId")
    val signId: Int? = null,

    @JsonProperty("applicationNo")
    val applicationNo: String? = null
)
