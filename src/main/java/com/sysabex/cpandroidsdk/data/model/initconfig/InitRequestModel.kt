/*
 * Request body for initialization; Moshi writes appLanguage under the "application_language" JSON
 * key.
 */
package com.sysabex.cpandroidsdk.data.model.initconfig

import com.squareup.moshi.Json

data class InitRequestModel(
    @Json(name = "channelId")
    val channelId:String,
    @Json(name = "application_language")
    val appLanguage:String
)
