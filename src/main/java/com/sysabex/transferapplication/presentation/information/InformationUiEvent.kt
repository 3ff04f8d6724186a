/*
 * Lists the actions the information screen can report, as a sealed hierarchy for exhaustive
 * handling.
 */
package com.sysabex.transferapplication.presentation.information

sealed class InformationUiEvent {
    data object OnBackClick : InformationUiEvent()
    data object OnActionButtonClick : InformationUiEvent()
    data object NFCNotSupported : InformationUiEvent()
    /**
     * Carries the clearing work as a callback for whoever handles the event to invoke.
     */
    data class ClearAllSharedFields(
        val clearFields: () -> Unit
    ) : InformationUiEvent()
}
