/*
 * Holds the settings-status UI state as a StateFlow that starts with an optional initial model and
 * isShown set to false. The only event, OnSettingsStatusShown, sets isShown to true inside
 * viewModelScope. Nothing here clears the flag or replaces the model, so once the flag is true it
 * stays true for this ViewModel's life.
 */
package com.sysabex.cpandroidsdk.contents.widget.settingsstatus

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysabex.cpandroidsdk.data.model.widget.SettingsStatusResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SettingsStatusViewModel(initialModel: SettingsStatusResponseModel? = null) : ViewModel() {

    sealed interface UiEvent {
        data object OnSettingsStatusShown : UiEvent
    }
    private val _uiState = MutableStateFlow(
        SettingsStatusUiState(
            settingsStatusModel = initialModel,
            isShown = false
        )
    )

    val uiState: StateFlow<SettingsStatusUiState> = _uiState.asStateFlow()

    data class SettingsStatusUiState(
        val settingsStatusModel: SettingsStatusResponseModel? = null,
        val isShown: Boolean = false
    )

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnSettingsStatusShown -> {
                viewModelScope.launch {
                    // update applies copy atomically and keeps settingsStatusModel. A repeated
                    // event yields an equal state, so the StateFlow emits nothing new.
                    _uiState.update { it.copy(isShown = true) }
                }
            }
        }
    }
}
