package com.sysabex.payment.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmScreen
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmUiState
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

/**
 * Wires the payment confirm screen to the view model and navigation: each screen callback is
 * forwarded to viewModel, navController or the host callbacks passed in here.
 */
@Composable
fun PaymentConfirmDestination(backStackEntry: NavBackStackEntry, paymentHelper: PaymentHelper, viewModel: PaymentConfirmViewModel, isComeBackViewVisible: Boolean, navController: NavHostController, openShareIntent: (String) -> Unit, uiState: State<PaymentConfirmUiState>, closeActivity: () -> Unit, context: Context, redirectToDeeplink: (String) -> Unit) {
                    // Keyed on Unit, so the navigation effect runs once when this destination
                    // enters composition and is not restarted by recomposition; it is cancelled
                    // only when the destination leaves composition.
                    LaunchedEffect(key1 = Unit) {
                        navigationEffect(backStackEntry, viewModel, navController, paymentHelper)
                    }
                    // Keyed on the provider, so this effect is cancelled and relaunched each time
                    // paymentHelper.getProvider() returns a value unequal to the last one; the
                    // same provider on recomposition does not restart it.
                    LaunchedEffect(key1 = paymentHelper.getProvider()) {
                         providerEffect(paymentHelper, openShareIntent, viewModel)
                    }

                    // Read on every recomposition and passed down unchanged, so the screen formats
                    // amounts with whatever format paymentHelper returns at that moment.
                    val totalAmountDecimalFormat = paymentHelper.getTotalAmountDecimalFormat()
                    // Reading uiState.value here subscribes this composable to the state, so every
                    // new PaymentConfirmUiState recomposes the screen with the latest value.
                    val state = uiState.value

                    // The dismiss and deeplink callbacks reset view model state before handing
                    // control to the host, so the reset is issued before the activity closes or
                    // the deeplink is followed.
                    PaymentConfirmScreen(
                        paymentType = viewModel.paymentType,
                        uiState = state,
                        onDismissClick = {
                            viewModel.resetGoBack()
                            closeActivity()
                        },
                        isComeBackViewVisible = isComeBackViewVisible,
                        onPaymentOptionChanged = { viewModel.setSelectedPaymentOption(it) },
                        successContent = confirmAction10(navController),
                        amountTextFieldOnValueChanged = confirmAction11(navController),
                        onNewCardContainerToggled = confirmAction12(viewModel),
                        onNewCardInputChanged = confirmAction13(viewModel),
                        onChipSelected = confirmAction14(viewModel),
                        onTnbAccountToggled = confirmAction15(viewModel),
                        onContractSelected = confirmAction16(paymentHelper, context, viewModel, uiState),
                        onContractSwitchChanged = confirmAction17(navController),
                        onPaymentSettingsChange = confirmAction18(viewModel),
                        handlePaymentContinueClick = confirmAction19(viewModel),
                        handlePaymentContinueClickFromThreeDSWebView = confirmAction20(viewModel),
                        cancelPayment = confirmAction21(viewModel),
                        installmentOnSelected = confirmAction22(viewModel),
                        resetNumberCommand = confirmAction23(viewModel),
                        resetConfirmCvvCommand = confirmAction24(viewModel),
                        setCvvInputContainerState = confirmAction25(viewModel),
                        totalAmountDecimalFormat = totalAmountDecimalFormat,
                        closeWebView = confirmAction26(viewModel),
                        onThreeDSFormValuesSuccess = confirmAction27(viewModel),
                        setCvvFocused = confirmAction28(viewModel),
                        showThreeDsDialog = confirmAction29(viewModel),
                        handleSaveCardSelection = confirmAction30(viewModel, paymentHelper),
                        redirectToDeeplink = {
                            viewModel.resetDeeplink()
                            redirectToDeeplink(it)
                        },
                        setPromoCodeContainerState = { viewModel.setPromoCodeContainerState(it) },
                        setPromoCode = { viewModel.setPromoCode(it) },
                        resetPromoCodeState = { viewModel.resetPromoCodeState() },
                        promoCodeUiState = confirmAction3(viewModel),
                        checkPromoCodeApplyButtonEnabled = viewModel::checkPromoCodeApplyButtonEnabled,
                        getPromoCodeButtonText = viewModel::getPromoCodeButtonText,
                        getPromoCodeLeadingIconColorFilter = viewModel::getPromoCodeLeadingIconColorFilter,
                        getPromoCodeButtonColor = viewModel::getPromoCodeButtonColor,
                        sendGa4ForPromoCode = { eventName -> viewModel.sendGa4EventForPromoCode(eventName) }
                    )
}
