/*
 * Wraps one nullable invoice id that Jackson reads and writes under the key invoiceId.
 */
package com.ralvetro.data.model.payment.request

import com.fasterxml.jackson.annotation.JsonProperty

data class BillPaymentConfirmPageParamsDto(

        @JsonProperty("invoiceId")
        var invoiceId: Long? = null

)
