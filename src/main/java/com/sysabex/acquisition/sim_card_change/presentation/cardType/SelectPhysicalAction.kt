/*
 * Marks a physical card as chosen by storing SimCardType.PHYSICAL.value in the shared selection
 * state that the sheet observes.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

import androidx.compose.runtime.MutableState

import com.sysabex.acquisition.sim_card_change.SimCardType

internal class SelectPhysicalAction(
    private val selectedCardItem: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        selectedCardItem.value = SimCardType.PHYSICAL.value
    }
}
