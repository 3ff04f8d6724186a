/*
 * Builds the bill analysis screen for one navigation destination. It gets the screen's view model
 * through Hilt and collects its UI state while the lifecycle is at least started. It then wraps
 * the view model, the nav controller and the deeplink opener in small action objects, and passes
 * the state and actions to SolBillAnalyzeScreen. Only the deeplink action is remembered across
 * recompositions.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeScreen
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.analyze.SolBillAnalyzeViewModel

/**
 * Keeps openDeeplink and navController for the life of the destination, and each invoke call
 * builds its actions from them.
 */
class SolBillAnalyzeDestination(
    private val openDeeplink: (String) -> Unit,
    private val navController: NavHostController
    ) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        // hiltViewModel resolves against the current ViewModelStoreOwner, so recompositions of
        // this entry get the same view model instance.
        val viewModel = hiltViewModel<SolBillAnalyzeViewModel>()
        // Kept as the State object so it can be read through the delegate below and also handed to
        // the deeplink action.
        val uiStateHolder = viewModel.uiState.collectAsStateWithLifecycle()
        val uiState by uiStateHolder

        // This action and the others built without remember are new objects on every
        // recomposition.
        val navigateToCompare = SolBillAnalyzeNavigate(navController)

        val selectMonth = SolBillAnalyzeSelectMonth(viewModel)

        val updateBottomSheetVisibility = SolBillAnalyzeBottomSheet(viewModel)

        val handleCompareAction = SolBillAnalyzeCompare(viewModel, navController)


        // Holds the state itself so the current value is read when the deeplink is opened
        val handleDeeplink = remember(openDeeplink, uiStateHolder) {
            SolBillAnalyzeDeeplink(openDeeplink, uiStateHolder)
        }

        val refresh = SolBillAnalyzeRefresh(viewModel)

        val retry = SolBillAnalyzeRetry(viewModel)

        val onClose = SolBillAnalyzeClose(viewModel)

        SolBillAnalyzeScreen(
            uiState = uiState,
            navigateToCompare = navigateToCompare,
            selectMonth = selectMonth,
            updateBottomSheetVisibility = updateBottomSheetVisibility,
            handleCompareAction = handleCompareAction,
            handleDeeplink = handleDeeplink,
            retry = retry,
            refresh = refresh,
            onClose = onClose
        )
    }
}
