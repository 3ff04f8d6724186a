/*
 * Handles a tap on the physical SIM option. It marks the physical card as selected and hides the
 * popup, hands the rest of the work to runPhysicalFlow with a validation action built from the
 * view model, then closes the bottom sheet.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.sysabex.acquisition.sim_card_change.SimCardType

internal class PhysicalSimClickAction(
    private val selectedCardItem: MutableState<Int>,
    private val popupSimCardVisibilityState: MutableState<Boolean>,
    private val context: Context,
    private val uiState: CardTypeSelectionViewModel.CardTypeSelectionUIState,
    private val setSimCardType: (String) -> Unit,
    private val viewModel: CardTypeSelectionViewModel,
    private val uiStateDelegate: State<CardTypeSelectionViewModel.CardTypeSelectionUIState>,
    private val isBottomSheetOpenDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedCardItem.value = SimCardType.PHYSICAL.value
        popupSimCardVisibilityState.value = false
        // uiState is read from uiStateDelegate at tap time, but shouldNewPhysicalFlow comes from
        // the snapshot given at construction, so the two can differ if the state changed since
        // then.
        runPhysicalFlow(
            context = context,
            uiState = uiStateDelegate.value,
            shouldNewPhysicalFlow = uiState.shouldNewPhysicalFlow,
            setSimCardType = setSimCardType,
            getSimOperationValidate = SimOperationsValidateAction(viewModel)
        )
        // The sheet closes only after runPhysicalFlow returns.
        isBottomSheetOpenDelegate.value = false
    }
}
