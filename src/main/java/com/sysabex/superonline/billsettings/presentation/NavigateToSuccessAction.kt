/*
 * Navigates to the success screen after a submission method update, carrying the newly chosen bill
 * type and email as query parameters.
 */
package com.sysabex.superonline.billsettings.presentation

import androidx.navigation.NavHostController

import com.sysabex.superonline.billsettings.data.model.SolBillSettingType
import com.sysabex.superonline.billsettings.presentation.billsubmissionmethod.SolBillSubmissionMethodViewModel

internal class NavigateToSuccessAction(
    private val navController: NavHostController,
    private val viewModel: SolBillSubmissionMethodViewModel
) : () -> Unit {
    override fun invoke() {
        // The state is read once when the action runs, so the route carries the values current at
        // that moment.
        val currentUiState = viewModel.uiState.value
        navController.navigate(
            route = "${SolBillSettingsNavScreens.SolBillSettingsSuccessScreen.route}/${SolBillSettingType.SUBMISSION_TYPE_UPDATE}?billsubmissiontype=${currentUiState.newSelectedBillType}&billmailaddress=${currentUiState.newEmail}"
        ) {
            // Popping up to and including the start destination clears the back stack beneath the
            // success screen.
            popUpTo(navController.graph.startDestinationId) {
                this.inclusive = true
            }
        }
    }
}
