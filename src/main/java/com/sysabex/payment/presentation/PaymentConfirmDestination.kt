/*
 * Hosts the payment confirmation destination of a navigation graph: it starts two effects and
 * renders PaymentConfirmScreen with the current UI state and total amounts. Most screen callbacks
 * are small handler objects built around the view model, the nav controller or the payment helper.
 * A few inline lambdas turn null arguments into empty strings or skips, or reset view model state
 * before handing control to the host. The host owns activity-level actions such as closing,
 * sharing and deeplink redirects, and passes them in as functions.
 */
package com.sysabex.payment.presentation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.navigation.NavBackStackEntry
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.ralvetro.android.onlineislem.core.ui.compose.theme.grey400
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmScreen
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmUiState
import com.sysabex.payment.presentation.paymentConfirm.PaymentConfirmViewModel

/**
 * None of the handler objects or lambdas built below are remembered, so each recomposition creates
 * new instances and passes them to the screen.
 */
@Composable
fun PaymentConfirmDestination(backStackEntry: NavBackStackEntry, paymentHelper: PaymentHelper, viewModel: PaymentConfirmViewModel, isComeBackViewVisible: Boolean, navController: NavHostController, openShareIntent: (String) -> Unit, uiState: State<PaymentConfirmUiState>, closeActivity: () -> Unit, context: Context, redirectToDeeplink: (String?) -> Unit) {
                    // Keyed on Unit, so the results left by other screens are read once when this
                    // destination enters composition and not again on recomposition.
                    LaunchedEffect(key1 = Unit) {
                        // The handler is constructed and then called at once through its invoke
                        // operator, inside the effect's coroutine.
                        PaymentResultHandler(backStackEntry, viewModel, navController, paymentHelper)()
                    }
                    // Keyed on the provider, so when getProvider() returns a different value the
                    // running collection is cancelled and a new one starts. It is also cancelled
                    // when the destination leaves composition.
                    LaunchedEffect(key1 = paymentHelper.getProvider()) {
                        PaymentFlowCollector(paymentHelper, openShareIntent, viewModel).collectFlows()
                    }

                    // Fetched from the helper again on every recomposition, since it is not
                    // remembered.
                    val totalAmountDecimalFormat = paymentHelper.getTotalAmountDecimalFormat()
                    // Reading value here subscribes this composable to the state, so each change
                    // recomposes the screen with the new snapshot. The confirm handler instead
                    // receives the State holder itself and can read the value current at click
                    // time.
                    val state = uiState.value

                    // goBack and redirectToDeeplink reset their view model state first and only
                    // then call the host's closeActivity or redirectToDeeplink. A null selection
                    // skips navigation to the card screens. A null label or event name becomes an
                    // empty string. A null method makes the icon colour filter null without
                    // calling the view model.
                    PaymentConfirmScreen(
                        paymentType = viewModel.paymentType,
                        uiState = state,
                        goBack = {
                            viewModel.resetGoBack()
                            closeActivity()
                        },
                        isComeBackViewVisible = isComeBackViewVisible,
                        onPaymentOptionProviderSelected = { viewModel.setSelectedPaymentOption(it) },
                        navigateToRegisteredCardsScreen = { it?.let(PaymentMethodSelectedRegisteredCards(navController)) },
                        navigateToNewCardScreen = { it?.let(PaymentMethodSelectedAddNewCard(navController)) },
                        setIsAutoPaymentCheckBoxChecked = AutoPaymentCheckedListener(viewModel),
                        setIsRecurringPaymentCheckBoxChecked = RecurringPaymentCheckedListener(viewModel),
                        setTermOfUseConfirmationChecked = TermOfUseCheckedListener(viewModel),
                        onMobileAgreementCheckboxClicked = MobileAgreementCheckedListener(viewModel),
                        onConfirmButtonClicked = ConfirmButtonClickHandler(paymentHelper, context, viewModel, uiState),
                        navigateToAgreementScreen = TopUpAgreementNavigator(navController),
                        onClickOneButtonDialogButton = OneButtonDialogDismissHandler(viewModel),
                        onClickTwoButtonDialogPositiveButton = PositiveDialogButtonHandler(viewModel),
                        onClickTwoButtonDialogNegativeButton = NegativeDialogButtonHandler(viewModel),
                        showRecurringAgreementDialog = ShowRecurringAgreementAction(viewModel),
                        onClickAgreementDialogButton = DismissAgreementDialogAction(viewModel),
                        onClickAutoPaymentText = AutoPaymentTextClickAction(viewModel),
                        setLoadingState = LoadingStateSetter(viewModel),
                        onClickLinkMasterpassCards = MasterpassLinkAction(viewModel),
                        amounts = totalAmountDecimalFormat,
                        onPaycellCardSelected = RecurringPaymentCheckAction(viewModel),
                        dismissOneButtonDialog = DismissOneButtonDialogAction(viewModel),
                        dismissTwoButtonDialog = DismissTwoButtonDialogAction(viewModel),
                        dismissAgreementDialog = DismissAgreementDialogAltAction(viewModel),
                        onApplyDiscountButtonClicked = PromoCodeApplyAction(viewModel, paymentHelper),
                        redirectToDeeplink = {
                            viewModel.resetDeeplink()
                            redirectToDeeplink(it)
                        },
                        setPromoCodeContainerState = { viewModel.setPromoCodeContainerState(it) },
                        setPromoCodeLabel = { viewModel.setPromoCode(it) },
                        resetPromoCodeState = { viewModel.resetPromoCodeState() },
                        checkPromoCodeContainerState = PromoCodeContainerStateProvider(viewModel),
                        checkPromoCodeApplyButtonEnabled = { label, method, state -> viewModel.checkPromoCodeApplyButtonEnabled(label.orEmpty(), method, state) },
                        getPromoCodeButtonText = viewModel::getPromoCodeButtonText,
                        getPromoCodeLeadingIconColorFilter = { applied, method, state -> method?.let { viewModel.getPromoCodeLeadingIconColorFilter(applied, it, state) } },
                        // Without the primary colour of an applicable code, the button text is the disabled grey.
                        getPromoCodeButtonColor = { enabled, state -> viewModel.getPromoCodeButtonColor(enabled, state) ?: Color.grey400 },
                        sendGa4EventForPromoCodeRemoved = { eventName -> viewModel.sendGa4EventForPromoCode(eventName.orEmpty()) }
                    )
}
