/*
 * Wraps the list of FeeInfo offers. The list is null, not empty, when the reply omits it.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.preferences

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class FeeListResponseDto(
    @JsonProperty("feeList")
    val feeList: List<FeeInfo>? = null
) : BaseResponseDto()
