/*
 * Holds an immutable snapshot of the sol bill product selection screen. The defaults describe a
 * screen that is not loading, has no products, no selection and no error.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.sol.presentation.product

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A null selectedProduct means nothing is chosen. The error dialog is shown by isShowErrorDialog,
 * separately from errorMessage.
 */
data class SolBillProductSelectionUIState(
    val isLoading: Boolean = false,
    val products: ImmutableList<SolProductUiModel> = persistentListOf(),
    val topBarTitle: String = "",
    val bottomTitle: String = "",
    val selectedProduct: SolProductUiModel? = null,
    val buttonTitle: String = "",
    val errorMessage: String? = null,
    val isShowErrorDialog: Boolean = false,
    val errorTitle: String = "",
    val errorButtonText: String = "",
    val invoiceAmountType: String = "",
)
