/*
 * Holds the server's reply about moving a number: whether the number must change, whether the
 * voice number can move, and the old access number. Both flags can still hold null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class NumberTransferInfoDTO(
    @JsonProperty("numberChangeRequired")
    val numberChangeRequired: Boolean? = false,

    @JsonProperty("voiceNumberMovable")
    val voiceNumberMovable: Boolean? = false,

    @JsonProperty("oldAccessNumber")
    val oldAccessNumber: String? = null,

    ) : BaseResponseDto()
