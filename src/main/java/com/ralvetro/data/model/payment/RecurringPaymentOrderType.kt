/*
 * Lists recurring payment order kinds; renaming breaks parcel reads.
 */
package com.ralvetro.data.model.payment

import androidx.annotation.Keep

@Keep
enum class RecurringPaymentOrderType {
    BANK,
    PAYCELL_USER,
    PAYCELL_OTHER,
    MASTERPASS
}
