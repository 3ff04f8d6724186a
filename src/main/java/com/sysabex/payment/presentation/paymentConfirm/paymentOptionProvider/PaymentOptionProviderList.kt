/*
 * Renders a titled column of payment-method cards and keeps one selected method in saveable state.
 * The starting selection is PAY_WITH_BILL if the list has it, otherwise the first entry. Each
 * later change is reported upward through onPaymentOptionSelected. A when routes each method to
 * its card: Paycell and Masterpass containers, a balance card, or generic cards for payment
 * requests and bills, and a method that matches no branch gets no card. The Paycell and Masterpass
 * navigation callbacks share one click flag and a composition-scoped coroutine that waits briefly
 * before calling the optional navigators.
 */
package com.sysabex.payment.presentation.paymentConfirm.paymentOptionProvider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.EmptyPaymentTypeCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.blackApp
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.theme.greyCliff
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.data.model.TopupPaymentMethod
import com.sysabex.payment.data.model.isMasterpass
import com.sysabex.payment.data.model.isPaycell
import com.sysabex.payment.presentation.paymentConfirm.MasterpassCardContainer
import com.sysabex.payment.presentation.paymentConfirm.PayWithBalanceCardContainer
import com.sysabex.payment.presentation.paymentConfirm.PaycellCardContainer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The two nullable MutableState refresh flags are handed unchanged to the Paycell and Masterpass
 * containers. If a navigator is null, a navigation click still selects the method and clears the
 * click flag, but navigates nowhere.
 */
@Composable
fun PaymentOptionsProviderList(
    paymentProviderListTitle: String,
    paymentRequestCardTitle: String,
    payWithInvoiceTitle: String,
    paymentMethodList: List<PaymentMethod>,
    onPaymentOptionSelected: (PaymentMethod) -> Unit,
    navigateToRegisteredCardsScreen: ((PaymentMethod) -> Unit)? = null,
    navigateToNewCardScreen: ((PaymentMethod) -> Unit)? = null,
    refreshMPCardList: MutableState<Boolean>? = null,
    refreshPaycellCardList: MutableState<Boolean>? = null,
    isSwitchedFromMasterpassToPaycell: Boolean = false,
    onPaycellCardSelected: (() -> Unit)? = null
) {

    // Coroutines launched here are cancelled when this composable leaves the composition, so a
    // navigation still waiting out its delay is dropped then.
    val coroutineScope: CoroutineScope = rememberCoroutineScope()
    // Guards against repeated navigation clicks until this composable leaves the composition
    val isClickEnabled: MutableState<Boolean> = remember { mutableStateOf(true) }

    // The return comes before the saveable state and the effects, so an empty list renders
    // nothing, not even the title, and reports no selection.
    paymentMethodList.isEmpty().let { if (it) return }
    // The initializer runs only on first composition and is restored after configuration changes,
    // so a later paymentMethodList does not reset the choice. Example: for a list of a Masterpass
    // method then PAY_WITH_BILL, the start is PAY_WITH_BILL; for a list of PAY_WITH_BALANCE then
    // PAYMENT_REQUEST, the start is PAY_WITH_BALANCE.
    val selectedPaymentOption: MutableState<PaymentMethod?> = rememberSaveable {
        mutableStateOf(
            paymentMethodList.firstOrNull {
                it == TopupPaymentMethod.PAY_WITH_BILL
            } ?: paymentMethodList.firstOrNull()
        )
    }

    // The effect is keyed on the selected value, so it runs once for the initial choice and again
    // after each change. A null selection, left after unchecking a card, is not reported, so the
    // caller keeps the last method it received.
    LaunchedEffect(selectedPaymentOption.value) {
        selectedPaymentOption.value?.let { selectedValue -> onPaymentOptionSelected(selectedValue) }
    }

    DisposableEffect(Unit) {
        onDispose {
            isClickEnabled.value = true
        }
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(dimens.spacing.m1),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = paymentProviderListTitle,
            style = TextStyle(
                color = Color.blackApp,
                fontSize = dimens.fontSize.l2,
                fontWeight = FontWeight.SemiBold,
                fontFamily = greyCliff,
                letterSpacing = dimens.letterSpacing.minus_xxl,
                lineHeight = dimens.fontSize.m3,
            )
        )

        // Each card is checked when it equals the selection, so at most one distinct method
        // appears checked. If the list repeated a method, every copy would show as checked. Branch
        // order matters: isPaycell is tested before isMasterpass, and both come before the
        // constant comparisons.
        paymentMethodList.forEachIndexed { _: Int, paymentMethod: PaymentMethod ->
            when {
                // In every branch, onCheckedChange(false) clears the selection through takeIf,
                // leaving no card checked, while the click-style callbacks always select their
                // method.
                paymentMethod.isPaycell() -> {
                    PaycellCardContainer(
                        paymentMethod = paymentMethod,
                        checked = selectedPaymentOption.value == paymentMethod,
                        switchedFromMasterpass = isSwitchedFromMasterpassToPaycell,
                        onCheckedChange = { isSelected ->
                            selectedPaymentOption.value = paymentMethod.takeIf { isSelected }
                        },
                        navigateToRegisteredCardsScreen = {
                            if(isClickEnabled.value) {
                                // The flag is cleared before the coroutine starts, so further taps
                                // during the delay are ignored. It is never set back to true while
                                // this composable stays in the composition.
                                isClickEnabled.value = false
                                // Selecting first means the LaunchedEffect reports this method as
                                // the navigation begins.
                                selectedPaymentOption.value = paymentMethod
                                coroutineScope.launch {
                                    // The 100 ms pause gives the selection's recomposition and
                                    // report a chance to run before the navigator is called.
                                    delay(100L)
                                    // With no navigator supplied, the safe call does nothing, but
                                    // the selection change and the cleared flag remain.
                                    navigateToRegisteredCardsScreen?.invoke(paymentMethod)
                                }
                            }
                        },
                        navigateToNewCardScreen = {
                            if(isClickEnabled.value) {
                                isClickEnabled.value = false
                                selectedPaymentOption.value = paymentMethod
                                coroutineScope.launch {
                                    delay(100L)
                                    navigateToNewCardScreen?.invoke(paymentMethod)
                                }
                            }
                        },
                        onFilledCardClick = { selectedPaymentOption.value = paymentMethod },
                        refreshPaycellCards = refreshPaycellCardList,
                        onPaycellCardSelected = onPaycellCardSelected
                    )
                }

                // This branch mirrors the Paycell branch, but it passes no switchedFromMasterpass
                // flag and no card-selected callback, and it uses the Masterpass refresh flag.
                paymentMethod.isMasterpass() -> {
                    MasterpassCardContainer(
                        paymentMethod = paymentMethod,
                        checked = selectedPaymentOption.value == paymentMethod,
                        onCheckedChange = { isSelected ->
                            selectedPaymentOption.value = paymentMethod.takeIf { isSelected }
                        },
                        navigateToRegisteredCardsScreen = {
                            if(isClickEnabled.value) {
                                // This uses the same click flag as the Paycell callbacks, so one
                                // navigation tap blocks navigation from any card.
                                isClickEnabled.value = false
                                selectedPaymentOption.value = paymentMethod
                                coroutineScope.launch {
                                    delay(100L)
                                    navigateToRegisteredCardsScreen?.invoke(paymentMethod)
                                }
                            }
                        },
                        navigateToNewCardScreen = {
                            if(isClickEnabled.value) {
                                // The order is the same as in the registered-cards path: disable
                                // clicks, select, wait, then call the nullable navigator.
                                isClickEnabled.value = false
                                selectedPaymentOption.value = paymentMethod
                                coroutineScope.launch {
                                    delay(100L)
                                    navigateToNewCardScreen?.invoke(paymentMethod)
                                }
                            }
                        },
                        onFilledCardClick = { selectedPaymentOption.value = paymentMethod },
                        refreshMPCards = refreshMPCardList
                    )
                }

                // Balance, payment request and bill are matched by equality with the
                // TopupPaymentMethod constants, not by extension checks.
                paymentMethod == TopupPaymentMethod.PAY_WITH_BALANCE -> {
                    // This card has no navigation, so the click flag plays no part here.
                    PayWithBalanceCardContainer(
                        paymentMethod = paymentMethod,
                        checked = selectedPaymentOption.value == paymentMethod,
                        onCheckedChange = { isSelected ->
                            selectedPaymentOption.value = paymentMethod.takeIf { isSelected }
                        },
                        onCardClick = {
                            selectedPaymentOption.value = paymentMethod
                        }
                    )
                }

                // Payment request and bill both use EmptyPaymentTypeCard and differ only in
                // viewId, title text and the method they select.
                paymentMethod == TopupPaymentMethod.PAYMENT_REQUEST -> {
                    EmptyPaymentTypeCard(
                        viewId = "ui-main-payment-method-payment-request",
                        text = paymentRequestCardTitle,
                        checked = selectedPaymentOption.value == paymentMethod,
                        onCheckedChange = { isSelected ->
                            selectedPaymentOption.value = paymentMethod.takeIf { isSelected }
                        },
                        onClick = {
                            selectedPaymentOption.value = paymentMethod
                        }
                    )
                }

                // This is the method the initial selection prefers when it is present in the list.
                paymentMethod == TopupPaymentMethod.PAY_WITH_BILL -> {
                    EmptyPaymentTypeCard(
                        viewId = "ui-main-payment-method-pay-with-invoice",
                        text = payWithInvoiceTitle,
                        checked = selectedPaymentOption.value == paymentMethod,
                        onCheckedChange = { isSelected ->
                            selectedPaymentOption.value = paymentMethod.takeIf { isSelected }
                        },
                        onClick = {
                            selectedPaymentOption.value = paymentMethod
                        }
                    )
                }
            }
        }
    }
}
