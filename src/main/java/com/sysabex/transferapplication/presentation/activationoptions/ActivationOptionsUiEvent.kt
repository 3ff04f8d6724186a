/*
 * Sealed set of UI events, so an exhaustive when handles back, index selection and the action
 * click with its IDs.
 */
package com.sysabex.transferapplication.presentation.activationoptions

sealed class ActivationOptionsUiEvent {
    data object OnBackButtonClick : ActivationOptionsUiEvent()
    /**
     * Carries the chosen item's position, not the item itself.
     */
    data class OnActivationOptionsSelected(val selectedItemIndex: Int) : ActivationOptionsUiEvent()
    data class OnActionButtonClick(
        val productId: String,
        val orderId: String,
    ) :
        ActivationOptionsUiEvent()
}
