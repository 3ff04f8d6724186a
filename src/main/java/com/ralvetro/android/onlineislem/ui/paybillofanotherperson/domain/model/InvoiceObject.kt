/*
 * A mutable invoice holder where amounts defaults to an empty list and invoiceId and msisdn
 * default to null.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.model

data class InvoiceObject (
   var amounts: List<Double> = emptyList(),
   var date: String? = "",
   var dates: String? = "",
   var invoiceId: List<Long>? = null,
   var msisdn: String? = null
)
