/*
 * Groups an optional title with an optional list of tariff items; both default to null.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

data class MyProductsRedesignTariffPackageUiModel(
    val title: String? = null,
    val packageServices: List<MyProductsRedesignTariffItemUiModel>? = null
)
