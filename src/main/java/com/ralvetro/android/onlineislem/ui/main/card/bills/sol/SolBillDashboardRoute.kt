/*
 * Type-safe destinations of the sol bill dashboard's navigation: each route is serializable, so
 * its constructor values travel as navigation arguments, and screens without arguments are data
 * objects.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import kotlinx.serialization.Serializable

/** The destinations of the sol bill dashboard's nav graph (SolBillDashboardNavGraph). */
@Serializable
sealed interface SolBillDashboardRoute {

    @Serializable
    data object SolBillSummaryRoute : SolBillDashboardRoute

    @Serializable
    data object SolBillDetailRoute : SolBillDashboardRoute

    /**
     * Carries the communication number the OTP screen is opened for.
     */
    @Serializable
    data class SolBillOtpRoute(val communicationNumber: String) : SolBillDashboardRoute

    @Serializable
    data object SolBillProductSelectionRoute : SolBillDashboardRoute

    /**
     * parentOfferName has a default, so a caller can open the analysis with only the account id
     * and billing code.
     */
    @Serializable
    data class SolBillAnalyzeRoute(
        val billAccountId: String,
        val billingCode: String,
        val parentOfferName: String = ""
    ) : SolBillDashboardRoute

    @Serializable
    data class SolBillCompareRoute(
        val billingCode: String,
        val firstInvoiceDate: String,
        val secondInvoiceDate: String,
        val invoiceDates: List<String>,
        val parentOfferName: String = ""
    ) : SolBillDashboardRoute

    @Serializable
    data object EmptyInvoicesRoute : SolBillDashboardRoute
}
