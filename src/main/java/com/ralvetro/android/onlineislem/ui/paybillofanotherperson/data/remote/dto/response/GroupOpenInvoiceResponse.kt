package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.request.MySubscriberCompanyTypes
import com.sysabex.payment.data.remote.dto.response.InvoiceData

/**
 * When "companyId" is absent from the payload, the SYSABEX company type value is kept as the
 * default.
 */
data class GroupOpenInvoiceResponse(

    @JsonProperty("companyId")
    var companyId: Int = MySubscriberCompanyTypes.SYSABEX.value,

    @JsonProperty("groupOpenInvoiceList")
    var groupOpenInvoiceList: List<InvoiceData>? = null,
)
