/*
 * Request body for AccountRepository.addition: number, type and hash key, each written by Jackson
 * under the JSON name given.
 */
package com.ralvetro.account.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class AdditionRequestDto(
        @JsonProperty("number")
        val number: String,
        @JsonProperty("type")
        val type: String,
        @JsonProperty("hashKey")
        val hashKey: String
) : BaseRequestDto()
