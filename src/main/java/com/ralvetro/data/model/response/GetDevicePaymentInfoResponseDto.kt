/*
 * Carries a device's payment state as nullable strings, plus a percentage that always has a value.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Only paidPercentage is non-null; it defaults to 0.0, so an absent value reads as nothing paid.
 */
data class GetDevicePaymentInfoResponseDto(
    var installmentAmount: String? = null,
    var installmentAmountUnit: String? = null,
    var installmentCount: String? = null,
    var remainingAmount: String? = null,
    var remainingAmountUnit: String? = null,
    var remainingDescription: String? = null,
    var remainingInfo: String? = null,
    var paidPercentage: Double = 0.0
) : BaseResponseDto()
