/*
 * Adds an optional orderType to BaseRequestDto; its annotation targets the backing field, and the
 * value defaults to null.
 */
package com.sysabex.acquisition.individualTakeOver.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class ValidationRequestDto(
    @field:JsonProperty("orderType")
    val orderType: Int? = null
) : BaseRequestDto()
