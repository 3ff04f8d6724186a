/*
 * Holds a top-up payment result: a result title, an error title and message, and two nullable
 * flags that default to false.
 */
package com.ralvetro.data.model.payment

import com.ralvetro.data.model.base.BaseResponseDto

data class TopUpTLPaymentResponseDto (
        var resultTitle: String? = null,
        var errorTitle: String? = null,
        var errorMessage: String? = null,
        var campaignPackage: Boolean? = false,
        var lowBalanceWarn: Boolean? = false
) : BaseResponseDto()
