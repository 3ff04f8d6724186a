/*
 * Shows a card's smart-transactions list from the view model's state flow and asks the view model
 * to reload from the card's data source URL. In the list state, it passes the view model's
 * eligible transactions to the caller, sends impression analytics, and reports layout through
 * onDrawingComplete. The loading state shows the list in loading mode, and the error state draws
 * nothing. Item clicks are forwarded to the view model.
 */
package com.ralvetro.android.onlineislem.ui.main.card.smartTransactions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.card.smartTransactions.component.SmartTransactionsList
import com.ralvetro.data.model.card.HomeCardDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.pref.Prefs

@Composable
fun SmartTransactionsScreen(
    cardDto: HomeCardDTO,
    shouldCheckReload: Boolean,
    prefs: Prefs,
    viewModel: SmartTransactionsViewModel = hiltViewModel(),
    checkEligibleTransactions: (recommendedActions: List<String>?) -> Unit,
    onDrawingComplete: () -> Unit
) {

    // Reading .value here makes the screen recompose on every new state the view model emits.
    val uiState = viewModel.smartTransactionsUiState.collectAsStateWithLifecycle().value

    // This runs on first composition and again each time shouldCheckReload changes value, in
    // either direction.
    LaunchedEffect(shouldCheckReload) {
        viewModel.checkAndReload(cardDto.dataSourceUrl)
    }

    when {
        uiState is SmartTransactionsUIState.SmartTransactionsList -> {
            // The Unit key runs this once each time the branch enters composition, so going to
            // Loading and back runs it again.
            LaunchedEffect(key1 = Unit) {
                // This reads the stored response rather than uiState, so the callback gets null
                // when that response is null.
                val list = viewModel.smartTransactionsResponseDTO.value?.eligibleTransactions
                checkEligibleTransactions(list)
            }
            // Keyed on the list, so an impression event goes out for every item once per distinct
            // list rather than on each recomposition of this branch.
            val buttonNameParam = stringResource(R.string.ga_event_parameter_name_button_name)
            LaunchedEffect(uiState.list) {
                uiState.list.forEach {
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_akilli_butonlar_impression,
                        mapOf(buttonNameParam to it.gaEventTitle),
                    )
                }
            }
            SmartTransactionsList(
                modifier = Modifier.onGloballyPositioned {
                    onDrawingComplete()
                },
                transactionList = uiState.list,
                prefs = prefs,
                sendObsalioEventWhenClickedTheSmartTransactionItem = {
                    viewModel.sendObsalioEventWhenClickedTheSmartTransactionItem(it)
                }
            )
        }

        uiState is SmartTransactionsUIState.Loading -> {
            // No transactionList is passed, so the list's own default applies while loading.
            SmartTransactionsList(
                isLoading = true,
                prefs = prefs,
                sendObsalioEventWhenClickedTheSmartTransactionItem = {
                    viewModel.sendObsalioEventWhenClickedTheSmartTransactionItem(it)
                }
            )
        }

        uiState is SmartTransactionsUIState.Error -> {
            // Error durumunda veya veri yüklenmemişse hiçbir şey gösterme
        }
    }
}
