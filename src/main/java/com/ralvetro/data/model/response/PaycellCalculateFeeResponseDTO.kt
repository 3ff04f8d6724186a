/*
 * Holds a transaction fee, both numeric and as text, and a total amount with its unit; every field
 * defaults to null.
 */
package com.ralvetro.data.model.response

import android.os.Parcelable

import com.ralvetro.data.model.base.BaseResponseDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaycellCalculateFeeResponseDTO(
    var transactionFee: Double? = null,
    var transactionFeeText: String? = null,
    var totalAmount: String? = null,
    var totalAmountUnit: String? = null,
) : BaseResponseDto(), Parcelable
