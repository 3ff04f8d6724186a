/*
 * Wraps a ProductDto callback as a Function1 object that forwards each product it receives to that
 * callback unchanged.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.prepaidPackages.presentation.listing

import com.ralvetro.data.model.prepaid.ProductDto

private class PrepaidProductItemClick(
    private val onClickPrepaidPackageItem: (ProductDto) -> Unit,
) :
    Function1<ProductDto, Unit> {
    override fun invoke(it: ProductDto) {
        onClickPrepaidPackageItem(it)
    }
}
