/*
 * Request body whose optional list of invitation strings Jackson maps through its backing field
 * under the key "invitations".
 */
package com.ralvetro.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class InviteRequestDTO(
    @field:JsonProperty("invitations")
    val invitations: List<String>? = null
) : BaseRequestDto()
