package com.ralvetro.android.onlineislem.ui.billsettings.domain.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * How the bill is delivered now: the wire code of a BillType and, for e-mail delivery, the address.
 */
data class GetBillSendTypeResponseDto(
    @JsonProperty("billType")
    val billType: Int? = null,
    @JsonProperty("emailAddress")
    val emailAddress: String? = null
)
