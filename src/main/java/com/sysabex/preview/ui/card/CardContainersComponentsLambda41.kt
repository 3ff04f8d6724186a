/*
 * Holds a fixed sample that composes one SettingsSelectionCardItem with disabled set to true and
 * an empty selection callback.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SettingsSelectionCardItem

/**
 * The viewId suffix 3 follows the item2 sample in CardContainersComponentsLambda40.
 */
internal val CardContainersComponentsLambda41: @Composable () -> Unit =
{
    SettingsSelectionCardItem(
        viewId = "bill-settings-selection-card-item3",
        title = "Her Ayın 25’i",
        description = "Mevcut fatura kesim tarihiniz3",
        disabled = true,
        onClickToSelectionRadioButton = {},
    )
}
