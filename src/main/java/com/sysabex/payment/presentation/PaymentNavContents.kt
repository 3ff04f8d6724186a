package com.sysabex.payment.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.ralvetro.data.model.otp.OtpType
import com.sysabex.otp.OtpScreen
import com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpScreen
import com.sysabex.payment.presentation.masterpassThreeD.MasterpassThreeDScreen
import com.sysabex.payment.presentation.paycellThreeD.ThreeDPaymentScreen
import com.sysabex.payment.presentation.paymentCommit.PaymentCommitProcessScreen
import com.sysabex.payment.presentation.success.PrepaidNewLineDsESimPaymentSuccessScreen
import com.sysabex.payment.presentation.success.PrepaidNewLineDsESimPaymentSuccessViewModel
import com.sysabex.payment.presentation.success.TkuPaymentSuccessScreen
import com.sysabex.payment.presentation.success.TkuPaymentSuccessViewModel
import com.sysabex.payment.presentation.topUpAgreement.PaymentAgreementScreen

/** The result key that the payment screen's callers read once a payment went through. */
private const val PAYMENT_SUCCESS_RESULT_KEY = "bundle.key.bill"

/**
 * Paycell 3D check: a passed check goes on to the commit step in place of this screen, a failed
 * one goes back to the confirm screen with its message, and closing goes back one screen.
 */
@Composable
fun ThreeDContent(navController: NavHostController, paymentHelper: PaymentHelper, context: Context) {
    ThreeDPaymentScreen(
        onThreeDValidationSuccessful = CommitProcessNavigation(navController),
        onThreeDValidationFail = PaymentErrorHandler(paymentHelper, context, navController),
        onBack = { navController.popBackStack() }
    )
}

@Composable
fun MasterpassThreeDContent(navController: NavHostController, paymentHelper: PaymentHelper) {
    MasterpassThreeDScreen(navController = navController, paymentHelper = paymentHelper)
}

/** The agreement index is the route's Int segment; a missing one opens the screen without one. */
@Composable
fun TopUpAgreementContent(navController: NavHostController, entry: NavBackStackEntry) {
    PaymentAgreementScreen(
        navController = navController,
        clickedAgreementIndex = entry.arguments?.getInt("clickedAgreementIndex")
    )
}

@Composable
fun PaymentCommitProcessContent(
    navController: NavHostController,
    finishPaymentActivitySuccess: (String?) -> Unit
) {
    PaymentCommitProcessScreen(
        navController = navController,
        payBillOfAnotherPersonSuccess = { finishPaymentActivitySuccess(PAYMENT_SUCCESS_RESULT_KEY) }
    )
}

/**
 * TKU success: a result left by the Masterpass OTP screen is handled on entry, and the screen's
 * auto-payment switch opens that OTP screen.
 */
@Composable
fun TkuPaymentSuccessContent(
    openMainActivityAndRedirectDeeplink: () -> Unit,
    navController: NavHostController,
    entry: NavBackStackEntry
) {
    val viewModel = hiltViewModel<TkuPaymentSuccessViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    LaunchedEffect(Unit) {
        tkuPaymentSuccessEffect(entry, viewModel)
    }
    TkuPaymentSuccessScreen(
        uiState = uiState,
        onClickPrimaryButton = openMainActivityAndRedirectDeeplink,
        navigateToMpOTPScreen = TkuNavigateToMasterpassOtpAction(navController, viewModel)
    )
}

@Composable
fun MasterpassOtpContent(navController: NavHostController, closeActivity: () -> Unit) {
    MasterpassOtpScreen(navController = navController, onClickReturnHome = closeActivity)
}

/**
 * OTP of a top-up paid by balance or bill: a valid code goes back to the confirm screen with
 * "nativeotpvalidated", where the payment runs again (see [PaymentResultHandler]).
 */
@Composable
fun OtpContent(
    paymentHelper: PaymentHelper,
    showLoadingDialog: (Boolean) -> Unit,
    navController: NavHostController
) {
    OtpScreen(
        otpType = OtpType.MAIN_LINE_APPROVAL_RECHARGE_PAYMENT,
        packagePrice = paymentHelper.getTotalAmountDecimalFormat(),
        onSuccess = {
            navController.previousBackStackEntry?.savedStateHandle?.set("nativeotpvalidated", true)
            navController.popBackStack()
        },
        goBack = { navController.popBackStack() },
        showLoadingDialog = showLoadingDialog
    )
}

@Composable
fun PrepaidNewLineDsESimPaymentSuccessContent(finishPaymentActivitySuccess: (String?) -> Unit) {
    val viewModel = hiltViewModel<PrepaidNewLineDsESimPaymentSuccessViewModel>()
    val uiState by viewModel.uiState.collectAsState()
    PrepaidNewLineDsESimPaymentSuccessScreen(
        uiState = uiState,
        onPrimaryButtonClicked = { finishPaymentActivitySuccess(PAYMENT_SUCCESS_RESULT_KEY) }
    )
}
