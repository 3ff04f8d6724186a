/*
 * Holds one sub-dealer's share of a payment as Gson reads it from JSON. Each key matches its
 * property name, amounts and rates stay as text, and only commissionScenario and isPoolPayment are
 * numbers.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and Gson leaves an absent
 * isPoolPayment at 0 instead of null.
 */
data class MokaSubDealerDetail(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("amountToBeCommissioned")
    val amountToBeCommissioned: String? = null,
    @SerializedName("commissionScenario")
    val commissionScenario: Long? = null,
    @SerializedName("dealerCommissionAmount")
    val dealerCommissionAmount: String? = null,
    @SerializedName("dealerCommissionFixedAmount")
    val dealerCommissionFixedAmount: String? = null,
    @SerializedName("dealerCommissionRate")
    val dealerCommissionRate: String? = null,
    @SerializedName("dealerId")
    val dealerId: String? = null,
    @SerializedName("groupRevenueAmount")
    val groupRevenueAmount: String? = null,
    @SerializedName("groupRevenueRate")
    val groupRevenueRate: String? = null,
    @SerializedName("isIncludedFixedAmount")
    val isIncludedFixedAmount: String? = null,
    @SerializedName("isPoolPayment")
    val isPoolPayment: Int = 0
)
