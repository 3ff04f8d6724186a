/*
 * Holds one debt record read from JSON through Gson, where each SerializedName key matches its
 * property name. Most amounts are display strings, while overDueDebtToCheck and totalDebtToCheck
 * are nullable Doubles kept beside overDueDebt and totalDebt.
 */
package com.ralvetro.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * debtStatus is the only property with no default value, so any Kotlin constructor call must pass
 * it.
 */
data class RadioUsageDebt(

    @SerializedName("radioUsageFee")
    var radioUsageFee: String? = null,

    @SerializedName("dueDebt")
    var dueDebt: String? = null,

    @SerializedName("overDueDebt")
    var overDueDebt: String? = null,

    @SerializedName("overDueDebtToCheck")
    var overDueDebtToCheck: Double? = null,

    @SerializedName("totalDebt")
    var totalDebt: String? = null,

    @SerializedName("totalDebtToCheck")
    var totalDebtToCheck: Double? = null,

    @SerializedName("discountedTotalDebt")
    var discountedTotalDebt: String? = null,

    @SerializedName("discountPercentageInTotalDebtText")
    var discountPercentageInTotalDebtText: String? = null,

    @SerializedName("lastDateOfDiscountedTotalDebtText")
    var lastDateOfDiscountedTotalDebtText: String? = null,

    @SerializedName("debtStatus")
    var debtStatus: DebtStatus,

    @SerializedName("nextDeductionDate")
    var nextDeductionDate: String? = null

)
