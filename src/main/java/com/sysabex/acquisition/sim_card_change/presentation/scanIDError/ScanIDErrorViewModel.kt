/*
 * Builds the text for the ID-scan error screen. When the view model is created, it starts one
 * coroutine that fetches a page map from the repository. It then copies four labels from that map
 * into an immutable state, which the UI reads through a read-only StateFlow. Until the fetch
 * finishes, or if it returns null, the UI sees the empty-string defaults.
 */
package com.sysabex.acquisition.sim_card_change.presentation.scanIDError

import androidx.lifecycle.viewModelScope
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ScanIDErrorViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Only this class writes the state, and update applies copy so that any fields not named keep
     * their current values.
     */
    private val _uiState = MutableStateFlow(IncorrectIDScreenUIState())

    val uiState = _uiState.asStateFlow()

    init {
        // Called from init, so the label lookup happens once per view model instance.
        setPageData()
    }

    private fun setPageData() {
        viewModelScope.launch {
            // A null page map skips the update entirely, leaving the default labels in place with
            // no retry.
            pageManagerRepository.getPageManager(PageManager.DcSimOperationsServicePageManager.getPageManager())
                ?.let { pageMap ->
                    _uiState.update { currentState ->
                        currentState.copy(
                            topBarDescription = pageMap.getLabel("simcard.change.nfc.screen.command"),
                            topErrorText = pageMap.getLabel("simcard.change.nfc.screen.ocr.error.title"),
                            topErrorDescriptionText = pageMap.getLabel("simcard.change.nfc.screen.ocr.error.desc"),
                            bottomButtonTitle = pageMap.getLabel("simcard.change.nfc.screen.ocr.error.retry.button.title"),
                        )
                    }
                }
        }
    }

    /**
     * Every field defaults to an empty string so the screen can render before the labels arrive.
     */
    data class IncorrectIDScreenUIState(
        val topBarDescription: String = "",
        val topErrorText: String = "",
        val topErrorDescriptionText: String = "",
        val bottomButtonTitle: String = ""
    )


}
