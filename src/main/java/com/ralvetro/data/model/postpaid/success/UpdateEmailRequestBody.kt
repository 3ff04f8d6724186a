/*
 * Request body with one mutable, nullable email field, which Jackson maps to the JSON key email.
 */
package com.ralvetro.data.model.postpaid.success

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class UpdateEmailRequestBody(
    @field:JsonProperty("email")
    var email: String? = null
) : BaseRequestDto()
