/*
 * Holds the billing details that the billing screen builds through its view model and passes to
 * startPaymentFlow.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.billingInfo

data class BillingInfo(
    val name : String,
    val surname : String,
    val nationalityIdentityNo : String,
    val address : String,
    val city : String,
    val county : String,
    val mailAddress : String,
)
