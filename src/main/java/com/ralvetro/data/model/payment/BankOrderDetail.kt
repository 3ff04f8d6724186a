/*
 * Holds an order's bank name and card number as nullable, parcelable strings.
 */
package com.ralvetro.data.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankOrderDetail(
        var bankName: String? = null,
        var creditCardNo: String? = null
) : Parcelable
