/*
 * Holds the 3D session id from the JSON key threeDSessionId, which is null when the key is absent.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class ThreeDSessionResponse(
    @JsonProperty("threeDSessionId")
    val threeDSessionId: String? = null
) : BaseResponseDto()
