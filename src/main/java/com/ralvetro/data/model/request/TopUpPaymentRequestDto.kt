/*
 * Payment request with BIN, a saveCC flag that defaults to false, ccAlias, email, customer full
 * name and msisdn; the other fields are null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto

data class TopUpPaymentRequestDto(
    var binNumber: String? = null,
    var saveCC: Boolean = false,
    var ccAlias: String? = null,
    var email: String? = null,
    var customerFullName: String? = null,
    var customerMsisdn: String? = null
) : BaseRequestDto()
