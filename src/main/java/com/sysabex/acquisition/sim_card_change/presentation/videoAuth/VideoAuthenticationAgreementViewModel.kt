/*
 * Holds the state of a screen where the user accepts a clarification text and grants biometric
 * permission. On creation it loads content labels into one `AgreementUiState` flow. It sends the
 * permission choice to the repository and turns each response into loading, failure or success
 * flags. The UI reads the state through `getUiState` and, after acting on a success or failure
 * flag, can clear it with the matching reset method.
 */
package com.sysabex.acquisition.sim_card_change.presentation.videoAuth

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.core.model.AgreementUiState
import com.sysabex.acquisition.sim_card_change.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class VideoAuthenticationAgreementViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val simCardChangeRepository: SimCardChangeRepository
) : BaseViewModel() {

    /**
     * Every change goes through `update` with `copy`, so each change keeps the fields it does not
     * touch, even when coroutines run at once.
     */
    private val _uiState = MutableStateFlow(AgreementUiState())
    private val uiState: StateFlow<AgreementUiState> = _uiState.asStateFlow()

    init {
        // Runs once for each ViewModel instance, so the labels are fetched only when the screen's
        // ViewModel is first created.
        setPageData()
    }

    /**
     * `isLoading` changes only when a Loading emission arrives, taking its `loading` value. Error
     * and Success only set their own flag to true, and that flag stays true until the matching
     * reset method clears it.
     */
    fun saveBiometricPermission(permitted: Boolean = true) {
        viewModelScope.launch {
            simCardChangeRepository.saveBiometricPermission(
                SaveBiometricPermissionRequestDto(permitted = permitted)
            ).collect { response ->
                when (response) {
                     is ResponseState.Loading -> {
                          _uiState.update { state->
                                state.copy(isLoading =  response.loading)
                          }
                     }
                    is ResponseState.Error ->  {
                        _uiState.update { state->
                               state.copy(isBiometricPermissionFailed =  true)
                        }
                    }
                    is ResponseState.Success -> {
                       _uiState.update { state->
                               state.copy(isBiometricPermissionSucceeded = true)
                        }
                    }
                }
            }
        }
    }


    fun updateClarificationTextApprovedState(state: Boolean) {
        _uiState.update { _state ->
            _state.copy(
                isClarificationTextApproved = state
            )
        }
    }

    /**
     * A StateFlow hands its latest value to each new collector, so a success flag left at true
     * would be seen again. Clearing it stops that.
     */
    fun updateSuccessStateWithDefaultValue() {
        _uiState.update { state ->
            state.copy(
                isBiometricPermissionSucceeded = false
            )
        }
    }

    /**
     * Does for the failure flag what the success reset does, so the error dialog state does not
     * come back for a new collector.
     */
    fun updateErrorStateWithDefaultValue() {
        _uiState.update { state ->
            state.copy(
                isBiometricPermissionFailed = false
            )
        }
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, nothing is updated and every label keeps its default
            // from `AgreementUiState()`.
            pageManagerRepository.getPageManager(
                PageManager.DcSimOperationsServicePageManager.getPageManager()
            )?.let { pageManager ->
                _uiState.update { state ->
                    state.copy(
                        topBarTitle = pageManager.getLabel(
                            "simcard.change.ongoing.process.page.back.label"
                        ),
                        topBarWarningTitle = pageManager.getLabel("simcard.change.nfc.screen.title"),
                        topBarWarningDescription = pageManager.getLabel("simcard.change.nfc.screen.subtitle"),
                        topVerificationDescription = pageManager.getLabel("simcard.change.nfc.id.verification.description"),
                        clarificationText = pageManager.getLabel("simcard.change.nfc.id.verification.disclaimer.subtitle")
                            .splitClarificationText(),
                        clarificationDescriptionText = pageManager.getLabel("simcard.change.nfc.id.verification.disclaimer.description"),
                        clarificationTextUrl = pageManager.getLabel("simcard.change.nfc.id.verification.disclaimer.url"),
                        bottomButtonTitle = pageManager.getLabel("simcard.change.nfc.screen.id.scan.text"),
                        dialogTitle = pageManager.getLabel("simcard.change.generic.error.popup.title"),
                        dialogMessage = pageManager.getLabel("simcard.change.generic.error.popup.message"),
                        dialogButtonTitle = pageManager.getLabel("simcard.change.generic.error.popup.button.title"),
                    )
                }
            }
        }
    }

    // Splits the text around the apostrophe, keeping it on the first part; an empty pair if that fails.
    private fun String.splitClarificationText(): Pair<String, String> {
        return runCatching {
            // For example, "Read the 'Terms' now" splits into three parts and gives ("Read the '",
            // "Terms"), dropping " now". Text with no apostrophe has only one part, so `parts[1]`
            // throws and the empty pair is used.
            val parts = this.split("'")
            "${parts[0]}'" to parts[1]
        }.getOrElse { "" to "" }
    }

    /**
     * Hands out the read-only view, so callers cannot change the state directly.
     */
    fun getUiState(): StateFlow<AgreementUiState> = uiState
}
