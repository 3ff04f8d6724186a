/*
 * Carries an automated payment's invoice details as nullable strings, parcelable through the
 * generated @Parcelize implementation.
 */
package com.ralvetro.data.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AutomatedPaymentInvoiceDTO(
        var dueDate: String? = null,
        var msisdn: String? = null,
        var invoiceMessage: String? = null
) : Parcelable
