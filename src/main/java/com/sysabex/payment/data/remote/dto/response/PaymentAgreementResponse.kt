/*
 * Response that carries terms-of-use entries, which Jackson reads from the JSON key termsOfUse
 * into termOfUse.
 */
package com.sysabex.payment.data.remote.dto.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.postpaid.ordersummary.TermOfUseDto

data class PaymentAgreementResponse(
    @JsonProperty("termsOfUse")
    var termOfUse: List<TermOfUseDto>? = null
) : BaseResponseDto()
