/*
 * Bundles a page title and four optional sections; each defaults to null, so any subset may be
 * given.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model

data class MyProductsRedesignUiModel(
    val pageTitle: String? = null,
    val extraBenefits: ExtraBenefitsUiModel? = null,
    val services: ServicesUiModel? = null,
    val packageServices: MyProductsRedesignTariffPackageUiModel? = null,
    val campaignsDto: MyProductsCampaignsUiModel? = null
)
