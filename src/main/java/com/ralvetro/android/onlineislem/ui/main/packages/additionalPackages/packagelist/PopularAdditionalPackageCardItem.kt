/*
 * Data for one popular-package card. Every field is nullable, and star defaults to false rather
 * than null.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.packagelist

import com.ralvetro.data.model.postpaid.list.PriceDto

data class PopularAdditionalPackageCardItem(
    val id: String? = null,
    val title: String? = null,
    val priceDto: PriceDto? = null,
    val star: Boolean? = false
)
