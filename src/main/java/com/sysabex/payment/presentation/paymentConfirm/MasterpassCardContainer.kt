/*
 * Shows the Masterpass payment option as a loading, empty or filled payment card, driven by the
 * view model's uiState flow. On first composition it passes the payment method to the view model
 * and asks for the card list. A caller reloads the list by setting refreshMPCards to true.
 * Whenever the selected or new card info changes, the masked number to show is worked out here and
 * pushed back into the view model. Clicks and check changes go to the optional callbacks, which do
 * nothing when null.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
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
fun MasterpassCardContainer(
    viewModel: MasterpassCardsViewModel = hiltViewModel(),
    paymentMethod: PaymentMethod,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    navigateToRegisteredCardsScreen: (() -> Unit)? = null,
    navigateToNewCardScreen: (() -> Unit)? = null,
    onFilledCardClick: (() -> Unit)? = null,
    refreshMPCards:MutableState<Boolean>? = null // MP cardin listesini güncelliyoruz
) {
    val uiState = viewModel.uiState.collectAsState().value
    // rememberSaveable keeps this flag across configuration changes, so the init work below runs
    // once rather than again after each rotation.
    val shouldCallInit = rememberSaveable{mutableStateOf(true)}

    // Setting the flag to false changes the key and relaunches this effect, but the guard then
    // skips the body.
    LaunchedEffect(key1 = shouldCallInit.value) {
        if (shouldCallInit.value) {
            viewModel.setPaymentOptionProvider(paymentMethod)
            viewModel.getMasterpassCardList()
            shouldCallInit.value = false
        }
    }

    LaunchedEffect(key1 = uiState.selectedCardInfo, key2 = uiState.newCardInfo) {
        // A non-null masked number on the selected card wins; otherwise the new card's
        // maskedCardNo is used, and an empty string when neither exists.
        viewModel.setMaskedCardNumber(if (uiState.selectedCardInfo?.value?.maskedCardNumber != null) uiState.selectedCardInfo?.value?.maskedCardNumber.orEmpty() else uiState.newCardInfo?.value?.maskedCardNo.orEmpty())
    }

    LaunchedEffect(key1 = refreshMPCards?.value, block = {
        if (refreshMPCards != null && refreshMPCards.value) {
            // The flag is reset before reloading so the caller can set it true again; the relaunch
            // this reset causes is skipped by the guard.
            refreshMPCards.value = false
            viewModel.getMasterpassCardList()
        }
    })

    // Loading comes first; the empty card shows only with no saved cards and no new card, so a new
    // card alone still gives the filled card.
    when {
        uiState.isLoading -> LoadingPaymentTypeCard()
        uiState.cardList.isEmpty() && uiState.newCardInfo?.value == null -> EmptyPaymentTypeCard(
            viewId = "ui-main-payment-method-empty-masterpass",
            text = uiState.paymentTypeCardTitle,
            checked = checked,
            onCheckedChange = { onCheckedChange?.invoke(it) },
            onClick = { navigateToNewCardScreen?.invoke()}
        )

        else -> FilledPaymentTypeCard(
            viewId = "ui-main-masterpass-method-filled-masterpass",
            checked = checked,
            title = uiState.paymentTypeCardTitle,
            rightClickableText = uiState.changeButtonTitle,
            maskedCardNumber = uiState.maskedCardNumber.orEmpty(),
            paymentIcon = if (AccountUtils.isLoggedIn()) with(InvoicePaymentMethod.PAY_WITH_MASTERPASS) { icon() } else null,
            onCheckedChange = { onCheckedChange?.invoke(it) },
            // The change text opens the saved cards (the new card screen when none is saved); a
            // tap on the card itself is the caller's.
            onRightClickableTextClick = {
                if (uiState.cardList.isEmpty()) navigateToNewCardScreen?.invoke()
                else navigateToRegisteredCardsScreen?.invoke()
            },
            onCardClick = { onFilledCardClick?.invoke() }
        )
    }
}
