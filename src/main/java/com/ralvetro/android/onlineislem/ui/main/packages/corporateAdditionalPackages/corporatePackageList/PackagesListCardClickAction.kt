/*
 * Binds a card's list index to onCardClicked, giving each card a no-argument click handler that
 * reports its index.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

private class PackagesListCardClickAction(
    private val onCardClicked: (Int) -> Unit,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        onCardClicked(index)
    }
}
