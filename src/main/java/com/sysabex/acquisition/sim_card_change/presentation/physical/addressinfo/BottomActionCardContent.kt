/*
 * Draws the continue button of the address screen's bottom action card. The text and enabled flag
 * come from the UI state held at construction, and clicks are routed to the screen actions, so the
 * button only changes when a new instance is built with a new state.
 */
package com.sysabex.acquisition.sim_card_change.presentation.physical.addressinfo

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId
import com.sysabex.acquisition.sim_card_change.data.model.AddressInfoScreenActions

internal class BottomActionCardContent(
    private val state: AddressInfoUiState,
    private val actions: AddressInfoScreenActions,
) {
    @Composable
    fun invoke(bottomActionCard: RowScope) {
        val continueButtonText = state.continueButtonText
        // The button spans the full row width with a themed vertical gap and is tagged with a
        // fixed id string.
        val modifier = Modifier.padding(vertical = dimens.spacing.xxxs).fillMaxWidth()
            .setId("ui-digital-subscription-sim-card-change-address-info-button-primary")
        val continueButtonEnabled = state.continueButtonEnabled
        val actions = actions
        // The lambda reads onContinueButtonClick when the click happens, not when the button is
        // drawn, so it calls whatever handler the actions object holds at that moment.
        TButton(
            text = continueButtonText,
            modifier = modifier,
            enabled = continueButtonEnabled,
            onClick = { actions.onContinueButtonClick.invoke() })
    }
}
