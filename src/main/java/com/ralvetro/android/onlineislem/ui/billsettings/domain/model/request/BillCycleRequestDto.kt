/*
 * Request body for changing the bill cycle, pairing a BillCycle period with an otpHashKey string.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.android.onlineislem.ui.billsettings.domain.model.BillCycle
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Properties are mutable vars with null defaults, so an instance can be built empty and filled in
 * afterwards.
 */
data class BillCycleRequestDto(
    @JsonProperty("billCyclePeriod")
    var billCyclePeriod: BillCycle? = null,
    @JsonProperty("otpHashKey")
    var otpHashKey: String? = null,
) : BaseRequestDto()
