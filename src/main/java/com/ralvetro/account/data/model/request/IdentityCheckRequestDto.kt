/*
 * Request body for AccountRepository.checkIdentity: a number and its type plus citizen number and
 * birth date, all required non-null strings.
 */
package com.ralvetro.account.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class IdentityCheckRequestDto(
        @JsonProperty("number")
        val number: String,
        @JsonProperty("type")
        val type: String,
        @JsonProperty("citizenNo")
        val citizenNo: String,
        @JsonProperty("birthDate")
        val birthDate: String
) : BaseRequestDto()
