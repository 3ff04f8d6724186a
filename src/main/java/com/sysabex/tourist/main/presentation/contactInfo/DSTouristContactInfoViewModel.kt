/*
 * Holds the state for a contact-info screen where the user gives either an e-mail address or a
 * phone number with an international country. Construction launches two coroutines: one loads the
 * country list from the tourist repository, and the other fills the screen texts from page-manager
 * labels and the general error popup texts. Both write to one MutableStateFlow through update,
 * which copies the latest value, so they can finish in either order without losing each other's
 * fields. Input setters store a value and then recompute the continue-button flag, and
 * onContinueButtonClicked checks the e-mail only on the e-mail tab before logging an event and
 * calling back.
 */
package com.sysabex.tourist.main.presentation.contactInfo

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.component.container.input.TInputContainerState
import com.ralvetro.core.extension.toIntOrDefault
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.core.util.ValidUtil
import com.ralvetro.data.network.MSResult
import com.sysabex.acquisition.tourist.R
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.TLogger
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsCommon
import com.sysabex.pagemanager.network.PageManagerData
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.response.InternationalCountryDto
import com.sysabex.tourist.main.domain.repository.TouristRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DSTouristContactInfoViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository,
    private val cmsCommon: CmsCommon,
) : BaseViewModel() {
    /**
     * Only this class writes the state; uiState exposes the same flow read-only to the screen.
     */
    private val _uiState = MutableStateFlow(DSTouristContactInfoUiState())
    val uiState: StateFlow<DSTouristContactInfoUiState> = _uiState.asStateFlow()

    init {
        // Both calls only launch coroutines and return at once, so the country list and the page
        // texts may arrive in either order.
        getInternationCountry()
        setPageData()
    }

    fun getInternationCountry() {
        viewModelScope.launch {
            try {
                // Loading is turned on before the request; the success, failure and exception
                // paths below each turn it off again.
                _uiState.update { it.copy(isLoading = true) }
                val internationalCountryResult = touristRepository.getInternationCountry()
                // On success the payload is read as an MSResult whose data is the country list;
                // non-null data is stored, while null data shows the error dialog instead.
                if(internationalCountryResult.isSuccess) {
                    (internationalCountryResult.getOrNull()!! as MSResult<*>).data.let {
                        if (it != null) {
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    internationCountryList = it as List<InternationalCountryDto>
                                )
                            }
                        } else {
                            _uiState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    showErrorDialog = true
                                )
                            }
                        }
                    }
                }
                // A failed result sets isError and clears loading. A success with null data also
                // clears loading and shows the error dialog.
                if (internationalCountryResult.exceptionOrNull() != null) {
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            showErrorDialog = true
                        )
                    }
                }

            } catch (e: Exception) {
                // An exception thrown anywhere in the block only clears loading and logs it; no
                // error dialog is shown on this path.
                _uiState.update { it.copy(isLoading = false) }
                TLogger.d("country-Exception", e.toString())
            }
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            // When no page manager is returned, the state keeps its default texts and limits.
            val pageManager: PageManagerData? = pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionTouristActivationPageManager.pageManager,
            )
            pageManager?.let {
                // The phone length limit is read with toIntOrDefault, using USER_TELEPHONE_DIGIT
                // (15) as the default.
                _uiState.update { state ->
                    state.copy(
                        contactInfoTitle = it.getLabel("tourist.contactInfo.title"),
                        gsmNo = it.getLabel("tourist.contactInfo.gsmNo"),
                        gsmNoDesc = it.getLabel("tourist.contactInfo.gsmNoDesc"),
                        gsmNoInputLabel = it.getLabel("tourist.contactInfo.gsmNo.inputLabel"),
                        eMail = it.getLabel("tourist.contactInfo.email"),
                        eMailDesc = it.getLabel("tourist.contactInfo.emailDesc"),
                        eMailErrorDesc = it.getLabel("address.invalid.email.message"),
                        eMailInputLabel = it.getLabel("tourist.contactInfo.email.inputLabel"),
                        linkDesc = it.getLabel("tourist.contactInfo.linkDesc"),
                        linkText = it.getLabel("tourist.contactInfo.highlighted.linkText"),
                        redirectLink = it.getProperty("tourist.contactInfo.redirectLink"),
                        continueButton = it.getLabel("tourist.contactInfo.continueButton"),
                        gsmNoMaxChar = it.getProperty("tourist.contactInfo.gsmNo.maxchar.count").toIntOrDefault(
                            USER_TELEPHONE_DIGIT,
                        ),
                        errorTitle = cmsCommon.getGeneralErrorPopupTitle(),
                        errorDescription = cmsCommon.getGeneralErrorPopupDescription(),
                        errorButtonLabel = cmsCommon.getGeneralErrorPopupButtonText(),
                    )
                }
            }
        }
    }

    /**
     * onContinueButtonClicked treats index 0 as the e-mail tab and any other value as the phone
     * tab.
     */
    fun updateIndex(index: Int) {
        _uiState.update { it.copy(index = index) }
    }

    /**
     * Resets both inputs, the selected country and both input states, and disables the button; the
     * tab index, the country list and the country input state are left as they are.
     */
    fun clearInputStateAndInput() {
        _uiState.update {
            it.copy(
                gsmNoInput = "",
                selectedInternationCountry = "",
                selectedInternationCountryCode = "",
                emailInput = "",
                gsmNoInputState = TInputContainerState.IDLE,
                emailInputState = TInputContainerState.IDLE,
                isEnabledCheckSaveAndContinueButton = false,
            )
        }
    }
    /**
     * After storing the number, the button flag is recomputed from the new state.
     */
    fun updateGsmNoInput(gsmNo: String) {
        _uiState.update { it.copy(gsmNoInput = gsmNo) }
        isEnabledCheckSaveAndContinueButton()
    }

    fun updateGsmNoInputState(gsmNoInputState: TInputContainerState) {
        _uiState.update { it.copy(gsmNoInputState = gsmNoInputState) }
    }

    /**
     * This state is only stored; it plays no part in the button rule.
     */
    fun updateInternationalCountryInputState(internationalCountryInputState: TInputContainerState) {
        _uiState.update { it.copy(gsmInternationalCountryInputState = internationalCountryInputState) }
    }

    fun updateEmailInput(email: String) {
        // The true written here is replaced at once by the recomputation on the next line, so the
        // final flag follows the rule in isEnabledCheckSaveAndContinueButton.
        _uiState.update { it.copy(emailInput = email,isEnabledCheckSaveAndContinueButton = true) }
        isEnabledCheckSaveAndContinueButton()
    }

    fun updateEmailInputState(emailInputState: TInputContainerState) {
        // showEmailError is true only for ERROR, so any other state hides the message.
        _uiState.update { it.copy(emailInputState = emailInputState, showEmailError = emailInputState == TInputContainerState.ERROR) }
    }

    fun setSelectedCountry(selectedInternationCountry: String, countryCode: String) {
        _uiState.update {
            it.copy(selectedInternationCountry = selectedInternationCountry, selectedInternationCountryCode = countryCode)
        }
        isEnabledCheckSaveAndContinueButton()
    }

    /**
     * Example: a number "5" with country "X" enables the button; the same number with a blank
     * country and a blank e-mail disables it; an e-mail " a" enables it on its own.
     * Whitespace-only input counts as empty because of trim.
     */
    private fun isEnabledCheckSaveAndContinueButton() {
        _uiState.update {
            it.copy(isEnabledCheckSaveAndContinueButton =
                (it.gsmNoInput.trim().length > 0 && it.selectedInternationCountry.trim().length > 0) || it.emailInput.trim().length > 0,)
        }
    }

    /**
     * The values are passed in rather than read from state; only the e-mail is validated here.
     */
    fun onContinueButtonClicked(
        emailInput: String,
        gsmInputWithSelectedCountryCode: String,
        onSuccess: (email: String, gsmInputWithSelectedCountryCode: String) -> Unit,
    ) {
        // Index 0 is the e-mail tab
        val isEmailTabSelected = uiState.value.index == 0
        // An invalid e-mail sets the input to ERROR, which also shows the e-mail error; no event
        // is sent and onSuccess is not called.
        if (isEmailTabSelected && !ValidUtil.isValidEmail(emailInput)) {
            updateEmailInputState(TInputContainerState.ERROR)
        } else {
            // The analytics event name is chosen by the selected tab.
            AnalyticsUtil.sendGA4Event(
                eventNameOrResId = if (isEmailTabSelected) {
                    R.string.ga_event_name_turist_aktivasyon_contact_email_click
                } else {
                    R.string.ga_event_name_turist_aktivasyon_contact_gsm_click
                },
            )
            // Both values go to the caller unchanged, whichever tab is selected.
            onSuccess(emailInput, gsmInputWithSelectedCountryCode)
        }
    }

    companion object {
        /**
         * Default maximum phone length when the page-manager value cannot supply one.
         */
        private const val USER_TELEPHONE_DIGIT = 15
    }
}
