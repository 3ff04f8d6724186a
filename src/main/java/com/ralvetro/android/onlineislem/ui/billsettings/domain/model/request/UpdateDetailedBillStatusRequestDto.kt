/*
 * Request body that turns itemized billing on or off through one nullable flag.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class UpdateDetailedBillStatusRequestDto(
    @JsonProperty("itemizedBill")
    var itemizedBill: Boolean? = null,
) : BaseRequestDto()
