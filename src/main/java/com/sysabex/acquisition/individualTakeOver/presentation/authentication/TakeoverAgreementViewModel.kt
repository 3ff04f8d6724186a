/*
 * Holds the agreement screen's state in one StateFlow. That state is filled with page labels when
 * the view model is built, then changed by the biometric permission request and by the screen's
 * checkbox and reset calls. setPageData runs from init and copies the page labels into the state,
 * splitting the disclaimer subtitle into two parts. saveBiometricPermission collects the
 * repository flow and sets a success or failure flag. Each flag stays set until the screen calls
 * the matching reset method.
 */
package com.sysabex.acquisition.individualTakeOver.presentation.authentication

import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.core.model.AgreementUiState
import com.sysabex.acquisition.individualTakeOver.domain.repository.IndividualTakeoverRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class TakeoverAgreementViewModel @Inject constructor(
    private val takeoverRepository: IndividualTakeoverRepository,
    private val pageManagerRepository: PageManagerRepository,
) : BaseViewModel() {

    /**
     * Only this class writes the state; the screen reads it through the read-only uiState below,
     * and every change goes through update so each copy starts from the latest value.
     */
    private val _uiState = MutableStateFlow(AgreementUiState())
    val uiState = _uiState.asStateFlow()

    init {
        setPageData()
    }

    fun saveBiometricPermission() {
        viewModelScope.launch {
            // Only Loading emissions change isLoading. After Error or Success it keeps whatever
            // value the last Loading emission gave it.
            takeoverRepository.biometricPermission().collect { state ->
                when (state) {
                    is ResponseState.Loading -> _uiState.update { it.copy(isLoading = state.loading) }
                    is ResponseState.Error -> _uiState.update {
                        it.copy(isBiometricPermissionFailed = true)
                    }

                    is ResponseState.Success -> _uiState.update { it.copy(isBiometricPermissionSucceeded = true) }
                }
            }
        }
    }

    fun updateClarificationTextApprovedState(state: Boolean) {
        _uiState.update { it.copy(isClarificationTextApproved = state) }
    }

    fun updateSuccessStateWithDefaultValue() {
        // Clears the success flag so a later success can be noticed again; the failure flag is
        // left as it is.
        _uiState.update { it.copy(isBiometricPermissionSucceeded = false) }
    }

    fun updateErrorStateWithDefaultValue() {
        _uiState.update { it.copy(isBiometricPermissionFailed = false) }
    }

    private fun setPageData() {
        viewModelScope.launch {
            // When the repository returns null, nothing is copied and the state keeps the default
            // values of AgreementUiState.
            val response = pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)
            response?.let { pageManagerData ->
                _uiState.update {
                    // Each field is read from its own fixed key, and all of them are replaced
                    // together in one copy.
                    it.copy(
                        topBarTitle = pageManagerData.getLabel("simcard.change.ongoing.process.page.back.label"),
                        topBarWarningTitle = pageManagerData.getLabel("simcard.change.nfc.screen.title"),
                        topBarWarningDescription = pageManagerData.getLabel("simcard.change.nfc.screen.subtitle"),
                        topVerificationDescription = pageManagerData.getLabel("simcard.change.nfc.id.verification.description"),
                        clarificationText = pageManagerData.getLabel("simcard.change.nfc.id.verification.disclaimer.subtitle").splitClarificationText(),
                        clarificationDescriptionText = pageManagerData.getLabel("simcard.change.nfc.id.verification.disclaimer.description"),
                        clarificationTextUrl = pageManagerData.getLabel("simcard.change.nfc.id.verification.disclaimer.url"),
                        bottomButtonTitle = pageManagerData.getLabel("simcard.change.nfc.screen.id.scan.text"),
                        dialogTitle = pageManagerData.getLabel("simcard.change.generic.error.popup.title"),
                        dialogMessage = pageManagerData.getLabel("simcard.change.generic.error.popup.message"),
                        dialogButtonTitle = pageManagerData.getLabel("simcard.change.generic.error.popup.button.title")
                    )
                }
            }
        }
    }

    // Splits at the apostrophe, keeping it on the first part; falls back to empty parts when there is none.
    private fun String.splitClarificationText(): Pair<String, String> {
        return try {
            val subTitle = this.split("'")
            // For "abc'def" the split gives ["abc", "def"], so the result is ("abc'", "def"). For
            // "a'b'c" it gives ("a'", "b") and drops the text after the second apostrophe.
            Pair(subTitle[0] + "'", subTitle[1])
        } catch (ex: Throwable) {
            // With no apostrophe the split returns one element, so reading subTitle[1] throws and
            // lands here.
            Pair("", "")
        }
    }
}
