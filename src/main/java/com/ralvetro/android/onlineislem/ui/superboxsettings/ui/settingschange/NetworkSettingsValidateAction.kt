/*
 * Runs input validation on the current text and the selected network index, which are read from
 * shared state each time it is invoked.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.SuperBoxSettingsSsiIdDto

private class NetworkSettingsValidateAction(
    private val onValidateInputs: (String, Int?) -> Boolean,
    private val networkSettingsInputTextDelegate: MutableState<String>,
    private val selectedNetworkDelegate: MutableState<SuperBoxSettingsSsiIdDto>,
) : () -> Unit {
    override fun invoke() {
        // The Boolean result is ignored here, unlike in the submit action, which branches on it; a
        // null index is passed through unchanged.
        onValidateInputs.invoke(
            networkSettingsInputTextDelegate.value,
            selectedNetworkDelegate.value.index,
        )
    }
}
