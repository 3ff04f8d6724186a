/*
 * Adapts the shared selection callback into a one-argument handler, and each chosen TSpinnerItem
 * is forwarded paired with SERVICETYPE.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.preferences

import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem

class OnSelectServiceTypeLambda(
    private val onSelectItem: (
        PreferencesViewModel.PreferencesInputType,
        TSpinnerItem
    ) -> Unit
) : (TSpinnerItem) -> Unit {

    /**
     * It differs from OnSelectServiceDateLambda only in the input type it tags the item with.
     */
    override operator fun invoke(item: TSpinnerItem) {
        onSelectItem.invoke(
            PreferencesViewModel.PreferencesInputType.SERVICETYPE,
            item
        )
    }
}
