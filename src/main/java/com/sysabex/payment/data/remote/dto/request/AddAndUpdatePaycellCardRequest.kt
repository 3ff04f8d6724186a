/*
 * Request body carrying a card alias, card token, EULA id and threeDSessionId, each serialized
 * under its own JSON key and defaulting to null.
 */
package com.sysabex.payment.data.remote.dto.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class AddAndUpdatePaycellCardRequest(
    @JsonProperty("alias") val alias: String? = null,
    @JsonProperty("cardToken") val cardToken: String? = null,
    @JsonProperty("eulaId") val eulaId: String? = null,
    @JsonProperty("threeDSessionId") val threeDSessionId: String? = null
) : BaseRequestDto()
