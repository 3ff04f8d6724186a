/*
 * Response body for adding or updating a card, carrying the optional card id the server returns.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class AddAndUpdatePaycellCardResponse(
    @JsonProperty("cardId") val cardId: String? = null
) : BaseResponseDto()
