/*
 * Flips a shared Compose boolean state each time it is invoked, expanding or collapsing whatever
 * reads it.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.compare

import androidx.compose.runtime.MutableState

internal class ComparisonDataSectionToggle(
    private val isParentExpanded: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isParentExpanded.value = !isParentExpanded.value
    }
}
