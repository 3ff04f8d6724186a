/*
 * Wraps GroupOpenInvoiceResponse entries read from "groupOpenInvoiceResponseList". The default is
 * an empty list, though the type still allows null.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class MySubscribersResponse(
    @JsonProperty("groupOpenInvoiceResponseList")
    var groupOpenInvoiceResponseList: List<GroupOpenInvoiceResponse>? = emptyList(),
) : BaseResponseDto()
