/*
 * Hosts the payment flow's navigation graph, which starts at the payment confirm screen. A confirm
 * view model is created once above the graph, and its collected state is passed into the confirm
 * destination. While a payment method is selected, an effect collects the target-screen stream
 * from that method's provider and navigates to each route it emits. Each destination gets the
 * navController plus whichever activity-level callbacks it needs. Two routes carry a path
 * argument.
 */
package com.sysabex.payment.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

@Composable
fun PaymentNavGraph(
    navController: NavHostController,
    paymentHelper: PaymentHelper,
    isComeBackViewVisible: Boolean = true,
    closeActivity: () -> Unit,
    openMainActivityAndRedirectDeeplink: () -> Unit,
    showOneButtonErrorDialog: (titleMessage: String?, bodyMessage: String?, buttonMessage: String?) -> Unit,
    openShareIntent: (shareUrl: String) -> Unit,
    showLoadingDialog: (isVisible: Boolean) -> Unit,
    finishPaymentActivitySuccess: (clickedAgreementIndex: String?) -> Unit,
    openMainActivity: () -> Unit,
    redirectToDeeplink: (deeplink: String?) -> Unit,
) {
    // Obtained outside the NavHost, so it is scoped to the enclosing ViewModelStoreOwner rather
    // than to the confirm back stack entry. The same instance and its state therefore persist
    // while other payment screens are pushed and popped.
    val paymentConfirmViewModel = hiltViewModel<PaymentConfirmViewModel>()
    // The State object itself is passed to the confirm destination, not its value, so that screen
    // reads the latest state when it recomposes.
    val paymentConfirmUiState = paymentConfirmViewModel.uiState.collectAsState()
    val context: Context = LocalContext.current

    // Reading the value here recomposes this function whenever the selection changes, so it can
    // act as the key for the effect below.
    val paymentMethod = paymentHelper.selectedPaymentMethod.collectAsState().value
    // Follow the target screens emitted by the provider of the selected payment method
    LaunchedEffect(paymentMethod) {
        (paymentHelper.selectedPaymentMethod.value)?.let { paymentMethod ->
            paymentHelper.getProvider(paymentMethod)?.let {
                // collect suspends for as long as the stream stays active. When paymentMethod
                // changes, this coroutine is cancelled and a new one collects from the newly
                // selected provider. Nothing is collected if no method is selected, no provider is
                // found, or targetScreen is null.
                it.targetScreen?.collect {
                    // Every emitted route is pushed onto the back stack, and the route must match
                    // one registered in the graph below.
                    navController.navigate(it)
                }
            }
        }
    }
    // The graph is built inside this function, so the set of destinations is fixed and cannot vary
    // with the selected payment method.
    NavHost(
        navController = navController,
        startDestination = PaymentScreens.PaymentConfirmScreen.route
    ) {
        tComposable(route = PaymentScreens.PaymentConfirmScreen.route) {
            PaymentConfirmDestination(
                backStackEntry = it,
                paymentHelper = paymentHelper,
                viewModel = paymentConfirmViewModel,
                isComeBackViewVisible = isComeBackViewVisible,
                navController = navController,
                openShareIntent = openShareIntent,
                uiState = paymentConfirmUiState,
                closeActivity = closeActivity,
                context = context,
                redirectToDeeplink = redirectToDeeplink
            )
        }

        tComposable(route = PaymentScreens.PaycellRegisteredCardScreen.route) {
            PaycellRegisteredCardDestination(navController = navController, entry = it)
        }

        tComposable(route = PaymentScreens.MpRegisteredCardScreen.route) {
            MpRegisteredCardDestination(navController = navController, entry = it)
        }

        tComposable(route = PaymentScreens.AddNewPaycellCardScreen.route) {
            AddNewPaycellCardDestination(navController = navController, entry = it)
        }

        tComposable(route = PaymentScreens.AddNewMasterpassCardScreen.route) {
            AddNewMasterpassCardDestination(navController = navController, entry = it)
        }

        tComposable(route = PaymentScreens.ThreeDScreen.route) {
            ThreeDContent(
                navController = navController,
                paymentHelper = paymentHelper,
                context = context
            )
        }

        tComposable(route = PaymentScreens.MasterpassThreeDScreen.route) {
            MasterpassThreeDContent(navController = navController, paymentHelper = paymentHelper)
        }

        // The index is a path segment typed as Int. Appending "/2" to the screen's route yields
        // clickedAgreementIndex = 2, while a segment that is not an integer does not match this
        // destination.
        tComposable(
            route = "${PaymentScreens.TopUpAgreementScreen.route}/{clickedAgreementIndex}",
            arguments = listOf(
                navArgument(
                    name = "clickedAgreementIndex",
                    builder = { type = NavType.IntType }
                )
            )
        ) {
            TopUpAgreementContent(navController = navController, entry = it)
        }

        // Both this screen and the eSIM success screen finish the payment activity through the
        // same callback.
        tComposable(route = PaymentScreens.PaymentCommitProcessScreen.route) {
            PaymentCommitProcessContent(
                navController = navController,
                finishPaymentActivitySuccess = finishPaymentActivitySuccess
            )
        }

        tComposable(route = PaymentScreens.BillPaymentSuccessScreen.route) {
            // The route call returns a function that is then invoked with the back stack entry.
            BillPaymentSuccessRoute(
                closeActivity = closeActivity,
                showOneButtonErrorDialog = showOneButtonErrorDialog,
                navController = navController
            )(it)
        }

        tComposable(route = PaymentScreens.TopupPaymentSuccessScreen.route) {
            TopupPaymentSuccessRoute(openMainActivityAndRedirectDeeplink = openMainActivityAndRedirectDeeplink)(it)
        }

        tComposable(route = PaymentScreens.TkuPaymentSuccessScreen.route) {
            TkuPaymentSuccessContent(
                openMainActivityAndRedirectDeeplink = openMainActivityAndRedirectDeeplink,
                navController = navController,
                entry = it
            )
        }

        // Unlike the agreement route, this argument is read as a String, so any single path
        // segment after the route matches.
        tComposable(
            "${PaymentScreens.MasterpassOtpScreen.route}/{masterpassotpscreentype}",
            arguments = listOf(
                navArgument(
                    name = "masterpassotpscreentype",
                    builder = { type = NavType.StringType }
                )
            )
        ) {
            MasterpassOtpContent(
                navController = navController,
                closeActivity = closeActivity
            )
        }

        // This is the only destination given showLoadingDialog, alongside the shared
        // paymentHelper.
        tComposable(route = PaymentScreens.OtpScreen.route) {
            OtpContent(
                paymentHelper = paymentHelper,
                showLoadingDialog = showLoadingDialog,
                navController = navController
            )
        }

        tComposable(route = PaymentScreens.PrepaidNewLineDsESimPaymentSuccessScreen.route) {
            PrepaidNewLineDsESimPaymentSuccessContent(
                finishPaymentActivitySuccess = finishPaymentActivitySuccess
            )
        }

        tComposable(route = PaymentScreens.PrepaidNewLineDsPhysicalSimPaymentSuccessScreen.route) {
            PrepaidNewLineDsPhysicalSimPaymentSuccessDestination(
                openMainActivity = openMainActivity,
                entry = it
            )
        }
    }
}
