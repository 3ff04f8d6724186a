/*
 * Groups sub-dealer rows under shared commissionScenario and isPoolPayment values, typed here as
 * strings unlike the numeric fields in each MokaSubDealerDetail.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class MokaSubDealerDetails(
    @SerializedName("commissionScenario")
    val commissionScenario: String? = null,
    @SerializedName("isPoolPayment")
    val isPoolPayment: String? = null,
    @SerializedName("mokaSubDealerDetailList")
    val mokaSubDealerDetailList: List<MokaSubDealerDetail>? = null
)
