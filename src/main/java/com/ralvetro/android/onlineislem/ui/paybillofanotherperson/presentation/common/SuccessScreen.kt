/*
 * Shows the success step of paying another person's bill and lets the view model's route state
 * drive navigation. On entry it records itself as the current route, and whenever the route
 * changes to a non-null value it passes that route to navigate. Leaving the screen switches
 * loading state off. The primary button goes to the main page when logged in and otherwise acts
 * like the secondary button. The top image is hidden while keyboardAsState reports displayed.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralvetro.android.onlineislem.core.ui.compose.layout.BaseSuccessScreenLayout
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.payment.keyboardAsState
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.BillOfAnotherPersonNavScreens
import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.PayBillOfAnotherPersonViewModel
import com.ralvetro.android.onlineislem.ui.topup.payment.ConstantsForPayment
import com.ralvetro.data.util.AccountUtils

@Composable
fun SuccessScreen(
    viewModel: PayBillOfAnotherPersonViewModel,
    navigate: (BillOfAnotherPersonNavScreens) -> Unit,
    redirectToMainPage: () -> Unit,
    setLoadingState: (Boolean) -> Unit
) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val isDisplayed = keyboardAsState()

    // Keyed on Unit, so it runs once each time the screen enters composition.
    LaunchedEffect(Unit) {
        viewModel.updateRouteState(BillOfAnotherPersonNavScreens.SuccessScreen)
    }

    DisposableEffect(Unit) {
        // Runs when the screen leaves composition, so loading is not left on after navigating
        // away.
        onDispose { setLoadingState(false) }
    }

    // Restarts on every route change; a null route triggers no navigation.
    LaunchedEffect(uiState.value.route) {
        uiState.value.route?.let(navigate)
    }

    BaseSuccessScreenLayout(
        title = ConstantsForPayment.getOTHER_BILLS_PAYMENT_SUCCESS_INVIOCE_PAYMENT_PAGE_TITLE(),
        description = viewModel.getSuccessPageDesc(),
        primaryButtonTitle = viewModel.getSuccessScreenPrimaryButtonTitle(),
        onClickPrimaryButton = {
            if (AccountUtils.isLoggedIn()) redirectToMainPage()
            else viewModel.onSuccessPageOtherInvoices()
        },
        secondaryButtonTitle = viewModel.getSuccessScreenSecondaryButtonTitle(),
        onClickSecondaryButton = {
            viewModel.onSuccessPageOtherInvoices()
        },
        content = { rootScrollState, topImageVisibleState ->
            topImageVisibleState.value = !isDisplayed.value

            LaunchedEffect(topImageVisibleState.value) {
                // Only scrolls when the image becomes visible again, to pixel offset 1000 of the
                // root scroll state.
                if (topImageVisibleState.value)
                    rootScrollState.animateScrollTo(1000)
            }
        }
    )
}
