/*
 * Previews one SettingsSelectionCardItem with sample title and description, and sends its
 * radio-button click to a callback object that does nothing.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SettingsSelectionCardItem

object CardContainersComponents39 {
    @Composable
    operator fun invoke() {
        // isSelected is fixed at false and the callback changes nothing, so the item always
        // renders unselected.
        SettingsSelectionCardItem(
            isSelected = false,
            title = "Her Ayın 10’u",
            description = "Mevcut fatura kesim tarihiniz1",
            viewId = "ui-compose-component-bill-settings-selection-card-item",
            onClickToSelectionRadioButton = CardContainersComponents39Callback
        )
    }

}
