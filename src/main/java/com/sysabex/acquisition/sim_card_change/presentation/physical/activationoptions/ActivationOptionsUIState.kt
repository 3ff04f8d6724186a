/*
 * Holds the activation screen's state as one immutable value. The view model replaces it through
 * copy, fills its texts from page labels, and tracks the chosen option, the loading flag, the
 * error dialog and the created order id.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.activationoptions

data class ActivationOptionsUIState(
    val isLoading: Boolean = false,
    // Dialog related content
    val showErrorDialog: Boolean = false,
    val errorDialogMessage: String = "",
    val errorDialogTitle: String = "",
    val errorDialogButtonText: String = "",
    val topBarTitle: String = "",
    val screenDescription: String = "",
    val continueButtonText: String = "",

    val activationOptions: List<ActivationOption> = emptyList(),

    val selectedOptionId: String? = null, // USER'S SELECTED FROM OPTIONS
    val continueButtonEnabled: Boolean = false,
    val createdOrderId: String? = null,
)
