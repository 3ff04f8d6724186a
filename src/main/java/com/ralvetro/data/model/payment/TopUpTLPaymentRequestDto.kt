/*
 * Top-up payment request fields, all nullable, extending BaseRequestDto.
 */
package com.ralvetro.data.model.payment

import com.ralvetro.data.model.base.BaseRequestDto

data class TopUpTLPaymentRequestDto(
    var productId: String?,
    var productType: String?,
    var paymentType: String?
) : BaseRequestDto()
