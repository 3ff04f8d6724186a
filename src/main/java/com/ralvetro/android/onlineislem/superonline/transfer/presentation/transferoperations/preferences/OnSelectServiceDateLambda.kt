/*
 * Fixes the input type to SERVICEDATE for a two-argument selection callback, so a spinner can
 * report only the chosen TSpinnerItem.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

class OnSelectServiceDateLambda(
    private val onSelectItem: (
        PreferencesViewModel.PreferencesInputType,
        TSpinnerItem
    ) -> Unit
) : (TSpinnerItem) -> Unit {

    /**
     * The item is passed through exactly as the caller gave it.
     */
    override operator fun invoke(item: TSpinnerItem) =
        onSelectItem.invoke(
            PreferencesViewModel.PreferencesInputType.SERVICEDATE,
            item
        )
}
