/*
 * Keeps the card's UI state in a StateFlow. The constructor's model seeds it with both flags
 * false, and onEvent turns each event into a copy with one flag set. No event here sets a flag
 * back to false, so once shown or disabled is raised it stays raised.
 */
package com.sysabex.cpandroidsdk.contents.widget.statusdisplayandapprove

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.sysabex.cpandroidsdk.data.model.widget.StatusDisplayAndApproveResponseModel

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class StatusDisplayAndApproveViewModel(
    private val statusDisplayAndApproveModel: StatusDisplayAndApproveResponseModel?,
) : ViewModel() {

    private val _uiState = MutableStateFlow(
        StatusDisplayAndApproveUiState(
            statusDisplayAndApproveModel = statusDisplayAndApproveModel,
            isShown = false,
            isDisabled = false
        )
    )
    /**
     * Read-only view for collectors, so every change goes through onEvent.
     */
    val uiState: StateFlow<StatusDisplayAndApproveUiState> = _uiState.asStateFlow()

    fun onEvent(event: UiEvent) {
        when (event) {
            is UiEvent.OnStatusDisplayShown -> {
                // The update is launched on viewModelScope, so no change is made once the
                // ViewModel has been cleared.
                viewModelScope.launch {
                    _uiState.update { it.copy(isShown = true) }
                }
            }

            is UiEvent.OnInteraction -> {
                viewModelScope.launch {
                    // Has the same effect as OnDisable: both only set isDisabled and leave isShown
                    // and the model untouched.
                    _uiState.update { it.copy(isDisabled = true) }
                }
            }

            is UiEvent.OnDisable -> {
                viewModelScope.launch {
                    _uiState.update { it.copy(isDisabled = true) }
                }
            }
        }
    }

    sealed interface UiEvent {
        data object OnStatusDisplayShown : UiEvent

        data object OnInteraction : UiEvent

        data object OnDisable : UiEvent
    }

    data class StatusDisplayAndApproveUiState(
        val statusDisplayAndApproveModel: StatusDisplayAndApproveResponseModel? = null,
        val isShown: Boolean = false,
        val isDisabled: Boolean = false
    )
}
