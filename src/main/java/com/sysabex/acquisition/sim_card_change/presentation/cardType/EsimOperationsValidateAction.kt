/*
 * Forwards a SIM type string to the view model's getSimOperationsValidate as a (String) -> Unit
 * callback.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType

internal class EsimOperationsValidateAction(
    private val viewModel: CardTypeSelectionViewModel
) : (String) -> Unit {
    override fun invoke(type: String) {
        viewModel.getSimOperationsValidate(type)
    }
}
