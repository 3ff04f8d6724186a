/*
 * Loads the takeover success labels once, when the view model is created, into a StateFlow the
 * screen observes. Both screen actions are turned into a single FinishActivity event sent through
 * a channel.
 */
package com.sysabex.transferapplication.presentation.success

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.core.ui.compose.navigation.UiEvent
import com.ralvetro.core.ui.base.BaseViewModel
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.network.getLabel
import com.sysabex.pagemanager.repository.PageManagerRepository
import com.sysabex.transferapplication.domain.model.success.SuccessScreenUiState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The last step of transferring a line: shows the takeover success texts of the page manager and
 * ends the flow (closes the activity) from its button or back.
 */
class SuccessViewModel @Inject constructor(
    private val pageManagerRepository: PageManagerRepository
) : BaseViewModel() {

    /**
     * Holds the default SuccessScreenUiState until the page manager answers.
     */
    private val _uiState = MutableStateFlow(SuccessScreenUiState())
    val uiState: StateFlow<SuccessScreenUiState> = _uiState.asStateFlow()

    /**
     * A rendezvous channel: send suspends until the screen collects, and receiveAsFlow delivers
     * each event to only one collector.
     */
    private val _uiEvent = Channel<UiEvent>()
    val uiEvent = _uiEvent.receiveAsFlow()

    init {
        viewModelScope.launch {
            // isLoading stays true for the whole fetch and is cleared afterwards, whether or not
            // data arrived.
            _uiState.update { it.copy(isLoading = true) }
            val pageManagerData =
                pageManagerRepository.getPageManager(PageManager.NativeTakeOverPageManager.getPageManager())
            // A null page manager result keeps the current state, so the texts stay at their
            // defaults.
            _uiState.update { state ->
                pageManagerData?.let {
                    state.copy(
                        pageTitle = it.getLabel("takeover.success.page.text1"),
                        title = it.getLabel("takeover.success.page.text2"),
                        description = it.getLabel("takeover.success.page.text3"),
                        buttonText = it.getLabel("takeover.success.page.main.page.button.text")
                    )
                } ?: state
            }
            _uiState.update { it.copy(isLoading = false) }
        }
    }

    fun onEvent(event: SuccessUiEvent) {
        when (event) {
            // Both events are handled the same way. Each call launches its own send, so two quick
            // taps queue two FinishActivity events.
            SuccessUiEvent.OnActionButtonClick, SuccessUiEvent.OnBackClick ->
                viewModelScope.launch { _uiEvent.send(UiEvent.FinishActivity) }
        }
    }
}
