/*
 * Holds the mdStatus and mdMessage strings that Gson reads from JSON keys of the same names.
 */
package com.mirovia.turkiye.models.threeD

import com.google.gson.annotations.SerializedName

data class Status3D(
    @SerializedName(value = "mdStatus")
    val mdStatus: String,
    @SerializedName(value = "mdMessage")
    val mdMessage: String
)
