/*
 * Common parcelable contract for payment kinds: amount strings plus an msisdn.
 */
package com.sysabex.payment.presentation.paymentConfirm

import android.os.Parcelable

sealed interface PaymentType : Parcelable {
    val amounts: List<String>
    val msisdn: String
}
