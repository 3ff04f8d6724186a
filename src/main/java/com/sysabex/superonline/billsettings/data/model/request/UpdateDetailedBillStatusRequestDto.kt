/*
 * Request body naming a bill account and its itemization type; both fields default to null, so it
 * can be built with no arguments.
 */
package com.sysabex.superonline.billsettings.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class UpdateDetailedBillStatusRequestDto(
    @JsonProperty("billAccountId")
    val billAccountId: String? = null,
    @JsonProperty("billItemizationType")
    val billItemizationType: String? = null,
) : BaseRequestDto()
