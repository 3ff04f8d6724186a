/*
 * Builds the navigation graph for a bill dashboard flow, starting at the summary destination and
 * hosting detail, OTP, product selection, analyze, compare and empty-invoices destinations. The
 * summary view model is obtained once at graph level and shared by the summary, detail and OTP
 * destinations, so bill state loaded on the summary screen is still there after moving between
 * them. The product, analyze and empty-invoices destinations each create their own Hilt view
 * model. Where the next destination depends on loaded data, the view model picks the route and
 * hands it back through a callback that calls navController.navigate.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare.SolBillCompareScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.empty.EmptyInvoicesViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillProductSelectionScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillSelectionProductViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel
import com.ralvetro.data.model.response.BillResponseDto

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
    // Assumes the composition context is a ContextWrapper and unwraps one level; the PDF download
    // actions on the summary and detail screens receive this unwrapped context.
    val baseContext = (context as ContextWrapper).baseContext
    // Collected at graph level as a State object, so the OTP back action on the detail screen can
    // read the summary state current at the time it runs.
    val uiStateHolder = summaryViewModel.uiState.collectAsStateWithLifecycle()

    // Destinations are keyed by route types rather than strings, so each navigate call passes a
    // SolBillDashboardRoute instance.
    NavHost(
        navController = navController,
        startDestination = SolBillDashboardRoute.SolBillSummaryRoute
    ) {
        composable<SolBillDashboardRoute.SolBillSummaryRoute> {
            // The def-prefixed arguments and billingAccountId come straight from the caller and
            // reach only this destination.
            SolBillSummaryScreen(
                dto = defBillResponseDto,
                defPosition = defPosition,
                defInvoiceId = defInvoiceId,
                billingAccountId = billingAccountId,
                viewModel = summaryViewModel,
                onBackPressed = onBackPressed,
                openDeeplink = openDeeplink,
                openOtp = OtpRouteNavigator(navController),
                openBillDetailScreen = DetailRouteNavigator(navController),
                openBillAnalyze = {
                    summaryViewModel.onAnalyzeClick { destination: SolBillDashboardRoute ->
                        navController.navigate(destination)
                    }
                },
                openCurrentPdf = {
                    summaryViewModel.downloadAndOpenPdf(baseContext)
                }
            )
        }

        // Reuses summaryViewModel rather than creating a new one, so the detail screen works on
        // the bill the summary already loaded.
        composable<SolBillDashboardRoute.SolBillDetailRoute> {
            SolBillDetailScreen(
                viewModel = summaryViewModel,
                openDeeplink = openDeeplink,
                onBackPressedClickListener = PopBackStackAction(navController),
                openCurrentPdf = DownloadPdfAction(summaryViewModel, baseContext),
                openOtp = PopBackToOtpAction(navController, uiStateHolder),
                goBack = SecondaryPopBackAction(navController)
            )
        }

        composable<SolBillDashboardRoute.SolBillOtpRoute> {
            // SolBillOtpContent is invoked with this destination's content scope and back-stack
            // entry, so it renders inside this composable block.
            SolBillOtpContent(
                navController = navController,
                summaryViewModel = summaryViewModel
            ).invoke(this, it)
        }

        composable<SolBillDashboardRoute.SolBillProductSelectionRoute> {
            // A hiltViewModel call inside a destination is scoped to that back-stack entry, so its
            // state is dropped once the entry is popped.
            val productViewModel = hiltViewModel<SolBillSelectionProductViewModel>()
            // onContinueClick lets the view model pick the next route before navigation happens.
            SolBillProductSelectionScreen(
                uiState = productViewModel.uiState.collectAsStateWithLifecycle().value,
                onProductSelected = ProductSelectedAction(productViewModel),
                onContinueClick = { productViewModel.onContinueClick { route -> navController.navigate(route) } },
                onBackClick = { navController.navigateUp() },
                onSendGA4Event = productViewModel::sendGA4EventForSolBillSelectionProduct
            )
        }

        composable<SolBillDashboardRoute.SolBillAnalyzeRoute> {
            val analyzeViewModel = hiltViewModel<SolBillAnalyzeViewModel>()
            // Kept as a State object instead of reading value once, because SolBillDeeplinkOpener
            // receives it and can read the latest state when the settings button is pressed.
            val analyzeUiState = analyzeViewModel.uiState.collectAsStateWithLifecycle()
            SolBillAnalyzeScreen(
                uiState = analyzeUiState.value,
                onBackClick = { navController.navigateUp() },
                onDifferenceTypeSelected = SolBillDifferenceTypeSelection(analyzeViewModel),
                onMonthSelectionChanged = SolBillMonthSelection(analyzeViewModel),
                onCompareClick = SolBillCompareNavigation(analyzeViewModel, navController),
                onGoToSettingsClick = SolBillDeeplinkOpener(openDeeplink, analyzeUiState),
                onMonthSelectionReset = SolBillClearMonths(analyzeViewModel),
                onSendGA4Event = SolBillAnalyzeEvent(analyzeViewModel),
                onSendGA4EventForSelectableMonths = SolBillSelectedMonthsEvent(analyzeViewModel)
            )
        }

        composable<SolBillDashboardRoute.SolBillCompareRoute> {
            // Same pattern as the OTP destination: the built content is invoked with this scope
            // and the current back-stack entry.
            SolBillCompareDestination(navController)(this, it)
        }

        composable<SolBillDashboardRoute.EmptyInvoicesRoute> {
            val emptyViewModel = hiltViewModel<EmptyInvoicesViewModel>()
            // This destination offers only back navigation; nothing here leads on to another
            // route.
            EmptyInvoicesScreen(
                uiState = emptyViewModel.uiState.collectAsStateWithLifecycle().value,
                onBackClick = { navController.navigateUp() }
            )
        }
    }
}
