/*
 * Defines a closed set of screens for the corporate additional-package flow, each a singleton
 * object holding a fixed route string. Because the class is sealed, a when over its objects can be
 * exhaustive.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages

/**
 * All nine route strings are distinct, so a new object needs a route that differs from every
 * existing one.
 */
sealed class CorporateAdditionalNavigation(val route: String) {
    data object CorporateAdditionalPackagesListingScreen :
        CorporateAdditionalNavigation(route = "corporateAdditionalPackagesListingScreen")

    data object PostpaidFilterScreen :
        CorporateAdditionalNavigation(route = "postpaidFilterScreen")

    data object PostpaidFilterDetailScreen :
        CorporateAdditionalNavigation(route = "postpaidFilterDetailScreen")

    data object AdditionalOrderSummaryScreen :
        CorporateAdditionalNavigation(route = "additionalOrderSummaryScreen")

    data object BillingInfoScreen :
        CorporateAdditionalNavigation(route = "billingInfoScreen")

    data object AdditionalContractScreen :
        CorporateAdditionalNavigation(route = "additionalContractScreen")

    data object OtpScreen :
        CorporateAdditionalNavigation(route = "otpScreen")

    data object MSOtpScreen :
        CorporateAdditionalNavigation(route = "msOtpScreen")

    /**
     * Its route string ends in "Route", so it cannot be derived from the object name the way the
     * others can.
     */
    data object CorporateSuccessScreen :
        CorporateAdditionalNavigation(route = "corporateSuccessScreenRoute")
}
