package com.sysabex.preview.ui.card

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.SettingsSelectionCardItem
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens

/**
 * Static sample of SettingsSelectionCardItem. The block captures nothing, so tracked is off.
 */
internal object CardContainersLambda7 {
    val lambda = composableLambdaInstance(
        key = 1277593875,
        tracked = false,
    ) @Composable {
        // The click handler does nothing, so the item always shows as unselected.
        SettingsSelectionCardItem(
            modifier = Modifier.padding(dimens.spacing.m1),
            testTag = "bill-settings-selection-card-item1",
            title = "Her Ayın 10'u",
            description = "Mevcut fatura kesim tarihiniz",
            endResId = false,
            isSelected = false,
            onClick = CardContainersLambda7Action,
        )
    }
}
