/*
 * Builds the content of the address editing screen's bottom bar: one primary button whose label
 * and enabled flag come from the current UI state, and whose click is handled by SaveButtonClick
 * with the view model and context.
 */
package com.ralvetro.android.onlineislem.ui.switchToPostPaid.presentation.addressediting

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

/**
 * Returns a RowScope lambda rather than composing directly, so the caller places it in its own
 * Row. uiState.value is read inside the lambda, so new text or enabled values recompose the
 * button. weight(1f) makes the button fill the row's remaining width.
 */
internal fun AddressEditingBottomButtonContent(
    uiState: State<AddressEditingUiState>,
    viewModel: AddressEditingViewModel,
    localContext: Context,
): @Composable RowScope.() -> Unit = {
    TButton(
        modifier = Modifier
            .weight(1f)
            .setId(stringResource(id = R.string.switch_to_postpaid_address_editing_bottom_button_id)),
        text = uiState.value.bottomButtonText,
        style = TButtonStyle.PRIMARY,
        enabled = uiState.value.bottomButtonEnabled,
        onClick = SaveButtonClick(viewModel, localContext)
    )
}
