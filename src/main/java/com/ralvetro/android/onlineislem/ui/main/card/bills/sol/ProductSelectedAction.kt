/*
 * Adapts the product-selection view model to a callback type, so a screen can report the chosen
 * product without holding the view model itself.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol

import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolBillSelectionProductViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product.SolProductUiModel

internal class ProductSelectedAction(
    private val viewModel: SolBillSelectionProductViewModel
) : (SolProductUiModel) -> Unit {
    override fun invoke(product: SolProductUiModel) {
        viewModel.onProductSelected(product)
    }
}
