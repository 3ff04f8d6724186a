/*
 * Stores a composable lambda that renders SettingsSelectionCardItem with disabled = false,
 * isSelected = false, a fixed viewId, title and description, and padding from the theme's m1
 * spacing.
 */
package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SettingsSelectionCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * Static sample of SettingsSelectionCardItem.
 */
internal object CardContainersLambda7 {
    /**
     * Built once with the object and reading no state, so each composition emits the same card;
     * selection clicks reach CardContainersLambda7Action, which does nothing.
     */
    val lambda: @Composable () -> Unit = {
        SettingsSelectionCardItem(
            modifier = Modifier.padding(dimens.spacing.m1),
            viewId = "bill-settings-selection-card-item1",
            title = "Her Ayın 10'u",
            description = "Mevcut fatura kesim tarihiniz",
            disabled = false,
            isSelected = false,
            onClickToSelectionRadioButton = CardContainersLambda7Action,
        )
    }
}
