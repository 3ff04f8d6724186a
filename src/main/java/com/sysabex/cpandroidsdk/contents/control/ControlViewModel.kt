/*
 * Tracks the display state of a list of controls that may start truncated, expand on a show-more
 * tap, and be disabled. Construction drops nulls and, when there are more controls than
 * initialItemCount, shows only that many together with the extend button text. Each event replaces
 * the single state through update, and the UI reads it as the read-only uiState.
 */
package com.sysabex.cpandroidsdk.contents.control

import androidx.lifecycle.ViewModel
import com.sysabex.cpandroidsdk.data.model.control.ControlDataModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class ControlViewModel(private val content: ControlDataModel) : ViewModel() {

    private val controlList = content.controlList.orEmpty().filterNotNull()

    /**
     * A missing limit becomes Int.MAX_VALUE, so take() keeps every control and the list starts
     * extended with no button text.
     */
    private val initialItemCount = content.initialItemCount ?: Int.MAX_VALUE

    /**
     * Example: 5 controls with a limit of 3 give extended false, the button text and the first 3
     * controls; 3 controls with a limit of 3 give extended true, no text and all 3.
     */
    private val _uiState = MutableStateFlow(
        UiState(
            extended = controlList.count() <= initialItemCount,
            showMoreText = if (controlList.count() > initialItemCount) content.extendButtonText else null,
            controlList = controlList.take(initialItemCount)
        )
    )

    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun onEvent(event: Event) {
        when (event) {
            Event.OnShowMoreClick -> _uiState.update {
                it.copy(
                    extended = true,
                    showMoreText = null,
                    controlList = controlList
                )
            }

            // Collapses back to the first initialItemCount controls and clears enabled;
            // showMoreText is left as it was, so after an expansion it stays null.
            Event.OnDisable -> {
                _uiState.update {
                    it.copy(
                        enabled = false,
                        extended = controlList.count() <= initialItemCount,
                        controlList = controlList.take(initialItemCount)
                    )
                }
            }
        }
    }

    data class UiState(
        val enabled: Boolean = true,
        val extended: Boolean = false,
        val showMoreText: String? = null,
        val controlList: List<ControlDataModel.Control> = emptyList()
    )

    sealed interface Event {
        data object OnShowMoreClick : Event
        data object OnDisable : Event
    }
}
