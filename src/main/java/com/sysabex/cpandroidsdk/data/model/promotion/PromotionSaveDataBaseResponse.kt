/*
 * Holds the single nullable msg field that Moshi reads from the save response.
 */
package com.sysabex.cpandroidsdk.data.model.promotion

import com.squareup.moshi.Json

data class PromotionSaveDataBaseResponse(
    @Json(name = "msg")
    val msg: String?,
)
