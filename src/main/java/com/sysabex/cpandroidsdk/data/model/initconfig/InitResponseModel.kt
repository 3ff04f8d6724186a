/*
 * Init reply parsed by Moshi; all three fields are nullable, so keys missing from the JSON become
 * null.
 */
package com.sysabex.cpandroidsdk.data.model.initconfig

import com.squareup.moshi.Json

data class InitResponseModel(
    @Json(name = "config")
    val config: Template?,
    @Json(name = "hash")
    val hash: String?,
    @Json(name = "msg")
    val msg: String?
)
