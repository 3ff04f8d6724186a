/*
 * Holds the agreement screen's state in one StateFlow. On creation it loads page labels from the
 * page-manager repository into that state. The screen records approval of the clarification text
 * through the view model. Saving biometric permission collects a repository flow and maps its
 * loading, error and success states onto flags. The success and error flags stay true until the
 * screen clears them with the two reset methods, so each result can be handled once.
 */
package com.ralvetro.android.onlineislem.ui.disastervictim

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.disastervictim.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.ralvetro.android.onlineislem.ui.disastervictim.domain.repository.DisasterVictimRepository
import com.ralvetro.core.extension.splitClarificationText
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.network.ResponseState
import com.sysabex.acquisition.core.model.AgreementUiState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DisasterVictimAgreementViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val disasterVictimRepository: DisasterVictimRepository
) : BaseViewModel() {
    /**
     * This is the single source of state. Every change goes through update with copy, so the
     * label-loading coroutine and the permission coroutine each change only their own fields
     * without overwriting the other's.
     */
    private val _uiState = MutableStateFlow(AgreementUiState())
    val uiState: StateFlow<AgreementUiState> = _uiState.asStateFlow()

    init {
        // Labels are requested as soon as the view model is created, before the screen calls
        // anything.
        setPageData()
    }

    /**
     * The default of true sends a grant. Passing false sends the same request with permitted set
     * to false.
     */
    fun saveBiometricPermission(isPermitted : Boolean = true) {
        val request = SaveBiometricPermissionRequestDto(permitted = isPermitted)
        viewModelScope.launch {
            disasterVictimRepository.saveBiometricPermission(request)
                .collect {responseState ->
                    when(responseState) {
                        is ResponseState.Loading -> {
                            // Loading carries its own boolean, so isLoading follows the flow's
                            // Loading states. Error and success never reset it themselves.
                            _uiState.update { it.copy(isLoading = responseState.loading) }
                        }
                        is ResponseState.Error -> {
                            // A failure only raises this flag. It stays raised until
                            // updateErrorStateWithDefaultValue is called.
                            _uiState.update { it.copy(isBiometricPermissionFailed = true) }
                        }
                        is ResponseState.Success -> {
                            _uiState.update { it.copy(isBiometricPermissionSucceeded = true) }
                        }
                    }
                }
        }
    }

    /**
     * The screen calls this after reacting to success. Otherwise the true flag would still be in
     * the StateFlow the next time it is collected.
     */
    fun updateSuccessStateWithDefaultValue() {
        _uiState.update { it.copy(isBiometricPermissionSucceeded = false) }
    }

    fun updateErrorStateWithDefaultValue() {
        _uiState.update { it.copy(isBiometricPermissionFailed = false) }
    }

    private fun setPageData() {
        viewModelScope.launch {
            val pageManager =
                PageManager.DcSimOperationsServicePageManager.getPageManager()
            // When the repository returns null, nothing is updated and the state keeps its default
            // labels.
            pageManagerRepository.getPageManager(pageManager)?.let { response ->
                _uiState.update {
                    it.copy(
                        topBarTitle = response.getLabel("vcc.missing.doc.ongoing.process.back"),
                        topBarWarningTitle = response.getLabel("vcc.missing.doc.nfc.screen.title"),
                        topBarWarningDescription = response.getLabel("vcc.missing.doc.nfc.screen.subtitle"),
                        topVerificationDescription = response.getLabel("vcc.missing.doc.nfc.id.verification.description"),
                        clarificationText = response.getLabel("vcc.missing.doc.nfc.id.verification.disclaimer.subtitle")
                            .splitClarificationText(),
                        clarificationDescriptionText = response.getLabel("vcc.missing.doc.nfc.id.verification.disclaimer.description"),
                        clarificationTextUrl = response.getLabel("vcc.missing.doc.nfc.id.verification.disclaimer.url"),
                        bottomButtonTitle = response.getLabel("vcc.missing.doc.nfc.screen.id.scan.text")
                    )
                }
            }
        }
    }

    /**
     * The value is stored as given, so the screen can both approve and withdraw approval.
     */
    fun updateClarificationTextApprovedState(state: Boolean) {
        _uiState.update { it.copy(isClarificationTextApproved = state) }
    }
}
