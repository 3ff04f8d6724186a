/*
 * Text-change callback that stores the typed text in shared state and then clears the input error,
 * so editing removes an outdated warning.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import androidx.compose.runtime.MutableState

private class NetworkSettingsInputChangeAction(
    private val onClearNetworkSettingsInputError: () -> Unit,
    private val networkSettingsInputTextDelegate: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        networkSettingsInputTextDelegate.value = it
        onClearNetworkSettingsInputError.invoke()
    }
}
