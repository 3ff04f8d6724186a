/*
 * Draws the continue control for card type selection: a full-width primary button inside a bottom
 * action card. One viewId prefix builds the ids of both the card and the button, and the title,
 * enabled flag and click callback go straight to the button.
 */
package com.sysabex.acquisition.sim_card_change.presentation.cardType.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.BottomActionCard
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * elevation defaults to the theme's small elevation and affects only the card.
 */
@Composable
fun BottomContinueButton(
    modifier: Modifier = Modifier,
    bottomButtonTitle: String,
    buttonContinueEnableState: Boolean,
    viewId: String,
    elevation: Dp = dimens.elevation.s,
    onClickToButton: () -> Unit
) {
    BottomActionCard(
        modifier = modifier.setId(viewId + "bottom-action-card"),
        cardElevation = elevation
    ) {
        TButton(
            modifier = Modifier
                .fillMaxWidth()
                .setId(viewId + "bottom-card-button"),
            text = bottomButtonTitle,
            enabled = buttonContinueEnableState,
            style = TButtonStyle.PRIMARY,
            onClick = { onClickToButton() },
        )
    }
}
