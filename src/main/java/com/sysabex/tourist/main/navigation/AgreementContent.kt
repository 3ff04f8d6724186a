/*
 * Hosts the agreement step of the tourist flow: it keeps the PDF page position in Compose state
 * and connects the agreement screen's callbacks to analytics, navigation to the eSIM activation
 * route, the result screen via navigateToResultScreen, or closing the activity.
 */
package com.sysabex.tourist.main.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.tourist.main.DSTouristViewModel
import com.sysabex.tourist.main.presentation.agreement.DSAgreementScreen

class AgreementContent(
    private val viewModel: DSTouristViewModel,
    private val closeTheActivity: () -> Unit,
    private val navController: NavHostController
) {

    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // Both counters start at 1 and are remembered, so the screen shows page 1 of 1 until the
        // first page change, and the values survive recomposition.
        val totalPageCount = remember {
            mutableIntStateOf(1)
        }
        val currentPageNumber = remember {
            mutableIntStateOf(1)
        }
        // onPageChange adds one to the reported page, so a report of 0 with total 5 is stored and
        // shown as page 1 of 5; writing either state recomposes this screen. Approval logs an
        // analytics event before it navigates.
        DSAgreementScreen(
            processKey = viewModel.processKey,
            pdfFileCurrentPageNumber = currentPageNumber.intValue,
            pdfFileTotalPageCount = totalPageCount.intValue,
            onPageChange = { pageNumber, total ->
                currentPageNumber.intValue = pageNumber + 1
                totalPageCount.intValue = total
            },
            navigateToEsimActivation        = {
                AnalyticsUtil.sendGA4Event(R.string.ga_event_name_turist_aktivasyon_subscription_approve)
                navController.navigate(DSTouristScreens.DSTouristEsimActivationScreen.route)
            },

            onRetryLimitReached = { first, second ->
                navigateToResultScreen(navController, first, second)
            },
            onCloseClicked            = closeTheActivity,
        )
    }
}
