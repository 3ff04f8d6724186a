/*
 * Holds the state of a form for national ID, first name, last name and birth date, and checks
 * those details through a repository call. All state lives in one MutableStateFlow that is changed
 * only by copy. Input state changes made through updateInputState also recompute whether the
 * confirm button is enabled. Typed text flows from onInputChange into per-field validators, and
 * finishing a field unlocks the next one. Picking a birth date, or pressing continue, starts the
 * remote check, and CitizenInfoCollector writes its results back into the same state.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transferorInformationPage

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.ValidateUtil
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TransferorInfoViewModel @Inject constructor(
    private val repository: IndividualTakeoverRepository,
    private val pageManagerRepository: PageManagerRepository,
    private val cmsHelper: CmsHelper
) : BaseViewModel() {

    /**
     * These are the keys of inputStates and the only input names onInputChange acts on; any other
     * name is ignored there.
     */
    companion object {
        private const val INPUT_NATIONAL_ID = "nationalId"
        private const val INPUT_FIRST_NAME = "firstName"
        private const val INPUT_LAST_NAME = "lastName"
        private const val INPUT_BIRTH_DATE = "birthDate"
    }

    /**
     * Each change builds a new snapshot with copy. inputStates starts with all four fields IDLE,
     * and the label fields stay empty until the CMS labels arrive.
     */
    data class TakeoverInfoUiState(
        val nationalId: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var birthDate: String = "",
        var isSuccess: Boolean = false,
        var shouldShowErrorTextSinceNationalIdInputIsWrong: Boolean = false,
        var errorTextSinceNationalIdInputIsWrong: String = "",
        val inputStates: Map<String, TInputContainerState> = mapOf(
            INPUT_NATIONAL_ID to TInputContainerState.IDLE,
            INPUT_FIRST_NAME to TInputContainerState.IDLE,
            INPUT_LAST_NAME to TInputContainerState.IDLE,
            INPUT_BIRTH_DATE to TInputContainerState.IDLE
        ),
        val showDatePicker: Boolean = false,
        val isConfirmButtonEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val oneButtonErrorDialog: OneButtonDialogInfo? = null,
        val showErrorDialog: Boolean? = null,
        val errorDialogMessage: String? = null,
        val topBarTitle: String = "",
        val nationalIdText: String = "",
        val firstNameText: String = "",
        val lastNameText: String = "",
        val birthDateText: String = "",
        val continueButtonText: String = ""
    )

    /**
     * It is internal rather than private so CitizenInfoCollector can write success state directly,
     * while the UI observes only the read-only uiState.
     */
    internal val _uiState = MutableStateFlow(TakeoverInfoUiState())
    val uiState: StateFlow<TakeoverInfoUiState> = _uiState.asStateFlow()

    init {
        initCmsKeys()
    }

    /**
     * Loads all page labels in a single state update. When getPageManager returns null, the labels
     * keep their empty defaults. The national ID error text comes through cmsHelper from a
     * different page manager than the other labels.
     */
    fun initCmsKeys() {
        viewModelScope.launch {
            pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.getPageManager())
                ?.let { pageManager ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            topBarTitle = pageManager.getLabel("takeover.transferor.page.title"),
                            nationalIdText = pageManager.getLabel("takeover.transfer.individual.page.text1"),
                            firstNameText = pageManager.getLabel("takeover.transfer.individual.page.text2"),
                            lastNameText = pageManager.getLabel("takeover.transfer.individual.page.text3"),
                            birthDateText = pageManager.getLabel("takeover.transfer.individual.page.text4"),
                            continueButtonText = pageManager.getLabel("takeover.transfer.page.continue.button.text"),
                            errorTextSinceNationalIdInputIsWrong = cmsHelper.getCmsValueAsString(
                                PageManager.MyAccountPaymentTypeChangePageManager,
                                "paymentTypeChange.tckn.mismatch.error.text"
                            ),
                        )
                    }
                }
        }
    }

    fun setLoadingState(loading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isLoading = loading)
        }
    }

    /**
     * Clears only the dialog fields; isLoading and isSuccess keep their values.
     */
    fun dismissDialog() {
        _uiState.update { currentState ->
            currentState.copy(
                showErrorDialog = false,
                oneButtonErrorDialog = null,
                errorDialogMessage = null
            )
        }
    }

    /**
     * Stores the message both as a dialog model and as plain text, and turns isLoading off so a
     * failed request does not leave it set.
     */
    internal fun setErrorState(errorMessage: String) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = false,
                showErrorDialog = true,
                oneButtonErrorDialog = OneButtonDialogInfo(
                    message = errorMessage
                ),
                errorDialogMessage = errorMessage
            )
        }
    }

    /**
     * No validation runs on this path, unlike onDatePickCompleted, which sends the request only
     * after validateAllFields passes.
     */
    fun onContinueClicked(onSuccess: () -> Unit) {
        viewModelScope.launch {
            checkInfoOfIndividualCustomer(onSuccess)
        }
    }

    // Finishing one field makes the next one editable before validating the finished one
    fun onNationalIdEditableFieldDone() {
        _uiState.update { currentState ->
            currentState.copy(
                inputStates = currentState.inputStates + (INPUT_FIRST_NAME to TInputContainerState.EDITABLE)
            )
        }
        // Validation writes through updateInputState, so the confirm button flag is refreshed as
        // part of this call.
        validateNationalId()
    }

    fun onNameEditableFieldDone() {
        _uiState.update { currentState ->
            currentState.copy(
                inputStates = currentState.inputStates + (INPUT_LAST_NAME to TInputContainerState.EDITABLE)
            )
        }
        validateName()
    }

    fun onSurnameEditableFieldDone() {
        _uiState.update { currentState ->
            currentState.copy(
                inputStates = currentState.inputStates + (INPUT_BIRTH_DATE to TInputContainerState.EDITABLE)
            )
        }
        validateSurname()
    }

    /**
     * The date is marked FILLED before it is stored, so the confirm flag computed at that point
     * still sees the previous birthDate. validateAllFields then revalidates every field against
     * the stored date and sends the request only if all of them pass.
     */
    fun onDatePickCompleted(
        date: String,
        onSuccess: () -> Unit
    ) {
        updateInputState(INPUT_BIRTH_DATE, TInputContainerState.FILLED)

        _uiState.update { currentState ->
            currentState.copy(
                birthDate = date,
                showDatePicker = false
            )
        }

        if (validateAllFields()) {
            checkInfoOfIndividualCustomer(onSuccess)
        }
    }

    /**
     * Reopening the picker resets the date field to IDLE, which clears any earlier ERROR.
     */
    fun onDateContainerClicked() {
        updateInputState(INPUT_BIRTH_DATE, TInputContainerState.IDLE)
        _uiState.update { currentState ->
            currentState.copy(showDatePicker = true)
        }
    }

    fun onDatePickerDismissed() {
        _uiState.update { currentState ->
            currentState.copy(showDatePicker = false)
        }
    }

    private fun validateNationalId() {
        val nationalId = _uiState.value.nationalId
        // Example: an 11-character value that ValidateUtil accepts becomes FILLED. The value "123"
        // is non-empty but too short, so it becomes ERROR and the error text is shown. An empty
        // value returns to IDLE with no error text.
        if (nationalId.length == 11 && ValidateUtil.isValidIdNumber(nationalId)) {
            updateInputState(INPUT_NATIONAL_ID, TInputContainerState.FILLED)
            _uiState.update { currentState ->
                currentState.copy(
                    shouldShowErrorTextSinceNationalIdInputIsWrong = false
                )
            }
        } else if (nationalId.isNotEmpty()) {
            updateInputState(INPUT_NATIONAL_ID, TInputContainerState.ERROR)
            _uiState.update { currentState ->
                currentState.copy(
                    shouldShowErrorTextSinceNationalIdInputIsWrong = true
                )
            }
        } else {
            updateInputState(INPUT_NATIONAL_ID, TInputContainerState.IDLE)
            _uiState.update { currentState ->
                currentState.copy(
                    shouldShowErrorTextSinceNationalIdInputIsWrong = false
                )
            }
        }
    }

    private fun validateName() {
        // Trailing spaces are dropped before the checks, so "Ali  " trims to length 3 and passes,
        // while "Al" or "Ali3" becomes ERROR. A valid name is set to EDITABLE, not FILLED, and an
        // empty one to IDLE.
        val name = _uiState.value.firstName.trimEnd()
        if (name.length !in 3..40 || !name.all { it.isLetter() || it.isWhitespace() }) {
            if (name.isNotEmpty()) {
                updateInputState(INPUT_FIRST_NAME, TInputContainerState.ERROR)
            } else {
                updateInputState(INPUT_FIRST_NAME, TInputContainerState.IDLE)
            }
        } else {
            updateInputState(INPUT_FIRST_NAME, TInputContainerState.EDITABLE)
        }
    }

    private fun validateSurname() {
        // Uses the same rules as validateName: 3 to 40 characters after trimming the end, and
        // letters or whitespace only.
        val surname = _uiState.value.lastName.trimEnd()
        if (surname.length !in 3..40 || !surname.all { it.isLetter() || it.isWhitespace() }) {
            if (surname.isNotEmpty()) {
                updateInputState(INPUT_LAST_NAME, TInputContainerState.ERROR)
            } else {
                updateInputState(INPUT_LAST_NAME, TInputContainerState.IDLE)
            }
        } else {
            updateInputState(INPUT_LAST_NAME, TInputContainerState.EDITABLE)
        }
    }

    private fun validateBirthDate() {
        val birthDate = _uiState.value.birthDate

        // The empty check in the next branch only matters once isValidDate has accepted the value;
        // otherwise ERROR is set.
        if (!ValidateUtil.isValidDate(birthDate)) {
            updateInputState(INPUT_BIRTH_DATE, TInputContainerState.ERROR)
        } else if (birthDate.isNotEmpty()) {
            updateInputState(INPUT_BIRTH_DATE, TInputContainerState.FILLED)
        } else {
            updateInputState(INPUT_BIRTH_DATE, TInputContainerState.IDLE)
        }
    }

    /**
     * Runs every validator first for its side effects on inputStates, then reads the fresh state.
     * The length checks here use the untrimmed names, and both they and the per-field ERROR states
     * must pass.
     */
    private fun validateAllFields(): Boolean {
        validateName()
        validateSurname()
        validateBirthDate()
        validateNationalId()

        val state = _uiState.value

        val isNameValid = state.firstName.length in 3..40
        val isSurnameValid = state.lastName.length in 3..40

        return isNameValid &&
                isSurnameValid &&
                ValidateUtil.isValidDate(state.birthDate) &&
                ValidateUtil.isValidIdNumber(state.nationalId) &&
                state.inputStates.filterKeys {
                    it in listOf(
                        INPUT_NATIONAL_ID, INPUT_FIRST_NAME, INPUT_LAST_NAME, INPUT_BIRTH_DATE
                    )
                }.all { (_, value) -> value != TInputContainerState.ERROR }
    }

    /**
     * Evaluates the same condition as validateAllFields but does not rerun the validators, so it
     * reflects whatever inputStates already hold.
     */
    private fun updateConfirmButtonState() {
        val state = _uiState.value

        val isNameValid = state.firstName.length in 3..40
        val isSurnameValid = state.lastName.length in 3..40

        val isEnabled =
            isNameValid &&
                    isSurnameValid &&
                    ValidateUtil.isValidDate(state.birthDate) &&
                    ValidateUtil.isValidIdNumber(state.nationalId) &&
                    state.inputStates.filterKeys {
                        it in listOf(
                            INPUT_NATIONAL_ID, INPUT_FIRST_NAME, INPUT_LAST_NAME, INPUT_BIRTH_DATE
                        )
                    }.all { (_, value) -> value != TInputContainerState.ERROR }

        _uiState.update { currentState ->
            currentState.copy(isConfirmButtonEnabled = isEnabled)
        }
    }

    /**
     * It is the public entry point for changing one input's state. It recomputes
     * isConfirmButtonEnabled right after writing, so the flag follows each change made here.
     */
    fun updateInputState(input: String, state: TInputContainerState) {
        _uiState.update { currentState ->
            currentState.copy(
                inputStates = currentState.inputStates + (input to state)
            )
        }
        updateConfirmButtonState()
    }

    private fun checkInfoOfIndividualCustomer(
        onSuccess: () -> Unit
    ) {
        // Returns at once, and the request runs in viewModelScope, which is cancelled with the
        // view model. The field values are read when the coroutine runs. formatForRequest converts
        // birthDate, so a date without three slash-separated parts throws at that point.
        viewModelScope.launch {
            val nationalId = _uiState.value.nationalId
            repository.checkCitizenInformation(
                citizenNumber = nationalId,
                birthDate = formatForRequest(_uiState.value.birthDate),
                firstName = _uiState.value.firstName,
                lastName = _uiState.value.lastName
            ).collect(CitizenInfoCollector(this@TransferorInfoViewModel, onSuccess))
        }
    }

    fun onInputChange(input: String, value: String) {
        // Stores the raw text first so the validator below reads the new value from state.
        _uiState.update { currentState ->
            when (input) {
                INPUT_NATIONAL_ID -> currentState.copy(nationalId = value)
                INPUT_FIRST_NAME -> currentState.copy(firstName = value)
                INPUT_LAST_NAME -> currentState.copy(lastName = value)
                INPUT_BIRTH_DATE -> currentState.copy(birthDate = value)
                else -> currentState
            }
        }

        when (input) {
            INPUT_NATIONAL_ID -> validateNationalId()
            INPUT_FIRST_NAME -> validateName()
            INPUT_LAST_NAME -> validateSurname()
            INPUT_BIRTH_DATE -> validateBirthDate()
        }
    }

    // Turns a slash-separated day/month/year date into year-month-day
    fun formatForRequest(date: String): String {
        // Example: "05/03/1990" splits into day 05, month 03 and year 1990 and becomes
        // "1990-03-05". Fewer than three parts makes the destructuring throw
        // IndexOutOfBoundsException, and any parts after the third are ignored.
        val (day, month, year) = date.split("/")
        return "$year-$month-$day"
    }

}
