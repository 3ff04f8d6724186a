/*
 * Backs an identity form where the user enters name, surname, an 11-digit identity number and a
 * birth date, then submits an owner verification request. All screen state lives in one immutable
 * IdentityInfoUiState inside a MutableStateFlow, and every handler replaces it with a modified
 * copy through update. Each input handler first stores the field and its container state, then
 * calls checkContinueButtonState, which reads that freshly committed state to enable or disable
 * the continue button. Page labels are loaded once, in a coroutine started at construction. A
 * successful verification leaves a flag set until setFalseOwnerVerificationState clears it.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityInfo

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.extension.isElevenDigitNumber
import com.ralvetro.core.extension.isValidIdNumber
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.OwnerVerificationRequestDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class IdentityInfoViewModel @Inject constructor(
    private val repository: SimCardChangeRepository,
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    /**
     * Only this class writes the state; the screen observes the read-only view below.
     */
    private val _uiState = MutableStateFlow(IdentityInfoUiState())
    val uiState: StateFlow<IdentityInfoUiState> = _uiState.asStateFlow()

    init {
        // Label loading starts as soon as the view model is created, so the labels from
        // IdentityInfoUiState's defaults show until the page data arrives.
        setPageData()
    }

    /**
     * Returns the launched Job so a caller can wait for or cancel the request. isLoading is raised
     * before the call and cleared on both success and failure. On failure the dialog text is the
     * throwable's message, which may be null.
     */
    fun checkOwnerVerification(citizenNumber: String, birthDate: String): Job = viewModelScope.launch {
        val body =
            OwnerVerificationRequestDto(citizenNumber, birthDate)
        _uiState.update { it.copy(isLoading = true) }
        repository.sendOwnerVerification(body)
            .onSuccess {
                _uiState.update { it.copy(isLoading = false, isOwnerVerificationSuccessful = true) }
            }
            .onFailure { throwable ->
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        showErrorDialog = true,
                        errorDialogMessage = throwable.message,
                    )
                }
            }
    }

    fun setFalseOwnerVerificationState() {
        // Resets the success flag so that a later successful verification can set it again.
        _uiState.update { it.copy(isOwnerVerificationSuccessful = false) }
    }

    fun dismissErrorDialog() {
        // Only hides the dialog; errorDialogMessage keeps its last value until the next failure
        // replaces it.
        _uiState.update { it.copy(showErrorDialog = false) }
    }

    fun onIdentityNumberInputClicked() {
        // If user is trying to fix identityNumberInput, set state to editable.
        // Otherwise since user is on a different input, don't change it's current state.
        _uiState.update {
            // An ERROR or EDITABLE state is kept as is, so tapping a field that shows an error
            // does not clear the error.
            val nextIdentityNumberInputState =
                if (it.identityNumberInputState in listOf(
                        TInputContainerState.IDLE,
                        TInputContainerState.FILLED
                    )
                ) {
                    TInputContainerState.EDITABLE
                } else {
                    it.identityNumberInputState
                }
            it.copy(identityNumberInputState = nextIdentityNumberInputState)
        }
    }

    fun updateNameInput(nameInput: String) {
        // A whitespace-only name such as "  " counts as blank and puts the field into ERROR.
        val nextNameInputState = if (nameInput.isNotBlank()) {
            TInputContainerState.EDITABLE
        } else {
            TInputContainerState.ERROR
        }
        _uiState.update {
            it.copy(
                nameInput = nameInput, nameInputState = nextNameInputState,
            )
        }
        checkContinueButtonState()
    }

    /**
     * Sets the state directly, without revalidating the text or rechecking the continue button.
     */
    fun updateNameInputState(nameInputState: TInputContainerState) {
        _uiState.update {
            it.copy(
                nameInputState = nameInputState,
            )
        }
    }

    fun updateSurnameInput(surnameInput: String) {
        // Same rule as the name field: blank text gives ERROR, anything else gives EDITABLE.
        val nextSurnameInputState = if (surnameInput.isNotBlank()) {
            TInputContainerState.EDITABLE
        } else {
            TInputContainerState.ERROR
        }
        _uiState.update {
            it.copy(
                surnameInput = surnameInput, surnameInputState = nextSurnameInputState,
            )
        }
        checkContinueButtonState()
    }

    fun updateSurnameInputState(surnameInputState: TInputContainerState) {
        _uiState.update {
            it.copy(
                surnameInputState = surnameInputState,
            )
        }
    }

    fun updateIdentityNumberInput(identityNumberInput: String) {
        // Always try to allow digits only.
        val isDigitsOnly = Pattern.matches(("\\d*"), identityNumberInput)
        _uiState.update { currentState ->
            // Only allow digits up to 11 charachters.
            val newIdentityNumberInput =
                if (identityNumberInput.length < 12 && isDigitsOnly) {
                    identityNumberInput
                } else {
                    currentState.identityNumberInput
                }

            // The state is judged from the incoming text, and only at exactly 11 characters. At
            // any other length the old state stays, so deleting the last digit of a FILLED number
            // leaves it FILLED.
            val newIdentityNumberInputState = if (identityNumberInput.length == 11) {
                if (identityNumberInput.isValidIdNumber()) {
                    TInputContainerState.FILLED
                } else {
                    TInputContainerState.ERROR
                }
            } else {
                currentState.identityNumberInputState
            }

            currentState.copy(
                identityNumberInput = newIdentityNumberInput,
                identityNumberInputState = newIdentityNumberInputState,
            )
        }
        // Runs after the update has been committed, so the button check sees the new identity
        // number.
        checkContinueButtonState()
    }

    /**
     * Recomputes the identity field state from the stored number rather than from typed text.
     */
    fun updateIdentityNumberInputState() = _uiState.update { currentState ->
        currentState.copy(
            identityNumberInputState = getNextCitizenshipNumberInputState(
                currentState.identityNumberInput
            )
        )
    }

    /**
     * Sets the [_uiState.birthDateInputState] and [_uiState.birthDateInput] to the newly selected date
     * and closes the date picker sheet.
     */
    fun onDatePickCompleted(date: String) {
        // A picked date is trusted as filled. Its format is not checked here, only that it is
        // non-blank when the button state is evaluated.
        _uiState.update {
            it.copy(
                birthDateInput = date,
                birthDateContainerState = TInputContainerState.FILLED,
                showDatePicker = false,
            )
        }
        checkContinueButtonState()
    }

    /**
     * Sets the [_uiState.isContinueButtonEnabled] accordingly with the valid inputs.
     */
    private fun checkContinueButtonState() = _uiState.update {
        // areInputsValid reads uiState.value rather than the lambda's argument, so it relies on
        // the previous update already being committed.
        if (areInputsValid()) {
            it.copy(continueButtonEnabled = true)
        } else {
            it.copy(continueButtonEnabled = false)
        }
    }

    /**
     * Makes sure:
     * - All text based inputs are NOT blank. ([_uiState.nameInput],
     * [_uiState.surnameInput])
     * - Identity number input is a valid identity number.
     * - Birth date input is NOT blank.
     *
     * @return True if all of the [_uiState] inputs are valid.
     */
    private fun areInputsValid(): Boolean {
        with(uiState.value) {
            // Name and surname are trimmed before the emptiness check. The identity number must
            // pass isValidIdNumber, not just have 11 digits. For example, a valid name and surname
            // with an empty birth date still returns false.
            if (nameInput.trim().isNotEmpty()
                && surnameInput.trim().isNotEmpty()
                && identityNumberInput.trim().isValidIdNumber()
                && !uiState.value.birthDateInput.isBlank()
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Sets the [_uiState.isDatePickerSheetOpened] to false to close the date picker sheet.
     */
    fun onDatePickerDismissed() {
        // Closing the picker without a selection leaves birthDateInput and its container state
        // untouched.
        _uiState.update {
            it.copy(
                showDatePicker = false,
            )
        }
    }

    /**
     * Sets the [_uiState.isDatePickerSheetOpened] to true to show the date picker sheet.
     */
    fun onDateContainerClicked() = _uiState.update {
        it.copy(
            showDatePicker = true,
        )
    }

    private fun getNextCitizenshipNumberInputState(identityNumber: String): TInputContainerState {
        // A number failing isElevenDigitNumber becomes ERROR. Otherwise an empty number gives IDLE
        // and any other gives FILLED.
        return if (!identityNumber.isElevenDigitNumber()) {
            TInputContainerState.ERROR
        } else {
            if (identityNumber.isEmpty()) {
                TInputContainerState.IDLE
            } else {
                TInputContainerState.FILLED
            }
        }
    }

    private fun setPageData() {
        // Runs in viewModelScope, so loading is cancelled if the view model is cleared before the
        // page data returns.
        viewModelScope.launch {
            val pageData =
                pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.getPageManager())

            // When no page data is found, the state is left unchanged and every label keeps its
            // default.
            if (pageData != null) {
                _uiState.update {
                    // Each text on the screen is looked up by its own label key from the same page
                    // data, including the error dialog title and button and the per-field error
                    // messages.
                    it.copy(
                        errorDialogTitle = pageData.getLabel("simcard.change.generic.error.popup.title"),
                        errorDialogButtonText = pageData.getLabel("simcard.change.generic.error.popup.button.title"),
                        topBarTitle = pageData.getLabel("simcard.id.screen.back.button"),
                        buttonText = pageData.getLabel("simcard.change.button.title"),
                        screenDescription = pageData.getLabel("simcard.id.screen.description"),
                        identityNumberInputTitle = pageData.getLabel("simcard.id.screen.tckn"),
                        nameInputTitle = pageData.getLabel("simcard.id.screen.first.name"),
                        surnameInputTitle = pageData.getLabel("simcard.id.screen.last.name"),
                        birthDateInputTitle = pageData.getLabel("simcard.id.screen.birthdate"),
                        datePickerTitle = pageData.getLabel("simcard.birthdate.calendar.text"),
                        nameInputErrorMessage = pageData.getLabel("simcard.id.screen.first.name.check"),
                        surnameInputErrorMessage = pageData.getLabel("simcard.id.screen.last.name.check"),
                        identityNumberInputErrorMessage = pageData.getLabel("simcard.tckn.error.text"),
                    )
                }
            }
        }
    }
}
