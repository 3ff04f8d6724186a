/*
 * A mutable subscription holder in which every field is nullable, though only msisdn defaults to
 * null.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.domain.model

data class SubscriptionObject (
   var amount: Double? = 0.0,
   var companyTitle: String? = "",
   var companyType: Int? = 0,
   var msisdn: String? = null
)
