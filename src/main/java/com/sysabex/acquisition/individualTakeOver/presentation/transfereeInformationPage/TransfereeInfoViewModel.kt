/*
 * Drives the transferee information screen for individual and corporate takeovers, keeping all
 * screen data in one TransfereeInfoScreenUIState inside _uiState. Field edits pass through
 * onInputChange and the field-done handlers into per-field validators, which write a
 * TInputContainerState under each field key and, via updateInputState, recompute the confirm
 * button. onContinueClicked validates the chosen form and then starts a chain of a citizen or
 * corporate lookup, a post-validation call and an OTP send. Each step is collected by its own
 * FlowCollector that writes back into _uiState, and onSuccess fires only when the OTP send
 * succeeds.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.ValidateUtil
import com.sysabex.acquisition.core.model.OneButtonDialogInfo
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.TakeoverType
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.enums.ValidationOrderType
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Route

/**
 * repository is internal so that OtpValidationCollector can issue the OTP send request through it.
 */
class TransfereeInfoViewModel @Inject constructor(
    internal val repository: IndividualTakeoverRepository,
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Internal and mutable so the collectors in this package can write to it directly; every
     * writer uses update, which applies its copy against the current value atomically.
     */
    internal val _uiState = MutableStateFlow(TransfereeInfoScreenUIState())
    val uiState: StateFlow<TransfereeInfoScreenUIState> = _uiState.asStateFlow()

    init {
        // Labels are requested once per view model instance; until they arrive, every label field
        // stays an empty string.
        initCmsKeys()
    }

    fun initCmsKeys() {
        // Launched in viewModelScope, so the request is cancelled when the view model is cleared.
        viewModelScope.launch {
            val response = pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.getPageManager())

            // A null response leaves every label at its default.
            response?.let { response ->
                _uiState.update { currentState ->
                    currentState.copy(
                        topBarTitle = response.getLabel("takeover.transferee.page.title"),
                        nationalIdText = response.getLabel("takeover.transfer.individual.page.text1"),
                        firstNameText = response.getLabel("takeover.transfer.individual.page.text2"),
                        lastNameText = response.getLabel("takeover.transfer.individual.page.text3"),
                        contactNumberText = response.getLabel("takeover.transfer.individual.page.text5"),
                        birthDateText = response.getLabel("takeover.transfer.individual.page.text4"),
                        continueButtonText = response.getLabel("takeover.transfer.page.continue.button.text"),
                        corporateNoText = response.getLabel("takeover.transfer.corporate.page.text2")
                    )
                }
            }
        }
    }

    fun setLoadingState(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    /**
     * Sets isLoading to false together with the dialog, so every error path ends any loading
     * state.
     */
    internal fun setErrorState(errorMessage: String) {
        _uiState.update { currentState ->
            currentState.copy(
                oneButtonErrorDialog = OneButtonDialogInfo(
                    message = errorMessage
                ),
                isLoading = false
            )
        }
    }

    /**
     * Only the dialog is cleared; field values and input states are kept.
     */
    fun onOneButtonErrorDialogDismissed() {
        _uiState.update {
            it.copy(oneButtonErrorDialog = null)
        }
    }

    /**
     * onSuccess is not called here; it is handed down the collector chain and runs only after the
     * OTP is sent.
     */
    fun onContinueClicked(takeoverType: TakeoverType, onSuccess: () -> Unit) {
        // Only an explicit true blocks; the default null lets the flow proceed.
        if (_uiState.value.showErrorDialog == true) {
            return
        }
        // Any takeover type other than the two handled below does nothing.
        when (takeoverType) {
            TakeoverType.INDIVIDUAL -> {
                // validateAllFields also refreshes every field's input state, so invalid fields
                // are marked even when no request is sent.
                if (validateAllFields())
                    checkInfoOfIndividualCustomer(onSuccess)
            }

            TakeoverType.CORPORATE -> {
                if (validateCorporateFields()) {
                    checkInfoOfCorporateCustomer(onSuccess)
                }
            }

            else -> {}
        }
    }

    /**
     * Each done handler unlocks the next field in form order by marking it EDITABLE, then
     * validates the field just finished.
     */
    fun onNationalIdEditableFieldDone() {
        _uiState.update {
            it.copy(
                inputStates = it.inputStates.plus(
                    mapOf(
                        FIRST_NAME to TInputContainerState.EDITABLE
                    )
                )
            )
        }
        // Validation runs after the unlock, so the next field stays unlocked even if this one is
        // marked ERROR.
        validateNationalId()
    }

    fun onNameEditableFieldDone() {
        _uiState.update {
            it.copy(
                inputStates = it.inputStates.plus(
                    mapOf(
                        LAST_NAME to TInputContainerState.EDITABLE
                    )
                )
            )
        }
        validateName()
    }

    /**
     * Birth date is not part of this chain; it is entered through the date picker, which unlocks
     * the contact number when it completes.
     */
    fun onSurnameEditableFieldDone() {
        _uiState.update {
            it.copy(
                inputStates = it.inputStates.plus(
                    mapOf(
                        CONTACT_NUMBER to TInputContainerState.EDITABLE
                    )
                )
            )
        }
        validateSurname()
    }

    /**
     * Last field of the individual form, so there is no next field to unlock.
     */
    fun onContactNumberEditableFieldDone() {
        validateContactNumber()
    }

    /**
     * Unlike the other handlers, this marks the same field EDITABLE; validateCorporateNo then
     * overwrites that with its own result.
     */
    fun onCorporateNoEditableFieldDone() {
        _uiState.update {
            it.copy(
                inputStates = it.inputStates.plus(
                    mapOf(
                        CORPORATE_NO to TInputContainerState.EDITABLE
                    )
                )
            )
        }
        validateCorporateNo()
    }

    /**
     * Marks the date FILLED directly, without running validateBirthDate on the picked string.
     */
    fun onDatePickCompleted(date: String) {
        updateInputState(BIRTH_DATE, TInputContainerState.FILLED)
        _uiState.update {
            it.copy(
                birthDate = date,
                showDatePicker = false,
                inputStates = it.inputStates.plus(
                    mapOf(
                        CONTACT_NUMBER to TInputContainerState.EDITABLE
                    )
                )
            )
        }
    }

    /**
     * Resets the field to IDLE while the picker is open, clearing any earlier ERROR.
     */
    fun onDateContainerClicked() {
        updateInputState(BIRTH_DATE, TInputContainerState.IDLE)
        _uiState.update { it.copy(showDatePicker = true) }
    }

    fun onDatePickerDismissed() {
        _uiState.update { it.copy(showDatePicker = false) }
    }

    /**
     * Only trailing whitespace is trimmed. The length must be 3 to 40 and every character a letter
     * or whitespace. For example, "Ann " trims to "Ann" and becomes EDITABLE, while "Jo" and
     * "Ann2" become ERROR and "" becomes IDLE. A valid name becomes EDITABLE, not FILLED.
     */
    private fun validateName() {
        val trimmedInput = _uiState.value.firstName.trimEnd()
        val isValid = trimmedInput.length in 3..<41 && trimmedInput.all { it.isLetter() || it.isWhitespace() }
        if (isValid) {
            updateInputState(FIRST_NAME, TInputContainerState.EDITABLE)
        } else if (trimmedInput.isNotEmpty()) {
            updateInputState(FIRST_NAME, TInputContainerState.ERROR)
        } else {
            updateInputState(FIRST_NAME, TInputContainerState.IDLE)
        }
    }

    /**
     * Same rules as validateName, applied to lastName.
     */
    private fun validateSurname() {
        val trimmedInput = _uiState.value.lastName.trimEnd()
        val isValid = trimmedInput.length in 3..<41 && trimmedInput.all { it.isLetter() || it.isWhitespace() }
        if (isValid) {
            updateInputState(LAST_NAME, TInputContainerState.EDITABLE)
        } else if (trimmedInput.isNotEmpty()) {
            updateInputState(LAST_NAME, TInputContainerState.ERROR)
        }else {
            updateInputState(LAST_NAME, TInputContainerState.IDLE)
        }
    }

    /**
     * ValidateUtil.isValidDate alone decides validity, and any value it rejects becomes ERROR
     * before the empty check is reached.
     */
    private fun validateBirthDate() {
        val isValid = ValidateUtil.isValidDate(_uiState.value.birthDate)
        if (!isValid) {
            updateInputState(BIRTH_DATE, TInputContainerState.ERROR)
        } else if (_uiState.value.birthDate.isNotEmpty()) {
            updateInputState(BIRTH_DATE, TInputContainerState.FILLED)
        }else {
            updateInputState(BIRTH_DATE, TInputContainerState.IDLE)
        }
    }

    /**
     * A valid ID needs exactly 11 characters and a pass from ValidateUtil.isValidIdNumber. A
     * partial entry of 5 digits is marked ERROR while typing, and clearing the field returns it to
     * IDLE.
     */
    private fun validateNationalId() {
        val nationalId = _uiState.value.nationalId
        val isValid = nationalId.length == 11 && ValidateUtil.isValidIdNumber(nationalId)
        if (isValid) {
            updateInputState(NATIONAL_ID, TInputContainerState.FILLED)
        } else if(nationalId.isNotEmpty()){
            updateInputState(NATIONAL_ID, TInputContainerState.ERROR)
        }else {
            updateInputState(NATIONAL_ID, TInputContainerState.IDLE)
        }
    }

    /**
     * A valid number has exactly 10 characters and no leading zero. "0123456789" is ERROR despite
     * its length. This check does not require the characters to be digits.
     */
    private fun validateContactNumber() {
        val contactNumber = _uiState.value.contactNumber
        val isValid =
            contactNumber.length == 10 && !contactNumber.startsWith("0")
        if (isValid) {
            updateInputState(CONTACT_NUMBER, TInputContainerState.FILLED)
        } else if(contactNumber.isNotEmpty()){
            updateInputState(CONTACT_NUMBER, TInputContainerState.ERROR)
        }else {
            updateInputState(CONTACT_NUMBER, TInputContainerState.IDLE)
        }
    }

    /**
     * Blank covers both empty and whitespace-only input, so either becomes ERROR and any other
     * value becomes EDITABLE. Length is checked only in validateCorporateFields and
     * updateConfirmButtonState.
     */
    private fun validateCorporateNo() {
        val corporateNo = _uiState.value.corporateNo
        val isBlank = corporateNo.isBlank()
        if (isBlank) {
            updateInputState(CORPORATE_NO, TInputContainerState.ERROR)
        } else if (corporateNo.isNotEmpty()) {
            updateInputState(CORPORATE_NO, TInputContainerState.EDITABLE)
        } else {
            updateInputState(CORPORATE_NO, TInputContainerState.IDLE)
        }
    }

    /**
     * Runs all five validators first so inputStates matches the current values, then repeats the
     * checks on the raw values. Names are measured here without trimming, so "Al " passes the
     * length test but is still rejected through the ERROR state its validator set.
     */
    private fun validateAllFields(): Boolean {
        validateName()
        validateSurname()
        validateBirthDate()
        validateNationalId()
        validateContactNumber()
        val isValid = _uiState.value.firstName.length in 3..<41 &&
                _uiState.value.lastName.length in 3..<41 &&
                ValidateUtil.isValidDate(_uiState.value.birthDate) &&
                ValidateUtil.isValidIdNumber(_uiState.value.nationalId) &&
                _uiState.value.contactNumber.length == 10 &&
                !_uiState.value.contactNumber.startsWith("0") &&
                _uiState.value.inputStates.filter {
                    // Only the five individual fields count here; a CORPORATE_NO error does not
                    // block the individual form.
                    it.key in listOf(
                        NATIONAL_ID,
                        FIRST_NAME,
                        LAST_NAME,
                        BIRTH_DATE,
                        CONTACT_NUMBER
                    )
                }
                    .none { it.value == TInputContainerState.ERROR }
        return isValid
    }

    /**
     * Requires 3 to 40 characters and no ERROR on CORPORATE_NO, so whitespace-only input of valid
     * length fails through the ERROR that validateCorporateNo sets.
     */
    private fun validateCorporateFields(): Boolean {
        validateCorporateNo()
        val isValid = _uiState.value.corporateNo.length in 3..<41 &&
                _uiState.value.inputStates.none { it.key == CORPORATE_NO && it.value == TInputContainerState.ERROR }
        return isValid
    }

    /**
     * Field values are read when the coroutine starts, and birthDate goes through
     * formatForRequest, which throws if the date lacks two slashes.
     */
    private fun checkInfoOfIndividualCustomer(onSuccess: () -> Unit) {
        viewModelScope.launch {
            repository.checkCitizenInformation(
                citizenNumber = _uiState.value.nationalId,
                birthDate = formatForRequest(_uiState.value.birthDate),
                firstName = _uiState.value.firstName,
                lastName = _uiState.value.lastName
            ).collect(IndividualCustomerInfoCollector(this@TransfereeInfoViewModel, onSuccess))
        }

    }

    private fun checkInfoOfCorporateCustomer(onSuccess: () -> Unit) {
        viewModelScope.launch {
            // The corporate number is sent exactly as typed, untrimmed.
            repository.getGIBInformation(_uiState.value.corporateNo)
                .collect(CorporateCustomerInfoCollector(this@TransfereeInfoViewModel, onSuccess))
        }
    }

    /**
     * Launches its own coroutine, so the calling collector's emit returns without waiting for the
     * validation or the OTP send.
     */
    internal fun validateAndSendOtp(onSuccess: () -> Unit, msisdn: String) {
        viewModelScope.launch {
            repository.validation(
                ValidationOrderType.POST_VALIDATION.orderType
            ).collect(
                OtpValidationCollector(
                    this@TransfereeInfoViewModel,
                    msisdn,
                    onSuccess
                )
            )
        }
    }

    /**
     * Runs on every updateInputState call. The individual rule checks only the contact number's
     * length and scans four fields for ERROR. A null takeoverType keeps the button disabled.
     */
    private fun updateConfirmButtonState() {
        with(_uiState.value) {
            val isButtonEnabled = when (takeoverType) {
                TakeoverType.INDIVIDUAL -> {
                    firstName.length in 3..<41 &&
                            lastName.length in 3..<41 &&
                            ValidateUtil.isValidDate(birthDate) &&
                            ValidateUtil.isValidIdNumber(nationalId) &&
                            contactNumber.length == 10 && inputStates.filter {
                        it.key in listOf(
                            NATIONAL_ID,
                            FIRST_NAME,
                            LAST_NAME,
                            BIRTH_DATE
                        )
                    }
                        .none { it.value == TInputContainerState.ERROR }
                }

                TakeoverType.CORPORATE -> {
                    corporateNo.length in 3..<41 &&
                            inputStates.none { it.key == CORPORATE_NO && it.value == TInputContainerState.ERROR }
                }

                null -> {
                    false
                }
            }
            _uiState.update { it.copy(isConfirmButtonEnabled = isButtonEnabled) }
        }
    }

    /**
     * plus replaces only the entry for this key and keeps the other fields' states.
     */
    fun updateInputState(input: String, state: TInputContainerState) {
        _uiState.update { currentState ->
            currentState.copy(
                inputStates = currentState.inputStates.plus(
                    mapOf(
                        input to state
                    )
                )
            )
        }
        updateConfirmButtonState()
    }

    /**
     * An unknown key leaves the state unchanged and runs no validator.
     */
    fun onInputChange(input: String, value: String) {
        _uiState.update { currentState ->
            when (input) {
                LAST_NAME -> currentState.copy(lastName = value, inputStates = currentState.inputStates)
                NATIONAL_ID -> currentState.copy(nationalId = value, inputStates = currentState.inputStates)
                CORPORATE_NO -> currentState.copy(corporateNo = value, inputStates = currentState.inputStates)
                BIRTH_DATE -> currentState.copy(birthDate = value, inputStates = currentState.inputStates)
                FIRST_NAME -> currentState.copy(firstName = value, inputStates = currentState.inputStates)
                CONTACT_NUMBER -> currentState.copy(contactNumber = value, inputStates = currentState.inputStates)
                else -> currentState
            }
        }

        // Each validator reads _uiState after the update above, so it sees the new value.
        when (input) {
            LAST_NAME -> validateSurname()
            NATIONAL_ID -> validateNationalId()
            CORPORATE_NO -> validateCorporateNo()
            BIRTH_DATE -> validateBirthDate()
            FIRST_NAME -> validateName()
            CONTACT_NUMBER -> validateContactNumber()
        }
    }

    // Reverses the slash-separated date parts into a dash-separated form
    fun formatForRequest(date: String): String {
        // Input "a/b/c" yields "c-b-a". With fewer than two slashes, parts[2] throws
        // IndexOutOfBoundsException, and any parts after the third are ignored.
        val parts = date.split("/")
        return "${parts[2]}-${parts[1]}-${parts[0]}"
    }

    /**
     * All six field keys start as IDLE. setErrorState sets oneButtonErrorDialog and
     * onOneButtonErrorDialogDismissed clears it. checkAndSendSuccess turns true only after an OTP
     * send succeeds.
     */
    data class TransfereeInfoScreenUIState(
        var takeoverType: TakeoverType? = null,
        val nationalId: String = "",
        val firstName: String = "",
        val lastName: String = "",
        val birthDate: String = "",
        val contactNumber: String = "",
        val taxOffice: String = "",
        val corporateNo: String = "",
        val companyName: String = "",
        val showDatePicker: Boolean = false,
        val inputStates: Map<String, TInputContainerState> = mapOf(
            NATIONAL_ID to TInputContainerState.IDLE,
            FIRST_NAME to TInputContainerState.IDLE,
            LAST_NAME to TInputContainerState.IDLE,
            BIRTH_DATE to TInputContainerState.IDLE,
            CONTACT_NUMBER to TInputContainerState.IDLE,
            CORPORATE_NO to TInputContainerState.IDLE
        ),
        val isConfirmButtonEnabled: Boolean = false,
        val isLoading: Boolean = false,
        val route: Route? = null,
        var oneButtonErrorDialog: OneButtonDialogInfo? = null,
        val showErrorDialog: Boolean? = null,
        val errorDialogMessage: String? = null,
        val otpMsisdn: String = "",
        var checkAndSendSuccess: Boolean = false,
        val showSuccessScreen: Boolean = false,
        val topBarTitle: String = "",
        val nationalIdText: String = "",
        val firstNameText: String = "",
        val lastNameText: String = "",
        val contactNumberText: String = "",
        val birthDateText: String = "",
        val continueButtonText: String = "",
        val corporateNameText: String = "",
        val corporateNoText: String = ""
    )

    /**
     * These strings are both the keys of inputStates and the input selector passed to
     * onInputChange and updateInputState.
     */
    companion object {
        const val NATIONAL_ID = "nationalId"
        const val FIRST_NAME = "firstName"
        const val LAST_NAME = "lastName"
        const val BIRTH_DATE = "birthDate"
        const val CONTACT_NUMBER = "contactNumber"
        const val CORPORATE_NO = "corporateNo"
    }
}
