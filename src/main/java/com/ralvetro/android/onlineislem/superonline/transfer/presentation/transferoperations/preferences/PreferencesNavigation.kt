/*
 * Registers the transfer preferences destination on a navigation graph. It gets a view model
 * through Hilt, watches its UI state, sends an analytics screen view and draws PreferencesScreen.
 * The screen's user events go straight to the view model as method references. The bottom button
 * lets the view model choose between the summary and info routes, and back navigation goes to the
 * caller's onBack.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController

import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens

fun NavGraphBuilder.preferences(
    navController: NavHostController,
    onBack: () -> Unit
) {
    // Navigating here must use this same route string from SolTransferScreens.
    tComposable(SolTransferScreens.SolTransferOperationsPreferencesScreen.route) {
        // hiltViewModel ties the view model to this back-stack entry, so its state outlives
        // recompositions while the entry stays on the stack.
        val preferencesViewModel = hiltViewModel<PreferencesViewModel>()
        // Each new uiState emission recomposes the screen, which reads uiState.value below.
        val uiState = preferencesViewModel.uiState.collectAsState()
        // Resolved during composition because stringResource is composable, then captured by the
        // effect.
        val gtmScreenName = stringResource(R.string.gtm_screen_name_sol_transfer_preferences)

        // Screen view is reported once per entry into the composition
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGTMScreenView(gtmScreenName)
        }

        PreferencesScreen(
            viewIdPrefix = "sol-transfer-operations-preferences-screen",
            uiState = uiState.value,
            onTopBarClick = onBack,
            onSelectItem = preferencesViewModel::selectItem,
            onDismissDialog = preferencesViewModel::dismissDialog,
            onBottomButtonClick = {
                preferencesViewModel.onBottomButtonClick(
                    navigateSummary = {
                        navController.navigate(SolTransferScreens.SolTransferOperationsSummaryScreen.route)
                    },
                    navigateInfo = {
                        navController.navigate(SolTransferScreens.SolTransferInfoScreen.route)
                    }
                )
            },
            onInputFieldClicked = preferencesViewModel::onInputFieldClicked,
            onPhoneNoChanged = preferencesViewModel::onPhoneNoChanged,
            onPhoneNoInputDone = preferencesViewModel::onPhoneNoInputDone,
            setPhoneNoSwitchState = preferencesViewModel::setPhoneNoSwitchState,
            getInterruptList = preferencesViewModel::getInterruptList,
            getFutureDateList = preferencesViewModel::getFutureDateList,
            showDatePickerDialog = preferencesViewModel::showDatePickerDialog,
            getFeeList = preferencesViewModel::getFeeList,
            setInputFieldState = preferencesViewModel::setInputFieldState
        )
    }
}
