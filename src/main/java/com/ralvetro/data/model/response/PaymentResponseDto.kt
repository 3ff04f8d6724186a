/*
 * Payment response model that extends BaseResponseDto and implements Parcelable through
 * @Parcelize; each of its fields has a default.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable
import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only these six constructor properties to the Parcel, not state inherited from
 * BaseResponseDto.
 */
@Parcelize
data class PaymentResponseDto(
    var mailAddress: String? = null,
    var showAutoPaymentButton: Boolean? = false,
    var popupCountDay: Int? = null,
    var popupAgreement : String? = null,
    var invoiceDescription : String? = null,
    var resultTitle : String? = null
): BaseResponseDto(), Parcelable
