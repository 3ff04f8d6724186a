/*
 * Masterpass commit result: retryPayment defaults to false and successfulPaymentResponse to null
 * until filled.
 */
package com.ralvetro.data.model.payment.response

import com.ralvetro.data.model.base.BaseResponseDto
import com.ralvetro.data.model.response.PaymentResponseDto

data class MasterpassPaymentCommitResponseDto(
        var retryPayment: Boolean = false,
        var successfulPaymentResponse: PaymentResponseDto? = null
) : BaseResponseDto()
