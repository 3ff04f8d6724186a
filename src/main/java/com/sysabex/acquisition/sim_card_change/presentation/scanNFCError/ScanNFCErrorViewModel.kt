/*
 * Supplies the labels for the NFC-scan error screen, following the same flow as the ID-scan error
 * screen. When the view model is created, one coroutine reads the page map and copies four labels
 * into a state exposed as a read-only StateFlow. The top bar reuses the shared command label,
 * while the error and button texts come from the nfc error keys.
 */
package com.sysabex.acquisition.sim_card_change.presentation.scanNFCError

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

class ScanNFCErrorViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Mutated only in setPageData, and the UI observes it through uiState.
     */
    private val _uiState = MutableStateFlow(ScanNFCErrorUIState())

    val uiState = _uiState.asStateFlow()


    init {
        // The fetch is launched once, at construction.
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // If the repository returns null, the state keeps its empty defaults.
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.getPageManager())
                ?.let { pageMap ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            topBarDescription = pageMap.getLabel("simcard.change.nfc.screen.command"),
                            topErrorText = pageMap.getLabel("simcard.change.nfc.screen.nfc.error.title"),
                            topErrorDescriptionText = pageMap.getLabel("simcard.change.nfc.screen.nfc.error.desc"),
                            bottomButtonTitle = pageMap.getLabel("simcard.change.nfc.screen.nfc.error.retry.button.title"),
                        )
                    }
                }
        }
    }

    /**
     * Empty strings are the placeholders shown until the labels load.
     */
    data class ScanNFCErrorUIState(
        val topBarDescription: String = "",
        val topErrorText: String = "",
        val topErrorDescriptionText: String = "",
        val bottomButtonTitle: String = ""
    )


}
