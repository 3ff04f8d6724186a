/*
 * Holds the display texts and pricing fields for a promo-code package, with defaults so callers
 * can set only the fields they have.
 */
package com.sysabex.ms_digital_subscription.models

import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType

data class MsPromoCodeArg(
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
