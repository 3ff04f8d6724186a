/*
 * Supplies the composable body for the bill summary destination, passing the initial bill data,
 * position and ids straight through to SolBillSummaryScreen together with the summary view model.
 * Navigation callbacks are built from the NavHostController: one opens OTP with a communication
 * number, one opens the detail screen on an invoice click. The PDF action downloads through the
 * view model. Back presses and deeplinks go to the callbacks the caller supplied.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel
import com.ralvetro.data.model.response.BillResponseDto

internal class SolBillSummaryContent(
    private val defBillResponseDto: BillResponseDto,
    private val defPosition: Int,
    private val defInvoiceId: Long?,
    private val billingAccountId: Long?,
    private val summaryViewModel: SolBillSummaryViewModel,
    private val onBackPressed: () -> Unit,
    private val openDeeplink: (String) -> Unit,
    private val navController: NavHostController,
    private val mContext: Context
) {
    @Composable
    fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Arguments are positional, so their order must match the screen's parameter list.
        SolBillSummaryScreen(
            defBillResponseDto, defPosition, defInvoiceId, billingAccountId, summaryViewModel,
            onBackPressed,
            SummaryRouteAction(summaryViewModel, navController),
            DownloadPdfAction(summaryViewModel, mContext),
            OtpRouteNavigator(navController),
            DetailRouteNavigator(navController),
            openDeeplink
        )
    }
}
