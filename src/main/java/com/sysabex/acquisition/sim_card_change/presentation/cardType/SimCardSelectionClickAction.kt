/*
 * Handles the continue click on the card type sheet. It closes the sheet first and then branches
 * on the stored selection. A physical selection runs runPhysicalFlow with the latest UI state. Any
 * other selection requests validation for "ESIM", records that type and then calls
 * checkIsESimSupporting with the popup state, the navigation callback and the support flag.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.sysabex.acquisition.sim_card_change.SimCardType

internal class SimCardSelectionClickAction(
    private val selectedCardItem: MutableState<Int?>,
    private val context: Context,
    private val uiState: CardTypeSelectionViewModel.CardTypeSelectionUIState,
    private val setSimCardType: (String) -> Unit,
    private val viewModel: CardTypeSelectionViewModel,
    private val popupSimCardVisibilityState: MutableState<Boolean>,
    private val navigateToScreen: (String) -> Unit,
    private val isEsimSupported: Boolean,
    private val isBottomSheetOpenDelegate: MutableState<Boolean>,
    private val uiStateDelegate: State<CardTypeSelectionViewModel.CardTypeSelectionUIState>
) : () -> Unit {
    override fun invoke() {
        // Closing comes before the branch, so the sheet is closed whichever path runs.
        isBottomSheetOpenDelegate.value = false
        val selectedCardItemValue: Int? = selectedCardItem.value
        // Anything other than a physical card selection goes through the eSIM flow
        if (selectedCardItemValue == null || selectedCardItemValue != SimCardType.PHYSICAL.value) {
            // For example, with a null selection or the eSIM value, the view model receives "ESIM"
            // before setSimCardType and the support check run.
            viewModel.getSimOperationsValidate("ESIM")
            setSimCardType("ESIM")
            // This passes selectedCardItem.value read again, not the local copy taken above.
            checkIsESimSupporting(selectedCardItem.value, popupSimCardVisibilityState, navigateToScreen,
                isEsimSupported = isEsimSupported)
        } else {
            // The physical branch takes the UI state from the delegate but shouldNewPhysicalFlow
            // from the state captured at construction, and uses an EsimOperationsValidateAction as
            // its validation callback.
            runPhysicalFlow(
                context = context,
                uiState = uiStateDelegate.value,
                shouldNewPhysicalFlow = uiState.shouldNewPhysicalFlow,
                setSimCardType = setSimCardType,
                getSimOperationValidate = EsimOperationsValidateAction(viewModel)
            )
        }
    }
}
