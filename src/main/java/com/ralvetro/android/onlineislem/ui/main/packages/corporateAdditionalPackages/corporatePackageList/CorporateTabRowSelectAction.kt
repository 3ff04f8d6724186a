/*
 * Handles a tab click: it first marks this tab as selected, then tells the view model whether
 * index 1 was chosen.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

@Suppress("KotlinConstantConditions")
internal class CorporateTabRowSelectAction(
    private val index: Int,
    private val viewModel: CorporateAdditionalPackagesListingViewModel,
    private val showErrorPopup: MutableState<Boolean>,
    private val selectedTabIndex: MutableIntState
) : () -> Unit {
    override fun invoke() {
        selectedTabIndex.intValue = index
        // Index 1 passes true and any other index passes false; a true result opens the error
        // popup, and false leaves it unchanged.
        if (viewModel.updateSelectedTab(index == 1)) showErrorPopup.value = true
    }
}
