/*
 * Reports card balance data: a flag for showing a balance tab, false when absent, and the
 * remaining balance kept as text.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class TlBakiyeCardBalanceResponseDto(
    @JsonProperty("balanceTabShown")
    var balanceTabShown: Boolean = false,
    @JsonProperty("remainingBalance")
    var remainingBalance: String? = null
) : BaseResponseDto()
