package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillProductSelectionScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel
import com.ralvetro.data.model.response.BillResponseDto

/**
 * The def-prefixed values are handed only to the summary start destination; other routes get their
 * data through the shared view model or nothing.
 */
@Composable
fun SolBillDashboardNavGraph(
    navController: NavHostController,
    defBillResponseDto: BillResponseDto?,
    defPosition: Int,
    defInvoiceId: Long?,
    billingAccountId: Long?,
    onBackPressed: () -> Unit,
    summaryViewModel: SolBillSummaryViewModel = hiltViewModel(),
    openDeeplink: (String) -> Unit,
) {
    val context = LocalContext.current
    // The cast throws ClassCastException if the composition's context is not a ContextWrapper; the
    // unwrapped base context, not the wrapper itself, is what the PDF download and the detail
    // screen receive.
    val baseContext = (context as ContextWrapper).baseContext
    // State is collected at graph level and passed down to the detail screen, which does not
    // collect it itself; collection pauses while the lifecycle is below STARTED.
    val uiState by summaryViewModel.uiState.collectAsStateWithLifecycle()

    NavHost(
        navController = navController,
        startDestination = SolBillDashboardRoute.SolBillSummaryRoute
    ) {
        composable<SolBillDashboardRoute.SolBillSummaryRoute> {
            SolBillSummaryScreen(
                dto = defBillResponseDto,
                position = defPosition,
                invoiceId = defInvoiceId,
                billingAccountId = billingAccountId,
                model = summaryViewModel,
                onBackPressed = onBackPressed,
                openDeeplink = openDeeplink,
                onAnalyzeClick = {
                    summaryViewModel.onAnalyzeClick { destination: SolBillDashboardRoute ->
                        navController.navigate(destination)
                    }
                },
                onDownloadPdfClick = {
                    summaryViewModel.downloadAndOpenPdf(baseContext)
                }
            )
        }

        composable<SolBillDashboardRoute.SolBillDetailRoute> {
            SolBillDetailScreen(
                model = summaryViewModel,
                openDeeplink = openDeeplink,
                navController = navController,
                baseContext = baseContext,
                uiState = uiState
            )
        }

        composable<SolBillDashboardRoute.SolBillOtpRoute> {
            SolBillOtpContent(
                navController = navController,
                summaryViewModel = summaryViewModel
            ).invoke(this, it)
        }

        composable<SolBillDashboardRoute.SolBillProductSelectionRoute> {
            SolBillProductSelectionScreen(navController = navController)
        }

        composable<SolBillDashboardRoute.SolBillAnalyzeRoute> {
            SolBillAnalyzeScreen(
                openDeeplink = openDeeplink,
                navController = navController
            )
        }

        composable<SolBillDashboardRoute.SolBillCompareRoute> {
            SolBillCompareScreen(navController = navController)
        }

        composable<SolBillDashboardRoute.EmptyInvoicesRoute> {
            EmptyInvoicesScreen(navController = navController)
        }
    }
}
