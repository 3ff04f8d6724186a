/*
 * Request body for AccountRepository.reApprove: number, type and nested verification data.
 */
package com.ralvetro.account.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class ReApproveRequestDto(
    @JsonProperty("number")
        val number: String,
    @JsonProperty("type")
        val type: String,
    @JsonProperty("verificationDataMap")
        val verificationData: VerificationDataRequestDto

) : BaseRequestDto()
