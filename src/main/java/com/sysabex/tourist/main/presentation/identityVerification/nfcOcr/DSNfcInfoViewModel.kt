/*
 * Drives the NFC/OCR info screen: on creation it fetches a page-manager entry once, copies four
 * labels into the state and sets isLoading around the fetch. The pager methods keep currentPage
 * between 0 and totalPages - 1.
 */
package com.sysabex.tourist.main.presentation.identityVerification.nfcOcr

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DSNfcInfoViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository,

    ) : BaseViewModel() {
    private val _uiState = MutableStateFlow(DSNfcInfoUiState())
    val uiState = _uiState.asStateFlow()

    init {
        // Runs at construction, so labels load once per view-model instance without the screen
        // asking.
        setPageData()
    }

    private fun setLoadingState(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(isLoading = isLoading)
        }
    }

    private fun setPageData() {
        viewModelScope.launch() {
            setLoadingState(true)

            val data = pageManagerRepository.getPageManager(
                PageManager.DcAcquisitionTouristActivationPageManager.getPageManager()
            )
            // On a null result the labels keep their current values, which start as empty strings,
            // and loading still ends below.
            if (data != null) {
                _uiState.update { currentState ->
                    currentState.copy(
                        continueButtonText = data.getLabel("tourist.order.continue.button"),
                        topBarTitle = data.getLabel("tourist.nfc.scan.title"),
                        nfcDescription = data.getLabel("tourist.nfc.scan.description"),
                        ocrDescription = data.getLabel("tourist.ocr.scan.description"),
                    )
                }
            }

            // Clears the flag on both the null and non-null paths.
            setLoadingState(false)
        }
    }

    fun nextPage() {
        // Stops at the last page: with totalPages 2, page 0 becomes 1 and page 1 stays 1.
        _uiState.update { current ->
            if (current.currentPage < current.totalPages - 1)
                current.copy(currentPage = current.currentPage + 1)
            else current
        }
    }

    fun previousPage() {
        // Stops at zero, so a call on page 0 leaves the state unchanged.
        _uiState.update { current ->
            if (current.currentPage > 0)
                current.copy(currentPage = current.currentPage - 1)
            else current
        }
    }


}
