/*
 * Holds the UI state of one settings-switch card in a StateFlow seeded with the response model,
 * and changes it only through onEvent. Each event launches an update that sets a single flag.
 * Interaction and external disable both set isDisabled, while the shown event sets isShown. No
 * event turns a flag back to false.
 */
package com.sysabex.cpandroidsdk.contents.widget.settingsswitch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysabex.cpandroidsdk.data.model.widget.SettingsSwitchResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class SettingsSwitchViewModel(
    private val settingsSwitchModel: SettingsSwitchResponseModel?,
) : ViewModel() {

    /**
     * The model is copied into the state once here. After that, the state holds the only copy that
     * the UI reads.
     */
    private val _uiState: MutableStateFlow<SettingsSwitchUiState> =
        MutableStateFlow(SettingsSwitchUiState(settingsSwitchModel = settingsSwitchModel))

    val uiState = _uiState.asStateFlow()

    fun onEvent(event: UiEvent) {
        when (event) {
            UiEvent.OnSettingsInteraction -> {
                viewModelScope.launch {
                    // update applies the copy atomically, so events that run close together keep
                    // each other's flags.
                    _uiState.update {
                        it.copy(isDisabled = true)
                    }
                }
            }

            UiEvent.OnSettingsSwitchShown -> {
                viewModelScope.launch {
                    _uiState.update {
                        it.copy(isShown = true)
                    }
                }
            }

            // This has the same effect as OnSettingsInteraction. The content's onUserMessageSent
            // triggers it through the binding.
            UiEvent.OnDisable -> {
                viewModelScope.launch {
                    _uiState.update {
                        it.copy(isDisabled = true)
                    }
                }
            }
        }
    }

    /**
     * With the defaults, a new card starts enabled and not yet marked as shown.
     */
    data class SettingsSwitchUiState(
        val settingsSwitchModel: SettingsSwitchResponseModel? = null,
        val isShown: Boolean = false,
        val isDisabled: Boolean = false,
    )

    sealed interface UiEvent {
        data object OnSettingsInteraction : UiEvent
        data object OnSettingsSwitchShown : UiEvent
        data object OnDisable : UiEvent
    }
}
