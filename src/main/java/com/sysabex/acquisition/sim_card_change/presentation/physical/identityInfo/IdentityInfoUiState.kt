/*
 * Holds one immutable snapshot of an identity information form screen: the loading flag, error
 * dialog content, screen and input label texts, the four entered values with their container
 * states and error messages, and the flags for owner verification, the date picker and the
 * continue button.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo

import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState

/**
 * Every field has a default, so a no-argument instance is a blank form: texts empty,
 * errorDialogMessage null, all four input states IDLE, every flag false.
 */
data class IdentityInfoUiState(
    val isLoading: Boolean = false,
    val showErrorDialog: Boolean = false,
    val errorDialogMessage: String? = null,
    val errorDialogTitle: String = "",
    val errorDialogButtonText: String = "",
    val topBarTitle: String = "",
    val buttonText: String = "",
    val screenDescription: String = "",
    val identityNumberInputTitle: String = "",
    val nameInputTitle: String = "",
    val surnameInputTitle: String = "",
    val birthDateInputTitle: String = "",
    val datePickerTitle: String = "",
    val isOwnerVerificationSuccessful: Boolean = false,
    val identityNumberInput: String = "",
    val nameInput: String = "",
    val surnameInput: String = "",
    val birthDateInput: String = "",
    val identityNumberInputState: TInputContainerState = TInputContainerState.IDLE,
    val nameInputState: TInputContainerState = TInputContainerState.IDLE,
    val surnameInputState: TInputContainerState = TInputContainerState.IDLE,
    val birthDateContainerState: TInputContainerState = TInputContainerState.IDLE,
    val continueButtonEnabled: Boolean = false,
    val showDatePicker: Boolean = false,
    val nameInputErrorMessage: String = "",
    val surnameInputErrorMessage: String = "",
    val identityNumberInputErrorMessage: String = "",
)
