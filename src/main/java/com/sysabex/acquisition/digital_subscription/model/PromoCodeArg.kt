/*
 * Carries a package's display texts, price parts and type alongside a promo code as one immutable
 * value; every property has a default, so it can be built empty.
 */
package com.sysabex.acquisition.digital_subscription.model

import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType

data class PromoCodeArg(
    val id: String = "",
    val title: String = "",
    val priceTextUp: String = "",
    val priceTextDown: String = "",
    val strikeThroughFormatDescriptionForPromCode: String = "",
    val priceFreeFormatDescriptionForPromCode: String? = null,
    val priceFreeFormatDescription: String = "",
    val priceUnit: String? = null,
    val priceTimeUnit: String? = null,
    val price: String? = null,
    val packageType: DSPackageTabType = DSPackageTabType.POSTPAID,
    val isChild: Boolean? = false,
    val postpaidChild: Boolean? = null,
    val simTypeList: List<String>? = null
)
