/*
 * Moshi-mapped key/value string pair; unlike the sibling models, neither field is nullable.
 */
package com.sysabex.cpandroidsdk.data.model.widget

import com.squareup.moshi.Json

data class ParametersItem(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String
)
