/*
 * Request with one non-null process key that defaults to an empty string; extends BaseRequestDto.
 */
package com.sysabex.tourist.main.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class EsimActivationRequestDto (
    @JsonProperty(value = "processKey")
    var processKey: String = ""
): BaseRequestDto()
