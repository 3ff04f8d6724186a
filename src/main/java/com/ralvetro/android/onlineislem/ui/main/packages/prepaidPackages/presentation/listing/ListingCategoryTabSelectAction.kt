/*
 * Click action for a category tab: invoking it writes the tab's index and category into two shared
 * Compose states, so anything reading either one sees the new selection.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

internal class ListingCategoryTabSelectAction(
    private val index: Int,
    private val category: String,
    private val selectedCategoryIndex: MutableIntState,
    private val selectedCategory: MutableState<String?>
) : Function0<Unit> {

    override fun invoke() {
        selectedCategoryIndex.intValue = index
        selectedCategory.value = category
    }
}
