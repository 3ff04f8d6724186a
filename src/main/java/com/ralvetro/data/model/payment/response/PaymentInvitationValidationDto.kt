/*
 * Carries an invitation validation result: product, msisdn and transaction id, all nullable, each
 * bound by Jackson to the JSON key of the same name.
 */
package com.ralvetro.data.model.payment.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.prepaid.ProductDto

data class PaymentInvitationValidationDto(
    @JsonProperty("product") var product: ProductDto? = null,
    @JsonProperty("msisdn") var msisdn: String? = null,
    @JsonProperty("transactionId") var transactionId: String? = null
) : BaseResponseDto()
