/*
 * Hosts a 3-D Secure validation web view and turns the view model's result into navigation and
 * analytics. The web view starts validation as soon as it is created, and the result returns
 * through uiState. On an error message, the screen hands the message to the previous back-stack
 * entry and closes. On success, it moves to the commit screen. On failure, it sends a failure
 * event chosen by payment type. The close button pops the screen without passing anything back.
 */
package com.sysabex.payment.presentation.masterpassThreeD

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import cardtek.masterpass.attributes.MasterPassWebView
import com.mirovia.turkiye.view.MPWebView
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.ralvetro.data.model.topup.TopUpProductDto
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.payment.R
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.PaymentScreens
import com.sysabex.payment.presentation.paymentConfirm.BillPayment
import com.sysabex.payment.presentation.paymentConfirm.PrepaidNewLinePayment
import com.sysabex.payment.presentation.paymentConfirm.TkuPayment
import com.sysabex.payment.presentation.paymentConfirm.TopupPayment

@Composable
fun MasterpassThreeDScreen(
    navController: NavController,
    paymentHelper: PaymentHelper,
    model: MasterpassThreeDViewModel = hiltViewModel()
) {
    // Each new uiState emission recomposes the screen, and the effects below re-run only when the
    // field they are keyed on changes.
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current
    // Computed on every recomposition and used only by the top-up failure event.
    val price = paymentHelper.getTotalAmount().toString()

    // Keyed on errorMessage, so it runs once per distinct message; a null message does nothing.
    LaunchedEffect(uiState.errorMessage) {
        // The message is stored under "errormessage" in the previous entry's saved state before
        // popping, so that screen can read it once it is back on top.
        uiState.errorMessage?.let { errorMessage ->
            navController.previousBackStackEntry?.savedStateHandle?.set(
                "errormessage",
                errorMessage
            )
            // Cleared before navigating away so the view model no longer holds this message.
            model.clearErrorMessage()
            navController.popBackStack()
        }
    }

    // The key is a nullable Boolean: null means no result yet and falls to the no-op branch, true
    // navigates onward, and false reports the failure.
    LaunchedEffect(uiState.threeDValidationSuccessful) {
        when (uiState.threeDValidationSuccessful) {
            true -> {
                // popUpTo the previous destination with inclusive false removes every entry above
                // it, including this screen, before the commit screen is pushed. For example, a
                // stack of [Home, Confirm, ThreeD] becomes [Home, Confirm, Commit], so back from
                // the commit screen skips this screen.
                navController.navigate(PaymentScreens.PaymentCommitProcessScreen.route) {
                    navController.previousBackStackEntry?.destination?.id?.let {
                        popUpTo(it) {
                            inclusive = false
                        }
                    }
                }
            }
            false -> {
                val paymentMethod = paymentHelper.selectedPaymentMethod.value.toString()
                // The failure event depends on the payment type. Top-up and bill payments delegate
                // to the helpers below, TKU sends its event inline, and a prepaid new-line payment
                // sends nothing.
                when (val paymentType = paymentHelper.paymentType) {
                    is TopupPayment -> {
                        handleTopupPaymentAnalytics(paymentType, paymentMethod, context, uiState.errorMessage, price)
                    }
                    is BillPayment -> {
                        handleBillPaymentAnalytics(paymentType, paymentMethod, context, uiState.errorMessage)
                    }
                    is TkuPayment -> {
                        // The TKU failure event carries the total amount, debt type, payment
                        // method and error message.
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_tku_odeme_basarisiz,
                            mapOf(
                                context.getString(R.string.ga_event_parameter_name_tku_borc_tutari) to paymentHelper.getTotalAmount(),
                                context.getString(R.string.ga_event_parameter_name_tku_borc_tipi) to (paymentHelper.paymentType as? TkuPayment)?.radioUsageDebtType,
                                context.getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                                context.getString(R.string.ga_event_parameter_name_payment_error_message) to uiState.errorMessage
                            )
                        )
                    }
                    is PrepaidNewLinePayment -> {

                    }

                }
            }

            else -> {
                // NO OP
            }
        }
    }

    ConstraintLayout(
        modifier = Modifier
            .setId("pgw-payment-system-masterpass-three-d-screen-constraint-layout-root")
            .fillMaxSize()
            .background(color = Color.White)
    ) {
        // A constraint reference used to pin the web view to the layout.
        val webView = createRef()

        // The factory runs only when the view is first created, so isNewSdk is read once. A later
        // change to that flag does not swap one SDK view for the other.
        AndroidView(
            factory = { context ->
                if (uiState.isNewSdk) {
                    MPWebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // Validation is started from inside the factory so the 3-D flow begins as
                        // soon as the view exists. The outcome comes back through uiState, not
                        // from this call.
                        model.validateTransaction3D(this)
                    }
                } else {
                    MasterPassWebView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        // The same validation entry point is used for the older SDK view.
                        model.validateTransaction3D(this)
                    }
                }
            },
            modifier = Modifier
                .setId("pgw-payment-system-masterpass-three-d-screen-mp-web-view")
                .constrainAs(webView) {
                    // Linking all four sides to the parent, together with MATCH_PARENT, makes the
                    // web view fill the screen beneath the close button.
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                }
        )

        val spacingM2 = dimens.spacing.m2
        val closeButton = createRef()

        // Declared after the web view, so it is drawn on top of it.
        Image(
            modifier = Modifier
                .setId("pgw-payment-system-masterpass-three-d-screen-close-button")
                .constrainAs(closeButton) {
                    // Placed in the top-end corner, inset by the m2 spacing on both sides.
                    top.linkTo(parent.top, spacingM2)
                    end.linkTo(parent.end, spacingM2)
                }
                .clickable {
                    // Popping here stores no "errormessage", so the previous screen receives no
                    // message from this exit.
                    navController.popBackStack()
                },
            painter = painterResource(id = R.drawable.ic_esc_black),
            contentDescription = stringResource(id = R.string.content_description_reopen_demand_button_close)
        )
    }
}

/**
 * Only NAR and TL products send an event. Any other nativeProductType sends nothing. price is
 * paymentHelper.getTotalAmount() as a string.
 */
private fun handleTopupPaymentAnalytics(
    paymentType: TopupPayment,
    paymentMethod: String,
    context: Context,
    errorMessage: String?,
    price: String
) {
    // The product type is compared by its string form against the enum's toString. The NAR event
    // also carries the context's packageName and the category and time unit of the selected
    // product, while the TL event carries only the value, method and error.
    when (paymentType.nativeProductType) {
        TopUpProductDto.ProductType.NAR.toString() -> {
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_faturasiz_paket_al_odeme_basarisiz,
                mapOf(
                    context.getString(
                        R.string.ga_event_parameter_name_islem_type
                    ) to context.getString(R.string.ga_event_parameter_faturasiz_paket_al),
                    context.getString(R.string.ga_event_parameter_name_event_value) to price,
                    context.getString(R.string.ga_event_parameter_name_package_name) to context.packageName,
                    context.getString(R.string.ga_event_parameter_name_package_type) to paymentType.categoryName,
                    context.getString(R.string.ga_event_parameter_name_package_time) to paymentType.priceTimeUnit,
                    context.getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                    context.getString(R.string.ga_event_parameter_name_error_message) to errorMessage
                )
            )
        }
        TopUpProductDto.ProductType.TL.toString() -> {
            AnalyticsUtil.sendGA4Event(
                R.string.ga_event_name_faturasiz_tl_yukle_odeme_basarisiz,
                mapOf(
                    context.getString(
                        R.string.ga_event_parameter_name_islem_type
                    ) to context.getString(R.string.ga_event_parameter_tl_yukle),
                    context.getString(R.string.ga_event_parameter_name_event_value) to price,
                    context.getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                    context.getString(R.string.ga_event_parameter_name_error_message) to errorMessage
                )
            )
        }
    }
}

/**
 * Sends one failure event for a bill payment. The event name depends on whether the bill belongs
 * to another user and on the account state.
 */
private fun handleBillPaymentAnalytics(
    paymentType: BillPayment,
    paymentMethod: String,
    context: Context,
    errorMessage: String?
) {
    // When paying another user's bill, the event name follows login state and the event carries
    // only the error message.
    if (paymentType.isForAnotherUser) {
        AnalyticsUtil.sendGA4Event(
            if (AccountUtils.isLoggedIn()) R.string.ga_event_name_login_fatura_sorgulama_odemebasarisiz
            else R.string.ga_event_name_nonlogin_fatura_sorgulama_odemebasarisiz,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_error_message) to errorMessage
            )
        )
    } else {
        // When paying one's own bill, the event name follows isSolAccount and the event also
        // carries the payment object and the payment method.
        AnalyticsUtil.sendGA4Event(
            if (AccountUtils.isSolAccount) R.string.ga_event_name_sol_fatura_odeme_odeme_basarisiz
            else R.string.ga_event_name_fatura_odeme_odeme_basarisiz,
            mapOf(
                context.getString(R.string.ga_event_parameter_name_fatura_tutari) to paymentType,
                context.getString(R.string.ga_event_parameter_name_payment_method) to paymentMethod,
                context.getString(R.string.ga_event_parameter_name_error_message) to errorMessage
            )
        )
    }
}
