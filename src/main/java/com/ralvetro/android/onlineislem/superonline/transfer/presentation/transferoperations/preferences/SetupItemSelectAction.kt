/*
 * Adapts a two-argument selection handler to a single-item callback by always supplying SETUP as
 * the input type, so a spinner choice is reported for the setup field.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

internal class SetupItemSelectAction(
    private val onSelectItem: (PreferencesViewModel.PreferencesInputType, TSpinnerItem) -> Unit,
) : (TSpinnerItem) -> Unit {
    override fun invoke(item: TSpinnerItem) {
        onSelectItem(PreferencesViewModel.PreferencesInputType.SETUP, item)
    }
}
