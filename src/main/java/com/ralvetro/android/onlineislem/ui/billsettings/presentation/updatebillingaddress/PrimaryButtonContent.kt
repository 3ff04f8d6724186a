/*
 * Builds a row-scoped composable lambda that draws a full-width primary button, taking its label
 * and enabled flag from the screen state and forwarding clicks to the view model's save handler.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.getDimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * The function only returns the lambda; nothing renders until a caller invokes it with a RowScope
 * receiver. The test id joins viewId and "button-primary" with no separator, so "update-" gives
 * "update-button-primary".
 */
@Composable
private fun PrimaryButtonContent(
    state: UpdateBillingAddressScreenUiState,
    viewId: String,
    viewModel: UpdateBillingAddressViewModel,
): @Composable RowScope.() -> Unit={
    TButton(
        modifier = Modifier
            .padding(
                vertical = getDimens().spacing.xxxs
            )
            .fillMaxWidth()
            .setId("${viewId}button-primary"),
        style = TButtonStyle.PRIMARY,
        text = state.saveButtonText,
        enabled = state.bottomButtonEnabled,
        onClick = {
            viewModel.onSaveButtonClicked()
        }
    )
}
