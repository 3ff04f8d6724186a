/*
 * Adapts a NavHostController to the invoice-click callback type, which takes an invoice list, the
 * clicked invoice and a status string, and opens the bill detail destination.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolInvoiceUiModel

internal class DetailRouteNavigator(
    private val navController: NavHostController
) : (List<SolInvoiceUiModel>, SolInvoiceUiModel, String) -> Unit {
    override fun invoke(invoices: List<SolInvoiceUiModel>, clickedInvoice: SolInvoiceUiModel, paymentStatus: String) {
        navController.navigate(SolBillDashboardRoute.SolBillDetailRoute)
    }
}
