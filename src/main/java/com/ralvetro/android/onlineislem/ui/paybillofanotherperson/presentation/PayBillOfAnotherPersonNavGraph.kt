/*
 * Builds the navigation host for paying another person's bill, mapping four string routes to
 * screens. One view model instance, created outside the NavHost, is passed to every screen, so
 * loading and back-route state carry across destinations. Each screen sends its navigation
 * requests to the shared navigation actions, and the success screen can also leave the flow
 * through the caller's redirect callback.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.NavHost
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.billslisting.BillListingScreen
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common.SuccessScreen
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen.MyBillsScreen
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.paybillnonlogin.PayBillNonLoginScreen

/**
 * The startDestination must match one of the route strings registered below for the host to open a
 * first screen.
 */
@Composable
fun PayBillOfAnotherPersonNavGraph(
    navigationActions: BillOfAnotherPersonActions,
    viewModel: PayBillOfAnotherPersonViewModel = hiltViewModel(),
    startDestination: String,
    onRedirect: () -> Unit
) {
    NavHost(
        navigationActions.navController,
        startDestination = startDestination
    ) {
        tComposable("BillsListingScreen") {
            BillListingScreen(
                model = viewModel,
                navigate = { navigationActions.navigate(it) },
                setLoadingState = viewModel::setLoadingState
            )
        }

        tComposable("PayBillNonLoginScreen") {
            PayBillNonLoginScreen(
                viewModel = viewModel,
                navigate = { navigationActions.navigate(it) },
                setLoadingState = { isLoading -> viewModel.setLoadingState(isLoading) }
            )
        }

        tComposable("MyBillsScreen") {
            MyBillsScreen(
                viewModel = viewModel,
                navigate = { navigationActions.navigate(it) },
                onBackAction = {
                    if (viewModel.isLoginScreen()) {
                        navigationActions.navigate(BillOfAnotherPersonNavScreens.OperationsTab)
                    } else {
                        viewModel.updateBackRouteStateWithPageType(
                            BillOfAnotherPersonNavScreens.BillsListingScreen
                        )
                    }
                },
                setLoadingState = { isLoading -> viewModel.setLoadingState(isLoading) }
            )
        }

        tComposable("SuccessScreen") {
            SuccessScreen(
                viewModel = viewModel,
                navigate = { screens -> navigationActions.navigate(screens) },
                redirectToMainPage = { onRedirect() },
                setLoadingState = { isLoading -> viewModel.setLoadingState(isLoading) }
            )
        }
    }
}
