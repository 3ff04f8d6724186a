/*
 * Holds a fixed sample that composes one enabled SettingsSelectionCardItem with set text and an
 * empty selection callback.
 */
package com.sysabex.preview.ui.card

import androidx.compose.runtime.Composable
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SettingsSelectionCardItem

/**
 * Pairs with CardContainersComponentsLambda41, differing only by viewId, texts and the disabled
 * flag.
 */
internal val CardContainersComponentsLambda40: @Composable () -> Unit =
{
    SettingsSelectionCardItem(
        viewId = "bill-settings-selection-card-item2",
        title = "Her Ayın 20’si",
        description = "Mevcut fatura kesim tarihiniz2",
        disabled = false,
        onClickToSelectionRadioButton = {},
    )
}
