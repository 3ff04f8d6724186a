/*
 * Gson reads the JSON keys rewardName and rewardValue; a missing key stays null.
 */
package com.mirovia.turkiye.models.payment

import com.google.gson.annotations.SerializedName

data class Reward(
    @SerializedName("rewardName") val rewardName: String? = null,
    @SerializedName("rewardValue") val rewardValue: String? = null
)
