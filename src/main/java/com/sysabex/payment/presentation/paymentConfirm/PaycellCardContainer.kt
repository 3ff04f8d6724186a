/*
 * Draws the Paycell payment option as a loading placeholder, a filled card with a masked card
 * number, or an empty card that leads to adding one. On first composition it passes the payment
 * method to the view model and loads the card list. A caller-owned refresh flag can trigger later
 * reloads. When the selected or new card info changes, it picks a masked number and stores it in
 * the view model. That view model state then decides which card is drawn.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.hilt.navigation.compose.hiltViewModel

import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.EmptyPaymentTypeCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.FilledPaymentTypeCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.LoadingPaymentTypeCard
import com.ralvetro.data.util.AccountUtils
import com.sysabex.payment.data.model.InvoicePaymentMethod
import com.sysabex.payment.data.model.PaymentMethod
import com.sysabex.payment.data.model.icon

@Composable
fun PaycellCardContainer(
    viewModel: PaycellCardsViewModel = hiltViewModel(),
    paymentMethod: PaymentMethod,
    checked: Boolean,
    switchedFromMasterpass: Boolean? = false,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    navigateToRegisteredCardsScreen: (() -> Unit)? = null,
    navigateToNewCardScreen: (() -> Unit)? = null,
    onFilledCardClick: (() -> Unit)? = null,
    refreshPaycellCards: MutableState<Boolean>? = null,
    onPaycellCardSelected: (() -> Unit)? = null,
) {
    val state = viewModel.uiState.collectAsState().value
    // rememberSaveable keeps the flag across configuration changes, so the first load does not run
    // again after a rotation.
    val shouldCallInit = rememberSaveable {
        mutableStateOf(true)
    }

    // Setting the flag to false restarts this effect, but the guard turns that second run into a
    // no-op.
    LaunchedEffect(key1 = shouldCallInit.value) {
        if (shouldCallInit.value) {
            viewModel.setPaymentOptionProvider(paymentMethod)
            viewModel.getPaycellCardList()
            shouldCallInit.value = false
        }
    }

    LaunchedEffect(key1 = refreshPaycellCards?.value) {
        // The flag is cleared before fetching, so the caller setting it to true again changes the
        // key and reloads. A null holder means reloads never happen.
        if (refreshPaycellCards !== null && refreshPaycellCards.value) {
            refreshPaycellCards.value = false
            viewModel.getPaycellCardList()
        }
    }

    LaunchedEffect(key1 = state.selectedCardInfo?.value, key2 = state.newCardInfo?.value) {
        // The selected card's masked number wins. Next, only when switched from Masterpass, comes
        // the last active card's saved number, then its new card number. Otherwise the new card's
        // number is used, and an empty string if nothing matches. Example: no selection,
        // switchedFromMasterpass true, last active with savedCardData null, so newCardData's
        // masked number is used.
        val selectedCardInfoLastActiveMethod = if (state.selectedCardInfo?.value?.maskedCardNo != null) {
            state.selectedCardInfo.value?.maskedCardNo.orEmpty()
        } else if (switchedFromMasterpass == true && state.lastActiveCardInfoBeforePaycellSwitch?.value != null
        ) {
            state.lastActiveCardInfoBeforePaycellSwitch.value?.run {
                savedCardData?.maskedCardNo ?: newCardData?.maskedCardNo
            }.orEmpty()
        } else {
            state.newCardInfo?.value?.maskedCardNo.orEmpty()
        }

        // This fires on every key change while a selection exists, not only when the selection is
        // first made.
        if (state.selectedCardInfo?.value != null) {
            onPaycellCardSelected?.invoke()
        }

        viewModel.setMaskedCardNumber(selectedCardInfoLastActiveMethod)
    }

    if (state.isLoading) {
        LoadingPaymentTypeCard()
    } else {
        // An empty masked number, as the effect above may store, shows the empty card instead.
        if (state.maskedCardNumber.isNullOrEmpty().not()) {
            FilledPaymentTypeCard(
                viewId = "ui-main-payment-method-filled-paycell",
                checked = checked,
                title = state.paymentTypeCardTitle,
                maskedCardNumber = state.maskedCardNumber.orEmpty(),
                rightClickableText = state.changeButtonTitle,
                paymentIcon = if (AccountUtils.isLoggedIn()) InvoicePaymentMethod.PAY_WITH_PAYCELL.icon() else null,
                onCheckedChange = remember(onCheckedChange) {
                    { isChecked ->
                        onCheckedChange?.invoke(isChecked)
                    }
                },
                onRightClickableTextClick = {
                    if (state.cardList.isEmpty()) {
                        // With no registered cards there is nothing to choose from, so the button
                        // goes straight to adding a new card.
                        navigateToNewCardScreen?.invoke()
                    } else {
                        navigateToRegisteredCardsScreen?.invoke()
                    }
                },
                onCardClick = remember(onFilledCardClick) {
                    {
                        // The remember keyed on each callback keeps the lambda stable across
                        // recompositions. It is rebuilt only when the callback changes.
                        onFilledCardClick?.invoke()
                    }
                }
            )
        } else {
            EmptyPaymentTypeCard(
                viewId = "ui-main-payment-method-empty-paycell",
                text = state.paymentTypeCardTitle,
                checked = checked,
                onCheckedChange = remember(onCheckedChange) {
                    { isChecked ->
                        onCheckedChange?.invoke(isChecked)
                    }
                },
                onClick = remember(navigateToNewCardScreen) {
                    {
                        // The click lambda is remembered, but the right-text lambda above is not.
                        // That lambda reads the current state.cardList each time it is created.
                        navigateToNewCardScreen?.invoke()
                    }
                }
            )
        }
    }
}
