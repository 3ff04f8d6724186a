/*
 * Maps order product data to and from JSON through Gson: each property binds to the key in its
 * SerializedName annotation and carries a list of strings, with no logic of its own.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * All parameters default to null, so Kotlin emits a no-argument constructor that lets Gson leave
 * any absent key null; only orderPrice declares non-null list elements.
 */
data class OrderProductsDetails(
    @SerializedName("orderMPlaceMerchant")
    val orderMPlaceMerchant: List<String?>? = null,
    @SerializedName("orderPrice")
    val orderPrice: List<String>? = null,
    @SerializedName("orderPriceType")
    val orderPriceType: List<String?>? = null,
    @SerializedName("orderProductCode")
    val orderProductCode: List<String?>? = null,
    @SerializedName("orderProductInfo")
    val orderProductInfo: List<String?>? = null,
    @SerializedName("orderProductName")
    val orderProductName: List<String?>? = null,
    @SerializedName("orderQty")
    val orderQty: List<String?>? = null,
    @SerializedName("orderSellerCommissionAmount")
    val orderSellerCommissionAmount: List<String?>? = null,
    @SerializedName("orderSellerCommissionRate")
    val orderSellerCommissionRate: List<String?>? = null,
    @SerializedName("orderSellerId")
    val orderSellerId: List<String?>? = null,
    @SerializedName("orderSellerPaymentAmount")
    val orderSellerPaymentAmount: List<String?>? = null,
    @SerializedName("orderVat")
    val orderVat: List<String?>? = null,
    @SerializedName("orderVer")
    val orderVer: List<String?>? = null,
    @SerializedName("subMerchantKeys")
    val subMerchantKeys: List<String?>? = null,
    @SerializedName("subMerchantPrices")
    val subMerchantPrices: List<String?>? = null
)
