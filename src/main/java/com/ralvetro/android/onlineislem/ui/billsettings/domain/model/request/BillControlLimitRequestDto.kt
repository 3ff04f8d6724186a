/*
 * Carries a bill control limit change as a request body whose property names map to the JSON keys
 * Jackson uses.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

/**
 * Both fields default to null, so either one can be set alone.
 */
data class BillControlLimitRequestDto(
    @JsonProperty("isEnabled")
    var isEnabled: Boolean? = null,
    @JsonProperty("requestedLimit")
    var requestedLimit: Int? = null,
) : BaseRequestDto()
