/*
 * Holds the data for one popular corporate additional package card; every field is nullable and
 * defaults to null, except star, which defaults to false.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.corporateAdditionalPackages.corporatePackageList

import com.ralvetro.data.model.postpaid.list.PriceDto

data class CorporatePopularAdditionalPackageCardItem(
    val id: String? = null,
    val title: String? = null,
    val priceDto: PriceDto? = null,
    val star: Boolean? = false,
    val dscsPackageId: String? = null,
    val transactionId: String? = null,
)
