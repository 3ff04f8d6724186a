/*
 * Defines this screen's user events; the action-button event carries a nullable status and two
 * String callbacks.
 */
package com.sysabex.transferapplication.presentation.applicationstatus

sealed class ApplicationStatusUiEvent {
    /**
     * As a data class holding lambdas, its equality compares the callback references.
     */
    data class OnActionButtonClick(
        val status: String?,
        val setProductId: (String) -> Unit,
        val setOrderId: (String) -> Unit
    ) :
        ApplicationStatusUiEvent()

    data object OnBottomSheetDismiss : ApplicationStatusUiEvent()

    data object OnBackClick : ApplicationStatusUiEvent()
}
