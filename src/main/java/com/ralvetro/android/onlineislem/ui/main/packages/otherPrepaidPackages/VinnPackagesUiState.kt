/*
 * Immutable state that the screen renders, starting in loading with no dialog, no products and
 * empty page texts.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.otherPrepaidPackages

import com.ralvetro.data.model.prepaid.ProductDto
import com.sysabex.payment.data.model.OneButtonDialogData

data class VinnPackagesUiState(
    val isLoading: Boolean = true,

    val oneButtonDialog: OneButtonDialogData? = null,

    val productList: List<ProductDto> = emptyList(),

    val pageTitle: String = "",
    val pageDescription: String = ""
)
