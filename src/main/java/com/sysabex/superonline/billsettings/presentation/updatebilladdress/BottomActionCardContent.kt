/*
 * Draws the bottom action card's primary save button as a composable RowScope lambda object. The
 * button's label and enabled flag are read from the UpdateBillingAddressScreenUiState passed in at
 * construction. A click goes through a SaveButtonClickAction that wraps the given callback.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButton
import com.ralvetro.android.onlineislem.core.ui.compose.component.button.TButtonStyle
import com.ralvetro.android.onlineislem.core.ui.compose.theme.dimens
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.setId

internal class BottomActionCardContent(
    private val state: UpdateBillingAddressScreenUiState,
    private val viewId: String,
    private val onSaveButtonClick: () -> Unit,
) : @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The test id is viewId with "button-primary" appended directly, with no separator added.
        // remember, keyed on onSaveButtonClick, keeps one wrapper across recompositions and builds
        // a new one only when a different callback arrives.
        TButton(
            modifier = Modifier
                .padding(horizontal = 0.dp, vertical = dimens.spacing.xxxs)
                .fillMaxWidth()
                .setId(viewId + "button-primary"),
            text = state.saveButtonText,
            style = TButtonStyle.PRIMARY,
            isEnabled = state.bottomButtonEnabled,
            onClick = remember(onSaveButtonClick) { SaveButtonClickAction(onSaveButtonClick) },
        )
    }
}
