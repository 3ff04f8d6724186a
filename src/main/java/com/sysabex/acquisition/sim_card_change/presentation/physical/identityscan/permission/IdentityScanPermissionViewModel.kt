/*
 * Drives the identity scan permission screen through one state flow that starts empty, is filled
 * with page labels fetched at construction, and then changes with the privacy checkbox and the
 * save request. The checkbox handler gates the continue button. The save call sets the loading
 * flag, then sets a success or failure flag from the repository result. Label loading runs in the
 * view model scope, and its copy merges into whatever the user has already changed.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.identityscan.permission

import androidx.lifecycle.viewModelScope

import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.acquisition.sim_card_change.domain.repository.SimCardChangeRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class IdentityScanPermissionViewModel @Inject constructor(
    private val simCardChangeRepository: SimCardChangeRepository,
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Private mutable source; each change goes through update with copy, so concurrent label
     * loading and user actions do not overwrite each other's fields.
     */
    private val _uiState = MutableStateFlow(IdentityScanPermissionUiState())
    val uiState = _uiState.asStateFlow()

    init {
        setPageData()
    }

    fun onAgreementCheckedChanged(isChecked: Boolean) {
        // Both fields follow the checkbox exactly, so unchecking disables continue again.
        _uiState.update { it.copy(continueButtonEnabled = isChecked, isPrivacyChecked = isChecked) }
    }

    fun saveBiometricPermission() = viewModelScope.launch {
        // Loading is shown before the suspending repository call and cleared by whichever outcome
        // branch runs.
        _uiState.update { it.copy(isLoading = true) }
        val isBiometricPermissionSuccessful = simCardChangeRepository.savePhysicalBiometricPermission()
        if (isBiometricPermissionSuccessful.isSuccess) {
            _uiState.update { it.copy(isLoading = false, isBiometricPermissionSucceeded = true) }
        }
        // Checked separately from isSuccess; a failed call sets the failure flag instead of the
        // success flag.
        if (isBiometricPermissionSuccessful.exceptionOrNull() != null) {
            _uiState.update { it.copy(isLoading = false, isBiometricPermissionFailed = true) }
        }
    }

    private fun splitClarificationText(text: String): String {
        // Keeps the text up to the first apostrophe, e.g. "Read this' notice" becomes "Read this";
        // text with no apostrophe is returned whole.
        return text.substringBefore("'")
    }

    private fun setPageData() {
        viewModelScope.launch {
            // A null page leaves every label at its empty default.
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.pageManager)
                ?.let { pageManager ->
                    _uiState.update {
                        it.copy(
                            topBarTitle = pageManager.getLabel("simcard.change.nfc.screen.id.scan.text"),
                            description = pageManager.getLabel("simcard.change.nfc.screen.subtitle"),
                            cardDescription = pageManager.getLabel("simcard.change.nfc.screen.description.text"),
                            enlightenmentText = pageManager.getLabel("simcard.change.nfc.id.verification.disclaimer.subtitle"),
                            enlightenmentRangeText = splitClarificationText(
                                pageManager.getLabel("simcard.change.nfc.id.verification.disclaimer.subtitle")
                            ),
                            disclaimerText = pageManager.getLabel("simcard.change.nfc.id.verification.disclaimer.description"),
                            buttonText = pageManager.getLabel("simcard.change.nfc.screen.id.scan.text"),
                            lightingConfirmationDeeplink = pageManager.getLabel(
                                "simcard.change.nfc.id.verification.disclaimer.url"
                            ).replace(" ", ""),
                        )
                    }
                }
        }
    }

    companion object
}
