package com.sysabex.transferapplication.presentation.success

/**
 * The success screen's two actions: its bottom button and the system back, both of which end the flow.
 */
sealed class SuccessUiEvent {
    data object OnActionButtonClick : SuccessUiEvent()

    data object OnBackClick : SuccessUiEvent()
}
