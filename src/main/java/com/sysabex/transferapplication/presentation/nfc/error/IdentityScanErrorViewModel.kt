package com.sysabex.transferapplication.presentation.nfc.error

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.NavigationType
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.model.nfc.error.IdentityScanErrorUiState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Screen shown after an NFC identity scan fails, offering retry and back navigation with labels
 * taken from the page manager.
 */
class IdentityScanErrorViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    // UI State for the Identity Scan Error Screen
    private val _uiState = MutableStateFlow(IdentityScanErrorUiState())
    val uiState: StateFlow<IdentityScanErrorUiState> = _uiState.asStateFlow()

    // Channel for UI events
    private val _uiEvent = Channel<UiEvent>()
    /**
     * receiveAsFlow delivers each event to one collector only, so a navigation event is consumed
     * once rather than replayed.
     */
    val uiEvent = _uiEvent.receiveAsFlow()

    init {
        // Labels load once per view model instance; until then the state keeps its default values.
        setPageData()
    }

    /**
     * Function to set page content
     */
    private fun setPageData() {
        viewModelScope.launch {
            // A null page manager leaves the state unchanged, so the screen keeps its defaults
            // instead of failing.
            pageManagerRepository.getPageManager(
                PageManager.DcSimOperationsServicePageManager.getPageManager()
            )?.let { pageManager ->
                _uiState.update {
                    // copy preserves any fields not set from labels.
                    it.copy(
                        pageTitle = pageManager.getLabel("simcard.change.nfc.screen.nfc.error.title"),
                        errorHeaderText = pageManager.getLabel("simcard.change.nfc.screen.command"),
                        errorDescriptionText = pageManager.getLabel("simcard.change.nfc.screen.nfc.error.desc"),
                        actionButtonText = pageManager.getLabel("simcard.change.nfc.screen.nfc.error.retry.button.title")
                    )
                }
            }
        }
    }

    /**
     * Handles UI events dispatched from the composable.
     * @param event The UI event to process.
     */
    fun onEvent(event: IdentityScanErrorUiEvent) {
        when (event) {
            // Handle action button click
            is IdentityScanErrorUiEvent.OnActionButtonClick -> {
                // Runs synchronously on the caller's thread; the view model adds no state change
                // or navigation here.
                event.startNfcScan() // Call the NFC scan callback
            }

            // Handle back button or back navigation icon click
            IdentityScanErrorUiEvent.OnBackClick -> sendNavigationEvent(NavigationType.PopBack)
        }
    }

    /**
     * Sends a navigation event to the UI.
     * @param navigationType The type of navigation to perform.
     * @param data Optional data to pass with the navigation event.
     */
    private fun sendNavigationEvent(
        navigationType: NavigationType,
        data: Map<String, Any> = emptyMap()
    ) {
        // send suspends on the rendezvous channel until the UI collects, so it runs in a coroutine
        // and is cancelled with the view model.
        viewModelScope.launch {
            _uiEvent.send(
                UiEvent.NavigateWithData(
                    navigationType = navigationType,
                    data = data
                )
            )
        }
    }
}
