/*
 * Carries values returned when a recurring payment starts; every field defaults to an empty
 * string, never null.
 */
package com.ralvetro.data.model.payment.response

import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.Parcelize

/**
 * Generates Parcelable code for the seven constructor properties.
 */
@Parcelize
data class InitiateRecurringPaymentResponseDTO(
    var productId: String = "",
    var endDate: String = "",
    var maxAmount: String = "",
    var clientId: String = "",
    var token: String = "",
    var macroMerchantId:String="",
    var serviceUrl: String = "",
) : BaseResponseDto(), Parcelable
