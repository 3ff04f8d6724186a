/*
 * Handles picking an option in the sort popup: it closes the popup through the view model and then
 * reloads the packages.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import androidx.compose.foundation.layout.RowScope

import kotlinx.collections.immutable.ImmutableMap

internal class SortPopupSelectionAction(
    private val viewModel: CorporateAdditionalPackagesListingViewModel,
    private val filterMap: ImmutableMap<String, HashSet<String>>?,
    private val rowScope: RowScope,
    private val uiState: CorporateAdditionalListingUiState,
) : (String) -> Unit {

    override fun invoke(it: String) {
        // The popup is closed before any reload, whichever branch below runs.
        viewModel.updateSortPopup(false)
        // When filterMap is non-null, its entries are not passed on; isPayableWithCreditCard picks
        // either the credit card map or the bill map from uiState. When filterMap is null,
        // packages reload with null.
        filterMap?.let {
            viewModel.getPackages(
                filterMap = if (uiState.isPayableWithCreditCard) {
                    uiState.filterMapForPayableWithCreditCardPackages
                } else {
                    uiState.filterMapForPayableWithBillPackages
                }
            )
        } ?: viewModel.getPackages(null)
    }
}
