/*
 * Click handler for one dropdown entry that passes its captured item to the selection callback and
 * then collapses the dropdown.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import androidx.compose.runtime.MutableState
import com.ralvetro.android.onlineislem.ui.superboxsettings.data.model.response.SuperBoxSettingsSsiIdDto

private class NetworkSelectionItemClickAction(
    private val onSelect: (SuperBoxSettingsSsiIdDto) -> Unit,
    private val item: SuperBoxSettingsSsiIdDto,
    private val expandedDelegate: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The item is fixed at construction, so each entry needs its own instance.
        onSelect.invoke(item)
        // Collapse the dropdown once an item is picked
        expandedDelegate.value = false
    }
}
