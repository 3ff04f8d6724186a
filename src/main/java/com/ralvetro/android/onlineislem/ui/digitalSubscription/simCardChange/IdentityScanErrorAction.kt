/*
 * Handles an identity scan error by branching on the SIM card type in the UI state, which is read
 * fresh each time the callback runs.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.simCardChange

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController

import com.sysabex.acquisition.sim_card_change.SimCardChangeViewModel

class IdentityScanErrorAction(
    private val isIdentityScanErrorForPhysical: MutableState<Boolean>,
    private val activity: DSSimCardChangeActivity,
    private val navController: NavHostController,
    private val isShowingIdentityInformationErrorDialog: MutableState<Boolean>,
    private val uiState: State<SimCardChangeViewModel.MainUIState>
) : () -> Unit {

    override fun invoke() {
        // This is an exact, case-sensitive match, so any other type takes the else branch and
        // leaves the physical flag untouched.
        if (uiState.value.simCardType == "PHYSICAL") {
            isIdentityScanErrorForPhysical.value = true
        } else {
            activity.checkCurrentScreenAndCloseDialog(
                navController,
                isShowingIdentityInformationErrorDialog
            )
        }
    }

}
