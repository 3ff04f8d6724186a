/*
 * Hosts the prepaid recurring order list in Compose. It obtains a Hilt-provided view model and
 * collects its uiState only while the lifecycle is active. That state goes into a stateless screen
 * together with lambdas that forward every user action back to the view model. The results reach
 * the screen again only through the next uiState emission.
 */
package com.ralvetro.android.onlineislem.ui.topup.payment.recurring.prepaid

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PrepaidRecurringOrderListActivity : Hilt_PrepaidRecurringOrderListActivity() {

    /**
     * This is the base class's setup hook. savedInstanceState is not read because restored state
     * comes from the view model.
     */
    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            // hiltViewModel is scoped to this activity, so recomposition and configuration changes
            // reuse the same instance and its state.
            val prepaidRecurringOrderListViewModel = hiltViewModel<PrepaidRecurringOrderListViewModel>()
            // Delegating with "by" makes each new uiState value trigger recomposition of the
            // screen below.
            val uiState by prepaidRecurringOrderListViewModel.uiState.collectAsStateWithLifecycle()
            // Each callback is a lambda that wraps a view-model call, so the screen never holds
            // the view model itself.
            PrepaidRecurringOrderListScreen(
                uiState = uiState,
                sendScreenNameEvent = { prepaidRecurringOrderListViewModel.sendScreenNameEvent() },
                resetNavigateToHomeFlag = { prepaidRecurringOrderListViewModel.resetNavigateToHomeFlag() },
                dismissOneButtonDialog = { prepaidRecurringOrderListViewModel.dismissOneButtonDialog() },
                dismissTwoButtonDialog = { prepaidRecurringOrderListViewModel.dismissTwoButtonDialog() },
                onClickCancelPrepaidInstruction = { instruction ->
                    prepaidRecurringOrderListViewModel.onClickCancelPrepaidInstruction(
                        instruction
                    )
                },
                onClickCancelTkuInstruction = { instruction ->
                    prepaidRecurringOrderListViewModel.onClickCancelTkuInstruction(
                        instruction
                    )
                },
                onBackPressed = { onBackPressedDispatcher.onBackPressed() }
            )
        }
    }

    companion object {

        /**
         * Builds an explicit intent with no extras, because this screen reads nothing from its
         * launch intent.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, PrepaidRecurringOrderListActivity::class.java)
        }
    }
}
