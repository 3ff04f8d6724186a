/*
 * Supplies the composable body for the bill detail destination, wiring SolBillDetailScreen to the
 * summary view model and to navigation callbacks built from the NavHostController. Back presses
 * and goBack both pop the stack. The PDF action downloads through the view model with the stored
 * Context. openOtp swaps the detail screen for the OTP screen, using the communication number held
 * in the given UI state when it fires. Deeplinks go to the caller's openDeeplink callback
 * unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.detail.SolBillDetailScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryUiState
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.summary.SolBillSummaryViewModel

internal class SolBillDetailContent(
    private val summaryViewModel: SolBillSummaryViewModel,
    private val openDeeplink: (String) -> Unit,
    private val navController: NavHostController,
    private val mContext: Context,
    private val uiState: State<SolBillSummaryUiState>
) {
    @Composable
    fun invoke(
        animatedVisibilityScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // Callbacks are rebuilt on each composition; they hold only references, so rebuilding them
        // loses no state.
        SolBillDetailScreen(
            viewModel = summaryViewModel,
            onBackPressedClickListener = PopBackStackAction(navController),
            openCurrentPdf = DownloadPdfAction(summaryViewModel, mContext),
            openOtp = PopBackToOtpAction(navController, uiState),
            goBack = SecondaryPopBackAction(navController),
            openDeeplink = openDeeplink
        )
    }
}
