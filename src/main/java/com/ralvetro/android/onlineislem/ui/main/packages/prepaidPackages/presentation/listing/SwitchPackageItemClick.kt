/*
 * Wraps a SquarePackageCardDTO callback as a Function1 object whose invoke hands each card
 * straight to it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import com.ralvetro.data.model.card.SquarePackageCardDTO

private class SwitchPackageItemClick(
    private val onClickSwitchPackageItem: (SquarePackageCardDTO) -> Unit,
) : Function1<SquarePackageCardDTO, Unit> {

    /**
     * Adds no checks of its own; calling the callback is its only effect.
     */
    override fun invoke(packageDto: SquarePackageCardDTO) {
        onClickSwitchPackageItem(packageDto)
    }
}
