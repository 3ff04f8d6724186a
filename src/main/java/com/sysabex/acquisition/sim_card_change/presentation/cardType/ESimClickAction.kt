/*
 * Handles a tap on the eSIM option. It marks eSIM as selected, hides the SIM card popup, starts
 * SIM operation validation, records the type and closes the bottom sheet.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import androidx.compose.runtime.MutableState
import com.sysabex.acquisition.sim_card_change.SimCardType

internal class ESimClickAction(
    private val selectedCardItem: MutableState<Int>,
    private val popupSimCardVisibilityState: MutableState<Boolean>,
    private val viewModel: CardTypeSelectionViewModel,
    private val setSimCardType: (String) -> Unit,
    private val isBottomSheetOpenDelegate: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        selectedCardItem.value = SimCardType.ESIM.value
        popupSimCardVisibilityState.value = false
        // The literal "ESIM" goes to validation and setSimCardType, while the selection state
        // holds the Int from SimCardType.ESIM.value.
        viewModel.getSimOperationsValidate("ESIM")
        setSimCardType("ESIM")
        isBottomSheetOpenDelegate.value = false
    }
}
