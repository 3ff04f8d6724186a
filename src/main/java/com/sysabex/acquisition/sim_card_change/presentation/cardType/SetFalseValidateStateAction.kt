/*
 * Wraps the view model's setFalseValidateState as a no-argument callback with nothing else added.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

internal class SetFalseValidateStateAction(
    private val viewModel: CardTypeSelectionViewModel
) : () -> Unit {
    override fun invoke() = viewModel.setFalseValidateState()
}
