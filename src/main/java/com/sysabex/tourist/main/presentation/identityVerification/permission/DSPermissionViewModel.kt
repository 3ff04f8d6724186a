/*
 * Loads a page of labels and properties into one UI state when created, then lets the screen save
 * a biometric permission for a process key and show or hide a close dialog. Every change goes
 * through _uiState.update with copy, so the screen observes a single StateFlow whose value is
 * replaced as a whole. Failed saves are counted through the Retryable contract with
 * increaseTryCount, and onRetryLimitReached sets a flag in the state. The try limit is taken from
 * the loaded page.
 */
package com.sysabex.tourist.main.presentation.identityVerification.permission

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.network.getProperty
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.tourist.main.data.remote.dto.request.SaveBiometricPermissionRequestDto
import com.sysabex.tourist.main.domain.repository.TouristRepository
import com.sysabex.tourist.main.util.Retry
import com.sysabex.tourist.main.util.Retryable
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DSPermissionViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,
    private val touristRepository: TouristRepository
) : BaseViewModel(), Retryable {
    /**
     * Only this class writes the mutable flow; the screen reads the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(DSPermissionUIState())
    val uiState: StateFlow<DSPermissionUIState> = _uiState.asStateFlow()

    /**
     * Created with 0; setPageData later calls updateTryLimit with the value from the loaded page.
     */
    override val retryStore: Retry = Retry(0)

    /**
     * Runs on construction, so the labels start loading before the screen asks for anything.
     */
    init {
        setPageData()
    }

    /**
     * Only sets the flag; the screen decides what to do when it sees it.
     */
    override fun onRetryLimitReached() {
        _uiState.update { it.copy(isRetryLimitReached = true) }
    }

    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update { it.copy(isLoading = isLoading) }
    }

    private fun setPageData() {
        viewModelScope.launch {
            setLoadingState(true)
            // Suspends until the page arrives. A null response leaves every label at its
            // DSPermissionUIState default and skips the limit update, but loading is still cleared
            // afterwards.
            val response = pageManagerRepository.getPageManager(PageManager.DcAcquisitionTouristActivationPageManager.pageManager)
            response?.let { response ->
                _uiState.update {
                    it.copy(
                        topBarTitle = response.getLabel("tourist.permission.title"),
                        // \n degerleri "\\n" seklinde gelmesinden dolayi replace ediliyor
                        lightingConfirmationText = response.getLabel("tourist.lighting.confirmation.text")
                            .replace("\\n","\n"),
                        permissionDesc = response.getLabel("tourist.permission.description"),
                        lightingConfirmationHighlightedText = response.getLabel("tourist.lighting.confirmation.highlightedText"),
                        lightingConfirmationDeeplink = response.getProperty("tourist.lighting.confirmation.deeplink"),
                        clearConsentConfirmationText = response.getLabel("tourist.clear.consent.confirmation.text"),
                        clearConsentConfirmationTitle = response.getLabel("tourist.clear.consent.confirmation.title"),
                        clearConsentConfirmationHighlightedText = response.getLabel(
                            "tourist.clear.consent.confirmation.highlightedText"
                        ),
                        permissionButtonTitle = response.getLabel("tourist.permission.buttonTitle"),
                        lightingConfirmationButtonTitle = response.getLabel("tourist.lighting.confirmation.buttonTitle"),
                        lightingConfirmationNoButtonTitle = response.getLabel("tourist.lighting.confirmation.nobuttonTitle"),
                        inStoreActivationTitle = response.getLabel("tourist.store.activation.title"),
                        inStoreActivationDescription = response.getLabel("tourist.store.activation.description"),
                        closeDialogTitle = response.getLabel("tourist.closeWarning.Title"),
                        closeDialogDesc = response.getLabel("tourist.closeWarning.desc"),
                        closeDialogPositiveButtonText = response.getLabel("tourist.closeWarning.yes.buttonTitle"),
                        closeDialogNegativeButtonText = response.getLabel("tourist.closeWarning.goback.buttonTitle")
                    )
                }
                // A missing or non-numeric property falls back to 3. For example, "5" gives 5 and
                // "abc" gives 3.
                val tryLimit =
                    response.getProperty("tourist.permission.retry.count").toIntOrNull() ?: 3
                retryStore.updateTryLimit(tryLimit)
            }
            setLoadingState(false)
        }
    }

    /**
     * The request is built before launching. The coroutine then sets loading, calls the repository
     * and, on success, marks the permission saved.
     */
    fun saveBiometricPermission(processKey: String) {
        val request = SaveBiometricPermissionRequestDto(processKey = processKey)

        viewModelScope.launch {
            setLoadingState(true)
            val response = touristRepository.saveBiometricPermission(request)

            // Success only sets the saved flag and clears loading; the try count is left
            // unchanged.
            if (response.isSuccess) {
                _uiState.update { it.copy(biometricPermissionIsSaved = true) }
                setLoadingState(false)
            }

            // On failure, loading is also cleared here, and each failure counts one try toward
            // the limit.
            if (response.exceptionOrNull() != null) {
                setLoadingState(false)
                increaseTryCount()
            }
        }
    }

    /**
     * Clears the saved flag. While it stays true, setting it true again would not emit a new
     * value, so a later successful save would not reach the screen as a change.
     */
    fun resetBiometricPermission() {
        _uiState.update { it.copy(biometricPermissionIsSaved = false) }
    }

    /**
     * Only sets the flag; the screen shows the dialog from the state.
     */
    fun showCloseDialog() {
        _uiState.update { it.copy(showCloseDialog = true) }
    }

    /**
     * Hides the dialog by clearing the same flag.
     */
    fun onDismissCloseDialog() {
        _uiState.update { it.copy(showCloseDialog = false) }
    }
}
