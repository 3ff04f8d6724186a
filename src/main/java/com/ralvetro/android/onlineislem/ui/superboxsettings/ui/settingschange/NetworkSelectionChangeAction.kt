/*
 * Selection-change callback that stores the chosen network in shared state and then clears any
 * network selection error.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.SuperBoxSettingsSsiIdDto

private class NetworkSelectionChangeAction(
    private val onClearNetworkSelectionError: () -> Unit,
    private val selectedNetworkDelegate: MutableState<SuperBoxSettingsSsiIdDto>,
) : (SuperBoxSettingsSsiIdDto) -> Unit {
    override fun invoke(it: SuperBoxSettingsSsiIdDto) {
        // Writing the MutableState recomposes its readers, and the error is cleared only after the
        // new value is stored.
        selectedNetworkDelegate.value = it
        onClearNetworkSelectionError.invoke()
    }
}
