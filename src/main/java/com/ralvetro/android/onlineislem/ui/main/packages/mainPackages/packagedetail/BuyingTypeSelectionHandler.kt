/*
 * Wraps onSelectBuyingType so that a null buying type is dropped and only non-null values reach
 * it.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

internal class BuyingTypeSelectionHandler(
    private val onSelectBuyingType: (Int) -> Unit,
) : (Int?) -> Unit {
    override fun invoke(buyingType: Int?) {
        buyingType?.let { onSelectBuyingType(it) }
    }
}
