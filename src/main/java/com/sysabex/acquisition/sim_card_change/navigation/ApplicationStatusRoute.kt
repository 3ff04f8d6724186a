/*
 * Serves as the navigation destination for the application status step. Each time it is invoked,
 * it resolves the status view model from the current ViewModelStoreOwner, pushes the order status
 * and flow status from the navigation arguments into it, and renders the screen from the collected
 * UI state. The primary click navigates onward based on state flags and the secondary click
 * cancels through the view model. Back either pops the stack or closes the activity.
 */
package com.sysabex.acquisition.sim_card_change.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.acquisition.sim_card_change.data.model.SimCardChangeNavArgs
import com.sysabex.acquisition.sim_card_change.UpdateStatusType
import com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus.ApplicationStatusScreen
import com.sysabex.acquisition.sim_card_change.presentation.physical.applicationstatus.ApplicationStatusViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.checkBackStateAndNavigate

/**
 * Başvuru durumu ekranı rotası.
 *
 * 1. `Composable` olarak View Model'lar Factory üzerinden injection yapılarak ekrana inject edilmiştir.
 * 2. Dışarıdan gelen veriler yollanmıştır.
 *
 *  @param simCardChangeNavArgs  Flow Navigation açıldığı zaman parametre olarak geçilen değer girilmesi hedeflenmektedir.
 *  @param closeTheActivity  Bulunduğu aktiviteyi kapatır.
 *  @param navController Ekranlar arası geçiş için kullanılan NavHostController.
 */
internal class ApplicationStatusRoute(
    private val simCardChangeNavArgs: SimCardChangeNavArgs,
    private val closeTheActivity: () -> Unit,
    private val navController: NavHostController,
) : @Composable (NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(backStackEntry: NavBackStackEntry) {
        // Throws IllegalStateException when no owner is present in the composition, so this route
        // must be composed under one; the view model is then scoped to that owner.
        val owner = LocalViewModelStoreOwner.current
            ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")

        val viewModel: ApplicationStatusViewModel = hiltViewModel(owner)
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // These two calls run on every recomposition of invoke, including each one triggered by a
        // new uiState, so the view model receives the same arguments repeatedly.
        viewModel.setOrderDetails(simCardChangeNavArgs.orderStatus)
        viewModel.updateScreenStatesForStatus(simCardChangeNavArgs.flowStatus)

        // The with receiver lets updateStatus and dismissErrorDialog in the callbacks below
        // resolve to view model members.
        with(receiver = viewModel) {
            ApplicationStatusScreen(
                uiState = uiState,
                onPrimaryButtonClick = {
                    when {
                        // Branches are checked in order, so an interrupted flow wins over
                        // completed courier delivery; when neither flag is set, the click does
                        // nothing.
                        uiState.isInterruptedFlow -> navController.navigate(SimCardChangeScreens.IdentityScanPermissionScreen.route)
                        uiState.hasCourierDeliveryCompleted -> navController.navigate(SimCardChangeScreens.ScanBarcodeScreen.route)
                    }
                },
                onSecondaryButtonClick = { updateStatus(UpdateStatusType.CANCELLED) },
                dismissErrorDialog = { dismissErrorDialog() },
                onBackClick = {
                    navController.checkBackStateAndNavigate(backStateAction = closeTheActivity)
                },
                closeTheActivity = { closeTheActivity() },
            )
        }
    }
}
